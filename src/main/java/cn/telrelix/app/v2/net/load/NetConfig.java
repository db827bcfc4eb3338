package cn.telrelix.app.v2.net.load;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.telrelix.app.v2.R;

/**
 * Where the app's server is. The address is a setting, read in this order:
 * the system property {@value #PROPERTY_SERVER_URL}; the "networkUrl" preference (written by the
 * login screens through PictureSelector's SPUtils, whose default file is "spUtils"); the string
 * resource net_server_url.
 */
public final class NetConfig {

    public static final String PROPERTY_SERVER_URL = "telrelix.server.url";

    /** Path of the API on the server; addresses the callers build contain it. */
    public static final String API_PATH = "/api/v2/";

    private static final String PREFS_FILE = "spUtils";
    private static final String KEY_NETWORK_URL = "networkUrl";

    private NetConfig() {
    }

    public static String getServerUrl(Context context) {
        String url = System.getProperty(PROPERTY_SERVER_URL);
        if (TextUtils.isEmpty(url) && context != null) {
            SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            url = preferences.getString(KEY_NETWORK_URL, null);
        }
        if (TextUtils.isEmpty(url) && context != null) {
            url = context.getString(R.string.net_server_url);
        }
        // Retrofit needs the base URL to end with "/".
        return url.endsWith("/") ? url : url + "/";
    }
}
