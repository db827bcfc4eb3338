/*
 * Implements every LangService call by building the request through the Retrofit interface LangApi
 * and passing the reply through one shared unwrapping step. init creates the Retrofit client
 * behind the api field, and every other method reads that field, so init has to run before any
 * request. Almost every method only forwards its arguments to a LangApi method and hands the
 * resulting Observable to call, which delegates to HttpResult.unwrap. commonPromotion is
 * different: it takes a full address, trims it to the part after the API path, and checks the raw
 * JSON reply itself with fastjson.
 */
package cn.telrelix.app.v2.net.provider;

import android.content.Context;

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

import cn.telrelix.app.v2.constant.RoutConstants;
import cn.telrelix.app.v2.net.load.HttpResult;
import cn.telrelix.app.v2.net.load.LangApi;
import cn.telrelix.app.v2.net.load.NetConfig;
import cn.telrelix.app.v2.util.LoginUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lang.common.retrofit.ApiException;
import com.lang.common.retrofit.model.EarningsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * LangService over Retrofit and OkHttp. ARouter creates it once and calls init with the application
 * context; the server address is read there (NetConfig), so a changed address takes effect at the
 * next start. The signed-in user's token (LoginUtil) goes with every request in the "token" header.
 */
@Route(path = RoutConstants.Service.PENG_SERVICE)
public class LangServiceImpl implements LangService {

    /**
     * The envelope code that means success. Only commonPromotion compares against it here, because
     * call leaves that check to HttpResult.unwrap.
     */
    private static final int CODE_OK = 0;

    /**
     * Null until init runs. Every method dereferences it, so a call made before init throws a
     * NullPointerException.
     */
    private LangApi api;

    @Override
    public void init(Context context) {
        // Builds a fresh OkHttp client and Retrofit on each call, so the base URL and interceptor
        // are whatever NetConfig gives at that moment.
        api = NetConfig.createRetrofit(context).create(LangApi.class);
    }

    /**
     * Unwraps the envelope: the data when code is 0, else an ApiException with the server's msg.
     * The request runs on the io scheduler and the answer is delivered on the main thread.
     */
    private <T> Observable<T> call(Observable<HttpResult<T>> request) {
        // Every typed method goes through this single step, so a change to how the envelope is
        // unwrapped or scheduled applies to all of them at once.
        return HttpResult.unwrap(request);
    }

    // ---- start: app settings, sign-in, account ----

    @Override
    public Observable<AppSettingBean> getAppSetting() {
        // Like every method below except commonPromotion, it only wraps the matching LangApi call,
        // so the HTTP method, path and parameter names all live on LangApi.
        return call(api.getAppSetting());
    }

    @Override
    public Observable<UiSettingInfo> uiSetting() {
        return call(api.uiSetting());
    }

    @Override
    public Observable<UpdateVersionInfo> version() {
        return call(api.version());
    }

    @Override
    public Observable<String> sendCode(String phonenum) {
        // The phone number goes through unchanged; an empty or badly formed number is not rejected
        // here and reaches the server as given.
        return call(api.sendCode(phonenum));
    }

    @Override
    public Observable<String> sendSMSCode(String phonenum, String phonecode) {
        return call(api.sendSMSCode(phonenum, phonecode));
    }

    @Override
    public Observable<String> sendBindSMSCode(String phonenum) {
        return call(api.sendBindSMSCode(phonenum));
    }

    @Override
    public Observable<LoginSussInfo> postVerifycodeLogin(String phonenum, String verifycode) {
        return call(api.postVerifycodeLogin(phonenum, verifycode));
    }

    @Override
    public Observable<LoginSussInfo> postVerifycodeRegister(String verifycode, ModifyModel modifyModel) {
        return call(api.postVerifycodeRegister(verifycode, modifyModel));
    }

    @Override
    public Observable<QuickPhoneNumModel> getFindByPhoneNum(String phonenum, String verifycode) {
        return call(api.getFindByPhoneNum(phonenum, verifycode));
    }

    @Override
    public Observable<QuickPhoneNumModel> postDirectGetPhone(String token) {
        // The token argument is sent as request data; the login token in the header is added
        // separately by NetConfig's interceptor.
        return call(api.postDirectGetPhone(token));
    }

