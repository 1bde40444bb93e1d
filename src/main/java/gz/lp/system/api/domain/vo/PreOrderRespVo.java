/*
 * Same two fields as ComputeOrderPriceRespVo: a pre-order number and a BigDecimal pay price.
 */
package gz.lp.system.api.domain.vo;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 预订单
 */
@Data
public class PreOrderRespVo {
    private String preOrderNo;

    private BigDecimal payPrice;
}
