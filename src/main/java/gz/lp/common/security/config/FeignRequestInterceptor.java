/*
 * Copies the incoming request's Authorization header onto each outgoing Feign request.
 */
package gz.lp.common.security.config;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 将调用方的 Authorization 请求头传给远程服务
 */
public class FeignRequestInterceptor implements RequestInterceptor {
    @Override
    public void apply(RequestTemplate template) {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Outside a servlet request, for example on a thread without request attributes, there is
        // nothing to copy and the template is left unchanged.
        if (attributes == null) {
            return;
        }
        HttpServletRequest request = attributes.getRequest();
        String authorization = request.getHeader(HttpHeaders.AUTHORIZATION);
        // When the incoming request has no Authorization header, the remote call is sent without
        // one.
        if (authorization != null) {
            template.header(HttpHeaders.AUTHORIZATION, authorization);
        }
    }
}
