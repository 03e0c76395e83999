/*
 * A container for four statistic charts whose touch events go to one shared view model. initView
 * inflates the layout and gives each chart a listener that passes the touched point, with a
 * ChartState slot, to the info's setChartCallbackText. The info is supplied later through setInfo.
 * Until then, touches, state updates and parameter changes are dropped by null checks.
 * setParameters stores parameters and starts load right away, so the info must be set before it.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.SectionProjectStatisticChartBinding;
import com.cydarex.jyh.vm.chart.ChartState;
import com.cydarex.jyh.vm.projectRunDetail.ProjectStatisticChartSectionInfo;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.OnTouchChartListener;

/**
 * 项目统计信息部分
 */
public class ProjectStatisticChartSection extends LinearLayout {
    /**
     * Assigned in initView; its info stays null until setInfo is called.
     */
    private SectionProjectStatisticChartBinding binding;

    public ProjectStatisticChartSection(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ProjectStatisticChartSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ProjectStatisticChartSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProjectStatisticChartSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.section_project_statistic_chart, this, true);
        // Slots are fixed per chart: recent equity maps to FIRST, trend to SECOND, product
        // distribution to THIRD and order time distribution to FOURTH. Each listener reads
        // binding.getInfo() at touch time, so an info set after initView is still reached.
        binding.recentEquityChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement point) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.FIRST, point);
                }
            }
        });
        binding.trendEquityChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement point) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.SECOND, point);
                }
            }
        });
        binding.productDistributionChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement point) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.THIRD, point);
                }
            }
        });
        binding.orderTimeDistributionChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement point) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.FOURTH, point);
                }
            }
        });
    }

    /**
     * Replacing the info redirects all four chart listeners, since they look it up on each touch.
     */
    public void setInfo(ProjectStatisticChartSectionInfo info) {
        binding.setInfo(info);
    }

    /**
     * Toggles the flChart container; GONE also frees its layout space. It uses the binding
     * directly, so it works before setInfo.
     */
    public static void setChartVisible(ProjectStatisticChartSection section, boolean visible) {
        section.binding.flChart.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Forwarded only when an info is set.
     */
    public void updateProjectState(boolean visible) {
        if (binding.getInfo() != null) {
            binding.getInfo().updateProjectState(visible);
        }
    }

    public void setParameters(String paramJson, String paramType) {
        if (binding.getInfo() != null) {
            // Parameters are stored before load so the load uses them; with no info, neither
            // happens.
            binding.getInfo().setParameters(paramJson, paramType);
            binding.getInfo().load();
        }
    }
}
