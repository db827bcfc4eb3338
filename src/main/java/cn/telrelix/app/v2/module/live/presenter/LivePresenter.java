/*
 * Drives a live chat room screen by calling LangService endpoints for room, gift, game, rank and
 * mic-income actions, building chat room custom messages for the room sender, and relaying results
 * to the view as MVPMessage objects tagged with the MSG_ codes. Gifts, entry banners and
 * full-screen win banners each wait in a display queue whose head stays in place while it is
 * shown. A new item starts playback only when it is the sole entry, and each finished animation
 * polls the head and shows the next. A fourth queue serializes outgoing gift requests, and two
 * interval timers send the room heartbeat and poll rankings. onDestroy stops both timers, clears
 * the queues and detaches from LiveMessageEvent.
 */
package cn.telrelix.app.v2.module.live.presenter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.CallInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.SendGiftInfoRequest;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.SendUserList;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.game.model.GameListInfo;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.PlayCountInfo;
import cn.telrelix.app.v2.module.game.model.PlayResultListInfo;
import cn.telrelix.app.v2.module.game.model.UpdateCountEvent;
import cn.telrelix.app.v2.module.live.ChatRoomActivity;
import cn.telrelix.app.v2.module.live.LiveMessageEvent;
import cn.telrelix.app.v2.module.live.model.AVChatStateBean;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.module.live.model.ChatRoomUserRankBean;
import cn.telrelix.app.v2.module.live.model.GameLastPrizeModel;
import cn.telrelix.app.v2.module.live.model.RedPacketInfo;
import cn.telrelix.app.v2.module.live.model.ReportSpeakerBean;
import cn.telrelix.app.v2.module.live.model.RoomAndUserRankBean;
import cn.telrelix.app.v2.module.message.model.EvenSendGiftInfo;
import cn.telrelix.app.v2.module.message.model.RewardFailEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.ChatRoomMemberUtils;
import cn.telrelix.app.v2.util.GameInfoListUtil;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.EnterRoomView;
import cn.telrelix.app.v2.view.WinCoinView;

