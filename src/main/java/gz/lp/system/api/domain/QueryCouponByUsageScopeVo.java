/*
 * Body for getCouponByUsageScope, naming one coupon by id.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 优惠券适用范围查询
 */
@Data
public class QueryCouponByUsageScopeVo {
    private Long couponId;
}
