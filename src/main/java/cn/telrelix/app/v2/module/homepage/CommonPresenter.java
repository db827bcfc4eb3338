/*
 * Runs greeting and accost flows: it calls the LangService backend, sends or saves NIM
 * peer-to-peer messages, records contacted users in local DAO tables, and shows like animations
 * and prompt dialogs on the current activity. Network results go back to the bound IView through
 * handleMessage, as MVPMessage objects tagged with the WHAT_* codes. The animation methods choose
 * selectedResName, which sendAccostMessage later reads to pick the attachment type, so an
 * animation call should come before the accost send. Queued anchor greetings go through
 * enqueueSayHello, sendNextSayHello and sendSayHelloModel one at a time, and each send's callback
 * moves the queue forward.
 */
package cn.telrelix.app.v2.module.homepage;

import android.animation.Animator;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AnchorSayHelloModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.greendaobean.DBShowMessageListModel;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.LikeView;
import cn.telrelix.app.v2.view.dialog.AnchorLikeDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.log.LogUtils;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.ApiException;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.retrofit.model.EarningsInfo;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;

public class CommonPresenter extends BasePresenter {

    @Autowired
    LangService mLangService;

    /**
     * Receiver of every MVPMessage built in handleMessage. When it is null, results are dropped.
     */
    private IView mIView;
    /**
     * Applied with compose() to every LangService observable before subscribing, so all requests
     * share the caller's threading and lifecycle handling.
     */
    private ObservableTransformer mObservableTransformer;
    /**
     * Index into accostIcons last drawn by one of the like-animation methods.
     */
    private int randomIndex;
    /**
     * Result codes for handleMessage. Each success code is positive and its failure code is the
     * same number negated: 1/-1 for accost earnings, 2/-2 for the bag, 3/-3 for say-hello.
     */
    public static final int WHAT_EARNINGS_OK = 1;
    public static final int WHAT_EARNINGS_FAILED = -1;
    public static final int WHAT_BAG_OK = 2;
    public static final int WHAT_BAG_FAILED = -2;
    public static final int WHAT_SAY_HELLO_FAILED = -3;
    public static final int WHAT_SAY_HELLO_OK = 3;

    /**
     * Eleven drawable names filled in the constructor. The last one, icon_live_red_bag, is the
     * only entry that makes sendAccostMessage use showType 1.
     */
    private List<String> accostIcons;
    /**
     * Say-hello models waiting to be sent. The head stays in the list while its send is in flight,
     * so a size of one after an offer means nothing else is being sent.
     */
    private LinkedList<AnchorSayHelloModel> sayHelloQueue;

    /**
     * Icon drawn by the most recent like animation. It is null until one of those methods runs,
     * and in that case sendAccostMessage uses showType 2 with a null res.
     */
    private String selectedResName;

    /**
     * Both dialogs are created once and reused. They are dismissed before being shown again, so
     * the same fragment is not added twice.
     */
    private AnchorLikeDialog anchorVoiceDialog;
    private AnchorLikeDialog headerDialog;

    /**
     * Custom greeting text for sendAccostMessage and sendStrikeTextMessage. When it is null or
     * empty, both fall back to the first entry of R.array.sayHello.
     */
    private String sayHelloContent;

    public void setSayHelloContent(String sayHelloContent) {
        this.sayHelloContent = sayHelloContent;
    }

    /**
     * Stores the view and the transformer, then builds the fixed icon list and an empty say-hello
     * queue. mLangService is not set here; it comes from ARouter injection.
     */
    public CommonPresenter(LifecycleProvider lifecycle, IView mIView, ObservableTransformer observableTransformer) {
        super(lifecycle);
        this.mIView = mIView;
        this.mObservableTransformer = observableTransformer;
        accostIcons = new ArrayList<>();
        accostIcons.add("icon_accost_1");
        accostIcons.add("icon_accost_2");
        accostIcons.add("icon_accost_3");
        accostIcons.add("icon_accost_4");
        accostIcons.add("icon_accost_5");
        accostIcons.add("icon_accost_6");
        accostIcons.add("icon_accost_7");
        accostIcons.add("icon_accost_8");
        accostIcons.add("icon_accost_9");
        accostIcons.add("icon_accost_10");
        accostIcons.add("icon_live_red_bag");

        sayHelloQueue = new LinkedList<>();
    }

