/*
 * Body for useCoupon, naming one coupon by id.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 使用优惠券
 */
@Data
public class UseCouponVo {
    private Long couponId;
}
