/*
 * Request body carrying only the id of the post to delete.
 */
package gz.lp.applet.tribe.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 删除笔记参数
 */
@Data
public class DeleteParam implements Serializable {
    private Integer postId;
}
