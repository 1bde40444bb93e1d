/*
 * Declares post queries beyond the BaseMapper CRUD methods for Posts: a paged list, a single
 * detail view and a post's tags.
 */
package gz.lp.applet.tribe.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import gz.lp.applet.tribe.entity.Posts;
import gz.lp.applet.tribe.param.QueryDetailParam;
import gz.lp.applet.tribe.param.QueryPostParam;
import gz.lp.applet.tribe.vo.PostTagsVo;
import gz.lp.applet.tribe.vo.PostVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 */
@Mapper
public interface PostsMapper extends BaseMapper<Posts> {


    IPage<PostVo> queryPage(IPage<PostVo> page,@Param("queryPostParam") QueryPostParam queryPostParam);

    /**
     * Returns a single PostVo, so MyBatis yields null when no row matches and throws if the query
     * returns more than one row.
     */
    PostVo queryDetail(@Param("queryDetailParam") QueryDetailParam queryDetailParam);

    List<PostTagsVo> queryTags(Integer postId);
}
