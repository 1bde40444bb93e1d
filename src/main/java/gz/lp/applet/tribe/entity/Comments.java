/*
 * Maps one row of the comments table through MyBatis-Plus; commentId is left null on insert so the
 * database's auto-increment assigns it.
 */
package gz.lp.applet.tribe.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;

/**
 * 评论
 */
@Data
@TableName("comments")
public class Comments {
    @TableId(type = IdType.AUTO)
    private Integer commentId;

    private Integer postId;

    private Integer userId;

    private Integer parentId;

    private String content;

    private Date createdAt;
}
