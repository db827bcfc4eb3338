/*
 * Declares every request the app sends to its server as one method returning an RxJava 2
 * Observable of the answer's data, grouped by area: start and account, users and friends, wallet
 * and gifts, chat rooms, games, ktv and files. Callers depend only on this interface.
 * LangServiceImpl fulfils each method by passing its arguments to a LangApi method, nearly always
 * of the same name, and then unwrapping the reply. commonPromotion is the one method that parses
 * the reply itself. Parameters keep the types the server takes, so most ids are Strings, and some
 * page and size values are Strings as well.
 */
package cn.telrelix.app.v2.net.provider;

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

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lang.common.retrofit.model.EarningsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's server. Obtained from ARouter ({@code ARouter.getInstance().navigation(LangService.class)}
 * or an {@code @Autowired} field); LangServiceImpl is registered under RoutConstants.Service.PENG_SERVICE.
 * Each Observable emits the "data" of the server's answer once, on the main thread. An answer whose
 * code is not 0 ends the Observable with an ApiException carrying the server's msg.
 */
public interface LangService extends IProvider {

    // ---- start: app settings, sign-in, account ----

    Observable<AppSettingBean> getAppSetting();

    /**
     * Like getAppSetting, it takes no arguments, so the only thing that can vary per user is the
     * token header.
     */
    Observable<UiSettingInfo> uiSetting();

    Observable<UpdateVersionInfo> version();

    /**
     * sendCode, sendSMSCode and sendBindSMSCode all emit a String and pass the phone number
     * through unchanged; no format check happens on this side.
     */
    Observable<String> sendCode(String phonenum);

    Observable<String> sendSMSCode(String phonenum, String phonecode);

    Observable<String> sendBindSMSCode(String phonenum);

    /**
     * Emits the LoginSussInfo the server returns; storing it so that later requests carry its
     * token is left to the caller.
     */
    Observable<LoginSussInfo> postVerifycodeLogin(String phonenum, String verifycode);

    /**
     * The verification code comes first and the profile follows as a ModifyModel, the same model
     * modifyingData sends.
     */
    Observable<LoginSussInfo> postVerifycodeRegister(String verifycode, ModifyModel modifyModel);

    Observable<QuickPhoneNumModel> getFindByPhoneNum(String phonenum, String verifycode);

    /**
     * The token here is an argument sent to the server. It is separate from the login token that
     * every request already carries in its header.
     */
    Observable<QuickPhoneNumModel> postDirectGetPhone(String token);

    /**
     * Takes the same kind of token argument as postDirectGetPhone but emits only a String.
     */
    Observable<String> getPhoneNum(String token);

    Observable<LoginSussInfo> manLogin(String phonenum);

    /**
     * The four values reach LangApi.login in this order; memberLogin is the only non-String
     * argument.
     */
    Observable<LoginSussInfo> login(String account, String password, boolean memberLogin, String nickname);

    /**
     * The map is handed to LangApi unchanged, so its keys are exactly what the server receives;
     * nothing here checks them.
     */
    Observable<LoginSussInfo> postAccountPhoneLogin(HashMap<String, Object> params);

    Observable<QuickPhoneNumModel> getCheckWX(String accessToken, String openid);

    /**
     * The whole WxLoginVM is sent as the request's argument.
     */
    Observable<LoginSussInfo> weChatLogin(WxLoginVM wxLoginVM);

    /**
     * No user id is passed, so the request identifies the user only through the token header.
     */
    Observable<UserInfo> getUserInfo();

    /**
     * Typed as Object, so callers get whatever the converter builds for untyped JSON and must
     * check its type themselves.
     */
    Observable<Object> bindIm(String uid);

    /**
     * Like postAccountPhoneLogin, the map's keys go to the server unchanged; the answer is the
     * updated UserInfo.
     */
    Observable<UserInfo> postUserSetting(HashMap<String, Object> params);

    /**
     * Takes no arguments and emits a UserInfo, like the other account calls.
     */
    Observable<UserInfo> postBeanchor();

    Observable<UserInfo> modifyingData(ModifyModel modifyModel);

    /**
     * Emits a String, unlike the login calls, which emit LoginSussInfo.
     */
    Observable<String> bindPhoneNumber(String phonenum, String verifycode);