    @Override
    public Observable<String> getPhoneNum(String token) {
        return call(api.getPhoneNum(token));
    }

    @Override
    public Observable<LoginSussInfo> manLogin(String phonenum) {
        return call(api.manLogin(phonenum));
    }

    @Override
    public Observable<LoginSussInfo> login(String account, String password, boolean memberLogin, String nickname) {
        // Arguments are forwarded in the order the interface declares them, so a reordering in
        // LangApi has to be mirrored here.
        return call(api.login(account, password, memberLogin, nickname));
    }

    @Override
    public Observable<LoginSussInfo> postAccountPhoneLogin(HashMap<String, Object> params) {
        // The HashMap is passed as is, so the caller's keys are what the server sees.
        return call(api.postAccountPhoneLogin(params));
    }

    @Override
    public Observable<QuickPhoneNumModel> getCheckWX(String accessToken, String openid) {
        return call(api.getCheckWX(accessToken, openid));
    }

    @Override
    public Observable<LoginSussInfo> weChatLogin(WxLoginVM wxLoginVM) {
        return call(api.weChatLogin(wxLoginVM));
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return call(api.getUserInfo());
    }

    @Override
    public Observable<Object> bindIm(String uid) {
        return call(api.bindIm(uid));
    }

    @Override
    public Observable<UserInfo> postUserSetting(HashMap<String, Object> params) {
        // Same as postAccountPhoneLogin: the map is not copied or checked here.
        return call(api.postUserSetting(params));
    }

    @Override
    public Observable<UserInfo> postBeanchor() {
        return call(api.postBeanchor());
    }

    @Override
    public Observable<UserInfo> modifyingData(ModifyModel modifyModel) {
        return call(api.modifyingData(modifyModel));
    }

    @Override
    public Observable<String> bindPhoneNumber(String phonenum, String verifycode) {
        return call(api.bindPhoneNumber(phonenum, verifycode));
    }

    @Override
    public Observable<String> postUserDirectBindPhone(String token) {
        return call(api.postUserDirectBindPhone(token));
    }

    // ---- users, friends, promotion ----

    @Override
    public Observable<UserInfo> getHomeUserInfo(String userId) {
        return call(api.getHomeUserInfo(userId));
    }

    @Override
    public Observable<UserInfo> getOtherUserInfo(String userId) {
        return call(api.getOtherUserInfo(userId));
    }

    @Override
    public Observable<UserInfo> anchorInfo(String userId) {
        return call(api.anchorInfo(userId));
    }

    @Override
    public Observable<DBUserInfoModel> getMessageUserInfo(String userId) {
        return call(api.getMessageUserInfo(userId));
    }

    @Override
    public Observable<String> followed(String userId) {
        return call(api.followed(userId));
    }

    @Override
    public Observable<String> unFollow(String userId) {
        return call(api.unFollow(userId));
    }

    @Override
    public Observable<String> black(String userId) {
        return call(api.black(userId));
    }

    @Override
    public Observable<List<FriendModel>> getFriendList() {
        return call(api.getFriendList());
    }

    @Override
    public Observable<String> deleteFriends(String userId) {
        return call(api.deleteFriends(userId));
    }

    @Override
    public Observable<String> friendStting(String userId, UserFriendSettingRequest request) {
        return call(api.friendStting(userId, request));
    }

    @Override
    public Observable<AddFriendModel> applyToMeList(String page, String size) {
        // page and size stay Strings all the way to LangApi; nothing parses or bounds-checks them.
        return call(api.applyToMeList(page, size));
    }

    @Override
    public Observable<List<UserInfo>> getQualityAnchor(int count, String tag) {
        return call(api.getQualityAnchor(count, tag));
    }

    @Override
    public Observable<SearchAnchorInfo> searchAnchor(int page, int size, Map<String, Object> params) {
        // The paging values and the filter map are separate arguments to LangApi; the map is not
        // merged with them.
        return call(api.searchAnchor(page, size, params));
    }

    @Override
    public Observable<ArrayList<CommonUserListInfo>> promotionSameCityRandom(int count) {
        return call(api.promotionSameCityRandom(count));
    }

    @Override
    public Observable<Object> assistant(String userId, String type) {
        return call(api.assistant(userId, type));
    }

