/*
 * Maps one row of the posts table through MyBatis-Plus; postId is filled by database
 * auto-increment on insert, and createdAt is a java.util.Date.
 */
package gz.lp.applet.tribe.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;

/**
 * 笔记
 */
@Data
@TableName("posts")
public class Posts {
    @TableId(type = IdType.AUTO)
    private Integer postId;

    private Integer userId;

    private String title;

    private String content;

    private Date createdAt;
}
