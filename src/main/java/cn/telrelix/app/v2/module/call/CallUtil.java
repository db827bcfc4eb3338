/*
 * Starts voice and video calls and chat-room entry, and shows the recharge and VIP prompts that
 * block them when the caller can't go ahead. A call begins in callClick, which asks the server
 * whether calling is allowed and whether the callee blocked us, then imCallClick checks login,
 * role and call state. Anchors are then throttled locally, while other users go through a
 * free-call check, then a bag card lookup (getPageJudgement), then a balance check
 * (getYouBalance). Shared state is the singleton, its injected LangService, a cached balance
 * mirrored to SharedPreferences, and one RxTimer used for delayed anchor recommendations. Most
 * flows report to an optional CallListener: CallFail after a recharge prompt is shown, CallSuccess
 * on most other endings, including early exits and errors.
 */
package cn.telrelix.app.v2.module.call;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.model.AccessMode;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.HonorDetails;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.receiver.PhoneCallStateObserver;
import cn.telrelix.app.v2.module.message.model.AvChatMessageInfo;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.TipType;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.RxTimer;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.BlurCommonImLockDialog;
import cn.telrelix.app.v2.view.dialog.CallQualityAnchorDialog;
import cn.telrelix.app.v2.view.dialog.CommonHintDialog;
import cn.telrelix.app.v2.view.dialog.CommonImLockDialog;
import cn.telrelix.app.v2.view.dialog.CommonVipDialog;
import cn.telrelix.app.v2.view.dialog.CustomerServiceDialog;
import cn.telrelix.app.v2.view.dialog.EditDialog;
import cn.telrelix.app.v2.view.dialog.NoMoneyDialog;
import cn.telrelix.app.v2.view.dialog.PayVipDialog;
import cn.telrelix.app.v2.view.dialog.TaskDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.H5PayActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.ApiException;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.AppUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.json.GsonImplHelp;
import com.lang.common.view.ApplyLinkDialog;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Used as a process-wide singleton through getInstance, so the balance cache and rxTimer are
 * shared by every caller that uses that instance.
 */
public class CallUtil {

    /**
     * SharedPreferences file name; together with KEY_SELF it locates the JSON copy of the balance
     * written by saveUserBalance and read back by getUserBalance.
     */
    public static final String CACHE_NAME = "SelfBalance";
    /**
     * Key inside CACHE_NAME holding the balance serialized as JSON; removing it
     * (saveUserBalance(null)) makes getUserBalance fall back to an empty UserBalanceInfo.
     */
    private String KEY_SELF = "self_Balance";
    /**
     * Instance handed out by getInstance, created on first request.
     */
    private static CallUtil mInstance;
    /**
     * Filled by ARouter.inject in the constructor; every server request in this class goes through
     * it, so it must be injected before any network method runs.
     */
    @Autowired
    LangService mLangService;

