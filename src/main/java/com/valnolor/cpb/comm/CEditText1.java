/*
 * Wraps one EditText in a LinearLayout so a password field can be placed in layouts, while callers
 * reach its hint, text, watchers and editor actions through this view. The inner field is built in
 * code rather than inflated.
 */
package com.valnolor.cpb.comm;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Password box: a single-line hidden EditText filling this view.
 */
public class CEditText1 extends LinearLayout {

    public EditText editText;

    public CEditText1(Context context) {
        // Delegates with null attributes, so creation from code and from XML builds the same
        // field.
        this(context, null);
    }

    public CEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // IME_ACTION_DONE shows a done key on the keyboard, and pressing it reaches the listener
        // given to setActionListener.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public Editable getText() {
        return editText.getText();
    }
}
