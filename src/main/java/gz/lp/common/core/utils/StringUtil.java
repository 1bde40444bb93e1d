/*
 * Extends Commons Lang StringUtils so all its static helpers are reachable here, adding a plain
 * null check.
 */
package gz.lp.common.core.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具类
 */
public class StringUtil extends StringUtils {
    public static boolean isNull(Object object) {
        return object == null;
    }
}