    @Override
    public Observable<EarningsInfo> inspectMessage(String sessionId, String userId, Map<String, RequestBody> params) {
        // The RequestBody map goes to LangApi unchanged, so each part has to be built by the
        // caller.
        return call(api.inspectMessage(sessionId, userId, params));
    }

    @Override
    public Observable<String> getImAllowcall(String userId, String callType) {
        return call(api.getImAllowcall(userId, callType));
    }

    @Override
    public Observable<Boolean> canFreeIm(String userId, String callType) {
        // The answer's data is converted to Boolean by the typed result, while getImAllowcall,
        // with the same arguments, yields a String.
        return call(api.canFreeIm(userId, callType));
    }

    @Override
    public Observable<List<TaskImechoModel>> getTaskImecho() {
        return call(api.getTaskImecho());
    }

    @Override
    public Observable<String> evaluationAnchor(String userId, String anchorId, String time, String evaluation, String tags, String content) {
        // Six String arguments are forwarded positionally; their order must match LangApi's
        // declaration.
        return call(api.evaluationAnchor(userId, anchorId, time, evaluation, tags, content));
    }

    @Override
    public Observable<String> myInviteurl() {
        return call(api.myInviteurl());
    }

    @Override
    public Observable<List<String>> commonSentenceList() {
        return call(api.commonSentenceList());
    }

    @Override
    public Observable<List<SignInInfoModel>> getSignInList() {
        return call(api.getSignInList());
    }

    @Override
    public Observable<String> everyDaySignIn() {
        return call(api.everyDaySignIn());
    }

    // ---- wallet and gifts ----

    @Override
    public Observable<UserBalanceInfo> userBalance() {
        return call(api.userBalance());
    }

    @Override
    public Observable<List<GiftInfo>> giftList() {
        return call(api.giftList());
    }

    @Override
    public Observable<List<BagGiftInfo>> myBag() {
        return call(api.myBag());
    }

    @Override
    public Observable<String> sendGift(String giftId, SendGiftInfoRequest request) {
        return call(api.sendGift(giftId, request));
    }

    @Override
    public Observable<String> sendBagGift(String bagId, SendGiftInfoRequest request) {
        return call(api.sendBagGift(bagId, request));
    }

    @Override
    public Observable<String> barragePay(String userid) {
        return call(api.barragePay(userid));
    }

    @Override
    public Observable<CallInfo> sendRedPacket(String sessionId, int count, int coin) {
        // count and coin go through as ints with no range check on this side.
        return call(api.sendRedPacket(sessionId, count, coin));
    }

    @Override
    public Observable<RedPacketInfo> robRedPacket(String userid, int from, String sessionId) {
        return call(api.robRedPacket(userid, from, sessionId));
    }

    // ---- chat rooms ----

    @Override
    public Observable<RoomListInfo> getChatRoom(String userid, int page, int size) {
        return call(api.getChatRoom(userid, page, size));
    }

    @Override
    public Observable<RoomInfo> openChatRoom(String roomId) {
        return call(api.openChatRoom(roomId));
    }

    @Override
    public Observable<RoomInfo> chatRoom(CreateRoomInfo createRoomInfo) {
        return call(api.chatRoom(createRoomInfo));
    }

    @Override
    public Observable<List<ChatRoomCataLogModel>> chatRoomCatalog() {
        return call(api.chatRoomCatalog());
    }

    @Override
    public Observable<RoomInfo> setChatRoomInfo(String roomId, Map<String, RequestBody> params) {
        return call(api.setChatRoomInfo(roomId, params));
    }

    @Override
    public Observable<String> chatRoomBgImg(String roomId, MultipartBody.Part file) {
        // The multipart file part is forwarded without changes; its form name and media type come
        // from the caller.
        return call(api.chatRoomBgImg(roomId, file));
    }

    @Override
    public Observable<String> uploadLog(Map<String, RequestBody> params, MultipartBody.Part file) {
        // Declared under files in the interface but forwarded the same way as the chat-room
        // uploads: params and file go to LangApi unchanged.
        return call(api.uploadLog(params, file));
    }

    @Override
    public Observable<RoomInfo> getChatRoomInformation(String roomId, String platformRoomId) {
        return call(api.getChatRoomInformation(roomId, platformRoomId));
    }

