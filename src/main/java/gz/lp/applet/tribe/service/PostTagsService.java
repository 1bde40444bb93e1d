/*
 * Generic CRUD service for post tag rows; adds no methods of its own.
 */
package gz.lp.applet.tribe.service;

import com.baomidou.mybatisplus.extension.service.IService;

import gz.lp.applet.tribe.entity.PostTags;

public interface PostTagsService extends IService<PostTags>{
}
