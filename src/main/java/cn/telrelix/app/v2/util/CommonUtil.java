/*
 * A lazily created singleton that gathers unrelated app helpers. It caches the channel name on
 * first read and sends counted events through CountUtil with one-entry or empty parameter maps. It
 * keeps the parameters of the launching link in memory until they are cleaned. It styles user-row
 * views: grade badges as gradient backgrounds, online state as small coloured dots, and several
 * badges switched between VISIBLE and GONE. It also builds plain-text request parts, random
 * integers and decimal rounding, and routes to pages through ARouter.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.BuildConfig;
import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.statistics.CountEvent;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.view.dialog.CommonHintDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.UiUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * App-wide helpers: the install channel, event statistics, the link parameters of the launch,
 * and the grade, online and badge views of user rows.
 */
public class CommonUtil {

    /**
     * Manifest meta-data naming the channel the package was built for.
     */
    private static final String META_CHANNEL = "UMENG_CHANNEL";

    private static CommonUtil mInstance;

    /**
     * One shared generator serves getRandomInt, so repeated calls draw from the same sequence
     * instead of reseeding.
     */
    private final Random random = new Random();

    /**
     * Filled by getChannel on its first call and null until then.
     */
    private String channel;

    /**
     * Parameters of the link that opened the app, kept until cleaned.
     */
    private HashMap<String, String> umengParams;

