/*
 * Cart entry with its own id, a goods id and a quantity.
 */
package gz.lp.system.api.domain.vo;

import lombok.Data;

/**
 * 购物车项
 */
@Data
public class CartVo {
    private Long id;

    private Long goodsId;

    private Integer num;
}
