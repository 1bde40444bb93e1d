/*
 * Maps one row of the likes table; id comes from database auto-increment, and createdAt is held as
 * text rather than a Date.
 */
package gz.lp.applet.tribe.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 点赞
 */
@Data
@TableName("likes")
public class Likes {
    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer userId;

    private Integer postId;

    private String createdAt;
}
