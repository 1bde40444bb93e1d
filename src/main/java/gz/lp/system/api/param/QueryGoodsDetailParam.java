/*
 * Holds one goods id; Lombok @Data generates getter, setter and equals.
 */
package gz.lp.system.api.param;

import lombok.Data;

/**
 * 商品详情参数
 */
@Data
public class QueryGoodsDetailParam {
    private Long id;
}
