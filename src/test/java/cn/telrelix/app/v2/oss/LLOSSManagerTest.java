package cn.telrelix.app.v2.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.LoginUtil;

/**
 * Uploads: the OSS client takes its credentials from the app's server, and signs the upload with them. No OSS
 * can be had here, so the endpoint setting points at a listener of this test that takes the upload as OSS would.
 */
public class LLOSSManagerTest extends AppTestCase {
    private HttpServer oss;

    @After
    public void stopOss() {
        System.clearProperty("telrelix.oss.endpoint");
        if (oss != null) {
            oss.stop(0);
        }
    }

    @Test
    public void uploadIsSignedWithTheServersTemporaryCredentials() throws Exception {
        final Headers[] seen = new Headers[1];
        final byte[][] body = new byte[1][];
        oss = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        oss.createContext("/", exchange -> {
            seen[0] = exchange.getRequestHeaders();
            body[0] = readAll(exchange.getRequestBody());
            exchange.getResponseHeaders().add("ETag", "\"etag-1\"");
            exchange.getResponseHeaders().add("x-oss-request-id", "req-1");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        oss.start();
        System.setProperty("telrelix.oss.endpoint", "http://127.0.0.1:" + oss.getAddress().getPort());

        LangService server = ARouter.getInstance().navigation(LangService.class);
        final LoginSussInfo[] login = new LoginSussInfo[1];
        server.manLogin(null).subscribe(info -> login[0] = info);
        TestSupport.waitUntil("signed in", () -> login[0] != null);
        LoginUtil.getInstance().setLoginInfo(login[0]);

        byte[] picture = "a small picture".getBytes(StandardCharsets.UTF_8);
        final Object[] outcome = new Object[1];
        LLOSSManager.asyncPutBytes("telrelix-img", "header/40002.png", picture, "image/png", null,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        outcome[0] = result;
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                        outcome[0] = client != null ? client : service;
                    }
                });
        TestSupport.waitUntil("the upload ends", () -> outcome[0] != null);

        assertTrue("uploaded: " + outcome[0], outcome[0] instanceof PutObjectResult);
        assertEquals(200, ((PutObjectResult) outcome[0]).getStatusCode());
        assertNotNull("the upload reached OSS", seen[0]);
        String authorization = seen[0].getFirst("Authorization");
        assertTrue("signed with the server's key: " + authorization, authorization.startsWith("OSS STS."));
        assertNotNull("with the server's security token", seen[0].getFirst("x-oss-security-token"));
        assertEquals(BinaryUtil.calculateBase64Md5(picture), seen[0].getFirst("Content-MD5"));
        assertEquals("image/png", seen[0].getFirst("Content-Type"));
        assertArrayEquals(picture, body[0]);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
