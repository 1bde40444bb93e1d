/*
 * Response view of a post: the same columns as Posts plus its tags as a list of PostTagsVo items.
 */
package gz.lp.applet.tribe.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 笔记及其标签
 */
@Data
public class PostVo {
    private Integer postId;

    private Integer userId;

    private String title;

    private String content;

    private Date createdAt;

    private List<PostTagsVo> postTagsVos;
}
