/*
 * Fills a project card for a project in settlement, as a stateless singleton. Each binding runs
 * bindTitles and then bindPrivatePage for a dark accent strip showing the end date and the mapped
 * plan status. Both public pages share one column layout of project money, equity and progress,
 * and both private pages share lead money, follow money and equity.
 */
package com.cydarex.jyh.vm.card;

import com.valnolor.comm.text.TextFormatter;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

class SettlingCardStyle extends ProjectCardStrategy {
    public static final SettlingCardStyle INSTANCE = new SettlingCardStyle();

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
        applyProjectAmounts(p);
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
        applyLeadAmounts(p);
    }

    private void bindPrivatePage(ProjectCardInfo p) {
        p.statusBackgroundColor.set(ResourceUtils.getColor(R.color.darkAccent));
        p.statusTextColor.set(ResourceUtils.getColor(R.color.text_color_000000));
        bindPublicPage(p);
        p.secondStatus.set(getStatusText(p.record.planStatus));
    }

    private void bindPublicPage(ProjectCardInfo p) {
        // Shows the end-date label, a colon, then the trade end date or a dash.
        p.firstStatus.set(ResourceUtils.getString(R.string.card_end_date) + ":" + TextFormatter.textOrDash(p.record.getTradeEndDate()));
    }

    private void applyLeadAmounts(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_lead_money));
        p.firstValue.set(TextFormatter.textOrDash(p.record.freezeAmount));
        p.secondName.set(ResourceUtils.getString(R.string.card_follow_money));
        p.secondValue.set(TextFormatter.textOrDash(p.record.actualAmount));
        p.thirdName.set(ResourceUtils.getString(R.string.card_project_equity));
        // Equity comes from computeNetValue, so a net value fetched by ProjectCardInfo shows here
        // after the card rebinds.
        p.thirdValue.set(TextFormatter.textOrDash(p.record.computeNetValue()));
    }

    private void applyProjectAmounts(ProjectCardInfo p) {
        p.firstName.set(ResourceUtils.getString(R.string.card_project_money));
        // Only the project money value is wrapped in the gold color span.
        p.firstValue.set(TextFormatter.concatWithColor(ResourceUtils.getColor(R.color.gold4P), new CharSequence[]{TextFormatter.textOrDash(p.record.investmentAmount)}));
        p.secondName.set(ResourceUtils.getString(R.string.card_project_equity));
        p.secondValue.set(TextFormatter.textOrDash(p.record.computeNetValue()));
        p.thirdName.set(ResourceUtils.getString(R.string.card_project_process));
        // getRunProgress is set without dash substitution, unlike the other values in these
        // columns.
        p.thirdValue.set(p.record.getRunProgress());
    }
}
