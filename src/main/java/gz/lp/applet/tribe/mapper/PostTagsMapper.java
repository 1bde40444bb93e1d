package gz.lp.applet.tribe.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import gz.lp.applet.tribe.entity.PostTags;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 存储用户发布标签的信息 Mapper 接口
 * </p>
 */
@Mapper
public interface PostTagsMapper extends BaseMapper<PostTags> {

}
