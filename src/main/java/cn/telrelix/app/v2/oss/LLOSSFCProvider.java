package cn.telrelix.app.v2.oss;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * Credential provider handed to the OSS client in LLOSSManager.getClient(); only one instance
 * exists, reached through getInstance().
 */
public class LLOSSFCProvider extends OSSFederationCredentialProvider {

    public static synchronized LLOSSFCProvider getInstance() {
        return SingletonHolder.instance;
    }

    private LLOSSFCProvider() {

    }

    /**
     * Asks the app's server for temporary credentials. The OSS client calls this on its own worker
     * thread and keeps the token until shortly before it expires.
     */
    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            OssStsToken token = ARouter.getInstance().navigation(LangService.class).getOssStsToken().blockingFirst();
            return new OSSFederationToken(token.accessKeyId, token.accessKeySecret, token.securityToken, token.expiration);
        } catch (RuntimeException e) {
            throw new ClientException("OSS credentials could not be had from the server", e);
        }
    }

    /**
     * Holder class is loaded on the first getInstance() call, so the instance is created lazily
     * and exactly once.
     */
    private static class SingletonHolder {
        private static final LLOSSFCProvider instance = new LLOSSFCProvider();
    }
}
