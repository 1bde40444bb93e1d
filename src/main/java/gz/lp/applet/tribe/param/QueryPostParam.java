/*
 * Request body giving page number and page size for post listings.
 */
package gz.lp.applet.tribe.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询笔记参数
 */
@Data
public class QueryPostParam implements Serializable {
    private Integer pageNo;

    private Integer pageSize;
}
