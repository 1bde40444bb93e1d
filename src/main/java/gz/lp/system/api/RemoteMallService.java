/*
 * Feign client for the lp-mall service covering goods, cart, coupons, members, orders and stores.
 * Every method is a POST that passes the caller's from-source value as a request header; most also
 * send a parameter object as the JSON body, while a few send only the header. Most replies are a
 * raw R, so the payload is untyped; only the cart list, member info, package, pre-order and price
 * calls declare a typed payload. FeignRequestInterceptor adds the Authorization header when
 * EnableFeignBeanClients is active.
 */
package gz.lp.system.api;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import gz.lp.common.core.api.R;
import gz.lp.system.api.domain.LoginBody;
import gz.lp.system.api.domain.MemberInfo;
import gz.lp.system.api.domain.QueryCouponByUsageScopeVo;
import gz.lp.system.api.domain.QueryMyCouponsVo;
import gz.lp.system.api.domain.ReceiveCouponsVo;
import gz.lp.system.api.domain.UseCouponVo;
import gz.lp.system.api.domain.param.AddShoppingCartParams;
import gz.lp.system.api.domain.param.AppletEditMemberParams;
import gz.lp.system.api.domain.param.CreateOrderParam;
import gz.lp.system.api.domain.param.GetCartParam;
import gz.lp.system.api.domain.param.IdPrams;
import gz.lp.system.api.domain.param.IdsParams;
import gz.lp.system.api.domain.param.IntegralBuyParam;
import gz.lp.system.api.domain.param.OrderComputedPriceParam;
import gz.lp.system.api.domain.param.PayOrderInfoPrams;
import gz.lp.system.api.domain.param.PreOrderParams;
import gz.lp.system.api.domain.param.QueryStoreParamForApplet;
import gz.lp.system.api.domain.param.TypeParam;
import gz.lp.system.api.domain.vo.CartVo;
import gz.lp.system.api.domain.vo.ComputeOrderPriceRespVo;
import gz.lp.system.api.domain.vo.MyPackageRespVo;
import gz.lp.system.api.domain.vo.PreOrderRespVo;
import gz.lp.system.api.param.QueryCategoryParam;
import gz.lp.system.api.param.QueryGoodsDetailParam;
import gz.lp.system.api.param.QueryGoodsParam;
import gz.lp.system.api.param.QueryOrderStatusParam;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商城服务（商品、购物车、优惠券、会员、订单、门店）
 */
@FeignClient(contextId = "remoteMallService", value = "lp-mall")
public interface RemoteMallService {
    /**
     * Sends the goods query object as the body.
     */
    @PostMapping("/queryGoodsApplet")
    R queryGoodsApplet(@RequestBody QueryGoodsParam param, @RequestHeader("from-source") String source);

    /**
     * Sends no body, only the from-source header.
     */
    @PostMapping("/queryCategoryApplet")
    R queryCategoryApplet(@RequestHeader("from-source") String source);

    /**
     * Sends a category query object as the body.
     */
    @PostMapping("/queryThreeCategoryApplet")
    R queryThreeCategoryApplet(@RequestBody QueryCategoryParam param, @RequestHeader("from-source") String source);

    /**
     * Sends the goods detail query object as the body.
     */
    @PostMapping("/queryGoodsDetail")
    R queryGoodsDetail(@RequestBody QueryGoodsDetailParam param, @RequestHeader("from-source") String source);

    /**
     * Returns a typed MyBatis-Plus Page of CartVo, paged by the pageNo and pageSize in
     * GetCartParam.
     */
    @PostMapping("/getCartList")
    R<Page<CartVo>> getCartList(@RequestBody GetCartParam param, @RequestHeader("from-source") String source);

    /**
     * Shares AddShoppingCartParams with updateCartItem, sending id, goodsId and num.
     */
    @PostMapping("/addToCart")
    R addToCart(@RequestBody AddShoppingCartParams param, @RequestHeader("from-source") String source);

    /**
     * Same body shape as addToCart, posted to a different path.
     */
    @PostMapping("/updateCartItem")
    R updateCartItem(@RequestBody AddShoppingCartParams param, @RequestHeader("from-source") String source);

    /**
     * Sends several ids at once as the list in IdsParams.
     */
    @PostMapping("/deleteCartItem")
    R deleteCartItem(@RequestBody IdsParams param, @RequestHeader("from-source") String source);

    /**
     * Sends no body, only the from-source header.
     */
    @PostMapping("/clearCart")
    R clearCart(@RequestHeader("from-source") String source);

    /**
     * Shares QueryMyCouponsVo with useList, sending pageNo, pageSize and status.
     */
    @PostMapping("/queryMyCoupons")
    R queryMyCoupons(@RequestBody QueryMyCouponsVo param, @RequestHeader("from-source") String source);

