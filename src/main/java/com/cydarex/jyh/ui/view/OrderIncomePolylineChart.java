/*
 * Polyline chart whose axis and line colors come from theme attributes and whose Y range gets a
 * margin around the data. initView resolves the two colors before base setup, and configureChart
 * applies them with fixed display settings when chart data exists. adjustYRange pads the range,
 * and layoutLabels places the right-hand label list as date texts centered under chart points.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.cydarex.jyh.R;
import com.cydarex.wexchart.simplechart.AxisLabel;
import com.cydarex.wexchart.simplechart.ChartData;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.PolylineChartBinding;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.util.List;

public class OrderIncomePolylineChart extends PolylineChartBinding {
    private int polylineColor;
    private int axisColor;

    public OrderIncomePolylineChart(Context context) {
        super(context);
    }

    public OrderIncomePolylineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderIncomePolylineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OrderIncomePolylineChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void initView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Index 0 of ColorDefault is the axis color and index 1 the line color, falling back to
        // red and green. The array is recycled before the base class reads its attributes.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.ColorDefault, defStyleAttr, 0);
        axisColor = a.getColor(0, Color.RED);
        polylineColor = a.getColor(1, Color.GREEN);
        a.recycle();

        super.initView(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    protected void configureChart() {
        // Unlike the Y-range and label overrides, this one skips all settings when there is no
        // chart data yet.
        if (chartData != null) {
            // set point display style
            chartData.setPointStyle(ChartData.PointDisplayStyle.Even);
            // show axis line
            chartData.setAxisVisibility(true, true, true, true);
            // set row count
            chartData.setRowCount(2);
            // set radiuses
            chartData.setBaseRadius(10);
            chartData.setHighlightRadius(20);
            // set date pattern
            chartData.setDatePattern("MM.dd");
            // set decimal points on left axis
            chartData.setLeftDecimals(2);
            // set polyline color
            chartData.setCurveColor(polylineColor);
            // set axis color
            chartData.setAxisColor(axisColor);
        }
    }

    @Override
    protected void adjustYRange() {
        float max;
        float min;

        // A flat series would give a zero-height range, so it gets a fixed band: all values at 5
        // give min 4.8 and max 5.2.
        if (chartData.getMinValue() == chartData.getMaxValue()) {
            max = chartData.getMaxValue() + 0.2F;
            min = chartData.getMinValue() - 0.2F;
        } else {
            // Worked example: minValue 10 and maxValue 20 give max 20 - (-10) * 0.2 = 22 and min 10 +
            // (-10) * 0.2 = 8, a 20% margin on each side.
            max = chartData.getMaxValue() - (chartData.getMinValue() - chartData.getMaxValue()) * 0.2F;
            min = chartData.getMinValue() + (chartData.getMinValue() - chartData.getMaxValue()) * 0.2F;
        }

        chartData.setMinY(min);
        chartData.setMaxY(max);
    }

    @Override
    protected void layoutLabels(PolylineData polylineData, RectF contentRect, float maxDigitWidth) {
        List<AxisLabel> labels = polylineData.getRightLabels();
        int labelCount = labels.size();

        for (int index = 0; index < labelCount; index++) {
            ChartElement e;

            if (index == 0) {
                // The first label shows the selected point and every later label shows the
                // previous point, so beyond two labels the previous point repeats.
                e = polylineData.getSelectedPoint();
            } else {
                e = polylineData.getPreviousPoint();
            }

            AxisLabel l = labels.get(index);
            String text = e.formatXValue(polylineData.getDatePattern());
            float x = e.getCenterX();
            float textWidth = textPaint.measureText(text);
            // Shifting by half the measured width centers the text: width 40 at centerX 100 spans
            // 80 to 120.
            x -= textWidth / 2;
            // Labels sit below the plot at the chart bottom plus the content bottom, with a height
            // equal to the data's offset.
            float y = chartRect.bottom + polylineData.getContentBounds().bottom;
            l.setBounds(text, x, y, x + textWidth, y + polylineData.getOffset());
        }
    }

}
