/*
 * Runs the entry login screen: WeChat, password and phone-code login, an agreement checkbox with
 * two tappable links, and the handling of LoginPresenter results. initData builds the presenter,
 * formats the agreement text, requests app settings and collects a device id, while setListener
 * wires clicks and asks the link SDK for an install promotion code. A WeChat login goes through
 * UMShareAPI to wxAuthListener, which fills wxLoginVM and calls checkWeChat; presenter results
 * then arrive in handleMessage, which reuses wxLoginVM, loginSuccessInfo and the loading view to
 * log in, register or finish setup. Settings held by AppSettingUtil are shared state: without them
 * WeChat login stops and the agreement links do nothing.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewLoginTwoBinding;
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
import cn.telrelix.app.v2.view.dialog.LoginInHitiDialog;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 新的登陆页面（添加了协议的弹框）
 */
@Route(path = "/activity/NewLoginTwoActivity")
public class NewLoginTwoActivity extends BaseActivity<ActivityNewLoginTwoBinding> implements View.OnClickListener, IView {

    /**
     * Created once in initData; every login request and every result that reaches handleMessage
     * goes through this presenter.
     */
    private LoginPresenter loginPresenter;
    /**
     * Counts taps on the logo for the network switch in onClick; it is never reset, so it only
     * grows until it passes 5.
     */
    private int logoClickCount = 0;
    /**
     * Holds the presenter's login result from message 1 or 2; it is overwritten on each such
     * message.
     */
    private LoginSussInfo loginSuccessInfo;
    /**
     * Built anew in each successful WeChat authorization and read later by message 14, either to
     * log in or to pass on to the registration screens.
     */
    private WxLoginVM wxLoginVM;
    /**
     * Filled asynchronously by the install-params callback, so it stays null until that callback
     * delivers a "yfh" query parameter.
     */
    private String promotionCode;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Must run first, since every later step in this method and all click handlers call into
        // this presenter.
        loginPresenter = new LoginPresenter(this, NewLoginTwoActivity.this);

        // Runs before the app settings load; the spans only read AppSettingUtil when tapped, so an
        // early tap before settings arrive simply does nothing.
        initAgreementText();
        // The settings fetched here supply the WeChat app id and both agreement URLs; their
        // arrival is handled as message 5 in handleMessage.
        loginPresenter.loadAppSetting();

        // 按渠道包名选择 logo，当前包为 "jiujiang"
        if (TextUtils.equals("youbaikeji", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.drawable.ic_quick_login_icon);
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
        }  else if (TextUtils.equals("onlytongchengzh", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tczh_launcher);
        }  else if (TextUtils.equals("tempg", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        }else if (TextUtils.equals("kuangyi", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_kuangyi_launcher);
        } else if (TextUtils.equals("shizhixiangkou", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_juhui_launcher);
        } else if (TextUtils.equals("hengtong", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_hengtong_launcher);
        }else if (TextUtils.equals("jiujiang", "jiujiang")) {
            // Both arguments of every TextUtils.equals in this chain are fixed literals, so this
            // is the only branch that matches and the logo is always ic_jiujiang_launcher.
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jiujiang_launcher);
        }else if (TextUtils.equals("mingzai", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mingzai_launcher);
        }else if (TextUtils.equals("chuqiao", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_chuqiao_launcher);
        }else if (TextUtils.equals("temphbd", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphbd_launcher);
        }else if (TextUtils.equals("temphss", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphss_launcher);
        }else if (TextUtils.equals("tempa", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempa_launcher);
        }else if (TextUtils.equals("taishan", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_taishan_launcher);
        }
        else {
            // Reached only when no literal in the chain equals "jiujiang".
            getBinding().ivLogo.setImageResource(R.drawable.ic_quick_login_icon);
        }