    /**
     * Sends immediately only when this model is the sole entry. Otherwise the callback of the send
     * in flight reaches it later. Example: enqueue A, so size is 1 and A is sent. Enqueue B while
     * A is in flight, so size is 2 and nothing is sent. A's callback polls A, and sendNextSayHello
     * then peeks B and sends it.
     */
    public void enqueueSayHello(AnchorSayHelloModel anchorSayHelloModel) {
        sayHelloQueue.offer(anchorSayHelloModel);
        if (sayHelloQueue.size() == 1) {
            sendNextSayHello();
        }
    }

    /**
     * Removes the head once its send has a result, whatever screen is current, so that the next
     * sendNextSayHello call sends the next model and not that one again.
     */
    public void pollSayHello() {
        sayHelloQueue.poll();
    }

    /**
     * Peeks rather than polls, so the model stays at the head until its send callback calls
     * pollSayHello. That keeps the size check in enqueueSayHello correct.
     */
    private void sendNextSayHello() {
        if (sayHelloQueue.size() == 0) {
            return;
        }
        AnchorSayHelloModel anchorSayHelloModel = sayHelloQueue.peek();
        if (anchorSayHelloModel == null) {
            return;
        }
        sendSayHelloModel(anchorSayHelloModel);
    }

    /**
     * Wraps a result in an MVPMessage addressed to mIView and tagged with this presenter's class.
     * obj is null for every failure code.
     */
    private void handleMessage(Object obj, int what) {
        if (mIView != null) {
            MVPMessage mvpMessage = MVPMessage.obtain(mIView, CommonPresenter.class);
            mvpMessage.obj = obj;
            mvpMessage.what = what;
            mvpMessage.sendToTarget();
        }
    }

