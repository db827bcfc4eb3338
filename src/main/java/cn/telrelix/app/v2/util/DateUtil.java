/*
 * Converts between server time strings, Date objects and epoch milliseconds, and renders days,
 * months and durations as display text. Parsing always goes through str2Date, and stringToLong and
 * TimeCompare build on it, so an empty or unreadable string consistently becomes null, 0 or "not
 * new". Each call creates its own SimpleDateFormat, so no formatter is shared between threads. All
 * formats use Locale.CHINA and the device's default time zone.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the app's formats: "yyyy-MM-dd HH:mm:ss" for server times and
 * "yyyy-MM-dd" for days.
 */
public class DateUtil {

    public static final String PATTERN_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DAY = "yyyy-MM-dd";

    /**
     * A user counts as new for this long after registering, unless the user has paid.
     */
    private static final long NEW_USER_SPAN = 24L * 60 * 60 * 1000;

    private static DateUtil mInstance;

    public static DateUtil getInstance() {
        if (mInstance == null) {
            synchronized (DateUtil.class) {
                if (mInstance == null) {
                    mInstance = new DateUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; one-digit months and days ("2023-6-27 00:00:00")
     * are accepted. An empty or unreadable string gives 0.
     */
    public long stringToLong(String time) {
        Date date = str2Date(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to a Date; null when empty or unreadable.
     */
    public Date str2Date(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, which is why one-digit fields parse;
            // leniency also rolls an out-of-range value forward, so month 13 becomes January of
            // the next year.
            return new SimpleDateFormat(PATTERN_TIME, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The day of the date as "yyyy-MM-dd"; an empty string for null.
     */
    public String getTime(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(PATTERN_DAY, Locale.CHINA).format(date);
    }

    /**
     * A duration in milliseconds as "mm:ss".
     */
    public String getTextFromTime(int millis) {
        // Negative input is clamped to 0, and integer division drops leftover milliseconds:
        // 125,900 gives 125 s, shown as "02:05". Minutes are not capped at 59, so 3,600,000 gives
        // "60:00".
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The month of the time as "yyyy年M月".
     */
    public String getMonthString(long millis) {
        return new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The month of the time as "yyyy.M".
     */
    public String getMonthDot(long millis) {
        return getMonthDot(new Date(millis));
    }

    public String getMonthDot(Date date) {
        return new SimpleDateFormat("yyyy.M", Locale.CHINA).format(date);
    }

    /**
     * True when the user no longer counts as new: the user has paid, or registered (createdDate,
     * "yyyy-MM-dd HH:mm:ss") more than a day ago. An unreadable date counts as not new.
     */
    public boolean TimeCompare(String createdDate, boolean payed) {
        if (payed) {
            return true;
        }
        Date created = str2Date(createdDate);
        if (created == null) {
            return true;
        }
        // The comparison is strict, so a user registered exactly 86,400,000 ms ago still counts as
        // new; a creation time in the future gives a negative span and also counts as new.
        return System.currentTimeMillis() - created.getTime() > NEW_USER_SPAN;
    }
}
