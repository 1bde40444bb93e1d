/*
 * Body shared by queryMyCoupons and useList: paging plus a status value.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 我的优惠券查询
 */
@Data
public class QueryMyCouponsVo {
    private Integer pageNo;

    private Integer pageSize;

    private Integer status;
}
