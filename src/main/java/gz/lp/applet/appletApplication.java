/*
 * Boots the Spring application, with SpringContextUtils imported as a bean, and logs how long
 * startup took.
 */
package gz.lp.applet;

import gz.lp.common.core.utils.SpringContextUtils;
import gz.lp.common.security.annotation.EnableCustomConfiguration;
import gz.lp.common.security.annotation.EnableFeignBeanClients;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * 客户端入口信息
 *
 */
@EnableCustomConfiguration
@EnableFeignBeanClients
@SpringBootApplication

@Import(SpringContextUtils.class)
public class appletApplication {

    private static final Logger logger = LoggerFactory.getLogger(appletApplication.class);

    /**
     * The timing wraps SpringApplication.run, which returns only after the context has started, so
     * the logged figure is wall-clock milliseconds for the whole startup. If run throws, the
     * success line is never logged.
     */
    public static void main(String[] args) {
        //定义开始时间
        long startTime = System.currentTimeMillis();
        //启动
        SpringApplication.run(appletApplication.class, args);
        //定义结束时间
        long endTime = System.currentTimeMillis();
        //打印日志
        logger.info("-------------启动成功-------------启动耗时：{}毫秒", (endTime - startTime) );
    }


}
