/*
 * Runs the audio chat-room screen. It joins or resumes a chat room and its audio session, shows a
 * host seat and eight numbered seats, and drives the chat list, gift effects, games and background
 * music. AvChatRoom, LivePresenter and LinkPresenter do the SDK and network work: each request
 * carries an MVPMessage from a new...Message helper, and each reply comes back through
 * handleMessage, which routes it by tag and then switches on message.what. The shared seat state
 * is linkWheatList for seats 0 to 7, the head view for the host seat (index 999), and
 * curLinkWheatInfo for the seat the current user holds. Online presence lives in roomUserMap and
 * is redrawn by refreshOnlineMembers; leaving by back parks the room in a floating window whose
 * stored data lets initData resume without joining again.
 */
package cn.telrelix.app.v2.module.live;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.view.dialog.AuditOfWheatDialog;
import cn.telrelix.app.v2.databinding.ActAudioChatRoomBinding;
import cn.telrelix.app.v2.link.LinkPresenter;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.EventCoinCount;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RechargeSuccessEvent;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.SendUserList;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.game.model.AllowGameInfo;
import cn.telrelix.app.v2.module.game.model.BoxGiftListEvent;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.GameResultEvent;
import cn.telrelix.app.v2.module.game.model.GameResultWinInfo;
import cn.telrelix.app.v2.module.game.model.GameSceneType;
import cn.telrelix.app.v2.module.game.model.GameType;
import cn.telrelix.app.v2.module.game.model.LuckExplainEvent;
import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.module.game.model.WinGiftInfo;
import cn.telrelix.app.v2.module.live.model.AVChatStateBean;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.module.live.model.EventMusicBean;
import cn.telrelix.app.v2.module.live.model.GameLastPrizeModel;
import cn.telrelix.app.v2.module.live.model.MusicBasicInfo;
import cn.telrelix.app.v2.module.live.model.ReportSpeakerBean;
import cn.telrelix.app.v2.module.live.model.RoomChatMessageInfo;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.module.message.LiveMessageDialog;
import cn.telrelix.app.v2.module.message.emjo.OnSendEmjoListener;
import cn.telrelix.app.v2.module.message.emjo.SendEmjoDialog;
import cn.telrelix.app.v2.module.message.giftsmall.RewardLayout;
import cn.telrelix.app.v2.module.message.giftsmall.anim.AnimUtils;
import cn.telrelix.app.v2.module.message.giftsmall.anim.NumAnim;
import cn.telrelix.app.v2.module.message.model.EvenSendGiftInfo;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.RepeatedSumEvent;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AndroidkeyboardHeight;
import cn.telrelix.app.v2.util.AnimationUtil;
import cn.telrelix.app.v2.util.BannerImageLoader;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.MediaUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.LiveHeaderView;
import cn.telrelix.app.v2.view.WaveView;
import cn.telrelix.app.v2.view.dialog.ActivityRulesDialog;
import cn.telrelix.app.v2.view.dialog.BigTurntableDialog;
import cn.telrelix.app.v2.view.dialog.LiveSendMessageDialog;
import cn.telrelix.app.v2.view.dialog.OpenTreasureBoxDialog;
import cn.telrelix.app.v2.view.dialog.SmashGoldenEggsDialog;
import cn.telrelix.app.v2.view.dialog.WinPrizeDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.AvChatRoom;
import com.melnonex.avsdk.LinkWheatInfo;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.ExitEvent;
import com.lang.common.log.LogUtils;
import com.lang.common.model.AnimEmjoModel;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.LayoutManagerUtil;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.utils.json.GsonImplHelp;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.lang.common.view.widget.roundtextview.RoundLinearLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.util.Entry;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.rock.uicontroll.SystemUiControll;
import com.rock.uicontroll.listener.KeyboardListener;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * IView lets the presenters and AvChatRoom post their replies into handleMessage.
 * View.OnClickListener lets one onClick switch serve every bottom-bar button that setListener
 * registers. BaseActivity supplies the binding, which is inflated from getLayoutId().
 */
public class ChatRoomActivity extends BaseActivity<ActAudioChatRoomBinding> implements View.OnClickListener, IView {

    /**
     * showFloatWindow stores the chat-room enter result and the server RoomInfo in
     * FloatWindowManager under these two keys. initData reads them back: a non-null server entry
     * means the room was parked and is being resumed. exitRoom clears both keys so the next entry
     * takes the fresh-join path.
     */
    public static final String KEY_ENTER_RESULT_YUXIN = "enter_chat_room_result_data_from_yuxin";
    public static final String KEY_ENTER_RESULT_SERVER = "enter_chat_room_result_data_my_sever";
    public static final String KEY_TRUE_WORDS_QUESTION = "true_words_question";

    LangService mLangService;

    private LiveShareDialog liveShareDialog;
    //是否正在关闭静音
    private boolean isRemoveSilence;
    //是否开启小喇叭
    private boolean remoteAudioMuted;
    /**
     * Flipped on every rl_wheat tap. While true, the barrage view is hidden and the button
     * background uses the accent colour; tapping again restores white and shows the barrage.
     */
    private boolean isRetract;
    private LivePresenter livePresenter;
    private LinkPresenter linkPresenter;
    private AvChatRoom avChatRoom;
    /**
     * Server copy of the room. initData finishes the activity when it is null, so later code reads
     * its fields without null checks.
     */
    RoomInfo roomInfo;
    int type;
    //房间成员信息
    private EnterChatRoomResultData enterChatRoomResultData;
    //当前用户信息
    private ChatRoomMember userChatMember;
    //房主信息
    private ChatRoomMember homeOwnerMember;
    private ChatRoomInfo chatRoomInfo;
    private UserInfo mUserInfo;
    /**
     * After initViews and after every updateWheatList call, this list holds exactly eight seats
     * with indices 0 to 7. handleQueueChange only replaces elements in place, so the size never
     * changes. The host seat (index 999) is never stored here; the head view keeps it.
     */
    private ArrayList<LinkWheatInfo> linkWheatList = new ArrayList<>();
    /**
     * The seat the current user occupies, or null when off every seat. updateWheatList,
     * checkSelfOnWheat, findSelfOnWheat, handleWheatStatus and the return value of assignLinkIndex
     * set it. It is cleared when the user steps down, is removed or is displaced. Its status
     * decides what the mic button is allowed to do.
     */
    protected LinkWheatInfo curLinkWheatInfo;
    /**
     * Request codes for ChatMemberActivity, which returns the member to pull onto a seat, and for
     * MusicListActivity. onActivityResult matches on both.
     */
    private final Integer requestCodeQueue = 0X1001;
    private final Integer requestCodeMusic = 0X1002;
    private WheatPlaceAdapter wheatPlaceAdapter;
    /**
     * Counts MSG_RANK_REFRESH ticks from a start of 1. The fourth tick raises it to 5 and triggers
     * the first full queue re-fetch; after that a re-fetch happens on every fifth tick (values 10,
     * 15, and so on).
     */
    private int mDelayTimes = 1;
    /**
     * Mixing volume passed to startAudioMixing. It is replaced by the value MusicListActivity
     * returns.
     */
    private float musicVolume = 1.0f;
    /**
     * Playback mode returned by MusicListActivity. When a track ends, 0 moves to the next track
     * and wraps to the first, 1 replays the same track, and any other value picks a random track.
     */
    private int mode = 0;
    private SelectWheatDialogFragment selectWheatDialog;
    /**
     * The member to be pulled onto a seat. The seat pickers or the ChatMemberActivity result set
     * it; the 10000 reply and inviteToWheat then compare accounts against it.
     */
    private ChatRoomMember queueMember;
    private LiveMessageDialog liveMessageDialog;
    private LinearLayoutManager linearLayoutManager;
    private LiveSendMessageDialog sendMessageDialog;
    /**
     * Index used for the host seat in queue entries, dialogs, emoji and wave updates. Because it
     * lies outside 0 to 7, it never clashes with a numbered seat; isWheatIndexInRange accepts it
     * explicitly.
     */
    private final int silenceWheatLocation = 999;
    private LivePersonDialog livePersonDialog;
    private BigTurntableDialog bigTurntableDialog;
    private GameMessageInfo luckyGameMessage;
    private OpenTreasureBoxDialog openTreasureBoxDialog;
    private SmashGoldenEggsDialog smashGoldenEggsDialog;
    private Disposable mDisposable;
    /**
     * Target seat of a pending pull-onto-seat action. The pickers set it before the member or
     * queue fetch, and inviteToWheat reads it when that work returns.
     */
    private int selectPosition;
    /**
     * Room creator account, taken from ChatRoomInfo when the 1111 reply arrives.
     */
    protected String creator;
    private LiveHomeOwnerDialog liveHomeOwnerDialog;
    /**
     * Index into musicList of the current track. The track-end handler advances it and playMusic
     * reads it for the title it shows and sends.
     */
    private int musicPosition;
    //音乐列表
    private List<MusicBasicInfo> musicList = new ArrayList<>();
    /**
     * File path of the track being mixed. An empty value means nothing is chosen: playMusic then
     * clears playStatus, and the track-end handler returns without picking a next track.
     */
    private String selectPath = "";
    /**
     * Whether music is playing. It is taken from MusicListActivity's result and updated by the
     * audio-state replies.
     */
    private boolean playStatus = false;
    private EvenWheatDialogFragment evenWheatDialog;
    /**
     * Backing list of liveChatAdapter. The history reply clears and refills it; live messages are
     * appended through addData.
     */
    private List<RoomChatMessageInfo> chatMessages;
    private LiveChatAdapter liveChatAdapter;
    private LiveCloseDialog liveCloseDialog;
    private boolean isFollow;
    /**
     * The last member-fetch result with offline members removed. MSG_TOP_USER searches it first
     * when placing the guard display.
     */
    private List<ChatRoomMember> roomMemberList = new ArrayList<>();
    /**
     * Online members keyed by account. Members on a seat are excluded, and so is the active host,
     * because refreshOnlineMembers removes the host before counting. The map's size is the online
     * count shown in both header views.
     */
    private HashMap<String, ChatRoomMember> roomUserMap = new HashMap<>();
    /**
     * The user from the last MSG_TOP_USER reply, shown as the guard. When the member-list handler
     * finds this user offline, it clears the guard display.
     */
    private UserInfo kickedUser;
    /**
     * Set true by the audio-join reply (5555), or right away on the resume path. Until then, seat,
     * host-seat and bottom-bar clicks only show a wait toast. The join-failure reply sets it back
     * to false.
     */
    private boolean joined = false;
    /**
     * 1 means nothing waits on the owner-member fetch; 2 means the owner's gift panel should open
     * when the 7777 reply arrives. Both the 7777 and -7777 handlers reset it to 1, so a pending
     * gift fires at most once.
     */
    private int pendingHomeOwnerAction = 1;
    /**
     * True while the text input is open. Only then does a keyboard height change show or hide
     * keyboardSpace.
     */
    boolean inputMode = false;

    /**
     * Releases what this screen holds directly: the shake timer, the cached game messages, and the
     * gift keyboard and reward layout. Network calls composed with bindUntilEvent(DESTROY) end on
     * their own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("Roomwsk==========onDestroy");
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mMessageInfoMap != null) {
            mMessageInfoMap.clear();
        }
        getBinding().giftKeyboardView.reset();
        getBinding().rewardLayout.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.e("Roomwsk=========onStart");
    }

    /**
     * While the screen is visible, the chatting account is set to all with the SDK's MsgService.
     * onPause sets it back to MSG_CHATTING_ACCOUNT_NONE.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //进入聊天页面
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
        LogUtils.e("Roomwsk=========onResume");
    }

    /**
     * 窗口不可见
     */
    @Override
    protected void onPause() {
        // Undoes the chatting-account setting made in onResume as soon as the screen stops being
        // visible.
        super.onPause();
        //离开聊天页面
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        LogUtils.e("Roomwsk=========onPause");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_audio_chat_room;
    }

    /**
     * Prepares the room in a fixed order: user and saved data, AV profile and presenters, role
     * setup in AVChatInfo, views, then either a fresh join or a resume. The views must exist
     * before any reply reaches handleMessage, because the reply handlers write straight into the
     * adapters and header views.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers the keyboard-height helper before any input can open. isInput starts false, so
        // no keyboard padding is applied until the text box is used.
        AndroidkeyboardHeight.assistActivity(this);
        AndroidkeyboardHeight.isInput = false;

        LogUtils.e("Roomwsk=========initData");

        //设置窗口不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The logged-in user. It is checked for null only after the presenters are built; if it is
        // null, the activity finishes.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        //服务器房间信息
        RoomInfo savedRoomInfo = (RoomInfo) FloatWindowManager.getInstance().getData(KEY_ENTER_RESULT_SERVER);
        //云信用户信息
        enterChatRoomResultData = (EnterChatRoomResultData) FloatWindowManager.getInstance().getData(KEY_ENTER_RESULT_YUXIN);
        //从小窗口返回到播主页时候从这个里面直接获取到了
        if (savedRoomInfo != null) {
            roomInfo = savedRoomInfo;
            // The floating window stands in for this screen while the room is parked, so it is
            // removed as soon as the screen returns.
            FloatWindowManager.getInstance().removeSmallWindow();
            // showFloatWindow stored this enter result alongside savedRoomInfo. The member
            // therefore comes from the earlier join, not from a new one.
            userChatMember = enterChatRoomResultData.getMember();
            if (userChatMember == null) {
                finish();
                MessageToast.show(mContext, "获取个人信息为空，请重新进入");
            }
            getBinding().liveHeadView.setUserChatMember(userChatMember);
            getBinding().liveHeaderView.setUserChatMember(userChatMember);
        }

        // Turns the speaker on and marks the profile as in a chat room before any join work
        // starts. onFloatWindowClosed and exitRoom reverse these flags.
        AVChatInfo.setSpeakerOn(true);
        AVChatProfile.getInstance().setInChatRoom(true);
        avChatRoom = new AvChatRoom(this, mContext);
        livePresenter = new LivePresenter(this, this, this);
        // LinkPresenter replies reach handleLinkPresenterMessage, which acts only on what 7.
        linkPresenter = new LinkPresenter(this);
        // Live events are enabled from the start. onShareSongClick disables them while the music
        // list is open, and a result code of 200 turns them back on.
        livePresenter.setLiveEventsEnabled(true);
        // The presenters already exist at this point. If the user or the room is missing, the
        // activity finishes before any view or SDK setup.
        if (mUserInfo == null) {
            finish();
            return;
        }
        if (roomInfo == null) {
            finish();
            return;
        }
        // AVChatInfo userId always ends up as the room owner's id, and anchorId as the current
        // user's own id; for the owner the two are equal. Later code compares with getUserId() to
        // detect the owner and with getAnchorId() to find the user's own seat. Only the owner gets
        // the mic enabled, and isMicEnabled() is the owner test used throughout this class.
        if (TextUtils.equals(mUserInfo.id, roomInfo.userid)) {
            AVChatInfo.setMicEnabled(true);
            AVChatInfo.setUserId(roomInfo.userid);
            AVChatInfo.setAnchorId(roomInfo.userid);
            AVChatInfo.setAvatar(mUserInfo.headerImg);
        } else {
            AVChatInfo.setMicEnabled(false);
            AVChatInfo.setUserId(roomInfo.userid);
            AVChatInfo.setAnchorId(mUserInfo.id);
            AVChatInfo.setnickName(mUserInfo.nickname);
            AVChatInfo.setAvatar(mUserInfo.headerImg);
        }
        // Set again after both branches, so the nickname is always the current user's, whichever
        // branch ran.
        AVChatInfo.setnickName(mUserInfo.nickname);
        // The views, the gift banner adapter and the header are built here, before any join
        // request is sent.
        initViews();
        //初始化礼物配置
        initGiftAdapter();
        //初始化房主信息
        initHeadView();
        // The platform room id is used by the SDK calls and by the text messages sent through
        // livePresenter.
        AVChatInfo.setRoomId(roomInfo.platformRoomId);

        // The header gets the session id and a background image. When backgroundImg is empty, it
        // falls back to the owner's avatar.
        getBinding().liveHeaderView.setSessionInfo(roomInfo.currentSessionid, TextUtils.isEmpty(roomInfo.backgroundImg) ? roomInfo.headerImg : roomInfo.backgroundImg);
        // Fresh entry: show loading, attach this user's profile as the enter extension, then
        // create the room (owner) or enter it (everyone else). The 2222 handler joins the audio
        // room, and the 5555 handler sets joined and starts the fetches.
        if (savedRoomInfo == null) {
            //加入音频房间前需要上报请求
            showLoadingView();
            MVPMessage message = newAvChatMessage();
            Map<String, Object> map = new HashMap<>();
            map.put("sex", mUserInfo.sex);
            map.put("viplevel", mUserInfo.viplevel);
            map.put("userId", mUserInfo.id);
            // A user level of 0 is sent as 0.1; any other level is sent unchanged.
            if (mUserInfo.userLevel == 0) {
                map.put("userLevel", 0.1);
            } else {
                map.put("userLevel", mUserInfo.userLevel);
            }
            map.put("userName", mUserInfo.username);
            map.put("headerImg", mUserInfo.headerImg);
            map.put("address", mUserInfo.address);
            map.put("followed", mUserInfo.followed);
            map.put("nickname", mUserInfo.nickname);
            map.put("anchor", mUserInfo.anchor);
            // payed is sent as a String. The member-entry handler reads the "payed" extension
            // value as a String and parses it with Boolean.parseBoolean.
            map.put("payed", String.valueOf(mUserInfo.payed));
            // Only anchors send their anchorInfoVO star value; everyone else sends 0.
            if (mUserInfo.anchor)
                map.put("star", mUserInfo.anchorInfoVO.star);
            else map.put("star", 0);
            message.obj = map;
            avChatRoom.setEnterExtension(message);

            //如果是主播则直接进房间
            if (AVChatInfo.isMicEnabled()) {
                // The owner creates the audio room directly; other users enter the chat room
                // first.
                avChatRoom.createAvRoom(newAvChatMessage());
            } else {
                avChatRoom.enterChatRoom(newAvChatMessage());
            }
        } else {
            //已经成功加入，在这里直接更新队列列表房主信息在线人数
            joined = true;
            // Resume path: the room is already joined, so the screen only refreshes the queue,
            // room info, members, the owner member (for non-owners), chat history and rank
            // polling.
            avChatRoom.fetchQueue(newAvChatMessage());
            avChatRoom.fetchRoomInfo(newAvChatMessage());
            requestMemberList();
            if (!AVChatInfo.isMicEnabled()) {
                pendingHomeOwnerAction = 1;
                avChatRoom.fetchHomeOwnerMember(newAvChatMessage());
            }
            //加载历史消息
            avChatRoom.pullMessageHistory(newAvChatMessage());
            //开启排行榜轮询
            livePresenter.startRankPolling(roomInfo.currentSessionid, roomInfo.id);

        }
        // Records the page visit for statistics under the chatRoomPage tag.
        CommonUtil.getInstance().enterStatisticsPage("进入了直播聊天室页面", "chatRoomPage");
        // Requests the lucky-gift game definition only when the room allows lucky gifts. The reply
        // fills luckyGameMessage and mMessageInfoMap.
        checkLuckyGame();
        // The map is created at most once here. Game-result events look up game definitions in it,
        // and MSG_GAME_MESSAGE adds entries.
        if (mMessageInfoMap == null) {
            mMessageInfoMap = new HashMap<>();
        }
        // Seeds the follow state from the server. The favourite actions then flip it locally,
        // without waiting for the server.
        isFollow = roomInfo.favourite;
    }


    /**
     * Asks for normal members with arg1 set to 1. The rank-refresh tick repeats this request. The
     * pull-onto-seat flows send the same query with arg1 set to 2.
     */
    private void requestMemberList() {
        MVPMessage message = newAvChatMessage();
        message.obj = MemberQueryType.NORMAL;
        message.arg1 = 1;
        avChatRoom.fetchRoomMembers(message);
    }

