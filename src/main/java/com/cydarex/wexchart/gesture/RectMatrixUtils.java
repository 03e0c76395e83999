/*
 * Static geometry helpers: a Matrix that maps one rectangle onto another, and max/min variants
 * that pass over NaN.
 */
package com.cydarex.wexchart.gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.support.annotation.NonNull;

/**
 * 矩形转换为矩阵
 */
public final class RectMatrixUtils {

    /**
     * 通过 两个矩形的转换，来设置 Matrix
     */
    public static void mapRectToRect(@NonNull RectF viewRect, @NonNull RectF targetRect,
                                     @NonNull Matrix transformMatrix, @NonNull float[] mSourceRectHolder, @NonNull float[] mDstPoints) {
        // Corners go in the order left-top, left-bottom, right-bottom, right-top in both arrays,
        // so setPolyToPoly pairs them corner to corner. Mapping x 0..10 onto 100..200 sends 5 to
        // 150.
        mSourceRectHolder[0] = mSourceRectHolder[2] = viewRect.left;
        mSourceRectHolder[1] = mSourceRectHolder[7] = viewRect.top;
        mSourceRectHolder[4] = mSourceRectHolder[6] = viewRect.right;
        mSourceRectHolder[3] = mSourceRectHolder[5] = viewRect.bottom;

        mDstPoints[0] = mDstPoints[2] = targetRect.left;
        mDstPoints[1] = mDstPoints[7] = targetRect.top;
        mDstPoints[4] = mDstPoints[6] = targetRect.right;
        mDstPoints[3] = mDstPoints[5] = targetRect.bottom;
        transformMatrix.setPolyToPoly(mSourceRectHolder, 0, mDstPoints, 0, 4);
    }

    /**
     * 返回 最大值，兼容 NaN
     */
    public static float nanSafeMax(float v1, float v2) {
        // A NaN argument yields the other argument, and two NaNs yield 0; for example, (NaN, 3)
        // gives 3.
        if (!Float.isNaN(v1)) {
            return Float.isNaN(v2) ? v1 : Math.max(v1, v2);
        }
        return (Float.isNaN(v2)) ? 0.0f : v2;
    }

    /**
     * 返回最小值，兼容 NaN
     */
    public static float nanSafeMin(float v1, float v2) {
        // Same NaN rules as nanSafeMax.
        if (!Float.isNaN(v1)) {
            return Float.isNaN(v2) ? v1 : Math.min(v1, v2);
        }
        return (Float.isNaN(v2)) ? 0.0f : v2;
    }
}
