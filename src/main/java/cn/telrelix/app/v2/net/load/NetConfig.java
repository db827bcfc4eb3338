package cn.telrelix.app.v2.net.load;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.util.LoginUtil;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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

    private static final String HEADER_TOKEN = "token";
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

    /**
     * Retrofit over OkHttp for the app's server; the signed-in user's token (LoginUtil) goes with every
     * request in the "token" header.
     */
    public static Retrofit createRetrofit(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        LoginSussInfo loginInfo = LoginUtil.getInstance().getLoginInfo();
                        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.token)) {
                            builder.header(HEADER_TOKEN, loginInfo.token);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(getServerUrl(context))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().registerTypeAdapterFactory(HttpResult.NO_DATA_AS_TEXT).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
