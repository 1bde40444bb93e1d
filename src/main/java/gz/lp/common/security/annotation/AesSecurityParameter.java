package gz.lp.common.security.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求体 AES 解密、响应体 AES 加密
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AesSecurityParameter {
    /** 是否解密请求体 */
    boolean inDecode() default false;

    /** 是否加密响应体 */
    boolean outEncode() default false;
}
