/*
 * Spring bean giving post tags MyBatis-Plus's inherited CRUD; the post service calls its batch
 * save and its batch remove-by-ids.
 */
package gz.lp.applet.tribe.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import gz.lp.applet.tribe.entity.PostTags;
import gz.lp.applet.tribe.mapper.PostTagsMapper;
import gz.lp.applet.tribe.service.PostTagsService;

import org.springframework.stereotype.Service;

@Service
public class PostTagsServiceImpl extends ServiceImpl<PostTagsMapper, PostTags> implements PostTagsService{
}
