/*
 * A bottom-anchored dialog with three ways forward: diamond recharge, sharing, and a VIP page. A
 * VIP section is shown or hidden based on the signed-in user's profile. initData reads the eventId
 * and userId arguments, which onClick later forwards to the routed pages. setListener wires the
 * buttons and decides VIP visibility, and onResume docks the window at the bottom at full display
 * width with a slide animation.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogBalanceLackBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

public class BalanceLackDialog extends BaseDialogFragment<DialogBalanceLackBinding> implements View.OnClickListener {
    private String eventId;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_balance_lack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments there is nothing to forward to the recharge or VIP pages, so the
        // dialog dismisses itself; dismissAllowingStateLoss avoids an exception if the host's
        // state was already saved.
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismissAllowingStateLoss();
            return;
        }
        eventId = bundle.getString("eventId");
        userId = bundle.getString("userId");
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClick(getBinding().btRecharge, this);
        RxViewUtil.setOnClick(getBinding().btShare, this);
        RxViewUtil.setOnClick(getBinding().btVip, this);

        // With no user info the buttons still work, but layoutVip keeps whatever visibility the
        // layout declares.
        UserInfo userinfo = UserUtil.getInstance().getUserInfo();
        if (userinfo == null) {
            return;
        }
        // Shown to non-anchors without an active VIP membership
        if (userinfo.viplevel > 0 && !userinfo.anchor) {
            if (!TextUtils.isEmpty(userinfo.vipendtime)) {
                // Only the text before the first "T" is parsed. An end time not yet reached hides
                // the VIP section, and a past one shows it.
                String vipendtime = userinfo.vipendtime.split("T")[0];
                long vipendmills = TimeUtils.string2Millis(vipendtime);
                if (System.currentTimeMillis() > vipendmills) {
                    getBinding().layoutVip.setVisibility(View.VISIBLE);
                } else {
                    getBinding().layoutVip.setVisibility(View.GONE);
                }
            } else {
                // A VIP user with no recorded end time is treated as active, so the section stays
                // hidden.
                getBinding().layoutVip.setVisibility(View.GONE);
            }
        } else if (userinfo.anchor) {
            getBinding().layoutVip.setVisibility(View.GONE);
        } else {
            getBinding().layoutVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        // Dismissing before routing closes the sheet whichever button was tapped, so an id matched
        // by no case only dismisses.
        dismissAllowingStateLoss();
        switch (v.getId()) {
            case R.id.bt_recharge:
                ARouter.getInstance().build("/activity/DiamondRechargeActivity")
                        .withString("eventId", eventId)
                        .withString("userId", userId)
                        .navigation();
                break;
            case R.id.bt_share:
                // The share page is opened with no extras, while recharge gets both eventId and
                // userId and the VIP page only eventId.
                ARouter.getInstance().build("/activity/ShareMakeActivity")
                        .navigation();
                break;
            case R.id.bt_vip:
                ARouter.getInstance().build("/activity/VipActivity")
                        .withString("eventId", eventId)
                        .navigation();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Gravity BOTTOM plus the display width makes the dialog a full-width bottom sheet;
            // setAttributes is needed for the changed parameters to take effect.
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            dialogWindow.setAttributes(params);
        }
    }
}
