/*
 * Draws a chart line together with a filled area that closes it.
 */
package com.cydarex.wexchart.gesture;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * 路径渲染器
 */
public final class PathRenderer {

    /**
     * Copies the path, extends the copy through the fillTo points and closes it, then paints the
     * fill before the line so the line stays on top. An empty path draws nothing.
     */
    public static void drawPathWithFill(Canvas canvas, Path path, Paint p, Paint fillPaint, PointF... fillTo) {
        if (!path.isEmpty()) {
            Path filledPath = new Path(path);
            for (PointF point : fillTo) {
                filledPath.lineTo(point.x, point.y);
            }
            filledPath.close();
            canvas.drawPath(filledPath, fillPaint);
            canvas.drawPath(path, p);
        }
    }


}
