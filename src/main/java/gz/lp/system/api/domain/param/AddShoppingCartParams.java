/*
 * Body shared by addToCart and updateCartItem: item id, goods id and num.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 购物车加购或修改
 */
@Data
public class AddShoppingCartParams {
    private Long id;

    private Long goodsId;

    private Integer num;
}
