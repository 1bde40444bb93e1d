/*
 * Holds a latitude and a longitude as boxed Double values, so either may be null.
 */
package gz.lp.system.api.domain.param;

import lombok.Data;

/**
 * 查询门店
 */
@Data
public class QueryStoreParamForApplet {
    private Double latitude;

    private Double longitude;
}
