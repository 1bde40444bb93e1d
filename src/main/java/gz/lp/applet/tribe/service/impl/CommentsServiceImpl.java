/*
 * Manages comments: adding with a parent check, paging comments with a one-reply preview, editing
 * content, and deleting a comment with its whole reply subtree. Each method reads through the
 * mapper first and throws ServiceException when a referenced comment is missing. Replies link to
 * their parent by parentId, which drives both the preview grouping and the recursive delete.
 */
package gz.lp.applet.tribe.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import gz.lp.applet.tribe.dto.CommentDTO;
import gz.lp.applet.tribe.entity.Comments;
import gz.lp.applet.tribe.mapper.CommentsMapper;
import gz.lp.applet.tribe.param.QueryCommentsParam;
import gz.lp.applet.tribe.service.CommentsService;
import gz.lp.common.core.exception.ServiceException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommentsServiceImpl extends ServiceImpl<CommentsMapper, Comments> implements CommentsService {

    @Autowired
    private CommentsMapper commentMapper;

    @Override
    public boolean addComment(Comments comment) {
        // The creation time is always set here, overwriting any value the caller supplied.
        comment.setCreatedAt(new Date());
        // A comment with no parentId skips the check; otherwise the parent must exist or nothing
        // is inserted.
        if (comment.getParentId() != null) {
            Comments parentComment = commentMapper.selectByP(comment.getParentId());
            if (parentComment == null) {
                throw new ServiceException("父评论不存在，无法回复");
            }
        }
        return commentMapper.insert(comment) > 0;
    }

    @Override
    public IPage<CommentDTO> getCommentsByPostId(QueryCommentsParam queryCommentsParam) {
        // pageNo and pageSize must be non-null, since intValue() on null throws
        // NullPointerException.
        Page<CommentDTO> page = new Page<>(queryCommentsParam.getPageNo().intValue(),queryCommentsParam.getPageSize().intValue());
        IPage<CommentDTO> commentDTOIPage = commentMapper.queryComments(page, queryCommentsParam);
        List<CommentDTO> records = commentDTOIPage.getRecords();
        List<Integer> commentIds = records.stream().map(re -> re.getCommentId()).collect(Collectors.toList());
        // An empty page returns at once, so the reply query is never called with an empty id list.
        if (commentIds.isEmpty()) {
            return commentDTOIPage;
        }
        List<Comments> comments = commentMapper.queryCommentForP(commentIds);
        // Counts replies per parent id; for example, parent 5 with three replies maps to 3.
        Map<Integer, Long> num = comments.stream().collect(Collectors.groupingBy(Comments::getParentId, Collectors.counting()));
        // 每个父评论只保留第一条回复作为预览
        Map<Integer, Comments> firstReplyByParentId = new HashMap<>();
        // Keeps the first reply in the order the mapper returned it; later replies for the same
        // parent are ignored.
        comments.stream().forEach(co ->{
            if (!firstReplyByParentId.containsKey(co.getParentId())){
                firstReplyByParentId.put(co.getParentId(),co);
            }
        });
        records.stream().forEach(re ->{
            if (firstReplyByParentId.containsKey(re.getCommentId())){
                re.setChildren(firstReplyByParentId.get(re.getCommentId()));
                // The preview reply is subtracted, so three replies give one child and an
                // unexpandedCount of 2; comments without replies keep their default children and
                // count.
                re.setUnexpandedCount(num.get(re.getCommentId())-1);
            }
        });
        return commentDTOIPage;
    }

    @Override
    public boolean deleteComment(Integer commentId) {
        Comments comment = commentMapper.selectById(commentId);
        if (comment == null) {
            throw new ServiceException("评论不存在");
        }
        // Replies are removed before the comment itself, and the return value reflects only the
        // deletion of the given comment.
        deleteReplies(commentId);
        return commentMapper.deleteById(commentId) > 0;
    }

    @Override
    public boolean updateComment(Comments comment) {
        Comments existingComment = commentMapper.selectById(comment.getCommentId());
        if (existingComment == null) {
            throw new ServiceException("评论不存在");
        }
        // Only content is copied from the input; every other column keeps its stored value.
        existingComment.setContent(comment.getContent());
        return commentMapper.updateById(existingComment) > 0;
    }

    /**
     * 递归删除回复
     * @param parentId 父评论ID
     */
    private void deleteReplies(Integer parentId) {
        // Works depth-first: for comment 1 with reply 2, which has reply 3, comment 3 is deleted
        // first, then 2, and the caller removes 1.
        QueryWrapper<Comments> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("parent_id", parentId);
        List<Comments> replies = commentMapper.selectList(queryWrapper);
        for (Comments reply : replies) {
            deleteReplies(reply.getCommentId());
            commentMapper.deleteById(reply.getCommentId());
        }
    }
}
