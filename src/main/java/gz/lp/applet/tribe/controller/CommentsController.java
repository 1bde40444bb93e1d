/*
 * Reserves the /comments prefix with no handler methods, so nothing under it is served.
 */
package gz.lp.applet.tribe.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/comments")
public class CommentsController {

}
