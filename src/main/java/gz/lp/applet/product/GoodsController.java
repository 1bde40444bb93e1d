/*
 * Forwards product queries under /product to RemoteMallService with the fixed string "inner" and
 * returns each remote result unchanged. Where a request body exists, it is passed through without
 * checks.
 */
package gz.lp.applet.product;

import gz.lp.common.core.api.R;
import gz.lp.common.security.annotation.AesSecurityParameter;
import gz.lp.system.api.RemoteMallService;
import gz.lp.system.api.param.QueryCategoryParam;
import gz.lp.system.api.param.QueryGoodsDetailParam;
import gz.lp.system.api.param.QueryGoodsParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/product")
public class GoodsController {
    @Autowired
    private RemoteMallService remoteMallService;

    @PostMapping("/queryGoodsPage")
    public R queryGoodsPage(@RequestBody QueryGoodsParam queryGoodsParam) {
        return remoteMallService.queryGoodsApplet(queryGoodsParam, "inner");
    }

    @PostMapping("/queryCategory")
    public R queryCategory() {
        return remoteMallService.queryCategoryApplet("inner");
    }


    @PostMapping("/queryThreeCategoryApplet")
    @AesSecurityParameter(inDecode = true, outEncode = true)
    public R queryThreeCategoryApplet(@RequestBody QueryCategoryParam queryCategoryParam) {
        return remoteMallService.queryThreeCategoryApplet(queryCategoryParam, "inner");
    }


    @PostMapping("/queryDetail")
    public R queryDetail(@RequestBody QueryGoodsDetailParam queryGoodsDetailParam) {
        return remoteMallService.queryGoodsDetail(queryGoodsDetailParam, "inner");
    }

}
