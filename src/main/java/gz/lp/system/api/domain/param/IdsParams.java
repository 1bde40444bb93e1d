/*
 * Body carrying a list of Long ids, sent by deleteCartItem.
 */
package gz.lp.system.api.domain.param;

import java.util.List;

import lombok.Data;

/**
 * 批量ID
 */
@Data
public class IdsParams {
    private List<Long> ids;
}
