package gz.lp.common.log.enums;

/**
 * 业务操作类型
 */
public enum BusinessType {
    /** 导入 */
    IMPORT
}
