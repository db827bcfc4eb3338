/*
 * Runs a voice chat room screen. initData enters the chat room and audio channel through
 * AvChatRoom, builds a four-slot seat grid and a chat list, and wires the header and the bottom
 * bar. Every async reply comes back through handleMessage, which routes it by tag; the handlers
 * keep wheatList, currentWheat and the header member list in step with queue entries and
 * queue-change notifications. Placing another user on a seat is a chain of replies that share
 * selectedMember and selectedWheatIndex, ending in handleWheatQueue. Seat clicks and dialog
 * options become AvChatRoom queue, mute and role calls.
 */
package cn.telrelix.app.v2.module.live.ktv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.view.dialog.AuditOfWheatDialog;
import cn.telrelix.app.v2.databinding.FragmentChitChatBinding;
import cn.telrelix.app.v2.link.LinkPresenter;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.ChatMemberActivity;
import cn.telrelix.app.v2.module.live.EvenWheatDialogFragment;
import cn.telrelix.app.v2.module.live.LiveChatAdapter;
import cn.telrelix.app.v2.module.live.LivePersonDialog;
import cn.telrelix.app.v2.module.live.SelectWheatDialogFragment;
import cn.telrelix.app.v2.module.live.ViewInviteAnchor;
import cn.telrelix.app.v2.module.live.WheatPlaceAdapter;
import cn.telrelix.app.v2.module.live.model.AVChatStateBean;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.module.live.model.LiveChatMessageInfo;
import cn.telrelix.app.v2.module.live.model.RoomChatMessageInfo;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.module.message.LiveMessageDialog;
import cn.telrelix.app.v2.module.message.gift.OnSendGiftListener;
import cn.telrelix.app.v2.module.message.gift.SendGiftDialog;
import cn.telrelix.app.v2.module.message.model.GiftSceneEnum;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.LiveHeaderView;
import cn.telrelix.app.v2.view.dialog.LiveSendMessageDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.AvChatRoom;
import com.melnonex.avsdk.LinkWheatInfo;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseFragment;
import com.lang.common.bus.BusFactory;
import com.lang.common.log.LogUtils;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.json.GsonImplHelp;
import com.lang.common.view.adapter.GridSpacingItemDecoration;
import com.lang.common.view.adapter.RecycleViewDivider;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.util.Entry;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天室
 */
@Route(path = "/fragment/ChitChatFragment")
public class ChitChatFragment extends BaseFragment<FragmentChitChatBinding> implements View.OnClickListener, IView {

    /**
     * Seat toggle for the bottom bar. Each rl_wheat click picks the background colour and the
     * posted Boolean from the old value, then flips this flag.
     */
    private boolean wheatMuted;
    /**
     * Flipped on each rl_trumpet click. While it is false a click unmutes all remote audio, and
     * while it is true a click mutes it, so the first click unmutes.
     */
    private boolean trumpetMuted;

    /**
     * Sends text and system messages and queues gift and enter items; its replies arrive tagged
     * with the LivePresenter simple name.
     */
    private LivePresenter livePresenter;
    /**
     * Handles the chat room, the audio channel and the seat queue. Each call takes an MVPMessage
     * from newAvChatMessage and answers through handleMessage with a numeric what code.
     */
    private AvChatRoom avChatRoom;
    private LinkPresenter linkPresenter;
    /**
     * Seat models shown in the grid. updateWheatQueue clears and refills this same list object
     * instead of replacing it, then notifies the adapter.
     */
    private ArrayList<LinkWheatInfo> wheatList;
    // 当前上麦的麦位信息
    protected LinkWheatInfo currentWheat;
    // 选择的麦位
    private int selectedWheatIndex;
    /**
     * Member the owner is placing on a seat. It is set by the seat picker or by onActivityResult,
     * and it is dereferenced by the 10000 reply and by handleWheatQueue.
     */
    private ChatRoomMember selectedMember;
    /**
     * The user's own member, from the 2222 reply. A seat taken with assignLinkIndex carries it.
     */
    private ChatRoomMember selfMember;

    private LiveChatAdapter chatAdapter;
    /**
     * Backing list handed to chatAdapter; new messages are appended through chatAdapter.addData.
     */
    private List<RoomChatMessageInfo> chatMessages;

