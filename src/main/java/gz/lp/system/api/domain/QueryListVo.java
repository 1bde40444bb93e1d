/*
 * Paging body for queryActivity: page number and page size.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 活动列表查询
 */
@Data
public class QueryListVo {
    private Integer pageNo;

    private Integer pageSize;
}
