/*
 * Lets the member move money into or out of one capital account. onCreate reads the extras and
 * then loads a note: the deposit limit, or the available withdraw amount. Submitting sends the
 * typed amount, and on success the returned cashier url opens in a web pay screen while this
 * screen finishes. In both requests a check error is shown through ResultErrorHelper, together
 * with a set-pay-password url when the body has one.
 */
package com.valnolor.cpb.account.accountCapital;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.account.AvilableWithdrawRes;
import com.valnolor.cpb.domain.account.DepositPromptRes;
import com.valnolor.cpb.domain.account.URLPathResponse;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.ResultErrorHelper;

/**
 * Deposit into (or, with extra "withdraw", withdraw from) the capital account of extra
 * "accountType"; extra "inputMoney" proposes an amount. The cashier page then opens in
 * WebViewPayActivity.
 */
public class CapitalAccountDepositActivity extends BaseActivity implements View.OnClickListener {

    private String accountType;
    private boolean withdraw;
    private EditText amountInput;
    private TextView noteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_account_deposit);
        initTitleBar(true);
        accountType = getIntent().getStringExtra("accountType");
        // The flag chosen here decides the title, which note is loaded and which submit request is
        // sent.
        withdraw = getIntent().getBooleanExtra("withdraw", false);
        setTitle(withdraw ? R.string.capital_withdraw : R.string.capital_deposit);
        amountInput = (EditText) findViewById(R.id.et_amount);
        noteView = (TextView) findViewById(R.id.tv_note);
        String inputMoney = getIntent().getStringExtra("inputMoney");
        // A proposed amount is pre-filled only when it is non-empty and parses above zero. For
        // example "100" is filled in, while "0" or "-5" leave the field blank.
        if (!TextUtils.isEmpty(inputMoney) && NumberParser.parseDecimal(inputMoney).signum() > 0) {
            amountInput.setText(inputMoney);
        }
        findViewById(R.id.btn_submit).setOnClickListener(this);
        // Only one note request is made, matching the mode. The other note endpoint is never
        // called.
        if (withdraw) {
            loadAvailableWithdraw();
        } else {
            loadDepositPrompt();
        }
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    private void loadDepositPrompt() {
        ApiRequests.getDepositPrompt(new NetworkCallback<DepositPromptRes>(this) {
            @Override
            public void ok(@NonNull DepositPromptRes res) {
                if (res.body != null) {
                    // Nothing is shown when the response has no body.
                    noteView.setText(res.body.maxLimitNote);
                }
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, DepositPromptRes res) {
                // The url passed along is null when the response has no body, so the helper gets
                // only the check result.
                ResultErrorHelper.showErrorLegacy(CapitalAccountDepositActivity.this, checkResult,
                        res.body == null ? null : res.body.setPwdPayUrl);
                return true;
            }
        }, accountType);
    }

    private void loadAvailableWithdraw() {
        ApiRequests.getAvailableWithdraw(new NetworkCallback<AvilableWithdrawRes>(this) {
            @Override
            public void ok(@NonNull AvilableWithdrawRes res) {
                if (res.body != null) {
                    // The amount is formatted into a string resource rather than shown raw.
                    noteView.setText(getString(R.string.capital_available_withdraw, res.body.avilableWithdraw));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A new callback is built for each click. onFinish dismisses the loading shown below,
        // after both success and error.
        NetworkCallback<URLPathResponse> callback = new NetworkCallback<URLPathResponse>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void ok(@NonNull URLPathResponse res) {
                // res.body is read without a null check, so a successful response must carry a
                // body. The screen finishes so that back does not return to it.
                startActivity(IntentFactory.createWebViewPayIntent(res.body.url));
                finish();
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, URLPathResponse res) {
                ResultErrorHelper.showErrorLegacy(CapitalAccountDepositActivity.this, checkResult,
                        res.body == null ? null : res.body.setPayPwdUrl);
                return true;
            }
        };
        // The loading indicator goes up before the request and comes down in onFinish.
        showLoading();
        if (withdraw) {
            // The typed text is sent as it stands, with no local check of format or sign.
            ApiRequests.withdraw(callback, amountInput.getText().toString(), accountType);
        } else {
            ApiRequests.deposit(callback, amountInput.getText().toString(), accountType);
        }
    }
}