    private LiveSendMessageDialog sendMessageDialog;
    private WheatPlaceAdapter wheatPlaceAdapter;
    private EvenWheatDialogFragment evenWheatDialog;
    private LivePersonDialog livePersonDialog;
    private SelectWheatDialogFragment selectWheatDialog;
    /**
     * Blink timer subscription, checked on every tick before the bottom-bar icons are toggled.
     */
    private Disposable mSubscribe;
    /**
     * Set by the generated injector from the "roomInfo" argument. initData reads userid and
     * platformRoomId from it, so it must be set before initData runs.
     */
    @Autowired
    RoomInfo roomInfo;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chit_chat;
    }


    /**
     * Logged-in user. When it is null, initData returns before any presenter or AvChatRoom is
     * created, so those fields stay null.
     */
    private UserInfo mUserInfo;

    private ChitChatPresenter chitChatPresenter;
    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo == null) {
            return;
        }
        chitChatPresenter = new ChitChatPresenter(this, this);
        avChatRoom = new AvChatRoom(this, this.mContext);
        // A fragment emits FragmentEvent, so the presenter's requests are bound to its DESTROY.
        livePresenter = new LivePresenter(this, this, this.getContext(), this.bindUntilEvent(FragmentEvent.DESTROY));
        linkPresenter = new LinkPresenter(this);

        // Owner path: the logged-in id equals the room's userid, the mic is enabled, and the audio
        // room is created rather than joined. In both branches the anchor id ends up as the
        // logged-in user's id, and this is the id that handleQueueChange and updateWheatQueue
        // compare seat accounts against.
        if (TextUtils.equals(mUserInfo.id, roomInfo.userid)) {
            AVChatInfo.setMicEnabled(true);
            AVChatInfo.setUserId(roomInfo.userid);
            AVChatInfo.setAnchorId(roomInfo.userid);
        } else {
            // Other users start with the mic disabled. From here on, isMicEnabled() serves as the
            // owner check throughout the fragment.
            AVChatInfo.setMicEnabled(false);
            AVChatInfo.setUserId(roomInfo.userid);
            AVChatInfo.setAnchorId(mUserInfo.id);
        }
        AVChatInfo.setRoomId(roomInfo.platformRoomId);
        // The entering member is shown with the logged-in user's name and avatar.
        AVChatInfo.setnickName(mUserInfo.nickname);
        AVChatInfo.setAvatar(mUserInfo.headerImg);

        // The owner creates the audio room and joins it only after the 3333 reply. Everyone else
        // joins directly. The 2222 reply to enterChatRoom then loads the queue and the members.
        // The seat grid shows a seated member's name from their member extension.
        MVPMessage extension = newAvChatMessage();
        extension.obj = Collections.singletonMap("nickname", (Object) mUserInfo.nickname);
        avChatRoom.setEnterExtension(extension);
        avChatRoom.enterChatRoom(newAvChatMessage());
        if (AVChatInfo.isMicEnabled()) {
            avChatRoom.createAvRoom(newAvChatMessage());
        } else {
            avChatRoom.joinAvRoom(newAvChatMessage());
        }

        //配置麦位
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, UiUtil.dip2px(10), true));
        // Four placeholder slots. The loop runs i = 1..4, sets serial 1, 2 and 3 on the first
        // three slots and leaves the fourth without a serial. The first 8888 reply replaces all
        // four with slots indexed 0..3.
        wheatList = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            LinkWheatInfo linkWheatInfo = new LinkWheatInfo();
            if (i < 4) {
                linkWheatInfo.serial = i;
            }
            wheatList.add(linkWheatInfo);
        }
        wheatPlaceAdapter = new WheatPlaceAdapter(wheatList);
        getBinding().recyclerView.setAdapter(wheatPlaceAdapter);
        wheatPlaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The seat is read from the clicked view's tag. The adapter position is still
                // passed on as the seat index to assignLinkIndex and the dialogs.
                LinkWheatInfo wheatInfo = (LinkWheatInfo) view.getTag();
                // Statuses are handled in groups. A listener may take a seat at 0 or 4; 1 shows
                // the being-applied toast; 3 is closed; 2 and 5 to 7 carry a member whose account
                // opens the person dialog. Any other value does nothing.
                switch (wheatInfo.getStatus()) {
                    case 0:
                    case 4:
                        // A listener holds at most one seat. While currentWheat is set, a click
                        // only shows a toast: "seat closed" if that slot now has status 3,
                        // otherwise "already on the seat".
                        if (!AVChatInfo.isMicEnabled()) {
                            if (currentWheat != null) {
                                // currentWheat.getIndex() is used as an adapter position, so it
                                // must be in 0..3.
                                LinkWheatInfo linkWheatInfo = (LinkWheatInfo) wheatPlaceAdapter.getItem(currentWheat.getIndex());
                                if (linkWheatInfo.getStatus() == 3) {
                                    MessageToast.show(mContext, "麦位已关闭");
                                } else {
                                    MessageToast.show(mContext, "您已在麦上");
                                }
                                return;
                            }

                            // The join request carries selfMember from the 2222 reply.
                            // currentWheat is set at once from assignLinkIndex's return, before
                            // any queue-change notification confirms it.
                            MVPMessage message = newAvChatMessage();
                            message.obj = selfMember;
                            currentWheat = avChatRoom.assignLinkIndex(wheatInfo, message, position);
                        } else {
                            // The owner does not take the seat; the seat-management dialog opens
                            // for it instead.
                            showEvenWheatDialog(position);
                        }
                        break;
                    case 1:
                        MessageToast.show(mContext, "该麦位正在被申请,\n请尝试申请其他麦位");
                        break;
                    case 3:
                        if (AVChatInfo.isMicEnabled()) {
                            showEvenWheatDialog(position);
                        } else {
                            MessageToast.show(mContext, "该麦位已被关闭");
                        }

                        break;
                    case 2:
                    case 5:
                    case 6:
                    case 7:
                        // getChatRoomMember() is dereferenced here, so seats with status 2, 5, 6
                        // or 7 must carry a member.
                        showLivePersonDialog(wheatInfo.getChatRoomMember().getAccount(), position);
                        break;
                }
            }
        });

        //配置聊天列表
        getBinding().recyclerViewChat.setPadding(UiUtil.dip2px(15), 0, UiUtil.dip2px(60), 0);
        //头部
        getBinding().liveHeaderView.setData(getFragmentManager());

        //聊天信息
        chatMessages = new ArrayList<>();
        getBinding().recyclerViewChat
                .setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerViewChat.addItemDecoration(new RecycleViewDivider(this.mContext, 1,
                UiUtil.dip2px(5), ContextCompat.getColor(this.mContext, R.color.transparent)));
        chatAdapter = new LiveChatAdapter(chatMessages);
        getBinding().recyclerViewChat.setAdapter(chatAdapter);

        View view = getLayoutInflater().inflate(R.layout.live_message_hint, null);
        chatAdapter.addHeaderView(view);

        getBinding().viewInviteAnchor.setOnClickLisenter(new ViewInviteAnchor.OnClickLisenter() {
            @Override
            public void onCancelClicked() {
                getBinding().viewInviteAnchor.setVisibility(View.GONE);
            }
        });


        getBinding().liveHeaderView.setOnLiveHeaderPersonLister(new LiveHeaderView.OnLiveHeaderPersonLister() {
            @Override
            public void onMemberOptionChosen(ChatRoomMember member, String option) {
                switch (option) {
                    case "抱TA上麦":
                        // The seat picker is reused across uses, and its listener is replaced each
                        // time so it captures the current member.
                        if (selectWheatDialog == null) {
                            selectWheatDialog = new SelectWheatDialogFragment();
                        }
                        selectWheatDialog.setSelectWheatListener(new SelectWheatDialogFragment.OnSelectWheatLister() {
                            @Override
                            public void onWheatSelected(int position) {
                                showLoadingView();
                                // The member and seat are stored before the fetch because the
                                // reply handlers read them. arg1 2 is the same fetch that
                                // onActivityResult issues, so the 10000 reply checks that the
                                // member is still in the room.
                                selectedMember = member;
                                // 获取选择的麦位
                                selectedWheatIndex = position;
                                MVPMessage message = newAvChatMessage();
                                message.obj = MemberQueryType.NORMAL;
                                message.arg1 = 2;
                                avChatRoom.fetchRoomMembers(message);
                            }
                        });
                        selectWheatDialog.show(getChildFragmentManager(), "selectWheatDialogFragment");

                        break;
                }
            }

            @Override
            public void onWheatAccepted(LinkWheatInfo info) {

            }

            @Override
            public void onWheatRejected(LinkWheatInfo info) {

            }

            @Override
            public void onMemberSelected(ChatRoomMember member) {

            }

            @Override
            public void onMemberRemoved(ChatRoomMember member) {

            }
        });
        // Started last, after the bottom-bar bindings it toggles exist.
        startBlinkTimer();
    }

    /**
     * handleMessage routes replies by tag. Use this factory for AvChatRoom calls and
     * newLinkMessage for LinkPresenter calls.
     */
    private MVPMessage newAvChatMessage() {
        return MVPMessage.obtain(this, AvChatRoom.class);
    }

    /**
     * Plain member refresh: arg1 1 gets the 4444 reply.
     */
    private void requestMemberList() {
        MVPMessage message = newAvChatMessage();
        message.obj = MemberQueryType.NORMAL;
        message.arg1 = 1;
        avChatRoom.fetchRoomMembers(message);
    }

    /**
     * Replies to LinkPresenter calls carry the LinkPresenter tag and go to handleLinkMessage.
     */
    private MVPMessage newLinkMessage() {
        return MVPMessage.obtain(this, LinkPresenter.class);
    }

    // 定时交替显示两个视图
    private void startBlinkTimer() {
        // The first tick comes at 3 s and then one every 4 s, delivered on the main thread and
        // disposed on DESTROY. Each tick flips ivGame between GONE and VISIBLE and sets ivMore the
        // other way, so the two icons alternate.
        mSubscribe = Observable.interval(3000L, 4000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (mSubscribe != null && !mSubscribe.isDisposed()) {
                    if (getBinding().roomBottom.ivGame.getVisibility() == View.GONE) {
                        getBinding().roomBottom.ivGame.setVisibility(View.VISIBLE);
                        getBinding().roomBottom.ivMore.setVisibility(View.INVISIBLE);
                    } else {
                        getBinding().roomBottom.ivGame.setVisibility(View.GONE);
                        getBinding().roomBottom.ivMore.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().roomBottom.roundTextView.setOnClickListener(this);
        getBinding().roomBottom.rlWheat.setOnClickListener(this);
        getBinding().roomBottom.ivMore.setOnClickListener(this);
        getBinding().roomBottom.rlTrumpet.setOnClickListener(this);
        getBinding().roomBottom.rlListCount.setOnClickListener(this);
        getBinding().roomBottom.rlMessage.setOnClickListener(this);
        getBinding().roomBottom.rlInvite.setOnClickListener(this);
        getBinding().roomBottom.rlGift.setOnClickListener(this);
        getBinding().roomBottom.ivBack.setOnClickListener(this);
        getBinding().roomBottom.rlMore.setOnClickListener(this);
        getBinding().roomBottom.rlShare.setOnClickListener(this);
        getBinding().roomBottom.ivGame.setOnClickListener(this);
    }

    /**
     * Shows the person dialog for an occupied seat. The listener is replaced on every call, and
     * only onOptionClick acts.
     */
    private void showLivePersonDialog(String account, int position) {
        if (livePersonDialog == null) {
            livePersonDialog = new LivePersonDialog();
        }
        livePersonDialog.setLivePersonListener(new LivePersonDialog.OnLivePersonLister() {
            @Override
            public void onSetManager(ChatRoomMember info) {

            }

            @Override
            public void onMuteMember(ChatRoomMember info) {

            }

            @Override
            public void onKickOut(LinkWheatInfo info) {

            }

            @Override
            public void onGiftClick(LinkWheatInfo info) {

            }

            // This position is the dialog's seat index and shadows the outer parameter. It indexes
            // wheatList, so it must be in 0..3.
            @Override
            public void onOptionClick(int position, String option) {
                MVPMessage message = newAvChatMessage();
                LinkWheatInfo linkWheatInfo = wheatList.get(position);
                MVPMessage linkMessage = newLinkMessage();
                switch (option) {
                    // Leaving the seat clears currentWheat at once, without waiting for the queue
                    // change. It does nothing if this user holds no seat.
                    case "下麦旁听":
                        if (currentWheat != null) {
                            avChatRoom.stopLinkWheat(currentWheat, message);
                            currentWheat = null;
                        }
                        break;
                    case "关闭麦克风":
                        // A listener mutes the local mic and swaps the state of its own seat
                        // through currentWheat. The owner instead pauses the seat that was tapped.
                        if (!AVChatInfo.isMicEnabled()) {
                            // 音频禁音
                            linkMessage.obj = true;
                            avChatRoom.setMicrophoneMute(linkMessage);
                            avChatRoom.swapLinkWheatState(currentWheat, message);
                        } else {
                            // 麦位暂停
                            avChatRoom.toggleLinkWheatPause(linkWheatInfo, message);
                        }
                        break;
                    case "打开麦克风":
                        if (!AVChatInfo.isMicEnabled()) {
                            // A listener cannot reopen the mic on a seat at status 5 or 7; the
                            // "blocked by the anchor" toast is shown and nothing is sent.
                            if (linkWheatInfo.getStatus() == 5 ||
                                    linkWheatInfo.getStatus() == 7) {
                                MessageToast.show(mContext, "该麦位被主播屏蔽");
                                return;
                            }
                            // 音频起音
                            linkMessage.obj = false;
                            avChatRoom.setMicrophoneMute(linkMessage);
                            avChatRoom.swapLinkWheatState(currentWheat, message);
                        } else {
                            // 麦位恢复
                            avChatRoom.advanceLinkWheatState(linkWheatInfo, message);
                        }
                        break;
                    // Owner actions on the tapped seat, taken from wheatList at the dialog's
                    // index.
                    case "抱TA下麦":
                        avChatRoom.finishLinkWheat(linkWheatInfo, message);
                        break;
                    case "锁麦":
                        avChatRoom.rejectLinkWheat(linkWheatInfo, message);
                        break;
                }
            }
        });

        // The arguments are rebuilt before every show. They carry the occupant's account, the seat
        // index and the seat model itself.
        Bundle bundle = new Bundle();
        bundle.putString("userId", account);
        bundle.putInt("type", position);
        bundle.putSerializable("linkWheatInfo", wheatList.get(position));
        bundle.putBoolean("isWheat", true);
        livePersonDialog.setArguments(bundle);
        livePersonDialog.show(getChildFragmentManager(), "livePersonDialog");
    }

    /**
     * Shows the owner's seat-management dialog for the seat at position.
     */
    private void showEvenWheatDialog(int position) {
        if (evenWheatDialog == null) {
            evenWheatDialog = new EvenWheatDialogFragment();
            // The listener is attached only when the dialog is first created, so it reads the seat
            // from wheatList by the index the dialog passes back instead of capturing per-call
            // values.
            evenWheatDialog.setWheatListener(new EvenWheatDialogFragment.OnEvenWheatLister() {
                @Override
                public void onOptionSelected(int position, String option) {
                    MVPMessage message = newAvChatMessage();
                    LinkWheatInfo linkWheatInfo = wheatList.get(position);
                    switch (option) {
                        case "锁麦":
                            avChatRoom.rejectLinkWheat(linkWheatInfo, message);
                            break;
                        case "设为闭麦":
                            avChatRoom.toggleLinkWheatPause(linkWheatInfo, message);
                            break;
                        case "抱用户上麦":
                            // Begins placing a user. The seat index is stored for
                            // handleWheatQueue, and the loading view stays up until a later reply
                            // (9999, a failed member fetch, a missing member, or handleWheatQueue)
                            // hides it.
                            showLoadingView();
                            selectedWheatIndex = linkWheatInfo.getIndex();
                            message.what = 2;
                            avChatRoom.fetchQueue(message);
                            break;
                        case "解锁":
                        case "取消闭麦":
                            avChatRoom.advanceLinkWheatState(linkWheatInfo, message);
                            break;
                    }
                }
            });
        }

        // The reused instance is dismissed first, because showing a DialogFragment that is already
        // added throws an IllegalStateException.
        if (evenWheatDialog.isAdded() || evenWheatDialog.isVisible() || evenWheatDialog.isRemoving()) {
            evenWheatDialog.dismissAllowingStateLoss();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        // The dialog receives the slot's current status along with the seat index.
        bundle.putInt("status", wheatList.get(position).getStatus());
        evenWheatDialog.setArguments(bundle);
        evenWheatDialog.show(getChildFragmentManager(), "evenWheatDialogFragment");
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessage(LiveChatMessageInfo info) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.roundTextView:
                // The send dialog is reused, and its listener is set again after each show.
                if (sendMessageDialog == null) {
                    sendMessageDialog = new LiveSendMessageDialog();
                }
                sendMessageDialog.show(getChildFragmentManager(), "liveSendMessageDialog");
                sendMessageDialog.setClickSendListener(new LiveSendMessageDialog.ClickSendLister() {
                    @Override
                    public void onSendMessage(String message) {
                        // The text is posted on the bus for local display and also sent to the
                        // room as a type 5 message.
                        LiveChatMessageInfo liveChatMessageInfo = new LiveChatMessageInfo();
                        liveChatMessageInfo.content = message;
                        liveChatMessageInfo.userInfo = mUserInfo;
                        BusFactory.getBus().post(liveChatMessageInfo);
                        livePresenter.sendTextMessage(5, message,
                                roomInfo.platformRoomId,
                                null);
                        sendMessageDialog.hideInput();
                    }

                    @Override
                    public void onSendBarrage(String message) {
                        LiveChatMessageInfo liveChatMessageInfo = new LiveChatMessageInfo();
                        liveChatMessageInfo.content = message;
                        liveChatMessageInfo.userInfo = mUserInfo;
                        BusFactory.getBus().post(liveChatMessageInfo);
                        // A barrage goes out as a type 6 message; its echo is shown on the barrage.
                        livePresenter.sendTextMessage(6, message, roomInfo.platformRoomId, null);
                        sendMessageDialog.hideInput();
                    }
                });
                break;
            case R.id.rl_wheat:
                // Both the colour and the posted Boolean follow the old flag. With wheatMuted
                // false, the background turns color_F8299C, false is posted and the flag becomes
                // true.
                if (wheatMuted) {
                    getBinding().roomBottom.rlWheatBackground.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    BusFactory.getBus().post(true);
                } else {
                    getBinding().roomBottom.rlWheatBackground.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F8299C));
                    BusFactory.getBus().post(false);
                }

                wheatMuted = !wheatMuted;
                break;
            case R.id.rl_trumpet:
                // With trumpetMuted false, the icon shows open and remote audio is unmuted, then
                // the flag becomes true; the next click closes both.
                if (!trumpetMuted) {
                    getBinding().roomBottom.ivTrumpet.setImageResource(R.drawable.icon_trumpet_open);
                    AVChatManager.getInstance().muteAllRemoteAudio(false);
                } else {
                    getBinding().roomBottom.ivTrumpet.setImageResource(R.drawable.icon_trumpet_close);
                    AVChatManager.getInstance().muteAllRemoteAudio(true);
                }

                trumpetMuted = !trumpetMuted;
                break;

            case R.id.rl_list_count:
                // A new audit dialog is created on every click.
                final AuditOfWheatDialog auditOfWheatDialog = new AuditOfWheatDialog();
                auditOfWheatDialog.show(getChildFragmentManager(), "chargeDialog");
                break;
            case R.id.rl_message:
                final LiveMessageDialog liveMessageDialog = new LiveMessageDialog();
                liveMessageDialog.show(getChildFragmentManager(), "liveMessageDialog");
                break;
            case R.id.rl_invite:
                getBinding().viewInviteAnchor.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_gift:
                final SendGiftDialog sendGiftDialog = new SendGiftDialog();
                Bundle bundle = new Bundle();
                // The gift dialog is told it runs in the chat room scene through the "giftScene"
                // argument.
                bundle.putString("giftScene", GiftSceneEnum.CHAT_ROOM.getValue());
                sendGiftDialog.setArguments(bundle);
                sendGiftDialog.show(getChildFragmentManager(), "sendGiftDialog");
                sendGiftDialog.setOnSendGiftListener(new OnSendGiftListener() {
                    @Override
                    public void onAnchorDemandGift(KeyBoardInfo info, List<SendUserInfo> userIds) {

                    }

                    @Override
                    public void onSendSelected(KeyBoardInfo info, List<SendUserInfo> userIds, boolean showRedPacket) {
                        if (info instanceof GiftInfo) {
                            GiftInfo keyBoardInfo = (GiftInfo) info;
                        }
                    }
                });
                break;
        }
    }

    /**
     * tag is compared with the simple class name. Messages from any other presenter are
     * dropped.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        // The tag is compared with getSimpleName(), so a sender's tag must be its bare class name;
        // replies from any other sender are dropped.
        if (TextUtils.equals(message.tag, LivePresenter.class.getSimpleName())) {
            handleLivePresenterMessage(message);
        } else if (TextUtils.equals(message.tag, AvChatRoom.class.getSimpleName())) {
            handleAvChatMessage(message);
        } else if (TextUtils.equals(message.tag, LinkPresenter.class.getSimpleName())) {
            handleLinkMessage(message);
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessage(int resId) {

    }

    /**
     * Only what 7 is acted on; it sets the user role to true in the audio room.
     */
    private void handleLinkMessage(MVPMessage message) {
        switch (message.what) {
            case 7:
                avChatRoom.setUserRole(true);
                break;
        }
    }

    private void handleLivePresenterMessage(MVPMessage message) {
        switch (message.what) {
            case LivePresenter.MSG_SHOW_GIFT:
                GiftInfo info = (GiftInfo) message.obj;
                break;
            case LivePresenter.MSG_CHAT_MESSAGE:
                // what 10 carries a ChatRoomMessage. Queue changes and member joins and exits all
                // end in a member refresh.
                final ChatRoomMessage chatRoomMessage = (ChatRoomMessage) message.obj;
                // Notification attachments update seats and members, and ChatMessageAttachment
                // messages go into the chat list. Any other attachment is ignored.
                if (chatRoomMessage.getAttachment() instanceof ChatRoomNotificationAttachment) {
                    NotificationType notificationType =
                            ((ChatRoomNotificationAttachment) chatRoomMessage.getAttachment()).getType();
                    switch (notificationType) {
                        // handleQueueChange runs before the member refresh is requested, so
                        // wheatList already holds the change when the 4444 reply filters members
                        // against it.
                        case ChatRoomQueueChange:
                            ChatRoomQueueChangeAttachment queueAttachment = (ChatRoomQueueChangeAttachment) chatRoomMessage.getAttachment();
                            LogUtils.e("------------收到麦位消息-----------");
                            handleQueueChange(queueAttachment);
                            requestMemberList();
                            break;
                        case ChatRoomMemberIn:
                            requestMemberList();
                            break;
                        case ChatRoomMemberExit:
                            requestMemberList();
                            break;
                    }
                } else if (chatRoomMessage.getAttachment() instanceof ChatMessageAttachment) {
                    final ChatMessageAttachment attachment = (ChatMessageAttachment) chatRoomMessage.getAttachment();

                    // Every custom message is appended to the list. Scrolling to getItemCount() -
                    // 1 reaches the last row because the count includes the header view; for
                    // example, a header plus 5 messages gives a count of 6 and scrolls to position
                    // 5.
                    chatAdapter.addData(new RoomChatMessageInfo(attachment));
                    getBinding().recyclerViewChat.scrollToPosition(chatAdapter.getItemCount() - 1);

                    if (attachment.type == 6) {
                        // 弹幕: the room screen shows it on its barrage view
                        BusFactory.getBus().post(attachment);
                    } else if (attachment.type == 7) {//礼物消息
                        GiftInfo giftInfo = attachment.gift;
                        // The gift is queued first; afterwards userInfo on the same GiftInfo
                        // object is replaced with the local user.
                        livePresenter.addQueueGift(giftInfo);
                        giftInfo.userInfo = mUserInfo;
                    } else if (attachment.type == 1) {
                        ChatRoomMember chatRoomMember = attachment.chatRoomMember;
                        // A type 1 attachment carries a member, which is passed to enqueueEnter.
                        livePresenter.enqueueEnter(chatRoomMember);
                    }
                }
                break;
            case LivePresenter.MSG_AV_CHAT_STATE:
                int state = ((AVChatStateBean) message.obj).state;
                break;
        }
    }

    private void handleAvChatMessage(MVPMessage message) {
        // Built once for the branches that make a follow-up call with a modified message; other
        // branches build their own.
        MVPMessage avChatMessage = newAvChatMessage();
        switch (message.what) {
            // 进入聊天室成功
            case 2222:
                // After entering the room: load seats, sync the room state and refresh members.
                // Non-owners also fetch the owner's member.
                selfMember = ((EnterChatRoomResultData) message.obj).getMember();
                // The header receives this user's own member as soon as the room is entered.
                getBinding().liveHeaderView.setUserChatMember(selfMember);
                avChatRoom.fetchQueue(newAvChatMessage());
                avChatRoom.fetchRoomInfo(newAvChatMessage());
                requestMemberList();
                if (!AVChatInfo.isMicEnabled()) {
                    avChatRoom.fetchHomeOwnerMember(newAvChatMessage());
                }
                break;
            case -2222:
                MessageToast.show(mContext, "进入聊天室失败 ， code = " + message.arg1);
                break;
            case 3333:
                // 创建音视频房间成功的回调
            case -3333:
                // The channel may already exist from an earlier opening: it is joined either way.
                avChatRoom.joinAvRoom(newAvChatMessage());
                break;
            case -5555:
                MessageToast.show(mContext, "加入音频房间失败， code = " + message.arg1);
                break;
            case -7777:
                MessageToast.show(mContext, "获取主播信息失败， code = " + message.arg1);
                break;
            case 4444: {
                // 获取的人员列表
                ArrayList<ChatRoomMember> members = avChatRoom.excludeLinkedMembers((List) message.obj,
                        wheatList);
                getBinding().liveHeaderView.setMembers(members);
                break;
            }
            case -4444:
                MessageToast.show(mContext, "拉取成员信息失败， code = " + message.arg1);
                // The loading view is hidden because a failed member fetch can end the
                // place-a-user chain.
                hideLoadingView();
                break;
            case -10000:
                MessageToast.show(mContext, "拉取成员信息失败， code = " + message.arg1);
                break;
            case 8888:
                // 获取的麦位列表
                updateWheatQueue((List<Entry<String, String>>) message.obj);
                break;
            case -8888:
                MessageToast.show(mContext, "获取队列异常，  code = " + message.arg1);
                break;
            case 5555:
                // On 5555 a listener's local mic is muted at once, and system message 1 is sent
                // for both roles. 6666 sends system message 2.
                if (!AVChatInfo.isMicEnabled()) {
                    // 音频禁音
                    avChatMessage.obj = true;
                    avChatRoom.setMicrophoneMute(avChatMessage);
                }
                livePresenter.sendSystemMessage(1, null);
                break;
            case 6666:
                livePresenter.sendSystemMessage(2, null);
                break;
            case 7777: {
                List memberList = (List) message.obj;
                if (!CommonUtil.isEmpty(memberList)) {
                    ChatRoomMember chatRoomMember = (ChatRoomMember) memberList.get(0);
                }
                break;
            }
            case 9999: {
                hideLoadingView();
                // 去设置界面
                Intent intent = new Intent(getActivity(), ChatMemberActivity.class);
                // The picker receives the room id and the eight-slot list from buildWheatList. Its
                // result returns to onActivityResult under chatMemberRequestCode.
                intent.putExtra("roomId", AVChatInfo.getRoomId());
                intent.putExtra("queueList", buildWheatList((List<Entry<String, String>>) message.obj));
                startActivityForResult(intent, chatMemberRequestCode);
                break;
            }
            case 10000: {
                List<ChatRoomMember> chatRoomMembers = (List<ChatRoomMember>) message.obj;
                boolean hasUser = false;
                // A linear scan by account; a null account never matches. selectedMember must
                // already be set, and both paths that start this fetch set it first.
                for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                    if (chatRoomMember.getAccount() != null && chatRoomMember.getAccount().equals(
                            selectedMember.getAccount())) {
                        hasUser = true;
                        break;
                    }
                }
                if (hasUser) {
                    // The member is still present, so the queue is fetched again with what 3. The
                    // loading view stays up.
                    avChatMessage.what = 3;
                    avChatRoom.fetchQueue(avChatMessage);
                } else {
                    // The member left before the move: the chain ends here with a toast, and
                    // nothing is queued.
                    hideLoadingView();
                    MessageToast.show(mContext, "操作失败:用户离开房间");
                }
                break;
            }
            case 11111:
                // The entries are built into eight slots, and handleWheatQueue performs the move
                // on them.
                handleWheatQueue(buildWheatList((List<Entry<String, String>>) message.obj));
                break;
            default:
                break;
        }
    }

    /**
     * Request code 0x1001 (4097) for ChatMemberActivity. The Integer is unboxed when
     * onActivityResult compares it with the int request code.
     */
    private final Integer chatMemberRequestCode = 0x1001;

    /**
     * The member picked in ChatMemberActivity is checked against a fresh member fetch (10000), then
     * put on the seat chosen with "抱用户上麦".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. The loading view was already
        // hidden when the picker opened.
        if (requestCode == chatMemberRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            showLoadingView();
            selectedMember = (ChatRoomMember) data.getSerializableExtra("queueMember");
            MVPMessage message = newAvChatMessage();
            message.obj = MemberQueryType.NORMAL;
            message.arg1 = 2;
            avChatRoom.fetchRoomMembers(message);
        }
    }

    /**
     * Leaves the chat room and the audio channel, and unregisters the presenters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These null checks cover the early return in initData when no user is logged in.
        if (avChatRoom != null) {
            avChatRoom.quitChatRoom(newAvChatMessage());
        }
        if (livePresenter != null) {
            livePresenter.onDestroy();
        }
        if (linkPresenter != null) {
            linkPresenter.onDestroy();
        }
    }

    /**
     * Last step of placing selectedMember on seat selectedWheatIndex, using the eight-slot list
     * from the 11111 reply. The loading view is hidden whatever the outcome.
     */
    public void handleWheatQueue(ArrayList<LinkWheatInfo> result) {
        boolean isAlreadyOnWheat = false;
        // 限制用户在一个麦位
        for (LinkWheatInfo queueInfo : result) {
            if (queueInfo.getChatRoomMember() != null &&
                    queueInfo.getChatRoomMember().getAccount().equals(selectedMember.getAccount())
                    && LinkWheatInfo.isActive(queueInfo)) {
                isAlreadyOnWheat = true;
                MessageToast.show(mContext, "操作失败:当前用户已在麦位上");
                break;
            }
        }

        if (!isAlreadyOnWheat) {
            // selectedWheatIndex indexes both the four-slot adapter and the eight-slot result, so
            // it must be in 0..3.
            LinkWheatInfo selectedWheat = (LinkWheatInfo) wheatPlaceAdapter.getItem(selectedWheatIndex);
            // 清麦
            if (selectedWheat.getChatRoomMember() != null
                    && !selectedWheat.getChatRoomMember().getAccount()
                    .equals(selectedMember.getAccount())) {
                // 只有用户在麦位上才清麦
                if (selectedWheat.getStatus() == 2 ||
                        selectedWheat.getStatus() == 5 ||
                        selectedWheat.getStatus() == 6 ||
                        selectedWheat.getStatus() == 7) {

                    avChatRoom.finishLinkWheat(selectedWheat,
                            newAvChatMessage());
                    LogUtils.e("-----------抱用户下麦---queueInfo-------" + selectedWheat.getChatRoomMember().getAccount());
                }
            }

            LinkWheatInfo queueInfo;
            // The new entry gets 4 when the slot in result is at status 4, otherwise 2. For
            // example, slot 1 at status 4 gives new LinkWheatInfo(1, member, 4, 2).
            if (result.get(selectedWheatIndex).getStatus() == 4) {
                queueInfo = new LinkWheatInfo(selectedWheatIndex, selectedMember,
                        4, 2);
            } else {
                queueInfo = new LinkWheatInfo(selectedWheatIndex, selectedMember,
                        2, 2);
            }
            LogUtils.e("-----------抱用户上麦---queueInfo-------" + queueInfo.getChatRoomMember().getAccount());
            avChatRoom.markQueued(queueInfo, newAvChatMessage());
        }
        hideLoadingView();
    }

    /**
     * Rebuilds the four grid slots from the 8888 queue entries and resyncs currentWheat for this
     * user.
     */
    protected void updateWheatQueue(List<Entry<String, String>> entries) {
        // 更新麦位队列, 换一个新的麦位集合
        wheatList.clear();
        // Fresh slots carry only an index from 0 to 3. A null entries list leaves all four blank
        // and just redraws.
        for (int i = 0; i < 4; i++) {
            LinkWheatInfo linkWheatInfo = new LinkWheatInfo();
            linkWheatInfo.setIndex(i);
            wheatList.add(linkWheatInfo);
        }

        if (entries == null) {
            wheatPlaceAdapter.notifyDataSetChanged();
            return;
        }

        for (Entry<String, String> entry : entries) {
            // Only keys starting with "queue_" that have a non-empty JSON value are parsed. The
            // parsed index picks the slot, and an index outside 0..3, such as 5, is skipped.
            if (!TextUtils.isEmpty(entry.key) && entry.key.startsWith("queue_")
                    && !TextUtils.isEmpty(entry.value)) {
                LinkWheatInfo queueInfo = new GsonImplHelp().fromJson(entry.value,
                        LinkWheatInfo.class);
                if (queueInfo == null || !isIndexInRange(wheatList, queueInfo.getIndex())) {
                    continue;
                }
                wheatList.set(queueInfo.getIndex(), queueInfo);

                ChatRoomMember chatRoomMember = queueInfo.getChatRoomMember();
                if (chatRoomMember == null) {
                    continue;
                }
                // 更新自己现在的麦位队列信息
                if (TextUtils.equals(chatRoomMember.getAccount(), AVChatInfo.getAnchorId())) {
                    if (LinkWheatInfo.isActive(queueInfo)) {
                        currentWheat = queueInfo;
                    } else {
                        currentWheat = null;
                    }
                }
            }
        }
        wheatPlaceAdapter.notifyDataSetChanged();
    }


    /***
     * 获取麦位集合
     *
     */
    protected ArrayList<LinkWheatInfo> buildWheatList(List<Entry<String, String>> entries) {
        // Uses the same parsing as updateWheatQueue, but fills a fresh eight-slot list with
        // indexes 0..7 and leaves wheatList and currentWheat untouched. An index of 5 is kept
        // here, whereas the grid drops it.
        ArrayList<LinkWheatInfo> result = new ArrayList<>();
        // 构建新的麦位集合
        for (int i = 0; i < 8; i++) {
            LinkWheatInfo queueInfo = new LinkWheatInfo();
            queueInfo.setIndex(i);
            result.add(queueInfo);
        }

        if (entries == null) {
            return result;
        }
        for (Entry<String, String> entry : entries) {
            if (!TextUtils.isEmpty(entry.key) && entry.key.startsWith("queue_")
                    && !TextUtils.isEmpty(entry.value)) {
                LinkWheatInfo queueInfo = new GsonImplHelp().fromJson(entry.value, LinkWheatInfo.class);
                if (queueInfo == null || !isIndexInRange(result, queueInfo.getIndex())) {
                    continue;
                }
                result.set(queueInfo.getIndex(), queueInfo);
            }
        }
        return result;
    }

    /**
     * Guards list.set against a negative or too-large index parsed from JSON.
     */
    private static boolean isIndexInRange(List<?> list, int index) {
        return index >= 0 && index < list.size();
    }

    /***
     * 处理麦位变化
     *
     *
     */
    protected synchronized void handleQueueChange(ChatRoomQueueChangeAttachment chatRoomQueueChange) {
        // Applies one queue-change notification to wheatList and to this user's seat state. DROP
        // changes, content that fails to parse and out-of-range indexes are ignored.
        ChatRoomQueueChangeType type = chatRoomQueueChange.getChatRoomQueueChangeType();
        if (type == ChatRoomQueueChangeType.DROP) {
            return;
        }
        String content = chatRoomQueueChange.getContent();
        LinkWheatInfo queueInfo = new GsonImplHelp().fromJson(content, LinkWheatInfo.class);
        if (queueInfo == null || !isIndexInRange(wheatList, queueInfo.getIndex())) {
            return;
        }
        LogUtils.e("---------麦位消息----queueInfo-----" + queueInfo.getStatus() + "-----------"
                + (queueInfo.getChatRoomMember() != null ? queueInfo.getChatRoomMember().getAccount() : null));
        ChatRoomMember chatRoomMember = queueInfo.getChatRoomMember();
        int status = queueInfo.getStatus();

        // 麦位被锁
        if (type == ChatRoomQueueChangeType.OFFER && !TextUtils.isEmpty(content)) {
            wheatList.set(queueInfo.getIndex(), queueInfo);
            wheatPlaceAdapter.notifyItemChanged(queueInfo.getIndex());

            LinkWheatInfo wheatInfo = (LinkWheatInfo) wheatPlaceAdapter.getItem(queueInfo.getIndex());
            if (wheatInfo.getStatus() == 3 &&
                    queueInfo.getStatus() == 1) {
                return;
            }

            if (((LinkWheatInfo) wheatPlaceAdapter.getItem(queueInfo.getIndex())) != null &&
                    ((LinkWheatInfo) wheatPlaceAdapter.getItem(queueInfo.getIndex())).getStatus()
                            == 3) {
                if (currentWheat != null && currentWheat.getIndex() == queueInfo.getIndex()) {
                    handleWheatReleased(queueInfo);
                    currentWheat = null;
                    return;
                }
            }
        }

        // 对自己队列中的信息更新
        if (chatRoomMember != null &&
                TextUtils.equals(chatRoomMember.getAccount(), AVChatInfo.getAnchorId())) {
            switch (status) {
                case 0:
                    // 释放了麦位信息
                    handleWheatReleased(queueInfo);
                    break;
                case 2:
                    MVPMessage message = newAvChatMessage();
                    message.obj = false;
                    avChatRoom.setMicrophoneMute(message);
                    avChatRoom.setUserRole(false);
                    currentWheat = queueInfo;
                    break;
                case 5:
                    avChatRoom.setUserRole(true);
                    currentWheat = queueInfo;
                    break;
                case 4:
                    handleWheatReleased(queueInfo);
                    break;
                case 6:
                    currentWheat = queueInfo;
                    break;
                case 7:
                    currentWheat = queueInfo;
                    break;
            }
        } else {
            // If another member reaches status 2 on the seat this user holds as currentWheat,
            // currentWheat is cleared and a "seat already taken" toast is shown.
            if (status == 2) {
                if (currentWheat != null && queueInfo.getIndex() == currentWheat.getIndex()) {
                    MessageToast.show(mContext, "该麦位已有人");
                    currentWheat = null;
                }
            }
        }
    }

    public void handleWheatReleased(LinkWheatInfo linkWheatInfo) {
        // Only reasons 3, 4, 5 and 6 release the user: currentWheat is cleared, the role is set to
        // false and the mic is muted. Any other reason leaves the state unchanged; for example,
        // status 0 with reason 1 keeps currentWheat.
        if (linkWheatInfo.getReason() == 4 ||
                linkWheatInfo.getReason() == 3 ||
                linkWheatInfo.getReason() == 6 ||
                linkWheatInfo.getReason() == 5) {

            currentWheat = null;
            avChatRoom.setUserRole(false);

            // The mute call is made only while the mic does not already read as muted.
            if (!AVChatManager.getInstance().isMicrophoneMute()) {
                MVPMessage message = newAvChatMessage();
                message.obj = true;
                avChatRoom.setMicrophoneMute(message);
            }
        }
    }

}
