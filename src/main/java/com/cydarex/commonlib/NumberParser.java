/*
 * Parses numbers from strings without throwing, returning a caller-given or built-in default when
 * the text does not parse. Decimal parsing goes through BigDecimal and also accepts a trailing
 * percent sign. The other parsers wrap the matching Long, Float and Double methods.
 */
package com.cydarex.commonlib;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Convinent methods for getting a number from string
 */
public class NumberParser {

    private static Pattern decimalPattern =
            Pattern.compile("^([\\+,\\-]?[1,0]).([\\d]+)[e,E]([1-9][\\d]*)$");

    public static BigDecimal parseDecimal(String decimalString) {
        return parseDecimal(decimalString, BigDecimal.ZERO);
    }

    /**
     * Null or unparsable input returns def. A string routed to the percent branch has already
     * passed isPercent, so its text without the sign is known to parse.
     */
    public static BigDecimal parseDecimal(String decimalString, BigDecimal def) {
        BigDecimal bigDecimal = null;
        try {
            if (isPercent(decimalString)) {
                String actualNumber = decimalString.substring(0, decimalString.length() - 1);
                bigDecimal = new BigDecimal(actualNumber).multiply(new BigDecimal(100));
            } else {
                bigDecimal = new BigDecimal(decimalString);
            }
        } catch (NumberFormatException | NullPointerException e) {
            bigDecimal = def;
        }
        return bigDecimal;
    }

    /**
     * Null or unparsable input counts as zero and so is not negative.
     */
    public static boolean isNegative(String decimal){
        return parseDecimal(decimal, new BigDecimal(0.0)).compareTo(new BigDecimal(0.0)) == -1;
    }

    public static String formatMoney(@Nullable BigDecimal money){
        if (money == null) {
            return "0.00";
        }else {
            // Rounds to two places with half-even rounding, so 2.345 becomes 2.34 and 2.355
            // becomes 2.36. toPlainString keeps exponent notation out of the result.
            return money.setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
        }
    }

    public static long parseLong(String longString) {
        return parseLong(longString, 0);
    }

    /**
     * def is overwritten only when parsing succeeds; Long.parseLong also throws
     * NumberFormatException on null, so null keeps the default.
     */
    public static long parseLong(String longString, long def) {
        try {
            def = Long.parseLong(longString);
        } catch (NumberFormatException e) {
        }
        return def;
    }

    public static int parseInt(String integerString, int def) {
        // Parses as a long and narrows with a cast, so "3000000000" yields -1294967296.
        return (int) parseLong(integerString, def);
    }

    public static int parseInt(String integerString) {
        return parseInt(integerString, 0);
    }

    public static float parseFloat(String floatString, float defaultValue) {
        float number = defaultValue;
        if (!TextUtils.isEmpty(floatString)) {
            try {
                number = Float.parseFloat(floatString);
            } catch (NumberFormatException ignore) {
            }
        }
        return number;
    }

    public static double parseDouble(String doubleString) {
        return parseDouble(doubleString, Double.NaN);
    }

    public static double parseDouble(String doubleString, double def) {
        double number = def;
        if (!TextUtils.isEmpty(doubleString)) {
            try {
                number = Double.parseDouble(doubleString);
            } catch (NumberFormatException ignore) {
            }
        }
        return number;
    }

    /**
     * Accepts whatever the BigDecimal constructor accepts, including exponent forms such as
     * "1.5E3"; null and the empty string are not numeric.
     */
    public static boolean isNumeric(String decimalString) {
        boolean numeric = false;
        try {
            new BigDecimal(decimalString);
            numeric = true;
        } catch (NumberFormatException | NullPointerException e) {
        }
        return numeric;
    }

    public static boolean isPercent(String str) {
        // Requires a non-empty string whose last character is % and whose remaining text is
        // numeric, so "%" alone is not a percent.
        boolean isPercent = !TextUtils.isEmpty(str) && str.charAt(str.length() - 1) == '%';
        if (isPercent) {
            return isNumeric(str.substring(0, str.length() - 1));
        } else {
            return false;
        }
    }

}