    /**
     * Sends a single couponId.
     */
    @PostMapping("/receiveCoupons")
    R receiveCoupons(@RequestBody ReceiveCouponsVo param, @RequestHeader("from-source") String source);

    /**
     * Same body as queryMyCoupons, posted to a different path.
     */
    @PostMapping("/useList")
    R useList(@RequestBody QueryMyCouponsVo param, @RequestHeader("from-source") String source);

    /**
     * Sends a single couponId.
     */
    @PostMapping("/useCoupon")
    R useCoupon(@RequestBody UseCouponVo param, @RequestHeader("from-source") String source);

    /**
     * Sends a single couponId in QueryCouponByUsageScopeVo.
     */
    @PostMapping("/getCouponByUsageScope")
    R getCouponByUsageScope(@RequestBody QueryCouponByUsageScopeVo param, @RequestHeader("from-source") String source);

    /**
     * Sends the code string from LoginBody.
     */
    @PostMapping("/login")
    R login(@RequestBody LoginBody param, @RequestHeader("from-source") String source);

    /**
     * Sends no body, only headers; the reply is typed as MemberInfo.
     */
    @PostMapping("/getMemberInfo")
    R<MemberInfo> getMemberInfo(@RequestHeader("from-source") String source);

    /**
     * Sends nickname and avatar.
     */
    @PostMapping("/editMember")
    R editMember(@RequestBody AppletEditMemberParams param, @RequestHeader("from-source") String source);

    /**
     * Shares TypeParam with getMyOrderList; the reply is typed as MyPackageRespVo.
     */
    @PostMapping("/getMyPackage")
    R<MyPackageRespVo> getMyPackage(@RequestBody TypeParam param, @RequestHeader("from-source") String source);

    /**
     * Sends a single id in IdPrams.
     */
    @PostMapping("/getPointsRecordByUidForApplet")
    R getPointsRecordByUidForApplet(@RequestBody IdPrams param, @RequestHeader("from-source") String source);

    /**
     * Sends no body, only the from-source header.
     */
    @PostMapping("/getMyStatistics")
    R getMyStatistics(@RequestHeader("from-source") String source);

    /**
     * Sends PreOrderParams as the body.
     */
    @PostMapping("/preOrder")
    R preOrder(@RequestBody PreOrderParams param, @RequestHeader("from-source") String source);

    /**
     * Unlike the other methods, passes preOrderNo as a request parameter instead of a JSON body;
     * the reply is typed as PreOrderRespVo.
     */
    @PostMapping("/loadPreOrder")
    R<PreOrderRespVo> loadPreOrder(@RequestParam("preOrderNo") String preOrderNo, @RequestHeader("from-source") String source);

    /**
     * Sends preOrderNo and couponId.
     */
    @PostMapping("/createOrder")
    R createOrder(@RequestBody CreateOrderParam param, @RequestHeader("from-source") String source);

    /**
     * Sends the same two fields as createOrder; the reply is typed as ComputeOrderPriceRespVo.
     */
    @PostMapping("/computedOrderPrice")
    R<ComputeOrderPriceRespVo> computedOrderPrice(@RequestBody OrderComputedPriceParam param, @RequestHeader("from-source") String source);

    /**
     * Sends goodsId and num.
     */
    @PostMapping("/integralBuy")
    R integralBuy(@RequestBody IntegralBuyParam param, @RequestHeader("from-source") String source);

    /**
     * Sends a QueryOrderStatusParam body.
     */
    @PostMapping("/queryOrderByOutTradeNo")
    R queryOrderByOutTradeNo(@RequestBody QueryOrderStatusParam param, @RequestHeader("from-source") String source);

    /**
     * Uses the same TypeParam body as getMyPackage.
     */
    @PostMapping("/getMyOrderList")
    R getMyOrderList(@RequestBody TypeParam param, @RequestHeader("from-source") String source);

    /**
     * Sends a PayOrderInfoPrams body.
     */
    @PostMapping("/payOrderInfo")
    R payOrderInfo(@RequestBody PayOrderInfoPrams param, @RequestHeader("from-source") String source);

    /**
     * Sends a QueryStoreParamForApplet body.
     */
    @PostMapping("/getStore")
    R getStore(@RequestBody QueryStoreParamForApplet param, @RequestHeader("from-source") String source);

    /**
     * Shares the single-id IdPrams body with getStoreByGoodsApplet.
     */
    @PostMapping("/getStoreGoodsApplet")
    R getStoreGoodsApplet(@RequestBody IdPrams param, @RequestHeader("from-source") String source);

    /**
     * Same IdPrams body as getStoreGoodsApplet, posted to a different path.
     */
    @PostMapping("/getStoreByGoodsApplet")
    R getStoreByGoodsApplet(@RequestBody IdPrams param, @RequestHeader("from-source") String source);
}
