/*
 * Shows a chat room member's profile in a framed-less dialog sized to 80% of the display width,
 * with report, avatar, close and revoke-manager actions. initData first takes the logged-in user
 * and the arguments (the chat member and room info), hides four setting labels and shows only the
 * revoke label when the viewer owns the room and is not viewing themselves. It then requests the
 * member's profile through mLangService, fills the views when it arrives and only then calls
 * loadData, which reaches requestData. Clicks on grid items dispatch on the RulesInfo id, and
 * revoking goes through AvChatRoom via an MVPMessage carrying the chat member.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogLivePersonBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.RulesInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonex.avsdk.AvChatRoom;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseListDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.ApplyLinkDialog;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 观众资料弹窗
 */
public class LivePersonManageDialog extends BaseListDialogFragment<RulesInfo, DialogLivePersonBinding> implements View.OnClickListener, IView {

    /**
     * Created in getBaseQuickAdapter over the base class list mList; initData dereferences it to
     * attach the item click listener, so it must exist by then.
     */
    private RulesAdapter rulesAdapter;
    /**
     * Allocated in initData only after the user check passes, and emptied on every requestData.
     */
    private List<RulesInfo> rules;//规则说明
    /**
     * Snapshot of the logged-in user taken in initData; onClick compares its id with the member's
     * account.
     */
    private UserInfo currentUser;
    private AvChatRoom avChatRoom;
    /**
     * Read from the "userChatMember" argument; its account is the id used for the profile request,
     * following and reporting.
     */
    private ChatRoomMember chatMember;
    /**
     * Filled by the companion ARouter injector; it is null until that injection runs.
     */
    @Autowired
    LangService mLangService;

    /**
     * Optional; notified with mOtherInfo, which may still be null, when an item with id 1 is
     * clicked.
     */
    private OnLivePersonLister onLivePersonListener;

    /**
     * Null until the profile request delivers onNext; the direct message and avatar handlers check
     * it first.
     */
    private UserInfo mOtherInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for STYLE_NO_FRAME and the
        // custom theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Rule items are laid out four per row.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    public void updateData() {

    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter wraps the base class list mList, not the local rules list.
        rulesAdapter = new RulesAdapter(mList);
        return rulesAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        currentUser = UserUtil.getInstance().getUserInfo();
        // With no logged-in user the dialog stays unpopulated: no arguments are read, no request
        // is made and no item listener is attached.
        if (currentUser == null) {
            return;
        }
        rules = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        chatMember = (ChatRoomMember) bundle.getSerializable("userChatMember");
        RoomInfo roomInfo = (RoomInfo) bundle.getSerializable("roomInfo");
        avChatRoom = new AvChatRoom(this, getContext());
        // All four setting labels start hidden, and only the first one can be shown again below.
        getBinding().tvSetOne.setVisibility(View.GONE);
        getBinding().tvSetTwo.setVisibility(View.GONE);
        getBinding().tvSetThree.setVisibility(View.GONE);
        getBinding().tvSetFour.setVisibility(View.GONE);
        getBinding().tvTitle.setText("管理");
        getBinding().tvSetOne.setText("撤销管理");
        // Example: room owner id "100", viewer "100", member "200" shows the revoke label; if the
        // member is also "100", it stays hidden, as it does for any viewer who is not the owner.
        if (TextUtils.equals(roomInfo.userid, currentUser.id) && !currentUser.id.equals(chatMember.getAccount())) {
            getBinding().tvSetOne.setVisibility(View.VISIBLE);
        }

