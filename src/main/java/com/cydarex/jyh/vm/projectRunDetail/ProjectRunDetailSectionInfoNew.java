/*
 * View model for the expandable info section of a run detail page. toExpand flips the expanded
 * flag. On the first expansion it requests the project analysis and the closed order records for
 * the plan given to setParameters; later toggles reuse what was stored. Each part is visible only
 * while its data is non-null and the section is expanded, and this is worked out again after every
 * response and every toggle. The chart part shows while the project is running, or otherwise while
 * the section is expanded. setParameters should be called before the first expansion, because both
 * queries pass planId.
 */
package com.cydarex.jyh.vm.projectRunDetail;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.incubator.AnalysisPlanRes;
import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.domain.PlanOrderRecordsClosedRes;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.vm.BaseViewModel;

import java.util.List;

/**
 * 说明：运行详情info
 */
public class ProjectRunDetailSectionInfoNew extends BaseViewModel {

    /**
     * Flipped by toExpand; it gates both data parts and, for a project that is not running, the
     * chart part.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);
    /*是否执行收起系统图的动作*/
    public ObservableBoolean chartPartVisible = new ObservableBoolean(false);

    //项目分析部分是否可见
    public ObservableBoolean projectAnalysisPartVisible = new ObservableBoolean(false);
    //项目分析数据
    public ObservableField<AnalysisPlanRes.Body.Record> projectAnalysisData = new ObservableField<>();

    //订单记录部分是否可见
    public ObservableBoolean orderRecordPartVisible = new ObservableBoolean(false);
    //订单记录数据
    public ObservableField<List<FxBaseOrder>> orderRecordData = new ObservableField<>();

    private String planId;
    /**
     * These are set in onFinish, so once a query has finished it is not sent again, even if the
     * response left the data null.
     */
    private boolean hasQueriedProjectAnalysis = false;
    private boolean hasQueriedOrderRecord = false;

    /**
     * Starts true, so the chart part counts as visible until updateProjectState reports otherwise.
     */
    private boolean isRunState = true;

    public ProjectRunDetailSectionInfoNew(NavPage page) {
        super(page);
    }

    public void updateProjectState(boolean isRunState) {
        this.isRunState = isRunState;
        // The chart is hidden only when the project is not running and the section is collapsed;
        // toExpand repeats this rule.
        if (this.isRunState || expanded.get()) {
            chartPartVisible.set(true);
        } else {
            chartPartVisible.set(false);
        }
    }

    public void setParameters(String planId) {
        this.planId = planId;
    }

    private void qryProjectAnalysisData(String planId) {
        setBusy(true, "projectAnalysis");
        ApiRequests.getAnalysisByPlan(new NetworkCallback<AnalysisPlanRes>(getPage()) {
            @Override
            public void ok(@NonNull AnalysisPlanRes resp) {
                // A response without a body or record leaves any earlier value in place, so the
                // part stays hidden unless data arrived before.
                if (resp.getBody() != null && resp.body.record != null) {
                    projectAnalysisData.set(resp.body.record);
                }
            }

            @Override
            public void onFinish() {
                setBusy(false, "projectAnalysis");
                // The tag matches the one passed to setBusy(true, ...) above, so this clears the
                // same busy entry.
                hasQueriedProjectAnalysis = true;
            }

            @Override
            public void afterResponse() {
                // Visibility is checked against the current expanded flag, so if the user
                // collapsed the section while the request was in flight, the part stays hidden.
                setProjectAnalysisPartVisible();
            }
        }, planId, PlanType.Fxlv.type);
    }

    private void qryOrderRecord(String planId) {
        setBusy(true, "OrderRecord");
        ApiRequests.getClosedRecordsByPlan(planId, PlanType.Fxlv.type, null, String.valueOf(10), new NetworkCallback<PlanOrderRecordsClosedRes>(getPage()) {
            @Override
            public void ok(@NonNull PlanOrderRecordsClosedRes resp) {
                // An empty record list is not stored, so the order record part stays hidden for a
                // plan with no closed orders.
                if (resp.body != null && !CollectionUtils.isEmpty(resp.body.records)) {
                    orderRecordData.set(resp.body.records);
                }
            }

            @Override
            public void onFinish() {
                setBusy(false, "OrderRecord");
                hasQueriedOrderRecord = true;
            }

            @Override
            public void afterResponse() {
                setOrderRecordPartVisible();
            }
        });
    }

    public void toExpand() {
        expanded.set(!expanded.get());
        // The query runs only on an expansion whose data was never fetched. Collapsing, or
        // expanding again after a query, only recomputes visibility, and that hides the part on
        // collapse.
        if (expanded.get() && !hasQueriedProjectAnalysis) {
            qryProjectAnalysisData(planId);
        } else {
            setProjectAnalysisPartVisible();
        }
        // The second part follows the same rule independently, so one part can already be fetched
        // while the other is still being queried.
        if (expanded.get() && !hasQueriedOrderRecord) {
            qryOrderRecord(planId);
        } else {
            setOrderRecordPartVisible();
        }
        // This re-applies the chart rule with the new expanded value, because updateProjectState
        // only runs when the project state changes.
        if (isRunState || expanded.get()) {
            chartPartVisible.set(true);
        } else {
            chartPartVisible.set(false);
        }
    }

    private void setProjectAnalysisPartVisible() {
        // Both conditions are needed: stored data alone does not show the part once the section is
        // collapsed.
        projectAnalysisPartVisible.set(projectAnalysisData.get() != null && expanded.get());
    }

    private void setOrderRecordPartVisible() {
        orderRecordPartVisible.set(orderRecordData.get() != null && expanded.get());
    }

}
