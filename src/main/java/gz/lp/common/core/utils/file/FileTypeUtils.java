/*
 * Extracts an uploaded file's extension from its original file name.
 */
package gz.lp.common.core.utils.file;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.multipart.MultipartFile;

public class FileTypeUtils {
    /**
     * 文件扩展名（最后一个点之后的部分）
     */
    public static String getExtension(MultipartFile file) {
        // substringAfterLast keeps only the text after the final dot, so photo.tar.gz gives gz; a
        // name without a dot, or a null name, gives an empty string.
        return StringUtils.substringAfterLast(file.getOriginalFilename(), ".");
    }
}
