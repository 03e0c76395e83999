/*
 * One plotted item: its x text, its y and line values as BigDecimal, and the drawing state
 * (colour, alpha, radius, stroke, centre) that the charts write during layout and read while
 * drawing. The x text may hold epoch millis, which getTime and formatXValue turn into dates. Any
 * other text is shown as it is.
 */
package com.cydarex.wexchart.simplechart;

import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.NumberParser;

import java.math.BigDecimal;

/**
 * One item of chart data: a label on the x axis, a value on the y axis, an optional second value
 * drawn as a line, and the screen state the chart gives it (centre, radius, alpha).
 */
public class ChartElement {

    /** 1970-01-02: x values below it are labels, not times. */
    private static final long MIN_TIME = 24 * 3600 * 1000L;

    private int index;
    private String xValue;
    private BigDecimal yValue;
    private BigDecimal lineValue;
    /**
     * Opaque default colour; the drawing code applies alpha separately, after setting this colour.
     */
    private int color = 0xff4c9bff;
    private int alpha = 0xff;
    private float radius;
    /**
     * Stroke width in pixels; drawPolyline takes it from the first visible element only.
     */
    private float strokeWidth = 1f;
    private float centerX;
    private float centerY;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getXValue() {
        return xValue;
    }

    public void setXValue(String xValue) {
        this.xValue = xValue;
    }

    /**
     * The x value read as a time in millis, or -1 when it is not one: not a number, or a small
     * one such as the hour label of the order-time chart ("09").
     */
    public long getTime() {
        // Text that does not parse yields the default -1, which the comparison passes through
        // unchanged; a parsed 9 lies below MIN_TIME and also becomes -1.
        long time = NumberParser.parseLong(xValue, -1L);
        return time < MIN_TIME ? -1L : time;
    }

    /**
     * Formats the x value as a date with the pattern, or returns it unchanged if it is not a
     * number.
     */
    public String formatXValue(String pattern) {
        long time = getTime();
        if (time < 0) {
            return xValue;
        }
        return DateUtils.formatMillisWith(time, pattern);
    }

    public BigDecimal getYValue() {
        return yValue;
    }

    public void setYValue(BigDecimal yValue) {
        this.yValue = yValue;
    }

    /**
     * The y value as drawn; 0 when there is none.
     */
    public float getValue() {
        // A missing value is drawn at the 0 level of the range rather than skipped.
        return yValue == null ? 0 : yValue.floatValue();
    }

    /**
     * Sets the value that getLineValue reads.
     */
    public void setAccumulatedValue(BigDecimal lineValue) {
        this.lineValue = lineValue;
    }

    /**
     * The value of the line drawn over the bars; 0 when there is none.
     */
    public float getLineValue() {
        return lineValue == null ? 0 : lineValue.floatValue();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }
}
