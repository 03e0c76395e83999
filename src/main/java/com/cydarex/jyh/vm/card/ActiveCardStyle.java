/*
 * Fills a project card for a project in its active phase, as a stateless singleton shared by every
 * card. Each of the four page-type bindings runs the inherited bindTitles, then bindPrivatePage
 * for the status strip, then one helper that writes the three name/value columns. Public pages
 * show project money, equity and progress. The private own page shows lead money, follow money and
 * equity, and the private other page shows invested principal, equity and progress.
 */
package com.cydarex.jyh.vm.card;

import com.valnolor.comm.text.TextFormatter;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

class ActiveCardStyle extends ProjectCardStrategy {
    public static final ActiveCardStyle INSTANCE = new ActiveCardStyle();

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
        applyLeadAmounts(p);
    }

    @Override
    public void bindPrivateOtherInvest(ProjectCardInfo p) {
        bindTitles(p);
        bindPrivatePage(p);
        applyInvestPeriod(p);
    }

    private void bindPrivatePage(ProjectCardInfo p) {
        // The status strip uses the dark accent background with black text. The first status is
        // the end-date label joined by a colon to the trade end date or a dash; the second comes
        // from the inherited plan-status mapping.
        p.statusBackgroundColor.set(ResourceUtils.getColor(R.color.darkAccent));
        p.statusTextColor.set(ResourceUtils.getColor(R.color.text_color_000000));
        bindPublicPage(p);
        p.secondStatus.set(getStatusText(p.record.planStatus));
        // Turned off here because the pre-sale style turns it on, and ProjectCardInfo does not
        // reset it between bindings.
        p.statusPromptVisible.set(false);
    }

    private void bindPublicPage(ProjectCardInfo p) {
        p.firstStatus.set(ResourceUtils.getString(R.string.card_end_date) + ":" + TextFormatter.textOrDash(p.record.getTradeEndDate()));
    }

    private void applyProjectAmounts(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_project_money));
        // Only the project money value is wrapped in the gold color span.
        p.firstValue.set(TextFormatter.concatWithColor(ResourceUtils.getColor(R.color.gold4P), new CharSequence[]{TextFormatter.textOrDash(p.record.investmentAmount)}));
        p.secondName.set(ResourceUtils.getString(R.string.card_project_equity));
        p.secondValue.set(TextFormatter.textOrDash(p.record.computeNetValue()));
        p.thirdName.set(ResourceUtils.getString(R.string.card_project_process));
        p.thirdValue.set(p.record.getRunProgress());
    }

    private void applyProjectAmountsOnly(ProjectCardInfo p) {
        applyProjectAmounts(p);
    }

    private void applyInvestPeriod(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_invest_money));
        p.firstValue.set(TextFormatter.textOrDash(p.record.principal));
        p.secondName.set(ResourceUtils.getString(R.string.card_project_equity));
        p.secondValue.set(TextFormatter.textOrDash(p.record.computeNetValue()));
        // The label is the period string, while the value is the run progress, the same value the
        // public pages show under the progress label.
        p.thirdName.set(ResourceUtils.getString(R.string.card_project_period));
        p.thirdValue.set(p.record.getRunProgress());
    }

    private void applyLeadAmounts(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_lead_money));
        p.firstValue.set(TextFormatter.textOrDash(p.record.freezeAmount));
        p.secondName.set(ResourceUtils.getString(R.string.card_follow_money));
        p.secondValue.set(TextFormatter.textOrDash(p.record.actualAmount));
        p.thirdName.set(ResourceUtils.getString(R.string.card_project_equity));
        p.thirdValue.set(TextFormatter.textOrDash(p.record.computeNetValue()));
    }
}
