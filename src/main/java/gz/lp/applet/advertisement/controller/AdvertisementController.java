/*
 * Serves one POST endpoint, /appAdvertisement/queryAdvertisement. It binds the JSON body to a
 * QueryAdvertisementVo, forwards it with the fixed string "inner" to RemoteServicelService and
 * returns the remote R as is.
 */
package gz.lp.applet.advertisement.controller;

import gz.lp.common.core.api.R;
import gz.lp.system.api.RemoteServicelService;
import gz.lp.system.api.domain.QueryAdvertisementVo;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告位
 */
@RestController
@RequestMapping("/appAdvertisement")
public class AdvertisementController {

    @Autowired
    private RemoteServicelService remoteServiceService;

    //查询广告
    @PostMapping("/queryAdvertisement")
    public R queryAdvertisement(@RequestBody QueryAdvertisementVo vo) throws IOException {
        // There are no local checks here, so an empty or partial body reaches the remote call
        // unchanged.
        return remoteServiceService.queryAdvertisement(vo, "inner");
    }
}
