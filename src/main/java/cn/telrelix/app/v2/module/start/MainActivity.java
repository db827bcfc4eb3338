/*
 * Runs the app's main screen: a bottom bar with four tabs built in code, plus the startup work
 * done once the user is signed in. initData builds navigation and the unread badge before it
 * creates the two presenters. It then handles IM login and profile sync, shows the daily sign-in,
 * new-user, notification and location dialogs, and hands server and SDK work to a background
 * worker. The one-key greeting flow keeps a queue in sayHelloList, fills it from a promotion list
 * and trims it to the users the dialog reports as liked. After a 5-second timer, presenter results
 * arrive through handleMessage, and each result removes the head of the queue before the next user
 * is greeted. Event bus subscribers switch tabs, update the unread badge, refresh the balance and
 * close the app.
 */
package cn.telrelix.app.v2.module.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.NotificationPermissionEvent;
import cn.telrelix.app.v2.anchor.model.RefreshUserBanlanceEventBean;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.start.FixFragmentNavigator;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;
import cn.telrelix.app.v2.databinding.ActivityMainBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.EventRecharge;
import cn.telrelix.app.v2.model.FileRecordInfo;
import cn.telrelix.app.v2.model.FirstMessageBean;
import cn.telrelix.app.v2.model.FreeCallEvent;
import cn.telrelix.app.v2.model.SplashDialogEvent;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.DynamicVideoFragment;
import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.NewHomeFragment;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.mine.model.MyTipsEvent;
import cn.telrelix.app.v2.module.start.model.SelectMainPageEventModel;
import cn.telrelix.app.v2.module.start.model.SelectRoomPageEventModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUpdateHelper;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AcceptMessageDialog;
import cn.telrelix.app.v2.view.dialog.FreeCallHintReChargeDialog;
import cn.telrelix.app.v2.view.dialog.MessageDisturbPushDialog;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;
import cn.telrelix.app.v2.view.dialog.NotificationDialog;
import cn.telrelix.app.v2.view.dialog.OneKeyDialog;
import cn.telrelix.app.v2.view.dialog.RewardDialog;
import cn.telrelix.app.v2.view.dialog.SplashDialog;
import cn.telrelix.app.v2.view.dialog.UserQuitAppDialog;
import cn.telrelix.app.v2.view.dialog.YoungsterDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.ExitAppEvent;
import com.lang.common.event.MessageErrorEvent;
import com.lang.common.log.LogUtils;
import com.lang.common.manager.ActivityStackManager;
import com.lang.common.model.PermissionsModel;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.retrofit.model.EarningsInfo;
import com.lang.common.retrofit.model.MessageType;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.json.GsonImplHelp;
import com.lang.common.view.PermissionsDialog;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.sdk.engine.RiskCallBack;
import com.sdk.engine.RiskControlEngine;
import com.sdk.engine.RiskInfo;
import com.sdk.engine.RiskRequestParams;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding> implements IView {

    /**
     * Injected network service behind the user-setting update, the UI-setting fetch and both
     * promotion-list requests.
     */
    @Autowired
    LangService mLangService;
    /**
     * Set in initNavigation; every tab switch, including those from events and new intents, goes
     * through it, so it must exist before any of them run.
     */
    private NavController navController;
    private FreeCallHintReChargeDialog mFreeCallHintReChargeDialog1;
    /**
     * Both presenters are created in initData and report back through handleMessage, which tells
     * them apart by the message tag.
     */
    private MainPresenter mainPresenter;
    private CommonPresenter commonPresenter;


    /**
     * First voice card or video card with a positive count from the main presenter's backpack
     * result. It stays unchanged when the result is non-empty but holds neither card.
     */
    private BagGiftInfo mHaveBagGiftInfo;
    /**
     * Greeting card taken from the backpack in the greeting flow; sendCardOrTextHello lowers its
     * count locally on each card greeting, so the card is spent without asking the server again.
     */
    private BagGiftInfo cardGift;
    /**
     * Queue of users to greet. Promotion results replace it, the like callback trims it,
     * sayHelloNext peeks its head, and only pollFirstUser removes entries.
     */
    private LinkedList<CommonUserListInfo> sayHelloList;


    /**
     * Created lazily and reused, so a SplashDialogEvent can dismiss the instance shown at startup.
     */
    private SplashDialog splashDialog;
    /**
     * Time in milliseconds of the last back press that isBackPressedTwice accepted; -1 means no
     * press has been recorded.
     */
    private long mTimeout = -1;
    /**
     * Handle of the one-shot 5-second greeting timer; the timer callback reads it to check it has
     * not been disposed.
     */
    private Disposable mSubscribe;
    /**
     * Route extra: 1 takes the IM login path in initData. The greeting flow reuses the field as a
     * mode, where 1 means card-or-text greetings and 2 means text only.
     */
    @Autowired
    int type;
    /**
     * Text view inside the red-dot badge on the third bottom item; stays null until
     * initUnreadBadge runs, which setUnReadCount checks.
     */
    private TextView chatMsgCount;

    /**
     * Kept across message-tab selections so showAcceptMessageDialog reuses one dialog instead of
     * stacking new ones.
     */
    private AcceptMessageDialog acceptMessageDialog;



    /**
     * Startup sequence. Later steps read state from earlier ones: navigation and presenters must
     * exist before the dialogs' callbacks, the intent parsing and the background worker use them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.e("dev----------------MainActivity-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The queue must exist before any promotion callback or dialog callback fills or trims it.
        sayHelloList = new LinkedList<>();
        LogUtils.e("dev----------------MainActivity-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The cached user may be null here; the branches below and the fallback after them check
        // for that.
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        CommonUtil.getInstance().startManEvent(userInfo);
        // Builds navController and the tab graph, which the reward dialog callback and later
        // navigation rely on.
        initNavigation();
        initUnreadBadge();

        // Must come before the crash upload, IM login and runBackgroundTasks, which all call this
        // presenter.
        mainPresenter = new MainPresenter(mContext, this, this, this);
        // Requests made through this presenter are bound to the activity's DESTROY event.
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));

        // A crash report left in the "crash" preference is uploaded on the next start; an empty
        // value skips the upload.
        String crash = SPUtils.getInstance().getString("crash");
        if (!TextUtils.isEmpty(crash)) {
            mainPresenter.uploadCrashLog(crash);
        }
        LogUtils.e("dev=========key=" + AppUtils.readAppKey(this));
        // Only route type 1 uses the cached user for IM login; any other type, or a missing user,
        // reloads the user from the server instead.
        if (type == 1) {
            if (userInfo != null) {
                // Without an IM token the saved IM credentials are cleared, the IM session is
                // logged out and the login screen opens; the method does not return here, so the
                // steps below still run.
                if (TextUtils.isEmpty(userInfo.imToken)) {
                    Preferences.saveUserAccount("");
                    Preferences.saveUserToken("");
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                }
                LoginInfo info;
                // User id "2" signs in to IM under a fixed account name; every other user signs in
                // with their own id.
                if (TextUtils.equals(userInfo.id, "2")) {
                    info = new LoginInfo("yfl_customerservice", userInfo.imToken);
                } else {
                    info = new LoginInfo(userInfo.id, userInfo.imToken);
                }
                String account = Preferences.getUserAccount();
                String token = Preferences.getUserToken();
                // With no saved IM account or token, a fresh login starts. A saved account that
                // differs from the current user id clears the credentials and returns to the login
                // screen. A matching account needs nothing here.
                if (TextUtils.isEmpty(account) && TextUtils.isEmpty(token)) {
                    mainPresenter.loginIm(info);
                } else {
                    if (!TextUtils.equals(account, userInfo.id)) {
                        Preferences.saveUserAccount("");
                        Preferences.saveUserToken("");
                        NIMClient.getService(AuthService.class).logout();
                        ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                    }
                }
                // Pushes avatar, nickname and gender to the IM profile; sex 1 maps to male and any
                // other value to female.
                Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
                fields.put(UserInfoFieldEnum.AVATAR, userInfo.headerImg);
                fields.put(UserInfoFieldEnum.Name, userInfo.nickname);


                if (userInfo.sex == 1) {
                    fields.put(UserInfoFieldEnum.GENDER, GenderEnum.MALE.getValue());
                } else {
                    fields.put(UserInfoFieldEnum.GENDER, GenderEnum.FEMALE.getValue());
                }
                LogUtils.e("TAG-------------updataSex----开始");
                // The update result is ignored; a failure only leaves the IM profile stale.
                UserUpdateHelper.update(fields, new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                    }
                });
            } else {
                LogUtils.e("TAG-------------userinfo----开始");
                mainPresenter.loadUserInfo();
            }
        } else {
            LogUtils.e("TAG-------------userinfo----开始");
            mainPresenter.loadUserInfo();
        }

        if (userInfo == null || TextUtils.isEmpty(userInfo.createdDate)) {
            userInfo = new UserInfo();
            userInfo.createdDate = TimeUtils.getNowTimeString();
        }
        Date utilDate = DateUtil.getInstance().str2Date(userInfo.createdDate);
        // Only users created on an earlier day reach the daily sign-in; getTime is compared as a
        // day string for both dates.
        if (!DateUtil.getInstance().getTime(utilDate).equals(DateUtil.getInstance().getTime(new Date()))) {//判断不是同一天
            // The "signInTime-<id>" key holds the last day the sign-in dialog was shown. When it
            // equals today only the push-tip branch runs, so the dialog appears at most once per
            // day.
            String time = SharedPreferenceUtil.getString("signInTime-" + userInfo.id, "");
            if (!TextUtils.isEmpty(time) && time.equals(DateUtil.getInstance().getTime(new Date()))) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (!userInfo.setting.enablePush) {
                    appSettingBean.getPushtip();
                }
            } else {
                // First launch of the day: the dialog is shown and today is stored below, so a
                // second start on the same day takes the branch above.
                NewSignInDialog newSignInDialog = new NewSignInDialog();
                newSignInDialog.show(getSupportFragmentManager(), "signInDialog");

                // The greeting flow starts from the sign-in dialog only when the app setting
                // user_sayhello is 1.
                newSignInDialog.setSayHelloListener(new NewSignInDialog.SayHelloListener() {
                    @Override
                    public void onSayHello() {
                        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
                        int user_sayhello = appSettingBean.getUser_sayhello();
                        if (user_sayhello == 1) {
                            CommonUtil.getInstance().regiestSayHelloStart(userInfo);
                            loadUiSetting();
                        }
                    }
                });

                SharedPreferenceUtil.putString("signInTime-" + userInfo.id, DateUtil.getInstance().getTime(new Date()));

                // Paying users are counted once per day, because this sits in the same branch that
                // stores today's sign-in.
                if (userInfo.payed) {
                    CommonUtil.getInstance().enterPage("付费用户每日登录", "payLogin");
                }
            }
        }

        // The "newuser-<id>" marker is written before any dialog shows, so the new-user dialogs
        // run once per user even if the app is closed during them.
        if (userInfo.newuser && TextUtils.isEmpty(SharedPreferenceUtil.getString("newuser-" + userInfo.id, ""))) {
            SharedPreferenceUtil.putString("newuser-" + userInfo.id, "newuser");
            // Users whose sex is not 2 go into the greeting flow; sex 2 gets the registration
            // reward dialog instead.
            if (userInfo.sex != 2) {//不是女士
                // Returns from all of initData, so a finishing activity also skips the
                // notification check, intent parsing and background work below.
                if (isFinishing()) return;
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // With no app settings loaded the greeting flow still starts, as if user_sayhello
                // were 1.
                if (appSettingBean != null) {
                    int user_sayhello = appSettingBean.getUser_sayhello();
                    if (user_sayhello == 1) {
                        CommonUtil.getInstance().regiestSayHelloStart(userInfo);
                        loadUiSetting();//---- 请求ui设置,
                    } else {
                        boolean pushed = userInfo.setting.enablePush;
                        if (!pushed) {
                            appSettingBean.getPushtip();
                        }
                    }
                } else {
                    CommonUtil.getInstance().regiestSayHelloStart(userInfo);
                    loadUiSetting();//---- 请求ui设置,
                }
            }else {
                // Claiming the reward dismisses the dialog and opens the mine tab, and also marks
                // that item selected in the bottom bar.
                RewardDialog rewardDialog = new RewardDialog("新手注册奖励", "注册成功", "1", "", "立即领取");
                rewardDialog.show(getSupportFragmentManager(), "regiestRewardDialog");
                rewardDialog.setOnRewardLister(new RewardDialog.OnRewardLister() {
                    @Override
                    public void onReward() {
                        rewardDialog.dismissAllowingStateLoss();
                        navController.navigate(R.id.navigation_mine);
                        getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                    }
                });
            }
            // Shown to every new user, whichever sex branch ran above.
            YoungsterDialog youngsterDialog = new YoungsterDialog();
            youngsterDialog.show(getSupportFragmentManager(), "youngsterDialog");
            youngsterDialog.setOnYoungsterLister(new YoungsterDialog.OnYoungsterLister() {
                @Override
                public void onOpenYoungster() {
                    ARouter.getInstance().build("/activity/OpenYoungsterActivity").navigation();
                }
            });

        }

        // On the first start for a user the flag is only set, so the notification dialog can
        // appear from the second start on, and only while notifications are off.
        if (SharedPreferenceUtil.getBoolean("notifyEnabled-" + userInfo.id, false)) {
            if (!NotificationPermissionUtils.isNotifyEnabled(mContext)) {
                NotificationDialog notificationDialog = new NotificationDialog();
                notificationDialog.show(getSupportFragmentManager(), "notificationDialog");
            }
        } else {
            SharedPreferenceUtil.putBoolean("notifyEnabled-" + userInfo.id, true);
        }

        // Handles an IM notification that launched the activity; later notifications arrive
        // through onNewIntent.
        parseIntent();
        // When the launch parameters carry the expected link id and a non-empty chatRoomId, the
        // room is entered once and the parameters are cleared so a later start does not enter it
        // again.
        HashMap<String, String> umengParams = CommonUtil.getInstance().getUmengParams();
        if (umengParams != null) {
            String linkid = umengParams.get("_linkid_");
            String chatRoomId = umengParams.get("chatRoomId");
            if (TextUtils.equals(linkid, "usr128su2sjfqj70")) {
                if (!TextUtils.isEmpty(chatRoomId)) {
                    mainPresenter.enterChatRoom(chatRoomId);
                    CommonUtil.getInstance().cleanUmengParams();
                }
            }
        }
        mainPresenter.loadUserBalance();
        if (TextUtils.equals("samplechannel", "jiujiang")) {
            if (userInfo.userLevel > 3) {
                if (splashDialog == null) {
                    splashDialog = new SplashDialog();
                }
                if (!splashDialog.isAdded() && !splashDialog.isVisible() && !splashDialog.isRemoving()) {
                    splashDialog.show(getSupportFragmentManager(), "splashDialog");
                }
            }
        }

        // Needs mainPresenter, which was created above.
        runBackgroundTasks();


        fetchRiskToken();
        mainPresenter.loadStartupConfig();
        // Channels containing "huawei" never see this dialog. For the others, when fine location
        // is not granted, an explanation dialog is shown first and its confirm button calls
        // requestPermissions().
        if (!CommonUtil.getInstance().getChannel().contains("huawei")&&ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            ArrayList<PermissionsModel> arrayList = new ArrayList<>();
            arrayList.add(new PermissionsModel(R.drawable.ic_permissions_location,"地理位置","应用于附近交友、个人位置信息等功能"));
            PermissionsDialog dialog = new PermissionsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mList",arrayList);
            dialog.setArguments(bundle);
            dialog.setClickLister(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    requestPermissions();
                }
            });
            dialog.show(getSupportFragmentManager(),"");
        }
    }

    /**
     * 向风控SDK请求token
     */
    private void fetchRiskToken() {
        // Builds the risk-SDK request from the device IP and the signed-in user id, with scene 4
        // and a timeout of 15*1000 = 15000 ms.
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        RiskRequestParams params = new RiskRequestParams.Builder()
                .setIp(DeviceAgent.getIPAddress())
                .setUserAccount(userInfo.id)
                .setScene(4)
                .setTimeout(15*1000)
                .build();
        // getToken returns a code at once, which is logged below; the token result arrives later
        // in onFinish.
        int code = RiskControlEngine.getToken(params, new RiskCallBack() {
            @Override
            public void onFinish(RiskInfo contents) {
                // 以1100作为成功的结果码
                int resultCode = contents.getResultCode();
                Log.v("TAG", "code:"+resultCode);
                if (resultCode == 1100) {
                    Log.v("TAG", "getToken success");
                }
            }
        });
        Log.v("TAG", "getToken ret::"+code);
    }

    /**
     * Offers to turn on push. Confirming posts enablePush=true and stores the returned user. The
     * dialog closes at once, without waiting for the request, which is bound to DESTROY.
     */
    public void showMessageDisturbPushDialog() {
        MessageDisturbPushDialog messageDisturbPushDialog = new MessageDisturbPushDialog();
        // showNow adds the dialog synchronously, so the listener is attached to a dialog already
        // in the fragment manager.
        messageDisturbPushDialog.showNow(getSupportFragmentManager(), "messageDisturbPushDialog");
        messageDisturbPushDialog.setHintListener(new MessageDisturbPushDialog.HintListener() {
            @Override
            public void onCancel() {
                messageDisturbPushDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("enablePush", true);
                mLangService.postUserSetting(map).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        MessageToast.show(mContext, "设置成功");
                        UserUtil.getInstance().setUserInfo(userInfo);
                    }
                });
                messageDisturbPushDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                messageDisturbPushDialog.dismissAllowingStateLoss();
            }
        });
    }


    /**
     * A cached UI setting with a promotion path goes straight to loadPromotion. Otherwise the
     * setting is fetched, and if that request fails the fixed promotion list is loaded instead, so
     * the greeting flow always gets a list request.
     */
    private void loadUiSetting() {
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo == null || TextUtils.isEmpty(uiSettingInfo.promotionSameCityRandom)) {
            mLangService.uiSetting().subscribe(new HttpSubscriber<UiSettingInfo>() {
                @Override
                public void onNext(UiSettingInfo uiList) {
                    loadPromotion(uiList);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    loadPromotionList();
                }
            });
        } else {
            loadPromotion(uiSettingInfo);
        }
    }


    /**
     * Shows the one-key greeting dialog for the given users; a missing signed-in user or an empty
     * list shows nothing.
     */
    private void showOneKeyDialog(ArrayList<CommonUserListInfo> mList) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null || mList == null || mList.size() == 0) return;
        CommonUtil.getInstance().getChannel();

        OneKeyDialog oneKeyDialog = new OneKeyDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("userList", mList);
        oneKeyDialog.setArguments(bundle);
        oneKeyDialog.show(getSupportFragmentManager(), "oneKeyDialog");
        oneKeyDialog.setDismissListener(new OneKeyDialog.DismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // After the user confirms, the queue keeps only users found in likeList. For example, with
        // queue A, B, C and likes A, C, the queue becomes A, C. The greeting text is stored, then
        // the 5-second timer starts.
        oneKeyDialog.setOnLikeListener(new OneKeyDialog.OnLikeListener() {
            @Override
            public void onLike(ArrayList<CommonUserListInfo> likeList, String sayHelloContent) {
                MessageToast.show(MainActivity.this, "表白成功，请等待回复");
                Iterator<CommonUserListInfo> iterator = sayHelloList.iterator();
                while (iterator.hasNext()) {
                    CommonUserListInfo next = iterator.next();
                    boolean contains = false;
                    for (CommonUserListInfo list : likeList) {
                        // Entries are matched by their first.id values; queued users with no match
                        // in likeList are removed.
                        if (list.first.id == next.first.id) {
                            contains = true;
                        }
                    }
                    if (!contains) {
                        iterator.remove();
                    }
                }
                commonPresenter.setSayHelloContent(sayHelloContent);
                scheduleSayHello();
            }
        });
    }


    /**
     * Runs on a worker from Schedulers.io(), off the main thread, so the file download and
     * presenter calls here do not block startup.
     */
    private void runBackgroundTasks() {
        Schedulers.io().createWorker().schedule(new Runnable() {
            @Override
            public void run() {
                mainPresenter.syncUserData();
                mainPresenter.loadCustomerService();
                mainPresenter.loadNotice();
                mainPresenter.loadEmoticons();
                //文件上传
                if(!TextUtils.isEmpty(SharedPreferenceUtil.getString("filePath",""))){
                    String filePath = SharedPreferenceUtil.getString("filePath", "");
                    FileRecordInfo fileRecordInfo = GsonImplHelp.get().fromJson(filePath, FileRecordInfo.class);
                    mainPresenter.uploadRecordFile(fileRecordInfo.sessionId, fileRecordInfo.path);
                }

                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    String client_relationHeader = appSettingBean.getClient_relationHeader();
                    if (!TextUtils.isEmpty(client_relationHeader)) {
                        // The download runs on this worker thread; the text is kept on the
                        // application object for other screens.
                        String fileToString = DownLoadFileToStrUtils.getFileToString(client_relationHeader);
                        MyApplication.getInstance().relationHeader = fileToString;
                    }
                }
                //开启推送服务
                NIMClient.getService(MixPushService.class).enable(true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogUtils.e("TAG-----onSuccess------" + param);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.e("TAG-----onFailed----code--" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.e("TAG-----onException----exception--" + exception.toString());
                    }
                });
                CommonUtil.getInstance().enterPage("MainActivity", "MainActivityEvent");//-------------统计用户进入主页
                CommonUtil.getInstance().enterPage("进入主页", "enterHomePage");//------统计用户进入主页
                CommonUtil.getInstance().payedBoyOrGirl("boyIsPayed");
                // Runs the recharge check with false; the free-call event handler runs it with
                // true.
                mainPresenter.checkRecharge(false);
            }
        });
    }

    /**
     * Builds navigation in code: a FixFragmentNavigator is added to the controller's provider and
     * used to create every destination, then the graph is set on the controller.
     */
    private void initNavigation() {
        // A null tint list keeps each icon drawable's own colors, which onBottomNavSelected swaps
        // per tab.
        getBinding().navView.setItemIconTintList(null);
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = NavHostFragment.findNavController(navHostFragment);
        FixFragmentNavigator navigator = new FixFragmentNavigator(this, navHostFragment.getChildFragmentManager(), navHostFragment.getId());
        NavigatorProvider provider = navController.getNavigatorProvider();
        provider.addNavigator(navigator);
        NavGraph navGraph = createNavGraph(provider, navigator);
        navController.setGraph(navGraph);

        Resources resources = getResources();
        // The first color list is for the light tabs and the second for the dark find tab; both
        // are read once and captured by the listener.
        ColorStateList itemColor = resources.getColorStateList(R.color.nav_item_color_state);//默认颜色
        ColorStateList itemColor2 = resources.getColorStateList(R.color.nav_item_color_state_black);
        // Attached only after setGraph, so the selection made inside createNavGraph does not run
        // this listener.
        getBinding().navView.setOnNavigationItemSelectedListener(item -> onBottomNavSelected(itemColor, itemColor2, item));

        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        // Users above level 3 start on the home tab rather than on the message tab that the graph
        // sets. setSelectedItemId now runs the listener too, which restyles the bar and posts the
        // home event.
        if (userInfo.userLevel > 3) {
            navController.navigate(R.id.navigation_home);
            getBinding().navView.setSelectedItemId(R.id.navigation_home);
        }

    }

    /**
     * Navigates to the chosen tab, resets the bar to white with the normal icons, then applies the
     * tab's own styling and posts its refresh event. Returning true lets the bar show the item as
     * selected.
     */
    private boolean onBottomNavSelected(ColorStateList itemColor, ColorStateList itemColor2, MenuItem item) {
        navController.navigate(item.getItemId());
        getBinding().navView.setBackgroundColor(Color.WHITE);
        getBinding().navView.getMenu().findItem(R.id.navigation_message).setIcon(R.drawable.nav_message_select_state);
        getBinding().navView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.nav_home_select_state);
        getBinding().navView.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.nav_mine_select_state);
        // The message tab also posts FirstMessageBean and may show the accept-message dialog.
        if (item.getItemId() == R.id.navigation_message) {
            getBinding().navView.setItemTextColor(itemColor);
            EventBus.getDefault().post(new FirstMessageBean());
            showAcceptMessageDialog();
        }
        if (item.getItemId() == R.id.navigation_home) {
            getBinding().navView.setItemTextColor(itemColor);
            EventBus.getDefault().post(new MyTipsEvent());
        }
        if (item.getItemId() == R.id.navigation_mine) {
            getBinding().navView.setItemTextColor(itemColor);
            EventBus.getDefault().post(new RefreshUserBanlanceEventBean());
        }
        // The find tab is the only dark one: dark background 0xFF141419, the second text color
        // list and white variants of the other three icons. These are undone on the next selection
        // by the reset above.
        if (item.getItemId() == R.id.navigation_find) {
            getBinding().navView.setItemTextColor(itemColor2);
            getBinding().navView.setBackgroundColor(0xFF141419);
            getBinding().navView.getMenu().findItem(R.id.navigation_message).setIcon(R.drawable.icon_table_no_select_empty_message_white);
            getBinding().navView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.icon_table_no_select_empty_home_white);
            getBinding().navView.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.icon_table_no_select_empty_mine_white);
        }
        return true;
    }
    /**
     * 创建 默认路由
     */
    private NavGraph createNavGraph(NavigatorProvider navigatorProvider, FixFragmentNavigator navigator) {
        // Destinations get the same ids as the bottom menu items, which lets
        // navigate(item.getItemId()) in the listener find them.
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(navigatorProvider));
        //首页
        FragmentNavigator.Destination destination1 = navigator.createDestination();
        destination1.setId(R.id.navigation_home);
        destination1.setClassName(NewHomeFragment.class.getCanonicalName());
        destination1.setLabel(getResources().getString(R.string.home));
        navGraph.addDestination(destination1);
        //发现
        FragmentNavigator.Destination destination2 = navigator.createDestination();
        destination2.setId(R.id.navigation_find);
        destination2.setClassName(DynamicVideoFragment.class.getCanonicalName());
        destination2.setLabel(getResources().getString(R.string.find));
        navGraph.addDestination(destination2);
        //消息
        FragmentNavigator.Destination destination3 = navigator.createDestination();
        destination3.setId(R.id.navigation_message);
        destination3.setClassName(MessageFragment.class.getCanonicalName());
        destination3.setLabel(getResources().getString(R.string.message));
        navGraph.addDestination(destination3);
        //我的
        FragmentNavigator.Destination destination4 = navigator.createDestination();
        destination4.setId(R.id.navigation_mine);
        destination4.setClassName(MineFragment.class.getCanonicalName());
        destination4.setLabel(getResources().getString(R.string.mine));
        navGraph.addDestination(destination4);

        // The message tab is the start destination. Selecting it in the bar here posts no event,
        // because the listener is not attached yet.
        navGraph.setStartDestination(R.id.navigation_message);
        getBinding().navView.setSelectedItemId(R.id.navigation_message);

        return navGraph;
    }
    /**
     * Looks for a fragment in the nav host. The first top-level fragment is cast to
     * NavHostFragment, and its children are checked with getClass().isAssignableFrom(cls), so a
     * child whose class is cls or a superclass of cls matches. It returns null when nothing
     * matches or either list is empty.
     */
    public Fragment findFragment(Class<?> cls) {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.size() > 0) {
            List<Fragment> fragmentList1 = ((NavHostFragment) fragmentList.get(0)).getChildFragmentManager().getFragments();
            if (fragmentList1.size() > 0) {
                for (Fragment fragment1 : fragmentList1) {
                    if (fragment1.getClass().isAssignableFrom(cls)) {
                        Log.i(TAG, "getFragment1: " + fragment1);
                        return fragment1;
                    }
                }
            }
        }
        return null;
    }



    /**
     * Text greeting: a TEXT-type inspect message to the user, with both middle arguments left
     * empty.
     */
    private void sendTextHello(CommonUserListInfo info) {
        commonPresenter.sendInspectMessage(info.first.id, "", "", MessageType.TEXT.getValue());
    }

    /**
     * A greeting card with count > 0 sends a card greeting and lowers the count. Otherwise
     * canUserCoin >= 1 or diamond > 1 sends a text greeting, and anything else falls back to
     * sendSayHello. For example, no card, canUserCoin 0 and diamond 1 leads to sendSayHello,
     * because the diamond check is strict.
     */
    private void sendCardOrTextHello(CommonUserListInfo info) {
        if (cardGift != null && cardGift.count > 0) {
            commonPresenter.sendInspectMessage(info.first.id, "", cardGift.id, MessageType.TASK_CARD.getValue());
            cardGift.count--;
        } else {
            UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
            if (userBalance.canUserCoin >= 1 || userBalance.diamond > 1) {
                commonPresenter.sendInspectMessage(info.first.id, "", "", MessageType.TEXT.getValue());
            } else {
                commonPresenter.sendSayHello(info.first.id);
            }
        }
    }

    /**
     * Routes presenter results by tag, which is the sending presenter's simple class name;
     * messages with other tags are ignored.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.tag, MainPresenter.class.getSimpleName())) {
            handleMainPresenterMessage(message);
        } else if (TextUtils.equals(message.tag, CommonPresenter.class.getSimpleName())) {
            handleCommonPresenterMessage(message);
        }
    }

    /**
     * Result of one greeting step. Cases -1, 1 and 3 drop the queue head and greet the next user.
     * Case -2 switches to text mode and retries the same head. Case -3 only shows the recharge
     * hint and stops the queue. Case 2 is the backpack result that starts the queue.
     */
    private void handleCommonPresenterMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case -3:
                // The hint is shown through whichever activity the application reports as current,
                // cast to FragmentActivity.
                CallUtil.getInstance().showHintRechargeMessage(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                break;
            case -2:

                // Text-only mode: the head was not polled, so the same user is greeted again with
                // a text message.
                type = 2;
                sayHelloNext(2);
                break;
            case -1://------一键匹配弹窗
                CallUtil.getInstance().showHintRechargeMessage(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                commonPresenter.reportAccost("搭讪失败提示充值", "一键匹配弹窗");
                pollFirstUser();
                sayHelloNext(type);
                break;
            case 1:
                EarningsInfo info = (EarningsInfo) mvpMessage.obj;
                // When coin, diamond and point are all 0 (a task-card greeting), the accost
                // message is sent, without a gift; otherwise the greeting text.
                if (info.coin == 0 && info.diamond == 0 && info.point == 0) {
                    commonPresenter.sendAccostMessage(info.userId, info, null);
                } else {
                    commonPresenter.sendStrikeTextMessage(info.userId, info);
                }
                commonPresenter.reportAccost("搭讪女用户成功", "一键匹配弹窗");
                pollFirstUser();
                sayHelloNext(type);
                break;
            case 2:
                // Case 2: the backpack result picks the first greeting card with a positive count;
                // the loop sets cardGift to null for each earlier non-matching item, so cardGift
                // stays null when no card matches. Then card-or-text mode starts.
                List<BagGiftInfo> bagGiftList = (List<BagGiftInfo>) mvpMessage.obj;
                if (bagGiftList.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftList) {
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡") && bagGiftInfo.count > 0) {
                            cardGift = bagGiftInfo;
                            break;
                        }
                        cardGift =null;
                    }
                } else {
                    cardGift =null;
                }
                type = 1;
                sayHelloNext(1);
                break;
            case 3:
                commonPresenter.reportAccost("用户没钱唤起助手", "一键匹配弹窗");
                pollFirstUser();
                sayHelloNext(type);
                break;
        }
    }

    /**
     * Greets the head of the queue without removing it; the presenter result handled above polls
     * it. For example, with queue A, B, case 2 greets A, the case 1 result polls A and greets B,
     * and the next result polls B and stops on the empty queue.
     */
    private void sayHelloNext(int type) {
        if (sayHelloList.size() == 0) return;
        CommonUserListInfo info = sayHelloList.peek();
        if (info == null) return;

        // The parameter, not the field, picks the mode: 1 means card or text, any other value
        // means text only.
        if (type == 1) {
            sendCardOrTextHello(info);
        } else {
            sendTextHello(info);
        }
    }

    private void pollFirstUser() {
        sayHelloList.poll();
    }

    /**
     * Only what 1 is handled: it holds the main presenter's backpack list.
     */
    private void handleMainPresenterMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 1://获取卡包
                List<BagGiftInfo> bagGiftList = (List<BagGiftInfo>) mvpMessage.obj;
                if (bagGiftList.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : bagGiftList) {
                        // A voice card is taken if it comes first, otherwise a video card; either
                        // needs count > 0, and the first such item in list order wins.
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "语音卡") && bagGiftInfo.count > 0) {
                            mHaveBagGiftInfo = bagGiftInfo;
                            break;
                        } else if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频卡") && bagGiftInfo.count > 0) {
                            mHaveBagGiftInfo = bagGiftInfo;
                            break;
                        }
                    }
                } else {
                    mHaveBagGiftInfo = null;
                }
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        // The @Subscribe methods below only receive events while the activity is registered on the
        // event bus, which this flag asks for.
        return true;
    }

    @Override
    public void showMessage(int mineLoadSuccessful) {

    }






    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Posts the current notification permission on every resume, so listeners see a change
        // made in system settings as soon as the user returns.
        super.onResume();
        LogUtils.e("dev----------------MainActivity-onResume--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        boolean notifyEnabled = NotificationPermissionUtils.isNotifyEnabled(mContext);
        BusFactory.getBus().post(new NotificationPermissionEvent(notifyEnabled));
    }


    /**
     * No threadMode is given, so this runs on the posting thread; the badge update needs
     * UnReadEvent to be posted from the main thread.
     */
    @Subscribe
    public void setUnReadCount(UnReadEvent unReadEvent) {
        long num = unReadEvent.unReadCount;
        if (chatMsgCount != null) {
            // Zero or a negative count hides the badge; the text is set either way.
            if (num > 0) {

                chatMsgCount.setVisibility(View.VISIBLE);
            } else {
                chatMsgCount.setVisibility(View.GONE);
            }
            chatMsgCount.setText(String.valueOf(num));
        }
    }



    /**
     * A recharge event reloads the balance; like setUnReadCount, it runs on the posting thread.
     */
    @Subscribe
    public void upDataInfo(EventRecharge recharge) {
        mainPresenter.loadUserBalance();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        // Passes this device's details to the network layer's DeviceAgent after the base class's
        // own setup.
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    @Override
    protected void onDestroy() {
        // Reports the process end to analytics before the base class tears down.
        MobclickAgent.onKillProcess(mContext);//统计进程结束
        super.onDestroy();
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
        // Clears the gift animation group kept by the singleton, so it does not outlive this
        // activity.
        BigGiftAnimUtil.getInstance().clearGroup();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because handleNotifyIntent reads getIntent(), which would otherwise
        // still return the launch intent.
        setIntent(intent);
        TaskGoToUrlModel taskGoToUrlModel = intent.getParcelableExtra("taskGoToUrlModel");
        LogUtils.e("tag-----------onNewIntent");
        if (taskGoToUrlModel != null) {
            // Positions 0 to 3 map to home, find, message and mine; any other position changes no
            // tab. Only home uses childPosition, to pick a page inside NewHomeFragment.
            int position = taskGoToUrlModel.getPosition();
            int childPosition = taskGoToUrlModel.getChildPosition();
            switch (position) {
                case 0:
                    navController.navigate(R.id.navigation_home);
                    getBinding().navView.setSelectedItemId(R.id.navigation_home);
                    break;
                case 1:
                    navController.navigate(R.id.navigation_find);
                    getBinding().navView.setSelectedItemId(R.id.navigation_find);
                    break;
                case 2:
                    navController.navigate(R.id.navigation_message);
                    getBinding().navView.setSelectedItemId(R.id.navigation_message);
                    break;
                case 3:
                    navController.navigate(R.id.navigation_mine);
                    getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                    break;
            }
            if (position == 0) {
                // Cast only when a match is found; a null result leaves the home page on its
                // current item.
                Fragment fragment = findFragment(NewHomeFragment.class);
                if (fragment != null) {
                    ((NewHomeFragment) fragment).setCurrentItem(childPosition);
                }
            }
        }
        handleNotifyIntent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectMainPageEventModel model) {
        navController.navigate(R.id.navigation_message);
        getBinding().navView.setSelectedItemId(R.id.navigation_message);
        Fragment fragment = findFragment(MessageFragment.class);
        if (fragment != null) {
            ((MessageFragment) fragment).setCurrentItem(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectRoomPageEventModel model) {
        navController.navigate(R.id.navigation_find);
        getBinding().navView.setSelectedItemId(R.id.navigation_find);
        Fragment fragment = findFragment(FindFragment.class);
        if (fragment != null) {
            ((FindFragment) fragment).setCurrentItem(2);
        }
    }

    @Override
    public void onBackPressed() {
        // The quit dialog appears only when isBackPressedTwice returns false.
        if (!isBackPressedTwice()) {
            showQuitDialog();
        }
    }

    private boolean backPressed = false; //退出时，标识是否已经点击过一次了
    /**
     * A press accepted here (true) is swallowed and starts a 1500 ms window; a press inside the
     * window returns false and shows the quit dialog. Presses at 0 and 1.0 s show the dialog at
     * 1.0 s. A press at 2.0 s is 2.0 s after the press accepted at 0, which is past 1500 ms, so it
     * is swallowed and the window restarts. mTimeout changes only when true is returned.
     */
    private boolean isBackPressedTwice() {
        boolean threeCallEnd = backPressed;
        backPressed = true;

        //防止双击误操作：点击一次之后，1.5秒之内都是双击时间，时间大于1.5秒之后，都还原原值！
        boolean timeOut = false;
        if (mTimeout == -1 || (System.currentTimeMillis() - mTimeout > 1500)) {
            timeOut = true;
        }
        if (backPressed && (threeCallEnd != backPressed || timeOut)) {
            mTimeout = System.currentTimeMillis();
            return true;
        } else if (backPressed == false) {
            return true;
        }
        return false;
    }

    //弹出用户确定退出程序的提示框
    private void showQuitDialog() {
        // showNow adds the dialog at once, so the listener is set on an attached dialog.
        UserQuitAppDialog userQuitAppDialog = new UserQuitAppDialog();
        userQuitAppDialog.showNow(getSupportFragmentManager(), "userQuitAppDialog");
        userQuitAppDialog.setClickLister(new UserQuitAppDialog.ClickLister() {
            @Override
            public void onCecal() {
                userQuitAppDialog.dismissAllowingStateLoss();
                ActivityStackManager.getInstance().exitApp();
            }

            @Override
            public void onSure() {
                userQuitAppDialog.dismissAllowingStateLoss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(ExitAppEvent appEvent) {
        ToolsHelper.showToast("不开启定位将无法使用此app");
        ActivityStackManager.getInstance().exitApp();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freeCallEvent(FreeCallEvent freeCallEvent) {
        // The recharge check runs only while the activity is not finishing and its fragment
        // manager is alive.
        if (!isFinishing() && !getSupportFragmentManager().isDestroyed()) {
            mainPresenter.checkRecharge(true);
        }
    }


    /**
     * Builds the red-dot badge. The nav view's first child is taken as the menu view, and the
     * badge goes on its third item (index 2).
     */
    private void initUnreadBadge() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getBinding().navView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);
        // Inflated with menuView only for layout parameters and not attached, then given END
        // gravity with 30 dp right and 1 dp top margins and added to the item view.
        View badge = LayoutInflater.from(MainActivity.this).inflate(R.layout.view_red_dot, menuView,false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        params.rightMargin = UiUtil.dip2px(30);
        params.topMargin = UiUtil.dip2px(1);
        badge.setLayoutParams(params);
        itemView.addView(badge);
        chatMsgCount = badge.findViewById(R.id.chatMsgCount);
        // Hidden until setUnReadCount reports a positive count.
        chatMsgCount.setVisibility(View.GONE);
        // Each tab's long-click listener returns true, which consumes the long press so nothing
        // else handles it.
        menuView.findViewById(R.id.navigation_home).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        menuView.findViewById(R.id.navigation_find).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        menuView.findViewById(R.id.navigation_message).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        menuView.findViewById(R.id.navigation_mine).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    /**
     * Handles an IM notification that launched the activity. The extra is removed once read, so
     * this intent is not handled twice. For a P2P session the latest stored message of that
     * session is passed on, not the notified message itself.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return;
        }

        IMMessage message = (IMMessage) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message != null) {
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                IMMessage lastMessage = NIMClient.getService(MsgService.class).queryLastMessage(message.getSessionId(), SessionTypeEnum.P2P);
                if (lastMessage != null) {
                    LogUtils.e("---------payload------getContent-------" + lastMessage.getContent());
                    LogUtils.e("---------payload-------getPushContent------" + lastMessage.getPushContent());
                    AnalysisMessageUtil.getInstance().tasterMessage(lastMessage);
                }
            }
        }
    }

    /**
     * 通知栏消息处理
     */
    private void handleNotifyIntent() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return;
        }
        IMMessage message = (IMMessage) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message != null) {
            switch (message.getSessionType()) {
                case P2P:
                    AnalysisMessageUtil.getInstance().tasterMessage(message);
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(MessageErrorEvent messageErrorEvent) {
        try {
            String mSdkLogPath = mContext.getExternalCacheDir().getPath() + "/lang/log/nim_sdk.log";
            File file = new File(mSdkLogPath);
            if (file.exists()) {
                LogUtils.e("nim_sdk----文件存在");
                mainPresenter.uploadSdkLog(mSdkLogPath);
            } else {
                LogUtils.e("nim_sdk----文件不存在");
            }
        } catch (Exception e) {
            LogUtils.e("nim_sdk" + "---" + "文件-" + e.toString());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(SplashDialogEvent splashDialogEvent) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo.userLevel > 3) {
            if (splashDialog != null) {
                splashDialog.dismissAllowingStateLoss();
            }
        }

    }


    /**
     * Requests the promotion list by appending promotionSameCityRandom to the fixed API base. Only
     * a JSONArray response is used: it is parsed into users, it replaces the queue and it opens
     * the one-key dialog. Without a path the fixed list endpoint is used instead.
     */
    private void loadPromotion(UiSettingInfo uiSettingInfo) {
        if(uiSettingInfo != null && !TextUtils.isEmpty(uiSettingInfo.promotionSameCityRandom)) {
            String promotionUrl = "http://api.app.example/api/v2/" + uiSettingInfo.promotionSameCityRandom;//---根据拿到的数据请求匹配列表
            mLangService.commonPromotion(promotionUrl).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<Object>() {
                @Override
                public void onNext(Object o) {

                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    // Success is recorded for any response, even one that is not an array and so
                    // shows no dialog.
                    CommonUtil.getInstance().regiestSayHelloSuccess(userInfo);
                    if (o instanceof JSONArray) {

                        // The fastjson array is turned back into text and parsed with Gson into
                        // the user list.
                        ArrayList<CommonUserListInfo> mList = (ArrayList<CommonUserListInfo>) GsonImplHelp.get().fromJsonList(o.toString(), CommonUserListInfo.class);
                        if (sayHelloList.size() > 0) {
                            sayHelloList.clear();
                        }
                        sayHelloList.addAll(mList);
                        showOneKeyDialog(mList);//弹窗
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    CommonUtil.getInstance().regiestSayHelloFail(userInfo);
                }
            });
        }else {
            loadPromotionList();
        }

    }

    /**
     * Fallback promotion request with argument 2; its result replaces the queue and opens the
     * one-key dialog, and a failure is recorded as a failed greeting start.
     */
    private void loadPromotionList() {
        mLangService.promotionSameCityRandom(2).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<ArrayList<CommonUserListInfo>>() {
            @Override
            public void onNext(ArrayList<CommonUserListInfo> mList) {

                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                CommonUtil.getInstance().regiestSayHelloSuccess(userInfo);
                if (sayHelloList.size() > 0) {
                    sayHelloList.clear();
                }
                sayHelloList.addAll(mList);
                showOneKeyDialog(mList);//弹窗
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                CommonUtil.getInstance().regiestSayHelloFail(userInfo);
            }
        });
    }

    /**
     * 5秒后发送打招呼消息
     */
    private void scheduleSayHello() {
        LogUtils.e("---------------准备执行发送消息--------------");
        // The timer emits once after 5 s on the main thread; mSubscribe is assigned by then, so
        // the callback can check that it is still live.
        mSubscribe = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long i) throws Exception {
                        LogUtils.e("---------------发送成功--------------");
                        if (mSubscribe != null && !mSubscribe.isDisposed()) {
                            if (sayHelloList != null && sayHelloList.size() > 0) {
                                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                                String client_sayHello = appSettingBean != null ? appSettingBean.getClient_sayHello() : null;
                                // A client_sayHello value of "1" loads the backpack, whose
                                // result starts the one-by-one greeting queue
                                // (handleCommonPresenterMessage case 2). Any other value asks the
                                // server to greet each user still in the queue.
                                if (TextUtils.equals(client_sayHello, "1")) {
                                    commonPresenter.loadBag();
                                } else {
                                    // Each queued user is welcomed through the server in one pass;
                                    // the queue itself is not emptied here.
                                    for (int index = 0; index < sayHelloList.size(); index++) {
                                        CommonUserListInfo commonUserListInfo = sayHelloList.get(index);
                                        UserInfo userInfo = commonUserListInfo.first;
                                        commonPresenter.sendWelcome(userInfo.id);
                                    }
                                }
                            }
                        }
                        // The timer has already fired; disposing marks the handle as done.
                        if (mSubscribe != null && !mSubscribe.isDisposed()) {
                            mSubscribe.dispose();
                        }
                    }
                });
    }


    private void showAcceptMessageDialog(){
       // Nothing is shown unless the common util reports that this dialog is wanted.
       if (CommonUtil.getInstance().isAcceptMessageDialog()){
           // The first call creates the dialog, shows it and attaches the listener. Confirming
           // stores isAcceptMessage = true, while cancel and close only dismiss.
           if (acceptMessageDialog == null){
               acceptMessageDialog = new AcceptMessageDialog();
               acceptMessageDialog.showNow(getSupportFragmentManager(),"acceptMessageDialog");
               acceptMessageDialog.setHintListener(new AcceptMessageDialog.HintListener() {
                   @Override
                   public void onCancel() {
                       acceptMessageDialog.dismissAllowingStateLoss();
                   }

                   @Override
                   public void onConfirm() {
                       SharedPreferenceUtil.putBoolean("isAcceptMessage",true);
                       acceptMessageDialog.dismissAllowingStateLoss();
                   }

                   @Override
                   public void onClose() {
                       acceptMessageDialog.dismissAllowingStateLoss();
                   }
               });
           }else if (acceptMessageDialog.isAdded() || acceptMessageDialog.isVisible() || acceptMessageDialog.isRemoving()){
               acceptMessageDialog.dismissAllowingStateLoss();
               acceptMessageDialog.showNow(getSupportFragmentManager(),"acceptMessageDialog");
           }else {
               acceptMessageDialog.showNow(getSupportFragmentManager(),"acceptMessageDialog");
           }
       }
    }

}
