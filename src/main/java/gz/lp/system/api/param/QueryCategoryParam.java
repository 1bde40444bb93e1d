/*
 * Holds one parent id as a boxed Long, so an absent value stays null.
 */
package gz.lp.system.api.param;

import lombok.Data;

/**
 * 查询分类参数
 */
@Data
public class QueryCategoryParam {
    private Long parentId;
}
