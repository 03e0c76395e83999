/*
 * The submit click reads both inputs and checks them in a fixed order, stopping at the first rule
 * that fails with its own toast. Only input that passes every check reaches changePassword. That
 * method sends both passwords and, on success, sets RESULT_OK and closes. The result lets the
 * screen that started this one tell a completed change from a back press.
 */
package com.valnolor.cpb.account.securityCenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.ModifyPwd;
import com.valnolor.cpb.util.ValidationUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.CustomInputText;

/**
 * 修改交易密码 (procedure 2307): the current password and a new one; finishes with RESULT_OK once
 * changed.
 */
public class ChangeTradePwdActivity extends BaseActivity implements View.OnClickListener {

    private CustomInputText oldPasswordInput;
    private CustomInputText newPasswordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_trade_pwd);
        initTitleBar(true);
        oldPasswordInput = (CustomInputText) findViewById(R.id.cit_old_password);
        newPasswordInput = (CustomInputText) findViewById(R.id.cit_new_password);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onClick(View v) {
        String oldPassword = oldPasswordInput.getText().toString();
        String newPassword = newPasswordInput.getText().toString();
        // Both fields must be non-empty; the old password gets no other check here, and every rule
        // after this one applies only to the new password.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            ToastUtils.show(getString(R.string.trade_pwd_cant_null));
        } else if (!ValidationUtils.hasValidCharset(newPassword)) {
            ToastUtils.show(getString(R.string.pwd_trade_prompt1));
        } else if (!ValidationUtils.hasValidLength(newPassword)) {
            ToastUtils.show(getString(R.string.pwd_trade_prompt2));
        } else if (ValidationUtils.isAllSameChar(newPassword)) {
            ToastUtils.show(getString(R.string.character_same_no));
        } else if (ValidationUtils.isSequential(newPassword)) {
            ToastUtils.show(getString(R.string.number_serial_no));
        } else {
            changePassword(oldPassword, newPassword);
        }
    }

    private void changePassword(String oldPassword, String newPassword) {
        showLoading();
        ApiRequests.modifyPwd(new NetworkCallback<ModifyPwd>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void ok(@NonNull ModifyPwd res) {
                ToastUtils.show(getString(R.string.trade_pwd_changed));
                // Set before finish so the caller receives RESULT_OK; leaving by back keeps the
                // default RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, ModifyPwd res) {
                // A failed check shows the server's message and keeps the screen open with the
                // inputs as typed, so the user can correct them and submit again.
                ToastUtils.show(checkResult.errorMsg);
                return true;
            }
        }, oldPassword, newPassword);
    }
}
