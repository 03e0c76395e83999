/*
 * Builds the coloured text of quote screens: prices and changes become MySpannableText pieces
 * coloured against a base price through one shared colour rule, joinSpans chains such pieces, and
 * buildColoredText colours parts of one string. Numbers go through Parse.format, so rounding is
 * half up.
 */
package com.raltarel.quote.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 行情文字：日期，按涨跌着色的价格、涨跌额和涨跌幅
 */
public class MyUtils {

    public static String formatDate(String pattern, long millis) {
        // A new SimpleDateFormat per call means no formatter state is shared between callers;
        // millis is epoch milliseconds.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Red above the base price, green below, white when equal or without a base.
     */
    private static int colorOf(Context context, double price, double base) {
        if (base == 0 || price == base) {
            return ResourceUtils.getColor(context, R.color.white);
        }
        return ResourceUtils.getColor(context, price > base ? R.color.red : R.color.green1);
    }

    /**
     * Only a price above base gets the "+"; a negative value keeps the minus from format. For
     * example, 0.5 against base 0 with signed is "+0.50".
     */
    private static String priceText(double price, double base, int decimals, boolean signed) {
        if (price == 0) {
            return "--";
        }
        String text = Parse.getInstance().format(price, decimals);
        return signed && price > base ? "+" + text : text;
    }

    /**
     * The price coloured against base; a price of 0 (none yet) shows "--". With signed, a price
     * above base gets a "+".
     */
    public static SpannableString formatPrice(Context context, double price, double base, int decimals, boolean signed) {
        return new MySpannableText(priceText(price, base, decimals, signed), colorOf(context, price, base));
    }

    /**
     * Like formatPrice but returns the MySpannableText itself, with optional bold, ready for
     * joinSpans.
     */
    public static MySpannableText formatPriceSpan(Context context, double price, double base, int decimals, boolean signed, boolean bold) {
        return new MySpannableText(priceText(price, base, decimals, signed), colorOf(context, price, base), bold);
    }

    /**
     * [change, change percent] of price against base, e.g. 10.5 against 10 with 2 decimals is
     * "0.50" and "5.00%" ("+0.50", "+5.00%" when signed). Without a price or base both are "--".
     */
    public static List<SpannableString> formatChange(Context context, double price, double base, boolean signed, int decimals) {
        List<SpannableString> list = new ArrayList<>();
        // Reuses formatChangeSpans without bold, so both methods share the same "--" and sign
        // rules.
        for (MySpannableText text : formatChangeSpans(context, price, base, signed, decimals, false)) {
            list.add(text);
        }
        return list;
    }

    public static List<MySpannableText> formatChangeSpans(Context context, double price, double base, boolean signed, int decimals, boolean bold) {
        List<MySpannableText> list = new ArrayList<>();
        int color = colorOf(context, price, base);
        // Checking base here also keeps the percent step from dividing by zero.
        if (price == 0 || base == 0) {
            list.add(new MySpannableText("--", color, bold));
            list.add(new MySpannableText("--", color, bold));
            return list;
        }
        // Example: 9.5 against 10 with 2 decimals gives change -0.5, shown as "-0.50" and
        // "-5.00%", both in green1.
        double change = price - base;
        String sign = signed && change > 0 ? "+" : "";
        list.add(new MySpannableText(sign + Parse.getInstance().format(change, decimals), color, bold));
        // The percent always uses 2 decimals, whatever decimals the change uses.
        list.add(new MySpannableText(sign + Parse.getInstance().format(change / base * 100, 2) + "%", color, bold));
        return list;
    }

    /**
     * Joins texts keeping their spans.
     */
    public static CharSequence joinSpans(List<?> spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Object span : spans) {
            // Each element must be a CharSequence, or the cast throws ClassCastException;
            // appending a Spanned copies its spans into the builder.
            builder.append((CharSequence) span);
        }
        return builder;
    }

    /**
     * texts[i] in colors[i]; a text without a colour keeps the view's own.
     */
    public static SpannableString buildColoredText(String[] texts, int[] colors) {
        StringBuilder all = new StringBuilder();
        for (String text : texts) {
            all.append(text);
        }
        SpannableString result = new SpannableString(all);
        int start = 0;
        // start and end walk the joined string, e.g. texts "A:" and "12" give ranges 0..2 and
        // 2..4; colours past the last text are ignored.
        for (int i = 0; i < texts.length; i++) {
            int end = start + texts[i].length();
            if (i < colors.length) {
                result.setSpan(new ForegroundColorSpan(colors[i]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = end;
        }
        return result;
    }
}
