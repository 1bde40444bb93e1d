/*
 * Holds one Integer type value; Lombok @Data generates its accessors.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 按类型查询
 */
@Data
public class TypeParam {
    private Integer type;
}
