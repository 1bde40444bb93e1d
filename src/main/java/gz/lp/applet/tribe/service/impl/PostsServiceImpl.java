/*
 * Implements post publishing, editing, deletion, paged listing and detail lookup. Create and edit
 * write the post row and then its tag rows through the tag service inside one transaction, so a
 * thrown exception undoes both. Listing delegates to a mapper page query, while detail fetches the
 * post and then attaches its tags with a second query.
 */
package gz.lp.applet.tribe.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import gz.lp.applet.tribe.entity.PostTags;
import gz.lp.applet.tribe.entity.Posts;
import gz.lp.applet.tribe.mapper.PostsMapper;
import gz.lp.applet.tribe.param.AddAndEditPostParam;
import gz.lp.applet.tribe.param.DeleteParam;
import gz.lp.applet.tribe.param.PostTagsParam;
import gz.lp.applet.tribe.param.QueryDetailParam;
import gz.lp.applet.tribe.param.QueryPostParam;
import gz.lp.applet.tribe.service.PostTagsService;
import gz.lp.applet.tribe.service.PostsService;
import gz.lp.applet.tribe.vo.PostTagsVo;
import gz.lp.applet.tribe.vo.PostVo;
import gz.lp.common.core.exception.ServiceException;
import gz.lp.common.core.utils.DateUtils;
import gz.lp.common.core.utils.tools;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * (Posts)表服务实现类
 */
@Service
public class PostsServiceImpl extends ServiceImpl<PostsMapper, Posts> implements PostsService{

    @Autowired
    private PostsMapper postsMapper;

    @Autowired
    private PostTagsService postTagsService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int postCon(AddAndEditPostParam addAndEditPostParam) {
        Posts post = new Posts();
        // Properties with matching names are copied onto a fresh entity; the tag step below reads
        // post.getPostId() after the insert, so it gets whatever id the insert wrote back or the
        // param supplied.
        BeanUtils.copyProperties(addAndEditPostParam.getPostParam(),post);
        int postInsertResult = postsMapper.insert(post);
        if (postInsertResult <= 0) {throw new ServiceException("发帖失败");}
        // getPostTagsParams() must not be null but may be empty; each entry becomes a tag row
        // stamped with the current time.
        List<PostTags> postTagsList = addAndEditPostParam.getPostTagsParams().stream().map((tagParam) -> {
            PostTags postTag = new PostTags();
            postTag.setPostId(post.getPostId());
            postTag.setTagName(tagParam.getTagName());
            postTag.setCreatedAt(DateUtils.formatDate(DateUtils.getTime()));
            return postTag;
        }).collect(Collectors.toList());

        if (!postTagsList.isEmpty()) {
            boolean isTagsSaved = postTagsService.saveBatch(postTagsList);
            // Throwing here also rolls back the post insert, because rollbackFor covers every
            // Exception.
            if (!isTagsSaved) {
                throw new ServiceException("发帖失败");
            }
        }
        // Returns the post insert's affected-row count, which is positive on this path.
        return postInsertResult;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int editPost(AddAndEditPostParam addAndEditPostParam) {
        if(addAndEditPostParam == null || addAndEditPostParam.getPostParam() == null){
            throw new IllegalArgumentException("参数为空");
        }
        // The post is located by the post_id taken from the param, and a missing row stops the
        // edit before anything is written.
        Posts posts = postsMapper.selectOne(new QueryWrapper<Posts>().eq("post_id", addAndEditPostParam.getPostParam().getPostId()));
        if (posts == null) {
            throw new ServiceException("帖子不存在");
        }
        try {
            // tools.structure can throw the checked IllegalAccessException, which is caught below
            // and rethrown as ServiceException so the transaction rolls back.
            tools.structure(posts, addAndEditPostParam.getPostParam(),false);
            postsMapper.updateById(posts);
            // Entries without a tagId are inserted as new tags, and entries that carry a tagId are
            // removed by that id; for example, [{name a}, {tagId 7}] adds tag a to the post and
            // deletes tag 7.
            List<PostTags> newTags = addAndEditPostParam.getPostTagsParams().stream()
                    .filter((po) -> {
                        return po.getTagId() == null;
                    })
                    .map((po) -> {
                        PostTags postTags = new PostTags();
                        postTags.setPostId(posts.getPostId());
                        postTags.setTagName(po.getTagName());
                        return postTags;
                    })
                    .collect(Collectors.toList());
            if (!newTags.isEmpty()) {
                postTagsService.saveBatch(newTags);
            }
            List<Integer> tagIdsToDelete = addAndEditPostParam.getPostTagsParams().stream()
                    .filter((po) -> {
                        return po.getTagId() != null;
                    })
                    .map(PostTagsParam::getTagId)
                    .collect(Collectors.toList());
            if (!tagIdsToDelete.isEmpty()) {
                postTagsService.removeBatchByIds(tagIdsToDelete);
            }
            // Always 1 on success; the updateById count is not consulted.
            return 1;
        } catch (IllegalAccessException e) {
            throw new ServiceException("处理失败");
        }
    }

    @Override
    public int deletePost(DeleteParam deleteParam) {
        // Deletes only the post row by id and returns the affected count, which is 0 when no such
        // post exists.
        return postsMapper.deleteById(deleteParam.getPostId());
    }

    @Override
    public IPage<PostVo> query(QueryPostParam queryPostParam) {
        // pageNo and pageSize must be non-null; the mapper runs the paged query against this page.
        Page<PostVo> postVoPage = new Page<>(queryPostParam.getPageNo().intValue(),queryPostParam.getPageSize().intValue());
        return postsMapper.queryPage(postVoPage,queryPostParam);
    }

    @Override
    public PostVo queryDetail(QueryDetailParam queryDetailParam) {
        PostVo postVo = postsMapper.queryDetail(queryDetailParam);
        // A missing post throws instead of returning null, and tags are loaded only after the post
        // is found.
        if (postVo == null) {
            throw new ServiceException("帖子不存在");
        }
        List<PostTagsVo> postTagsVos = postsMapper.queryTags(queryDetailParam.getPostId());
        postVo.setPostTagsVos(postTagsVos);
        return postVo;
    }
}
