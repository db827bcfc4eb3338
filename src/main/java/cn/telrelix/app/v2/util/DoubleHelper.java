/*
 * Truncates numbers to a fixed count of decimals through BigDecimal, so the digits cut are the
 * decimal digits as printed, not the digits of the binary value.
 */
package cn.telrelix.app.v2.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal rounding without binary floating point surprises.
 */
public class DoubleHelper {

    private DoubleHelper() {
    }

    /**
     * Cuts the value to scale decimals, towards zero: roundDown(7.386, 1) is 7.3.
     */
    public static Double roundDown(double value, int scale) {
        // String.valueOf gives the shortest decimal text, so 7.386 stays "7.386".
        // RoundingMode.DOWN cuts towards zero, so -7.386 gives -7.3.
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.DOWN).doubleValue();
    }

    /**
     * As roundDown(double, int) for a number written as text ("1234.567"); a non-number throws
     * NumberFormatException.
     */
    public static Double roundDown(String value, int scale) {
        // trim lets padded text such as " 12.5 " parse.
        return new BigDecimal(value.trim()).setScale(scale, RoundingMode.DOWN).doubleValue();
    }
}
