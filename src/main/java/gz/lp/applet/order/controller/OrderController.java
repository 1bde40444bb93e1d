/*
 * Exposes the order flow under /order as POST endpoints that each forward their input unchanged to
 * RemoteMallService together with the fixed string "inner" and return that call's result as is.
 * The controller holds no state and does no checking of its own.
 */
package gz.lp.applet.order.controller;

import gz.lp.common.core.api.R;
import gz.lp.system.api.RemoteMallService;
import gz.lp.system.api.domain.param.CreateOrderParam;
import gz.lp.system.api.domain.param.IntegralBuyParam;
import gz.lp.system.api.domain.param.OrderComputedPriceParam;
import gz.lp.system.api.domain.param.PreOrderParams;
import gz.lp.system.api.domain.vo.ComputeOrderPriceRespVo;
import gz.lp.system.api.domain.vo.PreOrderRespVo;
import gz.lp.system.api.param.QueryOrderStatusParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/order")
public class OrderController {

    @Autowired
    private RemoteMallService remoteMallService;


    @PostMapping("/preOrder")
    public R preOrder(@RequestBody PreOrderParams params) {
        // The returned value goes back without inspection, so whatever result the remote call
        // reports reaches the client in the same form.
        return remoteMallService.preOrder(params, "inner");
    }

    /**
     * 加载预订单
     */

    @PostMapping("/loadPreOrder")
    public R<PreOrderRespVo> loadPreOrder(String preOrderNo) {
        // preOrderNo has no @RequestBody, so Spring binds it from a request parameter of that name
        // rather than from a JSON body as the other endpoints here do. If the parameter is absent
        // it arrives as null and is still forwarded.
        return remoteMallService.loadPreOrder(preOrderNo, "inner");
    }


    @PostMapping("/createOrder")
    public R createOrder(@RequestBody CreateOrderParam params) {
        return remoteMallService.createOrder(params, "inner");
    }

    /**
     * 计算订单金额
     */

    @PostMapping("/computedOrderPrice")
    public R<ComputeOrderPriceRespVo> computedOrderPrice(@RequestBody OrderComputedPriceParam params) {
        return remoteMallService.computedOrderPrice(params, "inner");
    }

    @PostMapping("/integralBuy")
    public R integralBuy(@RequestBody IntegralBuyParam request) {
        return remoteMallService.integralBuy(request, "inner");
    }

    @PostMapping("/queryOrderByOutTradeNo")
    public R queryOrderByOutTradeNo (@RequestBody QueryOrderStatusParam param){
        return remoteMallService.queryOrderByOutTradeNo(param, "inner");
    }
}
