/*
 * Reserves the /likes prefix with no handlers; liking is served by /posts/LikesUser.
 */
package gz.lp.applet.tribe.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/likes")
public class LikesController {

}