import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.LinkWheatInfo;
import com.melnonex.avsdk.ResultCallBack;
import com.melnonex.avsdk.RoomSendMessagePresenter;
import com.melnonex.live.ILiveMessage;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.model.AnimEmjoModel;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class LivePresenter extends BasePresenter implements ILiveMessage , Observer {

    /**
     * View that receives every MVPMessage built here; handleMessage drops messages while it is
     * null.
     */
    private IView mIView;
    /**
     * Texts waiting for the full-screen win animation; the head stays in the list while its banner
     * is on screen and is removed by startNextGlobal.
     */
    private LinkedList<String> globalQueue = new LinkedList<>();
    private Context mContext;

    /**
     * Package-private so the ARouter syringe can assign it; startRoomHeartbeat and
     * startRankPolling return early while it is null, and the other request methods call it
     * without checking.
     */
    LangService mLangService;

    /**
     * Signed-in user read once in the constructor; most request methods return without doing
     * anything when it is null.
     */
    private UserInfo mUserInfo;
    /**
     * Heartbeat timer subscription; once it is non-null, later startRoomHeartbeat calls only
     * update mPosition instead of starting a second timer.
     */
    private Disposable mSubscribe;
    /**
     * Sends room messages; onDestroy sets it to null, after which ensureSenderReady rejects every
     * send.
     */
    private RoomSendMessagePresenter sendPresenter;
    //礼物动画
    public LinkedList<GiftInfo> giftQueue;
    //用户进入动画
    public LinkedList<ChatRoomMember> enterQueue;
    // 发送礼物队列
    private Queue<EvenSendGiftInfo> sendGiftQueue;

    /**
     * Lifecycle transformer used by the game, prize and mic-income requests; the first constructor
     * binds it to ActivityEvent.DESTROY, the second takes it from the caller.
     */
    private ObservableTransformer mObservableTransformer;

    /**
     * Set once by onDestroy; the queue and animation methods check it so animation callbacks that
     * arrive late do nothing.
     */
    private boolean destroyed;
    /**
     * Mic position reported by the heartbeat; a negative value means no position is sent.
     */
    private int mPosition;
    /**
     * what codes set on each MVPMessage this presenter sends to the view, with the payload in obj.
     * The values are distinct, and MSG_GIFT_SENT is 9 even though it is listed further down.
     */
    public static final int MSG_BARRAGE_PAID            = 1;
    public static final int MSG_RESERVED_2              = 2;
    public static final int MSG_RESERVED_NEG_2          = -2;
    public static final int MSG_RESERVED_3              = 3;
    public static final int MSG_RESERVED_4              = 4;
    public static final int MSG_FOLLOWED                = 5;
    public static final int MSG_UNFOLLOWED              = 6;
    public static final int MSG_ROOM_SWITCHED           = 7;
    public static final int MSG_RESERVED_8              = 8;
    public static final int MSG_CHAT_MESSAGE            = 10;
    public static final int MSG_CUSTOM_NOTIFICATION     = 11;
    public static final int MSG_KICKED_OUT              = 12;
    public static final int MSG_SHOW_GIFT               = 13;
    public static final int MSG_SHOW_ENTER              = 14;
    public static final int MSG_AV_CHAT_STATE           = 15;
    public static final int MSG_LEAVE_ROOM              = 16;
    public static final int MSG_CLOSE_ROOM              = 17;
    public static final int MSG_TOP_USER                = 18;
    public static final int MSG_RANK_REFRESH            = 19;
    public static final int MSG_REPORT_SPEAKER          = 20;
    public static final int MSG_GIFT_SENT               = 9;
    public static final int MSG_GAME_MESSAGE            = 21;
    public static final int MSG_GAME_STARTED            = 22;
    public static final int MSG_RESERVED_NEG_22         = -22;
    public static final int MSG_PLAY_COUNT              = 23;
    public static final int MSG_MIC_INCOME              = 24;
    public static final int MSG_MIC_INCOME_RESET        = 25;
    public static final int MSG_LAST_PRIZE              = 26;
    public static final int MSG_PLAY_RESULT             = 27;
    public static final int MSG_HOME_WIN_LIST           = 28;
    public static final int MSG_WIN_LIST                = 29;
    public static final int MSG_BAG_GIFT_SENT           = 30;
    public static final int MSG_GIFT_SEND_LOCK          = 31;
    /**
     * Counts rank polling ticks; every third tick, starting with the first, also sends
     * MSG_RANK_REFRESH.
     */
    private int rankTick;

    /**
     * Rank polling subscription, disposed and cleared in onDestroy.
     */
    private Disposable rankDisposable;


    /**
     * Lifecycle-bound constructor. Requests composed with mObservableTransformer end at
     * ActivityEvent.DESTROY. The presenter starts observing LiveMessageEvent here and stops only
     * in onDestroy, so every instance must be destroyed before it stops receiving room events.
     */
    public LivePresenter(LifecycleProvider provider, IView iView, Context context) {
        super(provider);
        mIView = iView;
        mContext = context;
        mUserInfo = UserUtil.getInstance().getUserInfo();
        sendPresenter = new RoomSendMessagePresenter();
        // registerObserver(true) and addObserver(this) must both run for update to receive room
        // events; onDestroy reverses both.
        LiveMessageEvent.getInstance().registerObserver(true);
        LiveMessageEvent.getInstance().addObserver(this);
        giftQueue = new LinkedList<>();
        enterQueue = new LinkedList<>();
        sendGiftQueue = new LinkedList<>();
        // Shared by the game and mic-income requests; the other requests bind to the provider
        // themselves.
        mObservableTransformer = provider.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * Same setup as the first constructor, but with a caller-supplied transformer that replaces
     * the DESTROY binding only for requests composed with mObservableTransformer.
     */
    public LivePresenter(LifecycleProvider provider, IView iView, Context context, ObservableTransformer transformer) {
        super(provider);
        mIView = iView;
        mContext = context;
        mObservableTransformer = transformer;
        mUserInfo = UserUtil.getInstance().getUserInfo();
        sendPresenter = new RoomSendMessagePresenter();
        LiveMessageEvent.getInstance().registerObserver(true);
        LiveMessageEvent.getInstance().addObserver(this);
        giftQueue = new LinkedList<>();
        enterQueue = new LinkedList<>();
        sendGiftQueue = new LinkedList<>();
    }

    /**
     * Forwards the flag to LiveMessageEvent.observeAVChatState2; nothing else in this class
     * changes that setting.
     */
    public void setLiveEventsEnabled(boolean enabled) {
        LiveMessageEvent.getInstance().observeAVChatState2(enabled);
    }

    /**
     * mvp 的转发消息器
     * @param obj 要转递的对象
     * @param what 要转递的what
     */
    private void handleMessage(Object obj, int what) {
        // Messages are dropped silently when there is no view, so callers need no null check of
        // their own.
        if (mIView != null) {
            // Each call obtains a fresh message addressed to the view with LivePresenter as the
            // sender class; obj and what are set before sendToTarget dispatches it.
            MVPMessage MVPMessage = com.melnonex.mvp.MVPMessage.obtain(mIView, LivePresenter.class);
            MVPMessage.obj = obj;
            MVPMessage.what = what;
            MVPMessage.sendToTarget();
        }
    }

    /**
     * Unlike handleMessage this does not check mIView, and the caller fills args before sending.
     */
    private com.melnonex.mvp.MVPMessage newMvpMessage() {
        return com.melnonex.mvp.MVPMessage.obtain(mIView, LivePresenter.class);
    }

    /**
     * Builds gift receivers from an optional chosen member plus the active seats held by anchors
     * other than the signed-in user. For example, with a chosen member M who is not the AV user,
     * and active anchor seats at list positions 0 and 2, the result is M with id 0 and index -1,
     * then entries with ids 1 and 3 carrying the seats' own indexes. Each active seat member's
     * extension must map anchor to a Boolean.
     */
    public ArrayList<SendUserInfo> buildReceivers(ArrayList<LinkWheatInfo> mLinkInfos,
                                                   ChatRoomMember chatRoomMember) {
        ArrayList<SendUserInfo> list = new ArrayList<>();
        if (chatRoomMember != null) {
            SendUserInfo userInfo = new SendUserInfo();
            // The chosen member gets index 0 when its account equals AVChatInfo.getUserId(),
            // otherwise -1; its id is 0 in both cases.
            if (TextUtils.equals(chatRoomMember.getAccount(), AVChatInfo.getUserId())) {
                userInfo.id = 0;
                userInfo.index = 0;
            } else {
                userInfo.id = 0;
                userInfo.index = -1;
            }
            userInfo.chatRoomMember = chatRoomMember;
            list.add(userInfo);
        }

        for (int i = 0; i < mLinkInfos.size(); i++) {
            LinkWheatInfo linkWheatInfo = mLinkInfos.get(i);
            if (LinkWheatInfo.isActive(linkWheatInfo)) {
                boolean anchor = (Boolean) linkWheatInfo.chatRoomMember.getExtension().get("anchor");
                // Both branches build the same entry, so an anchor seat is added whenever its
                // member is not the signed-in user, whether or not chatRoomMember was given.
                if (anchor && chatRoomMember == null && !TextUtils.equals(mUserInfo.id, linkWheatInfo.chatRoomMember.getAccount())) {
                    SendUserInfo userInfo = new SendUserInfo();
                    userInfo.chatRoomMember = linkWheatInfo.chatRoomMember;
                    userInfo.index = linkWheatInfo.getIndex();
                    // id is the seat's list position plus one, which keeps 0 free for the chosen
                    // member.
                    userInfo.id = i + 1;
                    list.add(userInfo);
                } else if (anchor && !TextUtils.equals(mUserInfo.id, linkWheatInfo.chatRoomMember.getAccount())) {
                    SendUserInfo userInfo = new SendUserInfo();
                    userInfo.chatRoomMember = linkWheatInfo.chatRoomMember;
                    userInfo.index = linkWheatInfo.getIndex();
                    userInfo.id = i + 1;
                    list.add(userInfo);
                }
            }
        }
        return list;
    }

    /**
     * Starts display only when the queue was empty. Otherwise the gift now showing stays at the
     * head, and the next one waits until pollGiftQueue and then showNextGift run after that gift
     * finishes.
     */
    public void addQueueGift(GiftInfo giftInfo) {
        giftQueue.offer(giftInfo);
        // Example: with gift A showing, adding B makes the size 2, so nothing starts. When A ends,
        // pollGiftQueue leaves only B and showNextGift shows it.
        if (giftQueue.size() == 1) {
            showNextGift();
        }
    }

    /**
     * Sends the head gift to the view as MSG_SHOW_GIFT without removing it; an empty queue or a
     * destroyed presenter does nothing.
     */
    public void showNextGift() {
        if (destroyed) {
            return;
        }
        if (0 == giftQueue.size()) {
            return;
        }
        GiftInfo giftInfo = giftQueue.peek();
        if (null == giftInfo) {
            return;
        }
        handleMessage(giftInfo, MSG_SHOW_GIFT);
    }

    /**
     * Removes the gift that has finished; it must run before showNextGift, or the same gift is
     * shown again.
     */
    public void pollGiftQueue() {
        if (destroyed) {
            return;
        }
        giftQueue.poll();
    }

    /**
     * Entry banners follow the same rule as gifts: the first item starts display, and later ones
     * wait for the end handler in showEnterAnimation.
     */
    public void enqueueEnter(ChatRoomMember r) {
        enterQueue.offer(r);
        if(enterQueue.size() == 1){
            showNextEnter();
        }
    }

    /**
     * Peeks rather than polls, so the member stays at the head while its banner plays.
     */
    public void showNextEnter() {
        if (destroyed) {
            return;
        }
        if (0 == enterQueue.size()) {
            return;
        }
        ChatRoomMember chatRoomMember = enterQueue.peek();
        if (null == chatRoomMember) {
            return;
        }
        handleMessage(chatRoomMember, MSG_SHOW_ENTER);
    }

    /**
     * Ignored after onDestroy, which has already cleared the queue.
     */
    public void pollEnterQueue() {
        if (destroyed) {
            return;
        }
        enterQueue.poll();
    }

    /**
     * Charges for a barrage through LangService and, once the charge succeeds, tells the view with
     * MSG_BARRAGE_PAID and no payload; failures get only HttpSubscriber's own handling.
     */
    public void payBarrage() {
        if (mUserInfo == null) {
            return;
        }
        mLangService.barragePay(mUserInfo.id)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null, MSG_BARRAGE_PAID);
                    }
                });
    }

    /**
     * Leaves the room on the server, then sends MSG_CLOSE_ROOM through the caller's message on
     * success and on error alike, so the screen closes even when the request fails. The request is
     * not composed with a lifecycle binding, so DESTROY does not cut it off.
     */
    public void exitChatRoom(String sessionId, final com.melnonex.mvp.MVPMessage MVPMessage) {
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        mLangService.exitChatRoom(sessionId)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MVPMessage.what = MSG_CLOSE_ROOM;
                        MVPMessage.sendToTarget();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        MVPMessage.what = MSG_CLOSE_ROOM;
                        MVPMessage.sendToTarget();
                    }
                });
    }

    /**
     * Reports an abnormal close; the result is ignored and nothing is sent to the view.
     */
    public void errorCloseChatRoom(String sessionId) {
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        mLangService.errorCloseChatRoom(sessionId).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);

            }

            @Override
            public void onNext(String s) {

            }
        });
    }

    /**
     * Same close-on-success-or-error flow as exitChatRoom, keyed by roomInfo.currentSessionid, so
     * roomInfo must be non-null.
     */
    public void closeChatRoom(RoomInfo roomInfo, final com.melnonex.mvp.MVPMessage message) {
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        mLangService.closeChatRoom(roomInfo.currentSessionid)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        message.what = MSG_CLOSE_ROOM;
                        message.sendToTarget();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        message.what = MSG_CLOSE_ROOM;
                        message.sendToTarget();
                    }
                });
    }

    /**
     * Updates the position that a running heartbeat reads on its next tick, and stores it in
     * AVChatProfile as well.
     */
    public void setPosition(int index){
        mPosition = index;
        AVChatProfile.getInstance().setChatRoomMicPosition(mPosition);
    }

    /**
     * Starts at most one heartbeat per presenter. The first tick fires after 1 s and then every 10
     * s, for example at 1 s, 11 s and 21 s. Later calls only change mPosition and keep the
     * sessionId from the first call.
     */
    public void startRoomHeartbeat(final String sessionId, int position) {
        if (mLangService == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        mPosition = position;
        if (mSubscribe == null) {
            // One map is reused on every tick. It holds pos while a position is set and is emptied
            // otherwise, so position 2 sends {pos=2} and -1 sends an empty map.
            final Map<String, Object> map = new HashMap<>();
            // Ticks are observed on the main thread, where accept reads mPosition and fills the
            // shared map.
            mSubscribe = Observable.interval(1000, 10000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Skips a tick that is delivered after the subscription was disposed
                            // or cleared by onDestroy.
                            if (mSubscribe == null || mSubscribe.isDisposed()) {
                                return;
                            }
                            long l = System.currentTimeMillis();
                            LogUtils.d("wsk========"+l);
                            if (mPosition >= 0) {
                                map.put("pos", mPosition);
                            } else {
                                map.clear();
                            }
                            // Each tick posts the session and map; responses are ignored, and each
                            // request has its own DESTROY binding.
                            mLangService.tickChatRoom(sessionId, map)
                                    .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                                    .subscribe(new HttpSubscriber<String>() {
                                        @Override
                                        public void onNext(String s) {
                                        }
                                    });
                        }
                    });
        }

    }

    /**
     * attention 1 follows and every other value unfollows. The view gets MSG_FOLLOWED or
     * MSG_UNFOLLOWED only on success.
     */
    public void followOrUnfollow(String sessionId, int attention) {
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        if (attention == 1) {
            mLangService.followed(sessionId)
                    .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            handleMessage(null, MSG_FOLLOWED);
                        }
                    });
        } else {
            mLangService.unFollow(sessionId)
                    .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            handleMessage(null, MSG_UNFOLLOWED);
                        }
                    });
        }

    }

    /**
     * This request is bound to FragmentEvent.DESTROY rather than the activity event, and the view
     * receives MSG_ROOM_SWITCHED on success.
     */
    public void switchRoom(String sessionId, int position) {
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        mLangService.switchRoom(sessionId, position, mUserInfo.id)
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null, MSG_ROOM_SWITCHED);
                    }
                });
    }

    /**
     * 查看发送任务
     */
    public EvenSendGiftInfo peekSendGift() {
        // Returns the gift task at the head, which stays queued until its request finishes, or
        // null when the queue is empty.
        return sendGiftQueue.peek();
    }

    /**
     * 加入发送任务
     */
    public synchronized void enqueueSendGift(EvenSendGiftInfo eventSendGiftInfo) {
        // Tasks that arrive after onDestroy are dropped.
        if (destroyed) {
            return;
        }
        try {
            KeyBoardInfo info = eventSendGiftInfo.keyBoardInfo;
            GiftInfo giftInfo = null;
            // isAssignableFrom matches when the runtime class of info is GiftInfo or a supertype
            // of it. Any other keyboard item leaves giftInfo null and is dropped below.
            if (info.getClass().isAssignableFrom(GiftInfo.class)) {
                giftInfo = (GiftInfo) info;
            } else if (info.getClass().isAssignableFrom(BagGiftInfo.class)) {
                BagGiftInfo bagGiftInfo = (BagGiftInfo) info;
                giftInfo = bagGiftInfo.goodsInfo;
                // A bag gift is dropped when the bag holds less than one send's worth, for example
                // count 3 against sendCount 5.
                if (bagGiftInfo.count < giftInfo.sendCount) {
                    return;
                }
            }
            if (giftInfo == null) {
                return;
            }
            // Only a task that finds the queue empty sends MSG_GIFT_SEND_LOCK with itself as the
            // payload; later tasks wait and are announced by finishSendGift.
            if (0 == sendGiftQueue.size()) {
                sendGiftQueue.offer(eventSendGiftInfo);
                handleMessage(eventSendGiftInfo, MSG_GIFT_SEND_LOCK);
            } else {
                sendGiftQueue.offer(eventSendGiftInfo);
            }
        } catch (Exception e) {
            // Any exception, such as one from a null keyBoardInfo, is logged and the task is not
            // queued.
            LogUtils.e(e);
        }
    }

    /**
     * 发送礼物
     */
    public synchronized void sendGift(final RoomInfo roomInfo, int combo, final GiftInfo giftInfos,
                                      final List<SendUserInfo> sendUserInfos, boolean isAnonymous,
                                      LinkWheatInfo mySpeaker, ArrayList<LinkWheatInfo> mLinkInfos,
                                      LinkWheatInfo modeInfo) {
        // Returns without a request when there is no signed-in user or provider. In that case
        // finishSendGift never runs, so the queued task stays at the head of sendGiftQueue.
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }

        // The request carries the room id and session, the anonymity flag, the combo as the give
        // count, and the sender's own seat when the sender holds an active one.
        SendGiftInfoRequest sendGiftInfoRequest = new SendGiftInfoRequest();
        sendGiftInfoRequest.setChatroomid(roomInfo.id);
        sendGiftInfoRequest.setChatroomsessionid(roomInfo.currentSessionid);
        sendGiftInfoRequest.setAnonymous(isAnonymous);
        // Only prices above 100 enable the flag: 100 sends false and 101 sends true.
        if (giftInfos.coinPrice > 100) {
            sendGiftInfoRequest.setEnableYuanBar(true);
        } else {
            sendGiftInfoRequest.setEnableYuanBar(false);
        }
        sendGiftInfoRequest.setGiveCount(String.valueOf(combo));
        // 设置自己抱麦位置
        if (LinkWheatInfo.isActive(mySpeaker) && mySpeaker.getChatRoomMember() != null) {
            // The sender's seat is sent as the raw index, while the receiver seats below are sent
            // as index plus one.
            sendGiftInfoRequest.setMicpos(String.valueOf(mySpeaker.getIndex()));
        }

        List<SendGiftInfoRequest.ReceiverUsersEntity> receiverUsers = new ArrayList<>();
        // Each receiver gets a user id from its chat room member, or else from its userInfo. Its
        // micpos is the seat index plus one if it holds an active seat (index 2 gives "3"), "0" if
        // it holds the active host seat, and left unset otherwise. When several seats match, the
        // last one wins.
        for (int i = 0; i < sendUserInfos.size(); i++) {
            SendGiftInfoRequest.ReceiverUsersEntity receiverUsersEntity = new SendGiftInfoRequest.ReceiverUsersEntity();
            SendUserInfo sendUserInfo = sendUserInfos.get(i);
            if (sendUserInfo.chatRoomMember != null) {
                receiverUsersEntity.setUserid(sendUserInfo.chatRoomMember.getAccount());
            } else if (sendUserInfo.userInfo != null) {
                receiverUsersEntity.setUserid(sendUserInfo.userInfo.id);
            }

            boolean flag = false;
            int index = -1;
            // 匹配是否抱麦用户
            for (int j = 0; j < mLinkInfos.size(); j++) {
                LinkWheatInfo linkWheatInfo = mLinkInfos.get(j);
                if (LinkWheatInfo.isActive(linkWheatInfo)) {
                    ChatRoomMember chatRoomMember = linkWheatInfo.getChatRoomMember();
                    if (chatRoomMember != null) {
                        String account = chatRoomMember.getAccount();
                        if (sendUserInfo.chatRoomMember != null) {
                            if (sendUserInfo.chatRoomMember.getAccount().equals(account)) {
                                // 加1 ,从1开始
                                index = linkWheatInfo.getIndex() + 1;
                                flag = true;
                            }
                        } else if (sendUserInfo.userInfo != null) {
                            if (sendUserInfo.userInfo.id.equals(account)) {
                                index = linkWheatInfo.getIndex() + 1;
                                flag = true;
                            }
                        }
                    }
                }
            }
            if (flag) {
                LogUtils.e("gift-----接受礼物的人在麦位上----index="+index);
                receiverUsersEntity.setMicpos(String.valueOf(index));
            } else if (LinkWheatInfo.isActive(modeInfo)) {
                // 匹配是否在主持麦位
                ChatRoomMember chatRoomMember = modeInfo.getChatRoomMember();
                if (chatRoomMember != null) {
                    String account = chatRoomMember.getAccount();
                    if (sendUserInfo.chatRoomMember != null) {
                        if (sendUserInfo.chatRoomMember.getAccount().equals(account)) {
                            LogUtils.e("gift-----接受礼物的人在主持麦位上----index=0" );
                            receiverUsersEntity.setMicpos("0");
                        }
                    } else if (sendUserInfo.userInfo != null) {
                        if (sendUserInfo.userInfo.id.equals(account)) {
                            LogUtils.e("gift-----接受礼物的人在主持麦位上----index=0");
                            receiverUsersEntity.setMicpos("0");
                        }
                    }
                }
            }
            receiverUsers.add(receiverUsersEntity);
        }

        sendGiftInfoRequest.setReceiverUsers(receiverUsers);

        final int count = giftInfos.sendCount;
        final int coin = giftInfos.coinPrice;
        final int userSize = sendUserInfos.size();
        mLangService.sendGift(giftInfos.id, sendGiftInfoRequest)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                        // Builds the receiver list attached to the gift. Entries without a chat
                        // room member use userInfo, members with an extension take nickname from
                        // it, and members that have no extension and do not match
                        // AVChatInfo.getUserId() are left out.
                        List<SendUserList> list = new ArrayList<>();
                        for (SendUserInfo sendUserInfo : sendUserInfos){
                            SendUserList sendUserList = new SendUserList();
                            if (sendUserInfo.chatRoomMember == null) {
                                if (sendUserInfo.userInfo != null) {
                                    sendUserList.userId = sendUserInfo.userInfo.id;
                                    sendUserList.index = sendUserInfo.index;
                                    sendUserList.nickName = sendUserInfo.userInfo.nickname;
                                    list.add(sendUserList);
                                }
                                continue;
                            }
                            sendUserList.userId = sendUserInfo.chatRoomMember.getAccount();
                            sendUserList.index = sendUserInfo.index;
                            Map<String, Object> extension = sendUserInfo.chatRoomMember.getExtension();
                            if (extension != null) {
                                sendUserList.nickName = (String) extension.get("nickname");
                                list.add(sendUserList);
                            } else if(sendUserInfo.chatRoomMember.getAccount().equals(AVChatInfo.getUserId())){
                                sendUserList.nickName = sendUserInfo.chatRoomMember.getNick();
                                list.add(sendUserList);
                            }
                        }
                        // Attaches the list to the gift object itself, then notifies the view and
                        // releases the send queue so the next task can start.
                        giftInfos.userList = list;
                        handleMessage(giftInfos, MSG_GIFT_SENT);
                        finishSendGift(MSG_GIFT_SEND_LOCK);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the user sees a toast, and RechargeSuccessEvent and
                        // RewardFailEvent(true) go out on the bus. finishSendGift still runs, so
                        // the failed head does not block later gifts.
                        super.onError(error);
                        ToolsHelper.showToast("发送礼物失败");
                        BusFactory.getBus().post(new RechargeSuccessEvent());
                        BusFactory.getBus().post(new RewardFailEvent(true));
                        finishSendGift(MSG_GIFT_SEND_LOCK);
                    }
                });
    }

    /**
     * 发送礼物
     */
    public synchronized void sendBagGift(final RoomInfo roomInfo, int combo, final BagGiftInfo giftInfo,
                                      final List<SendUserInfo> sendUserInfos, boolean isAnonymous,
                                      LinkWheatInfo mySpeaker, ArrayList<LinkWheatInfo> mLinkInfos,
                                      LinkWheatInfo modeInfo) {
        // Applies the same guards, request fields and receiver seat mapping as sendGift, but
        // without the enableYuanBar flag, and sends the request to sendBagGift with the bag item's
        // id.
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }

        SendGiftInfoRequest sendGiftInfoRequest = new SendGiftInfoRequest();
        sendGiftInfoRequest.setChatroomid(roomInfo.id);
        sendGiftInfoRequest.setChatroomsessionid(roomInfo.currentSessionid);
        sendGiftInfoRequest.setAnonymous(isAnonymous);
        sendGiftInfoRequest.setGiveCount(String.valueOf(combo));
        // 设置自己抱麦位置
        if (LinkWheatInfo.isActive(mySpeaker) && mySpeaker.getChatRoomMember() != null) {
            sendGiftInfoRequest.setMicpos(String.valueOf(mySpeaker.getIndex()));
        }

        List<SendGiftInfoRequest.ReceiverUsersEntity> receiverUsers = new ArrayList<>();
        for (int i = 0; i < sendUserInfos.size(); i++) {
            SendGiftInfoRequest.ReceiverUsersEntity receiverUsersEntity = new SendGiftInfoRequest.ReceiverUsersEntity();
            SendUserInfo sendUserInfo = sendUserInfos.get(i);
            if (sendUserInfo.chatRoomMember != null) {
                receiverUsersEntity.setUserid(sendUserInfo.chatRoomMember.getAccount());
            } else if (sendUserInfo.userInfo != null) {
                receiverUsersEntity.setUserid(sendUserInfo.userInfo.id);
            }

            boolean flag = false;
            int index = -1;
            // 匹配是否抱麦用户
            for (int j = 0; j < mLinkInfos.size(); j++) {
                LinkWheatInfo linkWheatInfo = mLinkInfos.get(j);
                if (LinkWheatInfo.isActive(linkWheatInfo)) {
                    ChatRoomMember chatRoomMember = linkWheatInfo.getChatRoomMember();
                    if (chatRoomMember != null) {
                        String account = chatRoomMember.getAccount();
                        if (sendUserInfo.chatRoomMember != null) {
                            if (sendUserInfo.chatRoomMember.getAccount().equals(account)) {
                                // 加1 ,从1开始
                                index = linkWheatInfo.getIndex() + 1;
                                flag = true;
                            }
                        } else if (sendUserInfo.userInfo != null) {
                            if (sendUserInfo.userInfo.id.equals(account)) {
                                index = linkWheatInfo.getIndex() + 1;
                                flag = true;
                            }
                        }
                    }
                }
            }
            if (flag) {
                LogUtils.e("gift-----接受礼物的人在麦位上----index="+index);
                receiverUsersEntity.setMicpos(String.valueOf(index));
            } else if (LinkWheatInfo.isActive(modeInfo)) {
                // 匹配是否在主持麦位
                ChatRoomMember chatRoomMember = modeInfo.getChatRoomMember();
                if (chatRoomMember != null) {
                    String account = chatRoomMember.getAccount();
                    if (sendUserInfo.chatRoomMember != null) {
                        if (sendUserInfo.chatRoomMember.getAccount().equals(account)) {
                            LogUtils.e("gift-----接受礼物的人在主持麦位上----index=0" );
                            receiverUsersEntity.setMicpos("0");
                        }
                    } else if (sendUserInfo.userInfo != null) {
                        if (sendUserInfo.userInfo.id.equals(account)) {
                            LogUtils.e("gift-----接受礼物的人在主持麦位上----index=0");
                            receiverUsersEntity.setMicpos("0");
                        }
                    }
                }
            }
            receiverUsers.add(receiverUsersEntity);
        }

        sendGiftInfoRequest.setReceiverUsers(receiverUsers);

        // Gift details come from the bag item's goodsInfo, which must be non-null.
        final GiftInfo goodsInfo = giftInfo.goodsInfo;
        final int count = goodsInfo.sendCount;
        final int coin = goodsInfo.coinPrice;
        final int userSize = sendUserInfos.size();
        mLangService.sendBagGift(giftInfo.id, sendGiftInfoRequest)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        List<SendUserList> list = new ArrayList<>();
                        for (SendUserInfo sendUserInfo : sendUserInfos){
                            SendUserList sendUserList = new SendUserList();
                            if (sendUserInfo.chatRoomMember == null) {
                                if (sendUserInfo.userInfo != null) {
                                    sendUserList.userId = sendUserInfo.userInfo.id;
                                    sendUserList.index = sendUserInfo.index;
                                    sendUserList.nickName = sendUserInfo.userInfo.nickname;
                                    list.add(sendUserList);
                                }
                                continue;
                            }
                            sendUserList.userId = sendUserInfo.chatRoomMember.getAccount();
                            sendUserList.index = sendUserInfo.index;
                            Map<String, Object> extension = sendUserInfo.chatRoomMember.getExtension();
                            if (extension != null) {
                                sendUserList.nickName = (String) extension.get("nickname");
                                list.add(sendUserList);
                            } else if(sendUserInfo.chatRoomMember.getAccount().equals(AVChatInfo.getUserId())){
                                sendUserList.nickName = sendUserInfo.chatRoomMember.getNick();
                                list.add(sendUserList);
                            }
                        }
                        goodsInfo.userList = list;
                        handleMessage(goodsInfo, MSG_BAG_GIFT_SENT);
                        // Reports how many bag items were used: sendCount times the number of
                        // receivers, so 2 per send to 3 receivers gives 6.
                        UpdateCountEvent event = new UpdateCountEvent();
                        event.bagGiftInfo = giftInfo;
                        event.count = goodsInfo.sendCount * sendUserInfos.size();
                        BusFactory.getBus().post(event);
                        finishSendGift(MSG_GIFT_SEND_LOCK);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // On failure only RewardFailEvent is posted, with no toast, before the
                        // queue advances.
                        BusFactory.getBus().post(new RewardFailEvent(true));
                        finishSendGift(MSG_GIFT_SEND_LOCK);
                    }
                });
    }

    /**
     * Removes the finished head. If tasks remain, the view is told with a null payload and can
     * read the next task through peekSendGift.
     */
    private void finishSendGift(int what) {
        sendGiftQueue.poll();
        if (sendGiftQueue.size() > 0) {
            handleMessage(null, what);
        }
    }

    /**
     * Blacklist calls use bindToLifecycle rather than a DESTROY binding and tell the view nothing.
     */
    public void addBlacklist(String targetId) {
        if (mUserInfo == null) {
            return;
        }
        mLangService.addBlacklist(targetId, mUserInfo.id)
                .compose(mProvider.bindToLifecycle())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    public void removeBlacklist(String targetId) {
        if (mUserInfo == null) {
            return;
        }
        mLangService.removeBlacklist(targetId, mUserInfo.id)
                .compose(mProvider.bindToLifecycle())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * Adds a new EnterRoomView to the layout and plays it. When the animation ends, the view
     * removes itself, polls the finished member and shows the next one, which keeps the enter
     * queue moving.
     */
    public void showEnterAnimation(final RelativeLayout ll, ChatRoomMember r) {
        if (destroyed) {
            return;
        }
        final EnterRoomView enterRoomView = new EnterRoomView(mContext);
        ll.addView(enterRoomView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        enterRoomView.setData(r);
        enterRoomView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removal comes first, so the finished banner is off screen before the next one is
                // added.
                ll.removeView(enterRoomView);
                // 弹出第一个
                pollEnterQueue();
                showNextEnter();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        enterRoomView.startAnim();
    }

    public void sendRedPacket(String sessionId, int count, int coin) {
        if (mUserInfo == null) {
            return;
        }

        mLangService.sendRedPacket(sessionId, count, coin)
                .compose(mProvider.bindToLifecycle())
                .subscribe(new HttpSubscriber<CallInfo>() {

                    @Override
                    public void onNext(CallInfo userInfo) {
                        handleCallInfo(userInfo);
                    }

                    public void handleCallInfo(CallInfo callInfo) {

                    }
                });

    }

    public void robRedPacket(int from, String sessionId) {
        if (mUserInfo == null) {
            return;
        }

        mLangService.robRedPacket(mUserInfo.id, from, sessionId)
                .compose(mProvider.bindToLifecycle())
                .subscribe(new HttpSubscriber<RedPacketInfo>() {

                    @Override
                    public void onNext(RedPacketInfo userInfo) {
                        handleRedPacket(userInfo);
                    }

                    public void handleRedPacket(RedPacketInfo redPacketInfo) {
                    }
                });

    }

    /**
     * Shows the server's response text as a toast on success.
     */
    public void favouriteRoom(String params) {
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        mLangService.favouriteChatRoom(params)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MessageToast.show(mContext, s);
                    }
                });
    }

    /**
     * Same as favouriteRoom, but calls the endpoint that deletes the favourite.
     */
    public void unfavouriteRoom(String params) {
        if (mUserInfo == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        mLangService.deleteFavouriteChatRoom(params)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        MessageToast.show(mContext, s);
                    }
                });
    }

    /**
     * Every 10 s after a 1 s delay, asks for the room ranking and mic income. MSG_RANK_REFRESH
     * goes out on ticks 0, 3, 6 and so on, that is at 1 s, 31 s and 61 s.
     */
    public void startRankPolling(final String sessionId, final String rankType) {
        if (mLangService == null) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        rankDisposable = Observable.interval(1000, 10000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A tick that arrives after disposal resets the counter instead of
                        // polling.
                        if (rankDisposable == null || rankDisposable.isDisposed()) {
                            rankTick = 0;
                            return;
                        }
                        // Both requests run on every tick; only the view refresh message is
                        // throttled.
                        requestRoomRank(sessionId, rankType);
                        loadMicIncome(sessionId);
                        if (rankTick % 3 == 0) {
                            handleMessage(null, MSG_RANK_REFRESH);
                        }

                        rankTick ++;
                    }
                });
    }

    /**
     * Requests the first entry of the given rank type and sends its userInfo to the view as
     * MSG_TOP_USER; an empty or null list sends nothing.
     */
    public void requestRoomRank(final String sessionId, final String rankType) {
        if (mProvider == null) {
            return;
        }

        long l = System.currentTimeMillis();
        LogUtils.d("wsk========"+l);
        mLangService.getChatRoomThisOutLayRankList(sessionId, rankType, 0, "1")
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<ChatRoomUserRankBean>() {
                    @Override
                    public void onNext(ChatRoomUserRankBean chatRoomUserRankBean) {
                        handleRank(chatRoomUserRankBean);
                    }

                    public void handleRank(ChatRoomUserRankBean chatRoomUserRankBean) {
                        List<RoomAndUserRankBean> list = chatRoomUserRankBean.getContent();
                        if (list != null && list.size() >0) {
                            handleMessage(list.get(0).userInfo, MSG_TOP_USER);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);

                    }
                });
    }

    public void loadLastPrize(String sessionId) {
        if (mProvider == null) {
            return;
        }
        // The last-prize list for the session goes to the view unchanged as MSG_LAST_PRIZE.
        mLangService.getChatroomGameLastPrize(sessionId, 20)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<GameLastPrizeModel>>() {
                    @Override
                    public void onNext(List<GameLastPrizeModel> list) {
                        handleMessage(list, MSG_LAST_PRIZE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Tags the result with the requested game type before the view sees it, then caches it in
     * GameInfoListUtil under its id.
     */
    public void loadGameMessage(final String gameType, Map<String, Object> map) {
        if (mProvider == null) {
            return;
        }
        mLangService.getGameMessage(gameType, map)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<GameMessageInfo>() {
                    @Override
                    public void onNext( GameMessageInfo list) {
                        list.gameType = gameType;
                        handleMessage(list, MSG_GAME_MESSAGE);
                        GameInfoListUtil.getInstance().addGameInfo(list.id,list);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Posts a prize notification; the response is ignored.
     */
    public void notifyPrize(String roomId, String bizId) {
        if (mProvider == null) {
            return;
        }
        mLangService.sendPrizeNotify(roomId, bizId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object list) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Sends the play count to the view as MSG_PLAY_COUNT.
     */
    public void loadUserCount(String roomId, String type) {
        if (mProvider == null) {
            return;
        }
        mLangService.getUserCountMessage(roomId, type)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<PlayCountInfo>() {
                    @Override
                    public void onNext( PlayCountInfo info) {
                        handlePlayCount(info);
                    }

                    private void handlePlayCount(PlayCountInfo info) {
                        handleMessage(info, MSG_PLAY_COUNT);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * On success the view gets MSG_GAME_STARTED with no payload; on failure a toast says the game
     * failed to start.
     */
    public void startGame(String sessionId, final String gameType, Map<String, Object> mPlayPar) {
        if (mProvider == null) {
            return;
        }
        mLangService.playGame(sessionId, gameType, mPlayPar)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String list) {
                        handleMessage(null, MSG_GAME_STARTED);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        ToolsHelper.showToast("游戏开启失败");
                    }
                });
    }

    /**
     * The paged results go to the view unchanged as MSG_PLAY_RESULT.
     */
    public void loadPlayResult(String roomId, String gameType, int page, int size) {
        if (mProvider == null) {
            return;
        }
        mLangService.playResult(roomId, gameType, page, size)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<PlayResultListInfo>() {
                    @Override
                    public void onNext(PlayResultListInfo info) {
                        handlePlayResult(info);
                    }

                    private void handlePlayResult(PlayResultListInfo info) {
                        handleMessage(info, MSG_PLAY_RESULT);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Paged win list for a game, sent as MSG_HOME_WIN_LIST; order is passed to the server as
     * given.
     */
    public void loadHomeWinList(String roomId,String gameId,String order, int page, int size) {
        if (mProvider == null) {
            return;
        }
        mLangService.homeChatRoomGameWinList(roomId, gameId,order, page, size)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<GameListInfo>() {
                    @Override
                    public void onNext(GameListInfo info) {
                        handlePlayResult(info);
                    }

                    private void handlePlayResult(GameListInfo info) {
                        handleMessage(info, MSG_HOME_WIN_LIST);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Like loadHomeWinList but keyed by type, with the result sent as MSG_WIN_LIST.
     */
    public void loadWinList(String roomId, String type,int page, int size) {
        if (mProvider == null) {
            return;
        }
        mLangService.chatRoomGameWinList(roomId, type,page, size)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<GameListInfo>() {
                    @Override
                    public void onNext(GameListInfo info) {
                        handleGameList(info);
                    }

                    private void handleGameList(GameListInfo info) {
                        handleMessage(info, MSG_WIN_LIST);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * 加入全屏祝贺队列
     */
    public void enqueueGlobalWin(String text) {
        // Same head-stays-until-done rule as the other display queues: only a text that finds the
        // queue empty starts the animation chain.
        globalQueue.offer(text);
        if (globalQueue.size() == 1) {
            startGlobalAnimation();
        }
    }

    /**
     * 发送全局动画
     */
    public void startGlobalAnimation() {
        // Called from enqueueGlobalWin and after each finished banner; a head that cannot be shown
        // is skipped through startNextGlobal.
        if (0 == globalQueue.size()) {
            return;
        }
        // currentActivity must be non-null. When it is finishing or destroyed, the banner is
        // skipped rather than added to it.
        if (MyApplication.getInstance().currentActivity.isDestroyed()||(MyApplication.getInstance().currentActivity.isFinishing())) {
            startNextGlobal();
            return;
        }
        final String winResult = globalQueue.peek();
        // Empty or null texts are skipped the same way.
        if (TextUtils.isEmpty(winResult)) {
            startNextGlobal();
            return;
        }
        startWin(winResult);
    }

    /**
     * 弹出队列第一个
     */
    public void pollGlobalQueue() {
        // Removes the text whose banner has finished.
        if (globalQueue != null) {
            globalQueue.poll();
        }
    }

    /**
     * 弹出当前的全局消息,并开始加载下一个
     */
    public void startNextGlobal() {
        // The queue advances only while a ChatRoomActivity is current; otherwise this returns with
        // the head still queued.
        if (!(MyApplication.getInstance().currentActivity instanceof ChatRoomActivity)) {
            return;
        }
        pollGlobalQueue();
        startGlobalAnimation();
    }

    /**
     * 开始全屏祝贺动画
     */
    public void startWin(String text) {
        // Builds a full-screen WinCoinView on the current activity with its height forced to the
        // display height. When its animation ends it removes itself and starts the next queued
        // text.
        final WinCoinView likeView = new WinCoinView(mContext, 2, text);
        // -1 is MATCH_PARENT for both sides; the height is overridden on the next line.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        layoutParams.height = UiUtil.getDisplayHeight();
        MyApplication.getInstance().currentActivity.addContentView(likeView, layoutParams);

        likeView.setText(text);
        likeView.startWinAnimation(text, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The parent is the activity content view that the banner was added to.
                ViewGroup contentView = ((ViewGroup) (likeView.getParent()));
                contentView.removeView(likeView);
                startNextGlobal();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Plays the coin sound with the banner; the listener stops playback when MediaUtil reports
        // a stop.
        if (MediaUtil.getInstance() != null) {
            MediaUtil.getInstance().playRaw(R.raw.get_icon_sound);
            MediaUtil.getInstance()
                    .setEventListener(new MediaUtil.EventListener() {
                        @Override
                        public void onStop() {
                            MediaUtil.getInstance()
                                    .stop();
                        }
                    });
        }
    }

    /**
     * Last non-empty session id given to loadMicIncome. It is stored even when the request is then
     * skipped because there is no provider.
     */
    String chatroomsessionid;
    public void loadMicIncome(String sessionId) {

        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        this.chatroomsessionid = sessionId;
        if (mProvider == null) {
            return;
        }
        // Sends the server's list to the view as MSG_MIC_INCOME.
        mLangService.getChatRoomMicincome(sessionId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        handleMessage(list, MSG_MIC_INCOME);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Posts the list to reset mic income for the session and sends the server's reply as
     * MSG_MIC_INCOME_RESET; an empty session id does nothing.
     */
    public void resetMicIncome(String sessionId, List<String> list) {

        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        if (mProvider == null) {
            return;
        }
        mLangService.resetChatRoomMicincome(sessionId, list)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String string) {
                        handleMessage(string, MSG_MIC_INCOME_RESET);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Wraps the text in a ChatMessageAttachment, builds a chat room custom message for sessionId
     * and sends it through sendTextRoomMessage. The args array has two slots: slot 0 holds the
     * message, and slot 1 is filled with the result callback.
     */
    public void sendTextMessage(int type, String content, String sessionId, ChatRoomMember chatRoomMember) {
        ChatMessageAttachment attachment = new ChatMessageAttachment();
        attachment.type = type;
        attachment.content = content;
        attachment.chatRoomMember = chatRoomMember;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(sessionId, attachment);
        // 类型 5、6 只对短内容关闭反垃圾
        if(type == 6 || type == 5){
            if (content.length() <= 6) {
                NIMAntiSpamOption option = new NIMAntiSpamOption();
                option.enable = false;
                message.setNIMAntiSpamOption(option);
            }
        }else {
            NIMAntiSpamOption option = new NIMAntiSpamOption();
            option.enable = false;
            message.setNIMAntiSpamOption(option);
        }

        com.melnonex.mvp.MVPMessage MVPMessage = newMvpMessage();

        MVPMessage.args = new Object[2];
        MVPMessage.args[0] = message;

        sendTextRoomMessage(MVPMessage);
    }

    /**
     * position becomes the attachment type, and the message goes to the room from
     * AVChatInfo.getRoomId() rather than a passed session.
     */
    public void sendGiftMessage(GiftInfo giftInfo, ChatRoomMember chatRoomMember, int position) {
        ChatMessageAttachment attachment = new ChatMessageAttachment();
        attachment.type = position;
        attachment.gift = giftInfo;
        attachment.chatRoomMember = chatRoomMember;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AVChatInfo.getRoomId(), attachment);

        com.melnonex.mvp.MVPMessage MVPMessage = newMvpMessage();

        MVPMessage.args = new Object[2];
        MVPMessage.args[0] = message;

        sendGiftRoomMessage(MVPMessage);
    }

    public void sendEmojiMessage(AnimEmjoModel animEmjoModel, ChatRoomMember chatRoomMember) {
        ChatMessageAttachment attachment = new ChatMessageAttachment();
        // Emoji messages always use attachment type 10.
        attachment.type = 10;
        attachment.animEmjoModel = animEmjoModel;
        attachment.chatRoomMember = chatRoomMember;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AVChatInfo.getRoomId(), attachment);
        com.melnonex.mvp.MVPMessage MVPMessage = newMvpMessage();

        MVPMessage.args = new Object[2];
        MVPMessage.args[0] = message;

        sendEmojiRoomMessage(MVPMessage);
    }

    /**
     * Maps positions 1 to 4 to enter, exit, mic-up and mic-down notices and sends each through its
     * matching send method. Any other position builds a message that is never sent.
     */
    public void sendSystemMessage(int position, ChatRoomMember chatRoomMember) {
        if(chatRoomMember == null) {
            // Without a member, only an exit still reaches the view, as MSG_LEAVE_ROOM.
            if(position == 2) {
                handleMessage(null, MSG_LEAVE_ROOM);
            }
            return;
        }
        UserInfo userInfo = ChatRoomMemberUtils.getUserInfo(chatRoomMember);
        ChatMessageAttachment attachment = new ChatMessageAttachment();
        attachment.type = position;
        if (position == 1) {
            // Entry notices also carry the member's payed, anchor, star and viplevel fields.
            attachment.content = userInfo.nickname + "<font color='#ffffff'> 进入了房间</font>";
            attachment.payed = userInfo.payed;
            attachment.anchor = userInfo.anchor;
            attachment.star = userInfo.star;
            attachment.viplevel = userInfo.viplevel;
        } else if (position == 2) {
            attachment.content = userInfo.nickname + "退出了房间";
        } else if (position == 3) {
            attachment.content = userInfo.nickname + "上麦了";
        } else if (position == 4) {
            attachment.content = userInfo.nickname + "下麦了";
        }
        attachment.chatRoomMember = chatRoomMember;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AVChatInfo.getRoomId(), attachment);

        com.melnonex.mvp.MVPMessage MVPMessage = newMvpMessage();

        MVPMessage.args = new Object[2];
        MVPMessage.args[0] = message;
        if (position == 1) {
            sendEnterRoomMessage(MVPMessage);
        } else if (position == 2) {
            sendExitRoomMessage(MVPMessage);
        }else if (position == 3) {
            sendMicUpMessage(MVPMessage);
        }else if (position == 4) {
            sendMicDownMessage(MVPMessage);
        }
    }

    /**
     * 消息更新
     */
    @Override
    public void update(java.util.Observable observable, Object data) {
        // Routes LiveMessageEvent payloads to the view by their runtime type; other observables
        // and unknown payload types are ignored.
        if (observable instanceof LiveMessageEvent) {
            if (data instanceof ChatRoomMessage) {
                handleMessage(data, MSG_CHAT_MESSAGE);
            } else if (data instanceof CustomNotification) {
                handleMessage(data, MSG_CUSTOM_NOTIFICATION);
            } else if (data instanceof ChatRoomKickOutEvent) {
                handleMessage(data, MSG_KICKED_OUT);
            }  else if (data instanceof AVChatStateBean) {
                handleMessage(data, MSG_AV_CHAT_STATE);
            } else if (data instanceof ReportSpeakerBean) {
                // 麦状态更新上报
                handleMessage(data, MSG_REPORT_SPEAKER);
            }
        }
    }

    // 保护下直播直接初始化未提供mLink对象的问题
    private boolean ensureSenderReady(com.melnonex.mvp.MVPMessage message) {
        // Returns true when there is no sender, as after onDestroy, after sending what 100 with an
        // explanatory text on the caller's message. Callers stop when it returns true.
        if (sendPresenter == null) {
            message.what = 100;
            message.str = "需要初始化数据mLink";
            message.sendToTarget();
            return true;
        }
        return false;
    }

    @Override
    public void sendEnterRoomMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        // args is shared with the sender, and slot 1 receives the callback. On success, the
        // message in slot 0 is published through LiveMessageEvent.publishChange, the event source
        // this presenter observes in update.
        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.sendEnterRoomMessage(message);
    }

    @Override
    public void sendExitRoomMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LogUtils.e("Room------------退房消息成功");
                // Only when the mic is not enabled does the exit publish the message and send
                // MSG_LEAVE_ROOM, and it does so on success and on failure alike.
                if (!AVChatInfo.isMicEnabled()) {
                    LiveMessageEvent.getInstance().publishChange(args[0]);
                    handleMessage(null, MSG_LEAVE_ROOM);
                }
            }
            @Override
            public void onError(Object data){
                LogUtils.e("Room------------退房消息失败====" + data);
                if (!AVChatInfo.isMicEnabled()) {
                    LiveMessageEvent.getInstance().publishChange(args[0]);
                    handleMessage(null, MSG_LEAVE_ROOM);
                }
                LogUtils.e("--------------推出消息失败---------");
            }
        } ;
        sendPresenter.sendExitRoomMessage(message);
    }

    @Override
    public void sendMicUpMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.sendMicUpMessage(message);
    }

    @Override
    public void sendMicDownMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.sendMicDownMessage(message);
    }

    @Override
    public void sendGiftRoomMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.sendGiftRoomMessage(message);
    }

    @Override
    public void sendEmojiRoomMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.sendEmojiRoomMessage(message);
    }

    @Override
    public void sendTextRoomMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.sendTextRoomMessage(message);
    }

    @Override
    public void sendCustomRoomMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        // The caller must supply a message whose args has at least two slots, with the message in
        // slot 0, as the build methods above do.
        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.sendCustomRoomMessage(message);
    }

    @Override
    public void relayRoomMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.relayRoomMessage(message);
    }

    @Override
    public void forwardRoomMessage(com.melnonex.mvp.MVPMessage message) {
        if (ensureSenderReady(message)) {
            return;
        }

        final Object[] args = message.args;
        args[1] = new ResultCallBack(){
            @Override
            public void onSuccess(Object data){
                LiveMessageEvent.getInstance().publishChange(args[0]);
            }
            @Override
            public void onError(Object data){
            }
        } ;
        sendPresenter.forwardRoomMessage(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set right after the base teardown so that pending animation and gift callbacks find the
        // presenter destroyed.
        destroyed = true;
        LiveMessageEvent.getInstance().registerObserver(false);
        if (enterQueue != null) {
            enterQueue.clear();
        }
        if (giftQueue != null) {
            giftQueue.clear();
        }
        if (sendGiftQueue != null) {
            sendGiftQueue.clear();
        }
        LiveMessageEvent.getInstance().deleteObserver(this);
        // From here on every send takes the error path in ensureSenderReady.
        sendPresenter = null;
        // Disposing and nulling the heartbeat lets a later startRoomHeartbeat call start a new
        // timer.
        if (mSubscribe != null) {
            mSubscribe.dispose();
            mSubscribe = null;
        }
        if (rankDisposable != null) {
            rankDisposable.dispose();
            rankDisposable = null;
        }
    }
}
