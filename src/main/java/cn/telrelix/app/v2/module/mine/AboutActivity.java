/*
 * Shows an about screen with a title bar, a version row, a logo and three rows that open agreement
 * pages. initData reads the app settings once into appSettingBean and makes the activity the click
 * listener for the four rows. onClick then takes the page URLs for WebActivity from those
 * settings. Tapping the version row shows a loading view and asks LangService for version data
 * tied to the activity's lifetime. That request ends in an update dialog, a toast or nothing, and
 * the loading view is hidden on every reply and on error.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityAboutBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.view.dialog.UpDataLoadDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 关于界面
 */
@Route(path = "/activity/AboutActivity")
public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {

    /**
     * Filled once in initData; while it is null the three agreement rows ignore taps.
     */
    private AppSettingBean appSettingBean;

    /**
     * Looked up through ARouter when the activity object is constructed, before initData runs; it
     * issues the version request in onClick.
     */
    LangService mLangService = ARouter.getInstance().navigation(LangService.class);

    /**
     * ActivityAboutBinding is generated from this layout, so every view reached through
     * getBinding() must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * Returned true so setImmersionBar asks for dark status bar text, which stays readable on the
     * white status bar color.
     */
    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        // fitsSystemWindows(true) keeps the layout below the status bar rather than drawing
        // underneath it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().titleBar.titleText.setText("关于");
        // The back arrow only closes this screen; no result is set for the caller.
        getBinding().titleBar.back.setOnClickListener(v->{
            finish();
        });
        // A null bean is accepted here; onClick checks it before building any intent.
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // The version label is a fixed literal, not read from the installed package; the version
        // lookup happens only when this row is tapped.
        getBinding().tvVersionNumber.getTv_content().setText("V1.0.8");
        // The activity itself handles these four rows and tells them apart by view id in onClick.
        getBinding().tvVersionNumber.setOnClickListener(this);
        getBinding().tvUserAgreement.setOnClickListener(this);
        getBinding().tvPrivacyProtocol.setOnClickListener(this);
        getBinding().tvBehaviorRuler.setOnClickListener(this);
        CommonUtil.getInstance().getChannel();

        // Both arguments of every comparison in this chain are string literals, so the result does
        // not depend on runtime data. Each test before the one comparing "jiujiang" with itself is
        // false, that branch sets ic_jiujiang_launcher, and the branches after it and the final
        // else are never reached.
        if (TextUtils.equals("youbaikeji", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_ybkj_launcher7);
        } else if (TextUtils.equals("lotchat", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_launcher);
        } else if (TextUtils.equals("guangxishouxin", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals("bendiyuehui", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_bdyh_launcher);
        } else if (TextUtils.equals("moshengsheng", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mss_launcher);
        } else if (TextUtils.equals("shouxin", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals("vk0", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals("sw08", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals("youyang", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_yyangmob_launcher);
        } else if (TextUtils.equals("shiwei", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shiwei_launcher);
        } else if (TextUtils.equals("zzsoulpp", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zzsoulpp_launcher);
        } else if (TextUtils.equals("suliao", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_suliao_launcher3);
        } else if (TextUtils.equals("lianaiht", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lianaiht_launcher);
        } else if (TextUtils.equals("nearbychat", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nearbychat_launcher);
        } else if (TextUtils.equals("liaoxin", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_liaoxin_launcher);
        } else if (TextUtils.equals("island", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_island_launcher);
        } else if (TextUtils.equals("talian", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talian_launcher);
        } else if (TextUtils.equals("honey", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talianhoney_launcher);
        } else if (TextUtils.equals("miliao", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_miliao_launcher);
        } else if (TextUtils.equals("tcxy", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcxy_launcher);
        } else if (TextUtils.equals("piwan", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_piwan_launcher);
        } else if (TextUtils.equals("jmlajy", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jmlajy_launcher);
        } else if (TextUtils.equals("tcjm", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcjm_launcher);
        } else if (TextUtils.equals("nighttalk", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nighttalk_launcher);
        } else if (TextUtils.equals("monear", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_monear_launcher);
        } else if (TextUtils.equals("xywl", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_xywl_launcher);
        } else if (TextUtils.equals("friend", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_friend_launcher);
        } else if (TextUtils.equals("onlytongchengzh", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tczh_launcher);
        } else if (TextUtils.equals("tempg", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        } else if (TextUtils.equals("kuangyi", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_kuangyi_launcher);
        } else if (TextUtils.equals("shizhixiangkou", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_juhui_launcher);
        } else if (TextUtils.equals("hengtong", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_hengtong_launcher);
        } else if (TextUtils.equals("jiujiang", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jiujiang_launcher);
        } else if (TextUtils.equals("mingzai", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mingzai_launcher);
        } else if (TextUtils.equals("chuqiao", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_chuqiao_launcher);
        } else if (TextUtils.equals("temphbd", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphbd_launcher);
        } else if (TextUtils.equals("temphss", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphss_launcher);
        } else if (TextUtils.equals("tempa", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempa_launcher);
        } else if (TextUtils.equals("taishan", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_taishan_launcher);
        }
        else {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        }
    }


    /**
     * Dispatches by view id. The three agreement rows each open WebActivity with a fixed "title"
     * extra and a "url" extra taken from the settings, the version row starts the version request,
     * and an id matching no case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_behavior_ruler:
                // With no settings loaded the tap is dropped silently, and no message is shown.
                if (appSettingBean != null) {
                    Intent intent3 = new Intent(this, WebActivity.class);
                    intent3.putExtra("title", "平台行为规范");
                    intent3.putExtra("url", appSettingBean.getPlatformUsageAgreement());
                    startActivity(intent3);
                }
                break;
            case R.id.tv_privacy_protocol:
                if (appSettingBean != null) {
                    Intent intent2 = new Intent(this, WebActivity.class);
                    intent2.putExtra("title", "隐私政策");
                    intent2.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent2);
                }
                break;
            case R.id.tv_user_agreement:
                if (appSettingBean != null) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
                break;
            case R.id.tv_version_number:
                // The loading view shown here is hidden in showVersionInfo on success and in
                // onError on failure, so both outcomes remove it.
                showLoadingView();
                // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
                // a late reply does not reach a destroyed activity's views or fragment manager.
                mLangService.version()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UpdateVersionInfo>() {
                            @Override
                            public void onNext(UpdateVersionInfo info) {
                                showVersionInfo(info);
                            }

                            // Hides the loading view first so it goes away whatever follows. A
                            // null reply shows nothing else. A version of null or "" counts as
                            // empty for TextUtils.isEmpty and only raises the version_detail
                            // toast, while any other version text opens the update dialog with the
                            // whole reply.
                            private void showVersionInfo(UpdateVersionInfo data) {
                                hideLoadingView();
                                if (data != null) {
                                    if (!TextUtils.isEmpty(data.version)) {
                                        UpDataLoadDialog upDataLoadDialog = new UpDataLoadDialog();
                                        // showNow commits the fragment transaction synchronously
                                        // and the dialog reads the version info as it is created,
                                        // so the info is passed to it first.
                                        upDataLoadDialog.setVersionInfo(data);
                                        upDataLoadDialog.showNow(getSupportFragmentManager(), "upDataLoadDialog");
                                    } else {
                                        MessageToast.showToast(mContext, getResources().getString(R.string.version_detail));
                                    }
                                }
                            }

                            // super.onError runs first so HttpSubscriber's own error handling
                            // still happens; the loading view must be hidden here because
                            // showVersionInfo is never called on this path.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingView();
                            }
                        });

                break;
        }
    }

}
