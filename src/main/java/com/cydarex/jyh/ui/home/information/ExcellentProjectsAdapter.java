/*
 * Renders ExcellentPlan records as project cards and fetches each plan's chart on demand. bindItem
 * converts the plan to a ProjectRecord tagged as a public page and sets it on the card's info. It
 * then shows a cached chart for the planId, or clears the chart and requests it with
 * ApiRequests.getPlanChart. Responses are cached per planId and applied only if the same binding
 * still shows that plan when the response arrives.
 */
package com.cydarex.jyh.ui.home.information;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.customview.ProjectCardChartData;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.databinding.ListItemProjectCardRawBinding;
import com.cydarex.jyh.domain.infomation.ExcellentPlan;
import com.cydarex.jyh.vm.card.ProjectCardInfo;

import java.util.List;
import java.util.Map;

public class ExcellentProjectsAdapter extends BindingListAdapter<ListItemProjectCardRawBinding,
        ExcellentPlan> {

    /**
     * Keyed by planId, and this class only adds entries, so once a plan's chart is cached, later
     * binds show it without a new request.
     */
    private Map<String, ProjectCardChartData> chartDataCache = CompatUtils.newMap();
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    protected ProjectRecord toProjectRecord(ExcellentPlan item) {
        ProjectRecord result = item.toProjectRecord();
        // Fixed tags mark every card from this adapter as a public page with the invest_other
        // type.
        result.pageType = "page_public";
        result.investType = "invest_other";
        return result;
    }

    public void setParams(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_project_card_raw;
    }

    @Override
    public void setupBinding(ListItemProjectCardRawBinding binding) {
        binding.setInfo(new ProjectCardInfo());
    }

    @Override
    protected void bindItem(final ListItemProjectCardRawBinding binding, @NonNull ExcellentPlan item) {
        binding.getInfo().set(toProjectRecord(item));

        final String planId = item.planId;
        ProjectCardChartData chartData = chartDataCache.get(planId);
        if (chartData != null) {
            binding.getInfo().chartData.set(chartData);
        } else {
            // visible之前先清空, 这样复用之前的数据对用户不可见
            binding.getInfo().chartData.set(null);
            ApiRequests.getPlanChart(new ApiCallback<IncuPlanChartRes>() {
                @Override
                public void ok(@NonNull IncuPlanChartRes result) {
                    // A response without a body caches nothing, so the next bind of this plan
                    // requests the chart again.
                    if (result.body != null) {
                        List<IncuPlanChartRes.Record> records = result.body.records;
                        ProjectCardChartData chartData = new ProjectCardChartData(records);
                        // The chart is cached even when the row has since moved on, so the next
                        // bind of this plan shows it at once.
                        chartDataCache.put(planId, chartData);
                        // Example: a row binds plan A and requests its chart, then is reused for
                        // plan B before the reply. A's chart is cached, but boundId is B, so B's
                        // card is left untouched.
                        String boundId = binding.getInfo().record == null ? null : binding.getInfo().record.planId;
                        if (TextUtils.equals(planId, boundId)) {  // 数据请求是异步的, 显示请求数据之前先确认绑定未变化(未发生回收)
                            binding.getInfo().chartData.set(chartData);
                        }
                    }
                }
            }, planId);
        }
    }
}
