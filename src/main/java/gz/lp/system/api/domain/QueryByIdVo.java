/*
 * Body with one Long id, used by queryActivityById and listActivityRegistration.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 按ID查询
 */
@Data
public class QueryByIdVo {
    private Long id;
}
