/*
 * Registration screen whose RegisterPresenter reads the phone, SMS code and password through the
 * getters and reports back through the view callbacks. Each input's validation listener stores a
 * flag, and the register button is enabled only while all three flags hold. The send-code button
 * follows the mobile flag alone. Both ways back to login, a finished registration and the
 * presenter's goToLogin, go through backToLogin. backToLogin finishes with RESULT_OK and a mobile.
 */
package com.cydarex.jyh.ui.user.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.user.login.mode.RegisteredJyhRes;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.register.presenter.RegisterPresenter;
import com.cydarex.jyh.ui.user.register.presenter.RegisterPresenterImpl;
import com.cydarex.jyh.ui.user.register.view.RegisterView;
import com.cydarex.jyh.ui.view.CountDownButton;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;

/**
 * 注册界面, opened from login for result: RESULT_OK carries the registered (or already
 * registered) mobile in the extra "mobile".
 */
public class RegisterActivity extends BaseActivity implements RegisterView, View.OnClickListener {

    private RegisterPresenter presenter;
    private CustomInputText mobileInput;
    private CountDownButton sendCodeButton;
    private CustomInputText codeInput;
    private CustomInputText passwordInput;
    private Button registerButton;

    /**
     * All start false and change only when an input's listener reports a new state.
     */
    private boolean mobileValid;
    private boolean codeValid;
    private boolean passwordValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        presenter = new RegisterPresenterImpl(this);

        mobileInput = (CustomInputText) findViewById(R.id.cit_mobile);
        sendCodeButton = (CountDownButton) findViewById(R.id.cdbtn_numbercode);
        codeInput = (CustomInputText) findViewById(R.id.cit_numbercode);
        passwordInput = (CustomInputText) findViewById(R.id.cit_password);
        registerButton = (Button) findViewById(R.id.btn_register);
        sendCodeButton.setEnabled(false);
        mobileInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean toggled) {
                // Each listener stores its flag before updating the button, since
                // updateRegisterButton reads all three.
                mobileValid = toggled;
                sendCodeButton.setEnabled(toggled);
                updateRegisterButton();
            }
        });
        codeInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean toggled) {
                codeValid = toggled;
                updateRegisterButton();
            }
        });
        passwordInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean toggled) {
                passwordValid = toggled;
                updateRegisterButton();
            }
        });
        sendCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    private void updateRegisterButton() {
        // E.g. mobile valid, code valid, password invalid gives false; any one failing input
        // disables registration.
        registerButton.setEnabled(mobileValid && codeValid && passwordValid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cdbtn_numbercode:
                presenter.sendSmsCode();
                break;
            case R.id.btn_register:
                presenter.register();
                break;
        }
    }

    @Override
    public String getPhone() {
        // Returned as typed, spaces included; goToLogin strips them before passing the mobile
        // back.
        return mobileInput.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return codeInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    @Override
    public void showSmsCodeSent() {
        sendCodeButton.setCountDownState(true, getString(R.string.again_gain_sms));
    }

    @Override
    public void resetSmsInput() {
        sendCodeButton.resetCountDown();
        // After a reset, the button is enabled only if the current mobile is still valid, the same
        // state the mobile listener would set.
        sendCodeButton.setEnabled(mobileValid);
    }

    @Override
    public void goToLogin() {
        // Spaces removed so LoginActivity receives the plain number; it formats the number again
        // for display.
        backToLogin(getPhone().replaceAll(" ", ""));
    }

    @Override
    public void changePhoneNumber() {
        mobileInput.setText("");
        // Focus returns to the emptied field so a different number can be typed.
        mobileInput.getEditText().requestFocus();
    }

    @Override
    public void onRegistered(RegisteredJyhRes response) {
        // This mobile comes from the server response, not from the input.
        backToLogin(response.body.mobile);
    }

    private void backToLogin(String mobile) {
        // The "mobile" extra is how the number reaches LoginActivity, which reads it under
        // REQUEST_REGISTER.
        setResult(RESULT_OK, new Intent().putExtra("mobile", mobile));
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showProgress(String tag) {
        showLoading();
    }

    @Override
    public void dismissProgress(String tag) {
        dismissLoading();
    }

    @Override
    public void close() {
        finish();
    }
}
