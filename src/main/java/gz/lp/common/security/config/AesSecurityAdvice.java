/*
 * Encrypts and decrypts controller bodies with AES for handlers marked @AesSecurityParameter. As
 * request advice, the first supports checks inDecode and beforeBodyRead swaps the body for
 * decrypted bytes before the message converter parses it. As response advice, the second supports
 * checks outEncode and beforeBodyWrite serializes the return value to JSON, encrypts it and writes
 * Base64 text straight to the response. Both directions share the cipher helper and the key from
 * the security.aes.key property.
 */
package gz.lp.common.security.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import gz.lp.common.security.annotation.AesSecurityParameter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.MethodParameter;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdviceAdapter;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * 按 @AesSecurityParameter 解密请求体（Base64 的 AES/ECB/PKCS5Padding 密文）、加密响应体
 */
@ControllerAdvice
public class AesSecurityAdvice extends RequestBodyAdviceAdapter implements ResponseBodyAdvice<Object> {
    /**
     * ECB uses no IV, so the key alone decrypts, and PKCS5 padding fills to 16-byte blocks: a
     * 20-byte JSON body encrypts to 32 bytes, which Base64 turns into 44 characters.
     */
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * The key's UTF-8 bytes are used directly, so they must be 16, 24 or 32 bytes long; any other
     * length makes cipher.init fail.
     */
    @Value("${security.aes.key}")
    private String key;

    @Autowired
    private ObjectMapper objectMapper;

    @Override
    public boolean supports(MethodParameter methodParameter, Type targetType, Class<? extends HttpMessageConverter<?>> converterType) {
        AesSecurityParameter annotation = methodParameter.getMethodAnnotation(AesSecurityParameter.class);
        return annotation != null && annotation.inDecode();
    }

    @Override
    public HttpInputMessage beforeBodyRead(HttpInputMessage inputMessage, MethodParameter parameter, Type targetType,
                                           Class<? extends HttpMessageConverter<?>> converterType) throws IOException {
        // The whole body is read as UTF-8 and trimmed so a trailing newline does not break Base64
        // decoding; text that is not Base64 makes the decoder throw IllegalArgumentException.
        String content = new String(inputMessage.getBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        byte[] plain = cipher(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(content));
        // The wrapper serves the plaintext but keeps the original headers, so the converter still
        // sees the request's content type.
        return new HttpInputMessage() {
            @Override
            public InputStream getBody() {
                return new ByteArrayInputStream(plain);
            }

            @Override
            public HttpHeaders getHeaders() {
                return inputMessage.getHeaders();
            }
        };
    }

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        AesSecurityParameter annotation = returnType.getMethodAnnotation(AesSecurityParameter.class);
        return annotation != null && annotation.outEncode();
    }

    /**
     * 密文以 Base64 文本直接写出，不再经 JSON 转换
     */
    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request, ServerHttpResponse response) {
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, objectMapper.writeValueAsBytes(body));
            // The body is written here and null is returned, so the selected converter writes
            // nothing further and the client receives only the Base64 text.
            response.getHeaders().setContentType(MediaType.TEXT_PLAIN);
            response.getBody().write(Base64.getEncoder().encode(encrypted));
        } catch (IOException e) {
            // beforeBodyWrite cannot throw checked exceptions, so serialization or write failures
            // are rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return null;
    }

    private byte[] cipher(int mode, byte[] input) throws IOException {
        try {
            // A new Cipher is made per call because a Cipher instance holds state and concurrent
            // requests must not share one.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Key or padding errors, such as a body encrypted with another key, surface as
            // IOException so beforeBodyRead can pass them on.
            throw new IOException("AES 处理失败", e);
        }
    }
}
