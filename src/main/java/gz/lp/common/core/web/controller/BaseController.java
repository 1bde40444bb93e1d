package gz.lp.common.core.web.controller;

/**
 * web层通用控制器
 */
public class BaseController {
}
