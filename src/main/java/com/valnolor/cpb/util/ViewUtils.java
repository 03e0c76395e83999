/*
 * Static helpers that turn raw values into display form for trade screens. They give a signed
 * amount string, a label and a colour keyed on the order side "BUY" or "SELL", a fallback icon
 * chosen by a service's navigation category, and a way to focus a field with the keyboard raised.
 * applySideColor combines getColorForSide and getSideLabel, so one call both tints a TextView and
 * returns its text. All strings and colours are resolved through ResourceUtils.
 */
package com.valnolor.cpb.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valnolor.cpb.domain.account.PromptsRes;
import com.valnolor.cpb.navigation.NavCategory;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

/**
 * View helpers for amounts, order sides and input focus.
 */
public class ViewUtils {

    /**
     * A positive amount gets a "+" in front: "12.5" gives "+12.5", "-3" stays "-3". Empty gives "".
     */
    public static CharSequence formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        // The string is parsed before the sign check. Zero has signum 0, so "0" and "0.00" get no
        // plus sign.
        return NumberParser.parseDecimal(amount).signum() > 0 ? "+" + amount : amount;
    }

    /**
     * "BUY" is long, "SELL" short; any other side gives "".
     */
    public static String getSideLabel(String side) {
        if ("BUY".equals(side)) {
            return ResourceUtils.getString(R.string.make_more);
        } else if ("SELL".equals(side)) {
            return ResourceUtils.getString(R.string.make_empty);
        }
        return "";
    }

    /**
     * Red for "BUY", the falling colour otherwise.
     */
    public static int getColorForSide(String side) {
        // The side comparison is case-sensitive and null-safe, so "buy" or null fall through to
        // the falling colour.
        return ResourceUtils.getColor("BUY".equals(side) ? R.color.red : R.color.darkFall);
    }

    /**
     * Colours view for the side and returns the side's label.
     */
    public static CharSequence applySideColor(String side, TextView view) {
        view.setTextColor(getColorForSide(side));
        return getSideLabel(side);
    }

    /**
     * Icon shown for a service until its own icon has loaded.
     */
    @DrawableRes
    public static int getServiceIcon(PromptsRes.Serv service) {
        NavCategory category = service.getNavCategory();
        // Only AU and AG have their own drawable. Any other category, including null, gets
        // country_model.
        if (category == NavCategory.AU) {
            return R.drawable.country_gold;
        } else if (category == NavCategory.AG) {
            return R.drawable.country_silver;
        }
        return R.drawable.country_model;
    }

    /**
     * Focuses editText and opens the soft keyboard for it.
     */
    public static void focusAndShowKeyboard(Activity activity, EditText editText) {
        // Focus comes first so that showSoftInput below targets a field that already holds focus.
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null. In that case only the window's soft input mode change
        // takes effect.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
