/*
 * Shows a room owner's profile card with a grid of actions. initData reads the RoomInfo argument,
 * asks mLangService for the owner's UserInfo, fills the header views from it, then calls
 * loadData(false). requestData builds the action list from that stored UserInfo, so the fetch must
 * finish before the list is built. Grid taps dispatch on each item's id. The close, report and
 * avatar views go through onClick, which always ends by dismissing the dialog.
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
import cn.telrelix.app.v2.databinding.DialogLiveHomeOwnerBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.RulesInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 房主信息展示
 */
public class LiveHomeOwnerDialog extends BaseListDialogFragment<RulesInfo, DialogLiveHomeOwnerBinding> implements View.OnClickListener {

    /**
     * Left package-private because LiveHomeOwnerDialog$$ARouter$$Autowired assigns it directly
     * during injection; it stays null until that inject has run.
     */
    LangService mLangService;

    private List<RulesInfo> ruleList;
    private RoomInfo roomInfo;
    /**
     * Holds the owner's profile from the fetch. It is null until onNext runs, which is why the
     * message action checks it before use.
     */
    private UserInfo mOtherInfo;
    private OnLiveHomeOwnerLister ownerListener;
    private RulesAdapter rulesAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in a field so initData can attach the child-click handler, so this method must have
        // run before initData reaches that line.
        rulesAdapter = new RulesAdapter(mList);
        return rulesAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Created before the arguments check so requestData always has a list to clear, even when
        // no arguments were given and nothing is fetched.
        ruleList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // The arguments must hold a RoomInfo under "roomInfo". Its userid drives the profile
        // fetch, the follow call and the avatar check.
        roomInfo = (RoomInfo) bundle.getSerializable("roomInfo");

        // Bound to the DESTROY event, so the subscription is disposed when the fragment is
        // destroyed and no later result reaches the views.
        mLangService.getHomeUserInfo(roomInfo.userid).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                mOtherInfo = userInfo;
                getBinding().tvName.setText(userInfo.nickname);
                getBinding().tvId.setText(String.format(getString(R.string.live_id), String.valueOf(userInfo.yuanfenhao)));
                // Anchors are graded by star and other users by viplevel. Both calls in a branch
                // receive the same value, so the background and the label match.
                if (userInfo.anchor) {
                    CommonUtil.getInstance().setGradeMine(userInfo.anchor, userInfo.star, getBinding().llGradeBg);
                    CommonUtil.getInstance().setGradeStrMine(userInfo.anchor, userInfo.star, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
                } else {
                    CommonUtil.getInstance().setGradeMine(userInfo.anchor, userInfo.viplevel, getBinding().llGradeBg);
                    CommonUtil.getInstance().setGradeStrMine(userInfo.anchor, userInfo.viplevel, getBinding().tvGradeStr, getBinding().tvLvGradeStr);
                }

                getBinding().tvAddress.setText(String.valueOf(userInfo.city));
                getBinding().tvFollowCount.setText(String.format(getString(R.string.how_follow), StringUtils.setNumberFormat(userInfo.fanCount)));
                getBinding().tvGuardCount.setText(String.format(getString(R.string.how_guard), StringUtils.setNumberFormat(userInfo.outlay)));
                getBinding().tvConsumptionCount.setText(String.format(getString(R.string.how_consumption), StringUtils.setNumberFormat(userInfo.point)));

                ImageDisplayHelper.getInstance().loadBlurImage(getContext(), userInfo.headerImg, getBinding().ivBg, 90, UiUtil.dip2px(10), RoundedCornersTransformation.CornerType.TOP);
                ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg, getBinding().ivHead);

