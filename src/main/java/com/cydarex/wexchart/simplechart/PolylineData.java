/*
 * Holds the settings of a polyline chart on top of ChartData: a colour int for rising and one for
 * falling values, plus the padding and corner radius of the last value's tag in dp.
 */
package com.cydarex.wexchart.simplechart;

/**
 * Data of a polyline chart, with the colours and sizes (in dp) of the tag of its last value.
 */
public class PolylineData extends ChartData<ChartElement> {

    private int riseColor = 0xffe84c3d;
    private int fallColor = 0xff2dbe60;
    /**
     * Only the colours have setters, so these three tag sizes always keep their defaults.
     */
    private float tagPaddingHorizontal = 4;
    private float tagPaddingVertical = 2;
    private float tagCornerRadius = 2;

    /**
     * Colour of a value that rose.
     */
    public int getRiseColor() {
        return riseColor;
    }

    public void setRiseColor(int riseColor) {
        this.riseColor = riseColor;
    }

    /**
     * Colour of a value that fell.
     */
    public int getFallColor() {
        return fallColor;
    }

    public void setFallColor(int fallColor) {
        this.fallColor = fallColor;
    }

    public float getTagPaddingHorizontal() {
        return tagPaddingHorizontal;
    }

    public float getTagPaddingVertical() {
        return tagPaddingVertical;
    }

    public float getTagCornerRadius() {
        return tagCornerRadius;
    }
}
