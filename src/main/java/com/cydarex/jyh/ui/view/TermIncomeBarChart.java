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

/**
 * Bar chart of term income: bars are coloured by sign and the value range is widened so that zero
 * always stays on the axis.
 */
public class TermIncomeBarChart extends BarChart {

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
    protected void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Attributes are read by index into ColorDefault, so indices 0, 1 and 3 must match that
        // styleable's declared order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColorDefault, defStyleAttr, 0);
        axisColor = ta.getColor(0, 0xFFFF0000);
        positiveColor = ta.getColor(3,0xFFFFFF00);
        negativeColor = ta.getColor(1,0xFFFFFF00);
        ta.recycle();

        // Colours are read before the superclass initialises, so they are already set if it
        // configures the chart during init.
        super.initViews(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void configureChart() {
        // Bars below zero take negativeColor; zero and positive bars take positiveColor.
        for (ChartElement element : ((BarChartData)chartData).f()) {
            if (element.h().signum() == -1) {
                element.a(negativeColor);
            } else {
                element.a(positiveColor);
            }
        }

        chartData.a(Style.MultiDirection);

        chartData.a(true, true, true, true);
        chartData.f(axisColor);

        chartData.e(10);
        chartData.d(20);
        chartData.a("MM.dd");
        chartData.c(2);
        chartData.a((CharSequence) "%");
    }

    @Override
    protected void adjustRange() {
        float max, min;
        // When both bounds are about zero, a fixed 0.20 is added on each side so the range never
        // collapses to zero height.
        if (approxEquals(chartData.g(), chartData.h()) && approxEquals(chartData.g(), 0)) {
            min = chartData.h() - 0.20f;
            max = chartData.g() + 0.20f;
        } else if (chartData.g() < 0) {
            // All values are negative: zero becomes the top and 20% of the lowest value is added
            // below it, e.g. h()=-5 gives min -6.
            min = chartData.h() - 0.20f * (0 - chartData.h());
            max = 0;
        } else if (chartData.h() > 0) {
            min = 0;
            // All values are positive: zero becomes the bottom and 20% headroom is added, e.g.
            // g()=10 gives max 12.
            max = chartData.g() + 0.20f * (chartData.g() - 0);
        } else {
            // Values cross zero: the full span gets 20% padding on each side, e.g. -2..8 gives
            // -4..10.
            min = chartData.h() - 0.20f * (chartData.g() - chartData.h());
            max = chartData.g() + 0.20f * (chartData.g() - chartData.h());
        }

        chartData.b(max);
        chartData.c(min);
    }

    private boolean approxEquals(float d1, float d2) {
        // Absolute tolerance of 0.0001, so values that differ by less than that count as equal.
        return Math.abs(d1 - d2) < 0.0001;
    }
}
