/*
 * Base for the applet's integration tests: it boots the whole Spring application with MockMvc and
 * points the datasource at a local test database. The three remote services resolve through the
 * simple discovery client to MockWebServer instances. Subclasses queue remote answers, call
 * endpoints through call or post, and read the JSON reply with JsonPath.
 */
package gz.lp.applet;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockWebServer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 整个应用按程序自身的装配启动；数据库为本机 MariaDB 的 lp_applet_test，远程服务为 MockWebServer
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mysql://localhost:3306/lp_applet_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
abstract class AppletTestBase {
    /**
     * These are static, so every subclass and test shares the servers, their queued answers and
     * their recorded requests. A request left untaken would be handed to the next takeRequest.
     */
    static final MockWebServer mall = new MockWebServer();
    static final MockWebServer service = new MockWebServer();
    static final MockWebServer file = new MockWebServer();

    @Autowired
    MockMvc mvc;

    @DynamicPropertySource
    static void remoteServices(DynamicPropertyRegistry registry) {
        String prefix = "spring.cloud.discovery.client.simple.instances.";
        // The suppliers run when Spring resolves the properties, and MockWebServer.getPort()
        // starts a server on first use, so no explicit start is needed.
        registry.add(prefix + "lp-mall[0].uri", () -> "http://localhost:" + mall.getPort());
        registry.add(prefix + "lp-service[0].uri", () -> "http://localhost:" + service.getPort());
        registry.add(prefix + "lp-file[0].uri", () -> "http://localhost:" + file.getPort());
    }

    /** 单引号写的 JSON 换成双引号 */
    static String json(String text) {
        // Every single quote becomes a double quote, so test values cannot contain an apostrophe.
        return text.replace('\'', '"');
    }

    DocumentContext call(MockHttpServletRequestBuilder request) throws Exception {
        // There is no status check, so error answers are parsed too; this is why tests assert
        // $.code.
        return JsonPath.parse(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    DocumentContext post(String path, String body) throws Exception {
        return call(MockMvcRequestBuilders.post(path).contentType(MediaType.APPLICATION_JSON).content(json(body)));
    }
}
