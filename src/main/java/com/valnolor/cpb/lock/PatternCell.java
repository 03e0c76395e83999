/*
 * Holds one grid cell's center, its row-major index from 0 to 8, and a state: 0 normal, 1
 * selected, 2 error.
 */
package com.valnolor.cpb.lock;

public class PatternCell {
    public float x = 0;
    public float y = 0;

    public int state = 0;
    public int index = 0;

    public PatternCell(){}

    public PatternCell(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
