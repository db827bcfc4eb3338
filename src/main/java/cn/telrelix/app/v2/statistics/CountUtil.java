/*
 * Wraps the Umeng MobclickAgent and UMConfigure calls behind static helpers and the Analyticsable
 * interface. init has to run before any other call, because it configures the SDK with the app key
 * resource and the channel. The event methods attach the signed-in user's id and nickname when
 * UserUtil has a user, and otherwise send the bare tag. The instance methods pass the
 * Analyticsable page and lifecycle callbacks through to these statics.
 */
package cn.telrelix.app.v2.statistics;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.lang.common.analytics.Analyticsable;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class CountUtil implements Analyticsable {

    public static final String TAG = "CountUtil";

    public static void init(Application application) {
        UMConfigure.init(application, application.getString(R.string.umeng_app_key), CommonUtil.getInstance().getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);
        // In manual page mode the SDK does not record pages by itself. Pages come only from
        // onPageStart/onPageEnd labels, and sessions come from onResume/onPause.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        // The SDK is told to catch uncaught exceptions and report them.
        MobclickAgent.setCatchUncaughtExceptions(true);
        // 启用对进程事件的统计模式
        UMConfigure.setProcessEvent(true);
    }

    public static void onProfileSignIn(String userLabel) {
        MobclickAgent.onProfileSignIn(userLabel);
    }

    public static void onProfileSignIn(String provider, String userId) {
        MobclickAgent.onProfileSignIn(provider, userId);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    public static void resumeAnalytics(Context ac) {
        MobclickAgent.onResume(ac);
    }

    public static void pauseAnalytics(Context ac) {
        MobclickAgent.onPause(ac);
    }

    public static void reportError(Context ac, Throwable e) {
        MobclickAgent.reportError(ac, e);
    }

    public static void reportErrorMessage(Context ac, Throwable e, String message) {
        MobclickAgent.reportError(ac, message);
    }

    @Override
    public void onPageStart(Context ac, String lable) {
        // The Context is ignored. Each start needs a matching onPageEnd with the same label to
        // close the page.
        MobclickAgent.onPageStart(lable);
    }

    @Override
    public void onPageEnd(Context ac, String lable) {
        MobclickAgent.onPageEnd(lable);
    }

    public static void onEvent(Context ac, String tag) {
        UserInfo user = UserUtil.getInstance().getUserInfo();
        if (user != null) {
            // The capacity of 2 matches the two entries put below.
            ArrayMap<String, String> values = new ArrayMap<String, String>(2);
            values.put("userId", String.valueOf(user.id));
            values.put("nickName", user.nickname);
            MobclickAgent.onEvent(ac, tag, values);
        } else {
            MobclickAgent.onEvent(ac, tag);
        }
    }

    public static void onEventWithUser(String tag) {
        UserInfo user = UserUtil.getInstance().getUserInfo();
        if (user != null) {
            ArrayMap<String, String> values = new ArrayMap<String, String>(2);
            values.put("userId", String.valueOf(user.id));
            values.put("nickName", user.nickname);
            MobclickAgent.onEvent(MyApplication.getContext(), tag, values);
        } else {
            MobclickAgent.onEvent(MyApplication.getContext().getApplicationContext(), tag);
        }
    }


    /**
     * Writes into the caller's map: userId, nickName, sex and version replace any entries with
     * those keys. With no signed-in user, the caller's entries are not sent at all, only the tag.
     * A null map with a signed-in user throws NullPointerException at the first put.
     */
    public static void onEventWithParams(String tag, HashMap<String, String> values) {
        UserInfo user = UserUtil.getInstance().getUserInfo();
        if (user != null) {
            values.put("userId", String.valueOf(user.id));
            values.put("nickName", user.nickname);
            // For example, sex 1 gives "男", while 0, 2 or any other value gives "女".
            values.put("sex", user.sex == 1 ? "男" : "女");
            values.put("version", "1.0.8");
            MobclickAgent.onEvent(MyApplication.getContext(), tag, values);
        } else {
            MobclickAgent.onEvent(MyApplication.getContext().getApplicationContext(), tag);
        }
    }

    /**
     * Lets the interface callbacks share the static path used by callers without an instance.
     */
    @Override
    public void onResume(Context ac) {
        resumeAnalytics(ac);
    }


    @Override
    public void onPause(Context ac) {
        pauseAnalytics(ac);
    }
}
