/*
 * Bundles a post's fields with its tag entries for creating or editing a post.
 */
package gz.lp.applet.tribe.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 添加或修改笔记参数
 */
@Data
public class AddAndEditPostParam implements Serializable {
    private PostParam postParam;

    private List<PostTagsParam> postTagsParams;
}
