/*
 * Exposes member account endpoints under /member, all forwarded to the injected RemoteMallService.
 * Handlers pass the bound JSON body, where one exists, together with the fixed string "inner".
 * They return the remote R unchanged, and nothing is checked or cached here.
 */
package gz.lp.applet.member.controller;

import gz.lp.common.core.api.R;
import gz.lp.system.api.RemoteMallService;
import gz.lp.system.api.domain.LoginBody;
import gz.lp.system.api.domain.MemberInfo;
import gz.lp.system.api.domain.param.AppletEditMemberParams;
import gz.lp.system.api.domain.param.IdPrams;
import gz.lp.system.api.domain.param.TypeParam;
import gz.lp.system.api.domain.vo.MyPackageRespVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 会员
 */
@RestController
@RequestMapping("/member")
public class MemberController {

    @Autowired
    private RemoteMallService remoteMallService;

    /**
     * 登录
     *
     * @param vo
     * @return
     */
    @PostMapping("/login")
    public R login(@RequestBody LoginBody vo) {
        // Login goes through the same relay as the other calls, and no session or token handling
        // happens in this controller.
        return remoteMallService.login(vo, "inner");
    }

    /*
     * 会员信息
     */
    @PostMapping("/memberInfo")
    public R<MemberInfo> getMemberInfo(){
        // Takes no body, so the remote side alone determines whose information is returned.
        return remoteMallService.getMemberInfo("inner");
    }

    /**
     * 修改用户资料
     */
    @PostMapping("/updateMember")
    public R editMember(@RequestBody AppletEditMemberParams vo){
        return remoteMallService.editMember(vo, "inner");
    }

    /**
     * 获取我的套餐
     * @return
     */
    @PostMapping("/getMyPackage")
    public R<MyPackageRespVo> getMyPackage(@RequestBody TypeParam param){
        return remoteMallService.getMyPackage(param, "inner");
    }

    /**
     * 获取积分兑换记录
     * @param idPrams
     * @return
     */
    @PostMapping("/getPointsLog")
    public R getPointsLog(@RequestBody IdPrams idPrams){
        // Maps to getPointsRecordByUidForApplet, whose name differs from the endpoint. The IdPrams
        // body is passed through as is.
        return remoteMallService.getPointsRecordByUidForApplet(idPrams, "inner");
    }

    /*
     * 会员统计
     */
    @PostMapping("/getMyStatistics")
    public R getMyStatistics(){
        // Like getMemberInfo, this sends only the fixed string and returns the untyped R.
        return remoteMallService.getMyStatistics("inner");
    }
}
