/*
 * Holds an axis label's value, text and the box it is drawn in. Layout code fills the box, and
 * ChartHelper.drawLabel reads only its left and bottom edges to place the text.
 */
package com.cydarex.wexchart.simplechart;

/**
 * A label of an axis: its value, its text and the box the text is drawn in.
 */
public class AxisLabel {

    private float value;
    private String text;
    private float left;
    private float top;
    private float right;
    private float bottom;

    public float getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    /**
     * Changes only the value and the text; the box keeps its last bounds until a layout call sets
     * them again.
     */
    public void set(float value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Sets a text drawn from left with the bottom of its box at y.
     */
    public void set(String text, float left, float y) {
        this.text = text;
        this.left = left;
        this.top = y;
        // All four edges are set, so the box collapses to the single point (left, y).
        this.right = left;
        this.bottom = y;
    }

    public void setBounds(String text, float left, float top, float right, float bottom) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getBottom() {
        return bottom;
    }
}
