/*
 * Registers the SMS-code screen with the router and gives BaseActivity its layout. initData and
 * the public hg() hook do no work, so opening the screen only shows activity_phone_code.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityPhoneCodeBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lang.common.base.ui.BaseActivity;

/**
 * 手机验证码: the SMS-code screen (route /activity/PhoneCodeActivity), which also
 * hosts the one-click phone binding page (QuickBindFullPortConfig). Plain form: the screen itself,
 * without its code form.
 */
@Route(path = "/activity/PhoneCodeActivity")
public class PhoneCodeActivity extends BaseActivity<ActivityPhoneCodeBinding> {

    /**
     * The layout must stay the one ActivityPhoneCodeBinding is generated from, because the binding
     * type above is tied to it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Called by the binding auth page's right-hand header text after that page has closed: the
     * user goes on with this screen's own code entry, which is now in front. The plain form has
     * nothing more to bring up.
     */
    public void hg() {
    }
}
