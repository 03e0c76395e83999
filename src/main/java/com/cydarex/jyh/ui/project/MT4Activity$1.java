package com.cydarex.jyh.ui.project;

import android.text.Editable;

import com.valnolor.comm.text.TextFormatter;
import com.cydarex.jyh.ui.view.CustomInputText;

class MT4Activity$1 extends CustomInputText.ValidatingWatcher {
    final MT4Activity this$0;

    MT4Activity$1(MT4Activity this$0, CustomInputText inputText) {
        inputText.super();
        this.this$0 = this$0;
    }

    @Override
    protected boolean validate(Editable s, CharSequence fullString) {
        // Accepts only eight to twenty characters drawn from ASCII letters, digits and the listed
        // punctuation; spaces and any other character fail validation.
        return TextFormatter.matchesDigitsAndLetters((CharSequence) s.toString(), "^[A-Za-z0-9`~!@#$%^&*()+=|{}':;,\"\\[\\].\\\\<>/\\-_?]{8,20}$");
    }
}