    /**
     * Asks the backend's assistant endpoint for a "sayhello" action. On success it records the
     * strike-up row for the current user, sends the default greeting text, then posts
     * WHAT_SAY_HELLO_OK. Any error only posts WHAT_SAY_HELLO_FAILED.
     */
    public void sendSayHello(final String userId) {
        if (mLangService == null) {
            return;
        }
        mLangService.assistant(userId, "sayhello").compose(mObservableTransformer).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null) {
                    DBStrikeUpModel dbStrikeUpModel = new DBStrikeUpModel();
                    // Long.parseLong throws NumberFormatException unless userId is a decimal long,
                    // so callers must pass numeric ids.
                    dbStrikeUpModel.setUserId(Long.parseLong(userId));
                    dbStrikeUpModel.setMyUserId(userInfo.id);
                    dbStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    // insertOrReplace keys on the row's id, so repeated greetings to the same user
                    // overwrite the record instead of adding duplicates.
                    LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(dbStrikeUpModel));
                }

                sendDefaultSayHello(userId);
                handleMessage(null, WHAT_SAY_HELLO_OK);
            }

            @Override
            public void onError(Throwable e) {
                handleMessage(null, WHAT_SAY_HELLO_FAILED);
            }
        });
    }

    /**
     * On a successful "welcome" assistant call, it stores the first R.array.sayHello entry as a
     * local message only; nothing is sent to the peer. There is no onError override, so failures
     * fall to HttpSubscriber's default handling.
     */
    public void sendWelcome(String userId) {
        if (mLangService == null) {
            return;
        }
        mLangService.assistant(userId, "welcome").compose(mObservableTransformer).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                String[] sayHellos = MyApplication.getInstance().getResources().getStringArray(R.array.sayHello);
                String selectText = sayHellos[0];
                saveTextMessageToLocal(userId, selectText);
            }
        });
    }

    /**
     * Builds a text message already marked successful and puts it into the local NIM store without
     * sending it. The config turns off history, roaming, self-sync and unread counting, so the
     * message stays on this device. The user is then added to the message-list table.
     */
    public void saveTextMessageToLocal(String userId, String selectText) {
        IMMessage imMessage = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, selectText);
        imMessage.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        config.enableRoaming = false;
        config.enableSelfSync = false;
        config.enableUnreadCount = false;
        imMessage.setConfig(config);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", selectText);
        hashMap.put("userId", userId);
        imMessage.setRemoteExtension(hashMap);

        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        imMessage.setNIMAntiSpamOption(nimAntiSpamOption);
        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);

        DBShowMessageListModel dbShowMessageListModel = new DBShowMessageListModel();
        dbShowMessageListModel.setId(Long.parseLong(userId));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(dbShowMessageListModel);
    }

    /**
     * Fetches the user's bag. It posts the gift list with WHAT_BAG_OK, or posts null with
     * WHAT_BAG_FAILED after HttpSubscriber's own error handling runs.
     */
    public void loadBag() {
        if (mLangService == null) {
            return;
        }
        mLangService.myBag().compose(mObservableTransformer).subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
            @Override
            public void onNext(List<BagGiftInfo> bagGiftInfoList) {
                handleMessage(bagGiftInfoList, WHAT_BAG_OK);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handleMessage(null, WHAT_BAG_FAILED);
            }
        });
    }

    /**
     * 一键搭讪
     */
    public void sendInspectMessage(String userId, String selectText, String taskcardid, String type) {
        // Text and taskcardid become multipart fields only when they are non-empty. Type is always
        // sent, even when null or empty.
        if (mLangService == null) {
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(selectText)) {
            params.put("text", CommonUtil.getInstance().toRequestBody(selectText));
        }
        if (!TextUtils.isEmpty(taskcardid)) {
            params.put("taskcardid", CommonUtil.getInstance().toRequestBody(taskcardid));
        }
        params.put("type", CommonUtil.getInstance().toRequestBody(type));
        // A fresh UUID goes with the request and is copied into the returned EarningsInfo, so the
        // receiver can match a result to this call.
        final String sessionId = UUID.randomUUID().toString();
        mLangService.inspectMessage(sessionId, userId, params).compose(mObservableTransformer).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                handleEarnings((EarningsInfo) o);
            }

            // The balance deduction and the zero check run only when no task card was used.
            // Example: with coin=5, the cached canUserCoin drops by 5 and is saved. With coin=0,
            // diamond=0 and point=0, the balance is unchanged and coin becomes -1, which marks an
            // all-zero result to the receiver.
            public void handleEarnings(EarningsInfo strikeEarningsInfo) {
                strikeEarningsInfo.sessionId = sessionId;
                if (TextUtils.isEmpty(taskcardid)) {
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    if (userBalanceInfo != null) {
                        userBalanceInfo.canUserCoin -= strikeEarningsInfo.coin;
                        CallUtil.getInstance().saveUserBalance(userBalanceInfo);
                    }
                    if (strikeEarningsInfo.coin == 0 && strikeEarningsInfo.diamond == 0
                            && strikeEarningsInfo.point == 0) {
                        strikeEarningsInfo.coin = -1;
                    }
                }
                // userId is set on the result so the view knows which user the accost targeted,
                // for example when it calls sendAccostMessage or sendStrikeTextMessage.
                strikeEarningsInfo.userId = userId;
                handleMessage(strikeEarningsInfo, WHAT_EARNINGS_OK);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only an ApiException gets a reaction in the UI. If its message contains the
                // specific server text checked here, that message is shown as a toast instead of
                // posting WHAT_EARNINGS_FAILED. Any other kind of Throwable posts nothing to the
                // view.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String errMsg = apiException.getErrMsg();
                    if (!TextUtils.isEmpty(errMsg) && errMsg.contains("用户已经给女用户发放了搭讪礼物")) {
                        ToolsHelper.showToast(((ApiException) e).getErrMsg());
                    } else {
                        handleMessage(null, WHAT_EARNINGS_FAILED);
                    }
                }

                // Every error, whatever its type, is also reported as an "accost" analytics event
                // that carries the exception's toString().
                reportAccost(e.toString(), "一键匹配弹窗");
            }
        });
    }

    /**
     * Adds the user to the message-list table, then sends a custom accost message. Its attachment
     * holds the gift, the greeting text and the animated icon name, and the earnings info rides
     * along as the remote extension.
     */
    public void sendAccostMessage(final String userId, EarningsInfo strikeEarningsInfo, GiftInfo giftInfo) {
        DBShowMessageListModel dbShowMessageListModel = new DBShowMessageListModel();
        dbShowMessageListModel.setId(Long.parseLong(userId));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(dbShowMessageListModel);

        AccostAttachment accostAttachment = new AccostAttachment();
        // showType 1 is chosen only when the last animation drew the red-bag icon. Every other
        // icon, and a null name, gives 2. The digest shown in session lists follows the same
        // choice.
        if (TextUtils.equals(selectedResName, "icon_live_red_bag")) {// 搭讪红包
            accostAttachment.showType = 1;
        } else {
            accostAttachment.showType = 2;
        }
        String[] sayHellos = MyApplication.getInstance().getResources().getStringArray(R.array.sayHello);
        if (TextUtils.isEmpty(sayHelloContent)) {
            accostAttachment.content = sayHellos[0];
        } else {
            accostAttachment.content = sayHelloContent;
        }
        accostAttachment.gift = giftInfo;
        accostAttachment.res = selectedResName;
        String digest;
        if (accostAttachment.showType == 1) {// 搭讪红包
            digest = "[搭讪红包]";
        } else {
            digest = "[搭讪礼物]";
        }
        IMMessage message = MessageBuilder.createCustomMessage(
                userId,
                SessionTypeEnum.P2P, digest, accostAttachment);
        // fastjson turns the EarningsInfo bean into a JSONObject, and its inner map becomes the
        // extension, so the peer receives sessionId, userId, coin and the other fields.
        message.setRemoteExtension(((JSONObject) JSON.toJSON(strikeEarningsInfo)).getInnerMap());
        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        message.setNIMAntiSpamOption(nimAntiSpamOption);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 添加到会话列表
                UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
                // Message counting defaults to off when the UI settings or their params are
                // missing.
                boolean isReckonCount = uiSettingInfo != null && uiSettingInfo.params != null ? uiSettingInfo.params.isReckonCount : false;
                if (isReckonCount) {
                    DaoUtil.getInstance().addMessageModel(userId, true);
                }
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null) {
                    DBStrikeUpModel dbStrikeUpModel = new DBStrikeUpModel();
                    dbStrikeUpModel.setUserId(Long.parseLong(userId));
                    dbStrikeUpModel.setMyUserId(userInfo.id);
                    dbStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(dbStrikeUpModel));
                }
            }

            @Override
            public void onFailed(int errorCode) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Returns false, without sending, when there is no user, when the user has no header image
     * (after showing the add-header dialog), or when isRealpersonauthok returns true for the
     * current activity. Otherwise it sends the first R.array.sayHelloAnchor entry, shows the
     * voice-or-auth dialog and returns true before the send result arrives.
     */
    public boolean sendAnchorSayHello(final String userId) {
        UserInfo userInfo;
        if ((userInfo = UserUtil.getInstance().getUserInfo()) != null) {
            if (TextUtils.isEmpty(userInfo.headerImg)) {
                // currentActivity is cast to FragmentActivity here and below, so this must be
                // called while a FragmentActivity is in front.
                showAddHeaderDialog((FragmentActivity) MyApplication.getInstance().currentActivity);
                return false;
            }
            if (CommonUtil.getInstance().isRealpersonauthok((((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()))) {
                return false;
            }
            String[] sayHellos = MyApplication.getInstance().getResources().getStringArray(R.array.sayHelloAnchor);
            String selectText = sayHellos[0];
            IMMessage imMessage = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, selectText);
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("content", selectText);
            hashMap.put("userId", userId);
            imMessage.setRemoteExtension(hashMap);
            NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
            nimAntiSpamOption.enable = false;
            imMessage.setNIMAntiSpamOption(nimAntiSpamOption);
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // 添加到会话列表
                    UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
                    boolean isReckonCount = uiSettingInfo != null && uiSettingInfo.params != null ? uiSettingInfo.params.isReckonCount : false;
                    if (isReckonCount) {
                        DaoUtil.getInstance().addMessageModel(userId, true);
                    }
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    if (userInfo != null) {
                        DBStrikeUpModel dbStrikeUpModel = new DBStrikeUpModel();
                        dbStrikeUpModel.setUserId(Long.parseLong(userId));
                        dbStrikeUpModel.setMyUserId(userInfo.id);
                        dbStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                        LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(dbStrikeUpModel));
                    }
                    // The toast appears only after NIM confirms the send. The failure callbacks
                    // stay silent.
                    MessageToast.show(MyApplication.getInstance(), "表白成功，请等待回复");
                }

                @Override
                public void onFailed(int errorCode) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });

            // Runs right after the send is dispatched, not in its callback. The dialog itself
            // appears only when the user has neither a voice sample nor real-face verification.
            showVoiceOrAuthDialog(((FragmentActivity) MyApplication.getInstance().currentActivity));
            return true;
        }
        return false;
    }

    /**
     * Builds one message by model type: 1 is text, 2 is audio, and any other value is video from
     * the same file. Every callback, whether success, failure or exception, polls the head and
     * sends the next model, so one bad send does not stall the queue.
     */
    public void sendSayHelloModel(final AnchorSayHelloModel anchorSayHelloModel) {
        if (UserUtil.getInstance().getUserInfo() == null) {
            return;
        }
        IMMessage imMessage;
        final Map<String, Object> hashMap = new HashMap<>();
        if (anchorSayHelloModel.getType() == 1) {
            // Text greetings are wrapped in typographic double quotes, both in the body and in the
            // extension's content field.
            imMessage = MessageBuilder.createTextMessage(anchorSayHelloModel.getToUserId(), SessionTypeEnum.P2P, "\u201c" + anchorSayHelloModel.getSayHelloContent() + "\u201d");
            hashMap.put("content", "\u201c" + anchorSayHelloModel.getSayHelloContent() + "\u201d");
            hashMap.put("userId", anchorSayHelloModel.getToUserId());
        } else if (anchorSayHelloModel.getType() == 2) {
            // Stays 1 if MediaUtil throws while reading the file's duration, so the audio message
            // still gets a non-zero length.
            long duration = 1;
            try {
                duration = MediaUtil.getInstance().getDuration(anchorSayHelloModel.getmAudioFile().getPath());
            } catch (Exception e) {
                LogUtils.e(e);
            }
            imMessage = MessageBuilder.createAudioMessage(anchorSayHelloModel.getToUserId(), SessionTypeEnum.P2P, anchorSayHelloModel.getmAudioFile(), duration);
            // For audio and video, a non-empty greeting text goes out as a separate plain text
            // message. It is dispatched before the media message.
            if (!TextUtils.isEmpty(anchorSayHelloModel.getSayHelloContent())) {
                sendSayHelloText(anchorSayHelloModel);
            }
        } else {
            // MediaPlayer.create returns null when the file can't be opened. Duration, width and
            // height then fall back to 0, and the video message is still built.
            MediaPlayer mediaPlayer = MediaPlayer.create(MyApplication.getInstance().currentActivity, Uri.fromFile(anchorSayHelloModel.getmAudioFile()));
            long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
            int mVideoHeight = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
            int mVideoWidth = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
            // The MD5 of the file is passed to createVideoMessage together with its size and
            // duration.
            String md5 = MD5.getStreamMD5(anchorSayHelloModel.getmAudioFile().getPath());
            imMessage = MessageBuilder.createVideoMessage(anchorSayHelloModel.getToUserId(), SessionTypeEnum.P2P, anchorSayHelloModel.getmAudioFile(), duration, mVideoWidth, mVideoHeight, md5);
            if (!TextUtils.isEmpty(anchorSayHelloModel.getSayHelloContent())) {
                sendSayHelloText(anchorSayHelloModel);
            }
        }
        // These two markers are added for every type, so receivers can tell a greeting from
        // ordinary chat. The text branch's content and userId entries sit in the same map.
        hashMap.put("contentType", "sayhello");
        hashMap.put("sayHello", "sayhello");
        imMessage.setRemoteExtension(hashMap);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 添加到会话列表
                UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
                boolean isReckonCount = uiSettingInfo != null && uiSettingInfo.params != null ? uiSettingInfo.params.isReckonCount : false;
                if (isReckonCount) {
                    DaoUtil.getInstance().addMessageModel(anchorSayHelloModel.getToUserId(), true);
                }
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null) {
                    DBStrikeUpModel dbStrikeUpModel = new DBStrikeUpModel();
                    dbStrikeUpModel.setUserId(Long.parseLong(anchorSayHelloModel.getToUserId()));
                    dbStrikeUpModel.setMyUserId(userInfo.id);
                    dbStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(dbStrikeUpModel));
                }
                pollSayHello();
                sendNextSayHello();
            }

            @Override
            public void onFailed(int errorCode) {
                // The failure paths reuse the insert log tag with a failure suffix. No strike-up
                // row is written, but the queue still moves on.
                LogUtils.e("插入用户成功---------失败");
                pollSayHello();
                sendNextSayHello();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e("插入用户成功---------失败");
                pollSayHello();
                sendNextSayHello();
            }
        });
    }

    /**
     * Sends the model's greeting text unchanged, without the quote marks the type-1 path adds,
     * with anti-spam turned off. Results are ignored and the queue is not touched, so this runs
     * beside the media send that called it.
     */
    private void sendSayHelloText(AnchorSayHelloModel anchorSayHelloModel) {
        if (UserUtil.getInstance().getUserInfo() == null) {
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        IMMessage imMessage = MessageBuilder.createTextMessage(anchorSayHelloModel.getToUserId(), SessionTypeEnum.P2P, anchorSayHelloModel.getSayHelloContent());
        hashMap.put("content", anchorSayHelloModel.getSayHelloContent());
        hashMap.put("userId", anchorSayHelloModel.getToUserId());
        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        imMessage.setNIMAntiSpamOption(nimAntiSpamOption);
        imMessage.setRemoteExtension(hashMap);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int errorCode) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Adds the user to the message-list table and sends the first R.array.sayHello entry as a text
     * message. The send result is ignored.
     */
    public void sendDefaultSayHello(String userId) {
        DBShowMessageListModel dbShowMessageListModel = new DBShowMessageListModel();
        dbShowMessageListModel.setId(Long.parseLong(userId));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(dbShowMessageListModel);

        String[] sayHellos = MyApplication.getInstance().getResources().getStringArray(R.array.sayHello);
        String selectText = sayHellos[0];
        IMMessage imMessage = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, selectText);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", selectText);
        hashMap.put("userId", userId);
        imMessage.setRemoteExtension(hashMap);

        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        imMessage.setNIMAntiSpamOption(nimAntiSpamOption);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int errorCode) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Sends sayHelloContent, or the first R.array.sayHello entry when it is empty, as a text
     * message carrying the earnings info as its extension. The strike-up row is written only after
     * NIM reports success.
     */
    public void sendStrikeTextMessage(String userId, EarningsInfo strikeEarningsInfo) {
        DBShowMessageListModel dbShowMessageListModel = new DBShowMessageListModel();
        dbShowMessageListModel.setId(Long.parseLong(userId));
        MyApplication.getDaoSession().getDBShowMessageListModelDao().insertOrReplace(dbShowMessageListModel);

        String[] sayHellos = MyApplication.getInstance().getResources().getStringArray(R.array.sayHello);
        String selectText = "";
        if (TextUtils.isEmpty(sayHelloContent)) {
            selectText = sayHellos[0];
        } else {
            selectText = sayHelloContent;
        }
        IMMessage imMessage = MessageBuilder.createTextMessage(userId, SessionTypeEnum.P2P, selectText);
        // Same fastjson conversion as in sendAccostMessage: the bean's fields become the message's
        // remote extension map.
        imMessage.setRemoteExtension(((JSONObject) JSON.toJSON(strikeEarningsInfo)).getInnerMap());
        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = false;
        imMessage.setNIMAntiSpamOption(nimAntiSpamOption);
        NIMClient.getService(MsgService.class).sendMessage(imMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo != null) {
                    DBStrikeUpModel dbStrikeUpModel = new DBStrikeUpModel();
                    dbStrikeUpModel.setUserId(Long.parseLong(userId));
                    dbStrikeUpModel.setMyUserId(userInfo.id);
                    dbStrikeUpModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    LogUtils.e("插入用户成功---------" + MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(dbStrikeUpModel));
                }
            }

            @Override
            public void onFailed(int errorCode) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Adds a full-width LikeView in mode 1, sized to the display height, as the last child of the
     * given container. It plays a randomly chosen icon and removes the view when the animation
     * ends. The chosen name is kept in selectedResName for the next accost send.
     */
    public void showLikeAnimation(final ViewGroup container, Context context) {
        final LikeView likeView = new LikeView(context, 1);// 子控件所在view
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int height = UiUtil.getDisplayHeight();
        params.height = height;
        // Using getChildCount() as the index appends the view after all existing children, so it
        // draws on top of them.
        container.addView(likeView, container.getChildCount(), params);
        // The random value is used directly as an index into the eleven-entry accostIcons list.
        randomIndex = CommonUtil.getInstance().getRandomInt(10, 0);
        selectedResName = accostIcons.get(randomIndex);
        likeView.playLikeAnim(selectedResName, new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(likeView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * Same as showLikeAnimation, but the LikeView uses mode 2 and is added to the current
     * activity's content view. The container parameter is not used.
     */
    public void showLikeAnimationOnActivity(final ViewGroup container, Context context) {
        final LikeView likeView = new LikeView(context, 2);// 子控件所在view
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int height = UiUtil.getDisplayHeight();
        params.height = height;
        MyApplication.getInstance().currentActivity.addContentView(likeView, params);
        randomIndex = CommonUtil.getInstance().getRandomInt(10, 0);
        selectedResName = accostIcons.get(randomIndex);
        likeView.playLikeAnim(selectedResName, new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The parent is looked up at the end because addContentView chose it. A cancelled
                // animation does not reach this path.
                ViewGroup v = (ViewGroup) likeView.getParent();
                v.removeView(likeView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * Only acts when the user has no recorded voice and has not passed real-face verification. The
     * left button opens the recording screen and the right button opens authentication, and each
     * closes the dialog first.
     */
    public void showVoiceOrAuthDialog(FragmentActivity context) {
        UserInfo userInfo;
        if ((userInfo = UserUtil.getInstance().getUserInfo()) == null) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.voice) && !userInfo.truefaceauthok) {
            if (anchorVoiceDialog == null) {
                anchorVoiceDialog = new AnchorLikeDialog();
            }
            // A previous instance that is still attached, showing or being removed is dismissed
            // first, so showNow does not add the same fragment twice.
            if (anchorVoiceDialog.isAdded() || anchorVoiceDialog.isVisible() || anchorVoiceDialog.isRemoving()) {
                anchorVoiceDialog.dismissAllowingStateLoss();
            }

            // showNow commits synchronously, so the dialog is attached before its content and
            // click listener are set.
            anchorVoiceDialog.showNow(context.getSupportFragmentManager(), "anchorLikeDialog");
            anchorVoiceDialog.setContent(R.string.voice_or_certification);

            anchorVoiceDialog.setClickLister(new AnchorLikeDialog.ClickLister() {

                @Override
                public void onLeftClick() {
                    ARouter.getInstance()
                            .build("/activity/RecordActivity")
                            .navigation();
                    anchorVoiceDialog.dismissAllowingStateLoss();
                }

                @Override
                public void onRightClick() {
                    ARouter.getInstance()
                            .build("/activity/AuthenticationActivity")
                            .navigation();
                    anchorVoiceDialog.dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Reuses one dialog asking the user to add a header image. Cancel only closes it, and the
     * right button opens the edit-profile screen. It returns early when no user is logged in.
     */
    public void showAddHeaderDialog(FragmentActivity context) {
        if (UserUtil.getInstance().getUserInfo() == null) {
            return;
        }
        if (headerDialog == null) {
            headerDialog = new AnchorLikeDialog();
        }
        if (headerDialog.isAdded() || headerDialog.isVisible() || headerDialog.isRemoving()) {
            headerDialog.dismissAllowingStateLoss();
        }
        headerDialog.showNow(context.getSupportFragmentManager(), "mAnchorHeaderLikeDialog");
        headerDialog.setContent(R.string.plase_add_header);
        headerDialog.setLeftText(R.string.cecal);
        headerDialog.setRightText(R.string.upload_header_now);
        headerDialog.setClickLister(new AnchorLikeDialog.ClickLister() {
            @Override
            public void onLeftClick() {
                headerDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance()
                        .build("/activity/EditUserInfoActivity")
                        .navigation();
                headerDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Sends an "accost" analytics event with the error text, the page name, a fixed version name
     * and the app's channel. sendInspectMessage calls it on every failure.
     */
    public void reportAccost(String lineType, String wherePage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("lineType", lineType);
        map.put("wherePage", wherePage);
        map.put("versionName", "1.0.8");
        map.put("channel", CommonUtil.getInstance().getChannel());
        CountUtil.onEventWithParams("accost", map);
    }
}
