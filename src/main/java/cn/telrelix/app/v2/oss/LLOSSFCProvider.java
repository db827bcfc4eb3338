package cn.telrelix.app.v2.oss;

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

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        return null;
    }

    /**
     * Holder class is loaded on the first getInstance() call, so the instance is created lazily
     * and exactly once.
     */
    private static class SingletonHolder {
        private static final LLOSSFCProvider instance = new LLOSSFCProvider();
    }
}