        // bindUntilEvent disposes the request on DESTROY, so onNext never writes to the binding of
        // a destroyed fragment.
        mLangService.getHomeUserInfo(chatMember.getAccount()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo u) {
                        mOtherInfo = u;
                        getBinding().tvName.setText(u.nickname);
                        getBinding().tvId.setText(String.format(getString(R.string.live_id), String.valueOf(u.yuanfenhao)));
                        getBinding().tvAddress.setText(String.valueOf(u.city));
                        getBinding().tvFollowCount.setText(String.format(getString(R.string.how_follow), String.valueOf(u.fanCount)));
                        getBinding().tvGuard.setText(String.format(getString(R.string.how_guard), String.valueOf(u.outlay)));
                        getBinding().tvConsumption.setText(String.format(getString(R.string.how_consumption), String.valueOf(u.point)));
                        // Anchors are graded by star and other users by viplevel, and the same
                        // value feeds both the background and the grade text.
                        if (u.anchor) {//是主播
                            CommonUtil.getInstance().setGradeMine(u.anchor, u.star, getBinding().llGradeBg);//主播等级
                            CommonUtil.getInstance().setGradeStrMine(u.anchor, u.star, getBinding().tvGradeStr, getBinding().tvLvGradeStr);//主播等级
                        } else {
                            CommonUtil.getInstance().setGradeMine(u.anchor, u.viplevel, getBinding().llGradeBg);//用户等级
                            CommonUtil.getInstance().setGradeStrMine(u.anchor, u.viplevel, getBinding().tvGradeStr, getBinding().tvLvGradeStr);//用户等级
                        }
                        // Blurred header background with only its top corners rounded by 10dp.
                        ImageDisplayHelper.getInstance().loadBlurImage(getContext(), u.headerImg, getBinding().ivHeadBg, 90, UiUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP);
                        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), u.headerImg, getBinding().ivHead);
                        // The list load is started only after the profile is shown, so requestData
                        // runs after the profile views are filled.
                        loadData(false);
                    }
                });

        rulesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry comes from the clicked child's tag, not from the position argument.
                RulesInfo rulesInfo = (RulesInfo) view.getTag();
                switch (rulesInfo.id) {
                    case 1:
                        if (onLivePersonListener != null)
                            onLivePersonListener.onPersonSelected(mOtherInfo);
                        break;
                    case 2://私信
                        if (mOtherInfo != null) {
                            // Session type is 0 by default and 2 when the viewer follows the
                            // member or they are friends.
                            int type = 0;
                            if (mOtherInfo.followed || mOtherInfo.friend) {
                                type = 2;
                            }
                            SessionHelper.startP2PSession(mContext, mOtherInfo.id, type, mOtherInfo.nickname, "");
                        }
                        break;
                    case 8://关注
                        // This branch returns early, so the dialog stays open until the follow
                        // succeeds; on success it removes the clicked item at the captured
                        // position and then closes, and nothing here closes it on failure.
                        mLangService.followed(chatMember.getAccount()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String result) {
                                        MessageToast.show(getContext(), getString(R.string.follow_sussess));
                                        rulesAdapter.remove(position);
                                        dismissAllowingStateLoss();
                                    }
                                });
                        return;
                    default:
                        break;
                }
                // Every item click closes the dialog, including unknown ids; the follow entry
                // closes it once its request succeeds.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void requestData(boolean isMore) {
        // No request is made here; the local rules list is emptied and isClearList tells the base
        // list to replace its contents.
        rules.clear();
        isClearList = true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_person;
    }

    @Override
    public void setListener() {
        // Only these four views are routed to onClick.
        getBinding().ivClose.setOnClickListener(this);
        getBinding().tvReport.setOnClickListener(this);
        getBinding().ivHead.setOnClickListener(this);
        getBinding().tvSetOne.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close://关闭
                dismissAllowingStateLoss();
                break;
            case R.id.iv_head:
                // Tapping the avatar does nothing on your own card, before the profile has
                // arrived, or when neither side is an anchor.
                if (!TextUtils.equals(chatMember.getAccount(), currentUser.id)) {
                    if (mOtherInfo == null) return;
                    if (mOtherInfo.anchor || currentUser.anchor)
                        CommonUtil.getInstance().startHomePageActivity(mOtherInfo.id, mOtherInfo.anchor);
                }
                break;
            case R.id.tv_report://点击举报
                // Opens the complaint screen with the member's account as "userId".
                ARouter.getInstance().build("/activity/MyComplaintActivity").withString("userId", chatMember.getAccount()).navigation();
                break;
            case R.id.tv_set_one:
                ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
                // showNow commits the child dialog at once, before its content text and listener
                // are set.
                applyLinkDialog.showNow(getChildFragmentManager(), "applyLinkDialog");
                applyLinkDialog.setContent("确定解除管理员吗");
                applyLinkDialog.setClickListener(new ApplyLinkDialog.ClickLister() {
                    @Override
                    public void onCecal() {
                        // Cancelling the confirmation also closes this profile dialog.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSure() {
                        // The message carries the chat member, which is the member passed to
                        // toggleManager.
                        MVPMessage message = createMessage();
                        message.obj = chatMember;
                        avChatRoom.toggleManager(message);
                        dismissAllowingStateLoss();
                    }
                });
                break;
        }
    }

    private MVPMessage createMessage() {
        // Builds a message tied to this view and addressed to AvChatRoom.
        return MVPMessage.obtain(this, AvChatRoom.class);
    }

    /**
     * Replies sent back to this view are ignored, so the revoke result is not shown to the user.
     */
    @Override
    public void handleMessage(MVPMessage message) {
    }

    @Override
    public void showMessage(int resId) {
    }

    @Override
    public void showMessage(String msg) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume; for example, a 1080px-wide display gives a width of 864px.
        Window window = getDialog().getWindow();
        if (window != null) {//设置窗口大小
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (UiUtil.getDisplayWidth() * 0.8);
            window.setAttributes(lp);
        }

    }

    public void setOnLivePersonListener(OnLivePersonLister onLivePersonListener) {
        this.onLivePersonListener = onLivePersonListener;
    }

    /**
     * Callback through which the host receives the member's profile when an item with id 1 is
     * clicked.
     */
    public interface OnLivePersonLister {
        void onPersonSelected(UserInfo u);
    }
}
