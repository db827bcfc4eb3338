/*
 * Configures the full-screen portrait page of the one-tap phone-number login SDK, held in a
 * PhoneNumberAuthHelper, for the activity that owns it. configAuthPage does all the setup in one
 * pass: it installs a click listener for the SDK's built-in controls, replaces any earlier custom
 * layout with one that offers other ways to sign in, picks a logo by build flavor and applies a
 * single AuthUIConfig. Each path out of the page first calls quitLoginPage, then routes with
 * ARouter or hands control back to the activity. initSwitchView builds a separate "other login"
 * button on request.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.BuildConfig;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.NewLoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.UiUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickLoginFullPortConfig {

    /**
     * Log tag shared by every log call in the click listener.
     */
    private final String TAG = "全屏竖屏样式";
    /**
     * Application context from the constructor, used only to load drawables, so resource lookups
     * do not depend on the activity's lifetime.
     */
    public Context mContext;
    /**
     * The activity that created this config; it creates the switch button and is checked for the
     * WeChat login path.
     */
    public Activity mActivity;
    /**
     * SDK helper that receives the listener, the layout and the UI config and closes the page on
     * every exit path.
     */
    public PhoneNumberAuthHelper mAuthHelper;

    /**
     * 授权页自定义配置
     */
    public QuickLoginFullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 授权页相关UI自定义入口
     */
    public void configAuthPage() {
        // One listener handles the SDK's built-in controls, told apart by the code string; any
        // code not listed falls to default and is ignored.
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // The payload is parsed only when non-empty, and malformed JSON becomes an empty
                // object, so optBoolean then gives false and optString gives an empty string.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    // Logged as the page's default "switch to another login" action: the page is
                    // closed, then the SMS-code screen opens with loginType 0.
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        mAuthHelper.quitLoginPage();
                        ARouter.getInstance().build("/activity/PhoneCodeActivity")
                                .withInt("loginType", 0).navigation();
                        break;
                    // Only logs the new checkbox state from the payload's isChecked field.
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;

                    // Only logs the name and url of the agreement link that was tapped.
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    // When isChecked is false, a centred toast asks the user to accept the terms;
                    // with setLogBtnToastHidden(true) below, this is the only prompt shown.
                    case "700002":
                        if (!jsonObject.optBoolean("isChecked")) {
                            ToastUtils.showCenTerLongToast("同意服务条款才可以登录");
                        }
                        break;
                    // Logged as the default back button; closing the page is the only action.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        break;
                    default:
                        break;
                }

            }
        });
        // Earlier layout and view configs are cleared first, so calling configAuthPage again
        // replaces the custom layout rather than adding another.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.includ_quick_full, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Local phone login: closes the SDK page, then opens the new SMS-code
                        // screen with no extras.
                        findViewById(R.id.tv_location_phone_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                ARouter.getInstance().build("/activity/NewPhoneCodeActivity").navigation();
                            }
                        });
                        // WeChat login: closes the page, then asks the owning activity to start
                        // WeChat authorization.
                        findViewById(R.id.tv_wechat_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                // If the owner is not a NewLoginActivity, the tap only closes the
                                // page.
                                if(mActivity instanceof NewLoginActivity){
                                    ((NewLoginActivity) mActivity).authorizeWechat();
                                }
                            }
                        });
                        // Password login: closes the page, then opens the phone-password screen
                        // with loginType 0.
                        findViewById(R.id.tv_password_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                ARouter.getInstance().build("/activity/PhonePasswordActivity")
                                        .withInt("loginType", 0).navigation();
                            }
                        });
                    }
                }).build());
        // Sensor portrait is the default, which lets the page flip between the two portrait
        // directions.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only on API 26 exactly, the page takes the orientation of the activity beneath it
        // instead of requesting portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Default logo; a flavor not matched below keeps it.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_quick_login_icon);
        // The first flavor equal to BuildConfig.FLAVOR picks the logo, launcher icons for most
        // flavors; several flavors share an icon, so editing one branch can change more than one
        // build.
        if (TextUtils.equals(BuildConfig.FLAVOR, "youbaikeji")) {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_quick_login_icon);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "lotchat")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "guangxishouxin")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "bendiyuehui")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_bdyh_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "moshengsheng")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_mss_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "shouxin")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_shouxin_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "vk0")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "sw08")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_lvliao_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "youyang")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_yyangmob_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "shiwei")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_shiwei_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "zzsoulpp")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_zzsoulpp_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "suliao")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_suliao_launcher3);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "lianaiht")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_lianaiht_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "nearbychat")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nearbychat_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "liaoxin")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_liaoxin_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "island")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_island_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "talian")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_talian_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "honey")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_talianhoney_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "miliao")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_miliao_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "tcxy")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tcxy_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "piwan")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_piwan_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "jmlajy")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_jmlajy_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "tcjm")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tcjm_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "nighttalk")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nighttalk_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "monear")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_monear_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "xywl")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_xywl_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "friend")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_friend_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "onlytongchengzh")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tczh_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "tempg")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tempg_launcher2);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "kuangyi")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_kuangyi_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "shizhixiangkou")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_juhui_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "hengtong")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_hengtong_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "jiujiang")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_jiujiang_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "mingzai")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_mingzai_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "chuqiao")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_chuqiao_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "temphbd")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_temphbd_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "temphss")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_temphss_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "tempa")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_tempa_launcher);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "taishan")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_taishan_launcher);
        }

        // Agreement URLs come from the app settings singleton, so it must be loaded before this
        // runs; the two titles are given with quotation marks.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // Vertical offsets in the SDK's units stack the page top to bottom: logo 100 to 230
        // (offset 100 plus height 130), slogan 255, number 280, login button 380 to 438 (380 plus
        // 58), so changing one size can make elements overlap.
        AuthUIConfig uiConfig = new AuthUIConfig.Builder()
                .setAppPrivacyOne("\"用户协议\"", appSettingBean.getUserAgreement())
                .setAppPrivacyTwo("\"隐私协议\"", appSettingBean.getPrivacyProtocol())
                .setAppPrivacyColor(Color.parseColor("#b3b1b3"), Color.parseColor("#ff9dd3"))
                .setSwitchAccHidden(true)
                .setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextColor(Color.parseColor("#ffffff"))
                .setSwitchAccTextSize(16)
                .setSwitchOffsetY(376)
                .setPrivacyState(false)
                .setNavHidden(true)
                .setLogBtnToastHidden(true)
                .setSloganOffsetY(255)
                .setSloganTextSize(12)
                .setNumFieldOffsetY(280)
                .setNumberColor(Color.parseColor("#ffffff"))
                .setLogBtnOffsetY(380)
                .setLogBtnText("本机号码一键登录")
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setSloganTextColor(Color.parseColor("#C0C0C0"))
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("\"")
                .setVendorPrivacySuffix("\"")
                .setLogoImgDrawable(drawable)
                .setLogBtnBackgroundPath("shape_29_ff674a_ff53ac")
                .setLogBtnMarginLeftAndRight(71)
                .setLogBtnHeight(58)
                .setUncheckedImgPath("icon_select_hint")
                .setCheckedImgPath("icon_select")
                .setLogoWidth(153)
                .setLogoHeight(130)
                .setLogoOffsetY(100)
                .setScreenOrientation(screenOrientation)
                .create();
        // Applied last, after the listener and the custom layout are in place.
        mAuthHelper.setAuthUIConfig(uiConfig);
    }

    /**
     * 创建“其他登录方式”按钮
     *
     * @param marginTop 按钮的上边距（dp）
     */
    protected View initSwitchView(int marginTop) {
        // Creates a separate switch button on demand; configAuthPage does not call it, so a caller
        // must add the returned view to a layout.
        View view = new Button(mActivity);
        // Full width and 50 dp high after UiUtil.dip2px conversion.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                UiUtil.dip2px(mActivity, 50));
        // Side margins are 37 dp and the top margin is marginTop dp, so initSwitchView(400) places
        // the button 400 dp down, inset 37 dp on each side.
        relativeParams.setMargins(UiUtil.dip2px(mActivity, 37), UiUtil.dip2px(mContext, marginTop),
                UiUtil.dip2px(mActivity, 37), 0);
        // Centring only matters once the side margins leave space; this rule takes effect only
        // when the parent is a RelativeLayout.
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        Button button = (Button) view;
        button.setText(R.string.other_login);
        button.setTextColor(Color.BLACK);
        // Text size is set in sp, so it follows the user's font scale.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setBackgroundResource(R.drawable.shape_25_80ffffff);
        // The params are set on the same object as button, so the returned view already carries
        // its layout.
        view.setLayoutParams(relativeParams);
        return button;
    }


}