                // Only now is mOtherInfo set, so the action list, which reads its followed flag,
                // is built after the profile arrives.
                loadData(false);
            }
        });

        rulesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Relies on the clicked child view carrying its RulesInfo as a tag. The position
                // argument is used only by the follow case.
                RulesInfo rulesInfo = (RulesInfo) view.getTag();
                switch (rulesInfo.id) {
                    //送礼物
                    case 1:
                        if (ownerListener != null) {
                            ownerListener.onGiftClick();
                        }
                        dismissAllowingStateLoss();
                        break;

                    //发消息
                    case 2:
                        if (mOtherInfo != null) {
                            // The session type is 0 unless the owner is followed or is a friend,
                            // in which case it is 2; for example followed=false, friend=true gives
                            // 2. If the profile has not loaded, no session opens but the dialog
                            // still closes.
                            int sessionType = 0;
                            if (mOtherInfo.followed || mOtherInfo.friend) {
                                sessionType = 2;
                            }
                            SessionHelper.startP2PSession(mContext, mOtherInfo.id, sessionType, mOtherInfo.nickname, "");
                        }
                        dismissAllowingStateLoss();
                        break;

                    //视频通话
                    case 3:
                        ARouter.getInstance().build("/activity/VideoCallActivity").navigation();
                        dismissAllowingStateLoss();
                        break;

                    //关注
                    case 8:
                        // On success, removes the tapped follow item by its captured position and
                        // closes. Dismissal happens only in onNext, so a failed call leaves the
                        // dialog open.
                        mLangService.followed(roomInfo.userid)
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String s) {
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
    protected void requestData(boolean isScrollToEnd) {
        // The list is rebuilt from scratch on each call, so repeated loads do not duplicate items.
        ruleList.clear();
        isClearList = true;

        RulesInfo rulesInfo0 = new RulesInfo();
        rulesInfo0.id = 1;
        rulesInfo0.res = R.drawable.icon_room_gift;
        rulesInfo0.name = getString(R.string.giving_gifts);

        RulesInfo rulesInfo1 = new RulesInfo();
        rulesInfo1.id = 2;
        rulesInfo1.res = R.drawable.icon_other_chat;
        rulesInfo1.name = getString(R.string.send_message);

        RulesInfo rulesInfo3 = new RulesInfo();
        rulesInfo3.id = 8;
        rulesInfo3.res = R.drawable.icon_focus_on_cancle;
        rulesInfo3.name = getString(R.string.attention);

        // Gift and message always appear. The follow item (id 8) is added only when the owner is
        // not yet followed, so a followed owner gives two items and otherwise three, in the
        // four-column grid.
        ruleList.add(rulesInfo0);
        ruleList.add(rulesInfo1);
        if (!mOtherInfo.followed) {
            ruleList.add(rulesInfo3);
        }
        onDataSuccess(ruleList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_home_owner;
    }

    @Override
    public void setListener() {
        getBinding().ivClose.setOnClickListener(this);
        getBinding().tvReport.setOnClickListener(this);
        getBinding().ivHead.setOnClickListener(this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        // Every branch, and any other id, falls through to the dismissal at the end.
        int i = v.getId();
        if (i == R.id.iv_close) {
            dismissAllowingStateLoss();

        }  else if (i == R.id.tv_report) {
            ARouter.getInstance().build("/activity/MyComplaintActivity").navigation();

        } else if (i == R.id.iv_head) {
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            // Opens the owner's home page only when the owner is not the signed-in user; tapping
            // your own avatar just closes the dialog.
            if (!TextUtils.equals(roomInfo.userid, userInfo.id)) {
                CommonUtil.getInstance().startHomePageActivity(roomInfo.userid, true);
            }

        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Sets the width to 80 percent of the display width, so 1080 px gives 864 px; it is
            // applied in onResume, once the dialog's window exists.
            lp.width = (int) (UiUtil.getDisplayWidth() * 0.8);// 宽度
            dialogWindow.setAttributes(lp);
        }
    }

    public void setOwnerListener(OnLiveHomeOwnerLister ownerListener) {
        this.ownerListener = ownerListener;
    }

    /**
     * Callback for the gift action; it fires before the dialog dismisses itself.
     */
    public interface OnLiveHomeOwnerLister {

        void onGiftClick();
    }
}
