/*
 * Holds a source rectangle and a target rectangle and keeps a Matrix that maps the source onto the
 * target. Each setter copies its argument and rebuilds the matrix, reusing the two scratch arrays.
 */
package com.cydarex.wexchart;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.cydarex.wexchart.gesture.RectMatrixUtils;

public abstract class ChartViewport<T extends Object> {

    /**
     * Scratch corner lists of four x,y pairs each, reused by every rebuild so that setting a
     * rectangle allocates nothing.
     */
    private final transient float[] sourceRectHolder = new float[8];
    private final transient float[] dstPoints = new float[8];

    protected final RectF sourceRect = new RectF();
    protected final RectF targetRect = new RectF();
    protected final Matrix transformMatrix = new Matrix();

    /**
     * Returns the live field, so changing it directly leaves the matrix as it was until a setter
     * runs.
     */
    public RectF getSourceRect() {
        return sourceRect;
    }

    /**
     * 通过设置源数据范围，来设置 Matrix
     */
    public void setSourceRect(RectF sourceRect) {
        this.sourceRect.set(sourceRect);
        RectMatrixUtils.mapRectToRect(this.sourceRect, this.targetRect, transformMatrix, sourceRectHolder, dstPoints);
    }

    /**
     * 通过设置目标矩形范围，来设置 Matrix
     */
    public void setTargetRect(RectF targetRect) {
        this.targetRect.set(targetRect);
        RectMatrixUtils.mapRectToRect(this.sourceRect, this.targetRect, transformMatrix, sourceRectHolder, dstPoints);
    }

    public Matrix getMatrix() {
        return transformMatrix;
    }
}
