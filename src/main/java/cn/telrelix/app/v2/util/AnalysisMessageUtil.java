/*
 * Turns server pushes into on-screen actions. Custom notifications whose content mentions
 * "messagetype", and tip messages whose content mentions "type", are parsed into a PushInfo and
 * passed to resolverPush. resolverPush shows a dialog for FLASH pushes, posts a bus event for
 * GAME_RESULT pushes, and sends everything else to urlAnalyze. urlAnalyze opens http(s) links
 * through a browser chooser and dispatches "yfl" links by path: web page, call, chat, chat room,
 * match screen, dialogs, main-screen tabs, or ARouter as a fallback. All UI work uses
 * MyApplication's currentActivity at the moment it runs, and notifications only arrive after
 * registerObserver(true).
 */
package cn.telrelix.app.v2.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.GameResultEvent;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.PushMessageType;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.dialog.OneKeyDialog;
import cn.telrelix.app.v2.view.dialog.OneOnlineDialog;
import cn.telrelix.app.v2.view.dialog.PushMessageDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.H5PayActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.model.StartRechargeEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AnalysisMessageUtil {

    /**
     * Taken from ARouter in the constructor and used for the server lookups of users, anchors and
     * chat rooms.
     */
    LangService mLangService;

    private static AnalysisMessageUtil mInstance;

    /**
     * Lazily creates the one shared instance on first use.
     */
    public static AnalysisMessageUtil getInstance() {
        if (mInstance == null) {
            synchronized (AnalysisMessageUtil.class) {
                if (mInstance == null) {
                    mInstance = new AnalysisMessageUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs ARouter injection and the LangService lookup, so ARouter must already be initialised
     * when the first instance is made.
     */
    public AnalysisMessageUtil() {
        ARouter.getInstance().inject(this);
        mLangService = ARouter.getInstance().navigation(LangService.class);
    }


    /**
     * The server's pushes that come as custom notifications (a PushInfo as JSON) go to resolverPush.
     * Passing true registers the observer and false removes it.
     */
    public void registerObserver(boolean register) {
        // The same observer object is passed each time, so a call with false removes the one added
        // by an earlier call with true.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    private final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            String content = customNotification.getContent();
            // Null or empty content, or content without the text "messagetype", is dropped before
            // any JSON parsing.
            if (TextUtils.isEmpty(content) || !content.contains("messagetype")) {
                return;
            }
            PushInfo mPushInfo = GsonImplHelp.getInstance().fromJson(content, PushInfo.class);
            resolverPush(mPushInfo);
        }
    };

    /**
     * Tip messages whose content contains "type" are parsed and handled like a server push. Tip
     * messages without it do nothing. Every other message type opens a P2P chat for the message's
     * session id.
     */
    public void tasterMessage(IMMessage message) {

        if (message.getMsgType().getValue() == MsgTypeEnum.tip.getValue()) {
            if (message.getContent().contains("type")) {
                // The content is parsed twice: fastjson only feeds the log line, while the
                // PushInfo handed on comes from the Gson parse below.
                JSONObject jsonObject = JSON.parseObject(message.getContent());
                jsonObject.getString("type");
                LogUtils.e("wsk=====" + jsonObject.toString());
                PushInfo mPushInfo = GsonImplHelp.getInstance().fromJson(message.getContent(), PushInfo.class);
                resolverPush(mPushInfo);
            }
        } else {
            SessionHelper.startP2PSession(MyApplication.getInstance(), message.getSessionId(), 0, "", "");
        }
    }


    /**
     * Picks one of three outcomes by messagetype. Exceptions from any branch, including those
     * thrown inside urlAnalyze, are caught and logged here, so a bad push is ignored.
     */
    public void resolverPush(PushInfo mPushInfo) {
        try {

            // While H5PayActivity is in front, pushes are dropped, not queued.
            if (MyApplication.getInstance().currentActivity instanceof H5PayActivity) {
                return;
            }

            if (TextUtils.equals(mPushInfo.messagetype, PushMessageType.FLASH.getValue())) {
                // A FLASH push with exactly this flashUrl is ignored. Any other FLASH push shows
                // the dialog.
                if (TextUtils.equals(mPushInfo.flashUrl, "yfl:///dialog/NopayRoomDialog"))
                    return;
                PushMessageDialog pushMessageDialog = new PushMessageDialog();
                Bundle bundle = new Bundle();
                // The whole PushInfo goes into the dialog's arguments under "pushInfo".
                bundle.putParcelable("pushInfo", mPushInfo);
                pushMessageDialog.setArguments(bundle);
                // Needs the current activity to be a FragmentActivity. Otherwise the cast throws,
                // and the catch below logs it.
                pushMessageDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "pushMessageDialog");
            } else if (TextUtils.equals(mPushInfo.messagetype, PushMessageType.GAME_RESULT.getValue())) {
                // 游戏结果: the games (and the room's lucky gift) wait for it
                GameResultEvent gameResultEvent = new GameResultEvent();
                gameResultEvent.pushInfo = mPushInfo;
                BusFactory.getBus().post(gameResultEvent);
            } else {
                // Any other messagetype, null included, is handled by its url.
                urlAnalyze(mPushInfo);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Does nothing for a null or empty url. The scheme must be exactly "http", "https" or "yfl",
     * case-sensitive. Any other scheme falls through every branch and is ignored.
     */
    public void urlAnalyze(PushInfo mPushInfo) {
        String url = mPushInfo.url;
        if (TextUtils.isEmpty(url))
            return;
        Uri uri_url = Uri.parse(url);
        String scheme = uri_url.getScheme();
        if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
            Intent actionIntent = new Intent();
            actionIntent.setAction(Intent.ACTION_VIEW);
            actionIntent.setData(Uri.parse(url));
            // Wraps the view intent in a chooser, so the user picks the browser each time. The
            // string is the chooser's title.
            MyApplication.getInstance().currentActivity.startActivity(Intent.createChooser(actionIntent, "请选择浏览器"));
        } else if (TextUtils.equals("yfl", scheme)) {
            // 内部跳转地址
            if (TextUtils.equals("/browser", uri_url.getPath())) {
                // Only the exact path "/browser" lands here. The page to load is the "u" query
                // parameter, and the title is left empty.
                Intent intent = new Intent(MyApplication.getInstance().currentActivity, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", uri_url.getQueryParameter("u"));
                MyApplication.getInstance().currentActivity.startActivity(intent);
            }
            //视频电话
            else if (url.contains("/activity/VideoCallActivity")) {
                // A missing or non-numeric userId makes Long.parseLong throw, which ends the
                // handling through resolverPush's catch.
                String userId = uri_url.getQueryParameter("userId");
                String callType = uri_url.getQueryParameter("callType");
                // Looks in the local user table first. unique() expects at most one row for the
                // id.
                DBUserInfoModel unique = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                if (unique != null) {
                    // A cached row is copied into a UserInfo, so the call starts without a network
                    // request.
                    UserInfo userInfo = new UserInfo();
                    userInfo.id = userId;
                    userInfo.nickname = unique.getNickname();
                    userInfo.anchor = unique.getAnchor();
                    userInfo.voiceprice = unique.getVoiceprice();
                    userInfo.videoprice = unique.getVideoprice();
                    userInfo.black = unique.getBlack();
                    userInfo.enablevideo = unique.getEnablevideo();
                    userInfo.enablevoice = unique.getEnablevoice();
                    userInfo.online = unique.getOnline();
                    userInfo.textpricce = (int) unique.getTextpricce();
                    userInfo.viplevel = unique.getViplevel();

                    // callType "audio" starts an audio call. Any other value, or none, starts a
                    // video call.
                    if (TextUtils.equals(callType, "audio"))
                        CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                    else
                        CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");

                } else {
                    // The user is not cached, so the profile is fetched from the server. Nothing
                    // happens if there is no logged-in user.
                    UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
                    if (mUserInfo == null)
                        return;
                    // A logged-in anchor fetches the other side with getOtherUserInfo. Any other
                    // user fetches it with anchorInfo.
                    if (mUserInfo.anchor) {
                        mLangService.getOtherUserInfo(userId)
                                .subscribe(new HttpSubscriber<UserInfo>() {
                                    @Override
                                    public void onNext(UserInfo userInfo) {
                                        // Runs when the response arrives and uses whichever
                                        // activity is current by then.
                                        if (TextUtils.equals(callType, "audio"))
                                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                                        else
                                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                                    }
                                });
                    } else {
                        mLangService.anchorInfo(userId).subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                if (TextUtils.equals(callType, "audio"))
                                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                                else
                                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                            }
                        });
                    }
                }
            }
            //文字
            else if (url.contains("/activity/ChatImPage")) {
                // Opens the P2P chat with the userId from the query.
                String userId = uri_url.getQueryParameter("userId");
                SessionHelper.startP2PSession(MyApplication.getInstance(), userId, 0, "", "");
                // For a STARTRECHARGE push, a StartRechargeEvent carrying the push's time is
                // posted on the main thread one second after the chat is started.
                if (TextUtils.equals(mPushInfo.contentType, ContentType.STARTRECHARGE.getValue())) {
                    Observable.timer(1000L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    StartRechargeEvent startRechargeEvent = new StartRechargeEvent();
                                    startRechargeEvent.time = mPushInfo.time;
                                    BusFactory.getBus().post(startRechargeEvent);
                                }
                            });

                }
                //房间的处理
            } else if (url.contains("/activity/ChatRoomActivity")) {
                // The query key is the lower-case "chatroomid".
                String chatRoomId = uri_url.getQueryParameter("chatroomid");
                // Fetches the room's details first, and the room is entered only when they arrive.
                mLangService.getChatRoomInformation(chatRoomId, "")
                        .subscribe(new HttpSubscriber<RoomInfo>() {
                            @Override
                            public void onNext(RoomInfo roomInfo) {
                                CallUtil.getInstance().enterRoomClick((FragmentActivity) MyApplication.getInstance().currentActivity, roomInfo);
                            }
                        });
            } else if (url.contains("/activity/MatchActivity")) {
                // sayType is passed on as given, or null if the query lacks it.
                String sayType = uri_url.getQueryParameter("sayType");
                ARouter.getInstance().build("/activity/MatchActivity")
                        .withString("sayType", sayType)
                        .navigation();
                //dialog 提示Dialog
            } else if (url.contains("/dialog/fragment")) {
                // A "/dialog/fragment" url that matches none of these four does nothing.
                if (url.contains("/dialog/fragment/OneKeyDialog")) {
                    OneKeyDialog oneKeyDialog = new OneKeyDialog();
                    oneKeyDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "oneKeyDialog");
                } else if (url.contains("/dialog/fragment/ChargesPaidDialog")) {
                    OneOnlineDialog oneOnlineDialog = new OneOnlineDialog();
                    oneOnlineDialog.show(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "oneKeyDialog");
                } else if (url.contains("/dialog/fragment/random/callVideo")) {
                    // Both random-call branches use the same call and differ only in "video"
                    // versus "audio".
                    CallUtil.getInstance().getCallVideoQualityAnchor(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "video", "pushCallVideoOrAudio");
                } else if (url.contains("/dialog/fragment/random/callAudio")) {
                    CallUtil.getInstance().getCallVideoQualityAnchor(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "audio", "pushCallVideoOrAudio");
                }

                //fragment 首页的fragment现实主要是MainActivity 或者 AnchorMainActivity里面的 Fragment
            } else if (url.contains("/fragment")) {
                // Only the path is routed, so query parameters are dropped. The fragment made here
                // only checks that the path resolves. If it resolves to nothing, the push is
                // ignored.
                Fragment chatFragment = (Fragment) ARouter.getInstance().build(uri_url.getPath()).navigation();
                if (chatFragment == null) {
                    return;
                }
                // The page is decided by the main screen now shown (the fragment just made has none yet).
                if (MyApplication.getInstance().currentActivity instanceof MainActivity) {
                    TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                    // position and childPosition must both be present integers. For
                    // "?position=1&childPosition=0" the model gets 1 and 0. A missing one throws
                    // from requireNonNull, and a non-number throws NumberFormatException. Both are
                    // caught in resolverPush.
                    taskGoToUrlModel.setPosition(Integer.parseInt(Objects.requireNonNull(uri_url.getQueryParameter("position"))));
                    taskGoToUrlModel.setChildPosition(Integer.parseInt(Objects.requireNonNull(uri_url.getQueryParameter("childPosition"))));
                    // Navigates to the main screen again, carrying the target tab. If the current
                    // activity is neither main screen, nothing happens.
                    ARouter.getInstance().build("/activity/MainActivity")
                            .withParcelable("taskGoToUrlModel", taskGoToUrlModel)
                            .navigation();

                } else if (MyApplication.getInstance().currentActivity instanceof AnchorMainActivity) {
                    TaskGoToUrlModel taskGoToUrlModel = new TaskGoToUrlModel();
                    taskGoToUrlModel.setPosition(Integer.parseInt(Objects.requireNonNull(uri_url.getQueryParameter("position"))));
                    taskGoToUrlModel.setChildPosition(Integer.parseInt(Objects.requireNonNull(uri_url.getQueryParameter("childPosition"))));
                    ARouter.getInstance().build("/activity/AnchorMainActivity")
                            .withParcelable("taskGoToUrlModel", taskGoToUrlModel)
                            .navigation();
                }
            }
            //其他地址交给 ARouter 处理
            else {
                // Any other "yfl" url goes to ARouter unchanged, query included.
                ARouter.getInstance().build(uri_url).navigation();
            }
        }
    }


}
