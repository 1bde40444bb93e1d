/*
 * Payload of the file upload reply, holding an address string in localURL.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 文件地址
 */
@Data
public class FileUrl {
    private String localURL;
}
