package gz.lp.applet.tribe.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 笔记标签参数：无 tagId 为新增，有 tagId 为删除
 */
@Data
public class PostTagsParam implements Serializable {
    private Integer tagId;

    private String tagName;
}
