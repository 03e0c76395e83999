/*
 * Vertical LinearLayout that inflates section_manager_detail_chart_new through data binding and
 * attaches touch listeners to its five charts. Each touch is forwarded to the bound
 * ManagerChartSectionNewInfo together with a different ChartState constant, so the info knows
 * which chart reported the focused element. setInfo has to run first: until an info is bound, both
 * chart touches and setParametersAndLoad are ignored.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valnolor.cpb.domain.incubator.PlanType;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.ManagerDetailChartSectionBindingNew;
import com.cydarex.jyh.vm.chart.ChartState;
import com.cydarex.jyh.vm.managerChartDetail.ManagerChartSectionNewInfo;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.OnTouchChartListener;

/**
 * Manager detail chart
 */
public class ManagerDetailChartSectionNew extends LinearLayout {
    /**
     * Created in initBinding; getInfo returns null until setInfo is called.
     */
    private ManagerDetailChartSectionBindingNew binding;

    public ManagerDetailChartSectionNew(Context context) {
        super(context);
        initBinding(context, null, 0);
    }

    public ManagerDetailChartSectionNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context, attrs, 0);
    }

    public ManagerDetailChartSectionNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinding(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ManagerDetailChartSectionNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context, attrs, defStyleAttr);
    }

    private void initBinding(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates into this layout, attaches the children and returns the generated binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.section_manager_detail_chart_new, this, true);
        // add touch listeners
        binding.termIncomeChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement elementFocused) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.FIRST, elementFocused);
                }
            }
        });
        binding.orderIncomeChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement elementFocused) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.SECOND, elementFocused);
                }
            }
        });
        binding.productDistributionChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement elementFocused) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.THIRD, elementFocused);
                }
            }
        });
        binding.orderTimeDistributionChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement elementFocused) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.FOURTH, elementFocused);
                }
            }
        });
        binding.managementFeeChart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement elementFocused) {
                if (binding.getInfo() != null) {
                    binding.getInfo().setChartCallbackText(ChartState.FIFTH, elementFocused);
                }
            }
        });
        // Only the product distribution pie shows a border and the red color on its selected
        // slice.
        binding.productDistributionChart.getPieChart().setShowSelectedBorder(true);
        binding.productDistributionChart.getPieChart().setSelectedPieColor(ResourceUtils.getColor(R.color.red));

        // Stacks the inflated children top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setInfo(@NonNull ManagerChartSectionNewInfo info) {
        // Replaces any earlier info; later touches and loads go to this one.
        binding.setInfo(info);
    }

    public void setParametersAndLoad(PlanType planType, String jyhUid) {
        // Parameters are set before load so that the load uses them; without an info nothing
        // happens.
        if (binding.getInfo() != null) {
            binding.getInfo().setParameters(planType, jyhUid);
            binding.getInfo().load();
        }
    }
}
