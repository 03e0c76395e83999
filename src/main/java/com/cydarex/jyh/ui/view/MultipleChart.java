/*
 * Bar chart that draws bars with a polyline over them, styled from three theme colors. initView
 * resolves the colors from attributes before the base setup runs, and configureChart applies them
 * to every data element and to the chart data. The two adjust methods set the Y range and the Y
 * scale so both start at zero with headroom above the top value.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.wexchart.simplechart.BarChart;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.ChartElement;

import java.util.List;

public class MultipleChart extends BarChart {
    private int pointColor;
    private int lineColor;
    private int barColor;

    public MultipleChart(Context context) {
        super(context);
    }

    public MultipleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MultipleChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Indexes 0, 2 and 3 of the ColorDefault styleable give the highlight, bar and point
        // colors, with red, blue and yellow as fallbacks. The array is recycled before the base
        // class reads its own attributes.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ColorDefault, defStyleAttr, 0);
        lineColor = a.getColor(0, Color.RED);
        barColor = a.getColor(2, Color.BLUE);
        pointColor = a.getColor(3, Color.YELLOW);
        a.recycle();

        super.initView(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    protected void configureChart() {
        // chartData is cast to BarChartData, so this override relies on the base bar chart holding
        // that type. Each element gets the point color and a stroke one dp wide.
        List<ChartElement> dataList = ((BarChartData) chartData).getDataList();

        for (ChartElement element : dataList) {
            element.setColor(pointColor);
            element.setStrokeWidth(ResourceUtils.dpToPx(1.0F));
        }

        chartData.setStyle(Style.BaseBarAndPolyline);
        chartData.setScaled(true);
        chartData.setLocked(true);
        chartData.setLabelAdjusted(true);

        // set bar color
        chartData.setFillColor(barColor);
        // show axis line
        chartData.setAxisVisibility(true, true, true, true);
        // set highlight color
        chartData.setHighlightColor(lineColor);
        // set radiuses
        chartData.setBaseRadius(10);
        chartData.setHighlightRadius(20);
        // set date pattern
        chartData.setDatePattern("MM.dd");
        // set decimal points on left axis
        chartData.setLeftDecimals(2);

        // set curve color
        chartData.setCurveColor(pointColor);
        // set bar color
        chartData.setBarColor(barColor);
    }

    @Override
    protected void adjustYRange() {
        float offset;

        // Worked example: minValue 10 and maxValue 20 give 20 + (20 - 10) * 0.2 = 22; any result at or
        // below zero is replaced by 0.2.
        offset = chartData.getMaxValue() + (chartData.getMaxValue() - chartData.getMinValue()) * 0.2F;
        if (offset <= 0.0F) {
            offset = 0.0F + 0.2F;
        }

        // The bottom is pinned at zero whatever minValue is, so the range always begins at the
        // axis.
        chartData.setMinY(0.0F);
        chartData.setMaxY(offset);
    }

    @Override
    protected void adjustYScale() {
        float offset;

        // Worked example: YScaleMax 5 and XScaleMax 3 give 5 + (5 - 3) * 0.2 = 5.4. A result at or
        // below zero becomes 0.2, so the scale never collapses.
        offset = chartData.getYScaleMax() + (chartData.getYScaleMax() - chartData.getXScaleMax()) * 0.2F;
        if (offset <= 0.0F) {
            offset = 0.0F + 0.2F;
        }

        chartData.setYScaleMin(0.0F);
        chartData.setYScaleMax(offset);
    }

}
