/*
 * Pairs a pre-order number with a BigDecimal amount to pay; Lombok generates the accessors.
 */
package gz.lp.system.api.domain.vo;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 订单金额
 */
@Data
public class ComputeOrderPriceRespVo {
    private String preOrderNo;

    private BigDecimal payPrice;
}
