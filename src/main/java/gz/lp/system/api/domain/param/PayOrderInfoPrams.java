/*
 * Holds a single order number string; Lombok @Data generates its accessors.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 支付订单信息
 */
@Data
public class PayOrderInfoPrams {
    private String orderNo;
}
