/*
 * Serves as the view model of one project card: a strategy writes its observable text, color and
 * visibility fields from the ProjectRecord it holds. The set overloads convert plan objects into a
 * record. setFront then binds the text through the strategy chosen by resolveForRecord, and
 * setChart may start a net-value or chart request for the plan. When a reply still matches the
 * bound record, its net value is written into that record and the whole card is bound again, so
 * columns derived from the net value refresh.
 */
package com.cydarex.jyh.vm.card;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.customview.ProjectCardChartData;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.domain.InvestedPlan;
import com.cydarex.jyh.domain.NetValueRes;
import com.cydarex.jyh.ui.home.invest.model.InvestPlanRes;
import com.cydarex.jyh.ui.view.ProjectCard;
import com.cydarex.jyh.vm.BaseViewModel;

import java.util.List;

public class ProjectCardInfo extends BaseViewModel {
    /**
     * The record currently bound. Async replies compare against this reference to drop answers
     * meant for a previously bound record.
     */
    public ProjectRecord record;
    public ObservableField<CharSequence> mainTitle = new ObservableField<>();
    public ObservableField<CharSequence> viceTitle = new ObservableField<>();

    public ObservableField<CharSequence> firstStatus = new ObservableField<>();
    public ObservableField<CharSequence> secondStatus = new ObservableField<>();

    public ObservableField<CharSequence> firstName = new ObservableField<>();
    public ObservableField<CharSequence> secondName = new ObservableField<>();
    public ObservableField<CharSequence> thirdName = new ObservableField<>();

    public ObservableField<CharSequence> firstValue = new ObservableField<>();
    public ObservableField<CharSequence> secondValue = new ObservableField<>();
    public ObservableField<CharSequence> thirdValue = new ObservableField<>();

    public ObservableInt statusBackgroundColor = new ObservableInt();
    public ObservableInt statusTextColor = new ObservableInt();
    public ObservableBoolean thirdVisible = new ObservableBoolean(true);
    public ObservableBoolean secondStatusVisible = new ObservableBoolean(true);
    public ObservableBoolean statusPromptVisible = new ObservableBoolean(false);
    public ObservableField<ProjectCardChartData> chartData = new ObservableField<>();

    public void set(InvestedPlan p, ProjectCard.UIStyle uiStyle, String accountId, String userId) {
        this.set(ProjectRecord.fromInvestedPlan(p, accountId, userId), uiStyle);
    }

    public void set(InvestPlanRes.InvestPlan p, ProjectCard.UIStyle uiStyle, String accountId, String userId) {
        this.set(ProjectRecord.fromInvestPlan(p, accountId, userId), uiStyle);
    }

    public void set(ProjectRecord r) {
        // Without a style argument, no chart or net-value request is made.
        this.set(r, ProjectCard.UIStyle.NoChart);
    }

    public void set(ProjectRecord r, ProjectCard.UIStyle uiStyle) {
        this.setFront(r);
        this.setChart(r, uiStyle);
    }

    private void initValue() {
        // The pre-sale style hides the third column, and a reused card would keep it hidden
        // without this reset before each binding.
        thirdVisible.set(true);
        secondStatusVisible.set(true);
    }

    private void setFront(ProjectRecord r) {
        this.record = r;
        // record is replaced even when null, but the card fields then keep whatever the previous
        // record bound.
        if (r == null) return;
        this.initValue();
        // pick the card style matching the record and fill the card fields
        ProjectCardStrategy.resolveForRecord(this).bindByPageType(this);
    }

    private void setChart(ProjectRecord r, ProjectCard.UIStyle uiStyle) {
        // A missing plan id skips any request, since both requests are keyed by it.
        if (r == null || TextUtils.isEmpty(r.planId)) return;

        switch (uiStyle) {
            case QryNetValue:
                qryNetValue(r.planId);
                break;
            case DrawChart:
                qryChart(r.planId);
                break;
            case NoChart:
            default:
                return;
        }
    }

    private void qryNetValue(String planId) {
        final ProjectRecord requested = record;
        ApiRequests.getLatestNetValue(planId, new NetworkCallback<NetValueRes>(getPage()) {
            @Override
            public void ok(@NonNull NetValueRes res) {
                // A reply with no net value, or one for a record no longer bound, leaves the card
                // unchanged.
                if (record == requested && res.body != null && res.body.netValue != null) {
                    updateNetValueRatio(res.body.netValue);
                }
            }
        });
    }

    private void qryChart(String planId) {
        final ProjectRecord requested = record;
        ApiRequests.getPlanChart(new ApiCallback<IncuPlanChartRes>() {
            @Override
            public void ok(@NonNull IncuPlanChartRes res) {
                if (record == requested && res.body != null) {
                    List<IncuPlanChartRes.Record> items = res.body.records;
                    // Chart data is replaced even when the list is empty. The net value is only
                    // updated, from the last point's equity, when there is at least one point.
                    chartData.set(new ProjectCardChartData(items));
                    if (!CollectionUtils.isEmpty(items)) {
                        updateNetValueRatio(items.get(items.size() - 1).equity);
                    }
                }
            }
        }, planId);
    }

    private void updateNetValueRatio(String s) {
        if (record == null) return;
        // Writing into the record lets the rebinding read the new value, for example through
        // computeNetValue or the net-value branch of the ended style's profit ratio.
        record.netValue = s;
        ProjectCardStrategy.resolveForRecord(this).bindByPageType(this);
    }
}
