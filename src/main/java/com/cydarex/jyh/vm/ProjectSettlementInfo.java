/*
 * Builds the display strings for a settled project from one record. These cover start and end
 * amounts in yuan and in dollars, overall profit and exchange rate, then an investors block and a
 * lead investor block with profit, fees and annualized yields. set fills every field in one pass.
 * Overall profit comes from the record's profit field or, failing that, from end amount minus
 * investment amount.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.math.BigDecimal;

public class ProjectSettlementInfo extends BaseViewModel {

    public ProjectSettlementInfo(NavPage page) {
        super(page);
    }

    public ObservableField<CharSequence> tradeBeginMoney = new ObservableField<>();
    public ObservableField<CharSequence> tradeEndMoney = new ObservableField<>();
    public ObservableField<CharSequence> tradeBeginMoneyUsd = new ObservableField<>();
    public ObservableField<CharSequence> tradeEndMoneyUsd = new ObservableField<>();

    public ObservableField<CharSequence> projectProfitLoss = new ObservableField<>();
    public ObservableField<CharSequence> projectExchangeRate = new ObservableField<>();

    // 投资人区块
    public ObservableField<CharSequence> investorsMoney = new ObservableField<>();
    public ObservableField<CharSequence> investorsProfitLoss = new ObservableField<>();
    public ObservableField<CharSequence> projectManagementExpenses = new ObservableField<>();
    public ObservableField<CharSequence> investorsAnnualizedYield = new ObservableField<>();
    public ObservableBoolean investorsAnnualizedYieldVisible = new ObservableBoolean(false);

    // 发起人投资区块
    public ObservableField<CharSequence> leadMoney = new ObservableField<>();
    public ObservableField<CharSequence> leadProfitLoss = new ObservableField<>();
    public ObservableField<CharSequence> projectManagementFeeIncome = new ObservableField<>();
    public ObservableField<CharSequence> platformServiceExpenses = new ObservableField<>();
    public ObservableField<CharSequence> leadAnnualizedYield = new ObservableField<>();
    public ObservableBoolean leadAnnualizedYieldVisible = new ObservableBoolean();
    public ObservableBoolean expanded = new ObservableBoolean(false);

    public void set(@NonNull ProjectRecord record) {
        tradeBeginMoney.set(TextFormatter.formatYuanOrDash(record.initalAmount));
        tradeEndMoney.set(TextFormatter.formatYuanOrDash(record.produceAmount));

        // Builds the text that follows each dollar amount, the currency label plus a closing
        // parenthesis, which is passed together with the opening "(".
        String rememberDollar = ResourceUtils.getString(R.string.currency_dollar) + ")";
        tradeBeginMoneyUsd.set(TextFormatter.formatOrDash(record.initalExchangeAmount, "(",
                rememberDollar));
        tradeEndMoneyUsd.set(TextFormatter.formatOrDash(record.produceExchangeAmount, "(",
                rememberDollar));

        // getProfitCHY returns null when no profit can be found or derived, and that null goes
        // straight to formatYuanAmount.
        projectProfitLoss.set(TextFormatter.formatYuanAmount(getProfitCHY(record), 2));
        projectExchangeRate.set(TextFormatter.orDashText(record.exchangeRate));

        investorsMoney.set(TextFormatter.formatYuanOrDash(record.actualAmount));
        investorsProfitLoss.set(TextFormatter.formatYuanAmount(record.actualProfit, 2));
        projectManagementExpenses.set(TextFormatter.formatYuanAmount(record.adviserFees, 2));
        // A negative investor yield hides its row, while zero or a positive yield shows it; if it
        // parses to -1.5 the row is hidden, and if it parses to 0 the row stays shown.
        BigDecimal bigAY = NumberParser.parseDecimal(record.raiseAnnualizedYield);
        investorsAnnualizedYieldVisible.set(bigAY.signum() >= 0);
        investorsAnnualizedYield.set(TextFormatter.formatWithDashSuffix(record
                .raiseAnnualizedYield, "%"));

        leadMoney.set(TextFormatter.formatYuanOrDash(record.freezeAmount));
        leadProfitLoss.set(TextFormatter.formatYuanAmount(record.adviserProfit, 2));
        // Reads the same adviserFees as projectManagementExpenses, so the investors' expense and
        // the lead's fee income show one figure.
        projectManagementFeeIncome.set(TextFormatter.formatYuanAmount(record.adviserFees, 2));
        platformServiceExpenses.set(TextFormatter.orDashText(record.getServiceFeeText()));

        BigDecimal bigAYLead = NumberParser.parseDecimal(record.investAnnualizedYield);
        // The lead yield row needs both a non-negative yield and planType "MZ"; a record with any
        // other plan type hides the row whatever its yield.
        leadAnnualizedYieldVisible.set(bigAYLead.signum() >= 0 && "MZ".equals(record.planType));
        leadAnnualizedYield.set(TextFormatter.formatWithDashSuffix(record.investAnnualizedYield,
                "%"));
    }

    /**
     * Only flips expanded, without logging any analytics event.
     */
    public void toExpand() {
        expanded.set(!expanded.get());
    }

    /**
     * Prefers the record's profit text as given. Only when that is empty and both produceAmount
     * and investmentAmount are present is the profit computed as their difference; for example,
     * values parsed as 1200.50 and 1000 give "200.50". In every other case the result is null.
     */
    private String getProfitCHY(ProjectRecord projectRecord) {
        String profitCHY = null;
        if (!TextUtils.isEmpty(projectRecord.profit)) {
            profitCHY = projectRecord.profit;
        } else {
            if (!TextUtils.isEmpty(projectRecord.produceAmount) && !TextUtils.isEmpty
                    (projectRecord.investmentAmount)) {
                BigDecimal bigProfit = NumberParser.parseDecimal(projectRecord.produceAmount)
                        .subtract(NumberParser.parseDecimal(projectRecord.investmentAmount));
                profitCHY = bigProfit.toString();
            }
        }
        return profitCHY;
    }

}
