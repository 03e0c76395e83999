/*
 * View model for the money part of a project creation form. The user types a lead amount in RMB or
 * dollars, and an exchange rate converts it into the other currency. Property callbacks on
 * leadInvestMoney, exchangeRate and isRaiseMode recompute the converted and accepted amounts
 * whenever any of them changes. The RMB amount is kept in leadInvestChyBD, which
 * checkLeadMoneyValid, updateProjectParametersMoney and the deposit intent all read. The available
 * balance comes from a server request that runs while a refresh icon spins, and a successful reply
 * swaps the refresh control for a charge control.
 */
package com.cydarex.jyh.vm.projectsCreate;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.account.accountCapital.CapitalAccountDepositActivity;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.account.PromptsRes;
import com.valnolor.cpb.domain.incubator.ProjectCreateParameters;
import com.valnolor.cpb.navigation.NavPage;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.callback.ResultCallback;
import com.cydarex.jyh.domain.tradeAccount.FnAccountDetailRes;
import com.cydarex.jyh.model.PromptsCache;
import com.cydarex.jyh.vm.BaseViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ProjectMoneyInfo extends BaseViewModel {

    public ObservableField<CharSequence> leadInvestMoney = new ObservableField<>(); // 领投金额
    public ObservableField<CharSequence> transformedLeadInvestMoney = new ObservableField<>();
    /**
     * Lead amount always in RMB, whichever currency is being typed; zero until input arrives or
     * after the input is cleared.
     */
    private BigDecimal leadInvestChyBD = BigDecimal.ZERO;

    public ObservableField<CharSequence> inputCurrency = new ObservableField<>(); // 币种的单位
    public ObservableField<CharSequence> transformedCurrency = new ObservableField<>();

    /**
     * True while the user types RMB; only switchMoneyUnit flips it, and only when
     * exchangeSwitchEnable is set.
     */
    private boolean isInputLeadMoneyCHY = true;
    /**
     * Also sets the scale written into the parameters (2 when enabled, 0 when not) and whether
     * checkLeadMoneyValid demands a whole number.
     */
    private boolean exchangeSwitchEnable = false;
    private ObjectAnimator switchCurrencyAnimator;

    public ObservableField<CharSequence> exchangeRate = new ObservableField<>();  // 汇率
    private BigDecimal exchangeRateBD = BigDecimal.ZERO;

    public ObservableField<CharSequence> availableBalance = new ObservableField<>();   // 可用余额的值
    private BigDecimal avaBalanceBD = BigDecimal.ZERO;

    public ObservableBoolean isChargeVisible = new ObservableBoolean(false);
    public ObservableBoolean isRefreshVisible = new ObservableBoolean(true);
    private ObjectAnimator refreshBalanceAnimator;

    public ObservableField<CharSequence> leadMoneyLimitPrompt = new ObservableField<>(); // 领投金额的提示限制
    /**
     * Default limits in RMB; setLeadInvestChyPrompt replaces them with non-empty values from
     * PromptsCache.
     */
    private BigDecimal leadMoneyMaxLimitBD = BigDecimal.valueOf(50000);
    private BigDecimal leadMoneyMinLimitBD = BigDecimal.valueOf(1000);

    public ObservableField<CharSequence> acceptedInvestMoney = new ObservableField<>();

    public ObservableBoolean isSlipBtnEnabled = new ObservableBoolean(true);
    public ObservableBoolean isSlipBtnChecked = new ObservableBoolean(false);
    /**
     * Private and set only through updateProjectMode; its callback refreshes acceptedInvestMoney.
     */
    private ObservableBoolean isRaiseMode = new ObservableBoolean(false);
    /**
     * Default text for showSlipClickedPrompt, replaced by any non-empty message passed to
     * updateOnlyRaiseEnabledPrompt.
     */
    private String onlyRaiseEnabledMsg = ResourceUtils.getString(R.string.exist_run_project_cannot_create_non_raise_anymore);
    private ResultCallback<Boolean> onSlipButtonStateChangedListener;

    private BaseActivity activity;

    /**
     * Matches digits only, so the plain string of any amount with a decimal point fails.
     */
    private static final String REGEXP_WHOLE_NUMBER = "[0-9]*";


    public ProjectMoneyInfo(NavPage nav, BaseActivity ctx) {
        super(nav);
        this.activity = ctx;

        transformedLeadInvestMoney.set("--");
        inputCurrency.set(ResourceUtils.getString(R.string.rmb));
        transformedCurrency.set(ResourceUtils.getString(R.string.currency_dollar));
        // The rate is still zero here, but input starts in RMB, so the RMB prompt is built and it
        // does not need the rate.
        updateLeadInvestPrompt();

        leadInvestMoney.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                // 最多保留两位小数
                if (leadInvestMoney.get().toString().matches("[0-9]*(\\.)[0-9]{3,}")) {
                    String temp = leadInvestMoney.get().toString();
                    temp = temp.substring(0, temp.indexOf(".") + 3);
                    leadInvestMoney.set(temp);
                }
                // Conversion must run first, because in dollar mode updateAcceptedInvestMoney
                // reads the converted text.
                ProjectMoneyInfo.this.updateLeadInvestMoney();
                ProjectMoneyInfo.this.updateAcceptedInvestMoney();
            }
        });
        isRaiseMode.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                ProjectMoneyInfo.this.updateAcceptedInvestMoney();
            }
        });
        exchangeRate.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                ProjectMoneyInfo.this.updateLeadInvestMoney();
                ProjectMoneyInfo.this.updateAcceptedInvestMoney();
            }
        });
    }

    /**
     * The decimal is parsed before the field is set, because setting the field fires the callback
     * that converts with exchangeRateBD.
     */
    public void updateExchangeRate(String exchangeRate) {
        this.exchangeRateBD = NumberParser.parseDecimal(exchangeRate);
        this.exchangeRate.set(exchangeRate);
    }

    // 从服务器获得当前的可用余额
    private void loadAssets(boolean block) {
        // The busy key "qryGetAssets" is released under the same key in onFinish.
        setBusy(block, "qryGetAssets");
        ApiRequests.getFnAccountDetail(new NetworkCallback<FnAccountDetailRes>(getPage()) {
            @Override
            public void ok(@NonNull FnAccountDetailRes r) {
                // A reply without a body or asset section leaves the shown balance as it was.
                if (r.body != null && r.body.accountAsset != null) {
                    String availableAmount = r.body.accountAsset.availableAmount;
                    updateAvaBalance(availableAmount);
                }
            }

            @Override
            public void onFinish() {
                setBusy(false, "qryGetAssets");
                // Stops the endless rotation that refreshBalance started.
                endRefreshBalanceAnimation();
            }
        });
    }

    private void endRefreshBalanceAnimation() {
        if (refreshBalanceAnimator != null && refreshBalanceAnimator.isStarted()) {
            refreshBalanceAnimator.end();
        }
    }

    public void updateAvaBalance(String balanceStr) {
        // Null or empty input shows as "0.00". The "元" suffix is added only to the displayed text,
        // after parsing.
        String str = (balanceStr == null || TextUtils.isEmpty(balanceStr)) ? "0.00" : balanceStr;
        this.avaBalanceBD = NumberParser.parseDecimal(str);
        str = str + "元";
        this.availableBalance.set(str);
        isRefreshVisible.set(false);
        isChargeVisible.set(true);
    }

    private void updateAcceptedInvestMoney() {
        CharSequence temp;
        // The accepted amount shows whichever field holds RMB: the input in RMB mode, or the
        // converted text in dollar mode.
        if (isInputLeadMoneyCHY) {
            temp = leadInvestMoney.get();
        } else {
            temp = transformedLeadInvestMoney.get();
        }
        // Outside raise mode, or when the text is not numeric, the field shows "--".
        if (isRaiseMode.get() && temp != null && NumberParser.isNumeric(temp.toString())) {
            acceptedInvestMoney.set(TextFormatter.formatWithSuffix(temp.toString(), ResourceUtils.getString(R.string.rmb)));
        } else {
            acceptedInvestMoney.set("--");
        }
    }

    private void updateLeadInvestMoney() {
        String temp;
        if (leadInvestMoney.get() == null) {
            temp = "";
        } else {
            temp = leadInvestMoney.get().toString();
        }
        // Conversion needs a rate above zero and non-empty input. With input but no rate, the
        // previous converted text stays as it was and only yuan input updates leadInvestChyBD;
        // empty input resets the display to "--" and leadInvestChyBD to zero.
        if (exchangeRateBD.compareTo(BigDecimal.ZERO) == 1 && !TextUtils.isEmpty(temp)) {
            BigDecimal out;
            if (isInputLeadMoneyCHY) {
                leadInvestChyBD = NumberParser.parseDecimal(temp);
                // e.g. 6850 RMB at rate 6.85 gives 1000.00 dollars, rounded half-even to two
                // decimals.
                out = leadInvestChyBD.divide(exchangeRateBD, 2, RoundingMode.HALF_EVEN);
            } else {
                // e.g. 100 dollars at 6.85 gives 685.00, which is also stored as the RMB amount.
                out = NumberParser.parseDecimal(temp).multiply(exchangeRateBD).setScale(2, RoundingMode.HALF_EVEN);
                leadInvestChyBD = out;
            }
            transformedLeadInvestMoney.set(out.toPlainString());
        } else if (TextUtils.isEmpty(temp)) {
            transformedLeadInvestMoney.set("--");
            leadInvestChyBD = BigDecimal.ZERO;
        } else if (isInputLeadMoneyCHY) {
            leadInvestChyBD = NumberParser.parseDecimal(temp);
        }
    }

    public void updateProjectMode(boolean isRaise) {
        isRaiseMode.set(isRaise);
    }

    public void updateExchangeSwitchEnable(boolean b) {
        this.exchangeSwitchEnable = b;
    }

    public void updateSlipButtonState(boolean checked, boolean enabled) {
        isSlipBtnChecked.set(checked);
        isSlipBtnEnabled.set(enabled);
    }

    public void updateProjectParametersMoney(ProjectCreateParameters parameters) {
        // With the switch off the amount is truncated to whole RMB, e.g. 1234.56 becomes "1234".
        // With it on, cents are kept.
        int scale;
        if (exchangeSwitchEnable)
            scale = 2;
        else
            scale = 0;
        parameters.amount = leadInvestChyBD.setScale(scale, RoundingMode.DOWN).toPlainString();
        // The raise amount always equals the lead amount. The rate is sent as "0" if
        // updateExchangeRate was never called.
        parameters.raiseAmount = parameters.amount;
        parameters.exchangeRate = exchangeRateBD.toPlainString();
    }

    public void switchMoneyUnit(View view) {
        // The analytics event is sent even when switching is disabled.
        UmengAnalytics.onEvent(activity, GAEvents.CREATPROJECT_EXCHANGE.eventId);
        if (exchangeSwitchEnable) {
            // The flag must flip first, because the labels, the cleared amount and the prompt that
            // follow all read it.
            isInputLeadMoneyCHY = !isInputLeadMoneyCHY;
            switchAnimation(view);
            switchCurrency();
            switchLeadMoney();
            updateLeadInvestPrompt();
        }
    }

    private void switchAnimation(View view) {
        // Created once and bound to the first view passed in. Each call rotates that view from 0
        // to 180 degrees again.
        if (switchCurrencyAnimator == null)
            switchCurrencyAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
        switchCurrencyAnimator.setDuration(300);
        switchCurrencyAnimator.start();
    }

    private void switchCurrency() {
        inputCurrency.set(isInputLeadMoneyCHY ? ResourceUtils.getString(R.string.rmb) : ResourceUtils.getString(R.string.currency_dollar));
        transformedCurrency.set(isInputLeadMoneyCHY ? ResourceUtils.getString(R.string.currency_dollar) : ResourceUtils.getString(R.string.rmb));
    }

    private void switchLeadMoney() {
        // ObservableField only notifies when the value changes, so the direct call below still
        // resets the conversion when the field already held empty text.
        leadInvestMoney.set("");
        updateLeadInvestMoney();
    }


    private void updateLeadInvestPrompt() {
        if (isInputLeadMoneyCHY) {
            setLeadInvestChyPrompt();
        } else {
            setLeadInvestUsdPrompt();
        }
    }

    private void setLeadInvestUsdPrompt() {
        // Without a positive rate the prompt keeps its earlier text. e.g. with rate 6.85, the
        // minimum 1000 / 6.85 rounds up to 146 and the maximum 50000 / 6.85 rounds down to 7299,
        // so every amount in that range stays within the RMB limits.
        if (exchangeRateBD.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal minLimitUsd = leadMoneyMinLimitBD.divide(exchangeRateBD, 0, RoundingMode.UP);
            BigDecimal maxLimitUsd = leadMoneyMaxLimitBD.divide(exchangeRateBD, 0, RoundingMode.DOWN);
            String temp = ResourceUtils.getString(R.string.lead_invest_limit_prompt_usd, minLimitUsd.setScale(0, RoundingMode.UP), maxLimitUsd.setScale(0, RoundingMode.DOWN));
            leadMoneyLimitPrompt.set(temp);
        }
    }

    private void setLeadInvestChyPrompt() {
        String maxLimit, minLimit;
        // An empty cached value keeps the current limit, which is also passed to parseDecimal as
        // its second argument.
        PromptsRes.Prompts prompts = PromptsCache.getPrompts();
        maxLimit = prompts.getLdInvestAmountLmtMax();
        minLimit = prompts.getLdInvestAmountLmtMin();
        if (!TextUtils.isEmpty(maxLimit)) {
            leadMoneyMaxLimitBD = NumberParser.parseDecimal(maxLimit, leadMoneyMaxLimitBD);
        }
        if (!TextUtils.isEmpty(minLimit))
            leadMoneyMinLimitBD = NumberParser.parseDecimal(minLimit, leadMoneyMinLimitBD);
        // The minimum is shown with two decimals and the maximum as whole RMB in 万 style, e.g.
        // 50000 shows as "5万".
        String temp = ResourceUtils.getString(R.string.lead_invest_limit_prompt_chy, leadMoneyMinLimitBD.setScale(2, RoundingMode.DOWN).toPlainString(), parseNumToChnStyle(leadMoneyMaxLimitBD.setScale(0, RoundingMode.DOWN)));
        leadMoneyLimitPrompt.set(temp);
    }

    private String parseNumToChnStyle(BigDecimal temp) {
        String outStr;
        // Values of 10000 or more are divided by 10000, truncated and given "万", e.g. 125000
        // becomes "12万"; smaller values such as 9999 are shown as they are.
        if (temp.compareTo(new BigDecimal(10000)) >= 0) {
            outStr = temp.divide(new BigDecimal(10000), 0, RoundingMode.DOWN).toString() + "万";
        } else {
            outStr = temp.toString();
        }
        return outStr;
    }

    public void updateOnlyRaiseEnabledPrompt(String msg) {
        if (!TextUtils.isEmpty(msg))
            this.onlyRaiseEnabledMsg = msg;
    }

    public void showExchangeRatePrompt() {
        DialogUtils.showRemindDialog(activity, ResourceUtils.getString(R.string.prompt_incu_exchange_rate));
    }

    // 充值
    public void toCharge() {
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_RECHARGE.eventId);
        activity.startActivity(toChargeIntent());
    }

    @NonNull
    private Intent toChargeIntent() {
        Intent intent = new Intent(activity, CapitalAccountDepositActivity.class);
        intent.putExtra("accountType", "YJR");
        intent.putExtra("style_back", 2);
        // Prefilled deposit is the shortfall, e.g. lead 5000 minus balance 1200.50 gives
        // "3799.50".
        intent.putExtra("inputMoney", leadInvestChyBD.subtract(avaBalanceBD).toPlainString());
        return intent;
    }

    public void refreshBalance(View view) {
        UmengAnalytics.onEvent(GAEvents.CREATPROJECT_REFRESH.eventId);
        // The spin starts before the request, and loadAssets stops it in onFinish. Passing false
        // keeps the page from being marked as blocking.
        refreshBalanceAnimation(view);
        loadAssets(false);
    }

    private void refreshBalanceAnimation(View view) {
        if (refreshBalanceAnimator == null)
            refreshBalanceAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        refreshBalanceAnimator.setDuration(1000);
        refreshBalanceAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Repeats without limit until endRefreshBalanceAnimation ends it.
        refreshBalanceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        refreshBalanceAnimator.start();

    }

    public void setOnSlipButtonStateChangedListener(ResultCallback<Boolean> onSlipButtonStateChangedListener) {
        this.onSlipButtonStateChangedListener = onSlipButtonStateChangedListener;
    }

    public void onSlipButtonStateChanged(boolean isChecked) {
        if (onSlipButtonStateChangedListener != null) {
            // Without a registered listener the state change is dropped.
            onSlipButtonStateChangedListener.onResult(isChecked);
        }
    }

    public void showSlipClickedPrompt() {
        DialogUtils.showRemindDialog(activity, onlyRaiseEnabledMsg);
    }

    public boolean checkLeadMoneyValid() {
        boolean res = false;
        String leadMoneyStr = leadInvestChyBD.toPlainString();
        // Checks run in this order: RMB range, whole number (only when switching is off), then
        // balance. The first failure shows its dialog and returns false; e.g. 1500.5 with
        // switching off passes the range but fails the whole-number check.
        if (leadInvestChyBD.compareTo(leadMoneyMinLimitBD) < 0 || leadInvestChyBD.compareTo(leadMoneyMaxLimitBD) > 0) {
            String temp = "领投金额需为" + leadMoneyMinLimitBD.toPlainString() + "元--" + leadMoneyMaxLimitBD.toPlainString() + "元之间的金额";
            DialogUtils.showRemindDialog(activity, temp);
        } else if (!exchangeSwitchEnable && !leadMoneyStr.matches(REGEXP_WHOLE_NUMBER)) {
            DialogUtils.showRemindDialog(activity, "领投金额需为整数");
        } else if (leadInvestChyBD.compareTo(avaBalanceBD) == 1) {
            // An amount above the balance offers a dialog that leads to the deposit page,
            // prefilled with the shortfall.
            DialogUtils.showConfirmIntentDialog(activity, toChargeIntent(), "余额不足, 请进行充值");
        } else {
            res = true;
        }
        return res;
    }
}
