/*
 * Paging body for getCartList, whose reply is a Page of CartVo.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 购物车列表查询
 */
@Data
public class GetCartParam {
    private Integer pageNo;

    private Integer pageSize;
}
