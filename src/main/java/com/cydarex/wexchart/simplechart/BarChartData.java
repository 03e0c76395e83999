package com.cydarex.wexchart.simplechart;

/**
 * Wrapper for data of a BarChart.
 */
public class BarChartData extends ChartData<ChartElement> {

    /**
     * Defaults: Base style, base value 48 and bars filling 60% of their slot.
     */
    private BarChart.Style style = BarChart.Style.Base;
    private float baseValue = 48;
    private float ratio = 0.6f;

    public BarChart.Style getStyle() {
        return this.style;
    }

    public void setStyle(BarChart.Style style) {
        this.style = style;
    }

    public float getMaxRatio() {
        return this.baseValue;
    }

    /**
     * Get ratio of the bar width over the bar space.
     */
    public float getRatio() {
        return ratio;
    }

    /**
     * Set ratio of the bar width over the bar space.
     *
     * @param ratio the ratio
     */
    public void setRatio(float ratio) {
        // Not checked; values above 1 make bars wider than their slot.
        this.ratio = ratio;
    }
}
