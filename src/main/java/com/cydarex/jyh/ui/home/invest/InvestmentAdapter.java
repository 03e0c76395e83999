/*
 * Binds investment-plan items into project-card list rows, with an optional header row in front of
 * the data. Each row's card is filled from the plan's project record, and its chart comes from an
 * in-memory cache keyed by plan id or from a chart request that caches the result and applies it
 * only if the row still shows that plan. When headerView is set, every adapter position is one
 * ahead of the data index, so counting, view types, binding and clicks all go through
 * getDataPosition. The last item's loadCase serves the fragment as its paging cursor.
 */
package com.cydarex.jyh.ui.home.invest;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.cpb.customview.ProjectCardChartData;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.databinding.ListItemProjectCardRawBinding;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.home.invest.model.InvestPlanRes;
import com.cydarex.jyh.ui.view.ProjectCard;
import com.cydarex.jyh.vm.card.ProjectCardInfo;

import java.util.List;
import java.util.Map;

public class InvestmentAdapter extends BindingListAdapter<ListItemProjectCardRawBinding, InvestPlanRes.InvestPlan> {
    /**
     * Chart data per plan id, filled by the chart request callback and read on every bind, so a
     * plan shown again skips the request.
     */
    private Map<String, ProjectCardChartData> chartDataCache = CompatUtils.newMap();

    /**
     * When non-null, position 0 is a header row: getCount adds one and bindViewHolder leaves that
     * row untouched.
     */
    protected View headerView;

    @Override
    public void setupBinding(ListItemProjectCardRawBinding binding) {
        initBinding(binding);
    }

    @Override
    protected void bindItem(ListItemProjectCardRawBinding binding, @NonNull InvestPlanRes.InvestPlan item) {
        bindPlan(binding, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder)holder, position);
    }

    public String getLastLoadCase() {
        // Null when the list is empty, which the fragment passes as the cursor for the first page;
        // otherwise the loadCase of the last loaded plan.
        return CollectionUtils.isEmpty(getItems()) ? null : getItem(getItems().size() - 1).loadCase;
    }

    @Override
    public int getCount() {
        return headerView == null ? super.getCount() : super.getCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            // View type 1 marks the header so bindViewHolder can skip it.
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    //自己控制了position时用的~即有headerView时使用
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // With a header, the holder at layout position 3 maps to data index 2.
        return headerView == null ? position : position - 1;
    }

    protected ProjectRecord toProjectRecord(InvestPlanRes.InvestPlan plan) {
        ProjectRecord record = plan.toProjectRecord();
        record.pageType = "page_public";
        record.investType = "invest_other";
        return record;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final int position) {
        // The header row has no backing item and is not bound.
        if (getItemViewType(position) == 1) {
            return;
        }
        super.bindViewHolder(holder, getDataPosition(holder));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Recomputed at click time because the holder may since have been rebound to
                // another position.
                int position = getDataPosition(holder);
                if (itemClickListener != null && getItem(position) != null) {
                    itemClickListener.onItemClick(position, getItem(position));
                    v.getContext().startActivity(IntentFactory.createProjectDetailPublicIntent(getItem(position).planId));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_project_card_raw;
    }

    public void initBinding(ListItemProjectCardRawBinding binding) {
        binding.setInfo(new ProjectCardInfo());
    }

    protected void bindPlan(final ListItemProjectCardRawBinding binding, @NonNull InvestPlanRes.InvestPlan plan) {
        binding.getInfo().set(toProjectRecord(plan), ProjectCard.UIStyle.NoChart);

        final String planId = plan.planId;
        // A miss clears any chart left from the plan this recycled row showed before, then
        // fetches.
        ProjectCardChartData chartData = chartDataCache.get(planId);
        if (chartData != null) {
            binding.getInfo().chartData.set(chartData);
        } else {
            binding.getInfo().chartData.set(null);

            ApiRequests.getPlanChart(new ApiCallback<IncuPlanChartRes>() {
                @Override
                public void ok(@NonNull IncuPlanChartRes res) {
                    if (res.body != null) {
                        List<IncuPlanChartRes.Record> records = res.body.records;
                        ProjectCardChartData chartData = new ProjectCardChartData(records);
                        chartDataCache.put(planId, chartData);

                        // The row may have been rebound while the request was pending; if it now
                        // shows plan B, the chart for plan A is only cached, not displayed.
                        String recordPlanId = binding.getInfo().record == null ? null : binding.getInfo().record.planId;
                        if (TextUtils.equals(planId, recordPlanId)) {
                            binding.getInfo().chartData.set(chartData);
                        }
                    }
                }
            }, planId);
        }
    }
}
