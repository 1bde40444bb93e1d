/*
 * Turns a ServiceException thrown from a controller into an R failure with code 500 and the
 * exception's message, logging that message at error level.
 */
package gz.lp.common.security.config;

import gz.lp.common.core.api.R;
import gz.lp.common.core.exception.ServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 全局异常处理
 */
@RestControllerAdvice
public class GlobalExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /**
     * Only ServiceException is mapped here; other exceptions fall through to Spring's default
     * handling.
     */
    @ExceptionHandler(ServiceException.class)
    public R handleServiceException(ServiceException e) {
        log.error(e.getMessage());
        return R.failed(e.getMessage());
    }
}
