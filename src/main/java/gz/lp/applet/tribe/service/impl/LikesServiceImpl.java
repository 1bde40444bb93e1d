/*
 * Toggles a like by looking up the row for the user and post, inserting one if it is absent and
 * deleting it if it is present, all in one transaction.
 */
package gz.lp.applet.tribe.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import gz.lp.applet.tribe.entity.Likes;
import gz.lp.applet.tribe.mapper.LikesMapper;
import gz.lp.applet.tribe.param.LikesParam;
import gz.lp.applet.tribe.service.LikesService;
import gz.lp.common.core.utils.DateUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LikesServiceImpl extends ServiceImpl<LikesMapper, Likes> implements LikesService{
    @Autowired
    private LikesMapper likesMapper;

    @Override
    @Transactional
    public int LikesUser(LikesParam likesParam) {
        Integer userId = likesParam.getUserId();
        Integer postId = likesParam.getPostId();
        Likes existingLike = likesMapper.selectOne(new LambdaQueryWrapper<Likes>()
                .eq(Likes::getUserId, userId)
                .eq(Likes::getPostId, postId));
        if (existingLike == null) {
            Likes newLike = new Likes();
            newLike.setUserId(userId);
            newLike.setPostId(postId);
            // createdAt is stamped from the current time through DateUtils formatting.
            newLike.setCreatedAt(DateUtils.formatDate(DateUtils.getTime()));
            likesMapper.insert(newLike);
            // 1 signals the post is now liked by this user and 0 that the like was withdrawn; a
            // second call with the same ids flips the result back.
            return 1;
        } else {
            likesMapper.deleteById(existingLike.getId());
            return 0;
        }
    }
}