    private MVPMessage newAvChatMessage() {
        // handleMessage routes replies by comparing message.tag with these classes' simple
        // names.
        return MVPMessage.obtain(this, AvChatRoom.class);
    }


    /**
     * Used only for avChatRoom.setMicrophoneMute in the seat person dialog, with the mute flag in
     * obj. Because of its tag, any reply goes to handleLinkPresenterMessage.
     */
    private MVPMessage newLinkPresenterMessage() {
        return MVPMessage.obtain(this, LinkPresenter.class);
    }

    /**
     * Used by leaveWheat for exitChatRoom, so the reply is handled in handleLivePresenterMessage.
     */
    private MVPMessage newLivePresenterMessage() {
        return MVPMessage.obtain(this, LivePresenter.class);
    }

    /**
     * Connects the top head view to the room and the presenter. One listener then covers the
     * announcement, host seat, music, owner avatar, follow, rank, manage, back and more buttons.
     */
    private void initHeadView() {
        getBinding().liveHeadView.setActivity(this);
        getBinding().liveHeadView.setRoomInfo(roomInfo, livePresenter, 1);
        getBinding().liveHeadView.setHeadLister(new ChatRoomHeadView.HeadLister() {
            @Override
            public void onHeadDetailClick() {

            }

            // The input is closed first, so the keyboard does not stay above the dialog. The owner
            // gets an editable notice dialog; everyone else gets a read-only one.
            @Override
            public void onAnnouncementClick() {
                SystemUiControll.getInstance().hideInput(getBinding().recyclerViewChat);
                inputMode = false;
                AndroidkeyboardHeight.isInput = false;

                // chatRoomInfo is filled by message 1111 or 2222. Until one of them arrives, the
                // server copy of the announcement is shown.
                String announcement = chatRoomInfo == null ? roomInfo.announcement : chatRoomInfo.getAnnouncement();
                FragmentManager fm1 = getSupportFragmentManager();
                if (AVChatInfo.isMicEnabled()) {
                    CompileNoticeDialog compileNoticeDialog = new CompileNoticeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("announcement", announcement);
                    compileNoticeDialog.setArguments(bundle);
                    compileNoticeDialog.show(fm1, "compileNoticeDialog");
                    //点击确认事件
                    compileNoticeDialog.setSaveListener(new CompileNoticeDialog.EditSaveListener() {
                        @Override
                        public void onSave(String announcement) {
                            MVPMessage mvpMessage = newAvChatMessage();
                            mvpMessage.obj = announcement;
                            avChatRoom.updateRoomAnnouncement(mvpMessage);
                            //同步公告到服务器
                            if (roomInfo != null) {
                                updateAnnouncement(roomInfo.id, announcement);
                            }
                        }
                    });
                } else {
                    SeeNoticeDialog seeNoticeDialog = new SeeNoticeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("announcement", announcement);
                    seeNoticeDialog.setArguments(bundle);
                    seeNoticeDialog.show(fm1, "seeNoticeDialog");
                }

            }

            // A null seat means the host seat has no entry yet. Only admins and the room owner
            // (account equal to getUserId) may open the seat dialog for it, and only while not
            // already seated. A filled active host seat opens the person dialog; an inactive one
            // follows the same admin-or-owner rule.
            @Override
            public void onHostLayoutClick(LinkWheatInfo linkWheatInfo) {

                // Seat actions need a joined room. Before the 5555 reply, or the resume path, this
                // toast is all that happens.
                if (!joined) {
                    MessageToast.show(mContext, "正在加入房间，请稍后");
                    return;
                }
                if (linkWheatInfo == null) {
                    linkWheatInfo = new LinkWheatInfo();
                    //设置主持位
                    if ((userChatMember.getMemberType() != MemberType.ADMIN
                            && !userChatMember.getAccount().equals(AVChatInfo.getUserId()))) {

                        MessageToast.show(mContext, "该麦位仅主持人使用");
                    } else {
                        if (checkSelfOnWheat()) {
                            MessageToast.show(mContext, "您已在麦上");
                            return;
                        }
                        showEvenWheatDialog(silenceWheatLocation);
                    }
                } else {
                    // isActive decides between showing the occupant and offering seat actions.
                    // Admin-or-owner is the same test used for the empty host seat above.
                    if (LinkWheatInfo.isActive(linkWheatInfo)) {
                        //个人信息
                        showLivePersonDialog(silenceWheatLocation);
                    } else {
                        //跟麦上有人逻辑一样
                        if ((userChatMember.getMemberType() != MemberType.ADMIN
                                && !userChatMember.getAccount().equals(AVChatInfo.getUserId()))) {
                            MessageToast.show(mContext, "该麦位仅主持人使用");
                        } else {
                            showEvenWheatDialog(silenceWheatLocation);
                        }
                    }
                }
            }

            // Only the owner (isMicEnabled) can open the music list. The current playback settings
            // travel in an EventMusicBean. Live events stay off until onActivityResult receives
            // result code 200.
            @Override
            public void onShareSongClick() {
                if (!AVChatInfo.isMicEnabled()) {
                    return;
                }
                EventMusicBean eventMusicBean = new EventMusicBean();
                eventMusicBean.setPlayingModel(mode);
                eventMusicBean.setMusicVolume(musicVolume);
                eventMusicBean.setPosition(musicPosition);
                eventMusicBean.setMusicList(musicList);
                eventMusicBean.setPlayStatus(playStatus);
                Intent intent = new Intent(ChatRoomActivity.this, MusicListActivity.class);
                intent.putExtra("eventMusicBean", eventMusicBean);
                startActivityForResult(intent, requestCodeMusic);
                livePresenter.setLiveEventsEnabled(false);
            }

            // Only users who are not the room owner see the owner dialog when they tap the avatar.
            @Override
            public void onHeadImageClick() {
                if (!TextUtils.equals(mUserInfo.id, roomInfo.userid)) {
                    showHomeOwnerDialog();
                }
            }

            // The icon flips at once, before the server answers. MSG_FOLLOWED and MSG_UNFOLLOWED
            // later update roomInfo.follower and the attention display.
            @Override
            public void onFavoriteClick() {
                //关注或者取消关注
                if (isFollow) {
                    livePresenter.unfavouriteRoom(roomInfo.id);
                    getBinding().liveHeadView.setFavorite(false);
                } else {
                    livePresenter.favouriteRoom(roomInfo.id);
                    getBinding().liveHeadView.setFavorite(true);
                }
                isFollow = !isFollow;
            }

            // Opens the rank list through ARouter, passing the current room.
            @Override
            public void onRankClick() {
                ARouter.getInstance().build("/activity/ChatRoomRankListActivity").withParcelable("roomInfo", roomInfo).navigation();
            }


            // Opens the manage dialog with the room and the user's member record. This
            // listener-free version is separate from the bottom-bar rl_reserved one, which also
            // wires the count reset.
            @Override
            public void onReservedClick() {
                LiveManageDialog liveManageDialog = new LiveManageDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("roomInfo", roomInfo);
                bundle.putParcelable("userChatMember", userChatMember);
                liveManageDialog.setArguments(bundle);
                liveManageDialog.show(getSupportFragmentManager(), "liveManageDialog");

            }

            // Back from the header parks the room in the floating window. It does not leave the
            // room.
            @Override
            public void onBackClick() {
                showFloatWindow();
            }

            @Override
            public void onLiveRankClick() {

            }

            // The close dialog and its listener are built once and cached; later taps reshow the
            // same instance. Here shareToWeixin toggles the follow state, shareToWeixinCircle
            // parks the room in the floating window, report opens the complaint screen, and
            // closeRoom leaves the room. shareToQq and shareToQqZone do nothing.
            @Override
            public void onMoreClick() {
                if (liveCloseDialog == null) {
                    String url = String.format("http://apkcdn.example/app/Room.html?yfh=%s&chatRoomId=%s", mUserInfo.yuanfenhao, roomInfo.id);
                    liveCloseDialog = new LiveCloseDialog(url);
                    liveCloseDialog.show(getSupportFragmentManager(), "liveCloseDialog");
                    liveCloseDialog.setCloseClickLister(new LiveCloseDialog.CloseClickLister() {
                        @Override
                        public void shareToWeixin() {
                            if (isFollow) {
                                livePresenter.unfavouriteRoom(roomInfo.id);
                            } else {
                                livePresenter.favouriteRoom(roomInfo.id);
                            }
                            isFollow = !isFollow;
                        }

                        @Override
                        public void shareToQq() {
                        }

                        @Override
                        public void shareToWeixinCircle() {
                            showFloatWindow();
                            liveCloseDialog.dismissAllowingStateLoss();

                        }

                        @Override
                        public void shareToQqZone() {

                        }

                        @Override
                        public void report() {
                            ARouter.getInstance().build("/activity/MyComplaintActivity").navigation();
                            liveCloseDialog.dismissAllowingStateLoss();
                        }

                        // closeRoom steps off any seat and asks the presenter to exit through
                        // leaveWheat, then dismisses the dialog.
                        @Override
                        public void closeRoom() {
                            leaveWheat();
                            liveCloseDialog.dismissAllowingStateLoss();
                        }
                    });
                } else {
                    liveCloseDialog.show(getSupportFragmentManager(), "liveCloseDialog");
                }


            }
        });

    }

