/*
 * Picks a card style from a project record's plan status and fills the card's observable fields
 * from the record. resolveForRecord maps the status to one of four singleton strategies.
 * bindTitles sets the two titles, and bindByPageType routes by page type and then invest type to
 * one of four abstract bind methods that each subclass implements. getStatusText turns a plan
 * status into a display string on its own and has no link to the chosen strategy.
 */
package com.cydarex.jyh.vm.card;

import static com.valnolor.comm.text.TextFormatter.textOrDash;
import static com.valnolor.comm.text.TextFormatter.textOrEmpty;
import static com.cydarex.commonlib.ResourceUtils.getString;

import android.support.annotation.NonNull;

import com.cydarex.jyh.R;

abstract class ProjectCardStrategy {
    @NonNull
    public static ProjectCardStrategy resolveForRecord(@NonNull ProjectCardInfo cardInfo) {
        ProjectCardStrategy strategy;
        // Any status not listed here, including FAIL, falls to the default and gets
        // EndedCardStyle, and CREATING gets SettlingCardStyle. cardInfo.record is read without a
        // null check, so a record must be present.
        switch (textOrEmpty(cardInfo.record.planStatus)) {
            case "CREATING":
                strategy = SettlingCardStyle.INSTANCE;
                break;
            case "PRC":
            case "SETTELING":
            case "DEPOSITING":
            case "EARLYCLOSE":
            case "RAISECACEL":
                strategy = ActiveCardStyle.INSTANCE;
                break;
            case "RAISING":
                strategy = PreSaleCardStyle.INSTANCE;
                break;
            case "EARLYCLOSED":
            case "CANCELED":
            case "END":
            default:
                strategy = EndedCardStyle.INSTANCE;
                break;
        }
        return strategy;
    }

    /**
     * Returns an empty string for a null status or for any status not listed. FAIL and END share
     * the ended text, and CREATING has its own text here, unlike in resolveForRecord.
     */
    static String getStatusText(String planStatus) {
        String statusText = "";
        if (planStatus != null) {
            switch (planStatus) {
                case "CREATING":
                    statusText = getString(R.string.creating);
                    break;
                case "DEPOSITING":
                    statusText = getString(R.string.depositing);
                    break;
                case "RAISING":
                    statusText = getString(R.string.join_right_now);
                    break;
                case "RAISECACEL":
                    statusText = getString(R.string.raise_cancel);
                    break;
                case "CANCELED":
                    statusText = getString(R.string.raise_canceled);
                    break;
                case "PRC":
                    statusText = getString(R.string.running);
                    break;
                case "EARLYCLOSE":
                    statusText = getString(R.string.early_close);
                    break;
                case "EARLYCLOSED":
                    statusText = getString(R.string.early_closed);
                    break;
                case "SETTELING":
                    statusText = getString(R.string.settling);
                    break;
                case "FAIL":
                case "END":
                    statusText = getString(R.string.ended);
                    break;
            }
        }
        return statusText;
    }

    public void bindTitles(ProjectCardInfo cardInfo) {
        // Reads cardInfo.record without a null check, unlike bindByPageType, so call it only when
        // a record is present.
        cardInfo.mainTitle.set(textOrDash(cardInfo.record.getDisplayName()));
        cardInfo.viceTitle.set(textOrDash(cardInfo.record.planId));
    }

    void bindByPageType(ProjectCardInfo cardInfo) {
        // A null record leaves the card unchanged, and any page type other than page_private binds
        // as public.
        if (cardInfo.record != null) {
            switch (textOrEmpty(cardInfo.record.pageType)) {
                case "page_private":
                    bindPrivatePage(cardInfo);
                    break;
                case "page_public":
                default:
                    bindPublicPage(cardInfo);
                    break;
            }
        }
    }

    private void bindPrivatePage(ProjectCardInfo cardInfo) {
        // Any invest type other than invest_other, such as an unknown value, goes to the
        // own-invest binding. bindPublicPage follows the same rule.
        switch (textOrEmpty(cardInfo.record.investType)) {
            case "invest_own":
            default:
                bindPrivateOwnInvest(cardInfo);
                break;
            case "invest_other":
                bindPrivateOtherInvest(cardInfo);
                break;
        }
    }

    private void bindPublicPage(ProjectCardInfo cardInfo) {
        switch (textOrEmpty(cardInfo.record.investType)) {
            case "invest_own":
            default:
                bindPublicOwnInvest(cardInfo);
                break;
            case "invest_other":
                bindPublicOtherInvest(cardInfo);
                break;
        }
    }

    public abstract void bindPrivateOwnInvest(ProjectCardInfo cardInfo);

    public abstract void bindPrivateOtherInvest(ProjectCardInfo cardInfo);

    public abstract void bindPublicOwnInvest(ProjectCardInfo cardInfo);

    public abstract void bindPublicOtherInvest(ProjectCardInfo cardInfo);
}
