/*
 * Runs the anchor-side main screen. initData either logs in to NIM with the cached user or reloads
 * user info, then builds a four-destination navigation graph on a FixFragmentNavigator driven by
 * the bottom navigation view. It then adds an unread badge, shows the sign-in, new-anchor, update
 * and location dialogs, and starts presenter work on a background thread. The EventBus subscribers
 * and onNewIntent switch tabs through navController and findFragmentByClass, and upload logs,
 * crash files and recordings through MainPresenter. navController and unreadCountView are set in
 * initData, and later handlers read them.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.NotificationPermissionEvent;
import cn.telrelix.app.v2.anchor.model.RefreshAnchorIncomeEvent;
import cn.telrelix.app.v2.anchor.model.RefreshUserBanlanceEventBean;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;
import cn.telrelix.app.v2.anchor.module.fragment.user.NewUserFragment;
import cn.telrelix.app.v2.databinding.ActivityMainAnchorBinding;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.EventRecharge;
import cn.telrelix.app.v2.model.FirstMessageBean;
import cn.telrelix.app.v2.model.RecordEvent;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.model.UpdateAppModel;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.message.model.SendWaitOrderEvent;
import cn.telrelix.app.v2.module.mine.model.MyTipsEvent;
import cn.telrelix.app.v2.module.start.MainPresenter;
import cn.telrelix.app.v2.module.start.model.SelectMainPageEventModel;
import cn.telrelix.app.v2.module.start.model.SelectRoomPageEventModel;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;
import cn.telrelix.app.v2.util.FilesUtils;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUpdateHelper;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AnchorQuitAppDialog;
import cn.telrelix.app.v2.view.dialog.ButtomSingleDialog;
import cn.telrelix.app.v2.view.dialog.NewAnchorDialog;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;
import cn.telrelix.app.v2.view.dialog.UpDataLoadDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.AppCrashEvent;
import com.lang.common.event.MessageErrorEvent;
import com.lang.common.log.LogUtils;
import com.lang.common.manager.ActivityStackManager;
import com.lang.common.model.PermissionsModel;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.SharedPreferenceUtil;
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
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  @description 主界面
 */