    /**
     * Uploads a non-empty announcement as a multipart field. The response is ignored; errors go to
     * the base subscriber. Destroying the activity ends the call.
     */
    public void updateAnnouncement(String id, String announcement) {
        //上报公告
        Map<String, RequestBody> map = new HashMap<>();
        if (!TextUtils.isEmpty(announcement)) {
            map.put("announcement", CommonUtil.getInstance().toRequestBody(announcement));
            mLangService.setChatRoomInfo(id, map)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<RoomInfo>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }

                        @Override
                        public void onNext(RoomInfo roomInfo) {
                        }
                    });
        }
    }


    /**
     * Parks the room. Any earlier window is torn down, a new window is shown with the owner's
     * avatar and nickname, and the enter result and room info are saved. initData later uses that
     * saved data to resume without joining again. This method does not finish the activity.
     */
    private void showFloatWindow() {
        // Tears down any window left from an earlier park, so only one window and one set of
        // callbacks exist.
        FloatWindowManager.onDestroy();
        //点击小窗口回到房间
        FloatWindowManager.getInstance().setShowVoiceCallBack(() -> restartActivity());
        //展示小窗口
        FloatWindowManager.getInstance().applyForChatRoomWindow(roomInfo.headerImg, roomInfo.nickname, () -> onFloatWindowClosed(), isStopped -> handleFloatWindowStop(isStopped));
        // These two puts are what initData checks on the way back. exitRoom sets both to null to
        // mark that the room was left.
        FloatWindowManager.getInstance().putData(KEY_ENTER_RESULT_YUXIN, enterChatRoomResultData);
        FloatWindowManager.getInstance().putData(KEY_ENTER_RESULT_SERVER, roomInfo);
    }

    /**
     * Static, so the window callback holds no reference to a particular activity instance. With a
     * top activity present, the start goes through it. Otherwise it starts from the application
     * context with FLAG_ACTIVITY_NEW_TASK, which Android requires for starts from outside an
     * activity.
     */
    private static void restartActivity() {
        String pkgName = MyApplication.getInstance().getPackageName();
        String clsName = ChatRoomActivity.class.getName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkgName, clsName));
        Object data = FloatWindowManager.getInstance().getData(KEY_ENTER_RESULT_YUXIN);
        intent.putExtra(KEY_ENTER_RESULT_YUXIN, (Serializable) data);
        Object data2 = FloatWindowManager.getInstance().getData(KEY_ENTER_RESULT_SERVER);
        intent.putExtra(KEY_ENTER_RESULT_SERVER, (Serializable) data2);
        if (MyApplication.getInstance().topActivity == null) {
            //没有栈顶 Activity 时以新任务启动
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        } else {
            MyApplication.getInstance().topActivity.startActivity(intent);
        }
    }

    /**
     * Closing the window finishes the screen and turns the speaker off. The room is not otherwise
     * left here.
     */
    private void onFloatWindowClosed() {
        //不再显示小窗口逻辑处理
        this.finish();
        AVChatInfo.setSpeakerOn(false);
    }

    /**
     * Leaves the room for good. FloatWindowManager::onDestroy runs as the callback, after the
     * other activities are cleared.
     */
    private void handleFloatWindowStop(Boolean stopped) {
        exitRoom(stopped, FloatWindowManager::onDestroy);
    }

    /**
     * Runs in this order: clear the app's activities, run the callback, drop the saved enter data
     * so the next entry is a fresh join, mark the user as out of the chat room, then leaveWheat.
     * leaveWheat frees the seat and asks the presenter to exit. killProcess is not read here.
     */
    public void exitRoom(boolean killProcess, Runnable closedCallback) {
        MyApplication.getInstance().clearActivities();
        if (closedCallback != null) {
            closedCallback.run();
        }
        FloatWindowManager.getInstance().putData(KEY_ENTER_RESULT_YUXIN, null);
        FloatWindowManager.getInstance().putData(KEY_ENTER_RESULT_SERVER, null);
        AVChatProfile.getInstance().setInChatRoom(false);
        leaveWheat();
    }

    /**
     * 设置gift 列表适配器
     */
    private void initGiftAdapter() {

        // The adapter drives the combo gift banners. onInit fills a new banner, onUpdate merges a
        // repeat send into an existing one, and isSameGift decides when merging happens.
        getBinding().rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<GiftInfo>() {
            @Override
            public View onInit(View convertView, GiftInfo giftInfo) {
                ImageView ivGiftImg = (ImageView) convertView.findViewById(R.id.iv_gift_img);
                TextView tvGiftAmount = (TextView) convertView.findViewById(R.id.tv_gift_amount);
                TextView tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
                TextView tvGiftName = (TextView) convertView.findViewById(R.id.tv_gift_name);
                ImageView rivGiftMyAvatar = (ImageView) convertView.findViewById(R.id.riv_gift_my_avatar);
                // A new banner shows the gift's send size and records it as the running count that
                // onUpdate adds to.
                tvGiftAmount.setText("x" + giftInfo.getTheSendGiftSize());
                giftInfo.setTheGiftCount(giftInfo.getTheSendGiftSize());
                ImageDisplayHelper.getInstance().loadImage(mContext, giftInfo.iconUrl, ivGiftImg);
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, giftInfo.userInfo.headerImg, rivGiftMyAvatar);
                tvUserName.setText(giftInfo.userInfo.nickname);
                tvGiftName.setText("送出 " + giftInfo.name);
                return convertView;
            }

            @Override
            public View onUpdate(View convertView, GiftInfo oldGift, GiftInfo newGift) {
                ImageView ivGiftImg = (ImageView) convertView.findViewById(R.id.iv_gift_img);
                TextView tvGiftAmount = (TextView) convertView.findViewById(R.id.tv_gift_amount);
                // Each merge adds the old gift's send size to its stored count. For example, count
                // 3 with send size 3 shows x6, and the next merge shows x9.
                int totalSum = Integer.valueOf(oldGift.getTheGiftCount()) + oldGift.getTheSendGiftSize();
                tvGiftAmount.setText("x" + totalSum);
                ImageDisplayHelper.getInstance().loadImage(mContext, oldGift.iconUrl, ivGiftImg);
                NumAnim animHelper = new NumAnim();
                animHelper.playBounce(tvGiftAmount);
                oldGift.setTheGiftCount(totalSum);
                return convertView;
            }

            @Override
            public GiftInfo cloneGift(GiftInfo gift) {
                // Returns null when the gift cannot be cloned. The stack trace is printed and the
                // caller receives null.
                GiftInfo copy = null;
                try {
                    copy = (GiftInfo) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return copy;
            }

            // Banners merge only when both the gift id and the sender id match. A different sender
            // of the same gift gets its own banner.
            @Override
            public boolean isSameGift(GiftInfo oldGift, GiftInfo newGift) {
                return oldGift.getTheGiftId() == newGift.getTheGiftId()
                        && oldGift.getTheUserId() == newGift.getTheUserId();
            }

            @Override
            public void onComboEnd(GiftInfo gift) {

            }

            /**
             * 踢出
             * @param gift
             */
            @Override
            public void onKickEnd(GiftInfo gift) {
                Log.e("zyfff", "onKickEnd:" + gift.getTheGiftId() + "," + gift.name + ",," + gift.getTheGiftCount());
            }

            // The whole banner slides in with one animation. The icon gets a second, separate
            // instance; its listener hides the amount while it runs, then shows the amount and
            // bounces it.
            @Override
            public void playInAnim(View view) {
                TextView tvAmount = (TextView) view.findViewById(R.id.tv_gift_amount);
                ImageView ivImgIcon = (ImageView) view.findViewById(R.id.iv_gift_img);
                Animation trans = AnimUtils.getInAnimation(MyApplication.appContext);
                Animation trans2 = AnimUtils.getInAnimation(MyApplication.appContext);
                NumAnim animHelper = new NumAnim();
                trans2.setStartTime(500);
                trans2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvAmount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvAmount.setVisibility(View.VISIBLE);
                        animHelper.playBounce(tvAmount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(trans);
                ivImgIcon.startAnimation(trans2);
            }

            @Override
            public AnimationSet getOutAnim() {
                return AnimUtils.getOutAnimation(MyApplication.appContext);
            }
        });
    }

    /**
     * Registers this activity as the click handler for every bottom-bar button. rlMore and
     * rlTrumpet go through RxViewUtil; the others are plain listeners. It also hooks the keyboard
     * listener.
     */
    @Override
    public void setListener() {
        super.setListener();
        getBinding().roomBottomBinding.rlWheat.setOnClickListener(this);
        RxViewUtil.setOnClick(getBinding().roomBottomBinding.rlMore, this);
        RxViewUtil.setOnClick(getBinding().roomBottomBinding.rlTrumpet, this);
        getBinding().roomBottomBinding.roundTextView.setOnClickListener(this);
        getBinding().roomBottomBinding.rlReserved.setOnClickListener(this);
        getBinding().roomBottomBinding.rlGift.setOnClickListener(this);
        getBinding().roomBottomBinding.rlShare.setOnClickListener(this);
        getBinding().roomBottomBinding.rlListCount.setOnClickListener(this);
        getBinding().roomBottomBinding.ivBack.setOnClickListener(this);
        getBinding().roomBottomBinding.ivGame.setOnClickListener(this);
        getBinding().roomBottomBinding.ivMore.setOnClickListener(this);
        getBinding().roomBottomBinding.rlMessage.setOnClickListener(this);
        getBinding().roomBottomBinding.rlMike.setOnClickListener(this);
        getBinding().roomBottomBinding.rlEmjo.setOnClickListener(this);
        getBinding().ivUserNewBag.setOnClickListener(this);
        SystemUiControll.getInstance().setKeyboardListener(new KeyboardListener() {
            @Override
            public void onKeyboardAnimStart() {
                LogUtils.e("Roomkey baord anim start");
            }

            // Keyboard height changes only matter while the text input is open. Then keyboardSpace
            // is shown for a positive height and hidden for zero.
            @Override
            public void onKeyboardHeightChanged(int height) {
                LogUtils.e("Roomkey baord height: " + height);
                //输入状态下根据键盘高度显示占位
                if (inputMode) {
                    if (height > 0) {
                        getBinding().keyboardSpace.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().keyboardSpace.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onKeyboardAnimEnd() {
                LogUtils.e("Roomkey baord anim end");
            }
        });
    }

    /**
     * Every button is blocked until joined. Each tap closes the text input and leaves input mode
     * before it acts.
     */
    @Override
    public void onClick(View view) {
        if (!joined) {
            MessageToast.show(mContext, "正在加入房间，请稍后");
            return;
        }
        //操作页面，关闭键盘
        SystemUiControll.getInstance().hideInput(getBinding().recyclerViewChat);
        inputMode = false;
        AndroidkeyboardHeight.isInput = false;
        switch (view.getId()) {
            case R.id.iv_back:
                showFloatWindow();
                break;
            case R.id.rl_message:
                itMessageDialog();
                break;
            case R.id.rl_gift:
                // The host is offered as a named receiver only when the host seat is active and
                // held by someone other than the current user. Otherwise the gift panel gets only
                // the numbered seats.
                LinkWheatInfo linkWheatInfo = getBinding().liveHeadView.getHostLinkWheatInfo();
                if (linkWheatInfo == null) {
                    showGiftDialog(linkWheatList, null);
                } else {
                    if (LinkWheatInfo.isActive(linkWheatInfo)) {
                        if (linkWheatInfo.getChatRoomMember().getAccount().equals(userChatMember.getAccount())) {
                            showGiftDialog(linkWheatList, null);
                        } else {
                            showGiftDialog(linkWheatList, linkWheatInfo.getChatRoomMember());
                        }
                    } else {
                        showGiftDialog(linkWheatList, null);
                    }
                }
                break;
            case R.id.rl_emjo:
                initMoreEmjo();
                break;
            case R.id.iv_user_new_bag:
                // The cached dialog is dismissed if it is still attached, because showNow on a
                // fragment that is already added throws. It is then shown with the game-centre
                // scene.
                if (bigTurntableDialog == null) {
                    bigTurntableDialog = new BigTurntableDialog();
                }
                if (bigTurntableDialog.isAdded() || bigTurntableDialog.isVisible() || bigTurntableDialog.isRemoving()) {
                    bigTurntableDialog.dismissAllowingStateLoss();
                }
                FragmentManager fm1 = getSupportFragmentManager();
                Bundle bundle1 = new Bundle();
                bundle1.putString("gameScene", GameSceneType.GAME_CENTER.getValue());
                bigTurntableDialog.setArguments(bundle1);
                bigTurntableDialog.showNow(fm1, "bigTurntableDialog");

                break;
            case R.id.rl_trumpet:
                // Each tap flips both the icon and the SDK setting.
                if (remoteAudioMuted) {
                    getBinding().roomBottomBinding.ivTrumpet.setImageResource(R.drawable.icon_trumpet_open);
                    AVChatManager.getInstance().muteAllRemoteAudio(false);
                } else {
                    getBinding().roomBottomBinding.ivTrumpet.setImageResource(R.drawable.icon_trumpet_close);
                    AVChatManager.getInstance().muteAllRemoteAudio(true);
                }
                remoteAudioMuted = !remoteAudioMuted;
                break;
            case R.id.rl_mike:
                // With no seat, the tap mutes the SDK microphone and hides the button. A seated
                // user who is neither admin nor owner cannot toggle on a seat with status 5 or 7.
                // Otherwise the SDK mic flips according to isRemoveSilence. An admin or owner who
                // unmutes gets the seat rewritten to status 5 through finishLinkWheat, and the
                // flag is left as it is. Everyone else swaps the seat state and flips the flag.
                if (curLinkWheatInfo == null) {
                    setMicMute(false);
                    getBinding().roomBottomBinding.rlMike.setVisibility(View.GONE);
                } else {
                    if ((userChatMember.getMemberType() != MemberType.ADMIN
                            && !userChatMember.getAccount().equals(AVChatInfo.getUserId())) &&
                            (curLinkWheatInfo.getStatus() == 5 || curLinkWheatInfo.getStatus() == 7)
                    ) {
                        MessageToast.show(mContext, "该麦位被主播屏蔽");
                        return;
                    }
                    //静音打开状态
                    if (isRemoveSilence) {
                        getBinding().roomBottomBinding.ivMike.setImageResource(R.drawable.ic_mike_open);
                        AVChatManager.getInstance().setMicrophoneMute(false);
                    } else {//静音关闭状态
                        getBinding().roomBottomBinding.ivMike.setImageResource(R.drawable.ic_mike_close);
                        AVChatManager.getInstance().setMicrophoneMute(true);
                    }
                    MVPMessage message = newAvChatMessage();
                    if ((userChatMember.getMemberType() == MemberType.ADMIN
                            || userChatMember.getAccount().equals(AVChatInfo.getUserId())) &&
                            isRemoveSilence
                    ) {
                        // 更新麦位状态
                        curLinkWheatInfo.setStatus(5);
                        avChatRoom.finishLinkWheat(curLinkWheatInfo, message);
                    } else {
                        // 切换麦位状态
                        avChatRoom.swapLinkWheatState(curLinkWheatInfo, message);
                        isRemoveSilence = !isRemoveSilence;
                    }
                }
                break;
            case R.id.rl_wheat:
                // Toggles the barrage view and the button colour together, based on isRetract.
                if (isRetract) {
                    getBinding().roomBottomBinding.rlWheatBackground.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    getBinding().barrageView.setVisibility(View.VISIBLE);
                } else {
                    getBinding().roomBottomBinding.rlWheatBackground.getDelegate().setBackgroundColor(ContextCompat.getColor(this, R.color.color_F8299C));
                    getBinding().barrageView.setVisibility(View.GONE);
                }
                isRetract = !isRetract;
                break;
            case R.id.rl_reserved:
                LiveManageDialog liveManageDialog = new LiveManageDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("roomInfo", roomInfo);
                bundle.putParcelable("userChatMember", userChatMember);
                liveManageDialog.setArguments(bundle);
                liveManageDialog.show(getSupportFragmentManager(), "liveManageDialog");
                liveManageDialog.setManageListener(new LiveManageDialog.OnClickManageLister() {
                    @Override
                    public void onResetCount() {
                        // Nine ids, "0" to "8", are sent to reset the mic income counts for this
                        // session. The MSG_MIC_INCOME_RESET reply reloads them.
                        String[] array = {"0", "1", "2", "3", "4", "5", "6", "7", "8"};
                        livePresenter.resetMicIncome(roomInfo.currentSessionid, Arrays.asList(array));
                    }
                });
                break;
            case R.id.rl_list_count:
                AuditOfWheatDialog chargeDialog = new AuditOfWheatDialog();
                chargeDialog.show(getSupportFragmentManager(), "chargeDialog");
                break;
            case R.id.rl_share:
                // The invite URL is fetched only while no share dialog exists. The loading view is
                // hidden on both success and error. After an error the dialog is still null, so
                // the next tap tries again.
                if (liveShareDialog == null) {
                    showLoadingView();
                    mLangService.myInviteurl()
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new HttpSubscriber<String>() {
                                @Override
                                public void onNext(String url) {
                                    hideLoadingView();
                                    liveShareDialog = new LiveShareDialog(url);
                                    liveShareDialog.show(getSupportFragmentManager(), "liveShareDialog");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    hideLoadingView();
                                }
                            });
                } else {
                    liveShareDialog.show(getSupportFragmentManager(), "liveShareDialog");
                }
                break;
            case R.id.roundTextView:
                // Opens input mode and reuses one send dialog. Text goes out as type 5 and barrage
                // as type 6; the type 6 handler shows incoming barrage in barrageView.
                SystemUiControll.getInstance().showInput(getBinding().recyclerViewChat);
                inputMode = true;
                AndroidkeyboardHeight.isInput = true;
                if (sendMessageDialog == null) {
                    sendMessageDialog = new LiveSendMessageDialog();
                }
                FragmentManager fmSendMessage = getSupportFragmentManager();

                if (sendMessageDialog.isAdded() || sendMessageDialog.isVisible() || sendMessageDialog.isRemoving()) {
                    sendMessageDialog.dismissAllowingStateLoss();
                }
                sendMessageDialog.show(fmSendMessage, "liveSendMessageDialog");
                sendMessageDialog.setClickSendListener(new LiveSendMessageDialog.ClickSendLister() {
                    @Override
                    public void onSendMessage(String message) {
                        livePresenter.sendTextMessage(5, message, roomInfo.platformRoomId, userChatMember);
                        sendMessageDialog.hideInput();
                    }

                    @Override
                    public void onSendBarrage(String text) {
                        livePresenter.sendTextMessage(6, text, roomInfo.platformRoomId, userChatMember);
                        sendMessageDialog.hideInput();
                    }
                });
                sendMessageDialog.setDialogFinishListener(new LiveSendMessageDialog.OnDialogFinishListener() {
                    @Override
                    public void onDialogFinish() {

                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * 检测是否开通了幸运礼物功能
     */
    private void checkLuckyGame() {
        // Only rooms with lucky gifts enabled ask for the game. The map carries the chat-room
        // scene, the room id and the owner id.
        if (roomInfo.allowGame != null && roomInfo.allowGame.luckygift) {
            Map<String, Object> map = new HashMap<>();
            map.put("gamescene", "chatroom");
            map.put("chatroomid", roomInfo.id);
            map.put("owneruserid", roomInfo.userid);
            map.put("tag", "chatroom");
            livePresenter.loadGameMessage(GameType.LUCKY_GIFT.getValue(), map);
        }
    }

    /**
     * The shared gift keyboard is set up again on every call, with receivers built by
     * livePresenter from the given seats and the optional member. Callers pass an empty seat list
     * with a member when the gift is aimed at one person.
     */
    private void showGiftDialog(ArrayList<LinkWheatInfo> allLinkWheatList, ChatRoomMember member) {
        getBinding().giftKeyboardView.setVisibility(View.VISIBLE);
        getBinding().giftKeyboardView.setupWithActivity(ChatRoomActivity.this,
                bindUntilEvent(ActivityEvent.DESTROY),
                livePresenter,
                getSupportFragmentManager(),
                GiftSceneEnum.CHAT_ROOM.getValue(),
                livePresenter.buildReceivers(allLinkWheatList, member),
                roomInfo.allowGame != null && roomInfo.allowGame.luckygift);
    }

    /**
     * Each tap creates a new emoji dialog. Only animated emoji are sent.
     */
    private void initMoreEmjo() {
        SendEmjoDialog mSendEmojiDialog = new SendEmjoDialog();
        FragmentManager fmSendGift = getSupportFragmentManager();
        mSendEmojiDialog.show(fmSendGift, "sendGiftDialog");
        mSendEmojiDialog.setSendEmojiListener(new OnSendEmjoListener() {
            @Override
            public void onSendEmoji(KeyBoardInfo keyBoardInfo) {
                if (keyBoardInfo instanceof AnimEmjoModel) {
                    AnimEmjoModel animEmjoModel = (AnimEmjoModel) keyBoardInfo;
                    // On an active seat, the emoji carries the seat index. The type 10 handler
                    // uses that index to draw the emoji on the seat instead of nowhere.
                    if (LinkWheatInfo.isActive(curLinkWheatInfo)) {
                        animEmjoModel.isLinkWheat = true;
                        animEmjoModel.linkWheatIndex = curLinkWheatInfo.getIndex();
                        LogUtils.e("RoomRoom" + "------------" + curLinkWheatInfo.getIndex());
                    }
                    // The sender picks the animation frame index once and sends it inside the
                    // emoji model. Type 1 emoji keep their default index.
                    if (animEmjoModel.getType() != 1) {
                        int index = CommonUtil.getInstance().getRandomInt(animEmjoModel.getImages().size() - 1, 0);
                        LogUtils.e("RoomRoom" + "------------" + "index=" + index);
                        animEmjoModel.setAnimIndex(index);
                    }
                    livePresenter.sendEmojiMessage(animEmjoModel, userChatMember);
                    mSendEmojiDialog.dismissAllowingStateLoss();
                }

            }
        });
    }


    /**
     * The dialog is reused. It is dismissed first if still attached, so show does not fail on an
     * added fragment.
     */
    private void itMessageDialog() {
        if (liveMessageDialog == null) {
            liveMessageDialog = new LiveMessageDialog();
        }
        FragmentManager fm = getSupportFragmentManager();

        if (liveMessageDialog.isAdded() || liveMessageDialog.isVisible() || liveMessageDialog.isRemoving()) {
            liveMessageDialog.dismissAllowingStateLoss();
        }
        liveMessageDialog.show(fm, "liveMessageDialog");
    }


    /**
     * type is a seat index from 0 to 7, or 999 for the host. The seat is read at open time and
     * passed to the dialog serialized. The listener is replaced on every call.
     */
    private void showLivePersonDialog(int type) {
        if (livePersonDialog == null) {
            livePersonDialog = new LivePersonDialog();
        }
        FragmentManager fm = getSupportFragmentManager();
        if (livePersonDialog.isAdded() || livePersonDialog.isVisible() || livePersonDialog.isRemoving()) {
            livePersonDialog.dismissAllowingStateLoss();
        }
        livePersonDialog.setLivePersonListener(new LivePersonDialog.OnLivePersonLister() {
            @Override
            public void onGiftClick(LinkWheatInfo linkWheatInfo) {
                showGiftDialog(new ArrayList<LinkWheatInfo>(), linkWheatInfo.getChatRoomMember());
            }

            /**
             *
             * @param index 999 代表最上面的主持位
             * @param option
             */
            @Override
            public void onOptionClick(int index, String option) {
                // Resolves the seat the option applies to: the host seat from the head view for
                // 999, otherwise the numbered seat.
                MVPMessage message = newAvChatMessage();
                LinkWheatInfo fromLinkWheatInfo;
                if (index == silenceWheatLocation) {
                    fromLinkWheatInfo = getBinding().liveHeadView.getHostLinkWheatInfo();
                } else {
                    fromLinkWheatInfo = linkWheatList.get(index);
                }
                MVPMessage message1 = newLinkPresenterMessage();
                switch (option) {
                    // The owner and admins finish the seat outright. Others may act only on their
                    // own seat: a seat with status 5 or 7 is refused, nothing happens when not
                    // seated, and otherwise a mute request with false is sent and the user's own
                    // seat state is swapped.
                    case "取消闭麦位":
                        if (!AVChatInfo.isMicEnabled()) {
                            if (userChatMember.getMemberType() == MemberType.ADMIN) {
                                avChatRoom.finishLinkWheat(fromLinkWheatInfo, message);
                            } else {
                                if (fromLinkWheatInfo.getStatus() == 5 || fromLinkWheatInfo.getStatus() == 7) {
                                    MessageToast.show(mContext, "该麦位被主播屏蔽");
                                    return;
                                }

                                if (curLinkWheatInfo == null) {
                                    return;
                                }
                                // 切换禁麦状态
                                message1.obj = false;
                                avChatRoom.setMicrophoneMute(message1);
                                avChatRoom.swapLinkWheatState(curLinkWheatInfo, message);
                            }
                        } else {
                            avChatRoom.finishLinkWheat(fromLinkWheatInfo, message);
                        }
                        break;
                    // The owner and admins pause the chosen seat. Others, when seated, send a mute
                    // request with true and swap their own seat state.
                    case "设为闭麦位":
                        if (!AVChatInfo.isMicEnabled()) {
                            if (userChatMember.getMemberType() == MemberType.ADMIN) {
                                avChatRoom.toggleLinkWheatPause(fromLinkWheatInfo, message);
                            } else {
                                if (curLinkWheatInfo == null) {
                                    return;
                                }
                                // 切换禁麦状态
                                message1.obj = true;
                                avChatRoom.setMicrophoneMute(message1); // 切换状态
                                avChatRoom.swapLinkWheatState(curLinkWheatInfo, message); // 更新队列信息
                            }
                        } else {
                            avChatRoom.toggleLinkWheatPause(fromLinkWheatInfo, message);
                        }
                        break;
                    case "抱TA下麦":
                        // finishLinkWheat is how a person is moved off a seat, here and in onKickOut.
                        avChatRoom.finishLinkWheat(fromLinkWheatInfo, message);
                        break;
                    // Only members of type ADMIN can swap in. They are refused while already
                    // seated. Otherwise the target seat is first finished with its own message,
                    // then assigned to this user, and the returned seat becomes curLinkWheatInfo.
                    case "换我上麦":
                        if (userChatMember.getMemberType() == MemberType.ADMIN) {
                            if (curLinkWheatInfo != null) {
                                if (wheatPlaceAdapter.getItem(curLinkWheatInfo.getIndex()).getStatus() == 3) {
                                    MessageToast.show(mContext, "麦位已关闭");
                                } else {
                                    MessageToast.show(mContext, "您已在麦上");
                                }
                                return;
                            }
                            avChatRoom.finishLinkWheat(fromLinkWheatInfo, newAvChatMessage());
                            message.obj = userChatMember;
                            curLinkWheatInfo = avChatRoom.assignLinkIndex(fromLinkWheatInfo, message, index);
                        }
                        break;
                    // Local state is reset right away: seat cleared, presenter position -1, SDK
                    // mic muted, mic button hidden. It does not wait for the queue notification.
                    case "下麦旁听":
                        if (curLinkWheatInfo != null) {
                            //先取消麦位
                            avChatRoom.stopLinkWheat(curLinkWheatInfo, message);
                            curLinkWheatInfo = null;
                            setMicMute(false);
                            livePresenter.setPosition(-1);
                            getBinding().roomBottomBinding.rlMike.setVisibility(View.GONE);
                        }

                        break;
                    // Locks the chosen seat through rejectLinkWheat.
                    case "锁麦":
                        avChatRoom.rejectLinkWheat(fromLinkWheatInfo, message);
                        break;
                    default:
                        break;
                }
            }

            // The occupant is taken off the seat first, with a separate message, and then kicked,
            // using the member carried in message.obj.
            @Override
            public void onKickOut(LinkWheatInfo linkWheatInfo) {
                //将麦上人员抱下麦并踢出房间
                MVPMessage message = newAvChatMessage();
                message.obj = linkWheatInfo.getChatRoomMember();
                avChatRoom.finishLinkWheat(linkWheatInfo, newAvChatMessage());
                avChatRoom.kickMember(message);
            }

            // Toggles admin status for the chosen member through AvChatRoom.
            @Override
            public void onSetManager(ChatRoomMember chatRoomMember) {

                //设为管理员
                MVPMessage message = newAvChatMessage();
                message.obj = chatRoomMember;
                avChatRoom.toggleManager(message);
            }

            // Toggles the chat mute for the chosen member through AvChatRoom.
            @Override
            public void onMuteMember(ChatRoomMember chatRoomMember) {
                //禁言
                MVPMessage message = newAvChatMessage();
                message.obj = chatRoomMember;
                avChatRoom.toggleMuted(message);
            }
        });
        // The dialog receives the seat index, the seat itself, the current member and an isWheat
        // flag set to true.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        LinkWheatInfo linkWheatInfo;
        if (type == silenceWheatLocation) {
            linkWheatInfo = getBinding().liveHeadView.getHostLinkWheatInfo();
        } else {
            linkWheatInfo = linkWheatList.get(type);
        }
        bundle.putSerializable("linkWheatInfo", linkWheatInfo);
        bundle.putSerializable("userChatMember", userChatMember);
        bundle.putBoolean("isWheat", true);
        livePersonDialog.setArguments(bundle);
        livePersonDialog.show(fm, "livePersonDialog");
    }

    /**
     * 点击房主头像
     */
    private void showHomeOwnerDialog() {
        // The dialog and its listener are created once. A gift tap uses the cached owner member
        // when there is one. Otherwise it sets pendingHomeOwnerAction to 2 and fetches the owner,
        // and the 7777 reply opens the panel.
        if (liveHomeOwnerDialog == null) {
            liveHomeOwnerDialog = new LiveHomeOwnerDialog();
            liveHomeOwnerDialog.setOwnerListener(new LiveHomeOwnerDialog.OnLiveHomeOwnerLister() {
                @Override
                public void onGiftClick() {
                    if (homeOwnerMember == null) {
                        //获取房主当前信息再赠送
                        pendingHomeOwnerAction = 2;
                        avChatRoom.fetchHomeOwnerMember(newAvChatMessage());
                    } else {
                        pendingHomeOwnerAction = 1;
                        showGiftDialog(new ArrayList<LinkWheatInfo>(), homeOwnerMember);
                    }
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfo);
        liveHomeOwnerDialog.setArguments(bundle);
        liveHomeOwnerDialog.show(getSupportFragmentManager(), "mLiveHomeOwnerDialog");
    }


    /**
     * Builds the seat grid, the header listeners, the chat list, the game banner and the gift
     * keyboard. It reads roomInfo without null checks, so it must run after initData's room check.
     */
    private void initViews() {


        getBinding().liveHeaderView.setData(getSupportFragmentManager());
        // A four-column grid, so the eight seats form two rows.
        getBinding().roomWheatPlaceBinding.recyclerView.setLayoutManager(LayoutManagerUtil.createGrid(this, 4));
        // Eight placeholder seats with indices 0 to 7. The adapter receives this same list object,
        // and updateWheatList later fills it in place.
        linkWheatList.clear();
        for (int i = 0; i < 8; i++) {
            LinkWheatInfo linkWheatInfo = new LinkWheatInfo();
            linkWheatInfo.setIndex(i);
            linkWheatList.add(linkWheatInfo);
        }
        wheatPlaceAdapter = new WheatPlaceAdapter(linkWheatList);
        wheatPlaceAdapter.setActivity(this);
        getBinding().roomWheatPlaceBinding.recyclerView.setAdapter(wheatPlaceAdapter);
        //麦序表
        wheatPlaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Seat taps: blocked before joining or without a member record. The seat object is
            // read from the view tag, not from the adapter position.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击麦位事件
                if (!joined) {
                    MessageToast.show(mContext, "正在加入房间，请稍后");
                    return;
                }
                LinkWheatInfo linkWheatInfo = (LinkWheatInfo) view.getTag();
                if (userChatMember == null) return;
                // Status 0 or 4: the owner and admins get the seat dialog, and others take the
                // seat directly unless already seated. Status 1 refuses with a toast. Status 2, 5,
                // 6 or 7 shows the occupant. Status 3 refuses ordinary users and opens the seat
                // dialog for the owner and admins.
                switch (linkWheatInfo.getStatus()) {
                    case 0:
                    case 4:
                        if (!AVChatInfo.isMicEnabled()) {
                            //判断是不是管理员
                            if (userChatMember.getMemberType() == MemberType.ADMIN) {
                                showEvenWheatDialog(position);
                            } else {
                                if (curLinkWheatInfo != null) {
                                    if (wheatPlaceAdapter.getItem(curLinkWheatInfo.getIndex()).getStatus() == 3) {
                                        MessageToast.show(mContext, "麦位已关闭");
                                    } else {
                                        MessageToast.show(mContext, "您已在麦上");
                                    }
                                    return;
                                }
                                MVPMessage message = newAvChatMessage();
                                message.obj = userChatMember;
                                // The seat returned by assignLinkIndex becomes curLinkWheatInfo
                                // immediately.
                                curLinkWheatInfo = avChatRoom.assignLinkIndex(linkWheatInfo, message, position);
                            }
                        } else {
                            //房主上麦直接打开麦位
                            showEvenWheatDialog(position);
                        }

                        break;
                    case 1:
                        MessageToast.show(mContext, "该麦位正在被申请,\n请尝试申请其他麦位");
                        break;
                    case 2:
                    case 6:
                    case 5:
                    case 7:
                        //上麦显示麦上个人信息弹框
                        showLivePersonDialog(position);
                        break;
                    case 3:
                        if (!AVChatInfo.isMicEnabled() && userChatMember.getMemberType() != MemberType.ADMIN) {
                            MessageToast.show(mContext, "该麦位已被关闭");
                        } else {
                            showEvenWheatDialog(position);
                        }
                        break;
                    default:
                        break;

                }
            }
        });
        // On liveHeaderView, onMemberSelected toggles admin, onWheatRejected kicks the seat's
        // member, onMemberRemoved toggles mute, and onWheatAccepted opens the gift panel for the
        // seat's member.
        getBinding().liveHeaderView.setOnLiveHeaderPersonLister(new LiveHeaderView.OnLiveHeaderPersonLister() {
            @Override
            public void onMemberSelected(ChatRoomMember chatRoomMember) {
                //设为管理员
                MVPMessage message = newAvChatMessage();
                message.obj = chatRoomMember;
                avChatRoom.toggleManager(message);
            }

            @Override
            public void onWheatRejected(LinkWheatInfo linkWheatInfo) {
                //踢出房间
                MVPMessage message = newAvChatMessage();
                message.obj = linkWheatInfo.getChatRoomMember();
                avChatRoom.kickMember(message);
            }

            @Override
            public void onMemberRemoved(ChatRoomMember chatRoomMember) {
                //禁言
                MVPMessage message = newAvChatMessage();
                message.obj = chatRoomMember;
                avChatRoom.toggleMuted(message);
            }

            @Override
            public void onWheatAccepted(LinkWheatInfo linkWheatInfo) {
                //送礼物
                showGiftDialog(new ArrayList<LinkWheatInfo>(), linkWheatInfo.getChatRoomMember());
            }

            /**
             * 抱TA上麦的点击事件
             * @param chatRoomMember
             * @param operation
             */
            @Override
            public void onMemberOptionChosen(ChatRoomMember chatRoomMember, String operation) {
                // Picks a seat, remembers the member and the seat, then fetches normal members
                // with arg1 set to 2. The 10000 handler checks that the member is still listed
                // before it fetches the queue again. inviteToWheat later uses the remembered
                // member and seat.
                switch (operation) {
                    case "抱TA上麦":
                        if (selectWheatDialog == null) {
                            selectWheatDialog = new SelectWheatDialogFragment();
                        }
                        selectWheatDialog.setSelectWheatListener(new SelectWheatDialogFragment.OnSelectWheatLister() {
                            @Override
                            public void onWheatSelected(int index) {
                                //返回选择的麦位
                                showLoadingView();
                                queueMember = chatRoomMember;
                                selectPosition = index;
                                MVPMessage message = newAvChatMessage();
                                message.obj = MemberQueryType.NORMAL;
                                message.arg1 = 2;
                                avChatRoom.fetchRoomMembers(message);
                            }
                        });
                        selectWheatDialog.show(getSupportFragmentManager(), "selectWheatDialogFragment");
                        break;
                }

            }
        });
        // The head view's listener follows the same pattern: onMemberAvatarClick toggles admin,
        // onHostInfoClick gifts the host, onGuardInfoClick kicks, onMemberNameClick toggles mute,
        // and onMemberAction starts the pull-onto-seat flow.
        getBinding().liveHeadView.setOnChatRoomPersonLister(new ChatRoomHeadView.OnChatRoomPersonLister() {
            @Override
            public void onMemberAvatarClick(ChatRoomMember chatRoomMember) {
                //设管理员
                MVPMessage message = newAvChatMessage();
                message.obj = chatRoomMember;
                avChatRoom.toggleManager(message);
            }

            @Override
            public void onHostInfoClick(LinkWheatInfo linkWheatInfo) {
                //给主持人送礼物
                showGiftDialog(new ArrayList<LinkWheatInfo>(), linkWheatInfo.getChatRoomMember());
            }

            @Override
            public void onGuardInfoClick(LinkWheatInfo linkWheatInfo) {
                //踢出房间
                MVPMessage message = newAvChatMessage();
                message.obj = linkWheatInfo.getChatRoomMember();
                avChatRoom.kickMember(message);
            }

            @Override
            public void onMemberNameClick(ChatRoomMember chatRoomMember) {
                //禁言
                MVPMessage message = newAvChatMessage();
                message.obj = chatRoomMember;
                avChatRoom.toggleMuted(message);
            }


            @Override
            public void onMemberAction(ChatRoomMember chatRoomMember, String operation) {
                switch (operation) {
                    case "抱TA上麦":
                        if (selectWheatDialog == null) {
                            selectWheatDialog = new SelectWheatDialogFragment();
                        }
                        selectWheatDialog.setSelectWheatListener(new SelectWheatDialogFragment.OnSelectWheatLister() {
                            @Override
                            public void onWheatSelected(int index) {
                                //返回选择的麦位
                                showLoadingView();
                                queueMember = chatRoomMember;
                                selectPosition = index;
                                MVPMessage message = newAvChatMessage();
                                message.obj = MemberQueryType.NORMAL;
                                message.arg1 = 2;
                                avChatRoom.fetchRoomMembers(message);
                            }
                        });
                        selectWheatDialog.show(getSupportFragmentManager(), "selectWheatDialogFragment");
                        break;
                }

            }
        });
        // Chat list setup. chatMessages is the adapter's data. Items are spaced with a transparent
        // 5 dp divider.
        chatMessages = new ArrayList<>();

        //聊天信息
        linearLayoutManager = LayoutManagerUtil.createLinear(this, true, false);
        getBinding().recyclerViewChat.setLayoutManager(linearLayoutManager);
        getBinding().recyclerViewChat.addItemDecoration(new RecycleViewDivider(mContext, 1, UiUtil.dip2px(5), ContextCompat.getColor(mContext, R.color.transparent)));
        liveChatAdapter = new LiveChatAdapter(chatMessages);
        getBinding().recyclerViewChat.setAdapter(liveChatAdapter);
        // A header row shows the server copy of the announcement, and is hidden when the
        // announcement is empty.
        View inflate = getLayoutInflater().inflate(R.layout.live_message_hint, null);
        RoundLinearLayout rllAnnouncementGroup = (RoundLinearLayout) inflate.findViewById(R.id.rll_announcement_group);
        TextView tvAnnouncementContent = (TextView) inflate.findViewById(R.id.tv_announcement_content);
        if (TextUtils.isEmpty(roomInfo.announcement)) {
            rllAnnouncementGroup.setVisibility(View.GONE);
        } else {
            rllAnnouncementGroup.setVisibility(View.VISIBLE);
            tvAnnouncementContent.setText(roomInfo.announcement);
        }
        liveChatAdapter.addHeaderView(inflate);
        // The background falls back to the owner's avatar when the room has no background image.
        if (TextUtils.isEmpty(roomInfo.backgroundImg)) {
            ImageDisplayHelper.getInstance().display(this, getBinding().roomBgBinding.ivBackground, roomInfo.headerImg);

        } else {
            ImageDisplayHelper.getInstance().display(this, getBinding().roomBgBinding.ivBackground, roomInfo.backgroundImg);
        }

        // Only the room creator can open room management, and only by tapping a type 1 attachment.
        liveChatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatMessageAttachment attachment = (ChatMessageAttachment) view.getTag();
                if (attachment.type == 1) {
                    //房间创建者进入房间管理
                    if (userChatMember != null && userChatMember.getMemberType() == MemberType.CREATOR) {
                        ARouter.getInstance().build("/activity/RoomManageActivity").withParcelable("roomInfo", roomInfo).navigation();
                    }
                }
            }
        });

        // Banner images are added in the order egg, turntable, box, one for each allowGame flag
        // that is set. The click handler switches on the drawable id at the tapped position, so
        // each tap maps to the game that image stands for.
        BannerImageLoader mImageLoader = new BannerImageLoader();
        getBinding().bannerEgg.setAdapter(mImageLoader);
        getBinding().bannerEgg.setIndicator(new CircleIndicator(this));
        getBinding().bannerEgg.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        List<Integer> bannerImages = new ArrayList<>();
        AllowGameInfo allowGame = roomInfo.allowGame;
        if (allowGame.goldenegg) {
            getBinding().bannerEgg.setVisibility(View.VISIBLE);
            bannerImages.add(R.drawable.egg_gift);
        }
        if (allowGame.turntable) {
            getBinding().bannerEgg.setVisibility(View.VISIBLE);
            bannerImages.add(R.drawable.icon_chat_game_big);
        }
        if (allowGame.openbox) {
            getBinding().bannerEgg.setVisibility(View.VISIBLE);
            bannerImages.add(R.drawable.icon_chat_game_bao_box);
        }
        getBinding().bannerEgg.setDatas(bannerImages);
        mImageLoader.setType(1);
        getBinding().bannerEgg.isAutoLoop(true);
        getBinding().bannerEgg.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Game dialogs get the host as a named receiver only when the host seat is active
                // and held by someone other than the current user.
                LinkWheatInfo linkWheatInfo = getBinding().liveHeadView.getHostLinkWheatInfo();
                ChatRoomMember member = null;
                if (linkWheatInfo != null && LinkWheatInfo.isActive(linkWheatInfo)) {
                    if (linkWheatInfo.getChatRoomMember().getAccount().equals(userChatMember.getAccount())) {
                        member = null;
                    } else {
                        member = linkWheatInfo.getChatRoomMember();
                    }
                }
                FragmentManager fm = getSupportFragmentManager();
                // Each game dialog gets the receivers, the room, the chat-room scene and the
                // room's game tags. The turntable instance is cached and dismissed before showNow;
                // egg and box dialogs are recreated on every tap.
                switch (bannerImages.get(position)) {
                    case R.drawable.egg_gift:
                        smashGoldenEggsDialog = new SmashGoldenEggsDialog();
                        Bundle bundle1 = new Bundle();
                        bundle1.putParcelableArrayList("userList", livePresenter.buildReceivers(linkWheatList, member));
                        bundle1.putParcelable("roomInfo", roomInfo);
                        bundle1.putString("gameScene", GameSceneType.CHAT_ROOM.getValue());
                        bundle1.putStringArrayList("tags", roomInfo.tags.gametag);
                        smashGoldenEggsDialog.setArguments(bundle1);
                        smashGoldenEggsDialog.show(fm, "smashGoldenEggsDialog");
                        break;
                    case R.drawable.icon_chat_game_bao_box:
                        openTreasureBoxDialog = new OpenTreasureBoxDialog();
                        Bundle bundle2 = new Bundle();
                        bundle2.putParcelable("roomInfo", roomInfo);
                        bundle2.putParcelableArrayList("userList", livePresenter.buildReceivers(linkWheatList, member));
                        bundle2.putString("gameScene", GameSceneType.CHAT_ROOM.getValue());
                        bundle2.putStringArrayList("tags", roomInfo.tags.gametag);
                        openTreasureBoxDialog.setArguments(bundle2);
                        openTreasureBoxDialog.show(fm, "smashGoldenEggsDialog");
                        break;
                    case R.drawable.icon_chat_game_big:
                        if (bigTurntableDialog == null) {
                            bigTurntableDialog = new BigTurntableDialog();
                        }
                        FragmentManager fm1 = getSupportFragmentManager();
                        if (bigTurntableDialog.isAdded() || bigTurntableDialog.isVisible() || bigTurntableDialog.isRemoving()) {
                            bigTurntableDialog.dismissAllowingStateLoss();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("userList", livePresenter.buildReceivers(linkWheatList, member));
                        bundle.putParcelable("roomInfo", roomInfo);
                        bundle.putString("gameScene", GameSceneType.CHAT_ROOM.getValue());
                        bundle.putStringArrayList("tags", roomInfo.tags.gametag);
                        bigTurntableDialog.setArguments(bundle);
                        bigTurntableDialog.showNow(fm1, "bigTurntableDialog");
                        break;
                    default:
                        break;

                }
            }
        });
        getBinding().bannerEgg.start();


        // First setup of the gift keyboard, with every seat as a candidate receiver and no named
        // member.
        getBinding().giftKeyboardView.setupWithActivity(ChatRoomActivity.this,
                bindUntilEvent(ActivityEvent.DESTROY),
                livePresenter,
                getSupportFragmentManager(),
                GiftSceneEnum.CHAT_ROOM.getValue(),
                livePresenter.buildReceivers(linkWheatList, null),
                roomInfo.allowGame != null && roomInfo.allowGame.luckygift);
        // A touch-down on the effect view closes an open gift keyboard and consumes the event;
        // otherwise the touch passes through.
        getBinding().svgaImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getBinding().giftKeyboardView.isKeyboardVisible()) {
                        getBinding().giftKeyboardView.toggleKeyboard();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 更新麦序表
     */
    protected void updateWheatList(List<Entry<String, String>> entryList) {
        // Rebuilds all eight seats from the chat-room queue entries. Entries without the "queue_"
        // key prefix or with an empty value are skipped. An entry decoded with index 3 replaces
        // slot 3, and index 999 goes to the head view. When no host entry arrives, the head view
        // is reset to an empty seat. Afterwards, the user's own seat decides the mic and role:
        // status 2 unmutes the SDK mic and calls setUserRole(false); any other case mutes it and
        // calls setUserRole(true).
        linkWheatList.clear();
        for (int i = 0; i < 8; i++) {
            LinkWheatInfo linkWheatInfo = new LinkWheatInfo();
            linkWheatInfo.setIndex(i);
            linkWheatList.add(linkWheatInfo);
        }
        // A null entry list leaves all eight seats empty and returns before touching
        // curLinkWheatInfo or the head view.
        if (entryList == null) {
            wheatPlaceAdapter.notifyDataSetChanged();
            return;
        }
        boolean isHomeOwner = false;
        for (Entry<String, String> entry : entryList) {
            if (TextUtils.isEmpty(entry.key) || !entry.key.startsWith("queue_") || TextUtils.isEmpty(entry.value))
                continue;
            LinkWheatInfo linkWheatInfo = new GsonImplHelp().fromJson(entry.value, LinkWheatInfo.class);
            // Indices other than 0 to 7 and 999 are dropped, so a bad entry cannot index past the
            // list.
            if (!isWheatIndexInRange(linkWheatInfo.getIndex())) {
                continue;
            }
            ChatRoomMember member = linkWheatInfo.getChatRoomMember();
            // Only the user's own entry changes curLinkWheatInfo: active sets it, inactive clears
            // it. If no entry is for this user, the previous value stays.
            if (member != null && TextUtils.equals(member.getAccount(), AVChatInfo.getAnchorId())) {
                if (LinkWheatInfo.isActive(linkWheatInfo)) {
                    curLinkWheatInfo = linkWheatInfo;
                    LogUtils.e("RoomRoom" + "--------------------" + "存在麦位上");
                } else {
                    curLinkWheatInfo = null;
                    LogUtils.e("RoomRoom" + "--------------------" + "不存在麦位上");
                }

            }
            if (linkWheatInfo.getIndex() == silenceWheatLocation) {
                getBinding().liveHeadView.setHostInfo(linkWheatInfo);
                isHomeOwner = true;
            } else {
                linkWheatList.set(linkWheatInfo.getIndex(), linkWheatInfo);
            }
        }
        if (!isHomeOwner) {
            getBinding().liveHeadView.setHostInfo(new LinkWheatInfo());
        }

        wheatPlaceAdapter.notifyDataSetChanged();
        if (curLinkWheatInfo != null) {
            getBinding().roomBottomBinding.rlMike.setVisibility(View.VISIBLE);
            if (curLinkWheatInfo.getStatus() == 2) {
                setMicMute(true);
                avChatRoom.setUserRole(false);
            } else {
                setMicMute(false);
                avChatRoom.setUserRole(true);
            }
        } else {
            setMicMute(false);
            avChatRoom.setUserRole(true);
        }
    }


    /**
     * 获取麦序表
     */
    protected ArrayList<LinkWheatInfo> buildWheatQueue(List<Entry<String, String>> entryList) {
        // Builds a nine-slot copy for ChatMemberActivity and inviteToWheat. Slots 0 to 7 are the
        // numbered seats, and the host entry (999) is stored in the last slot, index 8. It does
        // not touch linkWheatList.
        ArrayList<LinkWheatInfo> data = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            LinkWheatInfo linkWheatInfo = new LinkWheatInfo();
            linkWheatInfo.setIndex(i);
            data.add(linkWheatInfo);
        }
        // With no entries, nine empty placeholder seats are returned.
        if (entryList == null) {
            return data;
        }
        for (Entry<String, String> entry : entryList) {
            if (TextUtils.isEmpty(entry.key) || !entry.key.startsWith("queue_") || TextUtils.isEmpty(entry.value))
                continue;
            LinkWheatInfo linkWheatInfo = new GsonImplHelp().fromJson(entry.value, LinkWheatInfo.class);
            if (linkWheatInfo.getIndex() == silenceWheatLocation) {
                data.set(data.size() - 1, linkWheatInfo);
            } else if (linkWheatInfo.getIndex() >= 0 && linkWheatInfo.getIndex() < data.size()) {
                data.set(linkWheatInfo.getIndex(), linkWheatInfo);
            }
        }
        return data;
    }

    /**
     * @param index
     */
    private void showEvenWheatDialog(int index) {
        // The dialog and its listener are created once. The listener therefore reads
        // linkWheatList, curLinkWheatInfo and the member at the moment an option is tapped, not at
        // the moment the dialog was opened.
        if (evenWheatDialog == null) {
            evenWheatDialog = new EvenWheatDialogFragment();
            evenWheatDialog.setWheatListener(new EvenWheatDialogFragment.OnEvenWheatLister() {
                @Override
                public void onOptionSelected(int position, String operation) {
                    MVPMessage message = newAvChatMessage();
                    LinkWheatInfo fromLinkWheatInfo;
                    // For the host seat, a fresh seat with index 999 is used instead of the head
                    // view's copy.
                    if (position == silenceWheatLocation) {
                        fromLinkWheatInfo = new LinkWheatInfo();
                        fromLinkWheatInfo.setIndex(silenceWheatLocation);
                    } else {
                        fromLinkWheatInfo = linkWheatList.get(position);
                    }
                    switch (operation) {
                        // Remembers the seat, then fetches the queue with what set to 2.
                        case "抱用户上麦":
                            showLoadingView();
                            selectPosition = fromLinkWheatInfo.getIndex();
                            message.what = 2;
                            avChatRoom.fetchQueue(message);
                            break;
                        // Refused while already seated. On the host seat, admins and the owner get
                        // an extra check of their recorded seat, and then the seat is assigned. On
                        // numbered seats, only admins are assigned; for anyone else this option
                        // does nothing.
                        case "解锁并上麦":
                        case "上麦":
                            if (checkSelfOnWheat()) {
                                MessageToast.show(mContext, "您已在麦上");
                                return;
                            }
                            //防止多选
                            if (position == silenceWheatLocation) {
                                //判断是不是管理员或房主
                                if ((userChatMember.getMemberType() == MemberType.ADMIN
                                        || userChatMember.getAccount().equals(AVChatInfo.getUserId()))) {
                                    // An admin or owner whose recorded seat is the host seat is
                                    // told either that the seat is closed (head status 3) or that
                                    // they are already seated. A recorded seat that is an active
                                    // numbered seat also counts as seated.
                                    if (curLinkWheatInfo != null) {
                                        if (curLinkWheatInfo.getIndex() == silenceWheatLocation) {
                                            if (getBinding().liveHeadView.getHostLinkWheatInfo() != null &&
                                                    getBinding().liveHeadView.getHostLinkWheatInfo().getStatus() == 3) {
                                                MessageToast.show(mContext, "麦位已关闭");
                                            } else {
                                                MessageToast.show(mContext, "您已在麦上");
                                            }
                                            return;
                                        } else if (LinkWheatInfo.isActive(wheatPlaceAdapter.getItem(curLinkWheatInfo.getIndex()))) {
                                            MessageToast.show(mContext, "您已在麦上");
                                            return;
                                        }
                                    }
                                }

                                message.obj = userChatMember;
                                curLinkWheatInfo = avChatRoom.assignLinkIndex(fromLinkWheatInfo, message, position);
                            } else {
                                if (userChatMember.getMemberType() == MemberType.ADMIN) {
                                    if (curLinkWheatInfo != null) {
                                        if (curLinkWheatInfo.getIndex() == silenceWheatLocation && LinkWheatInfo.isActive(curLinkWheatInfo)) {
                                            MessageToast.show(mContext, "您已在麦上");
                                            return;
                                        } else if (wheatPlaceAdapter.getItem(curLinkWheatInfo.getIndex()).getStatus() == 3) {
                                            MessageToast.show(mContext, "麦位已关闭");
                                        } else {
                                            MessageToast.show(mContext, "您已在麦上");
                                        }
                                        return;
                                    }
                                    message.obj = userChatMember;
                                    curLinkWheatInfo = avChatRoom.assignLinkIndex(fromLinkWheatInfo, message, position);
                                }
                            }
                            break;
                        // Both unlock options clear the seat with finishLinkWheat. Pausing and
                        // locking use toggleLinkWheatPause and rejectLinkWheat.
                        case "取消闭麦":
                        case "解锁":
                            avChatRoom.finishLinkWheat(fromLinkWheatInfo, message);
                            break;
                        case "设为闭麦":
                            avChatRoom.toggleLinkWheatPause(fromLinkWheatInfo, message);
                            break;
                        case "锁麦":
                            avChatRoom.rejectLinkWheat(fromLinkWheatInfo, message);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        // The dialog is dismissed first if still attached. It then receives the seat index, that
        // seat's status (0 for a host seat that does not exist yet) and the current member.
        FragmentManager fm = getSupportFragmentManager();
        if (evenWheatDialog.isAdded() || evenWheatDialog.isVisible() || evenWheatDialog.isRemoving()) {
            evenWheatDialog.dismissAllowingStateLoss();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        if (index == silenceWheatLocation) {
            LinkWheatInfo linkWheatInfo = getBinding().liveHeadView.getHostLinkWheatInfo();
            if (linkWheatInfo == null) {
                linkWheatInfo = new LinkWheatInfo();
            }
            bundle.putInt("status", linkWheatInfo.getStatus());
        } else {
            bundle.putInt("status", linkWheatList.get(index).getStatus());
        }
        bundle.putSerializable("chatRoomMember", userChatMember);
        evenWheatDialog.setArguments(bundle);
        evenWheatDialog.show(fm, "evenWheatDialogFragment");
    }


    /**
     * 展示消息跑马灯
     *
     * @param chatAttachment
     */
    public void showChatAttachment(ChatMessageAttachment chatAttachment) {
        // Null attachments are ignored; others are added to the scrolling barrage.
        if (chatAttachment == null) return;
        getBinding().barrageView.addMessage(this, chatAttachment);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).titleBar(getBinding().view).statusBarDarkFont(isDark()).init();
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Plays a full-screen gift effect chosen by the URL: ".svga" uses the SVGA player, ".webp"
     * plays once as WebP, and anything else plays once as a GIF. Every path ends with
     * pollGiftQueue and showNextGift, including parse errors and exceptions, so one bad effect
     * cannot stall the gift queue.
     */
    private void playGiftEffect(GiftInfo giftInfo) {
        try {
            getBinding().svgaImageView.setVisibility(View.VISIBLE);
            if (giftInfo.effectUrl.contains(".svga")) {
                SVGAParser parser = new SVGAParser(ChatRoomActivity.this);

                parser.decodeFromURL(new URL(giftInfo.effectUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        getBinding().svgaImageView.setImageDrawable(drawable);
                        getBinding().svgaImageView.startAnimation();
                        // The gift sound plays alongside the SVGA animation. The listener stops
                        // the player when the player reports a stop.
                        if (!TextUtils.isEmpty(giftInfo.soundUrl)) {
                            MediaUtil.getInstance().play(giftInfo.soundUrl);
                            MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                                @Override
                                public void onStop() {
                                    MediaUtil.getInstance().stop();
                                }
                            });
                        }
                        getBinding().svgaImageView.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            // Runs once the animation finishes. It clears the drawable, stops the
                            // sound and advances the gift queue.
                            @Override
                            public void onFinished() {
                                //回调一次
                                getBinding().svgaImageView.setImageDrawable(null);
                                MediaUtil.getInstance().stop();
                                livePresenter.pollGiftQueue();
                                livePresenter.showNextGift();
                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int frame, double percentage) {

                            }
                        });
                    }

                    @Override
                    public void onError() {
                        //解析失败
                        livePresenter.pollGiftQueue();
                        livePresenter.showNextGift();
                    }
                });
            } else {
                // WebP and GIF effects hide the view when playback completes. The SVGA path only
                // clears the drawable.
                if (giftInfo.effectUrl.contains(".webp")) {
                    ImageDisplayHelper.getInstance().loadWebp(this, giftInfo.effectUrl,
                            getBinding().svgaImageView,
                            1, new ImageDisplayHelper.GifListener() {
                                @Override
                                public void gifPlayComplete() {
                                    getBinding().svgaImageView.setVisibility(View.GONE);
                                    getBinding().svgaImageView.setImageDrawable(null);
                                    livePresenter.pollGiftQueue();
                                    livePresenter.showNextGift();
                                }
                            });
                } else {
                    ImageDisplayHelper.getInstance().loadOneTimeGif(this,
                            giftInfo.effectUrl,
                            getBinding().svgaImageView,
                            1, new ImageDisplayHelper.GifListener() {
                                @Override
                                public void gifPlayComplete() {
                                    getBinding().svgaImageView.setVisibility(View.GONE);
                                    getBinding().svgaImageView.setImageDrawable(null);
                                    livePresenter.pollGiftQueue();
                                    livePresenter.showNextGift();
                                }
                            });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            livePresenter.pollGiftQueue();
            livePresenter.showNextGift();
        }

    }


    @Override
    public void handleMessage(MVPMessage message) {
        // Messages whose tag matches none of the three classes are dropped.
        if (TextUtils.equals(message.tag, LivePresenter.class.getSimpleName())) {
            handleLivePresenterMessage(message);
        } else if (TextUtils.equals(message.tag, AvChatRoom.class.getSimpleName())) {
            handleAvChatMessage(message);
        } else if (TextUtils.equals(message.tag, LinkPresenter.class.getSimpleName())) {
            handleLinkPresenterMessage(message);
        }
    }

    /**
     * Game definitions keyed by game id. MSG_GAME_MESSAGE and the lookups in getGameResultEvent
     * fill it. showPrize needs an entry to map result item ids to prizes.
     */
    private Map<String, GameMessageInfo> mMessageInfoMap;

    /**
     * Handles LivePresenter replies: follow state, gifts, chat-room messages, kicks, music state,
     * rank ticks, speaker levels, games and mic income.
     */
    private void handleLivePresenterMessage(MVPMessage message) {
        switch (message.what) {
            // The server confirmed the follow or unfollow. The room flag and the attention display
            // follow it; the favourite icon was already flipped on tap.
            case LivePresenter.MSG_FOLLOWED:
                roomInfo.follower = true;
                getBinding().liveHeadView.setAttention(1);
                break;
            case LivePresenter.MSG_UNFOLLOWED:
                roomInfo.follower = false;
                getBinding().liveHeadView.setAttention(2);
                break;
            case LivePresenter.MSG_GIFT_SENT: {
                GiftInfo giftInfo = (GiftInfo) message.obj;
                //发金币
                int coinValue = giftInfo.sendCount * giftInfo.coinPrice * giftInfo.userList.size();
                // Coins spent is sendCount times coinPrice times the number of receivers. For
                // example, 3 gifts at 10 coins to 2 receivers posts 60. Bag gifts post no such
                // event.
                BusFactory.getBus().post(new EventCoinCount(coinValue));
                giftInfo.userInfo = UserUtil.getInstance().getUserInfo();
                // Gift sends go out as type 7. Repeat sends use type 11, and chest gifts use type
                // 7 with the chest tab.
                livePresenter.sendGiftMessage(giftInfo, userChatMember, 7);
                break;
            }
            //房间消息
            case LivePresenter.MSG_CHAT_MESSAGE: {
                // Notification attachments carry SDK room events. ChatMessageAttachment carries
                // this app's own message types.
                ChatRoomMessage chatRoomMessage = (ChatRoomMessage) message.obj;
                LogUtils.e("RoomRoom" + "------------" + "收到房间消息" + "-----------");
                if (chatRoomMessage.getAttachment() instanceof ChatRoomNotificationAttachment) {
                    NotificationType type = ((ChatRoomNotificationAttachment) chatRoomMessage.getAttachment()).getType();
                    newAvChatMessage();
                    ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
                    switch (type) {
                        // A single queue change is applied in place. A batch change fetches the
                        // whole queue again instead.
                        case ChatRoomQueueChange:
                            ChatRoomQueueChangeAttachment attachment2 = (ChatRoomQueueChangeAttachment) chatRoomMessage.getAttachment();
                            LogUtils.e("RoomRoom" + "------------" + "收到麦位消息" + "-----------");
                            handleQueueChange(attachment2);
                            break;
                        case ChatRoomQueueBatchChange:
                            LogUtils.e("RoomRoom" + "------------" + "麦位队列批量变更消息" + "-----------");
                            if (avChatRoom != null) {
                                avChatRoom.fetchQueue(newAvChatMessage());
                            }
                            break;
                        case ChatRoomMemberExit:
                            //成员退出
                            LogUtils.e("RoomRoom" + "------------" + "ChatRoomMemberExit成员退出" + "-----------");
                            // When the exit is the user's own, a non-owner also steps off any seat
                            // and exits. The return skips the rest of the handler.
                            if (TextUtils.equals(AVChatInfo.getUserId(), attachment.getOperator())) {
                                if (!AVChatInfo.isMicEnabled()) {
                                    leaveWheat();
                                }
                                return;
                            }
                            break;
                        case ChatRoomMemberIn:
                            //有成员进入
                            LogUtils.e("RoomRoom" + "------------" + "ChatRoomMemberIn有成员进入" + "-----------");
                            break;
                        case ChatRoomManagerAdd:
                            //增加管理员，通知给刚增加的成员
                            for (String account : attachment.getTargets()) {
                                // Only the targets that match the current user matter. For them
                                // the member type changes in both header views, and when seated
                                // the seat's copy of the member is updated and written back, so
                                // the queue shows the new type.
                                if (userChatMember.getAccount().equals(account)) {
                                    userChatMember.setMemberType(MemberType.ADMIN);
                                    getBinding().liveHeaderView.setUserChatMember(userChatMember);
                                    getBinding().liveHeadView.setUserChatMember(userChatMember);
                                    MessageToast.show(mContext, "您被设置为管理员");
                                    if (curLinkWheatInfo != null) {
                                        curLinkWheatInfo.getChatRoomMember().setMemberType(MemberType.ADMIN);
                                        MVPMessage message2 = newAvChatMessage();
                                        message2.obj = curLinkWheatInfo;
                                        avChatRoom.updateQueue(message2);
                                    }
                                }
                            }
                            break;
                        case ChatRoomManagerRemove:
                            //移除管理员
                            for (String account : attachment.getTargets()) {
                                // Mirror of the admin-add case: the type becomes GUEST in both
                                // header views and on the user's own seat.
                                if (userChatMember.getAccount().equals(account)) {
                                    userChatMember.setMemberType(MemberType.GUEST);
                                    getBinding().liveHeaderView.setUserChatMember(userChatMember);
                                    getBinding().liveHeadView.setUserChatMember(userChatMember);
                                    MessageToast.show(mContext, "您的管理员身份被取消");
                                    if (curLinkWheatInfo != null) {
                                        curLinkWheatInfo.getChatRoomMember().setMemberType(MemberType.GUEST);
                                        MVPMessage message2 = newAvChatMessage();
                                        message2.obj = curLinkWheatInfo;
                                        avChatRoom.updateQueue(message2);
                                    }
                                }
                            }
                            break;
                        case ChatRoomMemberKicked:
                            // Kicked accounts leave the online map and the count is redrawn.
                            for (String target : attachment.getTargets()) {
                                roomUserMap.remove(target);
                            }
                            refreshOnlineMembers();
                            LogUtils.e("RoomRoom" + "------------" + "ChatRoomMemberKicked踢出的成员" + "-----------" + "roomUserList===" + roomUserMap.size());

                            break;
                        case ChatRoomMemberMuteAdd:
                            //增加禁言成员
                            // Only the first target is compared with the user's own id.
                            if (TextUtils.equals(AVChatInfo.getAnchorId(), attachment.getTargets().get(0))) {
                                MessageToast.show(mContext, "您被禁言了");
                            }
                            break;
                        case ChatRoomMemberMuteRemove:
                            //移除禁言成员
                            if (TextUtils.equals(AVChatInfo.getAnchorId(), attachment.getTargets().get(0))) {
                                MessageToast.show(mContext, "您被解除禁言，可以说话了");
                            }
                            break;
                        // Room info changes trigger a fresh room-info fetch rather than reading
                        // the notification's data.
                        case ChatRoomInfoUpdated:
                            //房间信息更新
                            avChatRoom.fetchRoomInfo(newAvChatMessage());
                            break;
                        default:
                            break;
                    }
                } else if (chatRoomMessage.getAttachment() instanceof ChatMessageAttachment) {
                    // List rules: type 9 never enters the chat list. Type 7 enters only for chest
                    // gifts, as one line per receiver. Type 11 always gives one line per receiver.
                    // Type 2 is kept out. Every other type is added once. The list then scrolls to
                    // the end.
                    if (liveChatAdapter == null) return;
                    ChatMessageAttachment chatAttachment = (ChatMessageAttachment) chatRoomMessage.getAttachment();
                    if (chatAttachment.type != 9) {
                        if (liveChatAdapter == null) return;
                        if (chatAttachment.type == 7) {
                            if (TextUtils.equals(chatAttachment.gift.giftBarTab, "宝箱")) {
                                List<SendUserList> userList = chatAttachment.gift.userList;

                                if (userList != null) {
                                    for (int i = 0; i < userList.size(); i++) {
                                        ChatMessageAttachment mChatAttachment = new ChatMessageAttachment();
                                        mChatAttachment.setJsonObject(chatAttachment.getJsonObject());
                                        mChatAttachment.username = userList.get(i).nickName;
                                        liveChatAdapter.addData(new RoomChatMessageInfo(mChatAttachment));
                                    }
                                }
                            }
                        } else if (chatAttachment.type == 11) {
                            // Each receiver gets its own line, copied from the same JSON with only
                            // the username changed. For example, a send to 3 users adds 3 lines.
                            List<SendUserList> userList = chatAttachment.gift.userList;

                            if (userList != null) {
                                for (int i = 0; i < userList.size(); i++) {
                                    ChatMessageAttachment mChatAttachment = new ChatMessageAttachment();
                                    mChatAttachment.setJsonObject(chatAttachment.getJsonObject());
                                    mChatAttachment.username = userList.get(i).nickName;
                                    liveChatAdapter.addData(new RoomChatMessageInfo(mChatAttachment));
                                }
                            }
                        } else if (chatAttachment.type != 2) {
                            liveChatAdapter.addData(new RoomChatMessageInfo(chatAttachment));
                        }
                        linearLayoutManager.scrollToPosition(liveChatAdapter.getItemCount() - 1);
                    }
                    // Side effects by type: 6 shows barrage, 7 queues the gift animation, 1
                    // records an entering member, 2 drops a leaving member, 9 updates the song
                    // title, and 10 draws an emoji on a seat.
                    if (chatAttachment.type == 6) {
                        showChatAttachment(chatAttachment);
                    } else if (chatAttachment.type == 7) {
                        GiftInfo gift = chatAttachment.gift;
                        // The animation is queued in the presenter, not played here. Seat
                        // animations and playGiftEffect later advance the queue with pollGiftQueue
                        // and showNextGift.
                        livePresenter.addQueueGift(gift);

                    } else if (chatAttachment.type == 1) {
                        // The entering member joins the online map. Members whose "payed"
                        // extension parses as true are queued for the entry animation.
                        ChatRoomMember chatRoomMember = chatAttachment.chatRoomMember;
                        roomUserMap.put(chatRoomMember.getAccount(), chatRoomMember);
                        refreshOnlineMembers();
                        Map<String, Object> extension = chatRoomMember.getExtension();
                        if (extension != null) {
                            int viplevel = ((Number) extension.get("viplevel")).intValue();
                            String payed = (String) extension.get("payed");
                            if (!TextUtils.isEmpty(payed)) {
                                boolean isPayed = Boolean.parseBoolean(payed);
                                if (isPayed) {
                                    livePresenter.enqueueEnter(chatRoomMember);
                                }
                            }
                        }
                        //房主收到观众进入时处理
                        if (TextUtils.equals(mUserInfo.id, roomInfo.userid)) {
                            // The owner marks entering members as normal when their type is
                            // ANONYMOUS, GUEST, NORMAL or UNKNOWN. Admin, creator and limited
                            // members are left alone.
                            MVPMessage message1 = newAvChatMessage();
                            message1.obj = chatRoomMember;
                            if (chatRoomMember.getMemberType() == MemberType.ANONYMOUS ||
                                    chatRoomMember.getMemberType() == MemberType.GUEST ||
                                    chatRoomMember.getMemberType() == MemberType.NORMAL ||
                                    chatRoomMember.getMemberType() == MemberType.UNKNOWN
                            ) {
                                avChatRoom.markNormalMember(message1);
                            }
                        }
                        LogUtils.e("RoomRoom" + "------------" + "有成员进入" + "-----------");
                        if (chatRoomMember.getMemberType() == MemberType.ANONYMOUS) {
                            LogUtils.e("RoomRoom" + "------------" + "有成员进入" + "-----------" + "MemberType.ANONYMOUS");
                        }
                        if (chatRoomMember.getMemberType() == MemberType.GUEST) {
                            LogUtils.e("RoomRoom" + "------------" + "有成员进入" + "-----------" + "MemberType.GUEST");
                        }
                        if (chatRoomMember.getMemberType() == MemberType.UNKNOWN) {
                            LogUtils.e("RoomRoom" + "------------" + "有成员进入" + "-----------" + "MemberType.UNKNOWN");
                        }
                        if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
                            LogUtils.e("RoomRoom" + "------------" + "有成员进入" + "-----------" + "MemberType.ADMIN");
                        }
                        if (chatRoomMember.getMemberType() == MemberType.GUEST) {
                            LogUtils.e("RoomRoom" + "------------" + "有成员进入" + "-----------" + "MemberType.GUEST");
                        }
                        if (chatRoomMember.getMemberType() == MemberType.LIMITED) {
                            LogUtils.e("RoomRoom" + "------------" + "有成员进入" + "-----------" + "MemberType.LIMITED");
                        }
                        if (chatRoomMember.getMemberType() == MemberType.NORMAL) {
                            LogUtils.e("RoomRoom" + "------------" + "有成员进入" + "-----------" + "MemberType.NORMAL");
                        }
                    } else if (chatAttachment.type == 2) {
                        ChatRoomMember chatRoomMember = chatAttachment.chatRoomMember;
                        roomUserMap.remove(chatRoomMember.getAccount());
                        refreshOnlineMembers();
                        LogUtils.e("RoomRoom" + "------------" + "有成员退出" + "-----------");

                    } else if (chatAttachment.type == 9) {
                        getBinding().liveHeadView.setShareSongText(chatAttachment.content);
                    } else if (chatAttachment.type == 10) {
                        // Emoji for index 999 go to the head view. Other indices are drawn only
                        // when isLinkWheat is set and the index is within 0 to 7; -1 is ignored.
                        if (chatAttachment.animEmjoModel.linkWheatIndex == silenceWheatLocation) {
                            getBinding().liveHeadView.setEmjoImage(chatAttachment.animEmjoModel);
                        } else if (chatAttachment.animEmjoModel.linkWheatIndex != -1) {
                            if (wheatPlaceAdapter != null && chatAttachment.animEmjoModel.isLinkWheat
                                    && chatAttachment.animEmjoModel.linkWheatIndex >= 0
                                    && chatAttachment.animEmjoModel.linkWheatIndex < linkWheatList.size()) {
                                int index = chatAttachment.animEmjoModel.linkWheatIndex;
                                wheatPlaceAdapter.putEmojiModel(index, chatAttachment.animEmjoModel);
                                wheatPlaceAdapter.notifyItemChanged(index);
                            }
                        }
                    }
                }
                break;
            }
            // Only non-owners react. The kick reason is stored in exitReason, and MSG_CLOSE_ROOM
            // later reads it to quit without sending the leave system message.
            case LivePresenter.MSG_KICKED_OUT:
                LogUtils.e("RoomRoom" + "------------" + "被踢出房间" + "-----------");
                if (!AVChatInfo.isMicEnabled()) {
                    ChatRoomKickOutEvent event = (ChatRoomKickOutEvent) message.obj;
                    if (event.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
                        exitReason = "踢出房间";
                    } else if (event.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                        exitReason = "房间解散";
                    }
                    leaveWheat();
                }

                break;
            // Lucky gifts go to the reward layout. Other gifts animate once for each receiver,
            // then play the full-screen effect if there is one.
            case LivePresenter.MSG_SHOW_GIFT: {
                GiftInfo giftInfo1 = (GiftInfo) message.obj;
                if (giftInfo1.giftBarTab.contains("幸运礼物")) {
                    getBinding().rewardLayout.showLuckyGift(giftInfo1);
                } else {
                    List<SendUserList> userList = giftInfo1.userList;
                    for (int i = 0; i < userList.size(); i++) {
                        SendUserList sendUserList = userList.get(i);
                        // Index -1 is the host seat. The animation runs only when the host seat is
                        // active and held by the receiver. Otherwise the queue is advanced, once
                        // for each such receiver.
                        if (sendUserList.index == -1) {
                            //送给主持位
                            LinkWheatInfo linkWheatInfo = getBinding().liveHeadView.getHostLinkWheatInfo();
                            if (linkWheatInfo == null) {
                                livePresenter.pollGiftQueue();
                                livePresenter.showNextGift();
                            } else {
                                if (LinkWheatInfo.isActive(linkWheatInfo)) {
                                    if (linkWheatInfo.getChatRoomMember().getAccount().equals(sendUserList.userId)) {
                                        AnimationUtil.getInstance().addToShopAnim(getBinding().recyclerViewChat, getBinding().liveHeadView.getHostHeadView(),
                                                this, getBinding().rootLayout, giftInfo1, userList.size(), livePresenter);
                                    } else {
                                        livePresenter.pollGiftQueue();
                                        livePresenter.showNextGift();
                                    }
                                } else {
                                    livePresenter.pollGiftQueue();
                                    livePresenter.showNextGift();
                                }
                            }
                        } else {
                            // A receiver equal to getUserId, the room owner, animates toward the
                            // head view. Anyone else animates toward the iv_soft view of their
                            // seat.
                            if (sendUserList.userId.equals(AVChatInfo.getUserId())) {
                                AnimationUtil.getInstance().addToShopAnim(getBinding().recyclerViewChat, getBinding().liveHeadView.getHeadView(),
                                        this, getBinding().rootLayout, giftInfo1, userList.size(), livePresenter);
                            } else {
                                //获取麦位上的view
                                View targetView = wheatPlaceAdapter.getViewByPosition(getBinding().roomWheatPlaceBinding.recyclerView, sendUserList.index, R.id.iv_soft);
                                AnimationUtil.getInstance().addToShopAnim(getBinding().recyclerViewChat, targetView,
                                        this, getBinding().rootLayout, giftInfo1, userList.size(), livePresenter);
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(giftInfo1.effectUrl)) {
                    playGiftEffect(giftInfo1);
                }
                break;
            }
            case LivePresenter.MSG_SHOW_ENTER: {
                ChatRoomMember enterMember = (ChatRoomMember) message.obj;
                livePresenter.showEnterAnimation(getBinding().rlEnterRoom, enterMember);
                break;
            }
            // Music state from the audio SDK. On 3104 the next track is chosen by mode and mixing
            // restarts; on 3102 playback is marked failed.
            case LivePresenter.MSG_AV_CHAT_STATE: {
                LogUtils.e("Room" + "-------chatRoom-----" + "播放完成");
                AVChatStateBean avChatStateBean = (AVChatStateBean) message.obj;
                switch (avChatStateBean.state) {
                    case 3104:
                        playStatus = true;
                        if (TextUtils.isEmpty(selectPath)) return;
                        // With mode 0 and three tracks, position 2 becomes 3, which is past the
                        // end, so it wraps to 0. Mode 1 keeps the same position.
                        if (mode == 0) {
                            musicPosition += 1;
                            if (musicPosition > musicList.size() - 1) {
                                musicPosition = 0;
                            }
                        } else if (mode != 1) {
                            // nextInt(size) already gives 0 to size-1, and the remainder by size+1
                            // leaves that value unchanged.
                            musicPosition = new Random().nextInt(musicList.size()) % (musicList.size() + 1);
                        }
                        selectPath = musicList.get(musicPosition).getMusicFilePath();
                        AVChatManager.getInstance().stopAudioMixing();
                        playMusic();
                        break;
                    case 3102:
                        playStatus = false;
                        MessageToast.show(mContext, "播放失败");
                        break;
                    default:
                        break;
                }
                break;
            }
            // The presenter asked to leave, so the chat room is quit. The quit replies, -6666 and
            // 6666, tear everything down.
            case LivePresenter.MSG_LEAVE_ROOM:
                avChatRoom.quitChatRoom(newAvChatMessage());
                break;
            case LivePresenter.MSG_CLOSE_ROOM:
                LogUtils.e("Room" + "------------" + "退房消息" + "----CLOSE_AND_QUIT_ROOM_SUCCESS---");
                // A kicked non-owner quits directly. Any other non-owner first sends system
                // message 2. The owner quits at once.
                if (!AVChatInfo.isMicEnabled()) {
                    if (exitReason.equals("踢出房间") || exitReason.equals("房间解散")) {
                        avChatRoom.quitChatRoom(newAvChatMessage());
                        return;
                    }
                    livePresenter.sendSystemMessage(2, userChatMember);

                } else {
                    avChatRoom.quitChatRoom(newAvChatMessage());
                }
                break;
            // Places the top user in the guard slot. Online members are searched first, then
            // active seats. A match shows that entry and returns.
            case LivePresenter.MSG_TOP_USER: {
                kickedUser = (UserInfo) message.obj;
                LinkWheatInfo info = new LinkWheatInfo();
                for (int index = 0; index < roomMemberList.size(); index++) {
                    ChatRoomMember entry = roomMemberList.get(index);
                    if (entry.getAccount().equals(kickedUser.id)) {
                        info.setChatRoomMember(entry);
                        getBinding().liveHeadView.setGuardInfo(info, getSupportFragmentManager());
                        return;
                    }
                }
                for (int i = 0; i < linkWheatList.size(); i++) {
                    //找出礼物榜第一的用户信息
                    info = linkWheatList.get(i);
                    if (LinkWheatInfo.isActive(info)) {
                        if (info.getChatRoomMember().getAccount().equals(kickedUser.id)) {
                            getBinding().liveHeadView.setGuardInfo(info, getSupportFragmentManager());
                            return;
                        }
                    }
                }
                // After both loops, info holds the last seat inspected, or an empty seat when
                // there are no seats. Guard visibility follows whether that seat has a member.
                if (info.getChatRoomMember() == null) {
                    getBinding().liveHeadView.setLlGuardGone(true);
                } else {
                    getBinding().liveHeadView.setLlGuardGone(false);
                }
                break;
            }
            // Every tick refreshes the member list, both header views' member record, the user's
            // own seat and the last prizes. The full queue is fetched only when the counter is a
            // multiple of 5.
            case LivePresenter.MSG_RANK_REFRESH:
                mDelayTimes++;
                if (mDelayTimes % 5 == 0) {
                    //每5次刷新一次队列
                    this.avChatRoom.fetchQueue(newAvChatMessage());
                }
                requestMemberList();
                getBinding().liveHeadView.setUserChatMember(userChatMember);
                getBinding().liveHeaderView.setUserChatMember(userChatMember);
                checkSelfOnWheat();
                livePresenter.loadLastPrize(roomInfo.id);
                break;
            // speakers maps account ids to volume values. Each numbered seat, then the host seat,
            // gets a wave. Members missing from the map, seats that are not active, and seats with
            // status 5, 6 or 7 get 0, which stops the wave.
            case LivePresenter.MSG_REPORT_SPEAKER: {
                Map<String, Integer> peakInfoJsons = ((ReportSpeakerBean) message.obj).speakers;

                for (int i = 0; i < linkWheatList.size(); i++) {
                    LinkWheatInfo info1 = linkWheatList.get(i);
                    if (info1 == null) continue;
                    ChatRoomMember chatRoomMember1 = info1.getChatRoomMember();
                    if (chatRoomMember1 == null) continue;
                    String accid = chatRoomMember1.getAccount();
                    if (peakInfoJsons.containsKey(accid)) {
                        if (LinkWheatInfo.isActive(info1)
                                && info1.getStatus() != 5
                                && info1.getStatus() != 6
                                && info1.getStatus() != 7) {
                            setWaveState(volumeLevel(peakInfoJsons.get(info1.getChatRoomMember().getAccount())), info1.getIndex());
                        } else {
                            setWaveState(0, info1.getIndex());
                        }
                    } else {
                        setWaveState(0, info1.getIndex());
                    }
                }

                LinkWheatInfo info2 = getBinding().liveHeadView.getHostLinkWheatInfo();
                if (info2 == null) break;
                ChatRoomMember chatRoomMember = info2.getChatRoomMember();
                if (chatRoomMember == null) break;
                String accid = chatRoomMember.getAccount();
                if (peakInfoJsons.containsKey(accid)) {
                    if (LinkWheatInfo.isActive(info2)
                            && info2.getStatus() != 5
                            && info2.getStatus() != 6
                            && info2.getStatus() != 7) {
                        setWaveState(volumeLevel(peakInfoJsons.get(info2.getChatRoomMember().getAccount())), info2.getIndex());
                    } else {
                        setWaveState(0, info2.getIndex());
                    }
                } else {
                    setWaveState(0, info2.getIndex());
                }
                break;
            }
            // Keeps the lucky-gift game for the rules dialog and caches it by id for showPrize.
            case LivePresenter.MSG_GAME_MESSAGE:
                luckyGameMessage = (GameMessageInfo) message.obj;
                mMessageInfoMap.put(luckyGameMessage.id, luckyGameMessage);
                break;
            // Index 0 is the host's count; index i feeds seat i-1. For example, ["12","0","3.5"]
            // gives the host 12, hides seat 0's count, and shows 3.5 on seat 1.
            case LivePresenter.MSG_MIC_INCOME: {
                List<String> giftCounts = (List<String>) message.obj;

                for (int i = 0; i < giftCounts.size(); i++) {
                    if (i == 0) {
                        getBinding().liveHeadView.setGiftCount(giftCounts.get(i));
                    } else {
                        updateGiftCount(i - 1, giftCounts.get(i));
                    }
                }
                break;
            }
            case LivePresenter.MSG_MIC_INCOME_RESET:
                livePresenter.loadMicIncome(roomInfo.currentSessionid);
                break;
            // Builds one ticker line per recent prize. Entries with a cost of 0 or less, and
            // entries that fail to read or parse, are skipped. The ticker is hidden only when the
            // list is null or empty.
            case LivePresenter.MSG_LAST_PRIZE: {
                //最近中奖记录
                List<GameLastPrizeModel> gameLastPrize = (List<GameLastPrizeModel>) (message.obj);
                if (gameLastPrize != null && gameLastPrize.size() > 0) {
                    List<String> scrollList = new ArrayList<>();
                    for (GameLastPrizeModel gameLastPrizeModel : gameLastPrize) {
                        try {
                            String name = gameLastPrizeModel.getPlayerUser().nickname;
                            String gameName = gameLastPrizeModel.getGamename();
                            String gifName = gameLastPrizeModel.getPrizeItem().getTitle();
                            Double prizeCost = Double.parseDouble(gameLastPrizeModel.getPrizeItem().getPrizeCost());
                            if (prizeCost <= 0) continue;
                            String content = String.format("恭喜“%s”通过%s喜中“%s”", name, gameName, gifName);
                            scrollList.add(content);
                        } catch (Exception e) {

                        }
                    }
                    if (scrollList.size() > 0) {
                        getBinding().liveHeaderView.setScrollLayoutGone(false);
                        getBinding().liveHeaderView.startHtmlScroll(scrollList);
                    }
                } else {
                    getBinding().liveHeaderView.setScrollLayoutGone(true);
                }
                break;
            }
            // Bag gifts are broadcast like paid gifts but post no coin event.
            case LivePresenter.MSG_BAG_GIFT_SENT: {
                GiftInfo giftInfo = (GiftInfo) message.obj;
                giftInfo.userInfo = UserUtil.getInstance().getUserInfo();
                livePresenter.sendGiftMessage(giftInfo, userChatMember, 7);
                break;
            }
            // Reads the pending send from the presenter without removing it, and sends it with the
            // current seat state. GiftInfo and BagGiftInfo go to different presenter calls.
            case LivePresenter.MSG_GIFT_SEND_LOCK: {
                EvenSendGiftInfo evenSendGiftInfo = livePresenter.peekSendGift();
                KeyBoardInfo keyBoardInfo = evenSendGiftInfo.keyBoardInfo;
                if (keyBoardInfo instanceof GiftInfo) {
                    GiftInfo sendGiftInfo = (GiftInfo) keyBoardInfo;
                    livePresenter.sendGift(roomInfo, sendGiftInfo.sendCount, sendGiftInfo, evenSendGiftInfo.sendUserList,
                            evenSendGiftInfo.isCheckAnonymousGift, curLinkWheatInfo, linkWheatList,
                            getBinding().liveHeadView.getHostLinkWheatInfo());
                } else if (keyBoardInfo instanceof BagGiftInfo) {
                    BagGiftInfo bagGiftInfo = (BagGiftInfo) keyBoardInfo;
                    GiftInfo goodsInfo = bagGiftInfo.goodsInfo;
                    livePresenter.sendBagGift(roomInfo, goodsInfo.sendCount, bagGiftInfo, evenSendGiftInfo.sendUserList,
                            evenSendGiftInfo.isCheckAnonymousGift, curLinkWheatInfo, linkWheatList,
                            getBinding().liveHeadView.getHostLinkWheatInfo());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 更新麦位上礼物值
     *
     * @param value
     * @param index
     */
    private void updateGiftCount(int index, String value) {
        // Stores the count on the seat model first, so later rebinding shows it. The view is
        // updated only when the top activity is not finishing and the seat's holder is laid out.
        // Values above 0 are shown after DoubleHelper.roundDown(value, 2) and
        // setNumberFormatThousandStr; 0 or less hides the label.
        if (linkWheatList != null && linkWheatList.size() > 0) {
            linkWheatList.get(index).setGiftCount(value);
        }
        if (MyApplication.getInstance().topActivity.isFinishing())
            return;
        BaseViewHolder partViewHolder = (BaseViewHolder) getBinding()
                .roomWheatPlaceBinding.recyclerView
                .findViewHolderForLayoutPosition(index);
        if (partViewHolder == null) {
            return;
        }
        if (Double.parseDouble(value) > 0) {
            partViewHolder.setVisible(R.id.tv_gift_count, true);
            partViewHolder.setText(R.id.tv_gift_count, StringUtils.setNumberFormatThousandStr(DoubleHelper.roundDown(value, 2)));

        } else {
            partViewHolder.setVisible(R.id.tv_gift_count, false);
        }

    }

    /**
     * 设置波动效果
     *
     * @param index
     */
    private void setWaveState(int value, int index) {
        // The host seat's wave lives in the head view. Numbered seats configure their WaveView on
        // every call. Only zero versus non-zero matters: 0 stops the wave, and any other value
        // starts it.
        if (index == silenceWheatLocation) {
            getBinding().liveHeadView.setWaveState(value);
        } else {
            WaveView waveView = (WaveView) getBinding().roomWheatPlaceBinding.recyclerView.getLayoutManager().findViewByPosition(index).findViewById(R.id.wave);
            waveView.setDuration(5000);
            waveView.setStyle(Paint.Style.STROKE);
            waveView.setSpeed(400);
            waveView.setInitialRadius(30);
            waveView.setInterpolator(new AccelerateInterpolator(1.2f));
            if (value == 0) {
                waveView.stop();
            } else {
                waveView.start();
            }
        }
    }


    /**
     * Returns the bit length of value/40, capped at 8. For example, 200 gives 5, which takes three
     * halvings (5, 2, 1), so the result is 3. Values under 40 give 0, and 10240 gives 256, bit
     * length 9, capped to 8.
     */
    private int volumeLevel(int value) {
        int powerOfTwo = 0;
        value = value / 40;
        while (value > 0) {
            powerOfTwo = powerOfTwo + 1;
            value = value / 2;
        }
        return powerOfTwo > 8 ? 8 : powerOfTwo;
    }

    /**
     * 检查是否自己在队列上面
     *
     * @return
     */
    private boolean checkSelfOnWheat() {
        // Checks the host seat first, then the numbered seats through findSelfOnWheat. When found,
        // it sets curLinkWheatInfo to that seat; it never clears it.
        boolean isOnWheat = false;
        LinkWheatInfo info = getBinding().liveHeadView.getHostLinkWheatInfo();
        if (info == null) {
            isOnWheat = findSelfOnWheat();
        } else {
            if (LinkWheatInfo.isActive(info)) {
                ChatRoomMember member = info.getChatRoomMember();
                if (member == null || !member.getAccount().equals(AVChatInfo.getAnchorId())) {
                    isOnWheat = false;
                } else {
                    curLinkWheatInfo = info;
                    isOnWheat = true;
                }
            } else {
                isOnWheat = findSelfOnWheat();
            }
        }
        return isOnWheat;
    }

    /**
     * Returns at the first active seat held by the user's own account (getAnchorId) and records it
     * in curLinkWheatInfo. Seats that are not active are skipped.
     */
    public boolean findSelfOnWheat() {
        boolean isOnWheat = false;
        for (int index = 0; index < linkWheatList.size(); index++) {
            LinkWheatInfo info = linkWheatList.get(index);
            if (LinkWheatInfo.isActive(info)) {
                ChatRoomMember member = info.getChatRoomMember();
                if (member == null || !TextUtils.equals(member.getAccount(), AVChatInfo.getAnchorId())) {
                    isOnWheat = false;
                    continue;
                }
                curLinkWheatInfo = info;
                isOnWheat = true;
                break;
            }
        }
        return isOnWheat;
    }

    /**
     * Handles AvChatRoom replies. Negative codes report failures; positive codes carry join,
     * member, queue and history results. message1 is reused by the 5555 and 10000 branches.
     */
    private void handleAvChatMessage(MVPMessage message) {
        MVPMessage message1 = newAvChatMessage();
        switch (message.what) {
            case -10000:
                MessageToast.show(mContext, "拉取成员信息失败， code = " + message.arg1);
                break;
            // A failed owner fetch shows a toast only when a gift was waiting on it. The flag is
            // reset either way.
            case -7777:
                hideLoadingView();
                if (pendingHomeOwnerAction == 2) {
                    pendingHomeOwnerAction = 1;
                    MessageToast.show(mContext, "获取房主信息失败，请稍后再试");
                }
                break;
            // Both quit outcomes tear down the presenters and AvChatRoom, mark the user as out of
            // the chat room, and finish. This is the last step of leaving.
            case -6666:
            case 6666:
                LogUtils.e("Room" + "------------" + "退房消息" + "----QUIT_ROOM_SUCCESS---QUIT_ROOM_FAILURE");
                if (livePresenter != null) {
                    livePresenter.onDestroy();
                }
                if (linkPresenter != null) {
                    linkPresenter.onDestroy();
                }
                if (avChatRoom != null) {
                    avChatRoom.onDestroy();
                }
                AVChatProfile.getInstance().setInChatRoom(false);
                if (exitReason.equals("房间解散")) {

                }
                finish();
                break;
            // Join failed, so joined goes back to false. Code 404 also tells the server the
            // session is closed. Both cases then leave through leaveWheat.
            case -5555: {
                hideLoadingView();
                int roomCode = message.arg1;
                joined = false;
                LogUtils.e("Room------------" + "加入音频房间失败-------" + "roomCode=" + roomCode);
                if (roomCode == 404) {
                    livePresenter.errorCloseChatRoom(roomInfo.currentSessionid);
                    MessageToast.show(mContext, "房间已关闭");
                } else {
                    MessageToast.show(mContext, "加入音频房间失败");
                }
                leaveWheat();
                break;
            }
            case -4444:
                LogUtils.e("Room------------拉取成员信息失败， code = " + message.arg1);
                hideLoadingView();
                break;
            // -3333 and 3333 both re-enter the chat room; 3333 releases the current room first.
            case -3333:
                avChatRoom.enterChatRoom(newAvChatMessage());
                break;
            case -2222:
                hideLoadingView();
                //加入房间失败，再次清除房间数据
                leaveWheat();
                // This exact SDK message means the IM login is gone. An ExitEvent of type 1 goes
                // to the application's handler after the room is left.
                if (TextUtils.equals("can not enter chatroom by IM mode, because im not logined", message.str)) {
                    MessageToast.show(mContext, "进入聊天室失败,请重新登录");
                    ExitEvent event = new ExitEvent();
                    event.type = 1;
                    ((MyApplication) MyApplication.getInstance()).onMessageEvent(event);

                }
                break;
            case 1111:
                //更新房间信息
                chatRoomInfo = (ChatRoomInfo) message.obj;
                creator = chatRoomInfo.getCreator();
                break;
            // Chat room entered. The member record and room info are stored, and both headers are
            // updated. Then the enter system message (1) is sent, the room heartbeat starts, and
            // the audio room is joined. Non-owners also fetch the owner member.
            case 2222:
                //加入云信聊天室成功
                hideLoadingView();
                enterChatRoomResultData = (EnterChatRoomResultData) message.obj;
                userChatMember = enterChatRoomResultData.getMember();
                chatRoomInfo = enterChatRoomResultData.getRoomInfo();
                getBinding().liveHeaderView.setUserChatMember(userChatMember);
                getBinding().liveHeadView.setUserChatMember(userChatMember);
                livePresenter.sendSystemMessage(1, userChatMember);
                livePresenter.startRoomHeartbeat(roomInfo.currentSessionid, -1);
                avChatRoom.joinAvRoom(newAvChatMessage());
                if (!AVChatInfo.isMicEnabled()) {
                    pendingHomeOwnerAction = 1;
                    showLoadingView();
                    avChatRoom.fetchHomeOwnerMember(newAvChatMessage());
                }
                break;
            case 3333:
                avChatRoom.release();
                avChatRoom.enterChatRoom(newAvChatMessage());
                break;
            // Rebuilds presence from a member fetch. Offline members are dropped; if the guard
            // user is among them, the guard display is cleared. Members on seats are excluded by
            // excludeLinkedMembers before the map is refilled.
            case 4444: {
                List<ChatRoomMember> memberList = (List<ChatRoomMember>) message.obj;
                roomMemberList.clear();
                roomMemberList.addAll(memberList);
                if (roomMemberList.size() > 0) {
                    for (Iterator<ChatRoomMember> iterator = roomMemberList.iterator(); iterator.hasNext(); ) {
                        ChatRoomMember roomMember = iterator.next();
                        LogUtils.e("Room" + "--------------" + roomMember.getNick());

                        //移除离线成员
                        if (!roomMember.isOnline()) {
                            //如果是守护的用户，则移出守护
                            if (kickedUser != null && roomMember.getAccount().equals(kickedUser.id)) {
                                getBinding().liveHeadView.setGuardInfo(null, getSupportFragmentManager());
                            }
                            iterator.remove();
                        }

                    }
                }
                ArrayList<ChatRoomMember> validMemberList = avChatRoom.excludeLinkedMembers(roomMemberList, linkWheatList);
                roomUserMap.clear();
                for (ChatRoomMember member : validMemberList) {
                    roomUserMap.put(member.getAccount(), member);
                }
                refreshOnlineMembers();
                break;
            }
            // Audio joined: joined becomes true, the mute flag and role are set, rank polling
            // starts, and the queue, the members and the mic income are fetched.
            case 5555: {
                hideLoadingView();
                joined = true;
                message1.obj = true;
                avChatRoom.setMicrophoneMute(message1);
                avChatRoom.setUserRole(true);
                livePresenter.startRankPolling(roomInfo.currentSessionid, roomInfo.id);
                //进入房间加载队列列表
                avChatRoom.fetchQueue(newAvChatMessage());
                MVPMessage message2 = newAvChatMessage();
                message2.arg1 = 1;
                message2.obj = MemberQueryType.NORMAL;
                avChatRoom.fetchRoomMembers(message2);
                livePresenter.loadMicIncome(roomInfo.currentSessionid);
                break;
            }
            // The first returned member is taken as the owner. A pending gift then opens the
            // panel, even when the list was empty and homeOwnerMember is still null.
            case 7777: {
                //返回房主成员信息
                hideLoadingView();
                List<ChatRoomMember> memberList = (List<ChatRoomMember>) message.obj;
                if (!com.netease.nim.uikit.common.CommonUtil.isEmpty(memberList)) {
                    homeOwnerMember = memberList.get(0);
                }
                if (pendingHomeOwnerAction == 2) {
                    pendingHomeOwnerAction = 1;
                    showGiftDialog(new ArrayList<LinkWheatInfo>(), homeOwnerMember);
                }
                break;
            }
            // Rebuilds the seats, then searches again for the user's own seat.
            case 8888:
                updateWheatList((List<Entry<String, String>>) message.obj);
                // 检查自己是否在麦上
                checkSelfOnWheat();
                break;
            // Opens ChatMemberActivity with the nine-slot queue. The chosen member comes back in
            // onActivityResult.
            case 9999: {
                hideLoadingView();
                List<Entry<String, String>> queueList = (List<Entry<String, String>>) message.obj;
                Intent intent = new Intent(ChatRoomActivity.this, ChatMemberActivity.class);
                intent.putExtra("roomId", AVChatInfo.getRoomId());
                intent.putExtra("headImg", roomInfo.headerImg);
                intent.putExtra("queueList", buildWheatQueue(queueList));
                intent.putExtra("userChatMember", (Serializable) userChatMember);
                startActivityForResult(intent, requestCodeQueue);
                break;
            }
            case 10000: {
                //抱人上麦前确认目标成员存在
                boolean isExit = false;
                // The pull continues only when queueMember is still among the returned members, by
                // fetching the queue with what set to 3. Otherwise the loading view is hidden and
                // nothing happens.
                for (ChatRoomMember roomMember : (List<ChatRoomMember>) message.obj) {
                    if (roomMember.getAccount() != null &&
                            roomMember.getAccount().equals(queueMember.getAccount())) {
                        isExit = true;
                        break;
                    }
                }
                if (isExit) {
                    message1.what = 3;
                    avChatRoom.fetchQueue(message1);
                } else {
                    hideLoadingView();
                }
                break;
            }
            // Turns the queue entries into nine slots and hands them to inviteToWheat.
            case 11111: {
                //邀请上麦
                List<Entry<String, String>> entries = (List<Entry<String, String>>) message.obj;
                ArrayList<LinkWheatInfo> linkWheatInfoArrayList = buildWheatQueue(entries);

                inviteToWheat(linkWheatInfoArrayList);
                break;
            }
            // The history replaces the chat list. Types 9 and 7 are skipped, type 11 expands to
            // one line per receiver, and the rest are added once. When nothing is kept, the method
            // returns without notifying the adapter.
            case 12222: {
                //加载历史消息成功
                chatMessages.clear();
                List<ChatRoomMessage> data = (List<ChatRoomMessage>) message.obj;
                List<RoomChatMessageInfo> serverMessages = new ArrayList<>();
                for (ChatRoomMessage chatRoomMessage : data) {
                    if (chatRoomMessage.getAttachment() instanceof ChatMessageAttachment) {
                        ChatMessageAttachment chatMessageAttachment = (ChatMessageAttachment) chatRoomMessage.getAttachment();
                        if (chatMessageAttachment.type == 9) {
                            continue;
                        }
                        if (chatMessageAttachment.type == 7) {
                            continue;
                        }
                        if (chatMessageAttachment.type == 11) {
                            List<SendUserList> userList = chatMessageAttachment.gift.userList;
                            for (int i = 0; i < userList.size(); i++) {
                                ChatMessageAttachment mChatAttachment = new ChatMessageAttachment();
                                mChatAttachment.setJsonObject(chatMessageAttachment.getJsonObject());
                                mChatAttachment.username = userList.get(i).nickName;
                                serverMessages.add(new RoomChatMessageInfo(mChatAttachment));
                            }
                        } else {
                            serverMessages.add(new RoomChatMessageInfo(chatMessageAttachment));
                        }
                    }
                }
                if (serverMessages.size() == 0) {
                    return;
                }
                // Reversed before adding. Member-exit lines (type 2) are then removed from the
                // whole list.
                Collections.reverse(serverMessages);
                chatMessages.addAll(serverMessages);
                for (Iterator<RoomChatMessageInfo> iterator = chatMessages.iterator(); iterator.hasNext(); ) {
                    ChatMessageAttachment next = iterator.next().chatMessageAttachment;
                    if (next != null && next.type == 2) {
                        //过滤用户退出消息
                        iterator.remove();
                    }
                }
                liveChatAdapter.notifyDataSetChanged();
                linearLayoutManager.scrollToPosition(liveChatAdapter.getItemCount() - 1);
                break;
            }
            default:
                break;
        }
    }


    /**
     * Set only by the kick handler, to "踢出房间" or "房间解散". MSG_CLOSE_ROOM and the quit reply compare
     * against it.
     */
    private String exitReason = "";

    /**
     * Pulls queueMember onto selectPosition. The member is refused if they are already active on
     * any slot. The host seat is refused for anyone who is neither admin nor owner. A different
     * occupant with status 2, 5, 6 or 7 is marked queued first. Then a new seat is offered. The
     * loading view is hidden on every path.
     */
    public void inviteToWheat(ArrayList<LinkWheatInfo> linkWheatInfoArrayList) {
        //校验是否在当前麦位队列上
        boolean isExit = false;
        for (LinkWheatInfo linkWheatInfo : linkWheatInfoArrayList) {
            if (linkWheatInfo.getChatRoomMember() != null && linkWheatInfo.getChatRoomMember().getAccount().equals(queueMember.getAccount())) {
                if (LinkWheatInfo.isActive(linkWheatInfo)) {
                    //正在麦位上，本次用户过滤
                    isExit = true;
                    MessageToast.show(mContext, "操作失败:当前用户已在麦位上");
                    break;
                }
            }
        }
        if (!isExit) {
            if (selectPosition == silenceWheatLocation) {
                //主持位只允许管理员或房主
                if (queueMember.getMemberType() != MemberType.ADMIN &&
                        !queueMember.getAccount().equals(AVChatInfo.getUserId())
                ) {
                    MessageToast.show(mContext, "普通用户不允许上此麦位");
                    hideLoadingView();
                    return;
                }
                LinkWheatInfo hostLinkWheatInfo = getBinding().liveHeadView.getHostLinkWheatInfo();

                if (hostLinkWheatInfo != null && hostLinkWheatInfo.getChatRoomMember() != null &&
                        !hostLinkWheatInfo.getChatRoomMember().getAccount().equals(queueMember.getAccount())) {
                    if (hostLinkWheatInfo.getStatus() == 2 ||
                            hostLinkWheatInfo.getStatus() == 5 ||
                            hostLinkWheatInfo.getStatus() == 6 ||
                            hostLinkWheatInfo.getStatus() == 7){
                        //换人需要先把当前的人抱下麦
                        avChatRoom.markQueued(hostLinkWheatInfo, newAvChatMessage());
                    }
                }
            } else {
                if (wheatPlaceAdapter.getItem(selectPosition).getChatRoomMember() != null &&
                        !wheatPlaceAdapter.getItem(selectPosition).getChatRoomMember().getAccount().equals(queueMember.getAccount())) {
                    if (wheatPlaceAdapter.getItem(selectPosition).getStatus() == 2 ||
                            wheatPlaceAdapter.getItem(selectPosition).getStatus() == 5 ||
                            wheatPlaceAdapter.getItem(selectPosition).getStatus() == 6 ||
                            wheatPlaceAdapter.getItem(selectPosition).getStatus() == 7
                    ){
                        //换人需要先把当前的人抱下麦
                        avChatRoom.markQueued(wheatPlaceAdapter.getItem(selectPosition), newAvChatMessage());
                    }
                }
            }

            int index = selectPosition;
            LinkWheatInfo linkWheatInfoEnter;
            if (index == silenceWheatLocation) {
                // The host seat is the last of the nine slots. When the target slot has status 4,
                // the new seat is built with 4; otherwise with 2. Both take 2 as the last
                // argument.
                if (linkWheatInfoArrayList.get(linkWheatInfoArrayList.size() - 1).getStatus() == 4) {
                    linkWheatInfoEnter = new LinkWheatInfo(selectPosition, queueMember, 4, 2);
                } else {
                    linkWheatInfoEnter = new LinkWheatInfo(selectPosition, queueMember, 2, 2);
                }
            } else {
                if (linkWheatInfoArrayList.get(index).getStatus() == 4) {
                    linkWheatInfoEnter = new LinkWheatInfo(selectPosition, queueMember, 4, 2);
                } else {
                    linkWheatInfoEnter = new LinkWheatInfo(selectPosition, queueMember, 2, 2);
                }
            }
            avChatRoom.offerLinkWheat(linkWheatInfoEnter, newAvChatMessage());
        }
        hideLoadingView();
    }

    /**
     * Only what 7 is acted on; it restores the user role through setUserRole(true).
     */
    private void handleLinkPresenterMessage(MVPMessage message) {
        if (message.what == 7) {
            avChatRoom.setUserRole(true);
        }
    }


    /**
     * Applies one queue change. DROP and out-of-range indices are ignored. Presence is updated
     * first: an active seat removes its member from the online map, and an inactive one puts the
     * member back. OFFER changes update the host or seat display and may detect the user's own
     * removal. Any change that carries the user's own account then goes to handleWheatStatus. A
     * status 2 on the user's own seat for someone else displaces the user.
     */
    protected synchronized void handleQueueChange(ChatRoomQueueChangeAttachment queueChangeAttachment) {

        ChatRoomQueueChangeType changeType = queueChangeAttachment.getChatRoomQueueChangeType();
        if (changeType == ChatRoomQueueChangeType.DROP) {
            LogUtils.e("RoomRoom" + "------------" + "DROP" + "-----------");
            return;
        }
        String content = queueChangeAttachment.getContent();
        LinkWheatInfo linkWheatInfo = new GsonImplHelp().fromJson(content, LinkWheatInfo.class);
        if (!isWheatIndexInRange(linkWheatInfo.getIndex())) {
            return;
        }
        ChatRoomMember tempMember = linkWheatInfo.getChatRoomMember();
        int status = linkWheatInfo.getStatus();
        if (LinkWheatInfo.isActive(linkWheatInfo)) {
            roomUserMap.remove(linkWheatInfo.chatRoomMember.getAccount());
        } else {
            if (tempMember != null) {
                roomUserMap.put(linkWheatInfo.chatRoomMember.getAccount(), linkWheatInfo.chatRoomMember);
            }
        }
        refreshOnlineMembers();
        //说明麦位有改变
        if (changeType == ChatRoomQueueChangeType.OFFER && (!TextUtils.isEmpty(content))) {
            // Host seat change: the head view shows it. Only when the occupant is the current user
            // is handleWheatStatus applied.
            if (linkWheatInfo.getIndex() == silenceWheatLocation) {
                getBinding().liveHeadView.setHostInfo(linkWheatInfo);
                if (tempMember == null) {
                    wheatPlaceAdapter.notifyDataSetChanged();
                    LogUtils.e("RoomRoom" + "------------" + "别人是主持位" + "-----------");
                    return;
                }
                //自己是主持人
                if (tempMember.getAccount().equals(userChatMember.getAccount())) {
                    handleWheatStatus(linkWheatInfo, status);
                    LogUtils.e("RoomRoom" + "-----------" + "自己是主持位" + "-----------");
                }
                wheatPlaceAdapter.notifyDataSetChanged();
                return;
            } else {
                // Numbered seat change: the slot is replaced and redrawn before the status checks
                // below.
                linkWheatList.set(linkWheatInfo.getIndex(), linkWheatInfo);
                wheatPlaceAdapter.notifyItemChanged(linkWheatInfo.getIndex());
                //麦位没人
                if ((wheatPlaceAdapter.getItem(linkWheatInfo.getIndex()).getStatus() == 3) &&
                        (linkWheatInfo.getStatus() == 1)) {
                    wheatPlaceAdapter.notifyDataSetChanged();
                    LogUtils.e("RoomRoom" + "-----------" + "麦位没人" + "-----------");
                    return;
                }

                if (wheatPlaceAdapter.getItem(linkWheatInfo.getIndex()) != null &&
                        (wheatPlaceAdapter.getItem(linkWheatInfo.getIndex()).getStatus() == 3 ||
                                wheatPlaceAdapter.getItem(linkWheatInfo.getIndex()).getStatus() == 0)) {
                    //被下麦
                    if (curLinkWheatInfo != null && curLinkWheatInfo.getIndex() == linkWheatInfo.getIndex()) {
                        // The user's own seat now reads status 3 or 0, so the seat is treated as
                        // lost: removal handling, cleared seat, presenter position -1.
                        handleKickedFromWheat(linkWheatInfo);
                        curLinkWheatInfo = null;
                        livePresenter.setPosition(-1);
                        wheatPlaceAdapter.notifyDataSetChanged();
                        LogUtils.e("RoomRoom" + "-----------" + "被踢下麦" + "-----------");
                        return;
                    }
                }
            }
        }
        //其他消息，也有可能是普通麦位，自己抱麦上麦
        if (tempMember != null && TextUtils.equals(tempMember.getAccount(), AVChatInfo.getAnchorId())) {
            // Any change carrying the user's own account goes to handleWheatStatus, whether it
            // came from OFFER or another change type.
            handleWheatStatus(linkWheatInfo, status);
        } else {
            // 他人占了自己所在的麦位
            if (status == 2 && curLinkWheatInfo != null && linkWheatInfo.getIndex() == curLinkWheatInfo.getIndex()) {
                // Someone else took the seat the user held, so the mic is muted, the role is
                // reset, the button is hidden and the seat is cleared.
                MessageToast.show(mContext, "该麦位已有人");
                setMicMute(false);
                avChatRoom.setUserRole(true);
                getBinding().roomBottomBinding.rlMike.setVisibility(View.GONE);
                curLinkWheatInfo = null;
            }
            wheatPlaceAdapter.notifyDataSetChanged();
            LogUtils.e("RoomRoom" + "-----------" + "与自己无关" + "-----------");
        }
    }


    /**
     * Accepts 999 or 0 to 7. For example, 8 and -1 are rejected.
     */
    private boolean isWheatIndexInRange(int index) {
        return index == silenceWheatLocation || (index >= 0 && index < linkWheatList.size());
    }

    /**
     * Applies the user's own seat status. Statuses 0, 4 and 3 remove the user: removal handling,
     * position -1, mic muted, role reset, button hidden, and the host seat reset when it was the
     * host seat. Statuses 7, 5 and 6 keep the seat with the mic muted and the button shown. Status
     * 2 seats the user with the SDK mic unmuted. Other statuses only redraw.
     */
    private void handleWheatStatus(LinkWheatInfo linkWheatInfo, int status) {
        LogUtils.e("RoomRoom" + "-----------" + "检查状态" + "-----------");
        switch (status) {
            case 0:
            case 4:
                handleKickedFromWheat(linkWheatInfo);
                livePresenter.setPosition(-1);
                setMicMute(false);
                avChatRoom.setUserRole(true);
                getBinding().roomBottomBinding.rlMike.setVisibility(View.GONE);
                //主持位下麦重新改变状态
                if (linkWheatInfo.getIndex() == silenceWheatLocation) {
                    getBinding().liveHeadView.setHostInfo(new LinkWheatInfo());
                }
                break;
            case 7:
                curLinkWheatInfo = linkWheatInfo;
                setMicMute(false);
                avChatRoom.setUserRole(true);
                getBinding().roomBottomBinding.rlMike.setVisibility(View.VISIBLE);
                break;
            case 5:
                avChatRoom.setUserRole(true);
                curLinkWheatInfo = linkWheatInfo;
                //被管理员禁麦位
                MessageToast.show(mContext, "该麦位被屏蔽");
                setMicMute(false);
                getBinding().roomBottomBinding.rlMike.setVisibility(View.VISIBLE);
                break;
            case 6:
                getBinding().roomBottomBinding.rlMike.setVisibility(View.VISIBLE);
                setMicMute(false);
                avChatRoom.setUserRole(true);
                curLinkWheatInfo = linkWheatInfo;
                break;
            case 3:
                handleKickedFromWheat(linkWheatInfo);
                livePresenter.setPosition(-1);
                setMicMute(false);
                avChatRoom.setUserRole(true);
                getBinding().roomBottomBinding.rlMike.setVisibility(View.GONE);
                //主持位下麦重新改变状态
                if (linkWheatInfo.getIndex() == silenceWheatLocation) {
                    getBinding().liveHeadView.setHostInfo(new LinkWheatInfo());
                }
                break;
            // Only status 2 calls setUserRole(false) and setMicMute(true), which unmutes the SDK
            // mic. A reason of 2 also tells the user they were pulled up.
            case 2:
                avChatRoom.setUserRole(false);
                curLinkWheatInfo = linkWheatInfo;
                //被抱上麦位
                if (linkWheatInfo.getReason() == 2) {
                    MessageToast.show(mContext, "您被抱上麦位");
                }
                livePresenter.setPosition(curLinkWheatInfo.getIndex());
                setMicMute(true);
                getBinding().roomBottomBinding.rlMike.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
        wheatPlaceAdapter.notifyDataSetChanged();
    }

    /**
     * 设置静音状态
     *
     * @param mute
     */
    private void setMicMute(boolean mute) {
        // true sets isRemoveSilence false, leaves the SDK microphone unmuted and shows the open
        // icon. false sets isRemoveSilence true, mutes the SDK microphone and shows the closed
        // icon. Callers across this class pass false whenever the user leaves a seat.
        if (mute) {
            isRemoveSilence = false;
            getBinding().roomBottomBinding.ivMike.setImageResource(R.drawable.ic_mike_open);
            AVChatManager.getInstance().setMicrophoneMute(isRemoveSilence);
        } else {
            isRemoveSilence = true;
            getBinding().roomBottomBinding.ivMike.setImageResource(R.drawable.ic_mike_close);
            AVChatManager.getInstance().setMicrophoneMute(isRemoveSilence);
        }
    }

    /**
     * 手动返回
     */
    @Override
    public void onBackPressed() {
        // Back closes an open gift keyboard first. Otherwise the room is parked in the floating
        // window, not left.
        if (getBinding().giftKeyboardView.isKeyboardVisible()) {
            getBinding().giftKeyboardView.toggleKeyboard();
        } else {
            showFloatWindow();
        }
    }

    /**
     * Steps off the user's own seat when there is one, resetting role, mic and button. It always
     * asks the presenter to exit the session and removes the floating window.
     */
    private void leaveWheat() {
        if (curLinkWheatInfo != null) {
            MVPMessage message = newAvChatMessage();
            avChatRoom.stopLinkWheat(curLinkWheatInfo, message);
            avChatRoom.setUserRole(true);
            setMicMute(false);
            getBinding().roomBottomBinding.rlMike.setVisibility(View.GONE);
            curLinkWheatInfo = null;
        }
        // The exit request is tagged for LivePresenter, so its reply comes back through
        // handleLivePresenterMessage.
        livePresenter.exitChatRoom(roomInfo.currentSessionid, newLivePresenterMessage());
        FloatWindowManager.getInstance().removeSmallWindow();
    }

    /**
     * 被下麦逻辑
     *
     * @param linkWheatInfo
     */
    public void handleKickedFromWheat(LinkWheatInfo linkWheatInfo) {
        // Only reasons 3, 4, 5 and 6 clear the seat; reason 3 also shows a toast. The mic is muted
        // through setMicMute(false), and a further mute request is sent through AvChatRoom if the
        // SDK still reports the mic as not muted.
        if (linkWheatInfo.getReason() == 4 ||
                linkWheatInfo.getReason() == 3 ||
                linkWheatInfo.getReason() == 6 ||
                linkWheatInfo.getReason() == 5) {
            if (linkWheatInfo.getReason() == 3) {
                MessageToast.show(mContext, "您被踢下麦位");
            }
            curLinkWheatInfo = null;
            setMicMute(false);
            avChatRoom.setUserRole(true);
            getBinding().roomBottomBinding.rlMike.setVisibility(View.GONE);
            if (!AVChatManager.getInstance().isMicrophoneMute()){
                MVPMessage message = newAvChatMessage();
                message.obj = true;
                avChatRoom.setMicrophoneMute(message);
            }

        }

    }

    /**
     * 播放音乐
     */
    private void playMusic() {
        // Mixes selectPath into the audio. On failure, the path and playStatus are cleared. On
        // success, the head view shows the title and a type 9 message shares it with the room.
        if (TextUtils.isEmpty(selectPath)) {
            playStatus = false;
            return;
        }
        boolean mixingAudio = AVChatManager.getInstance().startAudioMixing(selectPath, false, false, 0, musicVolume);
        if (!mixingAudio) {
            MessageToast.show(mContext, "播放失败");
            selectPath = "";
            playStatus = false;
            return;
        }
        //发送音乐文本
        getBinding().liveHeadView.setShareSongText(musicList.get(musicPosition).getMusicName());
        livePresenter.sendTextMessage(9, musicList.get(musicPosition).getMusicName(), roomInfo.platformRoomId, userChatMember);
    }


    /**
     * Three results: a member picked for a seat (requestCodeQueue with RESULT_OK), music settings
     * (requestCodeMusic with result code 200), and request 2332, which is forwarded to the message
     * dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeQueue && resultCode == RESULT_OK) {
            //返回选择人
            showLoadingView();
            // The picked member is re-checked against a fresh member fetch with arg1 2 and arg2
            // 500 before the pull continues. The same request is sent whatever the member type.
            queueMember = (ChatRoomMember) data.getSerializableExtra("queueMember");

            MVPMessage message = newAvChatMessage();
            if (queueMember.getMemberType() == MemberType.NORMAL) {
                message.arg1 = 2;
                message.arg2 = 500;
                message.obj = MemberQueryType.NORMAL;
                avChatRoom.fetchRoomMembers(message);
            } else {
                message.obj = MemberQueryType.NORMAL;
                message.arg1 = 2;
                message.arg2 = 500;
                avChatRoom.fetchRoomMembers(message);
            }
        } else if (requestCode == requestCodeMusic && resultCode == 200) {
            // Live events come back on, then volume, mode, playStatus, the track list and the
            // position are copied from the returned bean.
            livePresenter.setLiveEventsEnabled(true);
            EventMusicBean eventMusicBean = (EventMusicBean) data.getSerializableExtra("eventMusicBean");
            musicVolume = eventMusicBean.getMusicVolume();
            mode = eventMusicBean.getPlayingModel();
            playStatus = eventMusicBean.isPlayStatus();
            musicList.clear();
            musicList.addAll(eventMusicBean.getMusicList());
            musicPosition = eventMusicBean.getPosition();
            // When playing, the chosen track's path becomes selectPath and its title is shared.
            // Otherwise the default "分享歌曲" text is shown and shared.
            if (eventMusicBean.isPlayStatus()) {
                getBinding().liveHeadView.setShareSongText(musicList.get(musicPosition).getMusicName());
                selectPath = musicList.get(musicPosition).getMusicFilePath();
                livePresenter.sendTextMessage(9, musicList.get(musicPosition).getMusicName(), roomInfo.platformRoomId, userChatMember);
            } else {
                getBinding().liveHeadView.setShareSongText("分享歌曲");
                livePresenter.sendTextMessage(9, "分享歌曲", roomInfo.platformRoomId, userChatMember);
            }
        } else if (requestCode == 2332) {
            liveMessageDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shakes the new-user bag icon 3 seconds after start and then every 5 seconds. The ticks are
     * processed on the main thread and stop on destroy, or when onDestroy disposes mDisposable.
     */
    private void startShakeTimer() {
        mDisposable = Observable.interval(3000L, 5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mDisposable == null || mDisposable.isDisposed()) {
                            return;
                        }
                        AnimationUtil.getInstance().startShakeByProperty(getBinding().ivUserNewBag, 0.9f, 1.1f, 1.5f, 3000);
                    }
                });
    }

    /**
     * The active host is removed from the online map before counting, so the host is never listed
     * as an audience member. The list and its size go to both header views.
     */
    public void refreshOnlineMembers() {
        ArrayList<ChatRoomMember> members = new ArrayList<>();
        final LinkWheatInfo info = getBinding().liveHeadView.getHostLinkWheatInfo();
        if (LinkWheatInfo.isActive(info) && info.getChatRoomMember() != null) {
            roomUserMap.remove(info.getChatRoomMember().getAccount());
        }
        for (HashMap.Entry<String, ChatRoomMember> entry : roomUserMap.entrySet()) {
            members.add(entry.getValue());
        }
        getBinding().liveHeaderView.setMembers(members);
        getBinding().liveHeaderView.setOnlineSize(members.size());
        getBinding().liveHeadView.setTvOnlineNum(members.size());
    }

    //订阅连续赠送消息
    @Subscribe
    public void repeatedSumEvent(RepeatedSumEvent eventMessage) {
        // A repeat send reuses the gift with sendCount replaced by repeatedlySum, and is broadcast
        // as type 11.
        GiftInfo repeatedSumGiftInfo = eventMessage.giftInfo;
        repeatedSumGiftInfo.sendCount = repeatedSumGiftInfo.repeatedlySum;
        repeatedSumGiftInfo.userInfo = UserUtil.getInstance().getUserInfo();
        livePresenter.sendGiftMessage(repeatedSumGiftInfo, userChatMember, 11);
    }

    //订阅游戏回调
    @Subscribe
    public void getGameResultEvent(GameResultEvent gameResultEvent) {
        // Results are skipped while the egg, box or turntable dialog is visible. Otherwise the
        // cached game definition is used, or fetched once by id, marked as a lucky-gift game,
        // cached and then shown.
        PushInfo pushInfo = gameResultEvent.pushInfo;
        if (!isShow()) return;
        GameMessageInfo gameMessageInfo = mMessageInfoMap.get(pushInfo.gameid);
        if (gameMessageInfo != null) {
            showPrize(gameMessageInfo, pushInfo);
        } else {
            mLangService.getSingleGameMessage(pushInfo.gameid)
                    .subscribe(new HttpSubscriber<GameMessageInfo>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(GameMessageInfo gameMessageInfo) {
                            gameMessageInfo.gameType = GameType.LUCKY_GIFT.getValue();
                            mMessageInfoMap.put(pushInfo.gameid, gameMessageInfo);
                            showPrize(gameMessageInfo, pushInfo);
                        }
                    });
        }

    }

    /**
     * 显示大奖
     *
     * @param gameMessageInfo
     * @param pushInfo
     */
    private void showPrize(GameMessageInfo gameMessageInfo, PushInfo pushInfo) {
        // Adds up the winnings of every result and joins the result ids with commas; for example,
        // results a, b, c give "a,b,c", which is reported through notifyPrize. A gift prize opens
        // the prize dialog on the top activity. Otherwise any winnings are added to the stored
        // balance and RechargeSuccessEvent is posted.
        List<GameResultWinInfo> pushChatMessage = pushInfo.result;
        List<PrizeItem> itemList = gameMessageInfo.items;
        StringBuilder stringBuilder = new StringBuilder();
        boolean isHasGift = false;
        long coinValue = 0L;
        for (int i = 0; i < pushChatMessage.size(); i++) {
            GameResultWinInfo resultWinInfo = pushChatMessage.get(i);
            //一共金额有多少
            coinValue = (long) (coinValue + resultWinInfo.coinValue);
            // Only results with positive winnings are matched to their item. A first prize of type
            // "gift" sets isHasGift and stops scanning the items.
            if (resultWinInfo.coinValue > 0) {
                for (PrizeItem item : itemList) {
                    if (TextUtils.equals(resultWinInfo.itemid, item.id)) {
                        List<WinGiftInfo> winGiftInfos = item.prizes;
                        if (winGiftInfos != null && winGiftInfos.size() > 0) {
                            if (TextUtils.equals(winGiftInfos.get(0).type, "gift")) {
                                //中了礼物
                                isHasGift = true;
                                break;
                            }
                            // The multiple is winnings divided by cost, truncated; for example, 50
                            // won on a 10-coin play gives 5. With more than 10 results, only
                            // multiples above 2 are announced.
                            int multiple = (int) (resultWinInfo.coinValue / resultWinInfo.payCoin);
                            if (multiple > 0) {
                                // 超过10条结果时只提示大于2倍的
                                if (pushChatMessage.size() > 10) {
                                    if (multiple > 2) {
                                        livePresenter.enqueueGlobalWin(String.valueOf(multiple));
                                    }
                                } else {
                                    livePresenter.enqueueGlobalWin(String.valueOf(multiple));
                                }
                            }
                        }
                    }
                }
            }
            if (i == pushChatMessage.size() - 1) {
                stringBuilder.append(resultWinInfo.gameResultid);
            } else {
                stringBuilder.append(resultWinInfo.gameResultid);
                stringBuilder.append(",");
            }
        }
        if (isHasGift) {
            //获奖列表数据
            WinPrizeDialog winPrizeDialog = new WinPrizeDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("gameMessageInfo", gameMessageInfo);
            bundle.putParcelableArrayList("result", (ArrayList) pushInfo.result);
            winPrizeDialog.setArguments(bundle);
            winPrizeDialog.show(((FragmentActivity) MyApplication.getInstance().topActivity)
                    .getSupportFragmentManager(), "winPrizeDialog");
        } else {
            if (coinValue > 0L) {
                LogUtils.e("RoomTAG" + "----------------" + "coinValue" + coinValue);
                UserBalanceInfo balanceInfo = CallUtil.getInstance().getUserBalance();
                balanceInfo.canUserCoin = balanceInfo.canUserCoin + (double) coinValue;
                CallUtil.getInstance().saveUserBalance(balanceInfo);
                BusFactory.getBus().post(new RechargeSuccessEvent());
            }
        }
        String gameResultid = stringBuilder.toString();
        livePresenter.notifyPrize(GameType.LUCKY_GIFT.getValue(), gameResultid);
    }

    /**
     * Returns false while any of the three game dialogs is visible, so game results do not pop up
     * over a running game.
     */
    private boolean isShow() {
        if (smashGoldenEggsDialog != null && smashGoldenEggsDialog.isVisible()) {
            return false;
        }
        if (openTreasureBoxDialog != null && openTreasureBoxDialog.isVisible()) {
            return false;
        }
        if (bigTurntableDialog != null && bigTurntableDialog.isVisible()) {
            return false;
        }
        return true;
    }

    /**
     * 幸运宝箱游戏
     */
    @Subscribe
    public void boxGiftListEvent(BoxGiftListEvent boxGiftList) {
        // Each chest prize is sent as its own type 7 message with the chest tab set. Receivers
        // list only chest-tab type 7 gifts in the chat, one line per receiver.
        List<GiftInfo> boxGiftLists = boxGiftList.goodsInfo;
        for (GiftInfo giftInfo : boxGiftLists) {
            giftInfo.giftBarTab = "宝箱";
            giftInfo.userInfo = UserUtil.getInstance().getUserInfo();
            livePresenter.sendGiftMessage(giftInfo, userChatMember, 7);
        }

    }
    /**
     * 幸运游戏规则说明
     */
    @Subscribe
    public void luckExplain(LuckExplainEvent event) {
        // Shows the rules text of the lucky game once its definition has arrived; before that the
        // event is ignored.
        if (luckyGameMessage != null) {
            ActivityRulesDialog activityRulesDialog = new ActivityRulesDialog();
            Bundle bundle = new Bundle();
            bundle.putString("label", luckyGameMessage.desc);
            activityRulesDialog.setArguments(bundle);
            activityRulesDialog.show(getSupportFragmentManager(), "activityRulesDialog");

        }
    }

    /**
     * Both showMessage overloads from IView do nothing on this screen.
     */
    @Override
    public void showMessage(int i) {
    }

    @Override
    public void showMessage(String s) {
    }

}
