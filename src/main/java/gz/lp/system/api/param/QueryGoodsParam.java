/*
 * Page number, page size and category id, all boxed and so nullable.
 */
package gz.lp.system.api.param;

import lombok.Data;

/**
 * 商品分页查询参数
 */
@Data
public class QueryGoodsParam {
    private Integer pageNo;

    private Integer pageSize;

    private Long categoryId;
}
