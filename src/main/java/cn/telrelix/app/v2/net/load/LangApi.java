/*
 * Declares each server endpoint as a Retrofit method returning an RxJava Observable, so a request
 * runs when subscribed and can be passed through HttpResult.unwrap. Arguments travel in ways fixed
 * by annotation: @Field in form bodies that need @FormUrlEncoded, @Query and @QueryMap in the URL,
 * @Path filling a {name} segment that must match exactly, @Body serialized by the configured
 * converter, and @Part or @PartMap in bodies that need @Multipart. Only commonPromotion returns
 * the raw body without the envelope.
 */
package cn.telrelix.app.v2.net.load;

import cn.telrelix.app.v2.anchor.model.AddFriendModel;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.anchor.model.UserFriendSettingRequest;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.CallInfo;
import cn.telrelix.app.v2.model.ChatRoomCataLogModel;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.model.SendGiftInfoRequest;
import cn.telrelix.app.v2.model.SignInInfoModel;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.module.game.model.GameListInfo;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.PlayCountInfo;
import cn.telrelix.app.v2.module.game.model.PlayResultListInfo;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.live.model.ChatRoomUserRankBean;
import cn.telrelix.app.v2.module.live.model.ChatUserInfoModel;
import cn.telrelix.app.v2.module.live.model.CloseRoomInfo;
import cn.telrelix.app.v2.module.live.model.GameLastPrizeModel;
import cn.telrelix.app.v2.module.live.model.InviteInfo;
import cn.telrelix.app.v2.module.live.model.RedPacketInfo;
import cn.telrelix.app.v2.module.live.model.ResourcePoolInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.oss.OssStsToken;

import com.lang.common.retrofit.model.EarningsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit description of the server's HTTP API, relative to the base URL (NetConfig). Every answer
 * is the envelope {"code", "msg", "data"}; LangServiceImpl unwraps it.
 */
public interface LangApi {

    // ---- start: app settings, sign-in, account ----

    @GET("app/setting")
    Observable<HttpResult<AppSettingBean>> getAppSetting();

    /**
     * Plain GET with no arguments; the reply's data is parsed as UiSettingInfo.
     */
    @GET("app/uiSetting")
    Observable<HttpResult<UiSettingInfo>> uiSetting();

    /**
     * Returns UpdateVersionInfo; this call sends no client version.
     */
    @GET("app/version")
    Observable<HttpResult<UpdateVersionInfo>> version();

    @FormUrlEncoded
    @POST("sms/send")
    Observable<HttpResult<String>> sendCode(@Field("phonenum") String phonenum);

    @FormUrlEncoded
    @POST("sms/send")
    Observable<HttpResult<String>> sendSMSCode(@Field("phonenum") String phonenum, @Field("phonecode") String phonecode);

    /**
     * Posts to sms/bind rather than sms/send, with the same single phonenum field.
     */
    @FormUrlEncoded
    @POST("sms/bind")
    Observable<HttpResult<String>> sendBindSMSCode(@Field("phonenum") String phonenum);

    /**
     * Phone and code go as form fields; success carries LoginSussInfo.
     */
    @FormUrlEncoded
    @POST("login/verifycode")
    Observable<HttpResult<LoginSussInfo>> postVerifycodeLogin(@Field("phonenum") String phonenum, @Field("verifycode") String verifycode);

    @POST("register/verifycode")
    Observable<HttpResult<LoginSussInfo>> postVerifycodeRegister(@Query("verifycode") String verifycode, @Body ModifyModel modifyModel);

    /**
     * Returns QuickPhoneNumModel instead of LoginSussInfo, the same answer type as
     * postDirectGetPhone and getCheckWX.
     */
    @FormUrlEncoded
    @POST("login/phone/check")
    Observable<HttpResult<QuickPhoneNumModel>> getFindByPhoneNum(@Field("phonenum") String phonenum, @Field("verifycode") String verifycode);

