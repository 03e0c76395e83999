/*
 * Collects an investment amount for one plan and hands it to the agreement page. The activity
 * builds a ProjectInvestmentInfo view model from the "plan_id" extra and binds it to the layout.
 * Every onResume reloads the limits, the unraised amount and the balance, and every edit of the
 * amount re-runs the validity check that drives the submit button. A valid amount starts the
 * agreement activity for a result, and a RESULT_OK from it is passed up and closes this page too.
 */
package com.cydarex.jyh.ui.project.investment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.accountCapital.CapitalAccountDepositActivity;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.InvestPreRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding;
import com.cydarex.jyh.vm.BaseViewModel;

import java.math.BigDecimal;

/**
 * 投资: the amount to invest in a raising project, checked against its limits, then the
 * agreement page where it is paid.
 */
public class ProjectInvestmentActivity extends BaseActivity {

    /**
     * Request code for the agreement page; onActivityResult reacts only to this code together with
     * RESULT_OK.
     */
    static final int REQUEST_CODE_AGREEMENT = 1;

    private ProjectInvestmentInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProjectInvestmentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_investment);
        initTitleBar(true);
        // The view model must exist before onResume calls its load; the activity itself is passed
        // in as its page.
        info = new ProjectInvestmentInfo(this, getIntent().getStringExtra("plan_id"));
        binding.setInfo(info);
        // The card is optional: without the record extra it stays empty, while the limits still
        // load by plan id.
        ProjectRecord record = (ProjectRecord) getIntent().getSerializableExtra("project_record");
        if (record != null) {
            binding.projectCard.setDataAndRender(record);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance may have changed on the recharge page.
        info.load();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AGREEMENT && resultCode == RESULT_OK) {
            // Passing RESULT_OK on tells the page that opened this one that the investment went
            // through; any other result leaves this page open for another try.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Always true, so this page is marked as one that needs a logged-in user.
     */
    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * View model bound to the layout. The observable fields feed the views, and the BigDecimal
     * fields hold the parsed limits used for validation. All limits start at zero, which the check
     * reads as no maximum and no step until load fills them.
     */
    public static class ProjectInvestmentInfo extends BaseViewModel {
        public ObservableField<String> projectCastAmount = new ObservableField<>();
        public ObservableField<String> stepOb = new ObservableField<>();
        public ObservableField<String> minAmount = new ObservableField<>();
        public ObservableField<String> investAmount = new ObservableField<>();
        public ObservableField<String> aviBalance = new ObservableField<>();
        /**
         * Both flags start false, so nothing can be submitted before the first successful load.
         */
        public ObservableBoolean submitEnable = new ObservableBoolean(false);
        public ObservableBoolean amountEnable = new ObservableBoolean(false);

        private final String planId;
        private BigDecimal castAmount = BigDecimal.ZERO;
        private BigDecimal min = BigDecimal.ZERO;
        private BigDecimal max = BigDecimal.ZERO;
        private BigDecimal step = BigDecimal.ZERO;

        public ProjectInvestmentInfo(NavPage page, String planId) {
            super(page);
            this.planId = planId;
            // Every change to the typed amount re-runs the check, so the button follows the text
            // without a separate watcher.
            investAmount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    submitEnable.set(isAmountValid());
                }
            });
        }

        public void load() {
            // The "investPreInfo" tag pairs this busy state with the one cleared in onFinish.
            setBusy(true, "investPreInfo");
            ApiRequests.getInvestPreInfo(planId, new NetworkCallback<InvestPreRes>(getPage()) {
                @Override
                public void onFinish() {
                    setBusy(false, "investPreInfo");
                }

                @Override
                public void ok(@NonNull InvestPreRes res) {
                    // Without a body or item, the limits, balance and flags keep their previous
                    // values.
                    if (res.body == null || res.body.item == null) {
                        ToastUtils.show(ResourceUtils.getString(R.string.access_data_failed));
                        return;
                    }
                    set(res.body);
                }

                @Override
                public boolean onCheckError(CheckResult checkResult, InvestPreRes res) {
                    ToastUtils.show(checkResult.errorMsg);
                    return true;
                }

                @Override
                public boolean onHeadError(@NonNull Head head, InvestPreRes res) {
                    ToastUtils.show(head.msg);
                    return true;
                }
            });
        }

        private void set(InvestPreRes.Body body) {
            // castAmount is the amount still to raise, and it caps any investment.
            castAmount = body.item.getUnraisedAmount();
            projectCastAmount.set(castAmount.toPlainString());
            aviBalance.set(body.aviBalance);
            // Without investLimit the old min, max and step are kept, which are zero on the first
            // load, so only the unraised cap and positivity apply.
            if (body.investLimit != null) {
                min = NumberParser.parseDecimal(body.investLimit.minAmount);
                max = NumberParser.parseDecimal(body.investLimit.maxAmount);
                step = NumberParser.parseDecimal(body.investLimit.stepAmount);
                minAmount.set(body.investLimit.minAmount);
                stepOb.set(body.investLimit.stepAmount);
            }
            // Only a raising project with something left to raise takes an amount.
            amountEnable.set("RAISING".equals(body.item.planStatus) && castAmount.signum() > 0);
            // Checked again here because the limits may have changed even though the typed amount
            // did not.
            submitEnable.set(isAmountValid());
        }

        /**
         * The amount starts at the minimum and goes up in steps, up to the maximum and what is
         * left to raise.
         */
        private boolean isAmountValid() {
            // Worked example with min 100, step 50, max 1000 and 800 unraised: 250 passes because
            // 250 − 100 = 150 is a multiple of 50. 220 fails with remainder 20, and 900 fails
            // because it is over 800 even though it is under the max.
            if (!amountEnable.get() || !NumberParser.isNumeric(investAmount.get())) {
                return false;
            }
            BigDecimal amount = NumberParser.parseDecimal(investAmount.get());
            // A max or step of zero or less is read as no limit; with a min of zero the amount
            // must still be positive.
            return amount.compareTo(min) >= 0 && amount.signum() > 0
                    && amount.compareTo(castAmount) <= 0
                    && (max.signum() <= 0 || amount.compareTo(max) <= 0)
                    && (step.signum() <= 0 || amount.subtract(min).remainder(step).signum() == 0);
        }

        public void determine(View view) {
            // The event is logged on every tap, even when the amount is invalid and nothing opens.
            UmengAnalytics.onEvent(GAEvents.PROJECTDETAILS_INVESTMENT.eventId);
            // If the host activity is null, no navigation happens.
            Activity activity = getPage().getHostActivity();
            if (activity != null && isAmountValid()) {
                Intent intent = new Intent(activity, ProjectInvestmentAgreementActivity.class);
                intent.putExtra("plan_id", planId);
                // The raw typed text is passed, not the parsed value, so the agreement page sends
                // exactly what was entered.
                intent.putExtra("invest_amount", investAmount.get());
                // Started for a result from the host activity, so RESULT_OK comes back to its
                // onActivityResult.
                activity.startActivityForResult(intent, REQUEST_CODE_AGREEMENT);
            }
        }

        public void agreement(View view) {
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_INVESTMENT_AGREEMENT.eventId);
            // Opens the same agreement address that the agreement activity's web view loads, in a
            // web page titled with the agreement string.
            view.getContext().startActivity(IntentFactory.createWebViewIntent(WebUrls.getFxInvestUrl(),
                    ResourceUtils.getString(R.string.invest_agreement)));
        }

        public void projectDetail(View view) {
            UmengAnalytics.onEvent(GAEvents.JYH_INVESTMENT_PROJECTCLICK_INVESTMENT_PROJECTCLICK.eventId);
            // Goes to this plan's public detail page.
            view.getContext().startActivity(IntentFactory.createProjectDetailPublicIntent(planId));
        }

        public void recharge(View view) {
            // Example: a typed 500 with a balance of 320 gives an inputMoney of 180.
            Intent intent = new Intent(view.getContext(), CapitalAccountDepositActivity.class);
            intent.putExtra("accountType", "YJR");
            // The suggested top-up is what the amount lacks, as on the create page.
            intent.putExtra("inputMoney", NumberParser.parseDecimal(investAmount.get())
                    .subtract(NumberParser.parseDecimal(aviBalance.get())).toPlainString());
            view.getContext().startActivity(intent);
        }
    }
}