    /**
     * Injection happens here rather than lazily. An instance built directly with new gets its own
     * service, balance cache and rxTimer, which are not shared with the getInstance copy.
     */
    public CallUtil() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that passed the first test
     * from both creating an instance.
     */
    public static CallUtil getInstance() {
        if (null == mInstance) {
            synchronized (CallUtil.class) {
                if (null == mInstance) {
                    mInstance = new CallUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 进入房间
     */
    public void enterRoomClick(FragmentActivity fragmentActivity, RoomInfo room) {
        // Entry is refused while an AV chat is active and either the phone is not idle or the AV
        // manager reports a nonzero current chat id. An AV chat with an idle phone and chat id 0
        // does not block entry.
        if (AVChatProfile.getInstance().isAVChatting()) {
            if (PhoneCallStateObserver.getInstance().getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE
                    || AVChatManager.getInstance().getCurrentChatId() != 0) {
                MessageToast.show(fragmentActivity, "在语音中无法进入聊天室");
                return;
            }
        }

        // With no room there is nothing to enter, so the call ends silently with no toast and no
        // navigation.
        if (null == room) {
            return;
        }
        // FloatWindowManager keeps the result of a previous room entry under this key while the
        // user is still in a room, for example behind a floating window. A non-null value means a
        // room is already open.
        EnterChatRoomResultData result = (EnterChatRoomResultData) FloatWindowManager.getInstance().getData("enter_chat_room_result_data_from_yuxin");
        if (result != null) {
            // The open room differs from the requested one. The user must confirm, and on confirm
            // the current room is closed and the window state destroyed before navigating, so the
            // old room is left before the new one opens. Returning here skips the access-mode
            // checks for the new room.
            if (!result.getRoomId().equals(room.platformRoomId)) {
                //需要退出后再次进入操作
                ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
                applyLinkDialog.showNow(fragmentActivity.getSupportFragmentManager(), "applyLinkDialog");
                applyLinkDialog.setContent("进入这个房间,将退出当前房间");
                applyLinkDialog.setClickListener(new ApplyLinkDialog.ClickLister() {
                    @Override
                    public void onCecal() {
                        applyLinkDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSure() {
                        //  退出，清空标识，并且不走其它逻辑
                        FloatWindowManager.getInstance().closeRoom();
                        FloatWindowManager.onDestroy();

                        ARouter.getInstance().build("/activity/ChatRoomActivity")
                                .withParcelable("roomInfo", room)
                                .navigation();
                        applyLinkDialog.dismissAllowingStateLoss();
                    }
                });
                return;
            } else {
                // Same room as the one already open: if a callback for showing the voice floating
                // window is registered, bring that window back instead of entering again.
                // Otherwise the leftover window state is destroyed and normal entry below
                // proceeds.
                FloatWindowManager.ShowVoiceCallBack showVoiceCallBack = FloatWindowManager.getInstance().getShowVoiceCallBack();
                if (null != showVoiceCallBack) {
                    showVoiceCallBack.showWindow();
                    return;
                } else {
                    FloatWindowManager.onDestroy();
                }
            }
        }
        // The room owner goes straight to ChatRoomActivity without the server enter call or a
        // password. The current screen is finished unless it is one of the two main activities, so
        // the main screens stay in the back stack.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null != userInfo && TextUtils.equals(userInfo.id, room.userid)) {
            // 如果是本人，则直接进入
            ARouter.getInstance().build("/activity/ChatRoomActivity")
                    .withParcelable("roomInfo", room)
                    .navigation();
            if (!(fragmentActivity instanceof AnchorMainActivity || fragmentActivity instanceof MainActivity)) {
                fragmentActivity.finish();
            }
        } else if (TextUtils.equals(room.accessMode, AccessMode.ALL.getValue())) {
            // 公开
            enterRoomInter(fragmentActivity, room, "");
        } else if (TextUtils.equals(room.accessMode, AccessMode.PASSWORD.getValue())) {
            // 私密，需要输入密码
            EditDialog editDialog = new EditDialog();
            Bundle bundle = new Bundle();
            // Arguments must be set before show so EditDialog sees "type" when it is created.
            bundle.putInt("type", 3);
            editDialog.setArguments(bundle);
            editDialog.show(fragmentActivity.getSupportFragmentManager(), "editDialog");
            editDialog.setClickListener(new EditDialog.ClickLister() {
                @Override
                public void onCecal() {

                }

                @Override
                public void onSure(String password) {
                    // An empty password keeps the dialog open with a toast. The dialog is
                    // dismissed and the server request made only for a non-empty password.
                    if (TextUtils.isEmpty(password)) {
                        MessageToast.show(fragmentActivity, "密码不能为空");
                        return;
                    }
                    editDialog.dismissAllowingStateLoss();
                    enterRoomInter(fragmentActivity, room, password);
                }
            });
        } else {
            // 其它类型直接进入
            ARouter.getInstance().build("/activity/ChatRoomActivity")
                    .withParcelable("roomInfo", room)
                    .navigation();
        }
    }

    /**
     * Registers entry with the server using the room's currentSessionid, and opens
     * ChatRoomActivity only in onNext. On failure the user gets a toast and stays where they are.
     * A non-empty password is sent as the multipart field "passwd"; an empty one uses the overload
     * without a body map. This is why enterRoomClick passes "" for public rooms.
     */
    private void enterRoomInter(FragmentActivity fragmentActivity, RoomInfo room, String password) {
        // The map is filled and sent only in the password branch; the public-room branch ignores
        // it.
        Map<String, RequestBody> map = new HashMap<>();
        if (!TextUtils.isEmpty(password)) {
            map.put("passwd", CommonUtil.getInstance().toRequestBody(password));
            mLangService.enterChatRoom(room.currentSessionid, map)
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String result) {
                            ARouter.getInstance().build("/activity/ChatRoomActivity")
                                    .withParcelable("roomInfo", room)
                                    .navigation();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            MessageToast.show(fragmentActivity, "进入聊天室失败，请稍后重试");
                        }
                    });
        } else {
            mLangService.enterChatRoom(room.currentSessionid)
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String result) {
                            ARouter.getInstance().build("/activity/ChatRoomActivity")
                                    .withParcelable("roomInfo", room)
                                    .navigation();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            MessageToast.show(fragmentActivity, "进入聊天室失败，请稍后重试");
                        }
                    });
        }
    }

    /**
     * Overload with a listener; defaults sourceType to 0 and screenCode to "". Because 0 is not
     * the IM source value 1 checked in getYouBalance, a short balance leads to showHintRecharge
     * rather than a local missed-call record.
     */
    public void callClick(FragmentActivity activity
            , UserInfo info
            , int type
            , String eventId
            , CallListener listener) {
        callClick(activity, info, type, eventId, 0, "", listener);
    }

    /**
     * Overload with no listener, so completion and recharge prompts go unreported; sourceType 0,
     * screenCode "".
     */
    public void callClick(FragmentActivity activity
            , UserInfo info
            , int type
            , String eventId) {
        callClick(activity, info, type, eventId, 0, "", null);
    }

    /**
     * Overload carrying only the source type; pass 1 for calls started from a message session so a
     * short balance takes the IM branch in getYouBalance.
     */
    public void callClick(FragmentActivity activity, UserInfo info, int type, String eventId, int sourceType) {
        callClick(activity, info, type, eventId, sourceType, "", null);
    }

    /**
     * Overload carrying only the screen code, which ends up in outgoingCall and in the
     * quality-anchor dialog's "eventId" argument.
     */
    public void callClick(FragmentActivity activity, UserInfo info, int type, String eventId, String screenCode) {
        callClick(activity, info, type, eventId, 0, screenCode, null);
    }

    /**
     * Local checks run after callClick's server checks. The real-person authentication test runs
     * first and ends the flow when it returns true; it is given the current activity's
     * FragmentManager, not the one for the passed activity.
     */
    public void imCallClick(FragmentActivity activity, UserInfo info
            , int type, String eventId, int sourceType, String screenCode, CallListener listener) {
        // 根据用户实名认证状态来弹出实名认证弹出框
        FragmentManager fragmentManager = ((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager();
        if (CommonUtil.getInstance().isRealpersonauthok(fragmentManager)) {
            return;
        }

        UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
        // Calls are refused while the user is in a chat room, matching enterRoomClick's refusal to
        // enter a room during a call.
        if (AVChatProfile.getInstance().isInChatRoom()) {
            MessageToast.show(activity, "在聊天室中无法音视频聊天");
            return;
        }
        // With a minimized call in progress, the target is still passed to
        // VideoCallRoute.outgoingCall, and then the "already in a call" toast is shown and the
        // flow stops before any permission or balance checks.
        if (AVChatProfile.getInstance().isSmallAVChat()) {
            VideoCallRoute.outgoingCall(activity
                    , info.id
                    , info.nickname
                    , type
                    , 1
                    , info.headerImg, screenCode);

            MessageToast.show(activity, "您正在语音中无法再开启");
            return;
        }

        // 是否登录判断
        if (null == mUserInfo) {
            // 没有登录的状态
            if (null != listener) {
                // Without a logged-in user, CallSuccess is still sent. Here it only tells the
                // caller that the flow ended with no recharge prompt, not that a call started.
                listener.CallSuccess();
            }
            return;
        }

        // 数据是否加载过判断
        if (null == info) {
            // info is null only when the caller's profile data failed to load; the listener gets
            // the same end-of-flow signal.
            MessageToast.show(activity, "获取用户信息失败");
            if (null != listener) {
                listener.CallSuccess();
            }
            return;
        }

        // 是否拉黑判断
        if (info.black) {
            // Local block flag on the callee profile; callClick has already checked the server's
            // block flag, so this covers profiles passed in with black set.
            MessageToast.show(activity, activity.getResources().getString(R.string.black_detail));
            if (null != listener) {
                listener.CallSuccess();
            }
            return;
        }
        // 角色判断,并且客服单独处理
        if (!TextUtils.equals("2", mUserInfo.id) && !mUserInfo.kf) {
            if (mUserInfo.anchor) {
                if (info.anchor) {
                    //和自己是一个角色
                    MessageToast.show(activity, activity.getResources().getString(R.string.anchor_not_communicate));
                    return;
                }
            } else {
                if (!info.anchor) {
                    //和自己是一个角色
                    MessageToast.show(activity, activity.getResources().getString(R.string.user_not_contact));
                    return;
                }
            }
        }

        // 角色判断完毕，判断是否是主播打电话
        if (mUserInfo.anchor) {
            AnchorInfoModel anchorInfoVO = mUserInfo.anchorInfoVO;
            if (anchorInfoVO != null) {
                if (type == AVChatType.AUDIO.getValue()) {
                    // 主播打语音
                    if (anchorInfoVO.enablevoice) {
                        // 是否已经频繁操作
                        IntervalTimeInfo queryIntervalTimeInfo = DaoUtil.getInstance().getQueryIntervalTimeInfo(info.id);
                        if (null != queryIntervalTimeInfo) {
                            // The throttle compares now with the stored countTime for this callee.
                            // Example: countTime 100000 ms and now 125000 ms gives 25000 ms, which
                            // is not over 30000, so the toast shows. At 131000 ms the gap is 31000
                            // ms and the call goes out.
                            if (System.currentTimeMillis() - queryIntervalTimeInfo.countTime > 1000L * 30) {
                                // 30秒后恢复可以通话
                                VideoCallRoute.outgoingCall(activity
                                        , info.id
                                        , info.nickname
                                        , type
                                        , 1
                                        , info.headerImg, screenCode);
                            } else {
                                ToolsHelper.showToast("您太频繁了，为了用户的体验，30秒后再打吧");
                            }
                        } else {
                            VideoCallRoute.outgoingCall(activity
                                    , info.id
                                    , info.nickname
                                    , type
                                    , 1
                                    , info.headerImg, screenCode);
                        }
                        // 记录打电话表
                        DaoUtil.getInstance().addIntervalTimeModel(info.id);
                    } else {
                        MessageToast.show(activity, "您还没有权限，请联系管理员");
                    }
                } else if (type == AVChatType.VIDEO.getValue()) {
                    // 主播打视频
                    if (anchorInfoVO.enablevideo) {
                        // 是否已经频繁操作
                        IntervalTimeInfo queryIntervalTimeInfo = DaoUtil.getInstance().getQueryIntervalTimeInfo(info.id);
                        if (null != queryIntervalTimeInfo) {
                            // Same 30-second window as the voice branch, and voice and video share
                            // one record per callee, so a voice call also throttles a video call
                            // to the same person.
                            if (System.currentTimeMillis() - queryIntervalTimeInfo.countTime > 1000L * 30) {
                                // 30秒后恢复
                                VideoCallRoute.outgoingCall(activity
                                        , info.id
                                        , info.nickname
                                        , type
                                        , 1
                                        , info.headerImg, screenCode);
                            } else {
                                ToolsHelper.showToast("您太频繁了，为了用户的体验，30秒后再打吧");
                            }
                        } else {
                            VideoCallRoute.outgoingCall(activity
                                    , info.id
                                    , info.nickname
                                    , type
                                    , 1
                                    , info.headerImg, screenCode);
                        }
                        // 记录打电话表
                        DaoUtil.getInstance().addIntervalTimeModel(info.id);
                    } else {
                        MessageToast.show(activity, "您还没有权限，请联系管理员");
                    }
                }
            }
        } else {
            // 用户打电话接电话情况
            String callType = type == AVChatType.VIDEO.getValue() ? "video" : "voice";
            mLangService.canFreeIm(info.id, callType)
                    .subscribe(new HttpSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean isFree) {
                            if (isFree) {
                                // 免费
                                VideoCallRoute.outgoingCall(activity
                                        , info.id
                                        , info.nickname
                                        , type
                                        , 1
                                        , info.headerImg, sourceType, screenCode, true);
                                if (null != listener) {
                                    listener.CallSuccess();
                                }
                            } else {
                                // 收费的流程
                                getPageJudgement(activity, info, type, sourceType, screenCode, listener);
                            }
                        }
                    });
        }
    }


    public void callClick(FragmentActivity activity, UserInfo info
            , int type, String eventId, int sourceType, String screenCode, CallListener listener) {

        // Any type other than AUDIO is sent as "video", the reverse default of imCallClick's
        // mapping. The two agree for AUDIO and VIDEO.
        String callType;
        if (type == AVChatType.AUDIO.getValue()) {
            callType = "voice";
        } else {
            callType = "video";
        }
        // First server gate: a successful response of any content lets the flow go on. A refusal
        // reaches onError, where an ApiException message is shown in the customer-service dialog.
        mLangService.getImAllowcall(info.id, callType)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // A second request fetches the callee's message-side profile and uses its
                        // black flag as the server's view of blocking before the local checks in
                        // imCallClick.
                        mLangService.getMessageUserInfo(info.id)
                                .subscribe(new HttpSubscriber() {
                                    @Override
                                    public void onNext(Object o) {
                                        // The subscriber is untyped, so the service must emit a
                                        // DBUserInfoModel here; any other payload would fail this
                                        // cast.
                                        DBUserInfoModel mUserInfo = (DBUserInfoModel) o;
                                        if (mUserInfo.getBlack()) {
                                            MessageToast.show(activity, activity.getResources().getString(R.string.black_detail));
                                            return;
                                        }
                                        imCallClick(activity, info, type, eventId, sourceType, screenCode, listener);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only ApiException carries a server message to show; other failures get
                        // only the base HttpSubscriber handling and no dialog.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            LogUtils.e("-----------------" + apiException.getErrMsg());
                            CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog();
                            customerServiceDialog.setContent(apiException.getErrMsg());
                            customerServiceDialog.showNow(activity.getSupportFragmentManager(), "customerServiceDialog");
                        }
                    }
                });
    }

    /**
     * Paid-call step one: load the user's bag, cache it in GiftUtil, and look for a call card that
     * fits the call type. A usable card pays for the call; otherwise the balance check runs. A bag
     * fetch error also falls through to the balance check, so a failed bag request does not block
     * a paid call.
     */
    private void getPageJudgement(FragmentActivity activity, UserInfo info
            , int type, int sourceType, String screenCode, CallListener listener) {
        mLangService.myBag()
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                    @Override
                    public void onNext(List<BagGiftInfo> bagGiftInfoList) {
                        BagGiftOutInfo bagGiftOutInfo = new BagGiftOutInfo();
                        bagGiftOutInfo.bagGiftInfoList = bagGiftInfoList;
                        // The fresh bag is stored in GiftUtil before the search, so other screens
                        // see this list even when no card matches.
                        GiftUtil.getInstance().setBagGiftInfoList(bagGiftOutInfo);
                        BagGiftInfo giftInfoById = null;
                        if (bagGiftInfoList.size() > 0) {
                            Iterator<BagGiftInfo> iterator = bagGiftInfoList.iterator();
                            while (iterator.hasNext()) {
                                BagGiftInfo next = iterator.next();
                                // A card matches when its goods name is the voice-card name for
                                // AUDIO or the video-card name for VIDEO and its count is above
                                // zero. Example: for a VIDEO call, a voice card with count 2 is
                                // skipped, and a video card with count 0 is skipped too.
                                if ((TextUtils.equals(next.goodsInfo.name, "语音卡") && next.count > 0 &&
                                        type == AVChatType.AUDIO.getValue()) ||
                                        (TextUtils.equals(next.goodsInfo.name, "视频卡") && next.count > 0 &&
                                                type == AVChatType.VIDEO.getValue())) {
                                    giftInfoById = next;
                                    // Only the first matching card in list order is used.
                                    break;
                                }
                            }
                        }
                        if (null != giftInfoById) {
                            // The matched card is passed on with both trailing flags false, so the
                            // call is paid with the card instead of coins.
                            VideoCallRoute.outgoingCall(activity
                                    , info.id
                                    , info.nickname
                                    , type
                                    , 1
                                    , info.headerImg, giftInfoById, sourceType, screenCode, false, false);
                            if (null != listener) {
                                listener.CallSuccess();
                            }
                        } else {
                            // 收费的流程
                            getYouBalance(activity, info, type, sourceType, screenCode, listener);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getYouBalance(activity, info, type, sourceType, screenCode, listener);
                    }
                });
    }

    /**
     * Paid-call step two: fetch and cache the balance, then compare it with the callee's price
     * times the configured minimum minutes. The current user is read once, before the request, and
     * its VIP level and honors decide the last outgoingCall flag.
     */
    private void getYouBalance(FragmentActivity activity, UserInfo info
            , int type, int sourceType, String screenCode, CallListener listener) {
        UserInfo currentUser = UserUtil.getInstance().getUserInfo();
        // 用户打电话接电话情况
        mLangService.userBalance()
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        UserBalanceInfo balance = (UserBalanceInfo) o;

                        // Caching happens before any decision, so isCall and getUserBalance see
                        // this latest value even if the call does not go out.
                        saveUserBalance(balance);

                        boolean have = false;
                        // have is true only for a VIP (viplevel above 0) whose honors map contains
                        // this exact key; otherwise it stays false. It is passed as the last
                        // argument of outgoingCall.
                        if (currentUser.viplevel > 0) {
                            HashMap<String, HonorDetails> honors = currentUser.getHonors();
                            if (null != honors) {
                                HonorDetails honorDetails = honors.get("1342485605384582");
                                if (null != honorDetails) {
                                    have = true;
                                }
                            }
                        } else {
                            have = false;
                        }

                        double userCoin = balance.canUserCoin;
                        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                        // Without app settings, 3 minutes is used for both types. Example:
                        // voiceprice 20 needs 20 × 3 = 60 coins, so 59.5 is too little and 60 is
                        // enough.
                        if (null == appSettingBean) {
                            appSettingBean = new AppSettingBean();
                            appSettingBean.video_need_minutes = 3;
                            appSettingBean.voice_need_minutes = 3;
                        }
                        if (type == AVChatType.AUDIO.getValue()) {
                            if (userCoin >= info.voiceprice * appSettingBean.voice_need_minutes) {
                                // Enough coins but the callee has voice turned off: toast, then
                                // after 3 seconds recommend another anchor. The check on the
                                // running timer stops several refusals in a row from queuing more
                                // than one recommendation.
                                if (info.enablevoice) {
                                    // 走正常流程
                                    VideoCallRoute.outgoingCall(activity
                                            , info.id
                                            , info.nickname
                                            , type
                                            , 1
                                            , info.headerImg, sourceType, screenCode, false, have);
                                    if (null != listener) {
                                        listener.CallSuccess();
                                    }
                                } else {
                                    // 女方不让打
                                    MessageToast.show(MyApplication.getInstance().currentActivity, "当前女用户不方便接通语音");
                                    if (rxTimer.getDisposable() != null && !rxTimer.getDisposable().isDisposed()) {
                                        return;
                                    }
                                    rxTimer.timer(3 * 1000, l -> {
                                        showQualityAnchorAudioDelayed(screenCode, l);
                                    });
                                }
                            } else {
                                // 余额不足
                                if (sourceType == 1) {
                                    // 来源为im
                                    if (AVChatProfile.getInstance().isAVChatting()) {
                                        // During an active AV chat, no new screen is opened. A
                                        // custom message marked as a missed audio call is inserted
                                        // locally into the P2P session with the callee, so it
                                        // appears in that conversation without being sent.
                                        AvChatMessageInfo avChatMessageInfo = new AvChatMessageInfo();
                                        avChatMessageInfo.aVChatType = AVChatType.AUDIO;
                                        avChatMessageInfo.aVChatRecordState = AVChatRecordState.Missed;

                                        IMMessage careteCustomMsg = MessageBuilder.createCustomMessage(info.id, SessionTypeEnum.P2P,
                                                "", avChatMessageInfo);
                                        NIMAntiSpamOption option = new NIMAntiSpamOption();
                                        // Anti-spam checking is turned off for this locally
                                        // inserted record.
                                        option.enable = false;
                                        //是否开启易盾反垃圾功能
                                        careteCustomMsg.setNIMAntiSpamOption(option);
                                        NIMClient.getService(MsgService.class)
                                                .insertLocalMessage(careteCustomMsg, info.id);
                                    } else {
                                        // Outside a call, FakeCallActivity is opened in a new task
                                        // and kept out of recents, with the voice-call tip type
                                        // and the callee id.
                                        ARouter.getInstance().build("/activity/FakeCallActivity")
                                                .withString("sayType", TipType.VOICECALL.getValue())
                                                .withString("userId", info.id)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                                .navigation();
                                    }
                                } else {
                                    // Other sources get the recharge prompt on the current
                                    // activity, which reports CallFail to the listener. If the
                                    // current activity is not a FragmentActivity, nothing is shown
                                    // and the listener is not called.
                                    if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                                        showHintRecharge(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()
                                                , info.id
                                                , "private_letters_voice"
                                                , listener);
                                    }
                                }
                            }
                        } else if (type == AVChatType.VIDEO.getValue()) {
                            // Same affordability rule with videoprice and video_need_minutes.
                            // Example: videoprice 50 and 3 minutes need 150 coins.
                            if (userCoin >= info.videoprice * appSettingBean.video_need_minutes) {
                                if (info.enablevideo) {
                                    // 走正常流程
                                    VideoCallRoute.outgoingCall(activity
                                            , info.id
                                            , info.nickname
                                            , type
                                            , 1
                                            , info.headerImg, sourceType, screenCode, false, have);
                                    if (null != listener) {
                                        listener.CallSuccess();
                                    }
                                } else {
                                    MessageToast.show(MyApplication.getInstance().currentActivity, "当前女用户不方便接通视频");
                                    // The same rxTimer guards both call types, so a pending voice
                                    // recommendation also stops a video one from being scheduled.
                                    if (rxTimer.getDisposable() != null && !rxTimer.getDisposable().isDisposed()) {
                                        return;
                                    }
                                    rxTimer.timer(3 * 1000, l -> {
                                        showQualityAnchorVideoDelayed(screenCode, l);
                                    });
                                }
                            } else {
                                // 余额不足
                                if (sourceType == 1) {
                                    // 来源为im
                                    if (AVChatProfile.getInstance().isAVChatting()) {
                                        // Same local missed-call record as the voice branch, typed
                                        // as VIDEO.
                                        AvChatMessageInfo avChatMessageInfo = new AvChatMessageInfo();
                                        avChatMessageInfo.aVChatType = AVChatType.VIDEO;
                                        avChatMessageInfo.aVChatRecordState = AVChatRecordState.Missed;
                                        IMMessage careteCustomMsg = MessageBuilder.createCustomMessage(info.id, SessionTypeEnum.P2P,
                                                "", avChatMessageInfo);
                                        NIMAntiSpamOption option = new NIMAntiSpamOption();
                                        option.enable = false;
                                        //是否开启易盾反垃圾功能
                                        careteCustomMsg.setNIMAntiSpamOption(option);
                                        NIMClient.getService(MsgService.class)
                                                .insertLocalMessage(careteCustomMsg, info.id);
                                    } else {
                                        ARouter.getInstance().build("/activity/FakeCallActivity")
                                                .withString("sayType", TipType.VIDEOCALL.getValue())
                                                .withString("userId", info.id)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                                .navigation();
                                    }
                                } else {
                                    if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                                        // Uses the video event name so the recharge screen can
                                        // tell which call type triggered it.
                                        showHintRecharge(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()
                                                , info.id
                                                , "private_letters_video"
                                                , listener);
                                    }
                                }
                            }
                        }
                    }

                    // Timer callback; l is the timer tick and is not used. The timer is cancelled
                    // once the request is issued, so a later refusal can schedule a new
                    // recommendation.
                    private void showQualityAnchorAudioDelayed(String screenCode, long l) {
                        if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                            getCallVideoQualityAnchor(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()
                                    , "voice", screenCode);
                        }
                        rxTimer.cancel();
                    }

                    // Video twin of the callback above; the recommendation request uses type
                    // "video".
                    private void showQualityAnchorVideoDelayed(String screenCode, long l) {
                        if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                            getCallVideoQualityAnchor(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager()
                                    , "video", screenCode);
                        }
                        rxTimer.cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed balance request ends the flow with CallSuccess, so the caller
                        // is not told to recharge; the user only sees the network toast.
                        super.onError(e);
                        if (null != listener) {
                            listener.CallSuccess();
                        }
                        MessageToast.show(activity, "网络失败，稍后重试");
                    }
                });
    }

    // 求推荐女主播
    public void getCallVideoQualityAnchor(FragmentManager fragmentManager, String from_type, String screenCode) {
        // Only the first anchor in the result is used. A null or empty list shows nothing, and
        // onError is left to the base subscriber.
        mLangService.getQualityAnchor(1, from_type)
                .subscribe(new HttpSubscriber<List<UserInfo>>() {
                    @Override
                    public void onNext(List<UserInfo> userInfo) {
                        if (userInfo != null && userInfo.size() > 0) {
                            showCallQualityAnchor(fragmentManager, userInfo.get(0), from_type, screenCode);
                        }
                    }
                });
    }

    /**
     * 高质量认证主播的视频通话弹窗
     */
    public void showCallQualityAnchor(FragmentManager fragmentManager, UserInfo userInfo, String from_type, String screenCode) {
        // The dialog is skipped when there is no anchor, the FragmentManager is already destroyed,
        // the user is in a call or chat room, or the app is in the background. A delayed
        // recommendation can therefore disappear without any message.
        if (null == userInfo) {
            return;
        }
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (AVChatProfile.getInstance().isAVChatting() || AVChatProfile.getInstance().isInChatRoom()) {
            return;
        }
        if (!AppUtil.isAppOnForeground(MyApplication.getInstance())) {
            return;
        }

        CallQualityAnchorDialog anchorDemandGiftDialog = new CallQualityAnchorDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfo", userInfo);
        bundle.putString("type", from_type);
        // The screen code travels under the "eventId" key, so the dialog records which screen led
        // to the recommendation.
        bundle.putString("eventId", screenCode);
        anchorDemandGiftDialog.setArguments(bundle);
        anchorDemandGiftDialog.showNow(fragmentManager, "anchorDemandGiftDialog");
    }


    // 需要充值的时候
    public void showHintRecharge(FragmentManager fragmentManager, String userId, String type) {
        // Overload for callers that do not need completion callbacks.
        showHintRecharge(fragmentManager, userId, type, null);
    }

    /**
     * CallSuccess is sent when nothing can be shown: no logged-in user or a destroyed
     * FragmentManager. Once a prompt is shown, CallFail is sent, so callers can tell a blocked
     * call from one that simply ended.
     */
    public void showHintRecharge(FragmentManager fragmentManager, String userId, String type, CallListener listener) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            if (null != listener) {
                listener.CallSuccess();
            }
            return;
        }
        if (fragmentManager.isDestroyed()) {
            if (null != listener) {
                listener.CallSuccess();
            }
            return;
        }

        // 是男用户
        if (!userInfo.payed && !userInfo.anchor) {
            boolean show = showNewBag(fragmentManager, userId, type, listener);
            if (show) {
                if (null != listener) {
                    listener.CallFail();
                }
                return;
            }
        }

        // shouNoMoneyDialog repeats the user, FragmentManager and bag checks itself, so it can
        // also be called on its own.
        shouNoMoneyDialog(fragmentManager, userId, type);

        if (null != listener) {
            listener.CallFail();
        }
    }


    /**
     * Fixed VIP-only prompt with no login or FragmentManager checks: left opens diamond recharge,
     * right opens the VIP page, both carrying eventId. Closing does nothing extra.
     */
    public void showHintRechargeVip(FragmentManager fragmentManager, String eventId) {
        CommonHintDialog commonHintDialog = new CommonHintDialog();
        commonHintDialog.setTitle("VIP才可以使用此功能");
        commonHintDialog.setContent("期待你哦～");
        commonHintDialog.setLeftText("去充值");
        commonHintDialog.setRightText("成为VIP");
        commonHintDialog.showNow(fragmentManager, "commonHintDialog");
        commonHintDialog.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onLeftClick() {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", eventId)
                        .navigation();
                commonHintDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", eventId)
                        .navigation();
                commonHintDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Overload for callers that have no listener.
     */
    private boolean showNewBag(FragmentManager fragmentManager, String userId, String type) {
        return showNewBag(fragmentManager, userId, type, null);
    }

    // 需要充值的时候
    public void showHintRechargeBi(FragmentManager fragmentManager, String type) {
        // Overload with no target user; userId is sent to the recharge screens as "".
        showHintRechargeBi(fragmentManager, "", type, null);
    }

    // 需要充值的时候
    public void showHintRechargeBi(FragmentManager fragmentManager, String type, CallListener listener) {
        // Same as above but reports to the listener.
        showHintRechargeBi(fragmentManager, "", type, listener);
    }

    /**
     * Gated like showHintRecharge: CallSuccess when nothing can be shown, CallFail after a bag
     * prompt. After the main dialog is shown the listener is not called. Button labels depend on
     * VIP status, and the click handlers below check the same viplevel so each button does what
     * its label says.
     */
    public void showHintRechargeBi(FragmentManager fragmentManager, String userId, String type, CallListener listener) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            if (null != listener) {
                listener.CallSuccess();
            }
            return;
        }
        if (fragmentManager.isDestroyed()) {
            if (null != listener) {
                listener.CallSuccess();
            }
            return;
        }
        // 是男用户
        if (!userInfo.payed && !userInfo.anchor) {
            boolean show = showNewBag(fragmentManager, userId, type, listener);
            if (show) {
                if (null != listener) {
                    listener.CallFail();
                }
                return;
            }
        }

        CommonHintDialog commonHintDialog = new CommonHintDialog();
        commonHintDialog.setTitleRes(R.string.free_news);
        commonHintDialog.setContentRes(R.string.vip_Infinite);
        // VIP users (viplevel above 0) see an earn-money left button and a recharge right button;
        // others see a recharge left button and a become-VIP right button.
        if (userInfo.viplevel > 0) {
            commonHintDialog.setLeftText("去赚钱");
            commonHintDialog.setRightText("去充值");
        } else {
            commonHintDialog.setLeftTextRes(R.string.lb_pay);
            commonHintDialog.setRightText("成为VIP");
        }
        commonHintDialog.showNow(fragmentManager, "commonHintDialog");
        commonHintDialog.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onLeftClick() {
                // The left button navigates only for non-VIP users, where it is the recharge
                // button; for VIP users it just dismisses.
                if (userInfo.viplevel <= 0) {
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                            .withString("eventId", type)
                            .withString("userId", userId)
                            .navigation();
                }
                commonHintDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                // The right button opens recharge for VIP users and the VIP page for everyone
                // else; type is sent as the "eventId" extra in both cases.
                if (userInfo.viplevel > 0) {
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                            .withString("eventId", type)
                            .withString("userId", userId)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/activity/VipActivity")
                            .withString("eventId", type)
                            .withString("userId", userId)
                            .navigation();
                }
                commonHintDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {

            }
        });
    }

    // 需要充值的时候
    public void showHintVipDialog(FragmentManager fragmentManager, String userId, String type) {
        // Unlike the other prompts, this one shows PayVipDialog with no login or FragmentManager
        // checks; type becomes "eventId".
        PayVipDialog payVipDialog = new PayVipDialog();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", type);
        bundle.putString("userId", userId);
        payVipDialog.setArguments(bundle);
        payVipDialog.showNow(fragmentManager, "payVipDialog");
    }

    // 推荐使用美女
    public void shouNoMoneyDialog(FragmentManager fragmentManager, String userId, String type) {
        // Returns silently with no user or a destroyed FragmentManager, and skips the dialog for
        // never-paid non-anchors when showNewBag shows something instead.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            return;
        }
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (!userInfo.payed && !userInfo.anchor) {
            boolean show = showNewBag(fragmentManager, userId, type);
            if (show) {
                return;
            }
        }
        NoMoneyDialog noMoneyDialog = new NoMoneyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", type);
        bundle.putString("userId", userId);
        noMoneyDialog.setArguments(bundle);
        noMoneyDialog.showNow(fragmentManager, "noMoneyDialog");
        // When the user picks recharge, VideoCallRoute.showSmallWindow is called with the current
        // activity.
        noMoneyDialog.setDialogListener(new NoMoneyDialog.DialogListener() {
            @Override
            public void onRecharge() {
                VideoCallRoute.showSmallWindow(MyApplication.getInstance().currentActivity);
            }
        });
    }

    // 私信拦截
    public void showHintRechargeMessage(FragmentManager fragmentManager, String userId, String from, String name) {
        // The from value is passed as the event type, which the no-money dialog receives as
        // "eventId".
        shouNoMoneyDialog(fragmentManager, userId, from);
    }

    /**
     * Guarded like shouNoMoneyDialog. Title and button labels come from the caller, and sourCetype
     * chooses which one-key event is logged: 1 for matching, anything else for voice.
     */
    public void showHintVipComm(FragmentManager fragmentManager, String userId, String type, String title, String showLeft, String showRight, int sourCetype) {
        // 用户余额不足
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            return;
        }
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (!userInfo.payed && !userInfo.anchor) {
            boolean show = showNewBag(fragmentManager, userId, type);
            if (show) {
                return;
            }
        }

        CommonVipDialog vipDialog = new CommonVipDialog();
        // The dialog is shown first and configured afterwards, the same order used for the other
        // CommonVipDialog and lock dialogs here.
        vipDialog.showNow(fragmentManager, "commonVipDialog");
        vipDialog.setTitle(title);
        if (userInfo.viplevel > 0) {
            vipDialog.setLeftText(showLeft);
            vipDialog.setRightText(showRight);
        } else {
            vipDialog.setLeftText(showLeft);
            vipDialog.setRightText(showRight);
        }
        vipDialog.setHintListener(new CommonVipDialog.HintListener() {
            @Override
            public void onLeftClick() {
                // Left click only logs the decline event for the source and closes; it navigates
                // nowhere.
                if (sourCetype == 1) {
                    CommonUtil.getInstance().oneKeyHello("一键匹配点击了继续单身", "oneKeyMatching");
                } else {
                    CommonUtil.getInstance().oneKeyHello("一键语音点击了继续单身", "oneKeyVoice");
                }
                vipDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                // Right click opens recharge for VIP users and the VIP page for others, then logs
                // the become-VIP event for the source.
                if (userInfo.viplevel > 0) {
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                            .withString("eventId", type)
                            .withString("userId", userId)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/activity/VipActivity")
                            .withString("eventId", type)
                            .withString("userId", userId)
                            .navigation();
                }
                if (sourCetype == 1) {
                    CommonUtil.getInstance().oneKeyHello("一键匹配点击了成为VIP", "oneKeyMatching");
                } else {
                    CommonUtil.getInstance().oneKeyHello("一键语音点击了成为VIP", "oneKeyVoice");
                }
                vipDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Chat-room gift shortfall prompt with a fixed "chatroom_gift" event. Here left opens the VIP
     * page and right opens recharge, the opposite of the other two-button prompts, and closing
     * also dismisses.
     */
    public void playGameNoPrice(FragmentManager fragmentManager, String showLeft, String showRight, String title, String userId) {
        CommonHintDialog commonHintDialog = new CommonHintDialog();
        commonHintDialog.setLeftText(showLeft);
        commonHintDialog.setRightText(showRight);
        commonHintDialog.setTitle(title);
        commonHintDialog.showNow(fragmentManager, "commonHintDialog");
        commonHintDialog.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onLeftClick() {
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", "chatroom_gift")
                        .withString("userId", userId)
                        .navigation();
                commonHintDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", "chatroom_gift")
                        .withString("userId", userId)
                        .navigation();
                commonHintDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                commonHintDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Message-lock prompt: left opens recharge, right opens the VIP page, both carrying type and
     * userId. Closing does nothing extra.
     */
    public void showHintImLock(FragmentManager fragmentManager, String userId, String type, String title, String showLeft, String showRight) {
        CommonImLockDialog commonImLockDialog = new CommonImLockDialog();
        commonImLockDialog.showNow(fragmentManager, "commonImLockDialog");
        commonImLockDialog.setTitle(title);
        commonImLockDialog.setLeftText(showLeft);
        commonImLockDialog.setRightText(showRight);
        commonImLockDialog.setHintListener(new CommonImLockDialog.HintListener() {
            @Override
            public void onLeftClick() {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", type)
                        .withString("userId", userId)
                        .navigation();
                commonImLockDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", type)
                        .withString("userId", userId)
                        .navigation();
                commonImLockDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Same dialog as the lock prompt, but left only dismisses and right opens recharge; there is
     * no VIP route.
     */
    public void showHintImAd(FragmentManager fragmentManager, String userId, String type, String title, String showLeft, String showRight) {
        CommonImLockDialog commonImLockDialog = new CommonImLockDialog();
        commonImLockDialog.showNow(fragmentManager, "commonImLockDialog");
        commonImLockDialog.setTitle(title);
        commonImLockDialog.setLeftText(showLeft);
        commonImLockDialog.setRightText(showRight);
        commonImLockDialog.setHintListener(new CommonImLockDialog.HintListener() {
            @Override
            public void onLeftClick() {
                commonImLockDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", type)
                        .withString("userId", userId)
                        .navigation();
                commonImLockDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Blurred lock variant: closing reports OnSuccess("") to callBackListener, which is called
     * without a null check and so must be non-null.
     */
    public void showHintImAdBlur(FragmentManager fragmentManager, String userId, String type, String title, String showLeft, String showRight, CallBackListener callBackListener) {
        BlurCommonImLockDialog blurCommonImLockDialog = new BlurCommonImLockDialog();
        blurCommonImLockDialog.showNow(fragmentManager, "blurCommonImLockDialog");
        blurCommonImLockDialog.setTitle(title);
        blurCommonImLockDialog.setLeftText(showLeft);
        blurCommonImLockDialog.setRightText(showRight);
        blurCommonImLockDialog.setHintListener(new BlurCommonImLockDialog.HintListener() {
            @Override
            public void onLeftClick() {
                blurCommonImLockDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", type)
                        .withString("userId", userId)
                        .navigation();
                blurCommonImLockDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                callBackListener.OnSuccess("");
            }
        });
    }

    /**
     * Lock prompt with an optional callback; onBackClick runs before the listener is attached.
     * With a callback, the buttons navigate but leave the dialog open, and closing reports
     * OnSuccess(""). Without one, the buttons dismiss and closing does nothing.
     */
    public void showHintImLock(FragmentManager fragmentManager, String userId, String type, String title, String showLeft, String showRight, CallBackListener callBackListener) {
        CommonImLockDialog commonImLockDialog = new CommonImLockDialog();
        commonImLockDialog.showNow(fragmentManager, "commonImLockDialog");
        commonImLockDialog.setTitle(title);
        commonImLockDialog.setLeftText(showLeft);
        commonImLockDialog.setRightText(showRight);
        commonImLockDialog.onBackClick();
        commonImLockDialog.setHintListener(new CommonImLockDialog.HintListener() {
            @Override
            public void onLeftClick() {
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", type)
                        .withString("userId", userId)
                        .navigation();
                if (null == callBackListener) {
                    commonImLockDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", type)
                        .withString("userId", userId)
                        .navigation();
                if (null == callBackListener) {
                    commonImLockDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onClose() {
                if (null != callBackListener) {
                    callBackListener.OnSuccess("");
                }
            }
        });
    }

    public void lookInfo(int type, String userInfo, AppCompatActivity activity, UserInfo info, String eventId) {
        // A logged-out user gets no dialog at all.
        UserInfo info1 = UserUtil.getInstance().getUserInfo();
        if (null == info1) return;

        // Only viplevel exactly 0 gets the VIP prompt; both buttons send an empty userId.
        if (info1.viplevel == 0) {
            CommonHintDialog commonHintDialog = new CommonHintDialog();
            commonHintDialog.setLeftText("去充值");
            commonHintDialog.setRightText("成为VIP");
            commonHintDialog.setTitle("只有VIP才能查看");
            commonHintDialog.setContent("期待你哦～");
            commonHintDialog.showNow(activity.getSupportFragmentManager(), "commonHintDialog");
            commonHintDialog.setHintListener(new CommonHintDialog.HintListener() {
                @Override
                public void onLeftClick() {
                    ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                            .withString("eventId", eventId)
                            .withString("userId", "")
                            .navigation();
                    commonHintDialog.dismissAllowingStateLoss();
                }

                @Override
                public void onRightClick() {
                    ARouter.getInstance().build("/activity/VipActivity")
                            .withString("eventId", eventId)
                            .withString("userId", "")
                            .navigation();
                    commonHintDialog.dismissAllowingStateLoss();
                }

                @Override
                public void onClose() {

                }
            });
        } else {
            ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
            Bundle bundle = new Bundle();
            // An empty userInfo string ends the flow after the dialog object is built but before
            // it is shown.
            if (TextUtils.isEmpty(userInfo)) {
                return;
            }
            // Types 1, 2 and 3 each set a different "titlename" for the not-yet-bound message; any
            // other type leaves the bundle empty. Both branches set the same values whether or not
            // info is given.
            if (null == info) {
                if (type == 1) {
                    bundle.putString("titlename", "暂未绑定手机号");
                } else if (type == 2) {
                    bundle.putString("titlename", "暂未绑定微信号");
                } else if (type == 3) {
                    bundle.putString("titlename", "暂未绑定QQ号");
                }
            } else {
                if (type == 1) {
                    bundle.putString("titlename", "暂未绑定手机号");
                } else if (type == 2) {
                    bundle.putString("titlename", "暂未绑定微信号");
                } else if (type == 3) {
                    bundle.putString("titlename", "暂未绑定QQ号");
                }
            }
            applyLinkDialog.setArguments(bundle);
            applyLinkDialog.show(activity.getSupportFragmentManager(), "applyLinkDialog");
        }
    }

    /**
     * 判断是否可以通话
     */
    public boolean isCall(UserInfo info, int type) {
        // Works offline with the cached balance and the same price × minimum-minutes rule as
        // getYouBalance; it returns false for a type that is neither AUDIO nor VIDEO. Example: a
        // cached 90 coins and voiceprice 30 at 3 minutes gives 90 ≥ 90, so true.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // getUserBalance returns an object in every path shown, so an empty cache gives a default
        // UserBalanceInfo instead of null.
        UserBalanceInfo userBalance = getUserBalance();
        if (null != userBalance) {
            double userCoin = userBalance.canUserCoin;
            if (null == appSettingBean) {
                appSettingBean = new AppSettingBean();
                appSettingBean.video_need_minutes = 3;
                appSettingBean.voice_need_minutes = 3;
            }
            if (type == AVChatType.AUDIO.getValue()) {
                if (userCoin >= info.voiceprice * appSettingBean.voice_need_minutes) {
                    return true;
                }
            } else if (type == AVChatType.VIDEO.getValue()) {
                if (userCoin >= info.videoprice * appSettingBean.video_need_minutes) {
                    return true;
                }
            }
        }
        return false;
    }

    // 缓存用户资金
    private UserBalanceInfo mUserBalanceInfo;

    /**
     * 保存最新的用户资金
     */
    public void saveUserBalance(UserBalanceInfo userBalanceInfo) {
        // null clears both the memory copy and the stored JSON, so the next read finds nothing
        // saved.
        if (null == userBalanceInfo) {
            SharedPreferenceUtil.remove(CACHE_NAME, KEY_SELF);
            mUserBalanceInfo = null;
        } else {
            mUserBalanceInfo = userBalanceInfo;
            // The object is kept by reference and also written as JSON, so a later process can
            // restore it through getUserBalance.
            SharedPreferenceUtil.putString(CACHE_NAME, KEY_SELF, GsonImplHelp.getInstance().toJson(mUserBalanceInfo));
        }
    }

    /**
     * 获取用户的资金情况
     */
    public UserBalanceInfo getUserBalance() {
        // Lazy load: read the stored JSON only while memory is empty, under a lock so concurrent
        // first reads parse it once.
        if (null == mUserBalanceInfo) {
            synchronized (CallUtil.this) {
                if (null == mUserBalanceInfo) {
                    String key = SharedPreferenceUtil.getString(CACHE_NAME, KEY_SELF, "");
                    if (!TextUtils.isEmpty(key)) {
                        mUserBalanceInfo = GsonImplHelp.getInstance().fromJson(key, UserBalanceInfo.class);
                    }
                }
            }
        }
        // If nothing was stored, an empty UserBalanceInfo is cached and returned. Later reads
        // reuse it and do not check SharedPreferences again until saveUserBalance replaces it.
        if (null == mUserBalanceInfo) {
            mUserBalanceInfo = new UserBalanceInfo();
        }
        return mUserBalanceInfo;
    }

    /**
     * Shared timer for delayed anchor recommendations; its disposable being live is what
     * getYouBalance checks to avoid scheduling twice.
     */
    RxTimer rxTimer = new RxTimer();

    public void showTaskDialog(PushInfo pushInfo, FragmentActivity fragmentActivity) {
        try {
            TaskDialog taskDialog = new TaskDialog();
            // Nothing is shown when both the current activity and the passed activity are
            // H5PayActivity.
            if (MyApplication.getInstance().currentActivity instanceof H5PayActivity && (Object) fragmentActivity instanceof H5PayActivity) {
                return;
            }
            // The current activity's FragmentManager is preferred. The passed activity is used
            // only when a current activity exists but is not a FragmentActivity. With no current
            // activity the dialog is not shown, but showPushInfo still runs.
            if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                taskDialog.showNow(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "taskDialog");
            } else if (MyApplication.getInstance().currentActivity != null) {
                taskDialog.showNow(fragmentActivity.getSupportFragmentManager(), "taskDialog");
            }

            taskDialog.showPushInfo(pushInfo);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public void commonCallPhone(String userId, int type, int sourceType) {
        // The id must parse as a long, since the local lookup is by numeric id; unique() yields at
        // most one cached profile.
        DBUserInfoModel dbUserInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId)))
                .unique();
        if (null != dbUserInfoModel) {
            // A UserInfo is rebuilt from cached fields so callClick can run without a network
            // profile fetch; textpricce is narrowed to int.
            UserInfo info = new UserInfo();
            info.id = userId;
            info.nickname = dbUserInfoModel.getNickname();
            info.anchor = dbUserInfoModel.getAnchor();
            info.voiceprice = dbUserInfoModel.getVoiceprice();
            info.videoprice = dbUserInfoModel.getVideoprice();
            info.black = dbUserInfoModel.getBlack();
            info.enablevideo = dbUserInfoModel.getEnablevideo();
            info.enablevoice = dbUserInfoModel.getEnablevoice();
            info.online = dbUserInfoModel.getOnline();
            info.textpricce = (int) dbUserInfoModel.getTextpricce();
            info.viplevel = dbUserInfoModel.getViplevel();

            // AUDIO keeps the voice event name; every other type is placed as a video call with
            // the video event name.
            if (type == AVChatType.AUDIO.getValue()) {
                if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                    CallUtil.getInstance().callClick(((FragmentActivity) MyApplication.getInstance().currentActivity)
                            , info
                            , AVChatType.AUDIO.getValue()
                            , "private_letters_voice", sourceType);
                }
            } else {
                if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                    CallUtil.getInstance().callClick(((FragmentActivity) MyApplication.getInstance().currentActivity)
                            , info
                            , AVChatType.VIDEO.getValue()
                            , "private_letters_video", sourceType);
                }
            }

        } else {
            // With no cached profile the callee is fetched from the server; the caller's own role
            // decides which endpoint is used.
            UserInfo mUserInfo = UserUtil.getInstance().getUserInfo();
            if (null == mUserInfo) return;

            // An anchor is calling a user, so the other-user endpoint is used; the fetched profile
            // then goes through the same callClick dispatch.
            if (mUserInfo.anchor) {
                // 主播打电话
                mLangService.getOtherUserInfo(userId)
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo mUserInfo) {
                                if (type == AVChatType.AUDIO.getValue()) {
                                    if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                                        CallUtil.getInstance().callClick(((FragmentActivity) MyApplication.getInstance().currentActivity)
                                                , mUserInfo
                                                , AVChatType.AUDIO.getValue()
                                                , "private_letters_voice", sourceType);
                                    }
                                } else {
                                    if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                                        CallUtil.getInstance().callClick(((FragmentActivity) MyApplication.getInstance().currentActivity)
                                                , mUserInfo
                                                , AVChatType.VIDEO.getValue()
                                                , "private_letters_video", sourceType);
                                    }
                                }

                            }
                        });
            } else {
                // 用户打电话
                mLangService.anchorInfo(userId)
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo mUserInfo) {
                                if (type == AVChatType.AUDIO.getValue()) {
                                    if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                                        CallUtil.getInstance().callClick(((FragmentActivity) MyApplication.getInstance().currentActivity)
                                                , mUserInfo
                                                , AVChatType.AUDIO.getValue()
                                                , "private_letters_voice", sourceType);
                                    }
                                } else {
                                    if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                                        CallUtil.getInstance().callClick(((FragmentActivity) MyApplication.getInstance().currentActivity)
                                                , mUserInfo
                                                , AVChatType.VIDEO.getValue()
                                                , "private_letters_video", sourceType);
                                    }
                                }

                            }
                        });
            }
        }
    }

    /**
     * Private variant used by every recharge path; a true result means a bag prompt was shown and
     * the caller should stop.
     */
    private boolean showNewBag(FragmentManager fragmentManager, String userId, String type, CallListener listener) {
        return false;
    }
}