    Observable<String> postUserDirectBindPhone(String token);

    // ---- users, friends, promotion ----

    Observable<UserInfo> getHomeUserInfo(String userId);

    /**
     * getOtherUserInfo and anchorInfo also look up a user by a String id and emit UserInfo; each
     * goes to its own LangApi call.
     */
    Observable<UserInfo> getOtherUserInfo(String userId);

    Observable<UserInfo> anchorInfo(String userId);

    /**
     * Emits DBUserInfoModel rather than UserInfo, even though it is also looked up by user id.
     */
    Observable<DBUserInfoModel> getMessageUserInfo(String userId);

    Observable<String> followed(String userId);

    Observable<String> unFollow(String userId);

    Observable<String> black(String userId);

    Observable<List<FriendModel>> getFriendList();

    Observable<String> deleteFriends(String userId);

    /**
     * The user id selects the friend, and the settings travel in the UserFriendSettingRequest
     * body.
     */
    Observable<String> friendStting(String userId, UserFriendSettingRequest request);

    /**
     * page and size are Strings and pass through without parsing, unlike the int paging of the
     * other list calls.
     */
    Observable<AddFriendModel> applyToMeList(String page, String size);

    /**
     * count is an int and tag a String; both go to LangApi unchanged.
     */
    Observable<List<UserInfo>> getQualityAnchor(int count, String tag);

    /**
     * page and size travel as separate arguments alongside the filter map rather than inside it.
     */
    Observable<SearchAnchorInfo> searchAnchor(int page, int size, Map<String, Object> params);

    /**
     * Emits an ArrayList, not a List, so callers can rely on that concrete type.
     */
    Observable<ArrayList<CommonUserListInfo>> promotionSameCityRandom(int count);

    Observable<Object> assistant(String userId, String type);

    /**
     * Each map value must already be a RequestBody, since the map is sent as is; the answer is the
     * EarningsInfo type from the common retrofit package.
     */
    Observable<EarningsInfo> inspectMessage(String sessionId, String userId, Map<String, RequestBody> params);

    Observable<String> getImAllowcall(String userId, String callType);

    /**
     * Takes the same two arguments as getImAllowcall but emits a Boolean instead of a String.
     */
    Observable<Boolean> canFreeIm(String userId, String callType);

    Observable<List<TaskImechoModel>> getTaskImecho();

    /**
     * All six values are Strings and are forwarded positionally, so swapping two of them is not
     * caught by the compiler.
     */
    Observable<String> evaluationAnchor(String userId, String anchorId, String time, String evaluation, String tags, String content);

    Observable<String> myInviteurl();

    /** The user's common sentences (quick greetings); empty when none are set. */
    Observable<List<String>> commonSentenceList();

    Observable<List<SignInInfoModel>> getSignInList();

    Observable<String> everyDaySignIn();

    // ---- wallet and gifts ----

    Observable<UserBalanceInfo> userBalance();

    Observable<List<GiftInfo>> giftList();

    Observable<List<BagGiftInfo>> myBag();

    Observable<String> sendGift(String giftId, SendGiftInfoRequest request);

    Observable<String> sendBagGift(String bagId, SendGiftInfoRequest request);

    Observable<String> barragePay(String userid);

    /**
     * count and coin are ints, and the answer is a CallInfo rather than a plain String.
     */
    Observable<CallInfo> sendRedPacket(String sessionId, int count, int coin);

    /**
     * from is an int between two String arguments; the three are forwarded in this order.
     */
    Observable<RedPacketInfo> robRedPacket(String userid, int from, String sessionId);

    // ---- chat rooms ----

    Observable<RoomListInfo> getChatRoom(String userid, int page, int size);

    Observable<RoomInfo> openChatRoom(String roomId);

    Observable<RoomInfo> chatRoom(CreateRoomInfo createRoomInfo);

    Observable<List<ChatRoomCataLogModel>> chatRoomCatalog();

    /**
     * The params map holds ready RequestBody values, like the other multipart calls.
     */
    Observable<RoomInfo> setChatRoomInfo(String roomId, Map<String, RequestBody> params);

    /**
     * The caller builds the whole part, including its name and media type; only the room id is
     * added here.
     */
    Observable<String> chatRoomBgImg(String roomId, MultipartBody.Part file);

