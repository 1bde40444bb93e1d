/*
 * Exercises the community endpoints for posts, tags, likes and comments against the real test
 * database. Each test starts from empty tables and creates rows through the endpoints. Their ids
 * are found with max queries, and results are checked both through the API and by reading the
 * tables directly.
 */
package gz.lp.applet;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.jayway.jsonpath.DocumentContext;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 社区：笔记、标签、点赞、评论，数据存于 MariaDB
 */
class TribeTest extends AppletTestBase {

    @Autowired
    JdbcTemplate jdbc;

    /**
     * TRUNCATE also resets AUTO_INCREMENT, so ids restart at 1 and row counts start at zero in
     * every test.
     */
    @BeforeEach
    void emptyTables() {
        for (String table : List.of("posts", "post_tags", "likes", "comments")) {
            jdbc.execute("TRUNCATE TABLE " + table);
        }
    }

    /**
     * Creates a post tagged a and b and returns its id as the largest post_id. This holds because
     * the tables start empty and posts are created one at a time.
     */
    private int posting(String title) throws Exception {
        post("/posts/posting", "{'postParam':{'userId':1,'title':'" + title + "','content':'c'},"
                + "'postTagsParams':[{'tagName':'a'},{'tagName':'b'}]}");
        return jdbc.queryForObject("select max(post_id) from posts", Integer.class);
    }

    /**
     * Gives the newest comment id; it is valid right after an addComment in the same test.
     */
    private int lastCommentId() {
        return jdbc.queryForObject("select max(comment_id) from comments", Integer.class);
    }

    @Test
    void postingStoresNoteWithTagsShownByQueryDetail() throws Exception {
        int postId = posting("first");

        DocumentContext detail = post("/posts/queryDetail", "{'postId':" + postId + "}");

        assertThat(detail.read("$.data.title", String.class)).isEqualTo("first");
        assertThat(detail.read("$.data.postTagsVos[*].tagName", List.class)).containsExactly("a", "b");
    }

    @Test
    void editPostChangesFieldsAddsNewTagsAndRemovesGivenOnes() throws Exception {
        int postId = posting("first");
        int tagA = jdbc.queryForObject("select tag_id from post_tags where tag_name = 'a'", Integer.class);

        // A tag given by name only is added and one given by tagId is removed. Content is not
        // sent, and the check below expects it to stay 'c'.
        DocumentContext edited = post("/posts/editPost", "{'postParam':{'postId':" + postId + ",'title':'second'},"
                + "'postTagsParams':[{'tagName':'c'},{'tagId':" + tagA + "}]}");
        DocumentContext detail = post("/posts/queryDetail", "{'postId':" + postId + "}");

        assertThat(edited.read("$.data", Integer.class)).isEqualTo(1);
        assertThat(detail.read("$.data.title", String.class)).isEqualTo("second");
        assertThat(detail.read("$.data.content", String.class)).isEqualTo("c");
        // Tags end as b and c: a was removed by its id, b was kept and c was added.
        assertThat(detail.read("$.data.postTagsVos[*].tagName", List.class)).containsExactly("b", "c");
    }

    @Test
    void queryPagesNewestFirstWithTotalAndDeletePostRemovesOne() throws Exception {
        int first = posting("first");
        posting("second");
        posting("third");

        // With three posts and pages of two, newest first gives third and second, then first
        // alone; total counts all three.
        DocumentContext page1 = post("/posts/query", "{'pageNo':1,'pageSize':2}");
        DocumentContext page2 = post("/posts/query", "{'pageNo':2,'pageSize':2}");
        assertThat(page1.read("$.data.total", Integer.class)).isEqualTo(3);
        assertThat(page1.read("$.data.records[*].title", List.class)).containsExactly("third", "second");
        assertThat(page2.read("$.data.records[*].title", List.class)).containsExactly("first");

        // Deleting the oldest post leaves a total of two.
        post("/posts/deletePost", "{'postId':" + first + "}");
        assertThat(post("/posts/query", "{'pageNo':1,'pageSize':2}").read("$.data.total", Integer.class)).isEqualTo(2);
    }

    @Test
    void likesUserLikesThenUnlikes() throws Exception {
        int postId = posting("first");
        String like = "{'userId':5,'postId':" + postId + "}";

        // The same user and post toggle: the first call likes and answers 1, the second unlikes
        // and answers 0.
        assertThat(post("/posts/LikesUser", like).read("$.data", Integer.class)).isEqualTo(1);
        assertThat(post("/posts/LikesUser", like).read("$.data", Integer.class)).isEqualTo(0);
    }

    @Test
    void commentsWithRepliesArePagedUpdatedAndDeletedWithTheirReplies() throws Exception {
        int postId = posting("first");
        post("/posts/addComment", "{'postId':" + postId + ",'userId':1,'content':'top'}");
        int top = lastCommentId();
        // reply 1 and reply 2 answer top directly; reply 3 answers reply 2, the last comment at
        // that point, which makes a second level.
        post("/posts/addComment", "{'postId':" + postId + ",'userId':2,'parentId':" + top + ",'content':'reply 1'}");
        post("/posts/addComment", "{'postId':" + postId + ",'userId':3,'parentId':" + top + ",'content':'reply 2'}");
        post("/posts/addComment", "{'postId':" + postId + ",'userId':3,'parentId':" + lastCommentId() + ",'content':'reply 3'}");
        post("/posts/addComment", "{'postId':" + postId + ",'userId':4,'content':'other'}");
        post("/posts/updateComment", "{'commentId':" + top + ",'content':'top edited'}");

        // Only top-level comments are counted, so total is 2. With one per page, page 2 holds top,
        // so page 1 holds the newer 'other'.
        DocumentContext page = post("/posts/getCommentsByPostId", "{'postId':" + postId + ",'pageNo':2,'pageSize':1}");
        assertThat(page.read("$.data.total", Integer.class)).isEqualTo(2);
        assertThat(page.read("$.data.records[0].content", String.class)).isEqualTo("top edited");
        // children is read without an index, as a single object holding only the first reply.
        // unexpandedCount is 1, although top has two direct replies and one nested reply.
        assertThat(page.read("$.data.records[0].children.content", String.class)).isEqualTo("reply 1");
        assertThat(page.read("$.data.records[0].unexpandedCount", Integer.class)).isEqualTo(1);

        // Deletion is a GET with the id in the comments parameter.
        DocumentContext deleted = call(get("/posts/deleteComment").param("comments", String.valueOf(top)));
        assertThat(deleted.read("$.data", Boolean.class)).isTrue();
        // Only 'other' remains, so deleting top also removed its replies at both levels.
        assertThat(jdbc.queryForList("select content from comments", String.class)).containsExactly("other");
    }

    @Test
    void missingPostOrParentCommentIsRefused() throws Exception {
        int postId = posting("first");
        // The tables were truncated and one post was made, so postId + 1 does not exist.
        DocumentContext detail = post("/posts/queryDetail", "{'postId':" + (postId + 1) + "}");
        assertThat(detail.read("$.msg", String.class)).isEqualTo("帖子不存在");

        // 999 is not a comment id, since the comments table is still empty.
        DocumentContext answer = post("/posts/addComment", "{'postId':" + postId + ",'userId':1,'parentId':999,'content':'x'}");

        assertThat(answer.read("$.code", Integer.class)).isEqualTo(500);
        assertThat(answer.read("$.msg", String.class)).isEqualTo("父评论不存在，无法回复");
        // The refused reply stores nothing.
        assertThat(jdbc.queryForObject("select count(*) from comments", Integer.class)).isZero();
    }
}