public class AnchorMainActivity extends BaseActivity<ActivityMainAnchorBinding> implements IView {
    /**
     * Text view inside the badge that initUnreadBadge inflates. It is null until that method runs,
     * and setUnReadCount checks for that.
     */
    private TextView unreadCountView;
    //是否按过返回键
    private boolean backPressed = false;
    /**
     * -1 means no press has been recorded yet. Otherwise it holds the epoch millis of the last
     * back press that handleBackPress absorbed. A press that opens the quit dialog does not update
     * it.
     */
    private long mTimeout = -1; //防止用户按多次返回键
    /**
     * Assigned in initBottomNavigation. Every tab switch in this class, including those from
     * events and onNewIntent, goes through it.
     */
    private NavController navController;
    private MainPresenter presenter;
    private UserInfo userInfo;
    /**
     * Filled from the "type" int extra by the companion injector, which keeps the current value
     * when the extra is missing. initData takes the IM login path only when this equals 1.
     */
    @Autowired
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_anchor;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }



    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * Order matters here: the presenter must exist before any presenter call, and the navigation
     * setup must run before the badge, the dialog listeners and the event handlers that use
     * navController.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.e("wsk----------------AnchorMainActivity-initData--"+ TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        // Created before anything else in this method, because the crash upload, the IM login and
        // the background tasks all call it.
        presenter = new MainPresenter(mContext, this, this, this);
        // Any non-empty "crash" string stored in SPUtils is uploaded on every start. It is not
        // cleared in this method.
        String crash = SPUtils.getInstance().getString("crash");
        if (!TextUtils.isEmpty(crash)){
            presenter.uploadCrashLog(crash);
        }
        // The IM path runs only for type 1 with a cached user. Every other case, including type 1
        // with no cached user, reloads user info through the presenter.
        if (type==1){
            if (userInfo != null) {
                // With an empty imToken the stored IM credentials are cleared, NIM logs out and
                // the login screen opens. The method does not return here, so the steps below
                // still run.
                if (TextUtils.isEmpty(userInfo.imToken)) {
                    Preferences.saveUserAccount("");
                    Preferences.saveUserToken("");
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                }
                LoginInfo loginInfo;
                // User id "2" logs in to IM under a fixed account name. Every other user logs in
                // with their own id.
                if (TextUtils.equals(userInfo.id, "2")) {
                    loginInfo = new LoginInfo("yfl_customerservice", userInfo.imToken);
                } else {
                    loginInfo = new LoginInfo(userInfo.id, userInfo.imToken);//IM登录用的是用户Id和imToken
                }
                String account = Preferences.getUserAccount(); //账号
                String token = Preferences.getUserToken();//Token
                // A login is started only when the stored account and token are both empty. If the
                // stored account equals the user id, nothing is done and the existing session is
                // kept. Example: stored "15" with user id "15" leads to no call, while stored "15"
                // with user id "20" clears credentials and opens login.
                if (TextUtils.isEmpty(account) && TextUtils.isEmpty(token)) {
                    presenter.loginIm(loginInfo);
                } else if(!TextUtils.equals(account, userInfo.id)) {
                    Preferences.saveUserAccount("");
                    Preferences.saveUserToken("");
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                }
                // Pushes the avatar, nickname and gender to the IM profile. sex 1 maps to male,
                // and any other value, 0 included, maps to female. The callback body is empty, so
                // the result is not acted on.
                Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
                fields.put(UserInfoFieldEnum.AVATAR, userInfo.headerImg);
                fields.put(UserInfoFieldEnum.Name, userInfo.nickname);
                if (userInfo.sex == 1) {
                    fields.put(UserInfoFieldEnum.GENDER, GenderEnum.MALE.getValue());
                } else {
                    fields.put(UserInfoFieldEnum.GENDER, GenderEnum.FEMALE.getValue());
                }
                LogUtils.e("TAG-------------updataSex----开始");
                UserUpdateHelper.update(fields, new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                    }
                });
            } else {
                presenter.loadUserInfo();
            }
        }else {
            presenter.loadUserInfo();
        }

        // The badge is added to item views that exist only after the menu is inflated here, so
        // this call must come first.
        initBottomNavigation();
        initUnreadBadge();
        // Missing user info or a missing creation date is replaced by a fresh UserInfo dated now.
        // The creation day then equals today, so the sign-in dialog does not open. This runs after the menu
        // was chosen, so the menu reflects the original userInfo. From here on, userInfo is
        // non-null for the listeners.
        if (userInfo == null || TextUtils.isEmpty(userInfo.createdDate)) {
            userInfo = new UserInfo();
            userInfo.createdDate = TimeUtils.getNowTimeString();
        }
        // Both dates are formatted with DateUtil.getTime and compared as strings. On any day other
        // than the creation day, the sign-in dialog opens at most once per day, tracked by
        // "signInTime-<id>" holding today's formatted date. Example: if the stored value is
        // yesterday's, the dialog shows and today's value is written.
        Date date = DateUtil.getInstance().str2Date(userInfo.createdDate);
        String createdTime = DateUtil.getInstance().getTime(date);
        String todayTime = DateUtil.getInstance().getTime(new Date());
        if (!createdTime.equals(todayTime)) {
            String signInTime = SharedPreferenceUtil.getString("signInTime-" + userInfo.id, "");
            if (TextUtils.isEmpty(signInTime) || !signInTime.equals(DateUtil.getInstance().getTime(new Date()))) {
                NewSignInDialog newSignInDialog = new NewSignInDialog();//每天弹出一次
                newSignInDialog.show(getSupportFragmentManager(), "signInDialog");
                SharedPreferenceUtil.putString("signInTime-" + userInfo.id, DateUtil.getInstance().getTime(new Date()));
            }
        } else if (TextUtils.isEmpty(SharedPreferenceUtil.getString("newuser-" + userInfo.id, ""))) {
            // On the day the account was created the new-anchor dialog opens once instead.
            SharedPreferenceUtil.putString("newuser-" + userInfo.id, "newuser");
            NewAnchorDialog newAnchorDialog = new NewAnchorDialog("", "1");
            newAnchorDialog.show(getSupportFragmentManager(), "newAnchorDialog");
            // When the new-anchor dialog finishes, non-kf users are moved to the mine tab.
            // setSelectedItemId also fires the tab listener.
            newAnchorDialog.setOnDialogFinishListener(new NewAnchorDialog.OnDialogFinishListener() {
                @Override
                public void onDialogFinish() {
                    if (userInfo != null && !userInfo.kf) {
                        navController.navigate(R.id.navigation_mine);
                        getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                    }
                }
            });
        }
        // The returned flag is not used here. onResume queries it again and posts the result.
        NotificationPermissionUtils.isNotifyEnabled(mContext);
        startBackgroundTasks();
        requestPermissions();
        // Handles a NIM notification message carried by the launch intent, if there is one.
        parseIntent();
        // When the Umeng link parameters carry the expected link id and a non-empty chatRoomId,
        // the room is entered and the parameters are cleared, so the same link is not handled
        // again on a later start.
        HashMap<String, String> umengParams = CommonUtil.getInstance().getUmengParams();
        if (umengParams != null) {
            // This local shadows the type field. Inside this block, type is the link id string.
            String type = umengParams.get("_linkid_");//获取当前id值
            String chatRoomId = umengParams.get("chatRoomId");
            if (TextUtils.equals(type, "usr128su2sjfqj70") && !TextUtils.isEmpty(chatRoomId)) {//再判断有房间Id就调用加入房间
                presenter.enterChatRoom(chatRoomId);
                CommonUtil.getInstance().cleanUmengParams();
            }
        }
        presenter.querySelectedCity();
        LogUtils.e("----------commonsentencelist开始-----");
        presenter.getCommonSentenceList();//常用语
        checkAppUpdate();
        // If fine location is not yet granted, a one-item explanation dialog is shown. Its confirm
        // button calls requestPermissions again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            ArrayList<PermissionsModel> mList = new ArrayList<>();
            PermissionsModel model = new PermissionsModel(R.drawable.ic_permissions_location, "地理位置", "应用于附近交友、个人位置信息等功能");
            mList.add(model);
            PermissionsDialog permissionsDialog = new PermissionsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mList",mList);
            permissionsDialog.setArguments(bundle);
            permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    requestPermissions();
                }
            });
            permissionsDialog.show(getSupportFragmentManager(),"");
        }
    }

    /**
     * 更新版本
     */
    private void checkAppUpdate() {
        // Parses the client_appUpdate JSON from app settings. An update dialog with strategy
        // "force" is shown only when updateOpen is true and the remote versionCode is above 108.
        // Example: 109 shows the dialog, 108 does not. showNow commits the dialog synchronously.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null && !TextUtils.isEmpty(appSettingBean.getClient_appUpdate())) {
            String client_appUpdate = appSettingBean.getClient_appUpdate();
            UpdateAppModel mUpdateModel = GsonImplHelp.getInstance().fromJson(client_appUpdate, UpdateAppModel.class);
            if (mUpdateModel.getUpdateOpen() && 108 < mUpdateModel.getVersionCode()) {
                UpdateVersionInfo versionInfo = new UpdateVersionInfo();
                versionInfo.version = mUpdateModel.getVersionName();
                versionInfo.strategy = "force";
                versionInfo.desc = mUpdateModel.getUpdateContent();
                versionInfo.url = mUpdateModel.getUrl();
                UpDataLoadDialog infoDialog = new UpDataLoadDialog();
                infoDialog.setVersionInfo(versionInfo);
                infoDialog.showNow(getSupportFragmentManager(), "upDataLoadDialog");
            }
        }
    }

    /**
     * Menu choice depends on the user: kf users get the service menu, and everyone else, including
     * a null user, gets the main menu. The nav host's navigation is then rebuilt around
     * FixFragmentNavigator and a graph built in code.
     */
    private void initBottomNavigation() {
        // A null tint list lets the menu's icon drawables keep their own colors.
        getBinding().navView.setItemIconTintList(null);
        if (userInfo != null) {
            if (userInfo.kf) {
                getBinding().navView.inflateMenu(R.menu.bottom_navigation_main_service);
            } else {
                getBinding().navView.inflateMenu(R.menu.bottom_navigation_main);
            }
        } else {
            getBinding().navView.inflateMenu(R.menu.bottom_navigation_main);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        //获取页面管理导航控制器
        navController = NavHostFragment.findNavController(fragment);
        //创建导航器
        FixFragmentNavigator navigator = new FixFragmentNavigator(this, fragment.getChildFragmentManager(), fragment.getId());
        //获得导航提供者
        NavigatorProvider providers = navController.getNavigatorProvider();
        //向导航控制器添加导航器
        providers.addNavigator(navigator);
        //创建导航视图
        NavGraph navGraph = createNavGraph(providers, navigator);
        navController.setGraph(navGraph);
        Resources resources = getResources();
        // The light list is used for the home, mine and message tabs, and the black list for the
        // dynamic tab.
        ColorStateList stateList = resources.getColorStateList(R.color.nav_item_color_state);
        ColorStateList stateListBlack = resources.getColorStateList(R.color.nav_item_color_state_black);
        getBinding().navView.setOnNavigationItemSelectedListener(item -> onBottomNavItemSelected(stateList, stateListBlack, item));
        // Opens home right after setGraph, even though the graph's start destination is message.
        navController.navigate(R.id.navigation_home);
    }


    /**
     * Each selection first navigates to the item's id, then resets the bar to a white background
     * and default icons. The dynamic case overrides this with a 0xff141419 background and white
     * icons. Home posts an income refresh, mine posts a balance refresh, and message posts
     * FirstMessageBean plus MyTipsEvent for anchors. Returning true keeps the item shown as
     * selected.
     */
    private boolean onBottomNavItemSelected(ColorStateList stateList, ColorStateList stateListBlack, MenuItem item) {
        navController.navigate(item.getItemId());
        getBinding().navView.setBackgroundColor(Color.WHITE);
        getBinding().navView.getMenu().findItem(R.id.navigation_message).setIcon(R.drawable.nav_message_select_state);
        getBinding().navView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.nav_home_select_state);
        getBinding().navView.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.nav_mine_select_state);
        switch (item.getItemId()) {
            case R.id.navigation_home:
                getBinding().navView.setItemTextColor(stateList);
                //刷新收益
                EventBus.getDefault().post(new RefreshAnchorIncomeEvent());
                break;

            case R.id.navigation_dynamic:
                getBinding().navView.setItemTextColor(stateListBlack);
                getBinding().navView.setBackgroundColor(0xff141419);
                getBinding().navView.getMenu().findItem(R.id.navigation_message).setIcon(R.drawable.icon_table_no_select_empty_message_white);
                getBinding().navView.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.icon_table_no_select_empty_home_white);
                getBinding().navView.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.icon_table_no_select_empty_mine_white);
                break;

            case R.id.navigation_mine:
                getBinding().navView.setItemTextColor(stateList);
                EventBus.getDefault().post(new RefreshUserBanlanceEventBean());
                break;
            case R.id.navigation_message:
                getBinding().navView.setItemTextColor(stateList);
                EventBus.getDefault().post(new FirstMessageBean());
                if (userInfo.anchor) {
                    EventBus.getDefault().post(new MyTipsEvent());
                }
                break;
        }
        return true;
    }


    /**
     * Builds four fragment destinations whose ids match the menu item ids, so
     * navigate(item.getItemId()) resolves: home to NewUserFragment, message to MessageFragment,
     * dynamic to FindFragment and mine to MineFragment. A menu id without a destination would make
     * navigate throw.
     */
    private NavGraph createNavGraph(NavigatorProvider provider, FixFragmentNavigator navigator) {
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(provider));
        //创建导航视图目的地
        FragmentNavigator.Destination destination = navigator.createDestination();
        destination.setId(R.id.navigation_home);
        destination.setClassName(NewUserFragment.class.getCanonicalName());
        destination.setLabel(getResources().getString(R.string.home));
        navGraph.addDestination(destination);

        //定义图中第二个目的地的信息。
        FragmentNavigator.Destination messageDestination = navigator.createDestination();
        messageDestination.setId(R.id.navigation_message);
        messageDestination.setClassName(MessageFragment.class.getCanonicalName());
        messageDestination.setLabel(getResources().getString(R.string.message));
        navGraph.addDestination(messageDestination);

        FragmentNavigator.Destination dynamicDestination = navigator.createDestination();
        dynamicDestination.setId(R.id.navigation_dynamic);
        dynamicDestination.setClassName(FindFragment.class.getCanonicalName());
        dynamicDestination.setLabel("发现");
        navGraph.addDestination(dynamicDestination);

        //定义图中第四个目的地的信息。
        FragmentNavigator.Destination myDestination = navigator.createDestination();
        myDestination.setId(R.id.navigation_mine);
        myDestination.setClassName(MineFragment.class.getCanonicalName());
        myDestination.setLabel(getResources().getString(R.string.mine));
        navGraph.addDestination(myDestination);

        //设置初始显示fragment
        navGraph.setStartDestination(R.id.navigation_message);

        //返回导航视图
        return navGraph;
    }


    /**
     * Assumes the activity manager's first fragment is the NavHostFragment; if it is not, the cast
     * throws. It returns the first child whose class isAssignableFrom clazz, meaning clazz is that
     * class or a subclass of it, and returns null when there are no fragments or no match.
     * Example: a live MessageFragment child with clazz MessageFragment returns that child.
     */
    public Fragment findFragmentByClass(Class<?> clazz) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();

        //activity的容器是navHost，navHost下才能在嵌套fragment
        if (fragments.size() > 0) {
            List<Fragment> fragmentList = ((NavHostFragment) fragments.get(0)).getChildFragmentManager().getFragments();

            if (fragmentList.size() > 0) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment.getClass().isAssignableFrom(clazz)) {
                        Log.i(TAG, "getFragment1: " + fragment);
                        return fragment;
                    }
                }
            }
        }
        return null;
    }








    /**
     * 在后台线程执行的初始化任务
     */
    private void startBackgroundTasks() {
        // One new-thread worker runs every task in sequence: the presenter checks, a download of
        // the relation header file into MyApplication, an upload of recorded files, enabling NIM
        // mix push, and the Umeng page reports.
        Scheduler mScheduler = Schedulers.newThread();
        Scheduler.Worker schedulerWorker = mScheduler.createWorker();
        schedulerWorker.schedule(new Runnable() {
            @Override
            public void run() {
                presenter.checkPayGift();
                presenter.checkVersion();
                presenter.queryRecentCalls();
                presenter.loadShareConfig();
                presenter.loadVirtualGifts();
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean!=null){
                    String har = appSettingBean.getClient_relationHeader();
                    if (!TextUtils.isEmpty(har)){
                        // The downloaded text is stored on MyApplication.relationHeaderContent. It
                        // is skipped when settings are missing or the header URL is empty.
                        String fileToString = DownLoadFileToStrUtils.getFileToString(har);
                        MyApplication.getInstance().relationHeaderContent = fileToString;
                    }
                }

                // Runs only when a seditionId is stored, and that id is passed as the user id.
                // Every .mp4 file in the external "record" directory is handed to the presenter.
                // Any exception, such as a null external files directory, is logged and not
                // rethrown.
                if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("seditionId",""))){
                    try {
                        String userId=SharedPreferenceUtil.getString("seditionId","");
                        String path=MyApplication.getInstance().getExternalFilesDir("").getAbsolutePath()+ File.separator+"record";
                        File pathFile = FilesUtils.getFileByPath(path);
                        List<File> fileList =FilesUtils.listFilesInDirWithFilter(path, ".mp4");
                        presenter.uploadRecordFiles(userId,fileList,pathFile);
                    }catch (Exception e){
                        LogUtils.e(e);
                    }
                }
                //开启云信第三方推送
                NIMClient.getService(MixPushService.class).enable(true)
                        .setCallback(new RequestCallback<Void>() {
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
                CommonUtil.getInstance().payedBoyOrGirl("girlIsPayed");
                CommonUtil.getInstance().enterPage("女用户进入主页","enterPage");
            }
        });
    }

    /**
     * 处理通知栏点击带入的消息
     */
    private void parseIntent() {
        // Reads the IMMessage from the NIM notification extra and removes the extra, so the same
        // intent is not handled again. For P2P sessions it looks up the latest message of that
        // session and passes it to tasterMessage. Other session types, and a session with no last
        // message, are ignored.
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return;
        }
        IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message == null) {
            return;
        }
        intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        switch (message.getSessionType()) {
            case P2P:
                IMMessage msg = NIMClient.getService(MsgService.class).queryLastMessage(message.getSessionId(), SessionTypeEnum.P2P);
                if (msg == null) {
                    return;
                }
                LogUtils.e("---------payload------getContent-------" + msg.getContent());
                LogUtils.e("---------payload-------getPushContent------" + msg.getPushContent());
                AnalysisMessageUtil.getInstance().tasterMessage(msg);
                break;
        }
    }

    /**
     * 处理通知栏点击带入的单聊消息
     */
    private void parseTasterMessage() {
        // Unlike parseIntent, it keeps the extra and passes the notification's own message, not
        // the session's latest, to tasterMessage for P2P sessions.
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return;
        }
        IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message == null) {
            return;
        }
        switch (message.getSessionType()) {
            case P2P:
                AnalysisMessageUtil.getInstance().tasterMessage(message);
                break;
        }
    }


    /**
     * 1.5秒内再次按返回键时弹出退出确认框
     */
    @Override
    public void onBackPressed() {
        // A true result means the press was absorbed and nothing happens. A false result opens the
        // quit dialog.
        if (!handleBackPress()) {//主页 返回键退出app
            showQuitDialog();
        }
    }

    /**
     * 开启退出app提示功能
     */
    private boolean handleBackPress() {
        // backPressed is set to true on the first call and stays true, so isBackPressed is always
        // true. A press is absorbed when it is the first press ever or when more than 1500 ms have
        // passed since the last absorbed press, and that press's time is recorded. Otherwise the
        // method returns false. Example: a press at 0 is absorbed, a press at 1000 opens the
        // dialog, a press at 3000 is absorbed, and a press at 3500 opens the dialog.
        boolean result = backPressed;
        backPressed = true;
        boolean pastTimeout = mTimeout == -1 ||
                (System.currentTimeMillis() - mTimeout) > 1500 ? true : false;
        boolean isBackPressed = backPressed;
        if (isBackPressed && (result != backPressed || pastTimeout)) {
            mTimeout = System.currentTimeMillis();
            return true;
        }
        return !isBackPressed;
    }


    /**
     * onSure only dismisses the dialog and stays in the app. onCecal dismisses it and then exits
     * through ActivityStackManager.
     */
    private void showQuitDialog() {
        AnchorQuitAppDialog quitDialog = new AnchorQuitAppDialog();
        quitDialog.showNow(getSupportFragmentManager(), "userQuitAppDialog");
        quitDialog.setClickLister(new AnchorQuitAppDialog.ClickLister() {
            @Override
            public void onSure() {
                quitDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCecal() {
                quitDialog.dismissAllowingStateLoss();
                ActivityStackManager.getInstance().exitApp();
            }
        });
    }

    /**
     * Checks notification permission again on each resume and posts the result as a
     * NotificationPermissionEvent on the BusFactory bus.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("wsk----------------AnchorMainActivity-onResume--"+TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        boolean isNotifyEnabled = NotificationPermissionUtils.isNotifyEnabled(mContext);
        BusFactory.getBus().post(new NotificationPermissionEvent(isNotifyEnabled));
    }

    /**
     * Any count above 0 shows the badge with its number. Zero or a negative count hides it, though
     * the text is still set. Events that arrive before initUnreadBadge runs are ignored.
     */
    @Subscribe
    public void setUnReadCount(UnReadEvent event) {
        long unReadCount = event.unReadCount;
        if (unreadCountView != null) {
            if (unReadCount > 0) {
                unreadCountView.setVisibility(View.VISIBLE);
            } else {
                unreadCountView.setVisibility(View.GONE);
            }
            unreadCountView.setText(String.valueOf(unReadCount));
        }
    }

    /**
     * 用户充值后更新用户信息
     *
     * @param event
     */
    @Subscribe
    public void upDataInfo(EventRecharge event) {
        presenter.loadUserInfo();
        presenter.querySelectedCity();
    }

    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }
    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 3:
                HashMap<String, String> map = (HashMap<String, String>) mvpMessage.obj;
                if (map != null) {
                    int size = map.size();
                }
                break;
            case 4:
                String allow = (String) mvpMessage.obj;
                LogUtils.e("-----------wxf--GET_ASSISTANT_ALLOW--" + allow);
                if (TextUtils.equals(allow, "1")) {
                    ButtomSingleDialog singleDialog = new ButtomSingleDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", "请点击我的页面-->设置-->快捷打招呼。进行编辑您的快捷打招呼哦！！");
                    bundle.putString("buttonStr", "去设置");
                    singleDialog.setArguments(bundle);
                    singleDialog.show(getSupportFragmentManager(), "buttomSingleDialog");
                    singleDialog.setOnSingleButtonLister(new ButtomSingleDialog.OnSingleButtonLister() {
                        @Override
                        public void onSingleButtonClick() {
                            ARouter.getInstance().build("/activity/SettingActivity").navigation();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void showMessage(String s) {
    }
    @Override
    public void showMessage(int i) {
    }

    @Override
    protected void onDestroy() {
        MobclickAgent.onKillProcess(mContext); //结束进程之前调用友盟的保存数据方法。
        super.onDestroy();
        if (presenter!=null){
            presenter.onDestroy();
        }
        BigGiftAnimUtil.getInstance().clearGroup();//用户退出的时候清除礼物管理者
        List<IntervalTimeInfo> deleteList= DaoUtil.getInstance().getQueryIntervalTimeModelList();
        if (deleteList!=null&&deleteList.size()>80){
            List<IntervalTimeInfo> list = deleteList.subList(0,30);
            DaoUtil.getInstance().getDeleteIntervalTimeModelList(list);
        }
    }

    /**
     * 重新打开时按传入的位置切换页面
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Positions 0 to 3 map to home, message, dynamic and mine, and any other value switches
        // nothing. setSelectedItemId also fires the selection listener, so that tab's refresh
        // event is posted as well.
        TaskGoToUrlModel taskGoToUrlModel = intent.getParcelableExtra("taskGoToUrlModel");
        LogUtils.e("tag-----------onNewIntent");
        if (taskGoToUrlModel!=null){
            int position = taskGoToUrlModel.getPosition();
            int childPosition = taskGoToUrlModel.getChildPosition();
            switch (position){
                case 0:
                    navController.navigate(R.id.navigation_home);
                    getBinding().navView.setSelectedItemId(R.id.navigation_home);
                    break;
                case 1:
                    navController.navigate(R.id.navigation_message);
                    getBinding().navView.setSelectedItemId(R.id.navigation_message);
                    break;
                case 2:
                    navController.navigate(R.id.navigation_dynamic);
                    getBinding().navView.setSelectedItemId(R.id.navigation_dynamic);
                    break;
                case 3:
                    navController.navigate(R.id.navigation_mine);
                    getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                    break;
            }
            // The child page is applied only when position is 1 and a MessageFragment is currently
            // held by the nav host.
            if (position==1){
                Fragment messageFragment = findFragmentByClass(MessageFragment.class);
                if (messageFragment!=null){
                    ((MessageFragment)messageFragment).setCurrentItem(childPosition);
                }
            }
        }
        // Runs whether or not a task model arrived with the intent.
        parseTasterMessage();
    }


    /**
     * Switches to home and then sets the NewUserFragment page to 3 for kf users and to 2 for
     * others. The page is left unchanged when userInfo is null or no NewUserFragment is found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectMainPageEventModel eventModel) {
        navController.navigate(R.id.navigation_home);
        getBinding().navView.setSelectedItemId(R.id.navigation_home);
        Fragment messageFragment = findFragmentByClass(NewUserFragment.class);
        if (messageFragment!=null){
            NewUserFragment userFragment= ((NewUserFragment) messageFragment);
            if (userInfo!=null){
                if (userInfo.kf){
                    userFragment.setCurrentItem(3);
                }else{
                    userFragment.setCurrentItem(2);
                }
            }

        }
    }

    /**
     * 切换到发现
     * @param eventModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectRoomPageEventModel eventModel) {
        navController.navigate(R.id.navigation_dynamic);//跳转到discorver页面
        getBinding().navView.setSelectedItemId(R.id.navigation_dynamic);
        Fragment messageFragment = findFragmentByClass(FindFragment.class);
        if (messageFragment!=null){
           ((FindFragment)messageFragment).setCurrentItem(2);
        }
    }

    /**
     * Switches to the message tab and sets the MessageFragment page to 2 when that fragment is
     * found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendWaitOrderEvent(SendWaitOrderEvent eventModel) {
        navController.navigate(R.id.navigation_message);//跳转到消息页面
        getBinding().navView.setSelectedItemId(R.id.navigation_message);
        Fragment messageFragment = findFragmentByClass(MessageFragment.class);
        if (messageFragment!=null){
            ((MessageFragment)messageFragment).setCurrentItem(2);
        }
    }
    /**
     * Runs on the posting thread and repeats the recording upload from startBackgroundTasks. It
     * does nothing without a stored seditionId, and exceptions are logged.
     */
    @Subscribe
    public void RecordEvent(RecordEvent recordEvent) {
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("seditionId",""))){
            try {
                String userId=SharedPreferenceUtil.getString("seditionId","");
                String path=MyApplication.getInstance().getExternalFilesDir("").getAbsolutePath()+ File.separator+"record";
                File pathFile = FilesUtils.getFileByPath(path);
                List<File> fileList =FilesUtils.listFilesInDirWithFilter(path, ".mp4");
                presenter.uploadRecordFiles(userId,fileList,pathFile);
            }catch (Exception e){
                LogUtils.e(e);
            }
        }
    }
    /**
     * Assumes the nav view's first child is the BottomNavigationMenuView. The badge goes on the
     * item view at index 1, anchored to the end with a 30dp right margin and a 1dp top margin, and
     * starts hidden.
     */
    private void initUnreadBadge() {
        //获取BottomNavigationView容器
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) getBinding().navView.getChildAt(0);

        //获取第1个目的地
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);

        //加载未读布局
        View badgeView = LayoutInflater.from(this).inflate(R.layout.view_red_dot, bottomNavigationMenuView, false);

        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END;
        layoutParams.rightMargin = UiUtil.dip2px(30);
        layoutParams.topMargin= UiUtil.dip2px(1);
        badgeView.setLayoutParams(layoutParams);

        itemView.addView(badgeView);
        unreadCountView = badgeView.findViewById(R.id.chatMsgCount);
        unreadCountView.setVisibility(View.GONE);
        // These long-click listeners return true, which consumes long presses so the item's
        // default long-press handling does not run. The dynamic item gets one only for non-kf
        // users.
        if (userInfo!=null){
            if (!userInfo.kf){
                bottomNavigationMenuView.findViewById(R.id.navigation_dynamic).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            }
        }
        bottomNavigationMenuView.findViewById(R.id.navigation_home).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        bottomNavigationMenuView.findViewById(R.id.navigation_message).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        bottomNavigationMenuView.findViewById(R.id.navigation_mine).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }

    /**
     * Uploads the NIM SDK log at "lang/log/nim_sdk.log" under the external cache dir if the file
     * exists. Any exception, such as a null cache dir, is logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageErrorEvent(MessageErrorEvent event) {
        try {
            String SDPath = mContext.getExternalCacheDir().getPath()+"/lang/log/nim_sdk.log";
            File file = new File(SDPath);
            if (file.exists()) {
                LogUtils.e("nim_sdk----文件存在");
                presenter.uploadSdkLog(SDPath);
            } else {
                LogUtils.e("nim_sdk----文件不存在");
            }
        } catch (Exception e) {
            LogUtils.e("nim_sdk---文件-" + e.toString());
        }
    }

    /**
     * 监听崩溃文件，存在时上传
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appCrashEvent(AppCrashEvent event) {
        try {
            String SDPath = event.getFilePath();
            File file = new File(SDPath);
            if (file.exists()) {
                LogUtils.e("appCrash----文件存在");
                presenter.uploadCrashFile(SDPath);
            } else {
                LogUtils.e("appCrash----文件不存在");
            }
        } catch (Exception e) {
            LogUtils.e("appCrash---文件-" + e.toString());
        }
    }
}
