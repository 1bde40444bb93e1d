/*
 * Maps one row of the post_tags table, tying a tag name to a post by postId; tagId comes from
 * auto-increment and createdAt is kept as a string.
 */
package gz.lp.applet.tribe.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 笔记标签
 */
@Data
@TableName("post_tags")
public class PostTags {
    @TableId(type = IdType.AUTO)
    private Integer tagId;

    private Integer postId;

    private String tagName;

    private String createdAt;
}
