/*
 * Runs the login, registration and onboarding flow against LangService. Most public methods send
 * one request, end the subscription when the host is destroyed, and report the outcome to the
 * attached view as an MVPMessage whose `what` is one of the MSG constants; a negative code marks
 * failure. Successful logins store the returned LoginSussInfo through LoginUtil, and user or
 * settings responses are cached in UserUtil or AppSettingUtil before the view hears of them. A
 * second path bypasses the view: after a profile save it may first request anchor status, then
 * startMainActivity chooses the next screen with ARouter and finishes the current activity.
 * Requests bind to ActivityEvent.DESTROY, so the provider is expected to be an activity;
 * loadAppSettingForFragment is the one that binds to FragmentEvent.DESTROY.
 */
package cn.telrelix.app.v2.module.start;

import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.log.LogUtils;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.ApiException;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginPresenter extends BasePresenter {

    /**
     * Receiver of every result message. When it is null, handleMessage sends nothing, so requests
     * still run and still update the shared caches, but no screen is told.
     */
    private IView mIView;
    /**
     * Resolved through ARouter when the presenter is built and not refreshed afterwards. The
     * request methods from loginWithWeChat through getPhoneNum return at once when it is null,
     * without sending any message.
     */
    LangService mLangService = ARouter.getInstance().navigation(LangService.class);

    /**
     * The lifecycle provider goes to BasePresenter, and every request composes
     * mProvider.bindUntilEvent with it. RxLifecycle then ends the subscription on the destroy
     * event, so callbacks stop once the host is gone.
     */
    public LoginPresenter(LifecycleProvider mlifecycleProvider, IView mIView) {
        super(mlifecycleProvider);
        this.mIView = mIView;
    }

    /**
     * Builds one MVPMessage addressed to the view and tagged with this presenter class. `obj`
     * carries the payload, which is often null, and `what` carries the MSG code the view switches
     * on; sendToTarget delivers it.
     */
    private void handleMessage(Object obj, int what) {
        if (mIView != null) {
            MVPMessage msg = MVPMessage.obtain(mIView, LoginPresenter.class);
            msg.obj = obj;
            msg.what = what;
            msg.sendToTarget();
        }
    }

    /**
     * 微信登录
     *
     * @param wxLoginVM
     */
    public void loginWithWeChat(WxLoginVM wxLoginVM) {
        // Returning here sends no message, so a screen waiting for MSG_2 or MSG_NEG_2 gets
        // neither.
        if (mLangService == null) {
            return;
        }
        mLangService.weChatLogin(wxLoginVM)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // A response without a token counts as a failed login. It is sent as
                        // MSG_NEG_2, but the info object is still attached so the view can inspect
                        // it. Only a non-empty token reaches LoginUtil.
                        LoginSussInfo info = (LoginSussInfo) o;
                        if (TextUtils.isEmpty(info.token)) {
                            handleMessage(info, MSG_NEG_2);
                        } else {
                            LoginUtil.getInstance().setLoginInfo(info);
                            handleMessage(info, MSG_2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so HttpSubscriber's own error handling still
                        // happens; the view then gets MSG_NEG_2 with no payload, the same code as
                        // the empty-token case above.
                        super.onError(t);
                        handleMessage(null, MSG_NEG_2);
                    }
                });

    }

    /**
     * 校验微信账号
     *
     * @param accessToken
     * @param openId
     */
    public void checkWeChat(String accessToken, String openId) {
        if (mLangService == null) {
            return;
        }

        mLangService.getCheckWX(accessToken, openId)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Nothing is stored here; the check result goes to the view unchanged as
                        // MSG_14, and any error becomes MSG_NEG_14 with no payload.
                        QuickPhoneNumModel model = (QuickPhoneNumModel) o;
                        handleMessage(model, MSG_14);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_14);
                    }
                });
    }

    /**
     * 登录账号
     *
     * @param account
     * @param password
     */
    public void loginByAccount(String account, String password, boolean memberLogin, String nickName) {
        if (mLangService == null) {
            return;
        }

        mLangService.login(account, password, memberLogin, nickName)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The login info is stored before MSG_3 is sent, and the message carries
                        // no payload, so the view has to read the session from LoginUtil.
                        LoginSussInfo info = (LoginSussInfo) o;
                        LoginUtil.getInstance().setLoginInfo(info);
                        handleMessage(null, MSG_3);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_3);
                    }
                });
    }

    /**
     * 获取本机号码
     *
     * @param token
     */
    public void directGetPhone(String token) {
        if (mLangService == null) {
            return;
        }

        mLangService.postDirectGetPhone(token)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // MSG_13 and MSG_NEG_13 are also used by findByPhoneNum, so one handler in
                        // the view serves both lookups.
                        QuickPhoneNumModel model = (QuickPhoneNumModel) o;
                        handleMessage(model, MSG_13);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_13);
                    }
                });
    }

    /**
     * 验证码登录
     *
     * @param phoneNum
     * @param verifyCode
     */
    public void loginByVerifyCode(String phoneNum, String verifyCode) {
        if (mLangService == null) {
            return;
        }

        mLangService.postVerifycodeLogin(phoneNum, verifyCode)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Same code as registerByVerifyCode and manLogin. This path and manLogin
                        // send MSG_1 with a null payload, while registration attaches the
                        // LoginSussInfo.
                        LoginSussInfo info = (LoginSussInfo) o;
                        LoginUtil.getInstance().setLoginInfo(info);
                        handleMessage(null, MSG_1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_1);
                    }
                });
    }

    /**
     * 验证码注册
     *
     * @param phoneNum
     * @param modifyModel
     */
    public void registerByVerifyCode(String phoneNum, ModifyModel modifyModel) {
        if (mLangService == null) {
            return;
        }

        mLangService.postVerifycodeRegister(phoneNum, modifyModel)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // As with the other logins, LoginUtil is updated before the view is
                        // notified, so handlers for MSG_1 already see the new session.
                        LoginSussInfo info = (LoginSussInfo) o;
                        LoginUtil.getInstance().setLoginInfo(info);
                        handleMessage(info, MSG_1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_1);
                    }
                });
    }

    /**
     * 通过电话号码查找
     *
     * @param phoneNum
     * @param verifyCode
     */
    public void findByPhoneNum(String phoneNum, String verifyCode) {
        if (mLangService == null) {
            return;
        }

        mLangService.getFindByPhoneNum(phoneNum, verifyCode)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        QuickPhoneNumModel model = (QuickPhoneNumModel) o;
                        handleMessage(model, MSG_13);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Two messages leave on an error, in this order: first the generic
                        // MSG_NEG_13, then MSG_NEG_133 carrying the server's error text. The
                        // second one is sent only when the error is an ApiException; network or
                        // parsing failures produce the first message alone.
                        handleMessage(null, MSG_NEG_13);
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            handleMessage(apiException.getErrMsg(), MSG_NEG_133);
                        }
                    }
                });
    }

    /**
     * 调用 manLogin 接口登录
     *
     * @param phoneNume
     */
    public void manLogin(String phoneNume) {
        if (mLangService == null) {
            return;
        }

        mLangService.manLogin(phoneNume)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Takes a phone number only. It then stores the session and reports MSG_1
                        // with no payload, in the same way as loginByVerifyCode.
                        LoginSussInfo info = (LoginSussInfo) o;
                        LoginUtil.getInstance().setLoginInfo(info);
                        handleMessage(null, MSG_1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_1);
                    }
                });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        if (mLangService == null) {
            return;
        }

        mLangService.getUserInfo()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {

                    @Override
                    public void onNext(UserInfo info) {
                        // The user is cached before anything else, so UserUtil holds it by the
                        // time MSG_4 arrives. When the response has no imToken, bindIm starts a
                        // separate request using the user id; this method does not wait for it.
                        UserUtil.getInstance().setUserInfo(info);
                        if (TextUtils.isEmpty(info.imToken)) {
                            bindIm(info.id);
                        }
                        handleMessage(info, MSG_4);
                        // 统计登录用户ID
                        CountUtil.onProfileSignIn(info.id);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_4);
                    }
                });
    }

    /**
     * 绑定IM-token
     *
     * @param uid
     */
    public void bindIm(String uid) {
        if (mLangService == null) {
            return;
        }

        mLangService.bindIm(uid)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {

                    // The binding result is ignored, and with no onError override, failures get
                    // only HttpSubscriber's default handling; the view never hears of this
                    // request.
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * 加载APP配置
     */
    public void loadAppSetting() {
        if (mLangService == null) {
            return;
        }

        mLangService.getAppSetting()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        AppSettingBean bean = (AppSettingBean) o;
                        // The WeChat platform in the Umeng share SDK is set up only when the
                        // settings contain an app id; the secret and a fixed file-provider
                        // authority are registered with it. Without an id, a toast on the current
                        // activity warns that third-party services will not work.
                        if (!TextUtils.isEmpty(bean.getWxappID())) {
                            PlatformConfig.setWeixin(bean.getWxappID(), bean.getWxAppSecret());
                            PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
                        } else {
                            MessageToast.show(MyApplication.getInstance().currentActivity, "微信参数为空,第三方服务无法使用");
                        }
                        // The bean is cached and MSG_5 is sent in both branches, so a missing app
                        // id does not block the flow.
                        AppSettingUtil.getInstance().setAppSettingBean(bean);

                        handleMessage(bean, MSG_5);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_5);
                    }
                });
    }

    /**
     * 加载APP配置
     */
    public void loadAppSettingForFragment() {
        if (mLangService == null) {
            return;
        }

        mLangService.getAppSetting()
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Unlike loadAppSetting, this skips the Umeng platform setup and the
                        // toast. It only caches the settings and sends the same MSG_5 or MSG_NEG_5
                        // codes.
                        AppSettingBean bean = (AppSettingBean) o;
                        AppSettingUtil.getInstance().setAppSettingBean(bean);
                        handleMessage(bean, MSG_5);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_5);
                    }
                });
    }

    /**
     * 获取本机号码
     */
    public void getPhoneNum(String token) {
        if (mLangService == null) {
            return;
        }

        mLangService.getPhoneNum(token)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String msg) {
                        // The string returned by the server is thrown away; the view only learns
                        // of success through MSG_6 or of failure through MSG_NEG_6.
                        handleMessage(null, MSG_6);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_6);
                    }
                });
    }

    /**
     * 保存用户详细信息------登录时
     */
    public void saveUserSettingForLogin(HashMap<String, Object> map) {
        // There is no null check on mLangService and no onError override. On success it caches the
        // user and continues into handleUserAfterLogin, which can navigate; on failure the view
        // gets no message and no navigation happens.
        mLangService.postUserSetting(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {

                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        handleUserAfterLogin(userInfo);
                    }
                });
    }

    /**
     * 保存用户详细信息 ------注册时
     */
    public void saveUserSettingForRegister(HashMap<String, Object> map) {
        // Same request as the login variant, but success ends in handleAnchorAfterSetting, which
        // reports MSG_15 to the view instead of navigating.
        mLangService.postUserSetting(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {

                    @Override
                    public void onNext(UserInfo info) {
                        UserUtil.getInstance().setUserInfo(info);
                        handleAnchorAfterSetting(info);
                    }
                });
    }

    /**
     * 保存用户信息后处理
     */
    public void handleUserAfterLogin(UserInfo info) {
        // registerEvent runs before the branch below, so it happens whether or not the anchor
        // request is made. When sex is 2 and the user is not yet an anchor, postBeanchor runs
        // first, and navigation uses the user it returns. Navigation happens only in that onNext,
        // so if the request fails the screen stays where it is.
        CommonUtil.getInstance().registerEvent(info);
        if (info.sex == 2 && !info.anchor) {
            mLangService.postBeanchor()
                    .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            UserUtil.getInstance().setUserInfo(userInfo);
                            startMainActivity(userInfo);
                        }
                    });
        } else {
            startMainActivity(info);
        }
    }

    /**
     * 保存用户信息后处理------注册
     */
    public void handleAnchorAfterSetting(UserInfo info) {
        // Same anchor rule as handleUserAfterLogin, but without registerEvent. Both branches end
        // in MSG_15 with no payload; the anchor branch sends it only after the updated user is
        // cached.
        if (info.sex == 2 && !info.anchor) {
            mLangService.postBeanchor()
                    .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            UserUtil.getInstance().setUserInfo(userInfo);
                            handleMessage(null, MSG_15);
                        }
                    });
        } else {
            handleMessage(null, MSG_15);
        }
    }

    /**
     * Picks the screen to open after login from the stored preference and the user's fields. Each
     * early return leaves the current activity open unless it finishes it itself; only the final
     * routing at the end finishes it.
     */
    public void startMainActivity(UserInfo info) {
        //是否开启青少年模式
        Boolean isYoungster = SharedPreferenceUtil.getBoolean("openYoungster", false);
        // When the preference is true, only YoungsterActivity is opened and nothing else is
        // checked. The current activity is not finished on this path.
        if (isYoungster) {
            LogUtils.e("startMainActivity-------startMainActivity----startMainActivity---------");
            ARouter.getInstance().build("/activity/YoungsterActivity")
                    .navigation();
        } else {
            //比较注册时间
            DateUtil dateUtil = DateUtil.getInstance();
            // The onboarding checks below apply only when the account's creation time is strictly
            // later than a fixed cutoff parsed from a literal timestamp. Older accounts skip
            // straight to the freeze check. For example, an account created one second after the
            // cutoff must pass the birthday, nickname, anchor and avatar checks.
            long creatTime = dateUtil.stringToLong(info.createdDate);
            long time = dateUtil.stringToLong("2023-6-27 00:00:00");
            if (creatTime > time) {
                //用户没有生日到选择生日
                if (TextUtils.isEmpty(info.birthday)) {
                    // From WelcomeActivity the user is sent to NewLoginActivity, and the welcome
                    // screen finishes, instead of going straight to a form. The same redirect is
                    // used for the nickname check below.
                    if (MyApplication.getInstance().currentActivity instanceof WelcomeActivity) {
                        ARouter.getInstance().build("/activity/NewLoginActivity")
                                .navigation();
                        MyApplication.getInstance().currentActivity.finish();
                        return;
                    }
                    ARouter.getInstance().build("/activity/SelectBirthdayActivity")
                            .navigation();
                    return;
                }
                //默认昵称的主播到填写昵称
                if (info.nickname.startsWith("缘") && info.anchor) {
                    if (MyApplication.getInstance().currentActivity instanceof WelcomeActivity) {
                        ARouter.getInstance().build("/activity/NewLoginActivity")
                                .navigation();
                        MyApplication.getInstance().currentActivity.finish();
                        return;
                    }
                    ARouter.getInstance().build("/activity/EnterUserNameActivity")
                            .navigation();
                    return;
                }

                // Anchors must pass two checks in order. First real-person authentication: if it
                // is missing, the authentication screen opens with isRegister set. Then both bank
                // card and bank name must be non-empty, or the bank binding screen opens.
                if (info.anchor) {
                    if (!info.realpersonauthok) {
                        ARouter.getInstance().build("/activity/AnchorAuthenticationActivity")
                                .withBoolean("isRegister", true)
                                .navigation();
                        return;
                    } else {
                        if (TextUtils.isEmpty(info.bankCard) || TextUtils.isEmpty(info.bankName)) {
                            ARouter.getInstance().build("/activity/BindBankActivity")
                                    .navigation();
                            return;
                        }
                    }
                }
                //没有头像或默认头像跳转头像页面
                if (!(MyApplication.getInstance().currentActivity instanceof UploadHeaderActivity)) {
                    if ((TextUtils.isEmpty(info.headerImg) || info.headerImg.contains("/default/")) && !(MyApplication.getInstance().currentActivity instanceof WelcomeActivity)) {
                        ARouter.getInstance().build("/activity/UploadHeaderActivity").navigation();
                        return;
                    }
                }
            }


            //被冻结的用户直接跳转到用户服务页
            if (info.tags != null) {
                ArrayList<String> freeze = info.tags.freeze;
                if (freeze != null && freeze.size() > 0) {
                    if (Boolean.parseBoolean(freeze.get(0))) {
                        ARouter.getInstance().build("/activity/ServiceMainActivity").navigation();
                        return;
                    }
                }
            }

            // Anchors always get the anchor home screen. Other users are routed by the sex field:
            // 2 opens ServiceMainActivity, 1 opens MainActivity, and any other value opens the
            // profile completion screen with loginType 1.
            if (info.anchor) {
                ARouter.getInstance().build("/activity/AnchorMainActivity")
                        .withInt("type", 1)
                        .navigation();
            } else {
                if (info.sex == 2) {
                    ARouter.getInstance().build("/activity/ServiceMainActivity").navigation();
                } else if (info.sex == 1) {
                    ARouter.getInstance().build("/activity/MainActivity")
                            .withInt("type", 1)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/activity/NewComplementInfoActivity")
                            .withInt("loginType", 1)
                            .navigation();
                }
            }
            // Reached only after one of the routes above has been opened, so the login or welcome
            // screen closes and back navigation does not return to it.
            MyApplication.getInstance().currentActivity.finish();
        }
    }

    /**
     * 完善用户信息
     */
    public void modifyUserData(ModifyModel modifyModel) {
        // Sends the returned user to the view as MSG_9 without caching it in UserUtil, unlike the
        // other profile requests; an error becomes MSG_NEG_9.
        mLangService.modifyingData(modifyModel)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {

                    @Override
                    public void onNext(UserInfo userInfo) {
                        handleMessage(userInfo, MSG_9);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleMessage(null, MSG_NEG_9);
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    public void sendCode(String phoneNumber) {
        // The server's reply string is sent as the MSG_10 payload. There is no onError override,
        // so a failed send produces no negative message.
        mLangService.sendCode(phoneNumber)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String msg) {
                        handleMessage(msg, MSG_10);
                    }
                });
    }

    /**
     * 发送登录短信验证码
     */
    public void sendVerifyCode(String phoneNumber, String phoneCode) {
        // Also reports MSG_10 on success. On failure only an ApiException produces MSG_NEG_10 with
        // the server's text; any other error reaches the view as nothing.
        mLangService.sendSMSCode(phoneNumber, phoneCode)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String msg) {
                        handleMessage(msg, MSG_10);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            handleMessage(apiException.getErrMsg(), MSG_NEG_10);
                        }
                    }
                });
    }

    /**
     * 手机号账号登录
     */
    public void loginByPhoneAccount(HashMap<String, Object> map) {
        // The map is sent as given. Success stores the login info and then sends MSG_11 with it; a
        // failure sends no message.
        mLangService.postAccountPhoneLogin(map)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        LoginSussInfo info = (LoginSussInfo) o;
                        LoginUtil.getInstance().setLoginInfo(info);
                        handleMessage(info, MSG_11);
                    }
                });
    }

    /**
     * 绑定手机号码 短信验证码
     */
    public void sendBindCode(String phoneNumber) {
        // Uses MSG_10 like the two login-code senders, so the view cannot tell from the code alone
        // which kind of code was sent.
        mLangService.sendBindSMSCode(phoneNumber).compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String msg) {
                        handleMessage(msg, MSG_10);
                    }
                });
    }

    /**
     * 绑定手机号码
     */
    public void bindPhoneNumber(String phoneNumber, String sMSCode) {
        // Sends the reply string as MSG_12 with no failure message; bindPhoneDirect below reports
        // through the same code.
        mLangService.bindPhoneNumber(phoneNumber, sMSCode).compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String msg) {
                        handleMessage(msg, MSG_12);
                    }
                });
    }

    /**
     * 一键绑定手机号码
     */
    public void bindPhoneDirect(String token) {
        // The token-based one-step binding ends in the same MSG_12 as manual binding, so the view
        // treats both the same way.
        mLangService.postUserDirectBindPhone(token).compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String msg) {
                        handleMessage(msg, MSG_12);
                    }
                });
    }

    /**
     * 发给视图的消息类型
     */
    public static final int
            MSG_NEG_1 = -1,
            MSG_1 = 1,
            MSG_NEG_2 = -2,
            MSG_2 = 2,
            MSG_NEG_3 = -3,
            MSG_3 = 3,
            MSG_NEG_4 = -4,
            MSG_4 = 4,
            MSG_NEG_5 = -5,
            MSG_5 = 5,
            MSG_NEG_6 = -6,
            MSG_6 = 6,
            MSG_7 = 7,
            MSG_NEG_7 = -7,
            MSG_8 = 8,
            MSG_NEG_8 = -8,
            MSG_9 = 9,
            MSG_NEG_9 = -9,
            MSG_10 = 10,
            MSG_NEG_10 = -10,
            MSG_11 = 11,
            MSG_12 = 12,
            MSG_13 = 13,
            MSG_NEG_13 = -13,
            MSG_NEG_133 = -133,
            MSG_14 = 14,
            MSG_NEG_14 = -14,
            MSG_15 = 15;
}
