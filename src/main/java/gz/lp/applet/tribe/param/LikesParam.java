/*
 * Request body naming a user and a post for a like.
 */
package gz.lp.applet.tribe.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 点赞参数
 */
@Data
public class LikesParam implements Serializable {
    private Integer userId;

    private Integer postId;
}
