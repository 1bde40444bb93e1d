/*
 * Body for createOrder: a pre-order number and a coupon id.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 创建订单
 */
@Data
public class CreateOrderParam {
    private String preOrderNo;

    private Long couponId;
}
