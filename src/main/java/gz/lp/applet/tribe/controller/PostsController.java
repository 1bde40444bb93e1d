/*
 * Serves community post features under /posts: creating, editing, deleting and querying posts
 * through PostsService, liking through LikesService, and comments through CommentsService. Each
 * handler passes its bound input straight to one service method and hands the return value to
 * R.success, doing no validation of its own.
 */
package gz.lp.applet.tribe.controller;

import gz.lp.applet.tribe.entity.Comments;
import gz.lp.applet.tribe.param.AddAndEditPostParam;
import gz.lp.applet.tribe.param.DeleteParam;
import gz.lp.applet.tribe.param.LikesParam;
import gz.lp.applet.tribe.param.QueryCommentsParam;
import gz.lp.applet.tribe.param.QueryDetailParam;
import gz.lp.applet.tribe.param.QueryPostParam;
import gz.lp.applet.tribe.service.CommentsService;
import gz.lp.applet.tribe.service.LikesService;
import gz.lp.applet.tribe.service.PostsService;
import gz.lp.common.core.api.R;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/posts")
public class PostsController {
    @Autowired
    private PostsService postsService;
    @Autowired
    private LikesService likesService;
    @Autowired
    private CommentsService commentsService;

    /**
     * The path has no leading slash, but Spring joins it to the class prefix, so it is still
     * served at /posts/posting.
     */
    @PostMapping("posting")
    public R posting(@RequestBody AddAndEditPostParam addAndEditPostParam){
        return R.success(postsService.postCon(addAndEditPostParam));
    }
    
    @PostMapping("editPost")
    public R editPost(@RequestBody AddAndEditPostParam addAndEditPostParam){
        return R.success(postsService.editPost(addAndEditPostParam));
    }

    @PostMapping("/deletePost")
    public R deletePost(@RequestBody DeleteParam deleteParam){
        return R.success(postsService.deletePost(deleteParam));
    }

    @PostMapping("/query")
    public R query(@RequestBody QueryPostParam queryPostParam){
        return R.success(postsService.query(queryPostParam));
    }

    @PostMapping("/queryDetail")
    public R queryDetail(@RequestBody QueryDetailParam queryDetailParam){
        return R.success(postsService.queryDetail(queryDetailParam));
    }


    /*
    * 点赞功能
    * */
    @PostMapping("/LikesUser")
    public R LikesUser(@RequestBody LikesParam likesParam){
        return R.success(likesService.LikesUser(likesParam));
    }


    /*
    * 以下功能为评论功能
    * */
    @PostMapping("/addComment")
    public R addComment(@RequestBody Comments comments){
        return R.success(commentsService.addComment(comments));
    }

    @PostMapping("/updateComment")
    public R updateComment(@RequestBody Comments comments){
        return R.success(commentsService.updateComment(comments));
    }

    @PostMapping("/getCommentsByPostId")
    public R getCommentsByPostId(@RequestBody QueryCommentsParam queryCommentsParam){
        return R.success(commentsService.getCommentsByPostId(queryCommentsParam));
    }

    /**
     * Unlike the other handlers this is a GET, and the id comes from the query parameter named
     * comments, not commentId. Spring treats that parameter as required, so a request without it
     * fails before the service runs.
     */
    @GetMapping("/deleteComment")
    public R deleteComment(@RequestParam(value = "comments") Integer commentId){
        return R.success(commentsService.deleteComment(commentId));
    }
}
