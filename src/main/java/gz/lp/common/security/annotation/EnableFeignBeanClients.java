package gz.lp.common.security.annotation;

import gz.lp.common.security.config.FeignRequestInterceptor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Import;

/**
 * 启用 gz.lp 下的 Feign 客户端，并向远程调用传递 Authorization 请求头
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@EnableFeignClients(basePackages = "gz.lp")
@Import(FeignRequestInterceptor.class)
public @interface EnableFeignBeanClients {
}
