/*
 * Sets a TextView's text only when its content differs from the current text, so unchanged text
 * causes no setText call.
 */
package com.cydarex.commonlib;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * View utility
 */
public class ViewUtils {

    public static void setTextIfChanged(@NonNull TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
