/*
 * Exposes coupon endpoints under /coupons that forward to the injected RemoteMallService. Every
 * handler binds its JSON body and passes it with the fixed string "inner" to one remote method. It
 * returns that method's R unchanged and adds no checks of its own.
 */
package gz.lp.applet.coupon.controller;

import gz.lp.common.core.api.R;
import gz.lp.system.api.RemoteMallService;
import gz.lp.system.api.domain.QueryCouponByUsageScopeVo;
import gz.lp.system.api.domain.QueryMyCouponsVo;
import gz.lp.system.api.domain.ReceiveCouponsVo;
import gz.lp.system.api.domain.UseCouponVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 优惠券
 *
 */
@RestController
@RequestMapping("/coupons")
public class CouponsController {

    /**
     * This is the only dependency, and no state is kept between requests in this controller.
     */
    @Autowired
    private RemoteMallService remoteMallService;

    /**
     * 我的优惠券
     */
    @PostMapping("/queryMyCoupons")
    public R queryMyCoupons(@RequestBody QueryMyCouponsVo vo){
        return remoteMallService.queryMyCoupons(vo, "inner");
    }

    /**
     * 领取优惠券
     */
    @PostMapping("/receiveCoupons")
    public R receiveCoupons(@RequestBody ReceiveCouponsVo vo){
        return remoteMallService.receiveCoupons(vo, "inner");
    }

    /**
     * 使用列表
     */
    @PostMapping("/useList")
    public R useList(@RequestBody QueryMyCouponsVo vo){
        // Uses the same QueryMyCouponsVo body as queryMyCoupons. The two handlers differ only in
        // the remote method they call.
        return remoteMallService.useList(vo, "inner");
    }

    /**
     * 使用优惠券
     */
    @PostMapping("/use")
    public R use(@RequestBody UseCouponVo vo){
        // Delegates to useCoupon on the remote service, not to a method named use.
        return remoteMallService.useCoupon(vo, "inner");
    }

    /**
     * 查询优惠券适用范围
     * @param vo
     *
     * @return
     */
    @PostMapping("/getCouponByUsageScope")
    public R getCouponByUsageScope(@RequestBody QueryCouponByUsageScopeVo vo){
        return remoteMallService.getCouponByUsageScope(vo, "inner");
    }

}
