/*
 * On each edit, formats the whole text with ValidationUtils.formatMobile and replaces it only when
 * the result differs, so input made of digits stays in groups of 3, 4 and 4.
 */
package com.valnolor.cpb.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a mobile number in the form ValidationUtils.formatMobile gives while it is typed.
 */
public class MobileTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String formatted = ValidationUtils.formatMobile(text);
        // Replacing the text calls the watchers again; the second pass finds it formatted.
        if (!formatted.equals(text)) {
            // Example: typing the fourth digit of "1381" turns it into "138 1". The recursive call
            // then finds "138 1" already formatted and stops.
            s.replace(0, s.length(), formatted);
        }
    }
}
