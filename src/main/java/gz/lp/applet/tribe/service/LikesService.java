/*
 * Declares a per-user, per-post like toggle over generic Likes CRUD; the implementation returns 1
 * on add and 0 on removal.
 */
package gz.lp.applet.tribe.service;

import com.baomidou.mybatisplus.extension.service.IService;

import gz.lp.applet.tribe.entity.Likes;
import gz.lp.applet.tribe.param.LikesParam;

public interface LikesService extends IService<Likes>{
    /**
     * 用户点赞
     * @param likesParam 点赞参数
     * @return int
     */
    int LikesUser(LikesParam likesParam);
}
