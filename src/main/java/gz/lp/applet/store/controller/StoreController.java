/*
 * Forwards store lookups under /store to RemoteMallService. Each POST body is passed unchanged
 * with the fixed string "inner", and the remote result is returned as is.
 */
package gz.lp.applet.store.controller;

import gz.lp.common.core.api.R;
import gz.lp.system.api.RemoteMallService;
import gz.lp.system.api.domain.param.IdPrams;
import gz.lp.system.api.domain.param.QueryStoreParamForApplet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/store")
public class StoreController {

    @Autowired
    private RemoteMallService remoteMallService;

    @PostMapping("/getStore")
    public R getStore(@RequestBody QueryStoreParamForApplet queryStoreParamForApplet) {
        return remoteMallService.getStore(queryStoreParamForApplet, "inner");
    }

    /**
     * getStoreGoods and getStoreByGoods accept the same IdPrams body and differ only in the remote
     * method they call, so what its id refers to depends on the endpoint.
     */
    @PostMapping("/getStoreGoods")
    public R getStoreGoods(@RequestBody IdPrams idPrams) {
        return remoteMallService.getStoreGoodsApplet(idPrams, "inner");
    }

    @PostMapping("/getStoreByGoods")
    public R getStoreByGoods(@RequestBody IdPrams idPrams) {
        return remoteMallService.getStoreByGoodsApplet(idPrams, "inner");
    }

}
