/*
 * Supplies the current time and formats dates as yyyy-MM-dd HH:mm:ss, building a new
 * SimpleDateFormat on each call because that class holds mutable state.
 */
package gz.lp.common.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils {
    public static Date getTime() {
        return new Date();
    }

    /**
     * 格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
