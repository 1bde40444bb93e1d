/*
 * Response view of one tag: its id and name, without postId or timestamp.
 */
package gz.lp.applet.tribe.vo;

import lombok.Data;

/**
 * 笔记标签
 */
@Data
public class PostTagsVo {
    private Integer tagId;

    private String tagName;
}
