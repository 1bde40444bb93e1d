/*
 * Body for receiveCoupons, naming one coupon by id.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 领取优惠券
 */
@Data
public class ReceiveCouponsVo {
    private Long couponId;
}
