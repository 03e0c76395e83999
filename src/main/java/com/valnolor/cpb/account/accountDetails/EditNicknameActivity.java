/*
 * Edits the member's nickname. A custom watcher on the input marks it valid only when the text
 * matches NICKNAME_PATTERN and differs from the current nickname. Submit sends a valid value,
 * copies it into the session on success, and finishes with RESULT_OK. Server check errors are
 * shown as a toast and leave the screen open.
 */
package com.valnolor.cpb.account.accountDetails;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.NickNameMyAccountRes;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.CustomInputText;

import java.util.regex.Pattern;

/**
 * 修改昵称: the current nickname comes in extra "nickname"; a new one that fits
 * NICKNAME_PATTERN is sent, and the screen finishes with RESULT_OK.
 */
public class EditNicknameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Accepts 2 to 16 characters, each a CJK ideograph in the given range, an ASCII letter, a
     * digit or an underscore. For example "ab" matches, while "a" or "a b" do not.
     */
    static final Pattern NICKNAME_PATTERN = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_]{2,16}$");

    String oldNickname;
    private CustomInputText nicknameInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
        initTitleBar(true);
        oldNickname = getIntent().getStringExtra("nickname");
        nicknameInput = (CustomInputText) findViewById(R.id.cit_nickname);
        nicknameInput.setOverrideValidWatcher(nicknameInput.new ValidatingWatcher() {
            @Override
            protected boolean validate(Editable editable, CharSequence charSequence) {
                // An unchanged nickname fails validation even when it matches the pattern, so
                // resubmitting the current value is rejected.
                String obj = editable.toString();
                // valid only if it matches the nickname pattern and differs from the current nickname
                return NICKNAME_PATTERN.matcher(obj).matches() && !TextUtils.equals(oldNickname, obj);
            }
        });
        // The text is set after the watcher is installed, so the starting value is validated too.
        // Because it equals oldNickname, the field starts out invalid.
        nicknameInput.setText(oldNickname);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The validity comes from the watcher above, so an untouched or unchanged field stops here
        // with a toast.
        if (!nicknameInput.getValidity()) {
            ToastUtils.show(getString(R.string.nickname_invalid));
            return;
        }
        // Kept final so the callback can write the exact submitted value into the session.
        final String nickname = nicknameInput.getText().toString();
        showLoading();
        ApiRequests.setNickName(new NetworkCallback<NickNameMyAccountRes>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void ok(@NonNull NickNameMyAccountRes res) {
                AccountManager.AccountSession session = AccountManager.getSession();
                if (session != null) {
                    // Only the local session is changed; the caller refreshes its own display when
                    // it sees RESULT_OK.
                    session.nickname = nickname;
                }
                ToastUtils.show(getString(R.string.nickname_changed));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, NickNameMyAccountRes res) {
                ToastUtils.show(checkResult.errorMsg);
                return true;
            }
        }, nickname);
    }
}
