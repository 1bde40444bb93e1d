/*
 * Request body naming the post whose detail is wanted.
 */
package gz.lp.applet.tribe.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 笔记详情参数
 */
@Data
public class QueryDetailParam implements Serializable {
    private Integer postId;
}
