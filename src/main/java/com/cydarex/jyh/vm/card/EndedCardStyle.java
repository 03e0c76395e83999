/*
 * Fills a project card for a project whose trading has ended, as a stateless singleton. Each
 * binding runs bindTitles, then bindPrivatePage for a grey status strip, then a column helper.
 * Public pages show project money, a profit percentage from computeProfitRatio colored by its
 * sign, and the total days. The private own page shows lead money, formatted profit and the
 * adviser fee. The private other page switches its labels and colors on the sign of the investor's
 * own profit.
 */
package com.cydarex.jyh.vm.card;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

class EndedCardStyle extends ProjectCardStrategy {
    public static final EndedCardStyle INSTANCE = new EndedCardStyle();

    @Override
    public void bindPublicOwnInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyProjectAmounts(p);
    }

    @Override
    public void bindPublicOtherInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyProjectAmountsOnly(p);
    }

    @Override
    public void bindPrivateOwnInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyProfitFields(p);
    }

    @Override
    public void bindPrivateOtherInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyInvestProfitLoss(p);
    }

    private void bindPrivatePage(ProjectCardInfo p) {
        // The ended status color sets this strip apart from the dark accent used by the active and
        // settling styles.
        p.statusBackgroundColor.set(ResourceUtils.getColor(R.color.card_status_end));
        p.statusTextColor.set(ResourceUtils.getColor(R.color.text_color_666666));
        bindPublicPage(p);
        p.secondStatus.set(getStatusText(p.record.planStatus));
        p.statusPromptVisible.set(false);
    }

    private void bindPublicPage(ProjectCardInfo p) {
        p.firstStatus.set(ResourceUtils.getString(R.string.card_end_date) + ":" + TextFormatter.textOrDash(p.record.getTradeEndDate()));
    }

    private void applyProfitFields(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_lead_money));
        p.firstValue.set(TextFormatter.textOrDash(p.record.freezeAmount));
        p.secondName.set(ResourceUtils.getString(R.string.card_invest_profit));
        // A null profit shows the dash resource; otherwise it is formatted to two decimal places.
        CharSequence profit = p.record.profit == null ?
                ResourceUtils.getString(R.string.dash_line) : TextFormatter.formatAmount(p.record.profit, 2);
        p.secondValue.set(profit);
        p.thirdName.set(ResourceUtils.getString(R.string.card_project_management_fee));
        p.thirdValue.set(TextFormatter.textOrDash(p.record.adviserFees));

    }

    private void applyProjectAmounts(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_project_money));
        p.firstValue.set(TextFormatter.concatWithColor(ResourceUtils.getColor(R.color.gold4P), new CharSequence[]{TextFormatter.textOrDash(p.record.investmentAmount)}));
        p.secondName.set(ResourceUtils.getString(R.string.card_profit));
        // A null ratio means none of the three sources was usable, so the dash is shown instead of
        // a percentage.
        BigDecimal ratio = computeProfitRatio(p.record);
        if (ratio == null) {
            p.secondValue.set(ResourceUtils.getString(R.string.dash_line));
        } else {
            // The ratio is put into the percent_with_sign format, then colored according to its
            // sign.
            CharSequence ratioFormat = ResourceUtils.getString(R.string.percent_with_sign, ratio);
            ratioFormat = TextFormatter.colorByAmountSign(ratio, ratioFormat.toString());
            p.secondValue.set(ratioFormat);
        }
        p.thirdName.set(ResourceUtils.getString(R.string.card_project_period));
        // totalDays is printed with String.valueOf, so no dash substitution applies here.
        p.thirdValue.set(String.valueOf(p.record.totalDays));
    }

    private void applyProjectAmountsOnly(ProjectCardInfo p) {
        applyProjectAmounts(p);
    }

    private void applyInvestProfitLoss(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_invest_money));
        p.firstValue.set(TextFormatter.textOrDash(p.record.principal));

        // The third label is the same in both branches; the second label and both values depend on
        // the sign.
        p.thirdName.set(ResourceUtils.getString(R.string.card_invest_profit));

        BigDecimal investProfit_bd = NumberParser.parseDecimal(p.record.myInvestProfitLoss);
        String investProfit = p.record.myInvestProfitLoss;
        // Zero counts as a gain: "0" takes this branch and shows "+0" in red, while "-50.00" takes
        // the loss branch and is shown as given in the fall color.
        if (investProfit_bd.signum() >= 0) {
            p.secondName.set(ResourceUtils.getString(R.string.card_annualized_income_rate));
            // An empty yield shows the dash; otherwise a percent sign is appended before coloring,
            // so "8.5" becomes "8.5%".
            CharSequence myInvestAnnualizedYield = TextUtils.isEmpty(p.record.myInvestAnnualizedYield) ? ResourceUtils.getString(R.string.dash_line) : TextFormatter.redText(p.record.myInvestAnnualizedYield.concat("%"));
            p.secondValue.set(myInvestAnnualizedYield);
            CharSequence amount = investProfit == null ? ResourceUtils.getString(R.string.dash_line) : TextFormatter.redText("+".concat(investProfit));
            p.thirdValue.set(amount);
        } else {
            p.secondName.set(ResourceUtils.getString(R.string.card_project_income_rate));
            CharSequence myInvestProfitRate = TextUtils.isEmpty(p.record.myInvestProfitRate) ? ResourceUtils.getString(R.string.dash_line) : TextFormatter.darkFallText(p.record.myInvestProfitRate.concat("%"));
            p.secondValue.set(myInvestProfitRate);
            CharSequence amount = investProfit == null ? ResourceUtils.getString(R.string.dash_line) : TextFormatter.darkFallText(investProfit);
            p.thirdValue.set(amount);
        }
    }

    // profit ratio in percent: explicit ratio first, then from net value, then from produced vs. invested amount
    @Nullable
    private BigDecimal computeProfitRatio(ProjectRecord r) {
        if (!TextUtils.isEmpty(r.profitRatio)) {
            return NumberParser.parseDecimal(r.profitRatio);
        } else if (!TextUtils.isEmpty(r.netValue)) {
            BigDecimal bd = NumberParser.parseDecimal(r.netValue);
            // A net value of "1.25" gives 0.25, scaled to 25, a 25 percent gain; "0.9" gives -10.
            return bd.subtract(BigDecimal.ONE).scaleByPowerOfTen(2);
        } else if (!TextUtils.isEmpty(r.produceAmount)
                && NumberParser.parseDecimal(r.investmentAmount).signum() == 1) {
            // This branch is only reached when the investment parses to a positive number, so the
            // division never divides by zero. Produced "1200" over invested "1000" is 1.2000 at
            // four places, minus one is 0.2000, scaled to 20.00; produced "800" gives -20.00.
            return NumberParser.parseDecimal(r.produceAmount).divide(
                    NumberParser.parseDecimal(r.investmentAmount)
                    , 4, RoundingMode.HALF_EVEN)
                    .subtract(BigDecimal.ONE).scaleByPowerOfTen(2);
        } else {
            return null;
        }
    }
}
