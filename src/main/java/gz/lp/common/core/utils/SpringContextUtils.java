/*
 * Keeps the Spring ApplicationContext in a static field once Spring calls setApplicationContext,
 * which Spring does only when this class is registered as a bean.
 */
package gz.lp.common.core.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 持有 Spring 上下文
 */
public class SpringContextUtils implements ApplicationContextAware {
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }
}
