/*
 * Exposes five POST endpoints under /activity that pass activity requests straight through to the
 * injected RemoteServicelService. Each handler binds the JSON body to its parameter object and
 * calls the matching remote method with that object and the fixed string "inner". It returns the
 * resulting R unchanged, so any validation or error result comes from the remote side.
 */
package gz.lp.applet.activity.controller;

import gz.lp.common.core.api.R;
import gz.lp.system.api.RemoteServicelService;
import gz.lp.system.api.domain.ActivityRegistrationVo;
import gz.lp.system.api.domain.QueryByIdVo;
import gz.lp.system.api.domain.QueryListVo;
import gz.lp.system.api.domain.QueryMyActivityVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/activity")
public class AppletActivityController {

    /**
     * Shared by every handler. The controller keeps no other state.
     */
    @Autowired
    private RemoteServicelService remoteServiceService;

    //查询活动
    @PostMapping("/queryActivity")
    public R queryActivity(@RequestBody QueryListVo queryListVo) {
        return remoteServiceService.queryActivity(queryListVo, "inner");
    }

    /**
     * 查询活动详情
     */
    @PostMapping("/queryActivityById")
    public R queryActivityById(@RequestBody QueryByIdVo id) {
        return remoteServiceService.queryActivityById(id, "inner");
    }

    /**
     * 活动报名
     */
    @PostMapping("/activityRegistration")
    public R activityRegistration(@RequestBody ActivityRegistrationVo activityRegistration) {
        return remoteServiceService.activityRegistration(activityRegistration, "inner");
    }

    /**
     * 我的活动
     */
    @PostMapping("/queryMyActivity")
    public R queryMyActivity(@RequestBody QueryMyActivityVo vo) {
        return remoteServiceService.queryMyActivity(vo, "inner");
    }

    /**
     * 活动管理
     */
    @PostMapping("/listActivityRegistration")
    public R listActivityRegistration(@RequestBody QueryByIdVo vo){
        // Takes the same QueryByIdVo body type as queryActivityById but calls the remote
        // registration list method instead of the detail lookup.
        return remoteServiceService.listActivityRegistration(vo, "inner");
    }

}
