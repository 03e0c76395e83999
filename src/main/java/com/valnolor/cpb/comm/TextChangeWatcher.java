/*
 * Turns Android's three TextWatcher callbacks into one call. beforeTextChanged copies the whole
 * text, and afterTextChanged passes the edited Editable together with that copy to the subclass.
 * The copy is replaced on every edit, so it relies on the framework calling before and then after
 * for each change.
 */
package com.valnolor.cpb.comm;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that hands each change over together with the text before it.
 */
public abstract class TextChangeWatcher implements TextWatcher {

    private StringBuilder old = new StringBuilder();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // A new StringBuilder copies the characters, so later edits to s do not change the saved
        // text.
        old = new StringBuilder(s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged(s, old);
    }

    /**
     * @param s   the text after the change
     * @param old the text before it
     */
    protected abstract void onTextChanged(Editable s, StringBuilder old);
}
