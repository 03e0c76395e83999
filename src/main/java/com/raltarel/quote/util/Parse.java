/*
 * A lazily made, shared instance that turns quote numbers into display text and back. format
 * rounds half up, formatVolume shortens big numbers with 万 or 亿, and the parse methods fall back
 * to 0, false or "" instead of throwing.
 */
package com.raltarel.quote.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 行情数字的解析与格式化
 */
public class Parse {

    private static Parse instance;

    /**
     * synchronized keeps two threads from each making an instance on first use.
     */
    public static synchronized Parse getInstance() {
        if (instance == null) {
            instance = new Parse();
        }
        return instance;
    }

    private Parse() {
    }

    /**
     * Rounds half up to the given number of decimals, e.g. format(3.14159, 2) is "3.14".
     */
    public String format(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "--";
        }
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds to "2.68"; negative
        // decimals count as 0, and toPlainString avoids exponent form.
        return BigDecimal.valueOf(value).setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Volumes of 10,000 and more are shown in 万, of 100,000,000 and more in 亿, with the given
     * decimals; below that the plain number, without decimals when integral is set.
     */
    public String formatVolume(double volume, int decimals, boolean integral) {
        double abs = Math.abs(volume);
        if (abs >= 100000000D) {
            // Example: 123456 with 2 decimals is "12.35万" and 250000000 is "2.50亿"; abs lets
            // negative volumes shorten the same way.
            return format(volume / 100000000D, decimals) + "亿";
        } else if (abs >= 10000D) {
            return format(volume / 10000D, decimals) + "万";
        }
        return format(volume, integral ? 0 : decimals);
    }

    public String formatVolume(double volume, int decimals) {
        return formatVolume(volume, decimals, true);
    }

    /**
     * A count such as a lot number; large counts are shortened like volumes.
     */
    public String formatCount(long count) {
        return formatVolume(count, 2, true);
    }

    /**
     * An empty time shows as "--".
     */
    public String formatTime(String time) {
        return TextUtils.isEmpty(time) ? "--" : time;
    }

    public float parseFloat(String text) {
        try {
            // A null text throws on trim and is caught, so it also gives 0.
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return 0F;
        }
    }

    public double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0D;
        }
    }

    /**
     * Rounds through a DecimalFormat pattern, e.g. roundByPattern(0.126, "#.##") is 0.13.
     */
    public double roundByPattern(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return toDouble(format.format(value));
    }

    public boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Any other value is read from its string form, so "TRUE" is true and null is false.
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public String parseString(Object value) {
        return value == null ? "" : value.toString();
    }
}
