/*
 * Paging body for queryMyActivity: page number and page size.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 我的活动查询
 */
@Data
public class QueryMyActivityVo {
    private Integer pageNo;

    private Integer pageSize;
}
