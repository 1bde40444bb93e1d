package gz.lp.common.security.annotation;

import gz.lp.common.log.aspect.LogAspect;
import gz.lp.common.security.config.AesSecurityAdvice;
import gz.lp.common.security.config.GlobalExceptionHandler;
import gz.lp.common.security.config.MybatisPlusConfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 服务通用配置：分页插件、异常处理、AES 加解密、操作日志
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({MybatisPlusConfig.class, GlobalExceptionHandler.class, AesSecurityAdvice.class, LogAspect.class})
public @interface EnableCustomConfiguration {
}
