/*
 * Checks that the applet's endpoints relay calls to the remote services. For each table row, the
 * matching mock server gets a queued answer, the applet endpoint is called, and both the relayed
 * answer and the request the mock received are compared. Further tests cover the AES-encrypted
 * category call, the picture upload to the file service with its operation-log line, and upload
 * refusals that must not reach the file service. All mock servers come from AppletTestBase and are
 * shared, so each test takes every request it causes.
 */
package gz.lp.applet;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import com.jayway.jsonpath.DocumentContext;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.skyscreamer.jsonassert.JSONAssert;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 转发到商城、活动广告、文件服务的各项功能
 */
@ExtendWith(OutputCaptureExtension.class)
class RemoteServicesTest extends AppletTestBase {

    /**
     * This is the same key the application reads, so the test can encrypt requests and decrypt
     * answers as the endpoint does.
     */
    @Value("${security.aes.key}")
    String aesKey;

    /** 小程序路径、远程路径、请求体（空串为无请求体） */
    static final String[][] MALL_CALLS = {
        {"/product/queryGoodsPage", "/queryGoodsApplet", "{'pageNo':1,'pageSize':10,'categoryId':3}"},
        {"/product/queryCategory", "/queryCategoryApplet", ""},
        {"/product/queryDetail", "/queryGoodsDetail", "{'id':8}"},
        {"/cart/list", "/getCartList", "{'pageNo':1,'pageSize':10}"},
        {"/cart/addCart", "/addToCart", "{'goodsId':7,'num':2}"},
        {"/cart/updateCart", "/updateCartItem", "{'id':4,'goodsId':7,'num':3}"},
        {"/cart/deleteCart", "/deleteCartItem", "{'ids':[4,5]}"},
        {"/cart/clearCart", "/clearCart", ""},
        {"/coupons/queryMyCoupons", "/queryMyCoupons", "{'pageNo':1,'pageSize':10,'status':0}"},
        {"/coupons/receiveCoupons", "/receiveCoupons", "{'couponId':2}"},
        {"/coupons/useList", "/useList", "{'pageNo':2,'pageSize':5,'status':1}"},
        {"/coupons/use", "/useCoupon", "{'couponId':2}"},
        {"/coupons/getCouponByUsageScope", "/getCouponByUsageScope", "{'couponId':3}"},
        {"/member/login", "/login", "{'code':'wx-code'}"},
        {"/member/memberInfo", "/getMemberInfo", ""},
        {"/member/updateMember", "/editMember", "{'nickname':'Li','avatar':'a.png'}"},
        {"/member/getMyPackage", "/getMyPackage", "{'type':1}"},
        {"/member/getPointsLog", "/getPointsRecordByUidForApplet", "{'id':9}"},
        {"/member/getMyStatistics", "/getMyStatistics", ""},
        {"/order/preOrder", "/preOrder", "{'goodsId':7,'num':1}"},
        {"/order/loadPreOrder?preOrderNo=P1", "/loadPreOrder?preOrderNo=P1", ""},
        {"/order/createOrder", "/createOrder", "{'preOrderNo':'P1','couponId':2}"},
        {"/order/computedOrderPrice", "/computedOrderPrice", "{'preOrderNo':'P1','couponId':2}"},
        {"/order/integralBuy", "/integralBuy", "{'goodsId':7,'num':1}"},
        {"/order/queryOrderByOutTradeNo", "/queryOrderByOutTradeNo", "{'outTradeNo':'T1'}"},
        {"/order/getMyOrderList", "/getMyOrderList", "{'type':2}"},
        {"/order/payOrderInfo", "/payOrderInfo", "{'orderNo':'O1'}"},
        {"/store/getStore", "/getStore", "{'latitude':23.1,'longitude':113.3}"},
        {"/store/getStoreGoods", "/getStoreGoodsApplet", "{'id':6}"},
        {"/store/getStoreByGoods", "/getStoreByGoodsApplet", "{'id':7}"},
    };

    /**
     * Same row layout as MALL_CALLS (applet path, remote path, body), sent to the activity and
     * advertisement server.
     */
    static final String[][] SERVICE_CALLS = {
        {"/activity/queryActivity", "/queryActivity", "{'pageNo':1,'pageSize':10}"},
        {"/activity/queryActivityById", "/queryActivityById", "{'id':3}"},
        {"/activity/activityRegistration", "/activityRegistration", "{'activityId':3,'name':'Li','phone':'13800000000'}"},
        {"/activity/queryMyActivity", "/queryMyActivity", "{'pageNo':1,'pageSize':10}"},
        {"/activity/listActivityRegistration", "/listActivityRegistration", "{'id':3}"},
        {"/appAdvertisement/queryAdvertisement", "/queryAdvertisement", "{'position':'home'}"},
    };

    @Test
    void mallCallsForwardBodyHeadersAndAnswer() throws Exception {
        forward(mall, MALL_CALLS);
    }

    @Test
    void activityAndAdvertCallsForwardBodyHeadersAndAnswer() throws Exception {
        forward(service, SERVICE_CALLS);
    }

