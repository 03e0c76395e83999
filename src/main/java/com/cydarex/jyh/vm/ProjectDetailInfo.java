/*
 * Turns a ProjectRecord into display strings for a project detail screen and handles that screen's
 * taps. set fills the basic info, the leading investor's section and two agreements, which it
 * picks out of the record's protocol list by number. The click handlers then read what set stored:
 * they log analytics events, toggle the expanded section, open a fee dialog with the stored income
 * distribution table, or open an agreement's URL in a web page. The agreement links open only when
 * the constructor's context is an Activity.
 */
package com.cydarex.jyh.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.comm.text.DialogUtils;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.util.List;

public class ProjectDetailInfo extends BaseViewModel {

    public ObservableBoolean expanded = new ObservableBoolean(false);

    // for basic information
    public ObservableField<String> deadline = new ObservableField<>();
    public ObservableField<String> projectMoney = new ObservableField<>();

    // for leader section
    public ObservableField<String> raiseMoney = new ObservableField<>();
    public ObservableField<String> startAmount = new ObservableField<>();
    public ObservableField<String> raiserActualAmoount = new ObservableField<>();
    public ObservableField<CharSequence> tradeStartDate = new ObservableField<>();
    public ObservableField<String> repaymentType = new ObservableField<>();
    public ObservableField<String> repaymentDate = new ObservableField<>();
    public ObservableField<String> serviceFee = new ObservableField<>();

    // protocol
    public ObservableField<String> projectCreationProtocolPackedName = new ObservableField<>();
    /**
     * Starts as an empty Protocol, so the agreement handlers have an object to read even when the
     * record carried no agreement with this number; set replaces it only on a match.
     */
    private ProjectRecord.Protocol projectCreationProtocol = new ProjectRecord.Protocol();
    public ObservableField<String> entrustedManagementProtocolPackedName = new ObservableField<>();
    private ProjectRecord.Protocol entrustedManagementProtocol = new ProjectRecord.Protocol();

    // income distribution
    private String[][] inComeDistributions = null;

    public ProjectDetailInfo(Context context) {
        this.context = context;
    }

    private Context context;

    public ObservableBoolean isRaiseProject = new ObservableBoolean(false);
    public ObservableField<String> raiseBeginTime = new ObservableField<>();
    public ObservableField<String> raiseEndTime = new ObservableField<>();
    public ObservableField<String> raiseTargetMoney = new ObservableField<>();

    public void set(ProjectRecord projectRecord) {
        if (projectRecord != null) {
            // equals is called on the literal, so a null planType just yields false.
            isRaiseProject.set("MZ".equals(projectRecord.planType));
            // basic info
            deadline.set(projectRecord.totalDays + "天" + " (" + projectRecord.formatTradeEndTime
                    ("yyyy年MM月dd日") + "结束)");
            projectMoney.set(TextFormatter.formatYuan(projectRecord.investmentAmount));

            // lead detail

            raiseMoney.set(TextFormatter.formatYuan(projectRecord.actualAmount));
            raiseBeginTime.set(DateUtils.formatMillisWith(projectRecord.raiseBeginTime,
                    "yyyy年MM月dd日"));
            raiseEndTime.set(DateUtils.formatMillisWith(projectRecord.raiseEndTime,
                    "yyyy年MM月dd日"));
            raiseTargetMoney.set(TextFormatter.formatYuan(projectRecord.raiseAmount));
            startAmount.set(TextFormatter.textOrEmpty(projectRecord.raiseLimit));
            raiserActualAmoount.set(TextFormatter.formatYuan(projectRecord.freezeAmount));
            tradeStartDate.set(DateUtils.formatMillisWith(projectRecord.tradeBeginTime,
                    "yyyy年MM月dd日"));
            repaymentType.set(TextFormatter.textOrEmpty(projectRecord.repaymentTypeDesc));
            // A negative repaymentDate shows the dash string resource instead of being formatted
            // as a date.
            repaymentDate.set(projectRecord.repaymentDate < 0 ? ResourceUtils.getString(R.string
                    .dash_line) : DateUtils.formatMillisWith(projectRecord.repaymentDate,
                    "yyyy年MM月dd日"));
            serviceFee.set(projectRecord.getServiceFeeText());

            // The table is kept by reference only for toShowIncomeDistributions; nothing formats
            // it here.
            inComeDistributions = projectRecord.inComeDistributions;

            // When the list is empty, agreements matched by an earlier call are kept rather than
            // reset.
            if (!CollectionUtils.isEmpty(projectRecord.protocols)) {
                setProtocols(projectRecord.protocols);
            }

        }
    }

    /**
     * Matches each entry by its number and stores both the entry and its name wrapped in 《 and 》.
     * Other numbers are skipped, and if a number appears twice the later entry wins.
     */
    private void setProtocols(@NonNull List<ProjectRecord.Protocol> protocols) {
        for (ProjectRecord.Protocol protocol : protocols) {
            // Switching on a null String would throw, so the number is passed through textOrEmpty
            // first.
            switch (TextFormatter.textOrEmpty(protocol.protocolNO)) {
                case "10006":
                    projectCreationProtocol = protocol;
                    projectCreationProtocolPackedName.set(TextFormatter.formatWithPrefix(protocol
                            .protocolName, "《", "》"));
                    break;
                case "10007":
                    entrustedManagementProtocol = protocol;
                    entrustedManagementProtocolPackedName.set(TextFormatter.formatWithPrefix
                            (protocol.protocolName, "《", "》"));
                    break;
            }
        }
    }

    /**
     * Logs the event, then flips expanded, so two taps bring the section back to where it started.
     */
    public void toExpand() {
        UmengAnalytics.onEvent(GAEvents.PROJECT_DETAILS_PROJECTDETAILS.eventId);
        expanded.set(!expanded.get());
    }

    /**
     * Before set runs, inComeDistributions is null and that null is what the dialog receives. With
     * a null context no dialog is shown, but the event is still logged.
     */
    public void toShowIncomeDistributions() {
        UmengAnalytics.onEvent(GAEvents.PROJECTDETAILS_MANAGEMENTEXPENSE.eventId);
        if (context != null) {
            DialogUtils.showManagerFeeDialog(context, inComeDistributions);
        }
    }

    /**
     * Does nothing unless the context is an Activity. The URL and title come from the protocol
     * that set last matched, or from the empty default.
     */
    public void toProjectCreateProtocol() {
        if (context != null && (context instanceof Activity)) {
            new NavigationHandler((Activity) context).toPlainWeb(projectCreationProtocol
                    .protocolURL, projectCreationProtocol.protocolName);
        }
    }

    /**
     * Same as the creation agreement handler, but for the entrusted management agreement.
     */
    public void toEntrustedInvestmentManagementProtocol() {
        if (context != null && (context instanceof Activity)) {
            new NavigationHandler((Activity) context).toPlainWeb(entrustedManagementProtocol
                    .protocolURL, entrustedManagementProtocol.protocolName);
        }
    }
}
