/*
 * Pairs a NameEntry with the pixel box of its row. The box holds whatever setBounds last received,
 * and all four edges are zero until then.
 */
package com.cydarex.wexchart.simplechart;

/**
 * A row of a NameListView: the entry it names and the box it was drawn in.
 */
public class NameListItem {

    private NameEntry entry;
    private float left;
    private float top;
    private float right;
    private float bottom;

    public NameEntry getEntry() {
        return entry;
    }

    public void setEntry(NameEntry entry) {
        this.entry = entry;
    }

    /**
     * The edges are stored as given, without ordering checks.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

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
}
