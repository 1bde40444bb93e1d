/*
 * Request body selecting a post's comments one page at a time by pageNo and pageSize.
 */
package gz.lp.applet.tribe.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询评论参数
 */
@Data
public class QueryCommentsParam implements Serializable {
    private Integer postId;

    private Integer pageNo;

    private Integer pageSize;
}
