package gz.lp.applet.tribe.dto;

import gz.lp.applet.tribe.entity.Comments;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 一级评论，附第一条回复预览及其余回复数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CommentDTO extends Comments {
    /** 第一条回复 */
    private Comments children;

    /** 其余未展开的回复数 */
    private Long unexpandedCount;
}
