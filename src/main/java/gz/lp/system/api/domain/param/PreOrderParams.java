/*
 * Holds a goods id and a quantity; Lombok generates getters and setters.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 预下单
 */
@Data
public class PreOrderParams {
    private Long goodsId;

    private Integer num;
}
