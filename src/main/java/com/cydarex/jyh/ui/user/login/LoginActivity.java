/*
 * Login screen driven by LoginPresenter: the activity forwards clicks, credentials and unhandled
 * results to it and acts on its callbacks. The mobile field's dropdown is filled from
 * PhoneNumCache, and checkSafety runs once at creation. startActivity is overridden, so every
 * plain start from this activity waits for a result under REQUEST_GESTURE. goToMain finishes the
 * flow: it saves the member's EncInfo, registers the push client, and opens the next page through
 * super.startActivity.
 */
package com.cydarex.jyh.ui.user.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valnolor.comm.sqlite.PhoneNumCache;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.user.login.adapter.MobileHistoryAdapter;
import com.valnolor.cpb.util.ValidationUtils;
import com.cydarex.jyh.GTPushReceiver;
import com.cydarex.jyh.databinding.FragmentLoginBinding;
import com.cydarex.jyh.helper.EncInfo;
import com.cydarex.jyh.model.ProcedureNavigator;
import com.cydarex.jyh.ui.user.login.presenter.LoginPresenter;
import com.cydarex.jyh.ui.user.login.presenter.LoginPresenterImpl;
import com.cydarex.jyh.ui.user.login.view.LoginView;
import com.cydarex.jyh.ui.user.register.RegisterActivity;

/**
 * 登录界面: mobile and password, WeChat or Weibo. Started for result (LoginFlow, request code
 * 1025); after a login it starts the intent in the extra "next_page", if any, and finishes with
 * RESULT_OK.
 */
public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener {

    /**
     * Request codes that onActivityResult handles itself, together with 2306; any other code is
     * handed to the presenter.
     */
    private static final int REQUEST_REGISTER = 1;
    private static final int REQUEST_GESTURE = 2;

    private FragmentLoginBinding binding;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MobileHistoryAdapter<String> mobileHistory = new MobileHistoryAdapter<>();
        mobileHistory.setItems(PhoneNumCache.getInstance(this).getPhoneNums());
        binding.actMobile.setAdapter(mobileHistory);

        binding.ivClose.setOnClickListener(this);
        binding.ibMobileClear.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnResetpassword.setOnClickListener(this);
        binding.ibWeixin.setOnClickListener(this);
        binding.ibWeibo.setOnClickListener(this);

        presenter = new LoginPresenterImpl(this);
        presenter.checkSafety();
    }

    @Override
    public void onClick(View v) {
        // Compared by identity with the bound views, so only these seven views are handled; a
        // click from any other view does nothing.
        if (v == binding.btnLogin) {
            // Sent as typed, spaces included; unlike goToForgetPassword, nothing is stripped here.
            presenter.login(binding.actMobile.getText().toString(), binding.passowrdInputText.getText().toString());
        } else if (v == binding.btnRegister) {
            goToRegister();
        } else if (v == binding.btnResetpassword) {
            goToForgetPassword();
        } else if (v == binding.ibWeixin) {
            presenter.loginWeChat();
        } else if (v == binding.ibWeibo) {
            presenter.loginWeibo();
        } else if (v == binding.ibMobileClear) {
            binding.actMobile.setText("");
        } else if (v == binding.ivClose) {
            finish();
        }
    }

    /**
     * The presenter opens the gesture screen here after a login; the login ends when that screen
     * reports success (onActivityResult).
     */
    @Override
    public void startActivity(Intent intent) {
        // Every startActivity call made on this activity, by any caller, becomes a result request
        // with code REQUEST_GESTURE. That is why goToMain calls super to bypass it.
        startActivityForResult(intent, REQUEST_GESTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GESTURE:
                if (resultCode == RESULT_OK) {
                    // Any result other than RESULT_OK leaves this screen open.
                    goToMain();
                }
                break;
            case REQUEST_REGISTER:
                // The registered mobile comes back to be logged in with.
                if (resultCode == RESULT_OK && data != null) {
                    binding.actMobile.setText(ValidationUtils.formatMobile(data.getStringExtra("mobile")));
                    // Focus moves to the password so only it remains to be typed.
                    binding.passowrdInputText.getEditText().requestFocus();
                }
                break;
            case 2306:
                // Password reset: the member logs in with the new password.
                break;
            default:
                // Codes other than the three above go to the presenter unchanged.
                presenter.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void goToMain() {
        // The member's gesture lock record becomes the current one, and the push client id is
        // registered for the member.
        EncInfo.loadFor(AccountManager.getMemberId()).save();
        GTPushReceiver.registerPushClient(this);
        // null when the extra was not given; the activity then only sets its result and finishes.
        Intent next = getIntent().getParcelableExtra("next_page");
        if (next != null) {
            // super skips the override above, so this start is not tied to REQUEST_GESTURE and no
            // result comes back for it.
            super.startActivity(next);
        }
        // Set before finish, so the caller gets RESULT_OK whether or not a next page was opened.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void goToForgetPassword() {
        Bundle params = new Bundle();
        // Spaces removed, e.g. "123 4567 8901" becomes "12345678901"; an empty field adds no
        // "mobile" key at all.
        String mobile = binding.actMobile.getText().toString().replaceAll(" ", "");
        if (!TextUtils.isEmpty(mobile)) {
            params.putString("mobile", mobile);
        }
        ProcedureNavigator.startProcedure(this, 2306, params);
    }

    @Override
    public void goToRegister() {
        // Calls startActivityForResult directly, so the override's REQUEST_GESTURE code does not
        // apply here.
        startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_REGISTER);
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
