/*
 * Body with one Long id, sent by the points record and store lookup calls.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 按ID查询
 */
@Data
public class IdPrams {
    private Long id;
}
