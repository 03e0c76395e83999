/*
 * Small text helpers for chart labels: coloring part of a span, fixed-precision number text, and
 * null-to-empty.
 */
package com.cydarex.wexchart.gesture;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Pattern;

/**
 * 字符串字符工具类
 */
public class StringUtils {
    /**
     * 手机号的正则
     */
    public static final Pattern phonePattern = Pattern.compile("^[1][34578][0-9]{9}$");


    public static void setColorSpan(SpannableString span,
                                    int start, int end, int color) {
        // A negative start, or a start after end, is ignored silently. An end beyond the text is
        // not checked here and is left to setSpan.
        if (start > end || start < 0) {
            return;
        }
        span.setSpan(new ForegroundColorSpan(color), start,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 把那个奇怪的浮点数输出为 格式化的字符串
     *
     * @param precision 精度位数：小数点后几位
     * @param data      浮点数
     * @return 格式化后的字符串
     */
    public static String formatFloat(int precision, float data) {
        // Negative precision falls back to Float's default text. Otherwise precision 2 turns
        // 3.14159 into 3.14, using the default locale's decimal separator.
        if (precision < 0) {
            return "" + data;
        }
        return String.format("%." + precision + "f", data);
    }

    /**
     * 如果是 null 字符串，则将其替换为空字符串
     *
     * @param str 输入的字符串
     * @return 不为空的字符串
     */
    public static String nullToEmpty(String str) {
        if (str == null) {
            return "";
        } else {
            return str;
        }
    }

}