    Observable<RoomInfo> getChatRoomInformation(String roomId, String platformRoomId);

    Observable<String> favouriteChatRoom(String roomId);

    Observable<String> deleteFavouriteChatRoom(String roomId);

    Observable<RoomListInfo> favouriteChatRoomList(Map<String, Object> params);

    Observable<RoomListInfo> popularChatRoom(Map<String, Object> params);

    Observable<RoomListInfo> searchChatRoom(Map<String, Object> params);

    Observable<String> enterChatRoom(String sessionId);

    /**
     * The overload with a params map goes to a different LangApi call (enterChatRoomWithPassword),
     * not to the one the one-argument form uses.
     */
    Observable<String> enterChatRoom(String sessionId, Map<String, RequestBody> params);

    Observable<String> exitChatRoom(String sessionId);

    Observable<String> closeChatRoom(String sessionId);

    Observable<String> errorCloseChatRoom(String sessionId);

    Observable<String> tickChatRoom(String sessionId, Map<String, Object> params);

    Observable<String> switchRoom(String sessionId, int position, String userid);

    /**
     * The session id is a long here and in chatRoomComment, while the other session calls take a
     * String.
     */
    Observable<CloseRoomInfo> closeChatRoomData(long sessionId);

    Observable<String> chatRoomComment(long sessionId, int stars, String comment);

    /**
     * The accounts list is forwarded as one list argument.
     */
    Observable<List<ChatUserInfoModel>> getChatRoomUserList(String sessionId, List<String> accounts);

    Observable<List<String>> getChatRoomMicincome(String sessionId);

    Observable<String> resetChatRoomMicincome(String sessionId, List<String> accounts);

    Observable<String> addBlacklist(String targetId, String userid);

    Observable<String> removeBlacklist(String targetId, String userid);

    /**
     * In the four rank-list calls, page is an int and size a String.
     */
    Observable<ChatRoomUserRankBean> getChatRoomIncomeRankList(String sessionId, String roomId, int page, String size);

    Observable<ChatRoomUserRankBean> getChatRoomThisOutLayRankList(String sessionId, String roomId, int page, String size);

    Observable<ChatRoomUserRankBean> getChatRoomAllIncomeRankList(String roomId, String catalog, int page, String size);

    Observable<ChatRoomUserRankBean> getChatRoomOutLayRankList(String roomId, String catalog, int page, String size);

    // ---- games ----

    Observable<GameMessageInfo> getGameMessage(String gameType, Map<String, Object> params);

    Observable<GameMessageInfo> getSingleGameMessage(String gameId);

    Observable<String> playGame(String gameType, String gameId, Map<String, Object> params);

    Observable<PlayCountInfo> getUserCountMessage(String gameType, String gameId);

    Observable<Object> sendPrizeNotify(String gameType, String bizIds);

    /**
     * The room id comes before the game type here; the implementation passes them to LangApi in
     * the reverse order.
     */
    Observable<PlayResultListInfo> playResult(String roomId, String gameType, int page, int size);

    Observable<GameListInfo> homeChatRoomGameWinList(String roomId, String gameId, String order, int page, int size);

    Observable<GameListInfo> chatRoomGameWinList(String gameId, String type, int page, int size);

    Observable<List<GameLastPrizeModel>> getChatroomGameLastPrize(String roomId, int size);

    // ---- ktv ----

    Observable<String> addResource(String roomId, int type, String content);

    /**
     * page and size are ints; the answer is the list itself, not a paged wrapper.
     */
    Observable<List<ResourcePoolInfo>> resourcePool(int page, int size);

    Observable<ResourcePoolInfo> playResource(String roomId, String resourcePoolId, int playRound);

    Observable<InviteInfo> invite(String title, String roomId, String platformId);

    // ---- files ----

    Observable<OssStsToken> getOssStsToken();

    /**
     * A promotion list. url is the full address the callers build (".../api/v2/" + key ...); the part
     * after the API path is asked of the configured server. Emits the data as a fastjson JSONArray.
     */
    Observable<Object> commonPromotion(String url);

    /** Uploads a log file: params "type" (crash / nim_sdk / record) and, for a record, "sessionId". */
    Observable<String> uploadLog(Map<String, RequestBody> params, MultipartBody.Part file);
}
