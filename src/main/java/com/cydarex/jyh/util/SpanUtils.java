/*
 * Text helpers for TextView content. highlight colours every case-insensitive occurrence of a key
 * in a string. formatText fills format placeholders and then parses the result as HTML.
 */
package com.cydarex.jyh.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.cydarex.commonlib.CompatUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

    public static SpannableStringBuilder highlight(String source, String key, int color){
        SpannableStringBuilder spannableString;
        // A null source gives an empty builder and a null key gives an uncoloured copy, so the
        // result is never null.
        if (source == null){
            spannableString = new SpannableStringBuilder("");
        }else if (key == null){
            spannableString = new SpannableStringBuilder(source);
        }else {
            spannableString = new SpannableStringBuilder(source);
            // The key is matched literally, so characters such as "." or "(" carry no
            // regex meaning.
            Pattern pattern = Pattern.compile(Pattern.quote(key),Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(source);
            // Each match gets its own span instance. With source "Gold gold" and key "GOLD", both
            // words are coloured. Text inserted later at a span's edges stays uncoloured.
            while (matcher.find()){
                spannableString.setSpan(new ForegroundColorSpan(color),matcher.start(),matcher.end(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    public static CharSequence formatText(String sourceText, String... params) {
        CharSequence formatText = sourceText;
        // Only a null sourceText or an explicit null params array returns the text unchanged. A
        // call with no params passes an empty array and still goes through format and HTML
        // parsing. For example, "<b>%s</b>" with "3" becomes a bold 3.
        if (formatText != null && params != null) {
            String text = String.format(sourceText, (Object[]) params);
            formatText = CompatUtils.fromHtml(text);
        }
        return formatText;
    }
}
