/*
 * Screen side of a mobile-binding flow driven by BindPresenter. The presenter reads the mobile,
 * SMS code and password through the getters and calls back to show the countdown, hide loading,
 * report success or close. The send-code button starts disabled and is enabled only while the
 * mobile input reports itself valid. Both buttons go through one onClick, and needsLogin returns
 * true.
 */
package com.cydarex.jyh.ui.user.binds;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.user.binds.presenter.BindPresenter;
import com.cydarex.jyh.ui.user.binds.presenter.BindPresenterImpl;
import com.cydarex.jyh.ui.user.binds.view.BindMobileView;
import com.cydarex.jyh.ui.view.CountDownButton;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;

/**
 * 绑定手机 (procedure 2353): binds a mobile, checked by SMS code, and a password to the
 * logged-in member; finishes with RESULT_OK.
 */
public class BindMobileAcitivity extends BaseActivity implements BindMobileView, View.OnClickListener {

    private BindPresenter presenter;
    private CustomInputText mobileInput;
    private CountDownButton sendCodeButton;
    private CustomInputText codeInput;
    private CustomInputText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        presenter = new BindPresenterImpl(this, this);
        mobileInput = (CustomInputText) findViewById(R.id.cit_mobile);
        sendCodeButton = (CountDownButton) findViewById(R.id.cdbtn_numbercode);
        codeInput = (CustomInputText) findViewById(R.id.cit_numbercode);
        passwordInput = (CustomInputText) findViewById(R.id.cit_password);
        // Disabled so no code can be requested before the mobile input first reports valid; the
        // listener below then keeps the button in step with validity.
        sendCodeButton.setEnabled(false);
        mobileInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean toggled) {
                sendCodeButton.setEnabled(toggled);
            }
        });
        sendCodeButton.setOnClickListener(this);
        findViewById(R.id.btn_bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; any other view given this listener is ignored.
        switch (v.getId()) {
            case R.id.cdbtn_numbercode:
                presenter.requestSmsCode();
                break;
            case R.id.btn_bind:
                presenter.submitBind();
                break;
        }
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * Strips every space, so "123 4567 8901" is returned as "12345678901".
     */
    @Override
    public String getMobile() {
        // Without the spaces the input shows between digit groups.
        return mobileInput.getText().toString().replaceAll(" ", "");
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return codeInput.getText().toString();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
        // Called on a failed code request: the button comes back for another request.
        sendCodeButton.setEnabled(true);
    }

    @Override
    public void onBindSuccess() {
        // The result is set before finish so the starting activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCountdown() {
        sendCodeButton.setCountDownState(true, getString(R.string.again_gain_sms));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The tag is ignored: every request shares the single loading indicator inherited from
     * BaseActivity.
     */
    @Override
    public void showProgress(String tag) {
        showLoading();
    }

    @Override
    public void dismissProgress(String tag) {
        dismissLoading();
    }

    /**
     * Unlike onBindSuccess, finishes without setting a result.
     */
    @Override
    public void close() {
        finish();
    }
}
