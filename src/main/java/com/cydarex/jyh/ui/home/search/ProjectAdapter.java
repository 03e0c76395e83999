/*
 * Binds plan search results to list rows, with the search keyword highlighted in the plan name,
 * and opens a plan's public detail page on tap. The click listener installed in the constructor
 * logs an analytics event and then starts the detail intent. Each row's ProjectInfo view model is
 * created once and then refilled by bindItem. setPlan notifies the name, status and time getters
 * so the row redraws.
 */
package com.cydarex.jyh.ui.home.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.home.search.binding.ProjectBinding;
import com.cydarex.jyh.ui.home.search.model.FirmSearchRes;
import com.cydarex.jyh.util.SpanUtils;
import com.cydarex.jyh.vm.BaseViewModel;

/**
 * 搜索项目名字列表
 */

public class ProjectAdapter extends BindingListAdapter<ProjectBinding, FirmSearchRes.Plan> {

    private final Context context;
    private String keyword;

    /**
     * Takes effect only for rows bound afterwards, since bindItem copies the keyword into each
     * row's view model.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ProjectAdapter(Context context) {
        this.context = context;
        // The event is logged for every tap while a context exists, even when the tapped item is
        // null. The detail page opens only for a non-null plan, keyed by its planId.
        setOnItemClickListener(new ItemClickListener<FirmSearchRes.Plan>() {
            @Override
            public void onItemClick(int position, @Nullable FirmSearchRes.Plan data) {
                Context c = ProjectAdapter.this.context;
                if (c != null) {
                    UmengAnalytics.onEvent(c, GAEvents.JYH_INVESTMENT_SEARCH_SEARCHB_PROJECTCLICK.eventId);
                    if (data != null)
                        c.startActivity(IntentFactory.createProjectDetailPublicIntent(data.planId));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_project_name;
    }

    @Override
    public void setupBinding(ProjectBinding binding) {
        // Reuses a ProjectInfo already on the binding and creates one only when none is set.
        if (binding.getInfo() == null)
            binding.setInfo(new ProjectInfo());
    }

    @Override
    protected void bindItem(ProjectBinding binding, @NonNull FirmSearchRes.Plan model) {
        ProjectInfo info = binding.getInfo();
        // Assigned before setPlan so that getPlanName highlights the current keyword.
        info.key = keyword;
        info.setPlan(model);
    }

    public static class ProjectInfo extends BaseViewModel {
        public String key;
        @Nullable
        private FirmSearchRes.Plan plan;

        /**
         * Stores the plan and refreshes the name, status and time fields.
         */
        public void setPlan(@Nullable FirmSearchRes.Plan plan) {
            this.plan = plan;
            // data-binding property ids of the bound getters
            notifyPropertyChanged(BR.planName);
            notifyPropertyChanged(BR.planStatus);
            notifyPropertyChanged(BR.planTime);
        }

        public CharSequence getPlanName() {
            // Returns null while no plan is set. Otherwise returns the plan name with key
            // highlighted in text_blue.
            return plan == null ? null : SpanUtils.highlight(plan.planName, key, ResourceUtils.getColor(AppInitHelper.getAppContext(), R.color.text_blue));
        }

        public String getPlanStatus() {
            // The status wording comes from the plan's own getStatusText.
            return plan == null ? null : plan.getStatusText();
        }

        public String getPlanTime() {
            // Joins the formatted trade begin and end dates with 至 between them. Returns null
            // while no plan is set.
            return plan == null ? null : DateUtils.formatDate(plan.tradeBeginTime) + "至" + DateUtils.formatDate(plan.tradeEndTime);
        }
    }
}
