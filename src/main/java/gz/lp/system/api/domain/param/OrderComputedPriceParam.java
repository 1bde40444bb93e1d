/*
 * Body for computedOrderPrice, with the same two fields as CreateOrderParam.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 计算订单金额
 */
@Data
public class OrderComputedPriceParam {
    private String preOrderNo;

    private Long couponId;
}