    /**
     * Takes only a one-key token; getPhoneNum sends the same field to login/onekey/phone and gets
     * the number back as a String.
     */
    @FormUrlEncoded
    @POST("login/onekey")
    Observable<HttpResult<QuickPhoneNumModel>> postDirectGetPhone(@Field("token") String token);

    @FormUrlEncoded
    @POST("login/onekey/phone")
    Observable<HttpResult<String>> getPhoneNum(@Field("token") String token);

    /**
     * Has only a phonenum field, yet it answers with LoginSussInfo like the code-based logins.
     */
    @FormUrlEncoded
    @POST("login/device")
    Observable<HttpResult<LoginSussInfo>> manLogin(@Field("phonenum") String phonenum);

    /**
     * memberLogin goes out as the text true or false in the form.
     */
    @FormUrlEncoded
    @POST("login/account")
    Observable<HttpResult<LoginSussInfo>> login(@Field("account") String account, @Field("password") String password, @Field("memberLogin") boolean memberLogin, @Field("nickname") String nickname);

    /**
     * The map is serialized as the whole body, so its keys become the request's field names.
     */
    @POST("login/phone")
    Observable<HttpResult<LoginSussInfo>> postAccountPhoneLogin(@Body HashMap<String, Object> params);

    /**
     * Takes accessToken and openid as separate form fields, while weChatLogin sends the whole
     * WxLoginVM as a body.
     */
    @FormUrlEncoded
    @POST("login/wechat/check")
    Observable<HttpResult<QuickPhoneNumModel>> getCheckWX(@Field("accessToken") String accessToken, @Field("openid") String openid);

    @POST("login/wechat")
    Observable<HttpResult<LoginSussInfo>> weChatLogin(@Body WxLoginVM wxLoginVM);

    /**
     * No id argument, unlike getOtherUserInfo.
     */
    @GET("user/info")
    Observable<HttpResult<UserInfo>> getUserInfo();

    /**
     * The answer type is Object, so data is left untyped.
     */
    @FormUrlEncoded
    @POST("user/bindIm")
    Observable<HttpResult<Object>> bindIm(@Field("uid") String uid);

    /**
     * The settings map is sent as the body; the answer is a UserInfo.
     */
    @POST("user/setting")
    Observable<HttpResult<UserInfo>> postUserSetting(@Body HashMap<String, Object> params);

    /**
     * POST with no arguments and no body annotation.
     */
    @POST("user/beanchor")
    Observable<HttpResult<UserInfo>> postBeanchor();

    /**
     * Same ModifyModel body type as postVerifycodeRegister, without the code.
     */
    @POST("user/modify")
    Observable<HttpResult<UserInfo>> modifyingData(@Body ModifyModel modifyModel);

    /**
     * Uses form fields phonenum and verifycode; postUserDirectBindPhone binds by one-key token
     * instead.
     */
    @FormUrlEncoded
    @POST("user/bindPhone")
    Observable<HttpResult<String>> bindPhoneNumber(@Field("phonenum") String phonenum, @Field("verifycode") String verifycode);

    @FormUrlEncoded
    @POST("user/bindPhone/onekey")
    Observable<HttpResult<String>> postUserDirectBindPhone(@Field("token") String token);

    // ---- users, friends, promotion ----

    @GET("user/{userId}/home")
    Observable<HttpResult<UserInfo>> getHomeUserInfo(@Path("userId") String userId);

    @GET("user/{userId}")
    Observable<HttpResult<UserInfo>> getOtherUserInfo(@Path("userId") String userId);

    /**
     * Same id, but under anchor/ rather than user/.
     */
    @GET("anchor/{userId}")
    Observable<HttpResult<UserInfo>> anchorInfo(@Path("userId") String userId);

    /**
     * The answer is parsed straight into DBUserInfoModel.
     */
    @GET("user/{userId}/message")
    Observable<HttpResult<DBUserInfoModel>> getMessageUserInfo(@Path("userId") String userId);

    /**
     * Same path as unFollow; only the verb differs, POST to follow and DELETE to undo.
     */
    @POST("user/{userId}/follow")
    Observable<HttpResult<String>> followed(@Path("userId") String userId);

