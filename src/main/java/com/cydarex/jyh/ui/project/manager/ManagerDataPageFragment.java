/*
 * Shows one pager page of a manager's data for a single plan type: a statistics section and a
 * detail chart section. Both sections get the hosting activity as their NavPage when it is one.
 * newInstance stores the plan type and member id in the arguments, and onCreateView reads them
 * back and builds the sections. onPageSelected then starts both loads for that pair. Loading needs
 * the binding, so the order is creation of the view first and loading second.
 */
package com.cydarex.jyh.ui.project.manager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.ui.FragmentStatisticsChartBinding;
import com.cydarex.jyh.vm.ManagerStatisticsDataInfo;
import com.cydarex.jyh.vm.managerChartDetail.ManagerChartSectionNewInfo;

/**
 * One page of the manager's data (one plan type): statistics and charts, loaded when the page is
 * first shown.
 */
public class ManagerDataPageFragment extends Fragment {

    private FragmentStatisticsChartBinding binding;
    /**
     * Kept only when the fragment has no arguments; with arguments, the stored value replaces it.
     */
    private PlanType planType = PlanType.Fxlv;
    private String memberId;

    public static ManagerDataPageFragment newInstance(PlanType planType, String memberId) {
        ManagerDataPageFragment fragment = new ManagerDataPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("plan_type", planType);
        args.putString("member_id", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read in onCreateView just before the binding is set, so whenever binding is non-null
            // these fields already hold the page's values.
            planType = (PlanType) getArguments().getSerializable("plan_type");
            memberId = getArguments().getString("member_id");
        }
        binding = FragmentStatisticsChartBinding.inflate(inflater, container, false);
        // Sections receive null when the host activity is not a NavPage.
        NavPage page = getActivity() instanceof NavPage ? (NavPage) getActivity() : null;
        binding.managerStatisticsSection.setInfo(new ManagerStatisticsDataInfo(page));
        binding.managerDetailChartSection.setInfo(new ManagerChartSectionNewInfo(page));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager's first page is shown without a page selection.
        if (getUserVisibleHint()) {
            onPageSelected();
        }
    }

    /**
     * Loads the page's data; the sections keep what they loaded, so showing the page again asks
     * the server for nothing new.
     */
    public void onPageSelected() {
        // binding is only set in onCreateView, so a selection that arrives before the view exists
        // is ignored and is not queued for later.
        if (binding != null) {
            binding.managerStatisticsSection.loadInfo(planType, memberId);
            binding.managerDetailChartSection.setParametersAndLoad(planType, memberId);
        }
    }
}
