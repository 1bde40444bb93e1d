/*
 * Body for integralBuy: a goods id and num.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 积分兑换
 */
@Data
public class IntegralBuyParam {
    private Long goodsId;

    private Integer num;
}
