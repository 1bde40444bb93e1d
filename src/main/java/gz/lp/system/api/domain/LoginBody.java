/*
 * Body for the mall login call, carrying a single code string.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 小程序登录
 */
@Data
public class LoginBody {
    private String code;
}