    /**
     * Runs the rows in order against one server. A remote path may carry a query string, as
     * loadPreOrder does, because RecordedRequest.getPath includes the query.
     */
    private void forward(MockWebServer remote, String[][] calls) throws Exception {
        for (String[] row : calls) {
            // The answer is queued before the call because MockWebServer answers in FIFO order.
            // Putting the remote path in msg lets the checks below prove that code and msg came
            // back from this row's remote call.
            remote.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody(json("{'code':200,'msg':'" + row[1] + "','data':{'id':5}}")));
            // The bearer token is sent so the later checks can see whether it is passed on.
            DocumentContext answer = call(MockMvcRequestBuilders.post(row[0]).contentType(MediaType.APPLICATION_JSON)
                    .header("Authorization", "Bearer t1").content(json(row[2])));
            assertThat(answer.read("$.code", Integer.class)).as(row[0]).isEqualTo(200);
            assertThat(answer.read("$.msg", String.class)).as(row[0]).isEqualTo(row[1]);

            // Waits at most one second; if the applet made no remote call this gives null, and
            // getPath then fails the test.
            RecordedRequest request = remote.takeRequest(1, TimeUnit.SECONDS);
            assertThat(request.getPath()).as(row[0]).isEqualTo(row[1]);
            // The applet must add from-source: inner and copy the caller's Authorization header
            // unchanged.
            assertThat(request.getHeader("from-source")).as(row[0]).isEqualTo("inner");
            assertThat(request.getHeader("Authorization")).as(row[0]).isEqualTo("Bearer t1");
            String received = request.getBody().readUtf8();
            // An empty row body means the applet was called without content and must forward none.
            if (row[2].isEmpty()) {
                assertThat(received).as(row[0]).isEmpty();
            } else {
                // This is a non-strict comparison: the forwarded body may carry extra fields and
                // arrays may differ in order, but every sent field must arrive with its value.
                JSONAssert.assertEquals(row[0], json(row[2]), received, false);
            }
        }
    }

    @Test
    void encryptedCategoryCallIsDecryptedForwardedAndAnswerEncrypted() throws Exception {
        // The remote answers in plain JSON; the applet is expected to encrypt that answer before
        // returning it.
        mall.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(json("{'code':200,'msg':'ok','data':[{'id':31,'parentId':3}]}")));
        // The request body is the Base64 text of the AES-encrypted JSON, sent under a JSON content
        // type.
        String body = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, json("{'parentId':3}").getBytes(StandardCharsets.UTF_8)));

        // The answer is read raw rather than through call, because it is Base64 ciphertext, not
        // JSON.
        String answer = mvc.perform(MockMvcRequestBuilders.post("/product/queryThreeCategoryApplet").contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString();

        RecordedRequest request = mall.takeRequest(1, TimeUnit.SECONDS);
        assertThat(request.getPath()).isEqualTo("/queryThreeCategoryApplet");
        assertThat(request.getHeader("from-source")).isEqualTo("inner");
        // This comparison is strict: the decrypted body must be forwarded exactly, with no added
        // fields.
        JSONAssert.assertEquals(json("{'parentId':3}"), request.getBody().readUtf8(), true);
        // Decrypting the whole answer and matching it to the remote reply shows that the applet
        // encrypts the complete result, code and msg included.
        String plain = new String(aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(answer)), StandardCharsets.UTF_8);
        JSONAssert.assertEquals(json("{'code':200,'msg':'ok','data':[{'id':31,'parentId':3}]}"), plain, true);
    }

    /**
     * Uses AES/ECB/PKCS5Padding with the UTF-8 bytes of the configured key; init throws unless
     * those bytes number 16, 24 or 32.
     */
    private byte[] aes(int mode, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(input);
    }

    @Test
    void pictureIsSentToFileServiceAndItsUrlReturned(CapturedOutput output) throws Exception {
        file.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(json("{'code':200,'msg':'ok','data':{'localURL':'http://files/a.png'}}")));
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

        // The applet takes the part named PictureFile and answers with the file service's localURL
        // as plain data.
        DocumentContext answer = call(multipart("/file/uploadPicture").file(new MockMultipartFile("PictureFile", "a.png", "image/png", png)));

        assertThat(answer.read("$.data", String.class)).isEqualTo("http://files/a.png");
        RecordedRequest request = file.takeRequest(1, TimeUnit.SECONDS);
        assertThat(request.getPath()).isEqualTo("/upload");
        // ISO-8859-1 maps each byte to one char, so the binary content can be searched as text.
        String sent = request.getBody().readString(StandardCharsets.ISO_8859_1);
        // The part is renamed to file but keeps its original filename.
        assertThat(sent).contains("name=\"file\"; filename=\"a.png\"").contains(new String(png, StandardCharsets.ISO_8859_1));
        // The upload must also print the operation-log line, which OutputCaptureExtension
        // captures.
        assertThat(output).contains("操作日志 title=图片 businessType=IMPORT");
    }

    @Test
    void sensitiveNameWrongFormatAndEmptyPictureAreRefused() throws Exception {
        // The count is taken first so the final check proves that none of the refused uploads
        // reached the file service.
        int before = file.getRequestCount();
        // Each case gives a filename, the content and the expected message. The third case has a
        // valid name but zero bytes.
        String[][] cases = {
            {"赌博照片.png", "x", "图片名称包含敏感词，请修改后上传"},
            {"a.txt", "x", "文件格式不正确，请上传[bmp, gif, jpg, jpeg, png]格式"},
            {"a.png", "", "上传异常，请联系管理员"},
        };
        for (String[] c : cases) {
            DocumentContext answer = call(multipart("/file/uploadPicture").file(new MockMultipartFile("PictureFile", c[0], null, c[1].getBytes())));
            // Refusals still come back as a JSON body with code 500, which call reads without any
            // status check.
            assertThat(answer.read("$.code", Integer.class)).isEqualTo(500);
            assertThat(answer.read("$.msg", String.class)).isEqualTo(c[2]);
        }
        assertThat(file.getRequestCount()).isEqualTo(before);
    }
}
