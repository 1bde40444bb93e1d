package gz.lp.applet.tribe.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import gz.lp.applet.tribe.dto.CommentDTO;
import gz.lp.applet.tribe.entity.Comments;
import gz.lp.applet.tribe.param.QueryCommentsParam;

public interface CommentsService extends IService<Comments> {
    /**
     * 添加评论
     * @param comment 评论实体
     * @return 是否添加成功
     */
    boolean addComment(Comments comment);

    /**
     * 根据帖子ID查询评论
     * @param queryCommentsParam 查询评论参数
     * @return 评论列表和评论树
     */
    IPage<CommentDTO> getCommentsByPostId(QueryCommentsParam queryCommentsParam);

    boolean deleteComment(Integer commentId);

    /**
     * 更新评论
     * @param comment 评论实体
     * @return 是否更新成功
     */
    boolean updateComment(Comments comment);
}
