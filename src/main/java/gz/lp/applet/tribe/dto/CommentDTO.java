package gz.lp.applet.tribe.dto;

import gz.lp.applet.tribe.entity.Comments;

import java.util.Date;

import lombok.Data;

/**
 * 一级评论，附第一条回复预览及其余回复数
 */
@Data
public class CommentDTO {
    private Integer commentId;

    private Integer postId;

    private Integer userId;

    private Integer parentId;

    private String content;

    private Date createdAt;

    /** 第一条回复 */
    private Comments children;

    /** 其余未展开的回复数 */
    private Long unexpandedCount;
}
