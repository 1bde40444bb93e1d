package gz.lp.applet.tribe.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import gz.lp.applet.tribe.entity.Posts;
import gz.lp.applet.tribe.param.AddAndEditPostParam;
import gz.lp.applet.tribe.param.DeleteParam;
import gz.lp.applet.tribe.param.QueryDetailParam;
import gz.lp.applet.tribe.param.QueryPostParam;
import gz.lp.applet.tribe.vo.PostVo;

/**
 * (Posts)表服务接口
 */
public interface PostsService extends IService<Posts> {

    /**
     * 发表笔记（声明式事务）
     * @param addAndEditPostParam 发表笔记内容
     * @return int
     */
    int postCon(AddAndEditPostParam addAndEditPostParam);

    /**
     * 编辑或修改笔记
     * @param addAndEditPostParam 编辑或修改笔记参数
     * @return int
     */
    int editPost(AddAndEditPostParam addAndEditPostParam);

    /**
     * 删除笔记
     * @param deleteParam 删除笔记参数
     * @return int
     */
    int deletePost(DeleteParam deleteParam);

    /**
     * 查询笔记
     * @param queryPostParam 查询笔记参数
     * @return 笔记分页
     */
    IPage<PostVo> query(QueryPostParam queryPostParam);

    PostVo queryDetail(QueryDetailParam queryDetailParam);
}
