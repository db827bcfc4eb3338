/*
 * Shows a profile card for the chat-room member held in a LinkWheatInfo, with a four-column grid
 * of actions beneath it. initData reads the arguments and requests that member's profile. Only
 * when the profile arrives does it fill the card and call loadData, so requestData builds the
 * actions with the followed flag already known. Which actions appear depends on whether the member
 * is the room's anchor, on both users' anchor flags, on the mic state and on the viewer's admin
 * role. Gift, manager, mute and kick go to the host through OnLiveRankPersonLister, and most paths
 * close the dialog afterwards.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogLivePersonBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.RulesInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.LinkWheatInfo;
import com.lang.common.base.ui.BaseListDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Description:   排行榜用户资料弹窗
 */
public class LiveRankPersonDialog
        extends BaseListDialogFragment<RulesInfo, DialogLivePersonBinding>
        implements View.OnClickListener {
    /**
     * Null until updateData runs, and fetchMemberByAccount depends on it.
     */
    private ChatRoomService chatRoomService;
    /**
     * Profile of the linked member, set only when the profile request succeeds; requestData and
     * both click handlers read it.
     */
    private UserInfo mOtherInfo;
    /**
     * Signed-in user's profile; its anchor flag and id decide which actions and avatar taps apply.
     */
    private UserInfo selfInfo;
    private RulesAdapter rulesAdapter;
    /**
     * Rebuilt from scratch on each requestData call and handed to onDataSuccess.
     */
    private List<RulesInfo> rulesList;
    @Autowired
    LangService mLangService;
    private OnLiveRankPersonLister rankPersonListener;
    /**
     * Taken from the "linkWheatInfo" argument; its chat-room member is the person this card shows.
     */
    private LinkWheatInfo linkWheatInfo;
    /**
     * Taken from the "userChatMember" argument; only its admin role is read, and only when the mic
     * is off.
     */
    private ChatRoomMember userChatMember;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_person;
    }

    @Override
    public void updateData() {
        // Only the NIM chat-room service is obtained here; no data is reloaded.
        chatRoomService = NIMClient.getService(ChatRoomService.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the default dialog frame and applies AlertDialogStyle.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Four actions per row; six entries, for instance, make rows of 4 and 2.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        rulesAdapter = new RulesAdapter(mList);
        return rulesAdapter;
    }


    public void fetchMemberByAccount(String account) {
        // The room id comes from AVChatInfo rather than from the arguments, and chatRoomService
        // must already be set by updateData.
        String roomId = AVChatInfo.getRoomId();
        List<String> mList = new ArrayList<>();
        mList.add(account);
        chatRoomService.fetchRoomMembersByIds(roomId, mList).setCallback(new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        selfInfo = UserUtil.getInstance().getUserInfo();
        // Without a signed-in user nothing else runs, including the profile request whose success
        // calls loadData.
        if (selfInfo == null) {
            return;
        }
        rulesList = new ArrayList<>();
        Bundle bundle = getArguments();
        // rulesList already exists at this point, but the profile request and the listener setup
        // are skipped.
        if (bundle == null) return;
        // Both arguments are needed below: linkWheatInfo is dereferenced right away, and
        // userChatMember is read when the mic is off.
        linkWheatInfo = (LinkWheatInfo) bundle.getSerializable("linkWheatInfo");
        userChatMember = (ChatRoomMember) bundle.getSerializable("userChatMember");
        getBinding().tvSetOne.setVisibility(View.GONE);
        getBinding().tvSetTwo.setVisibility(View.GONE);
        getBinding().tvSetThree.setVisibility(View.GONE);
        getBinding().tvSetFour.setVisibility(View.GONE);

        // Profile of the linked member, not of userChatMember.
        mLangService.getHomeUserInfo(linkWheatInfo.getChatRoomMember().getAccount())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    // Runs on a successful profile fetch; if the fetch fails, this path never
                    // fills the card or calls loadData.
                    @Override
                    public void onNext(UserInfo info) {
                        mOtherInfo = info;
                        getBinding().tvName.setText(info.nickname);
                        getBinding().tvId.setText(String.format(getString(R.string.live_id), String.valueOf(info.yuanfenhao)));
                        // Anchors show a grade built from star, and other users one built from
                        // viplevel.
                        if (info.anchor){
                            CommonUtil.getInstance().setGradeMine(info.anchor, info.star, getBinding().llGradeBg);
                            CommonUtil.getInstance().setGradeStrMine(info.anchor, info.star, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
                        }else {
                            CommonUtil.getInstance().setGradeMine(info.anchor, info.viplevel, getBinding().llGradeBg);
                            CommonUtil.getInstance().setGradeStrMine(info.anchor, info.viplevel, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
                        }
                        getBinding().tvAddress.setText(String.valueOf(info.city));
                        getBinding().tvFollowCount.setText(String.format(getString(R.string.how_follow), StringUtils.setNumberFormat(info.fanCount)));
                        getBinding().tvGuard.setText(String.format(getString(R.string.how_guard), StringUtils.setNumberFormat(info.outlay)));
                        getBinding().tvConsumption.setText(String.format(getString(R.string.how_consumption), StringUtils.setNumberFormat(info.point)));
                        ImageDisplayHelper.getInstance().loadBlurImage
                                (getContext(), info.headerImg, getBinding().ivHeadBg,
                                        90,UiUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP);
                        ImageDisplayHelper.getInstance().loadCircleImage
                                (getContext(), info.headerImg, getBinding().ivHead);
                        // Deferred until mOtherInfo is set, because requestData reads
                        // mOtherInfo.followed.
                        loadData(false);
                    }
                });

        rulesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The tag is read as a RulesInfo, and the switch runs on its id rather than on the
                // position.
                RulesInfo label = (RulesInfo) view.getTag();
                switch (label.id) {
                    case 1:
                        // If no listener is set the callback is skipped, but the dialog still
                        // closes.
                        if (rankPersonListener != null) {
                            rankPersonListener.giveGift(linkWheatInfo);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 2:
                        if (mOtherInfo != null) {
                            // A followed or friend member opens the session with type 2, and
                            // anyone else with 0; for example, followed=false and friend=true
                            // gives 2.
                            int sessionType = (mOtherInfo.followed || mOtherInfo.friend) ? 2 : 0;
                            SessionHelper.startP2PSession(mContext, mOtherInfo.id, sessionType, mOtherInfo.nickname, "");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 3:
                        ARouter.getInstance().build("/activity/VideoCallActivity").navigation();
                        dismissAllowingStateLoss();
                        break;
                    case 4:
                        dismissAllowingStateLoss();
                        break;
                    case 5:
                        if (rankPersonListener != null) {
                            rankPersonListener.setManager(linkWheatInfo.getChatRoomMember());
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 6:
                        if (rankPersonListener != null) {
                            rankPersonListener.mute(linkWheatInfo.chatRoomMember);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 7:
                        if (rankPersonListener != null) {
                            rankPersonListener.kickOut(linkWheatInfo);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 8:
                        // Follows the linked member. The entry is removed and the dialog closed
                        // only on success, so a failed request leaves the dialog open.
                        mLangService.followed(linkWheatInfo.getChatRoomMember().getAccount())
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String str) {
                                        MessageToast.show(getContext(), getString(R.string.follow_sussess));
                                        rulesAdapter.remove(position);
                                        dismissAllowingStateLoss();
                                    }
                                });

                        break;
                }
            }
        });
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // The grid is rebuilt whole on each call, and isLoadMore is ignored.
        rulesList.clear();
        isClearList = true;
        RulesInfo appHomeLabel = new RulesInfo();
        appHomeLabel.id = 1;
        appHomeLabel.res = R.drawable.icon_room_gift;
        appHomeLabel.name = getString(R.string.giving_gifts);

        RulesInfo appHomeLabel2 = new RulesInfo();
        appHomeLabel2.id = 2;
        appHomeLabel2.res = R.drawable.icon_other_chat;
        appHomeLabel2.name = getString(R.string.send_message);

        // Variable suffixes do not match ids: label3 is id 5 (manager), label4 is id 6 (mute),
        // label5 is id 7 (kick) and label6 is id 8 (follow).
        RulesInfo appHomeLabel3 = new RulesInfo();
        appHomeLabel3.id = 5;
        appHomeLabel3.res = R.drawable.icon_person_manage;
        appHomeLabel3.name = getString(R.string.set_manage);

        RulesInfo appHomeLabel4 = new RulesInfo();
        appHomeLabel4.id = 6;
        appHomeLabel4.res = R.drawable.icon_banned;
        appHomeLabel4.name = getString(R.string.muted);

        RulesInfo appHomeLabel5 = new RulesInfo();
        appHomeLabel5.id = 7;
        appHomeLabel5.res = R.drawable.icon_booter;
        appHomeLabel5.name = getString(R.string.kick_out_room);

        RulesInfo appHomeLabel6 = new RulesInfo();
        appHomeLabel6.id = 8;
        appHomeLabel6.res = R.drawable.icon_focus_on_cancle;
        appHomeLabel6.name = getString(R.string.attention);

        ChatRoomMember member = linkWheatInfo.getChatRoomMember();
        // An admin member gets the cancel-manager text and anyone else the set-manager text, both
        // on the same id 5.
        if (member.getMemberType() == MemberType.ADMIN) {
            appHomeLabel3.name = getString(R.string.cancel_manage);
        } else {
            appHomeLabel3.name = getString(R.string.set_manage);
        }

        // When the card shows the room's anchor, no actions are added and an empty list is passed
        // on.
        if (!TextUtils.equals(member.getAccount(), AVChatInfo.getAnchorId())) {
            // The member's extension must hold a Boolean under "anchor"; a missing extension or
            // key throws here.
            boolean anchor = (Boolean) member.getExtension().get("anchor");
            rulesList.add(appHomeLabel);
            // Message appears only across roles, for example an anchor viewing a non-anchor or the
            // reverse; two users with the same role get no message action.
            if (anchor != selfInfo.anchor) {
                rulesList.add(appHomeLabel2);
            }
            // Follow is offered only while the member is not already followed.
            if (!mOtherInfo.followed) {
                rulesList.add(appHomeLabel6);
            }
            // Management order is manager, kick, then mute. Without the mic, only an admin
            // userChatMember gets kick and mute, and only against a non-admin member.
            if (AVChatInfo.isMicEnabled()) {
                rulesList.add(appHomeLabel3);
                rulesList.add(appHomeLabel5);
                rulesList.add(appHomeLabel4);
            } else {
                if (userChatMember.getMemberType() == MemberType.ADMIN && (linkWheatInfo.getChatRoomMember() == null || linkWheatInfo.getChatRoomMember().getMemberType() != MemberType.ADMIN)) {
                    rulesList.add(appHomeLabel5);
                    rulesList.add(appHomeLabel4);
                }
            }

        }
        onDataSuccess(rulesList);
    }

    @Override
    public void setListener() {
        getBinding().ivClose.setOnClickListener(this);
        getBinding().tvReport.setOnClickListener(this);
        getBinding().ivHead.setOnClickListener(this);
        getBinding().tvSetOne.setOnClickListener(this);
        getBinding().tvSetTwo.setOnClickListener(this);
        getBinding().tvSetThree.setOnClickListener(this);
        getBinding().tvSetFour.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_head:
                // Tapping one's own avatar skips navigation but still reaches the dismiss below.
                if (TextUtils.equals(linkWheatInfo.getChatRoomMember().getAccount(), selfInfo.id)) {
                    break;
                }
                // These returns bypass the final dismiss, so the dialog stays open when the
                // profile is missing or both users share the same anchor flag.
                if (mOtherInfo == null) return;
                if (mOtherInfo.anchor == selfInfo.anchor) return;
                CommonUtil.getInstance().startHomePageActivity(mOtherInfo.id, mOtherInfo.anchor);
                break;
            case R.id.tv_report:
                //举报
                ARouter.getInstance().build("/activity/MyComplaintActivity")
                        .withString("userId", linkWheatInfo.getChatRoomMember().getAccount())
                        .navigation();
                break;
        }
        // Runs after every case that breaks, including tv_report and views that have no case.
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the display width; on a screen 1080 pixels wide the dialog is 864 pixels
            // wide.
            params.width = (int) (UiUtil.getDisplayWidth() * 0.8);
            window.setAttributes(params);
        }
    }

    public void setOnRankPersonListener(OnLiveRankPersonLister listener) {
        rankPersonListener = listener;
    }

    /**
     * Host-side handlers for the gift, manager, mute and kick actions. giveGift and kickOut
     * receive the whole LinkWheatInfo, while setManager and mute receive only its ChatRoomMember.
     */
    public interface OnLiveRankPersonLister {
        void setManager(ChatRoomMember member);

        void mute(ChatRoomMember chatMember);

        void giveGift(LinkWheatInfo info);

        void kickOut(LinkWheatInfo info);
    }

}
