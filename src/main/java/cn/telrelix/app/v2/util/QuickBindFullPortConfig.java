/*
 * Prepares the full-screen portrait one-tap phone-binding page shown through a
 * PhoneNumberAuthHelper. configAuthPage installs three things on the helper passed in by the
 * hosting activity, in order: a click listener for the SDK's own controls, a custom XML layout
 * whose buttons close the page, and the visual AuthUIConfig. The host activity is kept so the
 * custom back and right-text buttons can finish it or pass control to it. The application context
 * is used for the toast. initSwitchView separately builds a styled full-width button view and
 * returns it without attaching it anywhere.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.telrelix.app.v2.BuildConfig;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.PhoneCodeActivity;

import com.lang.common.utils.UiUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickBindFullPortConfig {

    /**
     * Tag used by every log line in the click listener.
     */
    private final String TAG = "全屏竖屏样式";
    /**
     * Application context taken from the activity in the constructor; used for the
     * unchecked-agreement toast and one dip conversion.
     */
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    /**
     * Hosting activity; the custom back button finishes it, the right-text button checks whether
     * it is a PhoneCodeActivity, and initSwitchView creates its button with it.
     */
    public Activity mActivity;

    /**
     * The activity must be non-null because its application context is read at once; the helper is
     * stored as given and is only configured when configAuthPage runs.
     */
    public QuickBindFullPortConfig(Activity mActivity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = mActivity;
        this.mContext = mActivity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    /**
     * Replaces any earlier custom layout on the shared helper, then installs the listener, the
     * layout and the style; pages the helper shows afterwards use these settings.
     */
    public void configAuthPage() {
        // 设置授权页点击事件回调
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // The SDK passes extra data as a JSON string; an empty string leaves jsonObject
                // null, and only a parse failure puts in an empty object, whose optBoolean gives
                // false and optString gives an empty string.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                // Codes other than the five handled below fall through the switch with no action.
                switch (code) {
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // Only the SDK page is closed here; the hosting activity stays open.
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // isChecked reports the agreement checkbox; when it is false, this custom
                        // toast stands in for the SDK's own prompt, which
                        // setLogBtnToastHidden(true) turns off further down.
                        boolean isChecked = jsonObject.optBoolean("isChecked");
                        if (!isChecked) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，" + "name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                }
            }
        });

        // Clearing both the XML and the view registrations first means a repeated call replaces
        // the previous custom layout instead of adding a second one.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.includ_quick_full_bind_phone, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Closes only the auth page, leaving the hosting activity on screen.
                        findViewById(R.id.bt_other_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                            }
                        });
                        // Closes the auth page and also finishes the host, so backing out removes
                        // both screens.
                        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });
                        // Closes the auth page and calls hg only when the host is a
                        // PhoneCodeActivity; with any other host, the page simply closes.
                        findViewById(R.id.right_text).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                if (mActivity instanceof PhoneCodeActivity){
                                    ((PhoneCodeActivity) mActivity).hg();
                                }
                            }
                        });


                    }
                }).build());

        // Sensor-driven portrait by default; on API 26 exactly, the page instead takes the
        // orientation of the activity behind it.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // Supplies the user agreement and privacy policy URLs linked from the two privacy entries
        // below.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // Drawable resource name later passed to setLogoImgPath. A flavor not matched below, and
        // lotchat, keep ic_launcher, while guangxishouxin and shouxin share ic_shouxin_launcher;
        // for example, a talian build ends with ic_talian_launcher.
        String logoName = "ic_launcher";
        if (TextUtils.equals(BuildConfig.FLAVOR, "youbaikeji")) {
            logoName = "ic_youbai_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "lotchat")) {
            logoName = "ic_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "guangxishouxin")) {
            logoName = "ic_shouxin_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "bendiyuehui")) {
            logoName = "ic_bdyh_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "moshengsheng")) {
            logoName = "ic_mss_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "shouxin")) {
            logoName = "ic_shouxin_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "zzsoulpp")) {
            logoName = "ic_zzsoulpp_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "lianaiht")) {
            logoName = "ic_lianaiht_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "nearbychat")) {
            logoName = "ic_nearbychat_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "liaoxin")) {
            logoName = "ic_liaoxin_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "talian")) {
            logoName = "ic_talian_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "honey")) {
            logoName = "ic_talianhoney_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "island")) {
            logoName = "ic_island_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "miliao")) {
            logoName = "ic_miliao_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "tcxy")) {
            logoName = "ic_tcxy_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "piwan")) {
            logoName = "ic_piwan_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "jmlajy")) {
            logoName = "ic_jmlajy_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "tcjm")) {
            logoName = "ic_tcjm_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "nighttalk")) {
            logoName = "ic_nighttalk_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "monear")) {
            logoName = "ic_monear_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "xywl")) {
            logoName = "ic_xywl_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "friend")) {
            logoName = "ic_friend_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "onlytongchengzh")) {
            logoName = "ic_tczh_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "tempg")) {
            logoName = "ic_tempg_launcher2";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "kuangyi")) {
            logoName = "ic_kuangyi_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "shizhixiangkou")) {
            logoName = "ic_juhui_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "hengtong")) {
            logoName = "ic_hengtong_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "jiujiang")) {
            logoName = "ic_jiujiang_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "mingzai")) {
            logoName = "ic_mingzai_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "chuqiao")) {
            logoName = "ic_chuqiao_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "temphbd")) {
            logoName = "ic_temphbd_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "temphss")) {
            logoName = "ic_temphss_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "tempa")) {
            logoName = "ic_tempa_launcher";
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "taishan")) {
            logoName = "ic_taishan_launcher";
        }


        // If the offsets use the same dp unit as the commented sizes, the 94 dp logo at 87 ends at
        // 181, the number sits at 247, the slogan at 287, and the 50 dp button spans 333 to 383,
        // so nothing overlaps. Status bar color 0 is fully transparent, and the fullscreen layout
        // flag draws the page beneath it. Animations, background and button drawables are all
        // named by resource name, not id.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", appSettingBean.getUserAgreement())
                .setAppPrivacyTwo("《隐私协议》", appSettingBean.getPrivacyProtocol())
                .setAppPrivacyColor(Color.parseColor("#c1c7cf"), Color.parseColor("#FDD226"))
                .setSwitchAccHidden(true) //隐藏切换账号按钮
                .setNavHidden(true) //隐藏导航
                .setLogBtnToastHidden(true) //隐藏登录按钮提示
                .setLogoOffsetY(87)
                .setSloganOffsetY(287)
                .setNumFieldOffsetY(247)
                .setLogBtnOffsetY(333)
                .setLogBtnText("本机号码一键绑定")
                .setNumberColor(Color.parseColor("#333333"))//设置手机号码字体颜色
                .setStatusBarColor(0)//设置状态栏颜色
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setSloganTextColor(Color.parseColor("#C0C0C0"))
                .setSloganTextSize(12)
                .setLightColor(true)//透明导航栏黑色字体
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")//设置授权页面进入动画
                .setAuthPageActOut("in_activity", "out_activity")//设置授权页面退出动画
                .setVendorPrivacyPrefix("《")//协议运营商协议关键字前缀
                .setVendorPrivacySuffix("》")//协议运营商协议关键字后缀
                .setPageBackgroundPath("page_background_color")//设置授权页背景
                .setLogoImgPath(logoName)//设置logo
                .setLogBtnBackgroundPath("shape_25_fb94a0_fd5153")//登录按钮背景图片
                .setLogoWidth(94)//应用图标的宽，单位dp
                .setLogoHeight(94)//应用图标的高，单位dp
                .setLogBtnMarginLeftAndRight(37)//登录按钮左右边距，单位dp
                .setLogBtnHeight(50)//登录按钮高度，单位dp
                .setScreenOrientation(screenOrientation) //设置屏幕方向
                .create()
        );
    }


    /**
     * Builds a full-width button 50 dp high with 37 dp left and right margins, the same height and
     * margins given to the login button in configAuthPage.
     */
    protected View initSwitchView(int marginTop) {
        Button button = new Button(mActivity);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UiUtil.dip2px(mActivity, 50));

        // Only the top margin depends on the caller, converted from marginTop in dp; the bottom
        // margin stays 0, so the button's vertical position comes entirely from marginTop.
        layoutParams1.setMargins(UiUtil.dip2px(mActivity, 37), UiUtil.dip2px(mContext, marginTop), UiUtil.dip2px(mActivity, 37), 0);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        button.setText(R.string.other_login);
        button.setTextColor(Color.BLACK);
        // Text size is set in sp, so it follows the user's font-scale setting, unlike the dp
        // layout sizes.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setBackgroundResource(R.drawable.shape_25_80ffffff);
        button.setLayoutParams(layoutParams1);

        return button;
    }


}
