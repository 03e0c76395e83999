/*
 * Fills a project card for a project still in pre-sale, as a stateless singleton. Every binding
 * runs bindTitles, then bindPrivatePage, which sets a red status strip, shows the raise amount and
 * a goods-status text, and turns the status prompt on. Both public pages show the win ratio plus
 * the best and worst term ratios. The private own page shows lead money and starts a request whose
 * reply fills the remaining capacity. The private other page shows principal and win ratio, and
 * both private pages hide the third column.
 */
package com.cydarex.jyh.vm.card;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.text.TextFormatter;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.domain.InvestPreRes;

import java.math.BigDecimal;

class PreSaleCardStyle extends ProjectCardStrategy {
    public static final PreSaleCardStyle INSTANCE = new PreSaleCardStyle();

    @Override
    public void bindPublicOwnInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyRateSummaryForLeader(p);
    }

    @Override
    public void bindPublicOtherInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyRateSummaryForInvestor(p);
    }

    @Override
    public void bindPrivateOwnInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyLeadCapacityView(p);
    }

    @Override
    public void bindPrivateOtherInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyInvestMoneyView(p);
    }

    private void bindPrivatePage(ProjectCardInfo p) {
        applyStatusColors(p);
        p.firstStatus.set(TextFormatter.formatYuanOrDash(p.record.raiseAmount));
        // Unlike the other styles, the second status comes from goodsStatus rather than from the
        // plan status.
        p.secondStatus.set(goodsStatusText(p));
        p.statusPromptVisible.set(true);
    }

    private CharSequence goodsStatusText(ProjectCardInfo p) {
        String s = p.record.goodsStatus;
        // The null check is needed because a switch on a null String throws NullPointerException;
        // null and any unknown code both fall back to join_right_now.
        if (s == null) return ResourceUtils.getString(R.string.join_right_now);
        switch (s) {
            case "ON_SHELVER":
                return ResourceUtils.getString(R.string.on_shelver);
            case "WILL_SALE":
                return ResourceUtils.getString(R.string.will_sale);
        }
        return ResourceUtils.getString(R.string.join_right_now);
    }

    private void applyStatusColors(ProjectCardInfo p) {
        p.statusBackgroundColor.set(ResourceUtils.getColor(R.color.red_middle));
        p.statusTextColor.set(ResourceUtils.getColor(R.color.text_color_000000));
    }

    private void applyRateSummaryForInvestor(ProjectCardInfo p) {
        applyRateSummary(p);
    }

    private void applyRateSummaryForLeader(ProjectCardInfo p) {
        applyRateSummary(p);
    }

    private void applyRateSummary(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_project_victory_rate));
        p.secondName.set(ResourceUtils.getString(R.string.card_project_highest_income_rate));
        p.thirdName.set(ResourceUtils.getString(R.string.card_project_highest_loss_rate));

        p.firstValue.set(formatAllTermWinRatio(p));
        // The best ratio goes through redText and the worst through darkFallText, while the
        // overall win ratio stays uncolored.
        p.secondValue.set(TextFormatter.redText(formatBestTermWinRatio(p)));
        p.thirdValue.set(TextFormatter.darkFallText(formatWorstTermWinRatio(p)));
    }

    private void applyInvestMoneyView(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_invest_money));
        p.firstValue.set(TextFormatter.textOrDash(p.record.principal));
        p.secondName.set(ResourceUtils.getString(R.string.card_project_victory_rate));
        p.secondValue.set(formatAllTermWinRatio(p));
        // ProjectCardInfo sets this back to true before each binding, so hiding it here lasts only
        // for this record.
        p.thirdVisible.set(false);
    }

    private void applyLeadCapacityView(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_lead_money));
        p.firstValue.set(TextFormatter.textOrDash(p.record.investmentAmount));
        p.secondName.set(ResourceUtils.getString(R.string.card_invest_capacity_money));
        // secondValue is not written synchronously, so it keeps its earlier content until the
        // reply arrives, and stays that way if the reply has no item.
        loadActualAmount(p);
        p.thirdVisible.set(false);
    }

    private String computeRemainingAmount(ProjectCardInfo p) {
        // If either amount is missing, the result is the literal placeholder. Otherwise raise
        // "100000" minus actual "30000" yields "70000" as a plain string without an exponent.
        if (TextUtils.isEmpty(p.record.raiseAmount) || TextUtils.isEmpty(p.record.actualAmount)) {
            return "--";
        } else {
            BigDecimal bd1 = NumberParser.parseDecimal(p.record.raiseAmount);
            BigDecimal bd2 = NumberParser.parseDecimal(p.record.actualAmount);
            return bd1.subtract(bd2).toPlainString();
        }
    }

    private void loadActualAmount(final ProjectCardInfo p) {
        // The record reference at request time is kept, so a reply that arrives after the card was
        // rebound to another record is ignored.
        final Object requestedRecord = p.record;
        ApiRequests.investPre(p.record.planId, new ApiCallback<InvestPreRes>() {
            @Override
            public void ok(@NonNull InvestPreRes res) {
                if (p.record != requestedRecord) return;
                if (res.body != null && res.body.item != null) {
                    // The reply is written into the record itself before the subtraction, so later
                    // rebinds of this record read the fetched actual amount.
                    p.record.actualAmount = res.body.item.raiseActualAmount;
                    p.secondValue.set(computeRemainingAmount(p));
                }
            }
        });
    }

    private String formatAllTermWinRatio(ProjectCardInfo p) {
        return TextFormatter.formatWithDashSuffix(p.record.allTermWinRatio, "%");
    }

    private String formatBestTermWinRatio(ProjectCardInfo p) {
        return TextFormatter.formatWithDashSuffix(p.record.bestTermWinRatio, "%");
    }

    private String formatWorstTermWinRatio(ProjectCardInfo p) {
        return TextFormatter.formatWithDashSuffix(p.record.worstTermWinRatio, "%");
    }

}