    /**
     * The check runs twice so the lock is taken only while no instance exists; once the instance
     * is created, every call returns the same object.
     */
    public static CommonUtil getInstance() {
        if (mInstance == null) {
            synchronized (CommonUtil.class) {
                if (mInstance == null) {
                    mInstance = new CommonUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * The channel from the manifest meta-data UMENG_CHANNEL, or the build flavor when the
     * manifest names none.
     */
    public String getChannel() {
        // The lookup runs once, and later calls return the cached value, even when the first
        // lookup fell back to the flavor.
        if (channel == null) {
            String value = null;
            try {
                Context context = MyApplication.getContext();
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.get(META_CHANNEL) != null) {
                    value = String.valueOf(metaData.get(META_CHANNEL));
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // A missing or empty meta-data value, or a failed package lookup, leaves value null or
            // empty, so the build flavor is used.
            channel = TextUtils.isEmpty(value) ? BuildConfig.FLAVOR : value;
        }
        return channel;
    }

    /* ---------------------------------- statistics ---------------------------------- */

    private static HashMap<String, String> params(String key, String value) {
        // Each call builds a new map, so events never share or keep one another's parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Counts a page visit under event, with the page described by name.
     */
    public void enterStatisticsPage(String name, String event) {
        // Sends the same page parameter as enterPage; the two differ only in the event the caller
        // passes.
        CountUtil.onEventWithParams(event, params("page", name));
    }

    /**
     * Counts entering a page under event, with the occasion described by name.
     */
    public void enterPage(String name, String event) {
        CountUtil.onEventWithParams(event, params("page", name));
    }

    /**
     * Counts a choice in the one-key greeting and matching dialogs.
     */
    public void oneKeyHello(String action, String event) {
        CountUtil.onEventWithParams(event, params("action", action));
    }

    /**
     * Counts the daily start of a paying user; event is girlIsPayed or boyIsPayed.
     */
    public void payedBoyOrGirl(String event) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Nothing is sent when there is no stored user info or the user has not paid.
        if (userInfo != null && userInfo.payed) {
            CountUtil.onEventWithParams(event, new HashMap<String, String>());
        }
    }

    /**
     * Counts a registration once per user: regiestUser, and regiestMan or regiestWoman by sex.
     * Users that are not new are not counted.
     */
    public void registerEvent(UserInfo userInfo) {
        if (userInfo == null || !userInfo.newuser) {
            return;
        }
        // The guard key contains the user id, so each user is counted once on this device. The
        // flag is stored before sending, so a second call, even one made right after, finds it
        // set.
        String key = "registerEvent-" + userInfo.id;
        if (SharedPreferenceUtil.getBoolean(key, false)) {
            return;
        }
        SharedPreferenceUtil.putBoolean(key, true);
        CountUtil.onEventWithParams(CountEvent.regiestUser, new HashMap<String, String>());
        // Sex 1 sends two man events, sex 2 sends one woman event, and any other value sends only
        // regiestUser.
        if (userInfo.sex == 1) {
            CountUtil.onEventWithParams(CountEvent.regiestMan, new HashMap<String, String>());
            CountUtil.onEventWithParams(CountEvent.allRegiestMan, new HashMap<String, String>());
        } else if (userInfo.sex == 2) {
            CountUtil.onEventWithParams(CountEvent.regiestWoman, new HashMap<String, String>());
        }
    }

    /**
     * Counts a start of the main page by a man.
     */
    public void startManEvent(UserInfo userInfo) {
        if (userInfo != null && userInfo.sex == 1) {
            CountUtil.onEventWithParams(CountEvent.startMan, new HashMap<String, String>());
        }
    }

    public void regiestSayHelloStart(UserInfo userInfo) {
        sayHelloEvent(CountEvent.regiestSayHelloStart, userInfo);
    }

    public void regiestSayHelloSuccess(UserInfo userInfo) {
        sayHelloEvent(CountEvent.regiestSayHelloSuccess, userInfo);
    }

    public void regiestSayHelloFail(UserInfo userInfo) {
        sayHelloEvent(CountEvent.regiestSayHelloFail, userInfo);
    }

    /**
     * The three sign-up greeting events only need a non-null user; none of the user's fields are
     * sent.
     */
    private void sayHelloEvent(String event, UserInfo userInfo) {
        if (userInfo != null) {
            CountUtil.onEventWithParams(event, new HashMap<String, String>());
        }
    }

    /* ---------------------------------- link parameters ---------------------------------- */

    /**
     * Null when no link parameters are kept.
     */
    public HashMap<String, String> getUmengParams() {
        // The live map is returned, so changes the caller makes show up in later reads.
        return umengParams;
    }

    public void putUmengParams(HashMap<String, String> params) {
        if (params == null) {
            return;
        }
        // Parameters are merged, not replaced: a later call overwrites equal keys and keeps the
        // others until cleanUmengParams drops them all.
        if (umengParams == null) {
            umengParams = new HashMap<>();
        }
        umengParams.putAll(params);
    }

    public void cleanUmengParams() {
        umengParams = null;
    }

    /**
     * True until the user has confirmed the accept-message dialog (stored as "isAcceptMessage").
     */
    public boolean isAcceptMessageDialog() {
        // The stored flag defaults to false, so a fresh install returns true.
        return !SharedPreferenceUtil.getBoolean("isAcceptMessage", false);
    }

    /* ---------------------------------- values ---------------------------------- */

    /**
     * A plain text part of a multipart request.
     */
    public RequestBody toRequestBody(String value) {
        // A null value becomes an empty part.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * A random number from min to max, both included.
     */
    public int getRandomInt(int max, int min) {
        // An empty or reversed range returns min. Otherwise nextInt(max - min + 1) covers every
        // value: max 5 and min 2 draw 0 to 3 and return 2 to 5.
        if (max <= min) {
            return min;
        }
        return min + random.nextInt(max - min + 1);
    }

    /**
     * The value rounded half up to two decimals.
     */
    public double getTwo(double value) {
        // ROUND_HALF_UP is the int constant that RoundingMode.valueOf maps to HALF_UP, so 2.345
        // gives 2.35.
        return getTwo(value, 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * The value rounded to scale decimals with a BigDecimal rounding mode (1 = down).
     */
    public double getTwo(double value, int scale, int roundingMode) {
        // The double goes through its string form so that the decimal as written is what gets
        // rounded. For example, 1.005 rounds half up to 1.01, whereas new BigDecimal(1.005) would
        // hold 1.00499… and give 1.0.
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.valueOf(roundingMode)).doubleValue();
    }

    /* ---------------------------------- user rows ---------------------------------- */

    /**
     * The grade badge background. Anchors are graded by star, other users by level; with no
     * grade the badge is hidden.
     */
    public void setGradeMine(boolean anchor, int level, View gradeBg) {
        if (gradeBg == null) {
            return;
        }
        // A grade of zero or below hides the badge and leaves its old background in place.
        if (level <= 0) {
            gradeBg.setVisibility(View.GONE);
            return;
        }
        gradeBg.setVisibility(View.VISIBLE);
        Context context = gradeBg.getContext();
        // Every call builds a new left-to-right gradient running from the start to the end colour
        // of the grade's band.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ContextCompat.getColor(context, gradeStartColor(anchor, level)),
                        ContextCompat.getColor(context, gradeEndColor(anchor, level))});
        drawable.setCornerRadius(UiUtil.dip2px(8));
        gradeBg.setBackground(drawable);
    }

    private static int gradeStartColor(boolean anchor, int level) {
        // Anchors always take the anchor colours whatever their level. Other users fall into
        // bands: level 3 is low, 7 is middle, and 10 or above is high.
        if (anchor) {
            return R.color.apputil_grade_anchor_start;
        } else if (level < 5) {
            return R.color.apputil_grade_low_start;
        } else if (level < 10) {
            return R.color.apputil_grade_middle_start;
        }
        return R.color.apputil_grade_high_start;
    }

    private static int gradeEndColor(boolean anchor, int level) {
        if (anchor) {
            return R.color.apputil_grade_anchor_end;
        } else if (level < 5) {
            return R.color.apputil_grade_low_end;
        } else if (level < 10) {
            return R.color.apputil_grade_middle_end;
        }
        return R.color.apputil_grade_high_end;
    }

    /**
     * The grade badge texts: its kind (魅力 for anchors, 财富 for users) and "Lv" with the grade.
     */
    public void setGradeStrMine(boolean anchor, int level, TextView gradeStr, TextView lvGradeStr) {
        if (gradeStr != null) {
            gradeStr.setText(anchor ? "魅力" : "财富");
        }
        if (lvGradeStr != null) {
            lvGradeStr.setText("Lv" + level);
        }
    }

    /**
     * Both parts of the grade badge for a user: star for anchors, the whole level for others.
     */
    public void setGradeBgAndStr(UserInfo userInfo, View gradeBg, TextView gradeStr, TextView lvGradeStr) {
        // One value feeds both the colour and the Lv text, so the two always agree; userLevel is
        // narrowed to int by the cast.
        int level = userInfo.anchor ? userInfo.star : (int) userInfo.userLevel;
        setGradeMine(userInfo.anchor, level, gradeBg);
        setGradeStrMine(userInfo.anchor, level, gradeStr, lvGradeStr);
    }

    /**
     * The online dot: green while online or free, orange while busy, hidden when offline or
     * unknown. position is the row the view belongs to; it is kept as the view's tag.
     */
    public void setOnlineStr(String online, ImageView view, int position) {
        if (view == null) {
            return;
        }
        // The tag is set before the early return, so even a hidden dot carries its row.
        view.setTag(position);
        int color = onlineColor(online);
        // A result of 0 marks a state with no colour, and since resource ids are never 0 it cannot
        // clash with a real colour.
        if (color == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(dot(view.getContext(), color));
    }

    /**
     * As setOnlineStr, but offline shows a grey dot instead of hiding it.
     */
    public void setOnlineOval(String online, ImageView view, int position) {
        if (view == null) {
            return;
        }
        view.setTag(position);
        int color = onlineColor(online);
        // Any state without a colour, null included, falls back to the offline colour; this method
        // does not change the view's visibility.
        view.setImageDrawable(dot(view.getContext(), color == 0 ? R.color.apputil_offline : color));
    }

    /**
     * The online dot of a user in the nearby lists.
     */
    public void setNearByOnline(UserInfo userInfo, ImageView view, int position) {
        setOnlineStr(userInfo == null ? null : userInfo.online, view, position);
    }

    private static int onlineColor(String online) {
        // TextUtils.equals accepts null, so a missing state matches nothing and yields 0.
        if (TextUtils.equals(online, "online") || TextUtils.equals(online, "free")) {
            return R.color.apputil_online;
        } else if (TextUtils.equals(online, "busy")) {
            return R.color.apputil_busy;
        }
        return 0;
    }

    private static GradientDrawable dot(Context context, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(ContextCompat.getColor(context, colorRes));
        // 8 dp converted to pixels gives the oval its intrinsic size, which an ImageView uses when
        // it measures a wrap-content dot.
        int size = UiUtil.dip2px(8);
        drawable.setSize(size, size);
        return drawable;
    }

    /**
     * The real-photo badge shows when the user has a real-person photo.
     */
    public void setShowImgReal(Context context, String headerImgReal, TextView view) {
        if (view != null) {
            // Any non-empty photo value shows the badge, while null and empty hide it.
            view.setVisibility(TextUtils.isEmpty(headerImgReal) ? View.GONE : View.VISIBLE);
        }
    }

    public void setShowImgReal(String headerImgReal, ImageView view) {
        if (view != null) {
            view.setVisibility(TextUtils.isEmpty(headerImgReal) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The lock shows while the user is not unlocked.
     */
    public void setShowLock(boolean unlock, ImageView view) {
        if (view != null) {
            view.setVisibility(unlock ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The real-name badge shows when the user passed the real-person check.
     */
    public void setShowRealPersonAuthok(boolean realpersonauthok, TextView view) {
        if (view != null) {
            view.setVisibility(realpersonauthok ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the home page of the user.
     */
    public void startHomePageActivity(String userId, boolean anchor) {
        // The user id and the anchor flag travel as extras under the keys userId and anchor.
        ARouter.getInstance().build("/activity/NewOtherPersonPageActivity")
                .withString("userId", userId)
                .withBoolean("anchor", anchor)
                .navigation();
    }

    /**
     * True when the signed-in anchor still has to pass the real-person check; a dialog then
     * offers the certification page, and the caller stops.
     */
    public boolean isRealpersonauthok(FragmentManager fragmentManager) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // No stored user, a non-anchor, or an anchor who has already passed the check returns
        // false without any dialog.
        if (userInfo == null || !userInfo.anchor || userInfo.realpersonauthok) {
            return false;
        }
        final CommonHintDialog dialog = new CommonHintDialog();
        dialog.setTitle("真人认证");
        dialog.setContent("完成真人认证后才可以使用此功能");
        dialog.setLeftText("取消");
        dialog.setRightText("去认证");
        // showNow commits the dialog at once, and the listener is attached right after. Each of
        // the three actions dismisses the dialog with state loss allowed, and only the right
        // button opens the certification page.
        dialog.showNow(fragmentManager, "realPersonAuthDialog");
        dialog.setHintListener(new CommonHintDialog.HintListener() {
            @Override
            public void onLeftClick() {
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onRightClick() {
                ARouter.getInstance().build("/activity/CertificationCenterActivity").navigation();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                dialog.dismissAllowingStateLoss();
            }
        });
        return true;
    }
}