        //获取oaid
        OAIDHelper helper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {
                // Logs the raw id before any check, so an empty value still appears in the log.
                LogUtils.e("log----------------ids--" + ids);
                // An empty or null id is ignored, leaving any earlier "deviceId" value in
                // preferences untouched.
                if (!TextUtils.isEmpty(ids)) {
                    SharedPreferenceUtil.putString("deviceId", ids);
                }
            }
        });
        // The id is delivered later through onIdsValid, not returned here.
        helper.getDeviceIds(this.mContext);
    }

    @Override
    public void setListener() {
        super.setListener();

        UMLinkListener umLinkListener = new UMLinkListener() {
            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
                // Only logs; no state changes for this callback.
                LogUtils.e("onLink--------s------" + s);
                LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            }

            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                try {
                    // A null uri makes getQueryParameter throw, which the catch logs, so
                    // promotionCode stays null; a uri without "yfh" sets it to null.
                    promotionCode = uri.getQueryParameter("yfh");
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            // Errors are ignored, which leaves promotionCode as it was.
            @Override
            public void onError(String s) {
            }
        };
        // The callbacks may arrive after the user has already started WeChat login; onComplete
        // reads promotionCode at that moment and sends none if it is still empty.
        MobclickLink.getInstallParams(this, umLinkListener);  //在这里处理拿到安装参数

        // Only the logo uses a plain listener; the four text buttons below go through RxViewUtil.
        getBinding().ivLogo.setOnClickListener(this);
        RxViewUtil.setClickListener(getBinding().tvLocationPhoneLogin, this);
        RxViewUtil.setClickListener(getBinding().tvOtherLoginLeft, this);
        RxViewUtil.setClickListener(getBinding().tvOtherLoginRight, this);
        RxViewUtil.setClickListener(getBinding().tvLoginOption, this);

    }

    @Override
    public void onClick(View v) {

        // tvLoginOption is registered in setListener but has no case here, so its taps fall into
        // default and do nothing.
        switch (v.getId()) {
            case R.id.tv_other_login_left:
                loginWithWechat();
                break;
            case R.id.tv_other_login_right:
                openPasswordLogin();
                break;
            case R.id.tv_location_phone_login:
                openPhoneCodeLogin();
                break;
            case R.id.iv_logo:
                // Worked trace: the count starts at 0 and taps 1 to 6 raise it to 6 without
                // effect; from tap 7 on, 6 > 5 holds, so each tap shows the toast and writes the
                // fixed "networkUrl" value into SPUtils again.
                if (logoClickCount > 5) {
                    MessageToast.show(mContext, "即将切换网络，请退出重新打开");
                    SPUtils.getInstance().put("networkUrl", "http://203.0.113.10/api/v2/");
                } else {
                    logoClickCount++;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 使用微信账号登陆
     */
    private void loginWithWechat() {
        // With the agreement unchecked, authorization starts only from the dialog's submit
        // callback; closing the dialog any other way starts nothing and leaves the box unchecked.
        if (!getBinding().cbAgreement.isChecked()) {
            LoginInHitiDialog loginInHitiDialog = new LoginInHitiDialog();
            loginInHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");

            loginInHitiDialog.setSubmitLister(new LoginInHitiDialog.SubmitLister() {
                @Override
                public void onSubmit() {
                    // Ticks the box before authorizing so that a later tap goes straight to the
                    // else branch.
                    getBinding().cbAgreement.setChecked(true);
                    UMShareAPI.get(mContext).getPlatformInfo(NewLoginTwoActivity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
                }
            });

        } else {
            // Results come back to wxAuthListener; onActivityResult must forward to UMShareAPI for
            // those callbacks to fire.
            UMShareAPI.get(mContext)
                    .getPlatformInfo(NewLoginTwoActivity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
        }
    }

    /**
     * 发起微信授权
     */
    public void startWeixinAuth() {
        // Same request as loginWithWechat but with no agreement check, so a caller must make sure
        // the box is already ticked.
        UMShareAPI.get(mContext)
                .getPlatformInfo(NewLoginTwoActivity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
    }

    private void openPasswordLogin() {
        // loginType 0 is the same value the phone-code route and the phone registration routes in
        // handleMessage pass.
        ARouter.getInstance().build("/activity/PhonePasswordActivity")
                .withInt("loginType", 0)
                .navigation();
    }

    /**
     * 打开手机验证码登陆界面
     */
    private void openPhoneCodeLogin() {
        ARouter.getInstance().build("/activity/NewPhoneCodeActivity")
                .withInt("loginType", 0)
                .navigation();    // 手机验证码登陆
    }

    /**
     * 授权
     */
    UMAuthListener wxAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            LogUtils.e("授权开始的回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
            LogUtils.e("授权开始的回调------成功了");
            // Any platform other than WeChat is ignored, with no loading view or toast.
            if (shareMedia == SHARE_MEDIA.WEIXIN) {
                Map<String, String> tempMap = new HashMap<>();
                tempMap.putAll(map);
                // 只记录字段名，不记录令牌等内容
                LogUtils.d("log====" + tempMap.keySet());

                // Every value read from the SDK map may be null if the key is absent; they are
                // stored into wxLoginVM as given.
                String openid = map.get("openid");
                String accessToken = map.get("accessToken");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                String name = map.get("name");
                String uid = map.get("uid");

                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // Returns before the loading view is shown, so no hide is needed on this path.
                if (appSettingBean == null) {
                    MessageToast.show(mContext, "微信登陆失败");
                    return;
                }
                // A fresh object each time replaces the one from any earlier authorization, so
                // message 14 always sees the latest account.
                wxLoginVM = new WxLoginVM();
                wxLoginVM.setAccessToken(accessToken);
                wxLoginVM.setWxopenid(openid);

                // The app id comes from server settings, not from the SDK result, which is why a
                // missing settings bean stops the login above.
                wxLoginVM.setWxappid(appSettingBean.getWxappID());

                wxLoginVM.setGender(gender);
                // This local copy shadows the field and freezes its value as of this callback.
                String promotionCode = NewLoginTwoActivity.this.promotionCode;
                if (!TextUtils.isEmpty(promotionCode)) {
                    wxLoginVM.setPromotionCode(promotionCode);
                }

                wxLoginVM.setUid(uid);
                wxLoginVM.setIconurl(iconurl);

                // Trims the nickname to at most 6 UTF-16 units; for example an 8-character name
                // keeps only its first 6 characters.
                if (name.length() > 6) {
                    name = name.substring(0, 6);
                }

                wxLoginVM.setName(name);

                // Records that this login came from WeChat before the server request is sent.
                SharedPreferenceUtil.put("wxLogin", true);

                // Stays visible until a handleMessage case hides it.
                showLoadingView();

                // 直接进行请求
                loginPresenter.checkWeChat(accessToken, openid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
            // Also clears a loading view, though on this path onComplete has not shown one yet.
            hideLoadingView();
            // throwable.getMessage() may be null, in which case the toast ends in "null".
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia, int i) {
            hideLoadingView();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The share SDK finishes its authorization from this result; without the forward,
        // wxAuthListener would get no callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login_two;
    }


    /**
     * 初始化同意的协议
     */
    private void initAgreementText() {
        // The span offsets below are fixed positions in this string resource, so its text must be
        // at least 12 characters long and its link words must stay at those positions.
        final String text = getResources().getString(R.string.log_in_hiti);
        SpannableString mSpannableString = new SpannableString(text);
        // Characters 5 to 10 (end exclusive at 11) open the user agreement in WebActivity; with no
        // settings loaded the tap does nothing.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSetting != null) {
                    Intent intent = new Intent(NewLoginTwoActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSetting.getUserAgreement());
                    startActivity(intent);
                }
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Repaints the same range with a fixed color and turns the underline off, so the link
        // shows as colored text only.
        mSpannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FE9FD5"));
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // From index 12 to the end of the text opens the privacy policy; index 11 is left out of
        // both links.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSetting != null) {
                    Intent intent = new Intent(NewLoginTwoActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSetting.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        }, 12, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FE9FD5"));
                ds.setUnderlineText(false);
            }
        }, 12, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would never receive taps on the checkbox
        // text.
        getBinding().cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent color, so tapping a link draws no highlight box behind it.
        getBinding().cbAgreement.setHighlightColor(0x00000000);
        getBinding().cbAgreement.setText(mSpannableString);
    }

    /**
     * Both showMessage overloads do nothing; presenter output is handled only through
     * handleMessage.
     */
    @Override
    public void showMessage(int message) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * 处理 presenter 返回的消息
     *
     * @param msg presenter 消息
     */
    @Override
    public void handleMessage(MVPMessage msg) {
        // Each case casts msg.obj to the type that its code carries, so the presenter must pair
        // codes and payloads exactly as below; any code not listed is ignored.
        switch (msg.what) {
            // Cases -1 and -5 only clear the loading view, with no message to the user.
            case -1:
            case -5: {
                hideLoadingView();
            }
            break;
            case -2:
                MessageToast.show(mContext, "微信登陆失败");
                hideLoadingView();
                break;
            case -4:
                hideLoadingView();

                MessageToast.show(mContext, "登录失败");
                break;
            // Same outcome as -4: hide the loading view and show the generic failure toast.
            case -13: {
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
            }
            break;
            // Unlike case 2, this keeps the loading view visible while user info loads; case 4
            // hides it when that info arrives.
            case 1: {
                loginSuccessInfo = (LoginSussInfo) msg.obj;
                loginPresenter.loadUserInfo();
            }
            break;
            // Same as case 1 except that the loading view is hidden before user info is requested.
            case 2: {
                //登录成功///
                loginSuccessInfo = (LoginSussInfo) msg.obj;

                hideLoadingView();
                loginPresenter.loadUserInfo();
            }
            break;
            case 4: {
                hideLoadingView();
                UserInfo info = (UserInfo) msg.obj;
                // A user with saved settings goes on to handleUserAfterLogin; otherwise defaults
                // are saved first, for example a non-anchor user gets only mute=false.
                if (info.setting != null) {
                    loginPresenter.handleUserAfterLogin(info);
                } else {
                    HashMap<String, Object> data = new HashMap<>();
                    if (info.anchor) {
                        // 如果是主播，默认开启接单开关
                        data.put("enableassistant", true);
                        // 主播默认开启好友上下线
                        data.put("friendonlinenotify", true);
                    }

                    data.put("mute", false);
                    loginPresenter.saveUserSettingForLogin(data);
                }
            }
            break;
            case 5: {
                // App settings have arrived; without a bean the method returns and no protocol
                // dialog can appear.
                hideLoadingView();
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean == null) return;
                // 小米渠道且尚未同意协议时， 显示协议弹框
                if (CommonUtil.getInstance().getChannel().contains("xiaomi") && !SharedPreferenceUtil.getBoolean("langla", "protocol", false)) {

                    ProtocolDialog protocolDialog = new ProtocolDialog();
                    protocolDialog.show(getSupportFragmentManager(), "protocolDialog");
                }
            }
            break;
            case 13: {
                hideLoadingView();
                // Phone-number result: "login" logs in at once with the returned number and code,
                // while "register" opens a registration screen.
                QuickPhoneNumModel quickPhoneNumModel = (QuickPhoneNumModel) msg.obj;
                if (quickPhoneNumModel.action.equals("login")) {
                    // Shown again right after being hidden, because a second request starts here.
                    showLoadingView();
                    loginPresenter.loginByVerifyCode(quickPhoneNumModel.phonenum, quickPhoneNumModel.verifycode);

                } else if (quickPhoneNumModel.action.equals("register")) {
                    // 如果现在大于 2022-12-06 00:00:00 则跳转到新用户注册页面
                    if (System.currentTimeMillis() > DateUtil.getInstance().stringToLong("2022-12-06 00:00:00")) {
                        ARouter.getInstance()
                                .build("/activity/SelectSexActivity")
                                .withInt("loginType", 0)
                                .withParcelable("quickPhoneNumModel", quickPhoneNumModel)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/activity/NewComplementInfoActivity")
                                .withInt("loginType", 0)
                                .withParcelable("quickPhoneNumModel", quickPhoneNumModel)
                                .navigation();
                    }
                }
            }
            break;
            // WeChat check result: the phone model here only decides the action, and the account
            // data comes from wxLoginVM built in onComplete.
            case 14: {
                hideLoadingView();
                QuickPhoneNumModel quickPhoneNumModel = (QuickPhoneNumModel) msg.obj;
                if (quickPhoneNumModel.action.equals("login")) {
                    showLoadingView();
                    // Logs in only when onComplete has built wxLoginVM with a non-empty token.
                    if (wxLoginVM != null && !TextUtils.isEmpty(wxLoginVM.getAccessToken())) {
                        loginPresenter.loginWithWeChat(wxLoginVM);
                    }

                } else if (quickPhoneNumModel.action.equals("register")) {
                    // 如果现在大于 2022-12-06 00:00:00 则跳转到新用户注册页面
                    if (System.currentTimeMillis() > DateUtil.getInstance().stringToLong("2022-12-06 00:00:00")) {
                        ARouter.getInstance()
                                .build("/activity/SelectSexActivity")
                                .withInt("loginType", 2)
                                .withParcelable("wxLoginVM", wxLoginVM)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/activity/NewComplementInfoActivity")
                                .withParcelable("wxLoginVM", wxLoginVM)
                                .withInt("loginType", 2)
                                .navigation();
                    }
                }
            }
            break;
        }
    }

    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        // Passes this app's DeviceUtil to DeviceAgent after the base class has run its own setup.
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }
}
