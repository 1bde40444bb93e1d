/*
 * Wraps each method annotated with @Log and writes one info line per call with the annotation's
 * title and business type, the declaring class and method name, and the outcome.
 */
package gz.lp.common.log.aspect;

import gz.lp.common.core.api.R;
import gz.lp.common.log.annotation.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 操作日志：每次调用 @Log 标注的方法记录一行
 */
@Aspect
public class LogAspect {
    private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

    @Around("@annotation(controllerLog)")
    public Object around(ProceedingJoinPoint joinPoint, Log controllerLog) throws Throwable {
        String method = joinPoint.getSignature().getDeclaringTypeName() + "." + joinPoint.getSignature().getName() + "()";
        try {
            Object result = joinPoint.proceed();
            // An R result whose code is not 200 is logged as failed with its message; any other
            // return value, including non-R objects and null, counts as success.
            String status = result instanceof R<?> r && r.getCode() != 200 ? "失败：" + r.getMsg() : "成功";
            log.info("操作日志 title={} businessType={} method={} status={}", controllerLog.title(), controllerLog.businessType(), method, status);
            return result;
        } catch (Throwable e) {
            // The exception is logged and then rethrown unchanged, so GlobalExceptionHandler and
            // callers still receive it.
            log.info("操作日志 title={} businessType={} method={} status=异常：{}", controllerLog.title(), controllerLog.businessType(), method, e.getMessage());
            throw e;
        }
    }
}
