/*
 * Shows a daily sign-in dialog. On setup it labels the reward according to whether the current
 * user is an anchor, then requests the user's past sign-ins and passes their creation times to a
 * calendar whose range runs from this month to next month. Tapping the sign-in row sends the daily
 * sign-in request and closes the dialog, whether the request succeeds or fails. Both requests are
 * bound to the fragment's DESTROY event, so their callbacks stop once the fragment is destroyed.
 * The dialog is made non-cancellable, so back presses and outside touches do nothing.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogSignInBinding;
import cn.telrelix.app.v2.model.SignInInfoModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignInDialog extends BaseDialogFragment<DialogSignInBinding> implements View.OnClickListener {

    /**
     * Looked up through ARouter when the fragment is constructed, and used for both the sign-in
     * list and the daily sign-in request.
     */
    LangService mLangService = ARouter.getInstance().navigation(LangService.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置去掉dialog边框
        setStyle(BaseDialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().tvMonth.setText(DateUtil.getInstance().getMonthString(System.currentTimeMillis()));
        getBinding().signInRl.setOnClickListener(this);

        if (UserUtil.getInstance().getUserInfo().anchor){
            getBinding().tvReward.setText("积分");
            getBinding().tvRewardHint.setText("提升积分等级");
        } else {
            getBinding().tvReward.setText("搭讪卡");
            getBinding().tvRewardHint.setText("搭讪美女");
        }

        // Both bounds come from getMonthDot, for now and for one month later. A call in March
        // gives March and April, and Calendar.add rolls December over to January of the next year.
        String monthStart = DateUtil.getInstance().getMonthDot(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, 1);
        String monthEnd = DateUtil.getInstance().getMonthDot(calendar.getTime());

        // The calendar is built only after the response arrives. On error it is built with the
        // same range but no signed dates, so a calendar still appears.
        mLangService.getSignInList().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<List<SignInInfoModel>>() {
            @Override
            public void onNext(List<SignInInfoModel> list) {
                List<String> list1 = new ArrayList<>();
                // Each sign-in record adds its createtime string, and these strings are marked as
                // signed dates.
                for (SignInInfoModel model : list) {
                    list1.add(model.getCreatetime());
                }
                getBinding().calendarView.setMonthRange(monthStart,monthEnd).setSelectableRange(monthStart, monthEnd).setInitMonth(monthStart).setSignedDates(list1).init();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getBinding().calendarView.setMonthRange(monthStart,monthEnd).setSelectableRange(monthStart, monthEnd).setInitMonth(monthStart).init();
            }
        });
        // Disables cancelling by back press and outside touch. The guard inside skips this when no
        // dialog has been created yet.
        onBackClick();
    }

    public void onBackClick(){
        if (getDialog() != null){
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
    }
    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to the full display width on every resume. This assumes getDialog()
        // is not null here.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_in_rl){
            // Success and error both dismiss the dialog. The server's returned string is shown as
            // a toast only on success.
            mLangService.everyDaySignIn().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String string) {
                    MessageToast.show(mContext, string);
                    dismissAllowingStateLoss();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissAllowingStateLoss();
                }
            });
        }
    }
}
