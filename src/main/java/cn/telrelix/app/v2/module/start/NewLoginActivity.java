/*
 * Hosts the entry login screen, which offers carrier one-tap phone login through
 * PhoneNumberAuthHelper, WeChat login through UMShareAPI, and fallback routes to the phone-code
 * and password screens. Clicks set up the auth SDK lazily from the secret in the cached
 * AppSettingBean. SDK and social callbacks hand tokens to LoginPresenter, and its answers come
 * back through handleMessage as numbered MVPMessages: a quick-phone or WeChat check result, then a
 * login result, then user info, and finally either post-login handling or a default settings save.
 * The stored "lastTimeLoginType" preference is shared across these paths and decides whether the
 * one-tap flow may start.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewLoginBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.OAIDHelper;
import cn.telrelix.app.v2.util.QuickLoginFullPortConfig;
import cn.telrelix.app.v2.view.dialog.LoginInHitiDialog;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;
import cn.telrelix.app.v2.view.dialog.WechatLogindialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.manager.ActivityStackManager;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/NewLoginActivity")
public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding> implements View.OnClickListener, IView {

    /**
     * Counts taps on the logo view. It only grows, so once it passes 5 every further tap rewrites
     * the stored network URL.
     */
    private int logoClickCount = 0;
    /**
     * Built once, right after initAuthSdk on the first phone-login tap, and reused by
     * startQuickLogin to lay out the SDK auth page.
     */
    private QuickLoginFullPortConfig quickLoginConfig;
    /**
     * Mirrors the "lastTimeLoginType" preference. It is reread in onResume, startQuickLogin and
     * initAuthSdk because click handlers change the stored value.
     */
    private String lastLoginType;
    /**
     * When false, onTokenFailed shows no toast. The first tap clears it before the SDK is set up,
     * so failures from that first attempt stay silent.
     */
    private boolean phoneLoginRequested = false;
    /**
     * Starts true. Any token failure other than code "700000", or an empty secret, turns it false,
     * and later taps on the phone-login button go straight to the phone-code screen.
     */
    private boolean quickLoginAvailable = true;
    /**
     * Doubles as the marker that the auth SDK is set up: onClick calls initAuthSdk only while this
     * is still null.
     */
    private TokenResultListener tokenResultListener;
    private PhoneNumberAuthHelper phoneNumberAuthHelper;
    private LoginPresenter presenter;
    /**
     * Filled from the install link's "yfh" query parameter, if one arrives, and passed on with
     * WeChat login when it is not empty.
     */
    private String promotionCode;
    /**
     * Holds the WeChat profile from the last successful authorization. Message 14 reuses it,
     * either to log in or to hand it to the registration screens.
     */
    private WxLoginVM wxLoginVM;
    /**
     * Created on the first back press and kept, so later back presses show the same dialog
     * instance.
     */
    private WechatLogindialog wechatLoginDialog;
    /**
     * Set by the login-success messages (1 and 2) before user info is requested. Nothing else on
     * this screen reads it.
     */
    private LoginSussInfo loginSuccessInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    public void initData(Bundle savedInstance) {
        // The presenter needs this activity as its view, because every result it produces comes
        // back through handleMessage.
        presenter = new LoginPresenter(this,this);

        // These three buttons are wired through RxViewUtil. The logo gets a plain listener in
        // setListener, so its repeated taps are all counted.
        RxViewUtil.setOnClick(getBinding().primaryButton, this);
        RxViewUtil.setOnClick(getBinding().textView, this);
        RxViewUtil.setOnClick(getBinding().secondaryButton, this);
        setupAgreementText();
        // Fetches the app settings early, because phone login, WeChat login and the agreement
        // links all read AppSettingBean and back off while it is null.
        presenter.loadAppSetting();

        // Every branch compares two string literals, so only the branch whose first literal is
        // "jiujiang" can match, and the logo is set to ic_jiujiang_launcher. To pick another icon,
        // change the literal each branch is compared against.
        if (TextUtils.equals("youbaikeji", "jiujiang")) {
            getBinding().imageView.setImageResource(R.drawable.ic_quick_login_icon);
        }else if(TextUtils.equals("lotchat", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_launcher);
        }else if(TextUtils.equals("guangxishouxin", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_shouxin_launcher);
        }else if(TextUtils.equals("bendiyuehui", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_bdyh_launcher);
        }else if(TextUtils.equals("moshengsheng", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_mss_launcher);
        }else if(TextUtils.equals("shouxin", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_shouxin_launcher);
        }else if(TextUtils.equals("vk0", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_lvliao_launcher);
        }else if(TextUtils.equals("sw08", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_lvliao_launcher);
        }else if(TextUtils.equals("youyang", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_yyangmob_launcher);
        }else if(TextUtils.equals("shiwei", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_shiwei_launcher);
        }else if(TextUtils.equals("zzsoulpp", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_zzsoulpp_launcher);
        }else if(TextUtils.equals("suliao", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_suliao_launcher3);
        }else if(TextUtils.equals("lianaiht", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_lianaiht_launcher);
        }else if(TextUtils.equals("nearbychat", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_nearbychat_launcher);
        }else if(TextUtils.equals("liaoxin", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_liaoxin_launcher);
        }else if(TextUtils.equals("island", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_island_launcher);
        }else if(TextUtils.equals("talian", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_talian_launcher);
        }else if(TextUtils.equals("honey", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_talianhoney_launcher);
        }else if(TextUtils.equals("miliao", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_miliao_launcher);
        }else if(TextUtils.equals("tcxy", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_tcxy_launcher);
        }else if(TextUtils.equals("piwan", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_piwan_launcher);
        }else if(TextUtils.equals("jmlajy", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_jmlajy_launcher);
        }else if(TextUtils.equals("tcjm", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_tcjm_launcher);
        }else if(TextUtils.equals("nighttalk", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_nighttalk_launcher);
        }else if(TextUtils.equals("monear", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_monear_launcher);
        }else if(TextUtils.equals("xywl", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_xywl_launcher);
        }else if(TextUtils.equals("friend", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_friend_launcher);
        }else if(TextUtils.equals("onlytongchengzh", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_tczh_launcher);
        }else if(TextUtils.equals("tempg", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_tempg_launcher2);
        }else if(TextUtils.equals("kuangyi", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_kuangyi_launcher);
        }else if(TextUtils.equals("shizhixiangkou", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_juhui_launcher);
        }else if(TextUtils.equals("hengtong", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_hengtong_launcher);
        }else if(TextUtils.equals("jiujiang", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_jiujiang_launcher);
        }else if(TextUtils.equals("mingzai", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_mingzai_launcher);
        }else if(TextUtils.equals("chuqiao", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_chuqiao_launcher);
        }else if(TextUtils.equals("temphbd", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_temphbd_launcher);
        }else if(TextUtils.equals("temphss", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_temphss_launcher);
        }else if(TextUtils.equals("tempa", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_tempa_launcher);
        }else if(TextUtils.equals("taishan", "jiujiang")){
            getBinding().imageView.setImageResource(R.mipmap.ic_taishan_launcher);
        } else {
            getBinding().imageView.setImageResource(R.drawable.ic_quick_login_icon);
        }

        // Keeps the device id the helper reports in the "deviceId" preference. Empty results are
        // ignored, so an earlier stored value is not overwritten with nothing.
        OAIDHelper oaidHelper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String s) {
                LogUtils.e("wxf----------------ids--"+s);
                if (!TextUtils.isEmpty(s)) {
                    SharedPreferenceUtil.putString("deviceId", s);
                }
            }
        });


       // The helper's lookup only starts here. The callback above may fire later, after initData
       // has returned.
       oaidHelper.getDeviceIds(mContext);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, because the WeChat and password buttons write "wechatLogin"
        // before leaving this screen.
        lastLoginType = SharedPreferenceUtil.getString("lastTimeLoginType", "");
    }

    @Override
    public void setListener() {
        super.setListener();

        // Asks for install-attribution data. onInstall pulls the promotion code from the link, and
        // when the link is null the exception is caught and only logged, leaving promotionCode
        // null.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onLink(String link, HashMap<String, String> hashMap) {
                LogUtils.e("onLink--------s------"+link);
                LogUtils.e("onLink----------hashMap-------------"+ hashMap.toString());
            }

            @Override
            public void onInstall(HashMap<String, String> parameter, Uri link) {
                try {
                    promotionCode = link.getQueryParameter("yfh");
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(String err) {
            }
        });
        getBinding().imageView.setOnClickListener(this);


        // Swaps the pressed and normal background by hand during a touch. ACTION_CANCEL is not
        // handled, so a cancelled gesture keeps the pressed look until the next ACTION_UP.
        getBinding().primaryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        getBinding().primaryButton.setBackgroundResource(R.drawable.shape_29_147b1c);
                        break;
                    case MotionEvent.ACTION_UP:
                        getBinding().primaryButton.setBackgroundResource(R.drawable.shape_29_32b33d);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener set through
                // RxViewUtil still fires.
                return false;
            }
        });

        getBinding().secondaryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        getBinding().secondaryButton.setBackgroundResource(R.drawable.shape_33ffffff_29_33ffffff);
                        break;
                    case MotionEvent.ACTION_UP:
                        getBinding().secondaryButton.setBackgroundResource(R.drawable.shape_empty_29_33ffffff);
                        break;
                }
                return false;
            }
        });

        getBinding().textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        Drawable pass = getResources().getDrawable(R.drawable.ic_new_login_buttom_password_select);
                        getBinding().textView.setCompoundDrawablesWithIntrinsicBounds(null, pass, null, null);
                        break;
                    case MotionEvent.ACTION_UP:
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_new_login_buttom_password);
                        getBinding().textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        break;
                }
                return false;
            }
        });

        // The empty listener changes nothing. startWechatLogin reads isChecked() directly when it
        // needs the agreement state.
        getBinding().checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    /**
     * Stops silently when the last login type is "wechatLogin". On the phone-login path onClick
     * clears that value first, so the one-tap flow does go ahead there.
     */
    private void startQuickLogin() {
        lastLoginType = SharedPreferenceUtil.getString("lastTimeLoginType", "");
        if (TextUtils.equals(lastLoginType, "wechatLogin")) {
            return;
        } else {
            // Fetches the helper again with the current listener, then lays out the auth page
            // before asking for a token, because the page config must be in place when the SDK
            // opens it.
            phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenResultListener);
            quickLoginConfig.configAuthPage();
            // Allows the SDK 5000 ms to open its auth page. The result arrives only through
            // tokenResultListener.
            requestLoginToken(5000);
        }
    }

    /**
     * phoneNumberAuthHelper must already exist, so callers set up the SDK with initAuthSdk first.
     */
    public void requestLoginToken(int timeOut) {
        //闪验拉起授权页面，开启登录流程
        phoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location_phone_login:
                // After a failed one-tap attempt this flag is false, so the tap skips the SDK and
                // opens the phone-code screen directly.
                if (quickLoginAvailable) {
                    showLoadingView();
                    phoneLoginRequested = true;

                    AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
                    if (bean != null) {
                        // Clears the stored login type before the SDK calls, because initAuthSdk
                        // and startQuickLogin both return early when it reads "wechatLogin".
                        SharedPreferenceUtil.putString("lastTimeLoginType", "");
                        String secret = bean.getSecretInfo();
                        if (!TextUtils.isEmpty(secret)) {
                            // On the first tap only: sets up the SDK, then builds the page config
                            // around the new helper. Later taps reuse both and go straight to
                            // startQuickLogin.
                            if (tokenResultListener == null) {
                                phoneLoginRequested = false;
                                //初始化sdk
                                initAuthSdk(secret);
                                //闪验授权页面配置
                                quickLoginConfig = new QuickLoginFullPortConfig(this, phoneNumberAuthHelper);
                            }
                            startQuickLogin();
                        } else {
                            // Without a secret the SDK cannot be set up, so one-tap login is
                            // switched off and later taps fall back to the phone-code screen.
                            quickLoginAvailable = false;
                            MessageToast.show(mContext, "认证参数错误");
                            hideLoadingView();
                        }
                    } else {
                        // With settings not yet loaded, this tap only reloads them and leaves the
                        // loading view showing. The user has to tap again once the settings
                        // arrive.
                        presenter.loadAppSetting();
                    }
                } else {
                    hideLoadingView();
                    ARouter.getInstance().build("/activity/NewPhoneCodeActivity").navigation();
                }
                break;

            case R.id.bt_last_time_login:
                // Storing "wechatLogin" here makes initAuthSdk and startQuickLogin do nothing
                // until a phone-login tap clears it.
                SharedPreferenceUtil.putString("lastTimeLoginType", "wechatLogin");
                startWechatLogin();
                break;

            case R.id.tv_other_login_right:
                // The password button stores the same "wechatLogin" type as the WeChat button
                // before navigating.
                SharedPreferenceUtil.putString("lastTimeLoginType", "wechatLogin");
                openPasswordLogin();
                break;

            // The first six taps are only counted, since the count runs from 0 to 6. From the
            // seventh tap on, each tap shows the toast and stores the URL in the "networkUrl"
            // preference.
            case R.id.iv_logo:
                // 连续点击logo超过5次后切换服务器地址
                if (logoClickCount > 5) {
                    MessageToast.show(mContext, "即将切换网络，请退出重新打开");
                    SPUtils.getInstance().put("networkUrl", "http://203.0.113.10/api/v2/");
                } else {
                    ++logoClickCount;
                }
                break;
        }
    }

    private void startWechatLogin() {
        // Authorization starts at once only when the agreement box is ticked. Otherwise a dialog
        // asks first, and its submit ticks the box, sets MyApplication.nimInitialized and then
        // starts the same authorization.
        if (getBinding().checkBox.isChecked()) {
            UMShareAPI.get(mContext).getPlatformInfo(NewLoginActivity.this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
        } else {
            LoginInHitiDialog loginInHitiDialog = new LoginInHitiDialog();
            loginInHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");
            loginInHitiDialog.setSubmitLister(new LoginInHitiDialog.SubmitLister() {
                @Override
                public void onSubmit() {
                    MyApplication.nimInitialized = true;
                    getBinding().checkBox.setChecked(true);
                    UMShareAPI.get(mContext).getPlatformInfo(NewLoginActivity.this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
                }
            });
        }
    }

    /**
     * Starts WeChat authorization without checking the agreement box, unlike startWechatLogin.
     */
    public void authorizeWechat() {
        UMShareAPI.get(mContext).getPlatformInfo(NewLoginActivity.this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
    }

    /**
     * Receives the WeChat authorization result from UMShareAPI. That result reaches this listener
     * through the forwarding in onActivityResult.
     */
    UMAuthListener wechatAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("授权开始的回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.e("授权开始的回调------成功了");
            // Only WeChat results are handled. Any other platform leaves the screen as it is.
            if (platform == SHARE_MEDIA.WEIXIN) {
                Map<String, Object> map = new HashMap<>();
                map.putAll(data);
                LogUtils.d("wsk====" + map.keySet());
                String wxopenid = data.get("openid");
                String accessToken = data.get("accessToken");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                String city = data.get("name");
                String uid = data.get("uid");

                // Settings are needed for the WeChat app id. When they are missing, login stops
                // with a toast and the settings are reloaded, so a retry can succeed.
                AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
                if (bean == null) {
                    hideLoadingView();
                    MessageToast.show(mContext, "微信登陆失败");
                    presenter.loadAppSetting();
                    return;
                }
                wxLoginVM = new WxLoginVM();
                wxLoginVM.setAccessToken(accessToken);
                wxLoginVM.setWxopenid(wxopenid);
                wxLoginVM.setWxappid(bean.getWxappID());
                wxLoginVM.setGender(gender);
                // Reads the field through the outer class because the local variable has the same
                // name. The code is attached only when the install link supplied one.
                String promotionCode = NewLoginActivity.this.promotionCode;
                if (!TextUtils.isEmpty(promotionCode)) {
                    wxLoginVM.setPromotionCode(promotionCode);
                }
                wxLoginVM.setUid(uid);
                wxLoginVM.setIconurl(iconurl);
                // The value taken from the "name" entry is cut to at most 6 characters, so
                // "abcdefgh" becomes "abcdef". It is used without a null check.
                if (city.length() > 6) {
                    city = city.substring(0, 6);
                }
                wxLoginVM.setName(city);
                // Marks in preferences that a WeChat login is under way. This screen never reads
                // the flag back.
                SharedPreferenceUtil.put("wxLogin", true);

                showLoadingView();
                // The check result comes back as message 14, which either logs in with wxLoginVM
                // or opens registration with it.
                presenter.checkWeChat(accessToken, wxopenid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Failure and cancel both clear the loading view and show a long toast. They leave
            // wxLoginVM and the stored login type unchanged.
            hideLoadingView();
            Toast.makeText(NewLoginActivity.this.mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            hideLoadingView();
            Toast.makeText(NewLoginActivity.this.mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Opens the phone-and-password screen with loginType 0, the same value used for phone logins
     * elsewhere in this class.
     */
    private void openPasswordLogin() {
        ARouter.getInstance().build("/activity/PhonePasswordActivity").withInt("loginType", 0).navigation();
    }

    /**
     * Builds the phone-code route with loginType 0. The fallback in onClick opens the same route
     * without that extra.
     */
    private void openPhoneCodeLogin() {
        ARouter.getInstance().build("/activity/NewPhoneCodeActivity").withInt("loginType", 0).navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        // Passes activity results on to UMShareAPI, because its WeChat authorization finishes
        // through this activity's result callback.
        UMShareAPI.get(this).onActivityResult(requestCode, i, intent);
    }

    /**
     * 初始化闪验sdk
     *
     * @param secret 认证密钥
     */
    public void initAuthSdk(String secret) {

        // Rereads the stored login type. When it is "wechatLogin", neither the listener nor the
        // helper is created, so the tokenResultListener null check in onClick still passes on the
        // next tap.
        lastLoginType = SharedPreferenceUtil.getString("lastTimeLoginType", "");
        if (TextUtils.equals(lastLoginType, "wechatLogin")) {
            return;
        } else {
            // One listener handles both auth-page events and token results. Each payload is a JSON
            // string parsed with TokenRet.fromJson, and parse errors are only printed.
            tokenResultListener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(String s) {
                    hideLoadingView();
                    try {
                        TokenRet ret = TokenRet.fromJson(s);
                        // Code "600001" only reports that the auth page opened, and is logged. The
                        // page stays up waiting for the user.
                        if ("600001".equals(ret.getCode())) {
                            Log.i("TAG", "唤起授权页成功：" + s);
                        }

                        // On code "600000" the token goes to the presenter, then the listener is
                        // detached and the page closed, so no further callbacks reach this
                        // activity.
                        if ("600000".equals(ret.getCode())) {
                            Log.i("TAG", "获取token成功");
                            loginWithToken(ret.getToken());
                            // 获取Token成功时关闭授权页面并释放资源
                            phoneNumberAuthHelper.setAuthListener(null);
                            phoneNumberAuthHelper.quitLoginPage();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTokenFailed(String s) {
                    // Every failure first turns one-tap login off and closes the auth page. Only
                    // code "700000" turns it back on, so the next tap retries the SDK.
                    quickLoginAvailable = false;
                    Log.e(TAG, "获取token失败：" + s);
                    hideLoadingView();
                    phoneNumberAuthHelper.setAuthListener(null);
                    phoneNumberAuthHelper.quitLoginPage();
                    try {
                        TokenRet ret = TokenRet.fromJson(s);
                        if ("700000".equals(ret.getCode())) {
                            quickLoginAvailable = true;
                        } else if (TextUtils.equals("600009", ret.getCode())) {
                            // For code "600009" the user is asked to turn on mobile data, "600008"
                            // and other codes show the SDK message, and all of these toasts appear
                            // only when phoneLoginRequested is set.
                            if (phoneLoginRequested)
                                Toast.makeText(getApplicationContext(), "请开启流量网络", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals("600008", ret.getCode())) {
                            if (phoneLoginRequested)
                                Toast.makeText(getApplicationContext(), ret.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (phoneLoginRequested)
                                Toast.makeText(getApplicationContext(), ret.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // The listener must exist before getInstance, because the helper reports every result
            // to it. Logging is switched on before the secret is applied.
            phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, tokenResultListener);
            phoneNumberAuthHelper.getReporter().setLoggerEnable(true);
            phoneNumberAuthHelper.setAuthSDKInfo(secret);
        }

    }

    /**
     * The presenter swaps the token for a phone number and replies with message 13, carrying a
     * QuickPhoneNumModel.
     */
    private void loginWithToken(String token) {
        showLoadingView();
        presenter.directGetPhone(token);
    }

    private void setupAgreementText() {
        // Fixed character offsets mark the links, so the log_in_hiti string must be laid out to
        // match: characters 5 to 10 are the user-agreement link and 12 to the end the
        // privacy-policy link. A string shorter than 12 characters makes setSpan throw.
        String init = getResources().getString(R.string.log_in_hiti);

        SpannableString ss;
        ss = new SpannableString(init);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
                if (bean != null) {
                    Intent intent = new Intent(NewLoginActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", bean.getUserAgreement());
                    startActivity(intent);
                }
            }
        };
        // Each range gets both a clickable span and a styling span. The styling span colours the
        // text #FE9FD5 and removes the underline.
        ss.setSpan(clickableSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FE9FD5")); // 设置文字颜色
                ds.setUnderlineText(false);

            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
                if (bean != null) {
                    Intent intent = new Intent(NewLoginActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", bean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        };
        // The privacy link runs to init.length(), so any text added to the end of the string
        // becomes part of the link.
        ss.setSpan(clickableSpan1, 12, init.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FE9FD5")); // 设置文字颜色
                ds.setUnderlineText(false);

            }
        }, 12, init.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The links sit in the checkbox label, so LinkMovementMethod is needed for them to react
        // to taps.
        getBinding().checkBox.setMovementMethod(LinkMovementMethod.getInstance());
        //点击时背景色
        getBinding().checkBox.setHighlightColor(Color.TRANSPARENT);
        getBinding().checkBox.setText(ss);
    }


    @Override
    public void handleMessage(MVPMessage event) {
        // Positive codes carry results and negative codes report failures. Almost every branch
        // hides the loading view, because the presenter step that produced the message has
        // finished.
        switch (event.what) {
            case 13:
                hideLoadingView();
                QuickPhoneNumModel codeModel = (QuickPhoneNumModel) event.obj;
                // A phone number that already has an account is logged in with the returned phone
                // number and code. A "register" result opens profile setup instead.
                if (codeModel.action.equals("login")) {
                    showLoadingView();
                    presenter.loginByVerifyCode(codeModel.phonenum, codeModel.verifycode);
                } else if (codeModel.action.equals("register")) {
                    // Compares the current time with a fixed timestamp parsed by DateUtil. After
                    // it, registration starts at sex selection, and before it, at the
                    // info-completion screen.
                    if (System.currentTimeMillis() > DateUtil.getInstance().stringToLong("2022-12-06 00:00:00")) {
                        ARouter.getInstance().build("/activity/SelectSexActivity").withInt("loginType", 0).withParcelable("quickPhoneNumModel", codeModel).navigation();
                    } else {
                        ARouter.getInstance().build("/activity/NewComplementInfoActivity").withInt("loginType", 0).withParcelable("quickPhoneNumModel", codeModel).navigation();
                    }
                }
                break;

            case -1:
                hideLoadingView();
                break;

            // Messages 1 and 2 both keep the login result and ask for the user info, which comes
            // back as message 4. Only code 2 hides the loading view first.
            case 1:
                loginSuccessInfo = (LoginSussInfo) event.obj;
                presenter.loadUserInfo();
                break;

            case 2:
                loginSuccessInfo = (LoginSussInfo) event.obj;
                hideLoadingView();
                presenter.loadUserInfo();
                break;

            case -13:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;

            case 4:
                hideLoadingView();
                UserInfo userInfo = (UserInfo) event.obj;
                // Users who already have settings go to post-login handling. Others first get a
                // default settings map saved, with the two notification flags set only for anchor
                // accounts and mute always false.
                if (userInfo.setting != null) {
                    presenter.handleUserAfterLogin(userInfo);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    if (userInfo.anchor) {
                        map.put("enableassistant", true);
                        map.put("friendonlinenotify", true);
                    }
                    map.put("mute", false);
                    presenter.saveUserSettingForLogin(map);
                }
                break;

            case -4:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;

            // Message 5 only needs the settings to exist. On channels whose name contains the
            // checked marker, the protocol dialog is shown until the "protocol" flag in the
            // "langla" preferences is true.
            case 5:
                hideLoadingView();
                AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
                if (bean == null) {
                    return;
                }

                String channel = CommonUtil.getInstance().getChannel();
                if (channel.contains("xiaomi")) {
                    // 隐私协议
                    boolean isAgree = SharedPreferenceUtil.getBoolean("langla", "protocol", false);
                    if (!isAgree) {
                        ProtocolDialog dialog = new ProtocolDialog();
                        dialog.show(getSupportFragmentManager(), "protocolDialog");
                    }
                }
                break;

            case 14:
                hideLoadingView();
                QuickPhoneNumModel codeModel1 = (QuickPhoneNumModel) event.obj;
                if (codeModel1.action.equals("login")) {
                    showLoadingView();
                    // Login runs only when a WeChat access token is stored. With no token, the
                    // loading view shown just above stays up.
                    if (wxLoginVM != null && !TextUtils.isEmpty(wxLoginVM.getAccessToken())) {
                        presenter.loginWithWeChat(wxLoginVM);
                    }
                } else if (codeModel1.action.equals("register")) {
                    // Uses the same time cutoff as message 13, but hands wxLoginVM to registration
                    // with loginType 2.
                    if (System.currentTimeMillis() > DateUtil.getInstance().stringToLong("2022-12-06 00:00:00")) {
                        ARouter.getInstance().build("/activity/SelectSexActivity").withInt("loginType", 2).withParcelable("wxLoginVM", wxLoginVM).navigation();
                    } else {
                        ARouter.getInstance().build("/activity/NewComplementInfoActivity").withParcelable("wxLoginVM", wxLoginVM).withInt("loginType", 2).navigation();
                    }
                }
                break;

            case -2:
                MessageToast.show(mContext, "微信登陆失败");
                hideLoadingView();
                break;

            case -5:
                hideLoadingView();
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    /**
     * Registers device details with DeviceAgent in addition to the base class setup.
     */
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. The dialog either starts WeChat login on confirm
        // or exits the whole app on dismiss.
        if (wechatLoginDialog == null) {
            wechatLoginDialog = new WechatLogindialog();
            wechatLoginDialog.setWechatLoginListener(new WechatLogindialog.WechatLoginLister() {
                @Override
                public void onConfirm() {
                    startWechatLogin();
                }

                @Override
                public void onDismiss() {
                    ActivityStackManager.getInstance().exitApp();
                }
            });
        }
        // showNow adds the dialog at once, instead of on a later pass like show would.
        wechatLoginDialog.showNow(getSupportFragmentManager(), "wechatLogindialog");
    }

}
