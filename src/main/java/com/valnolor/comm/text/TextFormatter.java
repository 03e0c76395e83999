package com.valnolor.comm.text;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;

import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 通用一些方法，比如序列文本拼接，着色，处理符号等等
 */
public class TextFormatter {

    /**
     * 将文本中连续的数字（含小数点）按比例缩放
     * @param source text to scale
     * @param size relative size of the digit runs
     */
    public static CharSequence scaleDigits(String source, float size) {
        // With null input the result is an empty string, not a builder.
        if (source == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        char[] chars = source.toCharArray();
        int startIndex = -1;
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // A run is a maximal stretch of digits and dots: in "12.5元3", "12.5" and "3" are
            // scaled.
            if (!Character.isDigit(c) && c != '.') {
                if (startIndex != -1) {
                    builder.setSpan(new RelativeSizeSpan(size), startIndex, i, Spannable
                            .SPAN_INCLUSIVE_EXCLUSIVE);
                }
                startIndex = -1;
            } else {
                if (startIndex == -1) {
                    startIndex = i;
                }
            }
        }
        // Closes a run that reaches the end of the text, which the loop never does.
        if (startIndex != -1) {
            builder.setSpan(new RelativeSizeSpan(size), startIndex, chars.length, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static void setColor(SpannableString str, int start, int end, int color) {
        // Only start is bounds-checked; an end past the text length still reaches setSpan.
        if (start <= end && start >= 0) {
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            str.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void attachStartSpans(Spannable spannable, Object[] spans) {
        for (Object a : spans) {
            // Zero-length INCLUSIVE_EXCLUSIVE spans at 0 stretch to cover text appended after
            // them.
            spannable.setSpan(a, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Re-sets each span over the whole text as EXCLUSIVE_EXCLUSIVE so later edits at the edges are
     * not covered; if nothing was appended the span is removed.
     */
    private static void applySpansToText(Spannable spannable, Object[] spans){
        int end = spannable.length();
        for(Object a: spans){
            if(end > 0){
                spannable.setSpan(a,0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                spannable.removeSpan(a);
            }
        }
    }

    /**
     * 将序列文字和序列spans着色
     * @param contents
     * @param spans
     * @return Spannable
     */
    public static CharSequence concatWithSpans(CharSequence[] contents, Object ... spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        attachStartSpans(builder, spans);
        for (CharSequence cs : contents) {
            builder.append(cs);
        }
        applySpansToText(builder, spans);
        return builder;
    }

    /**
     * 将文字和图片一起着色
     * @param context
     * @param imgResId image source
     * @param contents the string that going to be concat
     * @return SpannableStringBuilder
     */
    public static CharSequence concatWithImage(@NonNull Context context, @DrawableRes int imgResId, CharSequence... contents) {
        // The image span replaces the displayed characters, so the content text is drawn as the
        // image.
        return concatWithSpans(contents, new ImageSpan(context, imgResId));
    }



    /**
     * 将文字和颜色一起着色
     * @param color
     * @param contents the string that going to be concat
     * @return SpannableStringBuilder
     */
    public static CharSequence concatWithColor(int color, CharSequence... contents) {
        return concatWithSpans(contents, new ForegroundColorSpan(color));
    }

    /**
     * 默认金额转换,空时不展示
     * @param amount string for amount
     * @param digits the scale for the amount
     * @return CharSequence
     */
    @NonNull
    public static CharSequence formatAmount(String amount, int digits) {
        return formatAmountWithSuffix(amount, digits, "");
    }

    /**
     * 默认金额转换,空时不展示
     * @param amount string for amount
     * @param digits the scale for the amount
     * @param suffix the suffix to add after the amount text
     * @return CharSequence
     */
    public static CharSequence formatAmountWithSuffix(String amount, int digits, String suffix) {
        return formatAmountWithAffixes(amount, digits, "", suffix);
    }
    /**
     * 默认金额转换,空时不展示
     * @param amount string for amount
     * @param digits the scale for the amount
     * @param prefix the prefix to add before the amount text
     * @param suffix the suffix to add after the amount text
     * @return CharSequence
     */
    public static CharSequence formatAmountWithAffixes(String amount, int digits, String prefix, String suffix) {
        return formatAmountFull(amount, digits, prefix, suffix,"");
    }

    /**
     * 金额转换,空时返回指定文本
     * @param amount string for amount
     * @param digits the scale for the amount
     * @param prefix the prefix to add before the amount text
     * @param suffix the suffix to add after the amount text
     * @param iffEmpty the text returned when the amount is empty
     * @return CharSequence
     */
    private static CharSequence formatAmountFull(String amount, int digits, String prefix, String suffix, @NonNull String iffEmpty) {

        // Negative digits are treated as 0. RoundingMode.DOWN truncates toward zero: "1.239" with
        // 2 digits gives "1.23", and "-1.239" gives "-1.23".
        if (!TextUtils.isEmpty(amount)) {
            if(digits<0){
                digits=0;
            }
            BigDecimal decimal = NumberParser.parseDecimal(amount);
            String amt = decimal.setScale(digits, RoundingMode.DOWN).toPlainString();
            amt = prefix + amt + suffix;
            // The color comes from the parsed value's sign, not from the prefix or suffix.
            return colorByAmountSign(decimal,amt);
        } else {
            return iffEmpty;
        }
    }

    /**
     * 默认金额转换,空时展示一个短线
     * @param amount
     * @param digits
     * @param prefix the prefix to add before the amount text
     * @param suffix the suffix to add after the amount text
     * @return CharSequence
     */
    private static CharSequence formatAmountWithDash(String amount, int digits, String prefix, String suffix) {
        return formatAmountFull(amount,digits,prefix,suffix,ResourceUtils.getString(R.string.dash_line));
    }

    /**
     * 默认金额转换,空时展示一个短线
     * @param amount
     * @param digits
     * @param suffix the suffix to add after the amount text
     * @return CharSequence
     */
    public static CharSequence formatAmountDashed(String amount, int digits, String suffix) {
        return formatAmountWithDash(amount, digits, "", suffix);
    }

    /**
     * 将金额格式化为元,空时展示一个短线
     * @param amount
     * @param digits
     * @return CharSequence
     */
    public static CharSequence formatYuanAmount(String amount, int digits) {
        return formatAmountWithDash(amount, digits, "",
                ResourceUtils.getString(R.string.currency_yuan));
    }


    /**
     * 根据BigDecimal的正负为金额着色：　负数为深灰色，其余为红色
     * @param number  类型为BigDeciamal的实例
     * @param str　char sequence
     * @return CharSequence
     */
    public static CharSequence colorByAmountSign(BigDecimal number, String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Only a strictly negative value is dark gray; zero and positive values are red.
        if (number.signum() == -1) {
            return concatWithColor(ResourceUtils.getColor(R.color.darkFall), str);
        } else {
            return concatWithColor(ResourceUtils.getColor(R.color.red), str);
        }
    }

    /**
     * 将CharSequence转换为红色字体
     * @param str CharSequence
     * @return CharSequence
     */
    public static CharSequence redText(CharSequence str) {
        return concatWithColor(ResourceUtils.getColor(R.color.red), str);
    }

    /**
     * 将CharSequence转换为深灰色字体
     * @param str char sequence
     * @return CharSequence
     */
    public static CharSequence darkFallText(CharSequence str) {
        return concatWithColor(ResourceUtils.getColor(R.color.darkFall), str);
    }

    /**
     * 参数处理，输出默认值
     * @param str  char sequence
     * @param defString default char sequence
     * @return CharSequence
     */
    @NonNull
    public static CharSequence orDefault(CharSequence str, @NonNull CharSequence defString) {
        // Only null is replaced; an empty sequence is returned as is.
        return (str == null) ? defString : str;
    }

    /**
     * 字符序列不为null则返回其字符串，否则返回空字符串资源
     * @param charSeq char sequence
     * @return String
     */
    @NonNull
    public static String textOrEmpty(CharSequence charSeq) {
        return orDefault(charSeq, ResourceUtils.getString(R.string.empty)).toString();
    }

    /**
     * 参数处理，如果字符序列为null,返回一个短线
     * @param str  char sequence
     * @return CharSequence
     */
    @NonNull
    public static CharSequence textOrDash(CharSequence str) {
        return orDefault(str, ResourceUtils.getString(R.string.dash_line));
    }

    /**
     *  返回CharSequence,为空返回相应字符串的资源
     * @param str cahr sequence
     * @param resId Integer for char resource
     * @return CharSequence
     */
    public static CharSequence textOrResource(CharSequence str, @StringRes int resId) {
        return nonEmptyOr(str, ResourceUtils.getString(resId));
    }

    /**
     * 返回CharSequence,为空时返回空字符串
     * @param str char sequence
     * @return CharSequence
     */
    public static CharSequence textOrBlank(CharSequence str) {
        return nonEmptyOr(str, "");
    }

    /**
     * 参数处理，如果字符序列为空,返回指定字符序列
     * @param str char sequence
     * @param defString default char sequence
     * @return CharSequence
     */
    private static CharSequence nonEmptyOr(CharSequence str, @NonNull CharSequence defString) {
        // Here, unlike orDefault, an empty sequence is also replaced.
        return !TextUtils.isEmpty(str) ? str : defString;
    }

    public static CharSequence orDashText(CharSequence str) {
        return textOrResource(str, R.string.dash_line);
    }

    /**
     * 金额加元字符
     * @param amount amount string
     * @return String
     */
    public static String formatYuan(String amount) {
        return formatWithSuffix(amount, ResourceUtils.getString(R.string.currency_yuan));
    }

    /**
     * 金额加美元字符
     * @param amount  amount string
     * @return String
     */
    public static String formatDollar(String amount) {
        return formatWithSuffix(amount, ResourceUtils.getString(R.string.currency_dollar));
    }

    /**
     * 字符串加后缀
     * @param amount  amount string
     * @param suffix    text put after
     * @return String
     */
    public static String formatWithSuffix(String amount, String suffix) {
        return formatWithFallback(amount, "", suffix);
    }

    /**
     * 字符串加后缀
     * @param amount  amount string
     * @param fallback string for fallback text
     * @param suffix    text put after
     * @return String
     */
    public static String formatWithFallback(String amount, String fallback, String suffix) {
        return formatOrFallback(amount, fallback, "", suffix);
    }

    /**
     * 字符串加前缀
     * @param amount  amount string
     * @param prefix    text put before
     * @param suffix    text put after
     * @return String
     */
    public static String formatWithPrefix(String amount, String prefix, String suffix) {
        return formatOrFallback(amount, "", prefix, suffix);
    }

    /**
     * 字符串加前缀和后缀
     * @param amount  amount string
     * @param defVal string returned when the amount is empty
     * @param prefix    text put before
     * @param suffix    text put after
     * @return String
     */
    public static String formatOrFallback(String amount, @NonNull String defVal, String prefix, String suffix) {

        // The amount is not parsed or validated, only joined with the prefix and suffix.
        if (!TextUtils.isEmpty(amount)) {
            return prefix + amount + suffix;
        } else {
            return defVal;
        }
    }

    /**
     * 字符串加前缀和后缀，为空时返回一条短线
     * @param amount  amount string
     * @param prefix    text put before
     * @param suffix    text put after
     * @return String
     */
    public static String formatOrDash(String amount, String prefix, String suffix) {
        return formatOrFallback(amount, ResourceUtils.getString(R.string.dash_line), prefix, suffix);
    }

    /**
     * 字符串加后缀，为空时返回一条短线
     * @param amount  amount string
     * @param suffix    text put after
     * @return String
     */
    public static String formatWithDashSuffix(String amount, String suffix) {
        return formatOrDash(amount, "", suffix);
    }

    /**
     * 字符串加上元字符,为空时返回一条短线
     * @param amount  amount string
     * @return String
     */
    public static String formatYuanOrDash(String amount) {
        return formatWithDashSuffix(amount, ResourceUtils.getString(R.string.currency_yuan));
    }

    /**
     * 字符序列是否与regex字符相匹配
     * @param str char sequence
     * @param regex  regex string
     * @return boolean
     */
    public static boolean matchesPattern(CharSequence str, String regex) {
        if (str == null || TextUtils.isEmpty(regex)) {
            return false;
        }
        // Compiles the pattern on every call; the match must cover the whole sequence.
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(str).matches();
    }

    /**
     * 与regex相匹配，且同时包含数字和字母
     * @param str char sequence
     * @param regex regex string
     * @return boolean
     */
    public static boolean matchesDigitsAndLetters(CharSequence str, String regex) {
        // Because matchesPattern runs first, a null str returns false before the helpers
        // dereference it.
        return matchesPattern(str, regex) && containsDigit(str) && containsLetter(str);
    }

    private static boolean containsDigit(CharSequence str) {
        // Character.isDigit and isLetter also accept non-ASCII digits and letters, such as Chinese
        // characters.
        for(int i = str.length(); --i >= 0; ) {
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsLetter(CharSequence str) {
        for(int i = str.length(); --i >= 0; ) {
            if (Character.isLetter(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static String concat(String...s) {
        StringBuilder builder = new StringBuilder();
        // A null element is appended as "null".
        for (String str: s) {
            builder.append(str);
        }
        return builder.toString();
    }

}
