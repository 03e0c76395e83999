package com.valnolor.cpb.account.accountDetails;

import android.text.Editable;
import android.text.TextUtils;

import com.cydarex.jyh.ui.view.CustomInputText;

class EditNicknameActivity$2 extends CustomInputText.ValidatingWatcher {
    final EditNicknameActivity activity;

    /**
     * The inner-class super call binds this watcher to the given input field, so it validates that
     * field's text only.
     */
    EditNicknameActivity$2(EditNicknameActivity editNicknameActivity, CustomInputText customInputText) {
        this.activity = editNicknameActivity;
        customInputText.super();
    }

    @Override // com.cydarex.jyh.ui.view.CustomInputText.ValidatingWatcher
    protected boolean validate(Editable editable, CharSequence charSequence) {
        // An unchanged nickname fails validation even when it matches the pattern, so resubmitting
        // the current value is rejected.
        String obj = editable.toString();
        // valid only if it matches the nickname pattern and differs from the current nickname
        return EditNicknameActivity.NICKNAME_PATTERN.matcher(obj).matches() && !TextUtils.equals(this.activity.oldNickname, obj);
    }
}
