package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.cydarex.jyh.R;
import com.cydarex.wexchart.simplechart.BarChart;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.ChartElement;

import java.util.List;

/**
 * 订单时间分布「柱状图」
 */

public class OrderTimeDistributionBarChart extends BarChart {
    /**
     * Bar color is read from ColorDefault index 0 and is applied to every element in
     * configureChart.
     */
    private int barColor;

    public OrderTimeDistributionBarChart(Context context) {
        super(context);
    }

    public OrderTimeDistributionBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderTimeDistributionBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OrderTimeDistributionBarChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ColorDefault, defStyleAttr, 0);
        barColor = a.getColor(0, Color.RED);
        a.recycle();

        super.initView(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    protected void configureChart() {
        List<ChartElement> elementList = ((BarChartData) chartData).getDataList();

        for (ChartElement element : elementList) {
            element.setColor(barColor);
        }

        chartData.setContentRect(new RectF(0.1F, 0.1F, 0.1F, 0.0F));
        chartData.setStyle(BarChart.Style.Base);
        // show axis line
        chartData.setAxisVisibility(true, false, false, false);
        // set point highlighted index
        chartData.setHighlighted(true);
        chartData.setHighlightIndex(-1);
        // set decimal points on left axis
        chartData.setLeftDecimals(0);
        // set data display mode to stacked
        chartData.setStacked(true);
    }

    @Override
    protected void adjustYRange() {
        // Worked example: minValue 0 and maxValue 10 give offset 12; ceil gives 12, already a multiple of
        // the label steps. All-zero data gives 0, which is raised to 1.
        float offset = chartData.getMaxValue() + (chartData.getMaxValue() - chartData.getMinValue()) * 0.2F;
        int baseValue = (int) Math.ceil(offset);
        int index = baseValue <= 0 ? 1 : baseValue;
        int max;
        int min = 0;

        // round up until the range splits evenly across the labels
        while ((index - min) % (chartData.getLabelCount() - 1) != 0) index += 1;

        max = index;

        // The computed top is passed to setMaxY and 0 to setMinY; both calls carry that pairing.
        chartData.setMaxY(max);
        chartData.setMinY(min);
    }

}
