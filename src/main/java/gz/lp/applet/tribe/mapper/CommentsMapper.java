/*
 * Declares comment queries on top of the MyBatis-Plus BaseMapper CRUD methods for Comments.
 */
package gz.lp.applet.tribe.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import gz.lp.applet.tribe.dto.CommentDTO;
import gz.lp.applet.tribe.entity.Comments;
import gz.lp.applet.tribe.param.QueryCommentsParam;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Mapper 接口
 * </p>
 */
@Mapper
public interface CommentsMapper extends BaseMapper<Comments> {

    IPage<CommentDTO> queryComments(IPage<CommentDTO> page, @Param("queryCommentsParam") QueryCommentsParam queryCommentsParam);

    List<Comments> queryCommentForP(@Param("ids") List<Integer> ids);

    Comments selectByP(Integer id);

}