    @Override
    public Observable<String> favouriteChatRoom(String roomId) {
        return call(api.favouriteChatRoom(roomId));
    }

    @Override
    public Observable<String> deleteFavouriteChatRoom(String roomId) {
        return call(api.deleteFavouriteChatRoom(roomId));
    }

    @Override
    public Observable<RoomListInfo> favouriteChatRoomList(Map<String, Object> params) {
        return call(api.favouriteChatRoomList(params));
    }

    @Override
    public Observable<RoomListInfo> popularChatRoom(Map<String, Object> params) {
        return call(api.popularChatRoom(params));
    }

    @Override
    public Observable<RoomListInfo> searchChatRoom(Map<String, Object> params) {
        return call(api.searchChatRoom(params));
    }

    @Override
    public Observable<String> enterChatRoom(String sessionId) {
        // The one-argument form uses LangApi.enterChatRoom; the overload with params uses a
        // different LangApi call.
        return call(api.enterChatRoom(sessionId));
    }

    @Override
    public Observable<String> enterChatRoom(String sessionId, Map<String, RequestBody> params) {
        // This overload goes to enterChatRoomWithPassword, so the two enterChatRoom methods reach
        // different LangApi calls.
        return call(api.enterChatRoomWithPassword(sessionId, params));
    }

    @Override
    public Observable<String> exitChatRoom(String sessionId) {
        return call(api.exitChatRoom(sessionId));
    }

    @Override
    public Observable<String> closeChatRoom(String sessionId) {
        return call(api.closeChatRoom(sessionId));
    }

    @Override
    public Observable<String> errorCloseChatRoom(String sessionId) {
        return call(api.errorCloseChatRoom(sessionId));
    }

    @Override
    public Observable<String> tickChatRoom(String sessionId, Map<String, Object> params) {
        return call(api.tickChatRoom(sessionId, params));
    }

    @Override
    public Observable<String> switchRoom(String sessionId, int position, String userid) {
        return call(api.switchRoom(sessionId, position, userid));
    }

    @Override
    public Observable<CloseRoomInfo> closeChatRoomData(long sessionId) {
        // The session id stays a long all the way to LangApi, unlike the String session ids of the
        // other room calls.
        return call(api.closeChatRoomData(sessionId));
    }

    @Override
    public Observable<String> chatRoomComment(long sessionId, int stars, String comment) {
        return call(api.chatRoomComment(sessionId, stars, comment));
    }

    @Override
    public Observable<List<ChatUserInfoModel>> getChatRoomUserList(String sessionId, List<String> accounts) {
        // The accounts list is forwarded as a single list argument.
        return call(api.getChatRoomUserList(sessionId, accounts));
    }

    @Override
    public Observable<List<String>> getChatRoomMicincome(String sessionId) {
        return call(api.getChatRoomMicincome(sessionId));
    }

    @Override
    public Observable<String> resetChatRoomMicincome(String sessionId, List<String> accounts) {
        // The same list form as getChatRoomUserList; it is neither copied nor deduplicated here.
        return call(api.resetChatRoomMicincome(sessionId, accounts));
    }

    @Override
    public Observable<String> addBlacklist(String targetId, String userid) {
        return call(api.addBlacklist(targetId, userid));
    }

    @Override
    public Observable<String> removeBlacklist(String targetId, String userid) {
        return call(api.removeBlacklist(targetId, userid));
    }

    @Override
    public Observable<ChatRoomUserRankBean> getChatRoomIncomeRankList(String sessionId, String roomId, int page, String size) {
        // page is an int and size a String; both pass through unconverted.
        return call(api.getChatRoomIncomeRankList(sessionId, roomId, page, size));
    }

    @Override
    public Observable<ChatRoomUserRankBean> getChatRoomThisOutLayRankList(String sessionId, String roomId, int page, String size) {
        return call(api.getChatRoomThisOutLayRankList(sessionId, roomId, page, size));
    }

    @Override
    public Observable<ChatRoomUserRankBean> getChatRoomAllIncomeRankList(String roomId, String catalog, int page, String size) {
        return call(api.getChatRoomAllIncomeRankList(roomId, catalog, page, size));
    }

    @Override
    public Observable<ChatRoomUserRankBean> getChatRoomOutLayRankList(String roomId, String catalog, int page, String size) {
        return call(api.getChatRoomOutLayRankList(roomId, catalog, page, size));
    }

