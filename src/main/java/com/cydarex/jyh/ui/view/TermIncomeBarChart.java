/*
 * A bar chart that colours each bar by the sign of its value and pads the y range so bars do not
 * touch the edges. initView reads three colours from styled attributes before the superclass sets
 * up the chart. configureChart applies them to the bars and sets fixed axis, radius, date and
 * title settings. adjustYRange derives the min and max from the data, always keeping zero inside
 * the range.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.cydarex.jyh.R;
import com.cydarex.wexchart.simplechart.BarChart;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.ChartElement;

public class TermIncomeBarChart extends BarChart {

    /**
     * Colours read once in initView from the ColorDefault styleable, with defaults used when an
     * attribute is absent.
     */
    private int axisColor, negativeColor, positiveColor;

    public TermIncomeBarChart(Context context) {
        super(context);
    }

    public TermIncomeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermIncomeBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TermIncomeBarChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColorDefault, defStyleAttr, 0);
        axisColor = ta.getColor(0, 0xFFFF0000);
        positiveColor = ta.getColor(3,0xFFFFFF00);
        negativeColor = ta.getColor(1,0xFFFFFF00);
        ta.recycle();

        // The colours are read before delegating, so they are already set when the superclass's
        // setup runs.
        super.initView(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void configureChart() {
        // chartData must be a BarChartData here. Zero counts as non-negative and gets
        // positiveColor.
        for (ChartElement element : ((BarChartData)chartData).getDataList()) {
            if (element.getYValue().signum() == -1) {
                element.setColor(negativeColor);
            } else {
                element.setColor(positiveColor);
            }
        }

        chartData.setStyle(Style.MultiDirection);

        chartData.setAxisVisibility(true, true, true, true);
        chartData.setAxisColor(axisColor);

        chartData.setBaseRadius(10);
        chartData.setHighlightRadius(20);
        chartData.setDatePattern("MM.dd");
        chartData.setLeftDecimals(2);
        chartData.setTitle("%");
    }

    @Override
    protected void adjustYRange() {
        float max, min;
        // When the maximum and minimum are both about zero, a fixed ±0.2 margin keeps the range
        // from collapsing to nothing.
        if (approxEquals(chartData.getMaxValue(), chartData.getMinValue()) && approxEquals(chartData.getMaxValue(), 0)) {
            min = chartData.getMinValue() - 0.20f;
            max = chartData.getMaxValue() + 0.20f;
        } else if (chartData.getMaxValue() < 0) {
            // All values are negative: zero becomes the top and 20% of the lowest value is added
            // below it, e.g. a minimum of -5 gives min -6.
            min = chartData.getMinValue() - 0.20f * (0 - chartData.getMinValue());
            max = 0;
        } else if (chartData.getMinValue() > 0) {
            min = 0;
            // All values are positive: zero becomes the bottom and 20% headroom is added, e.g.
            // a maximum of 10 gives max 12.
            max = chartData.getMaxValue() + 0.20f * (chartData.getMaxValue() - 0);
        } else {
            // Reached when the data spans zero, or when one end is zero and the other is not. Both
            // ends are padded by 20% of the span; for example, -2 to 8 (span 10) becomes -4 to 10.
            min = chartData.getMinValue() - 0.20f * (chartData.getMaxValue() - chartData.getMinValue());
            max = chartData.getMaxValue() + 0.20f * (chartData.getMaxValue() - chartData.getMinValue());
        }

        chartData.setMaxY(max);
        chartData.setMinY(min);
    }

    /**
     * Floats within 0.0001 of each other count as equal.
     */
    private boolean approxEquals(float d1, float d2) {
        return Math.abs(d1 - d2) < 0.0001;
    }
}
