/*
 * Implements the app server's friend and relation requests by letting Retrofit build ImApi from
 * its annotated paths, then passing each raw Observable through call, so callers see only the
 * unwrapped data. init must run first: it stores the generated ImApi in api, and every request
 * method dereferences that field, so a request made before init throws NullPointerException.
 */
package com.netease.nim.uikit.net.provider;

import android.content.Context;

import cn.telrelix.app.v2.net.load.HttpResult;
import cn.telrelix.app.v2.net.load.NetConfig;

import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.UserInfoRequestBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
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


    interface ImApi {
        @POST("friend/{userId}/setting")
        Observable<HttpResult<String>> friendStting(@Path("userId") String userId, @Body UserInfoRequestBean request);

        /**
         * For example, moveGrouping("0", "42") posts to friend/42/group/0, because the path
         * segments are placed by name rather than by argument position.
         */
        @POST("friend/{userId}/group/{groupId}")
        Observable<HttpResult<String>> moveGrouping(@Path("groupId") String groupId, @Path("userId") String userId);

        @GET("friend/group")
        Observable<HttpResult<List<GroupingListModel>>> getGroupingList();

        /**
         * The map is sent as the request body, serialised by the converter that the Retrofit
         * instance was built with.
         */
        @POST("user/{userId}/relation")
        Observable<HttpResult<String>> postRelationSetting(@Path("userId") String userId, @Body Map<String, Object> setting);

        /**
         * Each map entry becomes a query parameter, so {type=onlinePush} requests
         * user/{userId}/relation?type=onlinePush.
         */
        @GET("user/{userId}/relation")
        Observable<HttpResult<Boolean>> getRelationSetting(@Path("userId") String userId, @QueryMap Map<String, Object> setting);

        @POST("friend/{userId}/apply")
        Observable<HttpResult<String>> applyFriend(@Path("userId") String userId);
    }

    /**
     * Null until init runs, then the Retrofit-generated proxy that every request method uses; a
     * second init replaces it.
     */
    private ImApi api;

    @Override
    public void init(Context context) {
        api = NetConfig.createRetrofit(context).create(ImApi.class);
    }

    /**
     * The data when code is 0, else an ApiException with the server's msg; answered on the main
     * thread.
     */
    private <T> Observable<T> call(Observable<HttpResult<T>> request) {
        return HttpResult.unwrap(request);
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
        // This method is not declared in ImService, so callers need an ImServiceImpl reference
        // rather than the interface to reach it.
        return call(api.applyFriend(userId));
    }
}
