/*
 * Holds the default allowed picture extensions, all lowercase and without a leading dot.
 */
package gz.lp.common.core.utils.file;

public class MimeTypeUtils {
    public static final String[] DEFAULT_ALLOWED_PICTURE = {"bmp", "gif", "jpg", "jpeg", "png"};
}