    @DELETE("user/{userId}/follow")
    Observable<HttpResult<String>> unFollow(@Path("userId") String userId);

    /**
     * POST only; this interface has no matching DELETE.
     */
    @POST("user/{userId}/black")
    Observable<HttpResult<String>> black(@Path("userId") String userId);

    /**
     * Returns the whole list at once, with no paging arguments.
     */
    @GET("friend/list")
    Observable<HttpResult<List<FriendModel>>> getFriendList();

    /**
     * DELETE by path id, with no body.
     */
    @DELETE("friend/{userId}")
    Observable<HttpResult<String>> deleteFriends(@Path("userId") String userId);

    /**
     * Mixes a path id with a serialized settings body.
     */
    @POST("friend/{userId}/setting")
    Observable<HttpResult<String>> friendStting(@Path("userId") String userId, @Body UserFriendSettingRequest request);

    /**
     * page and size are Strings here, unlike the int paging of searchAnchor.
     */
    @GET("friend/apply")
    Observable<HttpResult<AddFriendModel>> applyToMeList(@Query("page") String page, @Query("size") String size);

    @GET("anchor/quality")
    Observable<HttpResult<List<UserInfo>>> getQualityAnchor(@Query("count") int count, @Query("tag") String tag);

    /**
     * page and size are fixed parameters and extra filters come from the map, whose keys and
     * values must be non-null or Retrofit throws IllegalArgumentException.
     */
    @GET("anchor/search")
    Observable<HttpResult<SearchAnchorInfo>> searchAnchor(@Query("page") int page, @Query("size") int size, @QueryMap Map<String, Object> params);

    /**
     * Declared with ArrayList rather than List as the data type.
     */
    @GET("promotion/sameCityRandom")
    Observable<HttpResult<ArrayList<CommonUserListInfo>>> promotionSameCityRandom(@Query("count") int count);

    /**
     * Mixes a path id with a type form field.
     */
    @FormUrlEncoded
    @POST("assistant/{userId}")
    Observable<HttpResult<Object>> assistant(@Path("userId") String userId, @Field("type") String type);

    /**
     * Multipart: each map entry becomes a part named by its key, alongside a path session id and a
     * userId query.
     */
    @Multipart
    @POST("message/{sessionId}/inspect")
    Observable<HttpResult<EarningsInfo>> inspectMessage(@Path("sessionId") String sessionId, @Query("userId") String userId, @PartMap Map<String, RequestBody> params);

    /**
     * Takes the same callType query as canFreeIm; this one answers with a String, the other with a
     * Boolean.
     */
    @GET("call/{userId}/allow")
    Observable<HttpResult<String>> getImAllowcall(@Path("userId") String userId, @Query("callType") String callType);

    @GET("call/{userId}/free")
    Observable<HttpResult<Boolean>> canFreeIm(@Path("userId") String userId, @Query("callType") String callType);

    @GET("anchor/imecho")
    Observable<HttpResult<List<TaskImechoModel>>> getTaskImecho();

    /**
     * Six form fields; tags is one String, so a list must be joined by the caller first.
     */
    @FormUrlEncoded
    @POST("anchor/evaluation")
    Observable<HttpResult<String>> evaluationAnchor(@Field("userId") String userId, @Field("anchorId") String anchorId, @Field("time") String time, @Field("evaluation") String evaluation, @Field("tags") String tags, @Field("content") String content);

    @GET("user/inviteUrl")
    Observable<HttpResult<String>> myInviteurl();

    /**
     * Returns a plain list of sentences as strings.
     */
    @GET("user/commonSentence")
    Observable<HttpResult<List<String>>> commonSentenceList();

    @GET("signin/list")
    Observable<HttpResult<List<SignInInfoModel>>> getSignInList();

    /**
     * POST with no arguments; getSignInList reads the sign-in entries.
     */
    @POST("signin")
    Observable<HttpResult<String>> everyDaySignIn();

    // ---- wallet and gifts ----

    @GET("wallet/balance")
    Observable<HttpResult<UserBalanceInfo>> userBalance();

