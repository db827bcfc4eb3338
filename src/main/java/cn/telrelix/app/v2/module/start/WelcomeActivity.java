/*
 * Serves as the launch screen and decides where the app goes next. initData first drops a
 * duplicate launcher start. It then branches on whether a stored user exists and whether the
 * protocol flag is set. Each branch that continues registers the push-token observer, sets up link
 * attribution and has a LoginPresenter load the app settings. The presenter answers through
 * handleMessage with numeric codes, and code 5 chooses between the main screen, an automatic login
 * with the saved account, or the login page. mUserInfo, pendingAccount and loginPresenter are
 * shared by initData, onNewIntent and handleMessage, and onDestroy undoes the launching flag and
 * the observer registration.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityWelcomeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.DemoCache;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.OAIDHelper;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.SharedPreferenceUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registered with ARouter under this path, so other screens can open it by path string instead of
 * by class.
 */
@Route(path = "/activity/WelcomeActivity")
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> implements IView {

    //新的消息推送
    private final Observer<MixPushToken> mixPushTokenObserver = (token) -> onMixPushToken(token);

    LangService mLangService;

    /**
     * Read from UserUtil in initData and again in onNewIntent. A null value means there is no
     * stored session, and handleMessage then takes its login paths instead of opening the main
     * screen.
     */
    private UserInfo mUserInfo;
    private UserInfo mOtherUserInfo;
    /**
     * The saved user name, or an empty string when none was saved. It is handed to manLogin when
     * the settings report register_mode 1.
     */
    private String pendingAccount;
    /**
     * Created in each initData branch that proceeds. It stays null while the protocol dialog waits
     * for consent, so presenter callbacks, and the loginPresenter calls inside handleMessage, only
     * follow its creation.
     */
    private LoginPresenter loginPresenter;

    private void reserved() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Runs one of three startup branches: stored user, first run needing consent, or consent
     * already given. Then it applies the splash branding and records the page visit.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Tapping the launcher icon while the app already has a task can start a second copy of
        // this activity on top of it. The check needs all three conditions: not the task root, the
        // launcher category and the MAIN action. Finishing at once returns the user to the running
        // task instead of restarting the launch flow.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        LogUtils.e("wsk----------------welcome-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        mUserInfo = UserUtil.getInstance().getUserInfo();
        pendingAccount = SharedPreferenceUtil.getString("userName", "");
        SharedPreferenceUtil.getString("userPsw", "");
        // A stored user skips the consent dialog and goes straight to loading settings.
        if (mUserInfo != null) {
            // Marks the main task as launching. onDestroy sets it back to false.
            DemoCache.setMainTaskLaunching(true);

            observeMixPushToken2(true);
            // Only users whose sex field equals 2 get the device agent and link attribution set up
            // here. Other stored users go on with just the push observer and the settings request.
            if (mUserInfo.sex == 2) {
                DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
                MobclickLink.handleUMLinkURI(this, getIntent().getData(), umLinkListener);
                MobclickLink.getInstallParams(this, umLinkListener);
            }
            // The presenter reports back through handleMessage. The settings reply arrives as case
            // 5, and case -5 calls loadAppSetting again while a user is stored.
            loginPresenter = new LoginPresenter(this, this);
            loginPresenter.loadAppSetting();
        } else {
            CommonUtil.getInstance().getChannel();
            // The flag defaults to false, so on a first run the dialog is shown. All further setup
            // is deferred until the user submits it, and nothing here navigates away before that.
            if (!SharedPreferenceUtil.getBoolean("langla", "protocol", false)) {
                ProtocolDialog protocolDialog = new ProtocolDialog();
                protocolDialog.show(getSupportFragmentManager(), "protocolDialog");
                protocolDialog.setSubmitListener(new ProtocolDialog.SubmitListener() {
                    @Override
                    public void onSubmit() {
                        // Repeats the setup of the consent-already-given branch. It also
                        // initialises CountUtil before the device agent and link calls.
                        DemoCache.setMainTaskLaunching(true);

                        observeMixPushToken2(true);
                        /**
                         * 统计日志
                         */
                        CountUtil.init(MyApplication.getAppContext());
                        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(WelcomeActivity.this));
                        MobclickLink.handleUMLinkURI(WelcomeActivity.this, getIntent().getData(), umLinkListener);
                        MobclickLink.getInstallParams(WelcomeActivity.this, umLinkListener);
                        // The device id arrives asynchronously through the OAIDHelper callback, so
                        // it may not be stored yet when the settings request below completes.
                        fetchDeviceId();
                        ((MyApplication) MyApplication.getAppContext()).initRiskControl();
                        loginPresenter = new LoginPresenter(WelcomeActivity.this, WelcomeActivity.this);
                        loginPresenter.loadAppSetting();
                    }
                });
            } else {
                // Consent was given on an earlier launch, so the same setup runs immediately
                // without the dialog.
                DemoCache.setMainTaskLaunching(true);

                observeMixPushToken2(true);
                DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
                MobclickLink.handleUMLinkURI(this, getIntent().getData(), umLinkListener);
                MobclickLink.getInstallParams(this, umLinkListener);
                fetchDeviceId();
                ((MyApplication) MyApplication.getAppContext()).initRiskControl();
                SharedPreferenceUtil.putBoolean("langla", "protocol", true);
                loginPresenter = new LoginPresenter(this, this);
                loginPresenter.loadAppSetting();
            }
        }

        // Each branch compares a fixed literal with "jiujiang". Only the branch whose first
        // literal is "jiujiang" matches, so the jiujiang background and logo are applied, and the
        // final else is not reached. That branch leaves layoutSplash at its layout visibility.
        // Changing the second literal selects a different branch's images.
        if (TextUtils.equals("sampletech", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_ybkj_launcher7);
        } else if (TextUtils.equals("lotchat", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_launcher);
        } else if (TextUtils.equals("guangxishouxin", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
            getBinding().ivBackground.setImageResource(R.drawable.ic_youbai_bg);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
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
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("shiwei", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shiwei_launcher);
        } else if (TextUtils.equals("zzsoulpp", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zzsoulpp_launcher);
        } else if (TextUtils.equals("suliao", "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_suliao_launcher3);
        } else if (TextUtils.equals("lianaiht", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_lianaiht);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lianaiht_launcher);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("nearbychat", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_nearbychat);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nearbychat_launcher);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("liaoxin", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_liaoxin);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_liaoxin_launcher);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("island", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_island);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_island_launcher);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("talian", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.ic_youbai_bg);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talian_launcher);
        } else if (TextUtils.equals("honey", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.ic_youbai_bg);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talianhoney_launcher);
        } else if (TextUtils.equals("miliao", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_miliao);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_miliao_launcher);
        } else if (TextUtils.equals("tcxy", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_tcxy);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcxy_launcher);
        } else if (TextUtils.equals("piwan", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_piwan);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_piwan_launcher);
        } else if (TextUtils.equals("jmlajy", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_jmlajy);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jmlajy_launcher);
        } else if (TextUtils.equals("tcjm", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_tcjm);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcjm_launcher);
        } else if (TextUtils.equals("nighttalk", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_nighttalk);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nighttalk_launcher);
        } else if (TextUtils.equals("monear", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_monear);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_monear_launcher);
        } else if (TextUtils.equals("xywl", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_xywl);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_xywl_launcher);
        } else if (TextUtils.equals("friend", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_friend);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_friend_launcher);
        } else if (TextUtils.equals("onlytongchengzh", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_onlytongchengzh);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tczh_launcher);
        } else if (TextUtils.equals("tempg", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_tempg);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        } else if (TextUtils.equals("kuangyi", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_kuangyi);
            getBinding().layoutSplash.setVisibility(View.VISIBLE);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_kuangyi_launcher);
        } else if (TextUtils.equals("shizhixiangkou", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_juhui);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_juhui_launcher);
        } else if (TextUtils.equals("hengtong", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_hengtong);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_hengtong_launcher);
        } else if (TextUtils.equals("jiujiang", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_jiujiang);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jiujiang_launcher);
        } else if (TextUtils.equals("mingzai", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_mingzai);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mingzai_launcher);
        } else if (TextUtils.equals("chuqiao", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_chuqiao);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_chuqiao_launcher);
        } else if (TextUtils.equals("temphbd", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_temphbd);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphbd_launcher);
        } else if (TextUtils.equals("temphss", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_temphss);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphss_launcher);
        } else if (TextUtils.equals("tempa", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_tema);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempa_launcher);
        } else if (TextUtils.equals("taishan", "jiujiang")) {
            getBinding().ivBackground.setImageResource(R.drawable.bg_splash_empty_taishan);
            getBinding().ivLogo.setImageResource(R.mipmap.ic_taishan_launcher);
        } else {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_ybkj_launcher7);
        }
        // The displayed name comes from the app_name string resource, not from the branding branch
        // chosen above.
        getBinding().tvName.setText(getResources().getText(R.string.app_name));
        // onResume makes the same statistics call.
        CommonUtil.getInstance().enterStatisticsPage("进入启动页", "welcomePage");
        LogUtils.e("wsk----------------welcome-initData-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    /**
     * Starts an OAID lookup through OAIDHelper. The callback stores the result under "deviceId" in
     * shared preferences.
     */
    private void fetchDeviceId() {
        OAIDHelper oaidHelper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {

            @Override
            public void onIdsValid(String ids) {
                LogUtils.e("wxf----------------ids--" + ids);
                // An empty result is not written, so a deviceId saved on an earlier launch is
                // kept.
                if (!TextUtils.isEmpty(ids))
                    SharedPreferenceUtil.putString("deviceId", ids);
            }
        });
        oaidHelper.getDeviceIds(mContext);
    }

    /**
     * 新的消息推送机制
     * @param register 是否注册
     */
    private void observeMixPushToken2(boolean register) {
        NIMClient.getService(MixPushServiceObserve.class).observeMixPushToken(mixPushTokenObserver, register);
    }

    /**
     * Only logs the token. Nothing else in this class reads it.
     */
    private void onMixPushToken(MixPushToken token) {
        String text = "mix_push on token: " + token;
        LogUtil.i(TAG, text);
    }

    /**
     * Records a visit to the welcome page each time the screen returns to the foreground,
     * including after the protocol dialog closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("wsk----------------welcome-onResume--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        /**
         * 统计页面
         */
        CommonUtil.getInstance().enterStatisticsPage("进入启动页", "welcomePage");
    }

    /**
     * 300ms后跳转到登录页
     */
    private void navigateToLogin() {
        getBinding().layoutRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                finish();
            }
        }, 300L);
    }

    /**
     * Runs when this existing instance receives a new launch intent. It re-reads the user and
     * feeds the new link data to the link SDK. setIntent must come before routeAfterLaunch,
     * because that method reads its notification extras from getIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MobclickLink.handleUMLinkURI(this, intent.getData(), umLinkListener);
        MobclickLink.getInstallParams(this, false, umLinkListener);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        setIntent(intent);
        routeAfterLaunch();
    }

    /**
     * Opens the main screen for a stored user, passing along any message from a notification
     * intent. It returns without doing anything when mUserInfo is null.
     */
    private void routeAfterLaunch() {
        if (mUserInfo == null) {
            return;
        }
        Intent intent = getIntent();
        IMMessage message = null;
        // The notification extra may hold a single IMMessage or an ArrayList of them. With a list,
        // only the first element is forwarded: for three queued messages, list.get(0) is passed
        // on. An empty list or any other type leaves message null.
        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            Serializable imMessage = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (imMessage instanceof IMMessage) {
                message = (IMMessage) imMessage;
            } else if (imMessage instanceof ArrayList) {
                ArrayList<IMMessage> list = (ArrayList<IMMessage>) imMessage;
                if (list.size() > 0) {
                    message = list.get(0);
                }
            }
        }
        // The anchor flag picks AnchorMainActivity over MainActivity. Both receive the message,
        // which may be null, under the same extra key, together with type 1.
        if (mUserInfo.anchor) {
            ARouter.getInstance().build("/activity/AnchorMainActivity").withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", message).withInt("type",
                    1).navigation();
        } else {
            ARouter.getInstance().build("/activity/MainActivity").withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", message).withInt("type",
                    1).navigation();
        }
        finish();
    }

    /**
     * Handles the presenter's result codes. Most codes end in navigation to the login page or the
     * main screen, usually followed by finishing this screen.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // With a stored user, the settings request is issued again. Without one, the login
            // page opens and the splash closes.
            case -5:
                if (mUserInfo != null) {
                    loginPresenter.loadAppSetting();
                } else {
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                    finish();
                }
                break;
            case -1:
                ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                break;
            // Loads the user's info. Its result returns as another code handled in this switch.
            case 1:
                loginPresenter.loadUserInfo();
                break;
            case 5:
                // Settings have loaded. A stored user goes to the presenter's main-screen start, or with
                // a notified message to the main screen.
                // Otherwise register_mode 1 triggers manLogin with pendingAccount, and any other
                // mode opens login after the delay.
                AppSettingBean appSettingBean = (AppSettingBean) message.obj;
                // The same notification-extra extraction as in routeAfterLaunch. Here it only
                // decides which branch below runs; routeAfterLaunch extracts the message again
                // from getIntent.
                Intent intent = getIntent();
                IMMessage imMessage = null;
                if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    Serializable imMessageSe = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    if (imMessageSe instanceof IMMessage) {
                        imMessage = (IMMessage) imMessageSe;
                    } else if (imMessageSe instanceof ArrayList) {
                        ArrayList<IMMessage> list = (ArrayList<IMMessage>) imMessageSe;
                        if (list.size() > 0) {
                            imMessage = list.get(0);
                        }
                    }
                }
                if (mUserInfo != null && imMessage != null) {
                    // Opened from a message notification: the message goes on to the main screen.
                    routeAfterLaunch();
                } else if (mUserInfo != null) {
                    // With no notification message, the presenter chooses and opens the main
                    // screen for the stored user.
                    loginPresenter.startMainActivity(mUserInfo);
                } else if (appSettingBean.getRegister_mode() == 1) {
                    // With no stored user and register_mode 1, a login is attempted with the saved
                    // account name. That account may be the empty-string default.
                    loginPresenter.manLogin(pendingAccount);
                } else {
                    navigateToLogin();
                }
                break;
            case 4:
                // Keeps the returned user, then opens MainActivity with type 1 and closes the
                // splash.
                mOtherUserInfo = (UserInfo) message.obj;
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
                finish();
                break;
            case -7:
            // Codes -7 and 8 share this path: MainActivity with type 1, then finish.
            case 8:
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
                finish();
                break;
        }
    }

    @Override
    public void showMessage(int id) {
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Nulling umLinkListener means later uses of this field pass null. Clearing the launching flag
     * and unregistering the observer reverse what initData set up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        umLinkListener = null;
        DemoCache.setMainTaskLaunching(false);
        observeMixPushToken2(false);
    }

    /**
     * Calls the base implementation first, then installs a DeviceAgent built from this activity's
     * DeviceUtil.
     */
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }


    /**
     * Passed to every MobclickLink call in this class, so link, install and error results all
     * arrive here.
     */
    UMLinkListener umLinkListener = new UMLinkListener() {
        @Override
        public void onLink(String s, HashMap<String, String> hashMap) {
            LogUtils.e("onLink--------s------" + s);
            LogUtils.e("onLink----------hashMap-------------" + hashMap.toString());
            if (!s.isEmpty() && !hashMap.isEmpty()) {

            }
            // Stored link parameters are cleared before the new map is added. Values from an
            // earlier link therefore do not mix with the current one.
            CommonUtil.getInstance().cleanUmengParams();
            CommonUtil.getInstance().putUmengParams(hashMap);
        }

        @Override
        public void onInstall(HashMap<String, String> hashMap, Uri uri) {
            // When the install callback carries a non-empty URI, that URI is passed back through
            // handleUMLinkURI with this same listener.
            if (!hashMap.isEmpty() || !uri.toString().isEmpty()) {
                if (!uri.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(mContext, uri, umLinkListener);
                }
            }
        }

        @Override
        public void onError(String s) {
            // Errors are only logged, and navigation goes on without link parameters.
            LogUtils.e("onLink--------error------" + s);
        }
    };
}
