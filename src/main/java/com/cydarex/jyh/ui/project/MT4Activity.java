/*
 * Lets a logged-in member set a new password for a trade account whose number is fetched at start
 * through FirmAccountOpenHelper. The password field validates against a pattern, and its
 * validation listener turns the submit button on or off. Submitting runs two requests in order:
 * getSalt first, then resetIncubatorPwd with the password, the salt and the stored account number.
 * A loading dialog tagged "restPwd" is shown before the first request. It is dismissed when the
 * first request fails or when the second one finishes. On success a toast shows the account number
 * and the screen closes.
 */
package com.cydarex.jyh.ui.project;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.incubator.CheckFirmAccountRes;
import com.valnolor.cpb.domain.incubator.IncuResetPwdRes;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.callback.ResultCallback;
import com.cydarex.jyh.helper.FirmAccountOpenHelper;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;

/**
 * MT4交易: sets the password the FOREX trade account logs in to MT4 with.
 */
public class MT4Activity extends BaseActivity {

    Button submitButton;
    private CustomInputText passwordInput;
    /**
     * Filled by the checkFirmAccount callback. It is used both in the reset request and as the
     * fallback number in the success toast.
     */
    private String tradeAccountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt4);
        initTitleBar(true);
        submitButton = (Button) findViewById(R.id.btn_submit);
        passwordInput = (CustomInputText) findViewById(R.id.cit_password);
        passwordInput.setOverrideValidWatcher(passwordInput.new ValidatingWatcher() {
            @Override
            protected boolean validate(Editable s, CharSequence fullString) {
                // Accepts only eight to twenty characters drawn from ASCII letters, digits and
                // the listed punctuation; spaces and any other character fail validation.
                return TextFormatter.matchesDigitsAndLetters(s.toString(), "^[A-Za-z0-9`~!@#$%^&*()+=|{}':;,\"\\[\\].\\\\<>/\\-_?]{8,20}$");
            }
        });
        passwordInput.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean on) {
                // The submit button follows the toggle directly, so it is enabled only while the
                // toggle is on.
                submitButton.setEnabled(on);
            }
        });
        // The button starts disabled, so nothing can be submitted before the field first passes
        // validation.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                submit(passwordInput.getText().toString());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The password belongs to the member's FOREX trade account; without one the member is
        // asked to open it.
        FirmAccountOpenHelper.checkFirmAccount(this, new ResultCallback<CheckFirmAccountRes>() {
            @Override
            public void onResult(CheckFirmAccountRes response) {
                tradeAccountId = response.body.lvExtAccNo;
            }
        });
    }

    private void submit(final String password) {
        // The tag "restPwd" matches every dismissLoading call below, which is how each of them
        // closes this same dialog.
        LoadingDialogManager.showLoading(this, "restPwd");
        ApiRequests.getSalt(new NetworkCallback<GetSalt>(this) {
            @Override
            public void ok(@NonNull GetSalt res) {
                // The dialog stays up here, because the reset request that now starts closes it in
                // its onFinish.
                resetPassword(password, res.body.salt);
            }

            @Override
            public void onError(Exception e) {
                // The dialog is dismissed before delegating, because the reset request that would
                // otherwise close it never starts.
                LoadingDialogManager.dismissLoading(MT4Activity.this, "restPwd");
                super.onError(e);
            }

            @Override
            public boolean onHeadError(@NonNull Head head, GetSalt res) {
                LoadingDialogManager.dismissLoading(MT4Activity.this, "restPwd");
                return super.onHeadError(head, res);
            }
        });
    }

    private void resetPassword(String password, String salt) {
        ApiRequests.resetIncubatorPwd(password, salt, tradeAccountId, "100010", new NetworkCallback<IncuResetPwdRes>(this) {
            @Override
            public void onFinish() {
                // Closes the dialog opened in submit, ending the two-request chain whatever the
                // reset's outcome.
                LoadingDialogManager.dismissLoading(MT4Activity.this, "restPwd");
            }

            @Override
            public void ok(@NonNull IncuResetPwdRes res) {
                // When the body is missing, the message falls back to the locally stored account
                // number.
                ToastUtils.show(getString(R.string.mt4_password_set, res.body == null ? tradeAccountId : res.body.accountNo));
                finish();
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, IncuResetPwdRes res) {
                // Shows the check message itself and returns true, instead of delegating to super
                // as the salt callback does.
                ToastUtils.show(checkResult.errorMsg);
                return true;
            }

            @Override
            public boolean onHeadError(@NonNull Head head, IncuResetPwdRes res) {
                ToastUtils.show(head.msg);
                return true;
            }
        });
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}
