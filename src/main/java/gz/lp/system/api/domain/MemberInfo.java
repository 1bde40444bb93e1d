/*
 * Typed payload of getMemberInfo: member id, nickname and avatar.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 会员信息
 */
@Data
public class MemberInfo {
    private Long id;

    private String nickname;

    private String avatar;
}
