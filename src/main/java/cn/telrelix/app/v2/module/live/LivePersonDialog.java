/*
 * Shows a live room member's profile in a dialog, with up to four text options for mic-seat
 * actions and a four-column grid of actions. initData reads the member and flags from the
 * arguments and shows or hides the text options by mic state and roles. It then requests the
 * member's profile and fills the header. After the profile arrives, loadData(false) is called, and
 * requestData builds the grid, which reads mOtherInfo. Taps are handed to an OnLivePersonLister
 * set through setLivePersonListener, or they open chat, video call, report and home page screens,
 * and most of them close the dialog.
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
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * describe:直播间用户信息弹窗
 */
public class LivePersonDialog extends BaseListDialogFragment<RulesInfo, DialogLivePersonBinding> implements View.OnClickListener {

    /**
     * Taken from the "type" argument, defaulting to 1, and passed back unchanged in every
     * onOptionClick call so the receiver knows which seat the dialog was opened for.
     */
    private int mPosition;
    /**
     * Required argument: initData, requestData and the click handlers all read its chat room
     * member without a null guard on the wrapper.
     */
    private LinkWheatInfo linkWheatInfo;
    /**
     * Rebuilt from empty on every requestData call and handed to onDataSuccess.
     */
    private List<RulesInfo> rules;
    /**
     * Created in getBaseQuickAdapter over the base class's mList; initData attaches the item-child
     * click handler to it, so the adapter must exist before initData runs.
     */
    private RulesAdapter rulesAdapter;
    /**
     * Must be set before the four text options are tapped, because onClick calls it without a null
     * check; the grid handlers do check it.
     */
    private OnLivePersonLister listener;
    /**
     * Assigned in updateData, so fetchChatRoomMember depends on updateData having run first.
     */
    private ChatRoomService chatRoomService;
    /**
     * Supplied as an argument; its member type decides whether admin-only options appear while the
     * anchor's mic is disabled.
     */
    private ChatRoomMember userChatMember;
    @Autowired
    LangService mLangService;
    /**
     * mOtherInfo stays null until the profile request succeeds; currentUserInfo is the logged-in
     * user, and without it initData stops at once.
     */
    private UserInfo mOtherInfo, currentUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_person;
    }

    @Override
    public void updateData() {
        chatRoomService = NIMClient.getService(ChatRoomService.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the frameless style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Four columns, so the grid shows the rules four to a row.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        rulesAdapter = new RulesAdapter(mList);
        return rulesAdapter;
    }


    public void fetchChatRoomMember(String account) {

        // The room id from AVChatInfo is sent as the room; the single account is wrapped in a list
        // because the service takes a list of ids.
        String accountId = AVChatInfo.getRoomId();
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        chatRoomService.fetchRoomMembersByIds(accountId, accounts).setCallback(new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> members) {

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
        // Returning here leaves the adapter click handler unset and skips the profile request, so
        // the dialog shows no profile and its grid actions do nothing.
        currentUserInfo = UserUtil.getInstance().getUserInfo();
        if (currentUserInfo == null) {
            return;
        }
        // Allocated before the argument check so that requestData can always clear it.
        rules = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Missing keys fall back to position 1 and to treating the member as on the mic.
        mPosition = bundle.getInt("type", 1);
        boolean isWheat = bundle.getBoolean("isWheat", true);
        linkWheatInfo = (LinkWheatInfo) bundle.getSerializable("linkWheatInfo");
        userChatMember = (ChatRoomMember) bundle.getSerializable("userChatMember");
        // All four options start visible; each branch below then hides the ones that do not apply.
        getBinding().tvSetOne.setVisibility(View.VISIBLE);
        getBinding().tvSetTwo.setVisibility(View.VISIBLE);
        getBinding().tvSetThree.setVisibility(View.VISIBLE);
        getBinding().tvSetFour.setVisibility(View.VISIBLE);
        // Compares the tapped member's account with the anchor id, so this branch covers taps on
        // the anchor.
        if (TextUtils.equals(linkWheatInfo.getChatRoomMember().getAccount(), AVChatInfo.getAnchorId())) {       //如果是主播
            if (isWheat) {              //主播如果在麦上，就有操作权限
                // The first label follows the device's current local mute state: unmuted offers
                // close, muted offers open.
                if (!AVChatManager.getInstance().isMicrophoneMute()) {      //闭麦或开麦设备
                    getBinding().tvSetOne.setText(R.string.close_audio_mike);
                } else {
                    getBinding().tvSetOne.setText(R.string.open_audio_mike);
                }
                getBinding().tvSetTwo.setText(R.string.xia_mai_auditor);
            } else {                      //如果主播不在麦上，就有没有操作权限
                getBinding().tvSetOne.setVisibility(View.GONE);   //如果是主播,并且不在麦上，就不能闭麦设备
                getBinding().tvSetTwo.setVisibility(View.GONE);   //如果是主播,并且不在麦上，就不能下麦
            }
            getBinding().tvSetThree.setVisibility(View.GONE);   //不能锁麦
            getBinding().tvSetFour.setVisibility(View.GONE);
        } else {
            getBinding().tvSetOne.setVisibility(View.GONE);
            getBinding().tvSetTwo.setVisibility(View.GONE);
            getBinding().tvSetThree.setVisibility(View.GONE);
            getBinding().tvSetFour.setVisibility(View.GONE);
            if (AVChatInfo.isMicEnabled()) {        //如果主播开麦
                if (isWheat) {          //如果非主播在麦上
                    getBinding().tvSetOne.setVisibility(View.VISIBLE);
                    getBinding().tvSetTwo.setVisibility(View.VISIBLE);
                    getBinding().tvSetThree.setVisibility(View.VISIBLE);
                    // Statuses 4, 5 and 7 give the cancel label and 0, 2 and 6 the set label. Any
                    // other status leaves tvSetOne with the layout's text.
                    if (linkWheatInfo.getStatus() == 4 || linkWheatInfo.getStatus() == 5 ||
                            linkWheatInfo.getStatus() == 7) {
                        getBinding().tvSetOne.setText("取消闭麦位");      //取消闭麦位
                    } else if (linkWheatInfo.getStatus() == 0 || linkWheatInfo.getStatus() == 2 ||
                            linkWheatInfo.getStatus() == 6) {
                        getBinding().tvSetOne.setText("设为闭麦位");
                    }
                    getBinding().tvSetTwo.setText("抱TA下麦");
                    getBinding().tvSetThree.setText("锁麦");
                } else {   //如果非主播不在麦上
                    getBinding().tvSetOne.setVisibility(View.VISIBLE);
                    getBinding().tvSetOne.setText("抱TA上麦");

                }
            } else {     //如果主播禁麦
                // Admin options appear only when the tapped member is absent, or is neither an
                // admin nor the account in AVChatInfo.getUserId(); for example, tapping another
                // admin leaves all four options hidden.
                if (userChatMember.getMemberType() == MemberType.ADMIN) {              //如果是管理员
                    if (linkWheatInfo.getChatRoomMember() == null || (linkWheatInfo.getChatRoomMember().getMemberType() != MemberType.ADMIN && !linkWheatInfo.getChatRoomMember().
                            getAccount().equals(AVChatInfo.getUserId()))) {

                        if (isWheat) {           //如果在麦上
                            getBinding().tvSetOne.setVisibility(View.VISIBLE);
                            getBinding().tvSetTwo.setVisibility(View.VISIBLE);
                            getBinding().tvSetThree.setVisibility(View.VISIBLE);
                            if (linkWheatInfo.getStatus() == 4 || linkWheatInfo.getStatus() == 5 ||
                                    linkWheatInfo.getStatus() == 7) {
                                getBinding().tvSetOne.setText("取消闭麦位");
                            } else if (linkWheatInfo.getStatus() == 0 || linkWheatInfo.getStatus() == 2 ||
                                    linkWheatInfo.getStatus() == 6) {
                                getBinding().tvSetOne.setText("设为闭麦位");
                            }
                            getBinding().tvSetTwo.setText("抱TA下麦");
                            getBinding().tvSetThree.setText("锁麦");
                        } else {          //如果不在麦上
                            getBinding().tvSetOne.setVisibility(View.VISIBLE);
                            getBinding().tvSetOne.setText("抱TA上麦");
                        }
                    }
                }
            }

        }


        // Bound until DESTROY so that a late response does not touch the binding of a destroyed
        // fragment.
        mLangService.getHomeUserInfo(linkWheatInfo.getChatRoomMember().getAccount()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mOtherInfo = userInfo;
                        getBinding().tvName.setText(userInfo.nickname);
                        getBinding().tvId.setText(String.format(getString(R.string.live_id), String.valueOf(userInfo.yuanfenhao)));
                        // Anchors are graded by star count and other users by VIP level, using the
                        // same two helpers.
                        if (userInfo.anchor) {
                            CommonUtil.getInstance().setGradeMine(userInfo.anchor, userInfo.star, getBinding().llGradeBg);
                            CommonUtil.getInstance().setGradeStrMine(userInfo.anchor, userInfo.star, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
                        } else {
                            CommonUtil.getInstance().setGradeMine(userInfo.anchor, userInfo.viplevel, getBinding().llGradeBg);
                            CommonUtil.getInstance().setGradeStrMine(userInfo.anchor, userInfo.viplevel, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
                        }
                        getBinding().tvAddress.setText(String.valueOf(userInfo.city));
                        getBinding().tvFollowCount.setText(String.format(getString(R.string.how_follow), StringUtils.setNumberFormat(userInfo.fanCount)));
                        getBinding().tvGuard.setText(String.format(getString(R.string.how_guard), StringUtils.setNumberFormat(userInfo.outlay)));
                        getBinding().tvConsumption.setText(String.format(getString(R.string.how_consumption), StringUtils.setNumberFormat(userInfo.point)));
                        ImageDisplayHelper.getInstance().loadBlurImage(getContext(), userInfo.headerImg,
                                getBinding().ivHeadBg, 90, UiUtil.dip2px(10.0F), RoundedCornersTransformation.CornerType.TOP);
                        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg,
                                getBinding().ivHead);
                        // Called only after mOtherInfo is assigned, since the grid's follow entry
                        // checks mOtherInfo.followed.
                        loadData(false);
                    }
                });

        // Each grid item carries its RulesInfo as the view tag, and the id chosen in requestData
        // selects the action.
        rulesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RulesInfo rules = (RulesInfo) view.getTag();
                switch (rules.id) {
                    case 1:     //送礼物
                        if (listener != null) {
                            listener.onGiftClick(linkWheatInfo);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 2:     //发消息
                        if (mOtherInfo != null) {
                            // A followed user or a friend gets session type 2 and anyone else gets
                            // 0; if the profile never arrived, no session is opened but the dialog
                            // still closes.
                            int sessionType = mOtherInfo.followed || mOtherInfo.friend ? 2 : 0;//关注或者好友
                            SessionHelper.startP2PSession(mContext, mOtherInfo.id, sessionType, mOtherInfo.nickname, "");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 3:     //视频邀请
                        ARouter.getInstance().build("/activity/VideoCallActivity").navigation();
                        dismissAllowingStateLoss();
                        break;
                    // No entry with id 4 is built in requestData; this case only closes the
                    // dialog.
                    case 4:
                        dismissAllowingStateLoss();
                        break;
                    case 5:     //设置管理
                        if (listener != null) {
                            listener.onSetManager(linkWheatInfo.getChatRoomMember());
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 6:     //禁言
                        if (listener != null) {
                            listener.onMuteMember(linkWheatInfo.chatRoomMember);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 7:     //踢出房间
                        if (listener != null) {
                            listener.onKickOut(linkWheatInfo);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case 8:     //关注
                        // On success the follow entry is removed from the grid at the tapped
                        // position before the dialog closes; the dialog stays open until the
                        // request reports success.
                        mLangService.followed(linkWheatInfo.getChatRoomMember().getAccount())
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String message) {
                                        MessageToast.show(getContext(), getString(R.string.follow_sussess));
                                        rulesAdapter.remove(position);

                                        dismissAllowingStateLoss();
                                    }
                                });

                        break;
                    default:
                        break;
                }

            }
        });

    }

    @Override
    protected void requestData(boolean refresh) {
        // isClearList marks the result as a full replacement of the grid contents, not an appended
        // page.
        rules.clear();
        isClearList = true;
        // Six candidate entries are built with ids 1, 2, 5, 6, 7 and 8, which match the cases in
        // the click handler; only some are added below.
        RulesInfo giftRule = new RulesInfo();
        giftRule.id = 1;
        giftRule.res = R.drawable.icon_room_gift;
        giftRule.name = getString(R.string.giving_gifts);

        RulesInfo chatRule = new RulesInfo();
        chatRule.id = 2;
        chatRule.res = R.drawable.icon_other_chat;
        chatRule.name = getString(R.string.send_message);

        RulesInfo setManageRule = new RulesInfo();
        setManageRule.id = 5;
        setManageRule.res = R.drawable.icon_person_manage;
        setManageRule.name = getString(R.string.set_manage);

        RulesInfo mutedRule = new RulesInfo();
        mutedRule.id = 6;
        mutedRule.res = R.drawable.icon_banned;
        mutedRule.name = getString(R.string.muted);

        RulesInfo kickOutRule = new RulesInfo();
        kickOutRule.id = 7;
        kickOutRule.res = R.drawable.icon_booter;
        kickOutRule.name = getString(R.string.kick_out_room);

        // Despite its name this is the follow entry, id 8, labelled with the attention string.
        RulesInfo close = new RulesInfo();
        close.id = 8;
        close.res = R.drawable.icon_focus_on_cancle;
        close.name = getString(R.string.attention);


        //切换是否为管理员
        ChatRoomMember chatRoomMember = linkWheatInfo.getChatRoomMember();
        // The label toggles to cancel when the tapped member is already an admin, so the same id 5
        // entry serves both directions.
        if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
            setManageRule.name = getString(R.string.cancel_manage);  //设置管理员或取消管理员
        } else {
            setManageRule.name = getString(R.string.set_manage);
        }

        //切换禁言或非禁言
        if (chatRoomMember.isMuted()) {
            mutedRule.name = getString(R.string.no_muted);
        } else {
            mutedRule.name = getString(R.string.muted);
        }

        // A tapped anchor gets no entries, so onDataSuccess receives an empty list and the grid
        // shows nothing.
        if (!TextUtils.equals(chatRoomMember.getAccount(), AVChatInfo.getAnchorId())) {        //如果不是主播
            // The member's extension map must hold a boolean "anchor" entry; unboxing the cast
            // fails if it is absent.
            boolean anchor = (boolean) chatRoomMember.getExtension().get("anchor");

            // With the anchor's mic enabled the management entries are always offered; a tapped
            // anchor gets gift, manage, mute and kick, and anyone else also gets chat and, unless
            // already followed, follow.
            if (AVChatInfo.isMicEnabled()) {        //如果主播开麦了
                if (anchor) {       //点击的是主播
                    rules.add(giftRule);
                    rules.add(setManageRule);
                    rules.add(mutedRule);
                    rules.add(kickOutRule);
                } else {        //点击的不是主播
                    rules.add(giftRule);
                    rules.add(chatRule);
                    rules.add(setManageRule);
                    rules.add(mutedRule);
                    rules.add(kickOutRule);
                    // Reads the profile fetched in initData, so this list can only be built after
                    // that response.
                    if (!mOtherInfo.followed){
                        rules.add(close);
                    }
                }
            } else {                    //如果主播禁麦了
                // With the mic disabled the entries depend on whether the viewer and the tapped
                // member are anchors: two anchors get only gift, and a non-anchor viewer tapping a
                // non-anchor also gets only gift.
                if (currentUserInfo.anchor) {       //自己是主播
                    if (anchor) {       //点击的是主播
                        rules.add(giftRule);
                    } else {        //点击的不是主播
                        rules.add(giftRule);
                        rules.add(chatRule);
                        if (!mOtherInfo.followed){
                            rules.add(close);
                        }
                    }
                } else {    //自己不是主播
                    if (anchor) {       //点击的是主播
                        rules.add(giftRule);
                        rules.add(chatRule);
                        if (!mOtherInfo.followed){
                            rules.add(close);
                        }
                    } else {        //点击的不是主播
                        rules.add(giftRule);
                    }
                }

                // Admin-only entries are appended after the others; for example, a non-anchor
                // viewer who is an admin, tapping a non-anchor non-admin who is not the AVChatInfo
                // user, gets gift, kick out and mute in that order.
                if (userChatMember.getMemberType() == MemberType.ADMIN) {              //如果是管理员
                    if (linkWheatInfo.getChatRoomMember() == null || (linkWheatInfo.getChatRoomMember().getMemberType() != MemberType.ADMIN && !linkWheatInfo.getChatRoomMember().
                            getAccount().equals(AVChatInfo.getUserId()))) {
                        rules.add(kickOutRule);
                        rules.add(mutedRule);
                    }
                }
            }
        }


        // The same list object is passed on every call; the base class is told to clear before it
        // applies the list.
        onDataSuccess(rules);
    }

    @Override
    public void setListener() {
        // The dialog itself handles every header and option click through onClick.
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
        // Every branch ends with the dismiss below, except the two early returns in the avatar
        // case, which leave the dialog open.
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_set_one:
                // The visible label text is sent, so the receiver tells the actions apart by that
                // text, for example the text set as the "close mic" or "take down" label in
                // initData.
                listener.onOptionClick(mPosition, getBinding().tvSetOne.getText().toString());
                break;
            case R.id.tv_set_two:
                listener.onOptionClick(mPosition, getBinding().tvSetTwo.getText().toString());
                break;
            case R.id.tv_set_three:
                listener.onOptionClick(mPosition, getBinding().tvSetThree.getText().toString());
                break;
            case R.id.tv_set_four:
                listener.onOptionClick(mPosition, getBinding().tvSetFour.getText().toString());
                break;
            case R.id.iv_head:
                // Tapping one's own avatar does nothing except close the dialog.
                if (!TextUtils.equals(linkWheatInfo.getChatRoomMember().getAccount(), currentUserInfo.id)) {
                    if (mOtherInfo == null) {
                        return;
                    }
                    //同为主播，或者同为观众，不跳转
                    if (mOtherInfo.anchor == currentUserInfo.anchor) {
                        return;
                    }
                    // Reached only when exactly one of the two users is an anchor, for example a
                    // viewer tapping an anchor.
                    CommonUtil.getInstance().startHomePageActivity(mOtherInfo.id, mOtherInfo.anchor);
                }
                break;
            case R.id.tv_report:
                // The tapped member's account is passed as "userId" to the complaint screen.
                ARouter.getInstance().build("/activity/MyComplaintActivity").
                                 withString("userId", linkWheatInfo.getChatRoomMember().getAccount()).navigation();
                break;
        }
        // Shared exit for all branches that fall through, including clicks on unrecognised ids.
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is set in onResume, once the dialog window exists; on a 1080-pixel-wide display it
        // becomes 864 pixels.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (UiUtil.getDisplayWidth() * 0.8);
            window.setAttributes(params);
        }
    }

    /**
     * Callbacks for actions the dialog does not perform itself: admin toggling, muting, gifts,
     * kicking out and the seat options.
     */
    public interface OnLivePersonLister {
        void onSetManager(ChatRoomMember member);

        void onMuteMember(ChatRoomMember member);

        void onGiftClick(LinkWheatInfo linkWheatInfo);

        void onKickOut(LinkWheatInfo member);

        void onOptionClick(int pos, String msg);
    }

    /**
     * Replaces any earlier listener; the grid handlers skip their callbacks while it is null, but
     * onClick does not check it.
     */
    public void setLivePersonListener(OnLivePersonLister listener) {
        this.listener = listener;
    }
}
