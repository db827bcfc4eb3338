/*
 * Shows a single-choice list of five friendship goals, then routes the user onward based on
 * account type. The activity owns the model list and gives the same list to
 * SelectMeetFriendAdapter. Item clicks set the models' check flags and refresh the adapter. The
 * Next button reads those flags back: if nothing is checked it shows a hint, otherwise it reads
 * the cached user from UserUtil and navigates through ARouter.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivitySelectMeetFriendBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.SelectMeetFriendModel;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.lang.common.view.adapter.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/SelectMeetFriendActivity")
public class SelectMeetFriendActivity extends BaseActivity<ActivitySelectMeetFriendBinding> implements View.OnClickListener {
    /**
     * Backing data for the RecyclerView. The adapter draws from this list, so any change here
     * needs a notify call before it shows on screen.
     */
    private List<SelectMeetFriendModel> meetFriendModels = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a 6 dp gap between rows, converted to pixels for the screen density.
        getBinding().recyclerView.addItemDecoration(new SpacesItemDecoration(UiUtil.dip2px(6)));
        SelectMeetFriendAdapter adapter = new SelectMeetFriendAdapter(meetFriendModels);
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps at most one model checked. Clicking position 2 of the five sets index 2 to
                // true and the other four to false, so an earlier choice is cleared.
                for (int index = 0; index < meetFriendModels.size(); index++) {
                    if (index == position) {
                        meetFriendModels.get(index).setCheck(true);
                    } else {
                        meetFriendModels.get(index).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Gives Next its active background once any item is picked. Nothing sets it back,
                // since a pick can be moved but not removed.
                getBinding().btNext.setBackgroundResource(R.drawable.shape_12_ff62b3_ff785f);
            }
        });
        // The five choices are added after the adapter is attached, so the notify call below is
        // what makes them appear.
        meetFriendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_false_1, R.drawable.ic_select_meet_frient_true_1, "渴望恋爱关系【我未婚】"));
        meetFriendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_false_2, R.drawable.ic_select_meet_frient_true_2, "找寻红颜知己【我已婚】"));
        meetFriendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_false_3, R.drawable.ic_select_meet_frient_true_3, "遇见情感陪伴【我未婚】"));
        meetFriendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_false_4, R.drawable.ic_select_meet_frient_true_4, "发展自由关系【我已婚】"));
        meetFriendModels.add(new SelectMeetFriendModel(R.drawable.ic_select_meet_frient_false_5, R.drawable.ic_select_meet_frient_true_5, "拓展人脉关系【已恋爱】"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setClickListener(getBinding().btNext, this);
        getBinding().titleBar.back.setOnClickListener(this);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_next:
                // Next proceeds if any model is checked. Because the click handler keeps a single
                // choice, at most one can be.
                boolean ischeck = false;
                for (int index = 0; index < meetFriendModels.size(); index++) {
                    if (meetFriendModels.get(index).isCheck()) {
                        ischeck = true;
                    }
                }
                if (!ischeck) {
                    MessageToast.showHint(mContext, "请选择你的交友目的");
                    return;
                }
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                // Anchors without real-person verification go to the authentication screen,
                // flagged as part of registration. An anchor who is already verified gets no
                // navigation from this button. Every non-anchor goes to the avatar upload screen.
                if (userInfo.anchor) {
                    if (!userInfo.realpersonauthok) {
                        ARouter.getInstance().build("/activity/AnchorAuthenticationActivity")
                                .withBoolean("isRegister", true)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/activity/UploadHeaderActivity").navigation();
                }


                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_meet_friend;
    }
}
