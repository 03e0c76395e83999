/*
 * Shows the investment agreement in a web view and pays the investment once the trade password is
 * confirmed. The plan id and amount arrive as extras from the investment page, and the confirm
 * button is enabled only while the password input reports itself valid. confirm runs three
 * requests in a chain: fetch a salt, check the password with it, then invest. The busy flag tagged
 * "invest" is raised at the start and lowered on each failure hook or when the invest request
 * finishes. On success the page finishes with RESULT_OK, which the investment page passes on.
 */
package com.cydarex.jyh.ui.project.investment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.domain.account.CheckPayPwd;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.valnolor.cpb.user.login.mode.GetSalt;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.InvestRes;
import com.cydarex.jyh.helper.ResultErrorHelper;
import com.cydarex.jyh.ui.project.investment.binding.InvestmentAgreementBinding;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.ui.view.ToggleListener;
import com.cydarex.jyh.vm.BaseViewModel;

/**
 * 投资协议: the investment agreement; confirming with the trade password agrees to it and pays
 * the amount chosen on the investment page.
 */
public class ProjectInvestmentAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InvestmentAgreementBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_investment_agreement);
        initTitleBar(true);
        // The view model keeps the input view itself and reads its text only when confirm runs.
        final InvestmentAgreementInfo info = new InvestmentAgreementInfo(this, binding.citPassword,
                getIntent().getStringExtra("plan_id"), getIntent().getStringExtra("invest_amount"));
        binding.setInfo(info);
        // The input's validity drives btnEnabled directly, so the button follows every change of
        // the password.
        binding.citPassword.setValidationListener(new ToggleListener() {
            @Override
            public void onToggled(boolean on) {
                info.btnEnabled.set(on);
            }
        });
        // The same agreement address as the link on the investment page.
        binding.webView.loadUrl(WebUrls.getFxInvestUrl(), this);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    public static class InvestmentAgreementInfo extends BaseViewModel {
        /**
         * False until the password input first reports itself valid.
         */
        public ObservableBoolean btnEnabled = new ObservableBoolean(false);

        private final CustomInputText passwordInput;
        private final String planId;
        private final String amount;

        public InvestmentAgreementInfo(NavPage page, CustomInputText passwordInput, String planId, String amount) {
            super(page);
            this.passwordInput = passwordInput;
            this.planId = planId;
            this.amount = amount;
        }

        public void confirm(View view) {
            UmengAnalytics.onEvent(GAEvents.PROJECTDETAILS_INVESTMENT_VALNOLOR.eventId);
            // The password is read once per tap; later edits do not affect the running request
            // chain.
            final String password = passwordInput.getText().toString();
            // Busy is set once here and cleared by the failure hooks of each step or by onFinish
            // of invest, so it covers all three requests.
            setBusy(true, "invest");
            ApiRequests.getSalt(new NetworkCallback<GetSalt>(getPage()) {
                @Override
                public void ok(@NonNull GetSalt res) {
                    // Only a successful salt reply moves on; the salt goes with the password to
                    // the check.
                    checkPassword(password, res.body.salt);
                }

                @Override
                public void onError(Exception e) {
                    setBusy(false, "invest");
                    // Busy is cleared before the default error handling runs.
                    super.onError(e);
                }

                @Override
                public boolean onHeadError(@NonNull Head head, GetSalt res) {
                    setBusy(false, "invest");
                    return super.onHeadError(head, res);
                }
            });
        }

        private void checkPassword(String password, String salt) {
            ApiRequests.checkPayPwd(password, salt, new NetworkCallback<CheckPayPwd>(getPage()) {
                @Override
                public void ok(@NonNull CheckPayPwd res) {
                    // A correct password leads straight to invest, and busy stays set across the
                    // hand-off.
                    invest();
                }

                @Override
                public boolean onCheckError(CheckResult checkResult, CheckPayPwd res) {
                    setBusy(false, "invest");
                    ToastUtils.show(checkResult.errorMsg);
                    return true;
                }

                @Override
                public boolean onHeadError(@NonNull Head head, CheckPayPwd res) {
                    setBusy(false, "invest");
                    ToastUtils.show(head.msg);
                    return true;
                }

                @Override
                public void onError(Exception e) {
                    setBusy(false, "invest");
                    super.onError(e);
                }
            });
        }

        private void invest() {
            // The third argument is passed as null.
            ApiRequests.invest(planId, amount, null, new NetworkCallback<InvestRes>(getPage()) {
                @Override
                public void onFinish() {
                    // The invest step clears busy in onFinish rather than in each of its hooks.
                    setBusy(false, "invest");
                }

                @Override
                public void ok(@NonNull InvestRes res) {
                    ToastUtils.show(ResourceUtils.getString(R.string.invest_successfully));
                    // On success the host page closes with RESULT_OK; if the host is already gone,
                    // only the toast shows.
                    Activity activity = getPage().getHostActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }

                @Override
                public boolean onCheckError(CheckResult checkResult, InvestRes res) {
                    // The pay-password address comes from the reply body when there is one;
                    // otherwise null is passed.
                    Activity activity = getPage().getHostActivity();
                    if (activity != null) {
                        // Codes 2, 3 and 12 lead to binding a mobile, real name or a pay password.
                        ResultErrorHelper.showErrorLegacy(activity, checkResult, res.body == null ? null : res.body.setPayPwdUrl);
                    }
                    return true;
                }

                @Override
                public boolean onHeadError(@NonNull Head head, InvestRes res) {
                    ToastUtils.show(head.msg);
                    return true;
                }
            });
        }
    }
}