    /**
     * The full gift list comes in one reply, with no paging.
     */
    @GET("gift/list")
    Observable<HttpResult<List<GiftInfo>>> giftList();

    @GET("bag")
    Observable<HttpResult<List<BagGiftInfo>>> myBag();

    /**
     * Same SendGiftInfoRequest body as sendBagGift; the path id is a gift id here and a bag id
     * there.
     */
    @POST("gift/{giftId}/send")
    Observable<HttpResult<String>> sendGift(@Path("giftId") String giftId, @Body SendGiftInfoRequest request);

    @POST("bag/{bagId}/send")
    Observable<HttpResult<String>> sendBagGift(@Path("bagId") String bagId, @Body SendGiftInfoRequest request);

    /**
     * Sends one userid form field.
     */
    @FormUrlEncoded
    @POST("chatroom/barrage")
    Observable<HttpResult<String>> barragePay(@Field("userid") String userid);

    /**
     * count and coin are ints sent as their decimal text in the form.
     */
    @FormUrlEncoded
    @POST("chatroom/session/{sessionId}/redpacket")
    Observable<HttpResult<CallInfo>> sendRedPacket(@Path("sessionId") String sessionId, @Field("count") int count, @Field("coin") int coin);

    /**
     * Argument order does not matter to Retrofit: the path sessionId comes last but fills its
     * segment by name.
     */
    @FormUrlEncoded
    @POST("chatroom/session/{sessionId}/redpacket/rob")
    Observable<HttpResult<RedPacketInfo>> robRedPacket(@Field("userid") String userid, @Field("from") int from, @Path("sessionId") String sessionId);

    // ---- chat rooms ----

    @GET("chatroom/mine")
    Observable<HttpResult<RoomListInfo>> getChatRoom(@Query("userid") String userid, @Query("page") int page, @Query("size") int size);

    /**
     * Opens a room by id and returns RoomInfo, while chatRoom creates one from a CreateRoomInfo
     * body.
     */
    @POST("chatroom/{roomId}/open")
    Observable<HttpResult<RoomInfo>> openChatRoom(@Path("roomId") String roomId);

    @POST("chatroom")
    Observable<HttpResult<RoomInfo>> chatRoom(@Body CreateRoomInfo createRoomInfo);

    @GET("chatroom/catalog")
    Observable<HttpResult<List<ChatRoomCataLogModel>>> chatRoomCatalog();

