package gz.lp.common.core.api;

import lombok.Data;

/**
 * 统一响应结果
 */
@Data
public class R<T> {
    private int code;

    private String msg;

    private T data;

    public static <T> R<T> success(T data) {
        R<T> r = new R<>();
        r.setCode(200);
        r.setMsg("操作成功");
        r.setData(data);
        return r;
    }

    public static <T> R<T> failed(String msg) {
        R<T> r = new R<>();
        r.setCode(500);
        r.setMsg(msg);
        return r;
    }
}
