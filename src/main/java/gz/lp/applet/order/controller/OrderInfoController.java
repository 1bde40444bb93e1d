/*
 * Forwards two POST requests under /order to RemoteMallService, each body passed unchanged with
 * the fixed string "inner" and the result returned as is. It shares the /order prefix with
 * OrderController, so a path added here must not repeat one there, or Spring rejects the ambiguous
 * mapping at startup.
 */
package gz.lp.applet.order.controller;

import gz.lp.common.core.api.R;
import gz.lp.system.api.RemoteMallService;
import gz.lp.system.api.domain.param.PayOrderInfoPrams;
import gz.lp.system.api.domain.param.TypeParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/order")
public class OrderInfoController {

    @Autowired
    private RemoteMallService remoteMallService;


    @PostMapping("/getMyOrderList")
    public R getMyOrderList(@RequestBody TypeParam vo) {
        return remoteMallService.getMyOrderList(vo, "inner");
    }

    @PostMapping("/payOrderInfo")
    public R payOrderInfo(@RequestBody PayOrderInfoPrams payOrderInfoPrams) {
        return remoteMallService.payOrderInfo(payOrderInfoPrams, "inner");
    }

}
