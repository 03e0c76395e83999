/*
 * One line segment in screen pixels, filled by the prepare steps of ChartHelper and read back by
 * drawGrid and drawSecondaryGrid. A secondary point uses its two ends as the corners of an area
 * instead.
 */
package com.cydarex.wexchart.simplechart;

/**
 * A grid line of the chart, from its start to its stop point in screen coordinates.
 */
public class ChartPoint {

    private float startX;
    private float startY;
    private float stopX;
    private float stopY;

    public void set(float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getStopX() {
        return stopX;
    }

    public float getStopY() {
        return stopY;
    }
}
