/*
 * Feign client for the lp-service service handling activities and advertisements; every call is a
 * POST with a JSON body and the caller's from-source header, and every reply is an untyped R.
 */
package gz.lp.system.api;

import gz.lp.common.core.api.R;
import gz.lp.system.api.domain.ActivityRegistrationVo;
import gz.lp.system.api.domain.QueryAdvertisementVo;
import gz.lp.system.api.domain.QueryByIdVo;
import gz.lp.system.api.domain.QueryListVo;
import gz.lp.system.api.domain.QueryMyActivityVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 活动与广告服务
 */
@FeignClient(contextId = "remoteServicelService", value = "lp-service")
public interface RemoteServicelService {
    /**
     * Sends pageNo and pageSize from QueryListVo.
     */
    @PostMapping("/queryActivity")
    R queryActivity(@RequestBody QueryListVo param, @RequestHeader("from-source") String source);

    /**
     * QueryByIdVo is shared with listActivityRegistration, both sending a single id.
     */
    @PostMapping("/queryActivityById")
    R queryActivityById(@RequestBody QueryByIdVo param, @RequestHeader("from-source") String source);

    /**
     * Sends activityId, name and phone.
     */
    @PostMapping("/activityRegistration")
    R activityRegistration(@RequestBody ActivityRegistrationVo param, @RequestHeader("from-source") String source);

    /**
     * Sends pageNo and pageSize from QueryMyActivityVo.
     */
    @PostMapping("/queryMyActivity")
    R queryMyActivity(@RequestBody QueryMyActivityVo param, @RequestHeader("from-source") String source);

    @PostMapping("/listActivityRegistration")
    R listActivityRegistration(@RequestBody QueryByIdVo param, @RequestHeader("from-source") String source);

    /**
     * Selects advertisements by the position string.
     */
    @PostMapping("/queryAdvertisement")
    R queryAdvertisement(@RequestBody QueryAdvertisementVo param, @RequestHeader("from-source") String source);
}
