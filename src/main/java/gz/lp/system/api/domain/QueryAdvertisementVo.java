/*
 * Body for queryAdvertisement, selecting by a position string.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 广告查询
 */
@Data
public class QueryAdvertisementVo {
    private String position;
}
