/*
 * Holds a chart element's screen rectangle as four float edges, which setBounds writes together in
 * left, top, right, bottom order and the getters read back one edge at a time.
 */
package com.cydarex.wexchart.simplechart;

/**
 * Represents rectangle in the screen.
 */
public class BarRect extends ChartElement {

    private float left;
    private float top;
    private float right;
    private float bottom;

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
