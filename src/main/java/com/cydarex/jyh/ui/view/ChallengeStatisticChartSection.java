/*
 * Compound layout that inflates a data-bound section holding four charts and forwards touches on
 * them to the bound info object. Each chart's touch listener calls setChartCallbackText with its
 * own ChartState, from FIRST to FOURTH, and the touched element. The listeners read the info from
 * the binding at touch time, so calling setInfo later, or replacing it, needs no re-registration.
 * Touches that arrive while no info is bound are ignored. Every constructor ends in initViews, so
 * the binding always exists once construction returns.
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
import com.cydarex.jyh.ui.binding.SectionChallengeStatisticChartBinding;
import com.cydarex.jyh.vm.ChallengeStatisticChartSectionInfo;
import com.cydarex.jyh.vm.chart.ChartState;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.OnTouchChartListener;

public class ChallengeStatisticChartSection extends LinearLayout {

    private SectionChallengeStatisticChartBinding binding;

    public ChallengeStatisticChartSection(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public ChallengeStatisticChartSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public ChallengeStatisticChartSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument constructor exists only from API 21, matching the superclass constructor
     * it calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ChallengeStatisticChartSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * The layout is inflated into this view, with attachToRoot true. attrs and defStyleAttr are
     * accepted but not read.
     */
    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        binding = (SectionChallengeStatisticChartBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.section_challenge_statistic_chart, this, true);
        binding.recentEquityChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement chartElement) {
                // The info is fetched on every touch, so a touch before setInfo, or after null is
                // bound, does nothing.
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.FIRST, chartElement);
                }
            }
        });
        binding.trendEquityChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement chartElement) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.SECOND, chartElement);
                }
            }
        });
        binding.productDistributionChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement chartElement) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.THIRD, chartElement);
                }
            }
        });
        binding.orderTimeDistributionChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement chartElement) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.FOURTH, chartElement);
                }
            }
        });

    }

    /**
     * The info is stored on the binding. It then serves both the layout's bindings and the four
     * chart listeners.
     */
    public void setInfo(ChallengeStatisticChartSectionInfo i) {
        binding.setInfo(i);
    }
}
