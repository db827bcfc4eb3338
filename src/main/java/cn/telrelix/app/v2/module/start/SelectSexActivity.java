/*
 * Lets the user pick a sex, confirms it in a dialog, then signs in or registers and moves on to
 * the birthday step. setSex records "1" or "2" and restyles the two choices. The Next button
 * refuses to continue until one is set, then showApplyLinkDialog asks for confirmation. Its sure
 * callback starts the request through LoginPresenter. The presenter reports back through
 * handleMessage, which chains loading the user, saving or handling settings, and finally opening
 * SelectBirthdayActivity. The shared sex field ties the click handler, the dialog and the request
 * builders together.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivitySelectSexBinding;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.view.ApplyLinkDialog;

import java.util.HashMap;

/**
 * Sex choice step of sign-up. On confirm, loginType 2 goes through loginWithWeChat with wxLoginVM, and
 * loginType 0 registers by phone with quickPhoneNumModel. Any other value does nothing.
 */
@Route(path = "/activity/SelectSexActivity")
public class SelectSexActivity extends BaseActivity<ActivitySelectSexBinding> implements View.OnClickListener, IView {
    /**
     * Marked for ARouter injection from the route's extras. loginType chooses the path, and the
     * two models carry that path's credentials.
     */
    @Autowired
    LangService mLangService;
    @Autowired
    QuickPhoneNumModel quickPhoneNumModel;
    @Autowired
    int loginType;
    @Autowired
    WxLoginVM wxLoginVM;
    /**
     * Null until a choice is made, then "1" or "2". The Integer.parseInt calls in onSure and
     * submitRegistration rely on this.
     */
    private String sex;
    private LoginSussInfo loginSuccessInfo;
    private ApplyLinkDialog mApplyLinkDialog;
    private LoginPresenter loginPresenter;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so the results of its calls come back
        // through handleMessage.
        loginPresenter = new LoginPresenter(this, this);
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().llManGroup.setOnClickListener(this);
        getBinding().llWomanGroup.setOnClickListener(this);
        RxViewUtil.setClickListener(getBinding().btNext, this);
        getBinding().titleBar.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_man_group:
                // "1" and "2" are later parsed to an int for the phone path and mapped to gender
                // text for the loginWithWeChat path.
                setSex("1");
                break;
            case R.id.ll_woman_group:
                setSex("2");
                break;
            case R.id.bt_next:
                // Blocks the dialog until setSex has run, which guarantees that sex can be parsed
                // by the time onSure or submitRegistration uses it.
                if (TextUtils.isEmpty(sex)) {
                    MessageToast.showWarning(mContext, "请选择性别");
                    return;
                }
                showApplyLinkDialog();
                break;
            default:
        }
    }

    private void showApplyLinkDialog() {
        // One dialog instance is reused across repeated taps of Next.
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }
        // Showing a fragment that is already added throws IllegalStateException, so an existing
        // instance is dismissed first when Next is tapped again.
        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");

        Bundle bundle = new Bundle();
        bundle.putString("titlename", "性别（确定）后，不可更改");
        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickListener(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                mApplyLinkDialog.dismissAllowingStateLoss();
                if (loginType == 2) {
                    // Without a WeChat access token no login can be made, so the screen just
                    // closes.
                    if (wxLoginVM == null || TextUtils.isEmpty(wxLoginVM.getAccessToken())) {
                        finish();
                    } else {
                        // Turns the stored code into the gender text that the WeChat login takes:
                        // "1" gives 男, and any other value, here only "2", gives 女.
                        wxLoginVM.setGender(Integer.parseInt(sex) == 1 ? "男" : "女");
                        loginPresenter.loginWithWeChat(wxLoginVM);
                    }
                } else if (loginType == 0) {
                    submitRegistration();
                }
            }

        });
    }

    private void submitRegistration() {
        // With no phone number and verify code injected there is nothing to register with, so the
        // user is warned and the screen closes.
        if (quickPhoneNumModel == null) {
            MessageToast.showWarning(mContext, "获取验证信息失败");
            finish();
            return;
        }
        showLoadingView();
        ModifyModel mModifyModel = new ModifyModel();
        // Location saved earlier in SharedPreferences is sent along. A missing key is sent as an
        // empty string, and the district goes into the region field.
        String province = SharedPreferenceUtil.getString("province", "");
        String city = SharedPreferenceUtil.getString("city", "");
        String district = SharedPreferenceUtil.getString("district", "");
        mModifyModel.setProvince(province);
        mModifyModel.setRegion(district);
        mModifyModel.setCity(city);
        mModifyModel.setSex(Integer.parseInt(sex));
        mModifyModel.setPhonenum(quickPhoneNumModel.phonenum);
        // The verify code is passed beside the model rather than inside it; the result arrives in
        // handleMessage.
        loginPresenter.registerByVerifyCode(quickPhoneNumModel.verifycode, mModifyModel);
    }

    /**
     * 设置性别
     */
    private void setSex(String sex2) {
        // The hint that sex is fixed after registration appears on every tap, including a repeat
        // of the current choice.
        MessageToast.showHint(mContext, "注册后性别不可修改哦");
        if (TextUtils.equals("1", sex2)) {
            sex = "1";
            getBinding().ivMan.setImageResource(R.drawable.ic_select_man);
            getBinding().ivWoman.setImageResource(R.drawable.ic_no_select_woman);
            getBinding().tvMan.setTextColor(0xFF000000);
            getBinding().tvWoman.setTextColor(0xFFD6D5D6);

        }
        if (TextUtils.equals("2", sex2)) {
            sex = "2";
            getBinding().ivMan.setImageResource(R.drawable.ic_no_select_man);
            getBinding().ivWoman.setImageResource(R.drawable.ic_select_woman);
            getBinding().tvWoman.setTextColor(0xFF000000);
            getBinding().tvMan.setTextColor(0xFFD6D5D6);
        }

        // Gives Next its active background after the first choice; no path restores the inactive
        // look.
        getBinding().btNext.setBackgroundResource(R.drawable.shape_12_ff62b3_ff785f);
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
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int what) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Codes 1 and 2 both store the login result and fetch the user, and 2 also hides the
        // loading view. Code 4 delivers the user and 15 ends the flow. Codes -1 and -4 only end
        // the loading state, with -4 adding a failure toast.
        switch (message.what) {
            case 2:
                loginSuccessInfo = (LoginSussInfo) message.obj;
                hideLoadingView();
                loginPresenter.loadUserInfo();
                break;
            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) message.obj;
                //事件统计
                CommonUtil.getInstance().registerEvent(userInfo);
                // A user who already has settings goes to handleAnchorAfterSetting. Otherwise
                // default settings are saved first: the assistant and friend-online notice are
                // turned on only for anchors, and mute is off for everyone.
                if (userInfo.setting != null) {
                    loginPresenter.handleAnchorAfterSetting(userInfo);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    if (userInfo.anchor) {
                        params.put("enableassistant", true);
                        params.put("friendonlinenotify", true);
                    }
                    params.put("mute", false);
                    loginPresenter.saveUserSettingForRegister(params);
                }
                break;
            case 1:
                loginSuccessInfo = (LoginSussInfo) message.obj;
                loginPresenter.loadUserInfo();
                break;
            case 15:
                hideLoadingView();
                // Finishes after opening the birthday step, so pressing back does not return to
                // the sex choice.
                ARouter.getInstance().build("/activity/SelectBirthdayActivity").navigation();
                finish();
                break;
            case -1:
                hideLoadingView();
                break;
            case -4:
                hideLoadingView();
                MessageToast.showWarning(mContext, "登录失败");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_sex;
    }
}
