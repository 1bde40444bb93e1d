/*
 * Exposes the shopping cart endpoints under /cart, each a thin relay to the injected
 * RemoteMallService. Handlers bind the JSON body where there is one and call the matching remote
 * method with the fixed string "inner" as the last argument. They return the remote R unchanged.
 */
package gz.lp.applet.cart;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import gz.lp.common.core.api.R;
import gz.lp.system.api.RemoteMallService;
import gz.lp.system.api.domain.param.AddShoppingCartParams;
import gz.lp.system.api.domain.param.GetCartParam;
import gz.lp.system.api.domain.param.IdsParams;
import gz.lp.system.api.domain.vo.CartVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 购物车
 */
@RestController
@RequestMapping("/cart")
public class ShopCartController {

    @Autowired
    private RemoteMallService remoteMallService;

    /**
     * 查询购物车列表
     *
     * @return
     */
    @PostMapping("/list")
    public R<Page<CartVo>> list(@RequestBody GetCartParam param) {
        // Only this handler keeps a typed result, R<Page<CartVo>>. The other handlers return the
        // raw R.
        return remoteMallService.getCartList(param, "inner");
    }

    /**
     * 购物车加购
     *
     * @param cartVo
     * @return
     */
    @PostMapping("/addCart")
    public R addToCart(@RequestBody AddShoppingCartParams cartVo) {
        return remoteMallService.addToCart(cartVo, "inner");
    }

    /**
     * 修改购物车单条规格信息
     *
     * @param param
     * @return
     */
    @PostMapping("/updateCart")
    public R updateCartItem(@RequestBody AddShoppingCartParams param) {
        // Takes the same AddShoppingCartParams type as addToCart. Only the remote method called is
        // different.
        return remoteMallService.updateCartItem(param, "inner");
    }

    /**
     * 删除购物车。支持批量删除与单删除
     *
     * @param param ids 购物车ID
     * @return R
     */
    @PostMapping("/deleteCart")
    public R deleteCartItem(@RequestBody IdsParams param) {
        return remoteMallService.deleteCartItem(param, "inner");
    }

    /**
     * 清空购物车
     *
     * @return R
     */
    @PostMapping("/clearCart")
    public R clearCart() {
        // No request body is read, so the call carries nothing but the fixed string. Which cart is
        // cleared is decided entirely by the remote side.
        return remoteMallService.clearCart("inner");
    }
}
