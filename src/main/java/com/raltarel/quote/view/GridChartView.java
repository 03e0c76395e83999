/*
 * A View that draws one rectangular frame inset by margins on each side, with the left margin set
 * through setAxisStrokeWidth to leave room for axis labels. The paint helpers reconfigure a
 * caller's Paint for frame lines or label backgrounds and hand it back, so subclasses can reuse
 * one Paint for several roles.
 */
package com.raltarel.quote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.raltarel.quote.RaltaRelApplication;

/**
 * 带边框的图表基类：边框线宽与四周留白（左边留白放坐标轴标签）
 */
public class GridChartView extends View {

    private float strokeWidth;
    private float strokeLeft;
    private float strokeTop;
    private float strokeRight;
    private float strokeBottom;
    private float axisFontSize;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridChartView(Context context) {
        super(context);
        init();
    }

    public GridChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // One dp in pixels for the frame line, and 9 sp for the axis text, following the display's
        // density and font scale.
        strokeWidth = getResources().getDisplayMetrics().density;
        axisFontSize = 9 * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 外边框
        float half = strokeWidth / 2;
        // A stroke is centred on the rectangle's edges, so insetting by half its width keeps the
        // whole line inside the margins; at density 2 the frame starts 1 pixel in.
        canvas.drawRect(strokeLeft + half, strokeTop + half, getWidth() - strokeRight - half,
                getHeight() - strokeBottom - half, getFramePaint(framePaint));
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getStrokeLeft() {
        return strokeLeft;
    }

    public float getStrokeTop() {
        return strokeTop;
    }

    public float getStrokeRight() {
        return strokeRight;
    }

    public float getStrokeBottom() {
        return strokeBottom;
    }

    /**
     * The room left of the frame for the axis labels.
     */
    public void setAxisStrokeWidth(float width) {
        // Invalidating redraws the frame at the new left edge.
        this.strokeLeft = width;
        invalidate();
    }

    public void setAxisFontSize(float fontSize) {
        this.axisFontSize = fontSize;
        invalidate();
    }

    /**
     * Sets the paint up for the filled boxes behind the crosshair labels.
     */
    public Paint getBackgroundPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        // Clearing the path effect drops any dash a previous use left on the shared Paint.
        paint.setPathEffect(null);
        paint.setColor(RaltaRelApplication.style.colorPrimary);
        return paint;
    }

    /**
     * Sets the paint up for frame lines.
     */
    public Paint getFramePaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(RaltaRelApplication.style.colorLineBlue);
        return paint;
    }
}
