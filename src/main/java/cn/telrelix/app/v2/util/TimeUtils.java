/*
 * Static helpers that produce, parse and compare times in the device's default time zone.
 * string2Millis is the shared parser and returns -1 instead of throwing on empty or unreadable
 * input. getAgeByBirth and getFriendlyTimeSpanByNow check for a negative result before going on.
 * Each call builds its own SimpleDateFormat with Locale.CHINA, so no formatter is shared across
 * threads.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static time helpers.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowTimeString() {
        return getNowTimeString(DEFAULT_PATTERN);
    }

    /**
     * Any SimpleDateFormat pattern is accepted; a malformed one throws IllegalArgumentException.
     */
    public static String getNowTimeString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * A day "yyyy-MM-dd" to the epoch milliseconds of its start; -1 when unreadable.
     */
    public static long string2Millis(String day) {
        return string2Millis(day, "yyyy-MM-dd");
    }

    private static long string2Millis(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        try {
            // Parsing is lenient, so out-of-range fields roll over instead of failing.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * Age in whole years from a birthday "yyyy-MM-dd" (a time part is ignored); 0 when unreadable.
     */
    public static int getAgeByBirth(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        // Keeps only the first ten characters, the "yyyy-MM-dd" part, when a time part follows the
        // day.
        String day = birthday.length() > 10 ? birthday.substring(0, 10) : birthday;
        long millis = string2Millis(day);
        if (millis < 0) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // The age starts as the year difference and drops by one when this year's birthday has not
        // come yet: born in June and asked in May gives the difference minus one.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future would give a negative age, so the result is clamped to 0.
        return Math.max(age, 0);
    }

    /**
     * A past time "yyyy-MM-dd HH:mm:ss" told relative to now: 刚刚, N分钟前, N小时前, 昨天,
     * N天前, or the day itself when older than a month. An unreadable time is returned as is.
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        long millis = string2Millis(time, DEFAULT_PATTERN);
        if (millis < 0) {
            // An unreadable value is returned unchanged, and null becomes "".
            return time == null ? "" : time;
        }
        // A time in the future gives a negative span, which falls into the first branch as 刚刚.
        long span = System.currentTimeMillis() - millis;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (span < minute) {
            return "刚刚";
        } else if (span < hour) {
            // Integer division floors, so a span of 150,000 ms gives 2分钟前.
            return span / minute + "分钟前";
        } else if (span < day) {
            return span / hour + "小时前";
        } else if (span < 2 * day) {
            // 昨天 covers 24 to 48 hours elapsed, not the previous calendar day.
            return "昨天";
        } else if (span < 30 * day) {
            return span / day + "天前";
        }
        // From 30 days on, only the day is shown.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
