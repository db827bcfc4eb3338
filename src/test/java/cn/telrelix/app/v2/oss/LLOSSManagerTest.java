/*
 * Checks uploads through LLOSSManager against the stub server's object storage. The endpoint
 * system property points the OSS client at the stub server's port and is cleared after each test.
 * A sign-in through manLogin stores login info first, since the client takes its credentials from
 * the app's server. into turns each callback into a one-slot outcome the test waits on, and an
 * upload is judged by its status, by the bytes the server kept, and by head requests for the
 * stored key and for one never uploaded.
 */
package cn.telrelix.app.v2.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.junit.After;
import org.junit.Test;

import java.nio.charset.StandardCharsets;

import cn.telrelix.app.v2.AppTestCase;
import cn.telrelix.app.v2.TestSupport;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.LoginUtil;
import stub.server.StubServer;

/**
 * Uploads: the OSS client takes its credentials from the app's server and signs the upload with them; the
 * endpoint setting points at the server stand-in's object storage, which checks them and the MD5, and keeps
 * the object.
 */
public class LLOSSManagerTest extends AppTestCase {

    @After
    public void dropEndpoint() {
        // Cleared so the endpoint does not carry over into later tests in the same JVM.
        System.clearProperty("telrelix.oss.endpoint");
    }

    /** Hands the callback's outcome (result or exception) to outcome[0]. */
    private static <R extends OSSRequest, T extends OSSResult> OSSCompletedCallback<R, T> into(final Object[] outcome) {
        // Whichever callback fires fills the slot; a failure stores the client exception when
        // there is one and otherwise the service exception, so an error status from the server
        // arrives as a ServiceException.
        return new OSSCompletedCallback<R, T>() {
            @Override
            public void onSuccess(R request, T result) {
                outcome[0] = result;
            }

            @Override
            public void onFailure(R request, ClientException client, ServiceException service) {
                outcome[0] = client != null ? client : service;
            }
        };
    }

    @Test
    public void uploadSignedWithTheServersCredentialsIsKeptAndAnswersItsHead() throws Exception {
        System.setProperty("telrelix.oss.endpoint", "http://127.0.0.1:" + StubServer.getPort());
        LangService server = ARouter.getInstance().navigation(LangService.class);
        final LoginSussInfo[] login = new LoginSussInfo[1];
        server.manLogin(null).subscribe(info -> login[0] = info);
        TestSupport.waitUntil("signed in", () -> login[0] != null);
        // The login reply is stored through LoginUtil before any upload, so the OSS client can
        // fetch its credentials.
        LoginUtil.getInstance().setLoginInfo(login[0]);

        byte[] picture = "a small picture".getBytes(StandardCharsets.UTF_8);
        final Object[] uploaded = new Object[1];
        LLOSSManager.asyncPutBytes("telrelix-img", "header/40002.png", picture, "image/png", null,
                LLOSSManagerTest.<PutObjectRequest, PutObjectResult>into(uploaded));
        TestSupport.waitUntil("the upload ends", () -> uploaded[0] != null);
        assertTrue("uploaded: " + uploaded[0], uploaded[0] instanceof PutObjectResult);
        assertEquals(200, ((PutObjectResult) uploaded[0]).getStatusCode());
        // The server kept exactly the bytes sent, under the same key.
        assertArrayEquals(picture, StubServer.state().object("header/40002.png"));

        // A head tells whether a key exists.
        final Object[] head = new Object[1];
        // Both heads run at once, each with its own slot, and the wait below ends only when both
        // have answered.
        LLOSSManager.asyncHeadObject2("telrelix-img", "header/40002.png",
                LLOSSManagerTest.<HeadObjectRequest, HeadObjectResult>into(head));
        final Object[] missing = new Object[1];
        LLOSSManager.asyncHeadObject2("telrelix-img", "header/none.png",
                LLOSSManagerTest.<HeadObjectRequest, HeadObjectResult>into(missing));
        TestSupport.waitUntil("the heads answer", () -> head[0] != null && missing[0] != null);
        assertEquals(200, ((HeadObjectResult) head[0]).getStatusCode());
        // The missing key fails through onFailure, so its slot holds the service exception
        // carrying 404.
        assertEquals(404, ((ServiceException) missing[0]).getStatusCode());
    }
}
