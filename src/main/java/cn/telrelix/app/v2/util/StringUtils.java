/*
 * Turns numbers into short label text through BigDecimal and DecimalFormat, and shortens nicknames
 * with an ellipsis. The BigDecimal conversions go through String.valueOf, so they see the number
 * as printed. Those conversions truncate towards zero and never round up.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number and text formatting for labels.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * Counts of ten thousand and more are told in 万 with one decimal (12345 gives "1.2w"); smaller
     * counts are shown whole.
     */
    public static String setNumberFormat(double number) {
        return setNumberFormat(number, 1);
    }

    /**
     * As setNumberFormat(double) with scale decimals for the 万 form (scale 0 gives "1w").
     */
    public static String setNumberFormat(double number, int scale) {
        // Math.abs sends negative counts of -10000 and below to the 万 form as well.
        if (Math.abs(number) >= 10000) {
            BigDecimal w = new BigDecimal(String.valueOf(number))
                    .divide(new BigDecimal(10000), scale, RoundingMode.DOWN);
            // stripTrailingZeros turns 2.0 into "2w". For 200000 it gives 2E+1, which
            // toPlainString writes as "20".
            return w.stripTrailingZeros().toPlainString() + "w";
        }
        // Below 10000 the decimals are dropped: 9999.9 gives "9999".
        return new BigDecimal(String.valueOf(number)).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * The amount with up to two decimals and no trailing zeros: 12.50 gives "12.5".
     */
    public static String setNumberFormatStr(double number) {
        // DecimalFormat rounds half-even by default, so unlike the methods above it rounds: 12.499
        // gives "12.5".
        return new DecimalFormat("0.##").format(number);
    }

    /**
     * The amount with thousands separators and up to two decimals: 1234.5 gives "1,234.5".
     */
    public static String setNumberFormatThousandStr(double number) {
        // The separator and decimal symbols come from the device's default locale.
        return new DecimalFormat("#,##0.##").format(number);
    }

    /**
     * Names longer than length characters are cut to length and end with "...".
     */
    public static String subNickName(String name, int length) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (name.length() <= length) {
            return name;
        }
        // length counts UTF-16 code units, so an emoji counts as two.
        return name.substring(0, length) + "...";
    }
}
