package gz.lp.applet.tribe.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import gz.lp.applet.tribe.entity.Likes;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * Mapper 接口
 * </p>
 */
@Mapper
public interface LikesMapper extends BaseMapper<Likes> {

}