    // ---- games ----

    @Override
    public Observable<GameMessageInfo> getGameMessage(String gameType, Map<String, Object> params) {
        return call(api.getGameMessage(gameType, params));
    }

    @Override
    public Observable<GameMessageInfo> getSingleGameMessage(String gameId) {
        return call(api.getSingleGameMessage(gameId));
    }

    @Override
    public Observable<String> playGame(String gameType, String gameId, Map<String, Object> params) {
        return call(api.playGame(gameType, gameId, params));
    }

    @Override
    public Observable<PlayCountInfo> getUserCountMessage(String gameType, String gameId) {
        return call(api.getUserCountMessage(gameType, gameId));
    }

    @Override
    public Observable<Object> sendPrizeNotify(String gameType, String bizIds) {
        // bizIds is one String, not a list; the answer's data is left untyped.
        return call(api.sendPrizeNotify(gameType, bizIds));
    }

    @Override
    public Observable<PlayResultListInfo> playResult(String roomId, String gameType, int page, int size) {
        // gameType is passed before roomId, the reverse of this method's own parameter order, so a
        // change to either signature must keep the two in step.
        return call(api.playResult(gameType, roomId, page, size));
    }

    @Override
    public Observable<GameListInfo> homeChatRoomGameWinList(String roomId, String gameId, String order, int page, int size) {
        return call(api.homeChatRoomGameWinList(roomId, gameId, order, page, size));
    }

    @Override
    public Observable<GameListInfo> chatRoomGameWinList(String gameId, String type, int page, int size) {
        return call(api.chatRoomGameWinList(gameId, type, page, size));
    }

    @Override
    public Observable<List<GameLastPrizeModel>> getChatroomGameLastPrize(String roomId, int size) {
        // size is forwarded as an int with the room id.
        return call(api.getChatroomGameLastPrize(roomId, size));
    }

    // ---- ktv ----

    @Override
    public Observable<String> addResource(String roomId, int type, String content) {
        return call(api.addResource(roomId, type, content));
    }

    @Override
    public Observable<List<ResourcePoolInfo>> resourcePool(int page, int size) {
        return call(api.resourcePool(page, size));
    }

    @Override
    public Observable<ResourcePoolInfo> playResource(String roomId, String resourcePoolId, int playRound) {
        // playRound is an int and goes through with the two String ids.
        return call(api.playResource(roomId, resourcePoolId, playRound));
    }

    @Override
    public Observable<InviteInfo> invite(String title, String roomId, String platformId) {
        // The three Strings are forwarded in the declared order: title, roomId, platformId.
        return call(api.invite(title, roomId, platformId));
    }

    // ---- files ----

    @Override
    public Observable<OssStsToken> getOssStsToken() {
        // Typed like the other calls, so its envelope goes through call as well.
        return call(api.getOssStsToken());
    }

    @Override
    public Observable<Object> commonPromotion(String url) {
        // Finds where the API path starts. For example, an address ending in
        // "/api/v2/promo/list?x=1" gives start at the first slash of that segment, and relative
        // becomes "promo/list?x=1". Without the API path, the whole address is passed on
        // unchanged.
        int start = url.indexOf(NetConfig.API_PATH);
        String relative = start >= 0 ? url.substring(start + NetConfig.API_PATH.length()) : url;
        // LangApi returns the raw ResponseBody here instead of an HttpResult, so call cannot be
        // used and the envelope is checked by hand below.
        return api.commonPromotion(relative)
                .map(new Function<ResponseBody, Object>() {
                    @Override
                    public Object apply(ResponseBody body) throws Exception {
                        // Parsed with fastjson: callers test the data for a fastjson JSONArray.
                        JSONObject answer = JSON.parseObject(body.string());
                        // fastjson's getIntValue gives 0 when "code" is absent, so an answer
                        // without a code is handled as success.
                        int code = answer.getIntValue("code");
                        if (code != CODE_OK) {
                            // Raises the same ApiException kind the typed methods use, so callers
                            // handle this method's errors the same way.
                            throw new ApiException(code, answer.getString("msg"));
                        }
                        // The data comes back untyped: a JSON array arrives as a fastjson
                        // JSONArray and an object as a JSONObject.
                        return answer.get("data");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
