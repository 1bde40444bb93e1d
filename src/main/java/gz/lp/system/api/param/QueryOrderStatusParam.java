/*
 * Holds a single outTradeNo string; Lombok @Data generates its accessors.
 */
package gz.lp.system.api.param;

import lombok.Data;

/**
 * 按商户单号查询订单参数
 */
@Data
public class QueryOrderStatusParam {
    private String outTradeNo;
}