    /**
     * Room settings are sent as multipart parts named by the map keys.
     */
    @Multipart
    @POST("chatroom/{roomId}/info")
    Observable<HttpResult<RoomInfo>> setChatRoomInfo(@Path("roomId") String roomId, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("chatroom/{roomId}/background")
    Observable<HttpResult<String>> chatRoomBgImg(@Path("roomId") String roomId, @Part MultipartBody.Part file);

    /**
     * Room id goes in the path, plus a platformRoomId query that is left out when null.
     */
    @GET("chatroom/{roomId}")
    Observable<HttpResult<RoomInfo>> getChatRoomInformation(@Path("roomId") String roomId, @Query("platformRoomId") String platformRoomId);

    /**
     * POST adds and DELETE removes, on the same favourite path.
     */
    @POST("chatroom/{roomId}/favourite")
    Observable<HttpResult<String>> favouriteChatRoom(@Path("roomId") String roomId);

    @DELETE("chatroom/{roomId}/favourite")
    Observable<HttpResult<String>> deleteFavouriteChatRoom(@Path("roomId") String roomId);

    /**
     * All query parameters come from the map.
     */
    @GET("chatroom/favourite")
    Observable<HttpResult<RoomListInfo>> favouriteChatRoomList(@QueryMap Map<String, Object> params);

    @GET("chatroom/popular")
    Observable<HttpResult<RoomListInfo>> popularChatRoom(@QueryMap Map<String, Object> params);

    @GET("chatroom/search")
    Observable<HttpResult<RoomListInfo>> searchChatRoom(@QueryMap Map<String, Object> params);

    /**
     * Plain enter; enterChatRoomWithPassword posts the password as multipart parts to
     * enter/password.
     */
    @POST("chatroom/session/{sessionId}/enter")
    Observable<HttpResult<String>> enterChatRoom(@Path("sessionId") String sessionId);

    @Multipart
    @POST("chatroom/session/{sessionId}/enter/password")
    Observable<HttpResult<String>> enterChatRoomWithPassword(@Path("sessionId") String sessionId, @PartMap Map<String, RequestBody> params);

    /**
     * exit, close and errorClose take only the session id in the path.
     */
    @POST("chatroom/session/{sessionId}/exit")
    Observable<HttpResult<String>> exitChatRoom(@Path("sessionId") String sessionId);

    @POST("chatroom/session/{sessionId}/close")
    Observable<HttpResult<String>> closeChatRoom(@Path("sessionId") String sessionId);

    @POST("chatroom/session/{sessionId}/errorClose")
    Observable<HttpResult<String>> errorCloseChatRoom(@Path("sessionId") String sessionId);

    /**
     * The body is a free-form map serialized by the converter.
     */
    @POST("chatroom/session/{sessionId}/tick")
    Observable<HttpResult<String>> tickChatRoom(@Path("sessionId") String sessionId, @Body Map<String, Object> params);

    /**
     * Form-encoded with a path: position and userid go in the body.
     */
    @FormUrlEncoded
    @POST("chatroom/session/{sessionId}/switch")
    Observable<HttpResult<String>> switchRoom(@Path("sessionId") String sessionId, @Field("position") int position, @Field("userid") String userid);

    /**
     * sessionId is a long here and in chatRoomComment but a String elsewhere; Retrofit writes
     * either as text in the path.
     */
    @GET("chatroom/session/{sessionId}/summary")
    Observable<HttpResult<CloseRoomInfo>> closeChatRoomData(@Path("sessionId") long sessionId);

    @FormUrlEncoded
    @POST("chatroom/session/{sessionId}/comment")
    Observable<HttpResult<String>> chatRoomComment(@Path("sessionId") long sessionId, @Field("stars") int stars, @Field("comment") String comment);

    /**
     * The accounts list is serialized as the body.
     */
    @POST("chatroom/session/{sessionId}/users")
    Observable<HttpResult<List<ChatUserInfoModel>>> getChatRoomUserList(@Path("sessionId") String sessionId, @Body List<String> accounts);

    @GET("chatroom/session/{sessionId}/micincome")
    Observable<HttpResult<List<String>>> getChatRoomMicincome(@Path("sessionId") String sessionId);

    /**
     * Same accounts-list body as getChatRoomUserList, on the micincome reset path.
     */
    @POST("chatroom/session/{sessionId}/micincome/reset")
    Observable<HttpResult<String>> resetChatRoomMicincome(@Path("sessionId") String sessionId, @Body List<String> accounts);

    /**
     * addBlacklist and removeBlacklist share the two form fields; removal has its own /remove
     * path, not a DELETE.
     */
    @FormUrlEncoded
    @POST("chatroom/blacklist")
    Observable<HttpResult<String>> addBlacklist(@Field("targetId") String targetId, @Field("userid") String userid);

    @FormUrlEncoded
    @POST("chatroom/blacklist/remove")
    Observable<HttpResult<String>> removeBlacklist(@Field("targetId") String targetId, @Field("userid") String userid);

    /**
     * In all four rank calls, page is an int and size a String.
     */
    @GET("chatroom/rank/session/income")
    Observable<HttpResult<ChatRoomUserRankBean>> getChatRoomIncomeRankList(@Query("sessionId") String sessionId, @Query("roomId") String roomId, @Query("page") int page, @Query("size") String size);

    @GET("chatroom/rank/session/outlay")
    Observable<HttpResult<ChatRoomUserRankBean>> getChatRoomThisOutLayRankList(@Query("sessionId") String sessionId, @Query("roomId") String roomId, @Query("page") int page, @Query("size") String size);

    /**
     * Room-wide ranks take catalog instead of sessionId.
     */
    @GET("chatroom/rank/income")
    Observable<HttpResult<ChatRoomUserRankBean>> getChatRoomAllIncomeRankList(@Query("roomId") String roomId, @Query("catalog") String catalog, @Query("page") int page, @Query("size") String size);

    @GET("chatroom/rank/outlay")
    Observable<HttpResult<ChatRoomUserRankBean>> getChatRoomOutLayRankList(@Query("roomId") String roomId, @Query("catalog") String catalog, @Query("page") int page, @Query("size") String size);

    // ---- games ----

    @GET("game/{gameType}")
    Observable<HttpResult<GameMessageInfo>> getGameMessage(@Path("gameType") String gameType, @QueryMap Map<String, Object> params);

    /**
     * Looks a game up by id, while getGameMessage goes by type plus a query map.
     */
    @GET("game/id/{gameId}")
    Observable<HttpResult<GameMessageInfo>> getSingleGameMessage(@Path("gameId") String gameId);

    /**
     * Two path segments are filled by name, then a map is sent as the body.
     */
    @POST("game/{gameType}/{gameId}/play")
    Observable<HttpResult<String>> playGame(@Path("gameType") String gameType, @Path("gameId") String gameId, @Body Map<String, Object> params);

    @GET("game/{gameType}/{gameId}/count")
    Observable<HttpResult<PlayCountInfo>> getUserCountMessage(@Path("gameType") String gameType, @Path("gameId") String gameId);

    /**
     * bizIds is one form field, so several ids must already be joined into one String.
     */
    @FormUrlEncoded
    @POST("game/{gameType}/notify")
    Observable<HttpResult<Object>> sendPrizeNotify(@Path("gameType") String gameType, @Field("bizIds") String bizIds);

    @GET("game/{gameType}/results")
    Observable<HttpResult<PlayResultListInfo>> playResult(@Path("gameType") String gameType, @Query("roomId") String roomId, @Query("page") int page, @Query("size") int size);

    /**
     * Room winners take an order query; the global winners call below takes type instead.
     */
    @GET("game/winners/room")
    Observable<HttpResult<GameListInfo>> homeChatRoomGameWinList(@Query("roomId") String roomId, @Query("gameId") String gameId, @Query("order") String order, @Query("page") int page, @Query("size") int size);

    @GET("game/winners")
    Observable<HttpResult<GameListInfo>> chatRoomGameWinList(@Query("gameId") String gameId, @Query("type") String type, @Query("page") int page, @Query("size") int size);

    @GET("game/lastPrize")
    Observable<HttpResult<List<GameLastPrizeModel>>> getChatroomGameLastPrize(@Query("roomId") String roomId, @Query("size") int size);

    // ---- ktv ----

    @FormUrlEncoded
    @POST("ktv/resource")
    Observable<HttpResult<String>> addResource(@Field("roomId") String roomId, @Field("type") int type, @Field("content") String content);

    /**
     * Int paging, with no room id.
     */
    @GET("ktv/resource")
    Observable<HttpResult<List<ResourcePoolInfo>>> resourcePool(@Query("page") int page, @Query("size") int size);

    /**
     * The path id sits between two form fields; its place in the signature does not matter.
     */
    @FormUrlEncoded
    @POST("ktv/resource/{resourcePoolId}/play")
    Observable<HttpResult<ResourcePoolInfo>> playResource(@Field("roomId") String roomId, @Path("resourcePoolId") String resourcePoolId, @Field("playRound") int playRound);

    @FormUrlEncoded
    @POST("ktv/invite")
    Observable<HttpResult<InviteInfo>> invite(@Field("title") String title, @Field("roomId") String roomId, @Field("platformId") String platformId);

    // ---- files ----

    @GET("oss/sts")
    Observable<HttpResult<OssStsToken>> getOssStsToken();

    /**
     * url is relative to the base URL and may carry its own query.
     */
    @GET
    Observable<ResponseBody> commonPromotion(@Url String url);

    /**
     * Multipart with both a part map and one file part that names itself.
     */
    @Multipart
    @POST("app/log")
    Observable<HttpResult<String>> uploadLog(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
