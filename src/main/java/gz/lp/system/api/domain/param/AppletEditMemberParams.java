/*
 * Body for editMember, carrying nickname and avatar.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 修改会员资料
 */
@Data
public class AppletEditMemberParams {
    private String nickname;

    private String avatar;
}
