/*
 * A SpannableString with one foreground colour span, and optionally a bold span, over its whole
 * text.
 */
package com.raltarel.quote.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 单一颜色（可加粗）的一段文字, joined with others by MyUtils.joinSpans.
 */
public class MySpannableText extends SpannableString {

    public MySpannableText(String text, int color) {
        this(text, color, false);
    }

    public MySpannableText(String text, int color, boolean bold) {
        super(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text added at either end, so
        // joined pieces keep their own colour.
        setSpan(new ForegroundColorSpan(color), 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            setSpan(new StyleSpan(Typeface.BOLD), 0, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
