/*
 * Request body for writing a post: its id, author, title and content.
 */
package gz.lp.applet.tribe.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 笔记参数
 */
@Data
public class PostParam implements Serializable {
    private Integer postId;

    private Integer userId;

    private String title;

    private String content;
}
