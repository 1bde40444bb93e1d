/*
 * Pairs a package id with its name; Lombok @Data generates the accessors.
 */
package gz.lp.system.api.domain.vo;

import lombok.Data;

/**
 * 我的套餐
 */
@Data
public class MyPackageRespVo {
    private Long id;

    private String packageName;
}
