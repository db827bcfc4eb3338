package com.netease.nim.uikit.net.provider;

import android.content.Context;
import android.text.TextUtils;

import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.net.load.HttpResult;
import cn.telrelix.app.v2.net.load.NetConfig;
import cn.telrelix.app.v2.util.LoginUtil;

import com.lang.common.retrofit.ApiException;
import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.UserInfoRequestBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * ImService over Retrofit, against the same server and with the same envelope and "token" header as
 * the app's LangService.
 */
public class ImServiceImpl implements ImService {

    private static final String HEADER_TOKEN = "token";
    private static final int CODE_OK = 0;

    interface ImApi {
        @POST("friend/{userId}/setting")
        Observable<HttpResult<String>> friendStting(@Path("userId") String userId, @Body UserInfoRequestBean request);

        @POST("friend/{userId}/group/{groupId}")
        Observable<HttpResult<String>> moveGrouping(@Path("groupId") String groupId, @Path("userId") String userId);

        @GET("friend/group")
        Observable<HttpResult<List<GroupingListModel>>> getGroupingList();

        @POST("user/{userId}/relation")
        Observable<HttpResult<String>> postRelationSetting(@Path("userId") String userId, @Body Map<String, Object> setting);

        @GET("user/{userId}/relation")
        Observable<HttpResult<Boolean>> getRelationSetting(@Path("userId") String userId, @QueryMap Map<String, Object> setting);

        @POST("friend/{userId}/apply")
        Observable<HttpResult<String>> applyFriend(@Path("userId") String userId);
    }

    private ImApi api;

    @Override
    public void init(Context context) {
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
        api = new Retrofit.Builder()
                .baseUrl(NetConfig.getServerUrl(context))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ImApi.class);
    }

    /**
     * The data when code is 0, else an ApiException with the server's msg; answered on the main
     * thread.
     */
    private <T> Observable<T> call(Observable<HttpResult<T>> request) {
        return request
                .map(new Function<HttpResult<T>, T>() {
                    @Override
                    public T apply(HttpResult<T> result) throws Exception {
                        if (result.code != CODE_OK) {
                            throw new ApiException(result.code, result.msg);
                        }
                        return result.data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> friendStting(String userId, UserInfoRequestBean requestBean) {
        return call(api.friendStting(userId, requestBean));
    }

    @Override
    public Observable<String> moveGrouping(String groupId, String userId) {
        return call(api.moveGrouping(groupId, userId));
    }

    @Override
    public Observable<List<GroupingListModel>> getGroupingList() {
        return call(api.getGroupingList());
    }

    @Override
    public Observable<String> postRelationSetting(String userId, HashMap<String, Object> setting) {
        return call(api.postRelationSetting(userId, setting));
    }

    @Override
    public Observable<Boolean> getRelationSetting(String userId, HashMap<String, Object> setting) {
        return call(api.getRelationSetting(userId, setting));
    }

    /** Asks userId to become a friend (used by SendAuthAgent). */
    public Observable<String> applyFriend(String userId) {
        return call(api.applyFriend(userId));
    }
}
