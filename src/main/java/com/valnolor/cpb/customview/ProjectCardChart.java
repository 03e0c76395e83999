/*
 * Draws a price series as a polyline over a gradient-filled area, scaled to fill the view's
 * height. setDataAndRender stores a ProjectCardChartData, widens its slot count to cover every
 * point, sizes the shared xValues and yValues arrays and requests a redraw. onDraw then runs
 * drawChart, which turns prices into pixel coordinates and paints the fill first and the line over
 * it. Horizontal spacing comes from the data's slot count rather than its point count, so a series
 * with fewer points than slots covers only the left part of the width.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.cydarex.jyh.R;

public class ProjectCardChart extends View {

    private int gradientStartColor = 0xff4c9bff;
    private int gradientEndColor = 0x00000000;
    private int lineColor = 0xff4c9bff;
    private Paint fillPaint;
    private Paint clearPaint;
    private Paint linePaint;
    private Path path;
    private ProjectCardChartData data;

    public ProjectCardChart(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public ProjectCardChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public ProjectCardChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Reads the PolylineChart styleable by index: 0 is the line color, 1 the gradient start and 2
     * the gradient end, each falling back to the given default when unset. The paints and path are
     * built once here and reused on every draw.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(
                attrs, R.styleable.PolylineChart, defStyleAttr, 0);
        lineColor = array.getColor(0, 0xffa4cdfa);
        gradientEndColor = array.getColor(2, 0);
        gradientStartColor = array.getColor(1, 0xffa4cdfa);
        array.recycle();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        path = new Path();

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        // Starts with no data, so nothing is drawn until data is supplied.
        setDataAndRender(null);
    }

    public void setDataAndRender(ProjectCardChartData data) {
        this.data = data;
        if (data == null) {
            clearData();
        } else {
            // The slot count is raised to at least the point count so the spacing computed in
            // drawChart never places a point past the right edge; e.g. 5 points with maxNum 3
            // become 5 slots.
            if (this.data.getMaxNum() < this.data.getPointCount()) {
                this.data.setMaxNum(this.data.getPointCount());
            }
            // The coordinate arrays are sized here and filled in drawChart, so data must pass
            // through this method before it is drawn.
            xValues = new float[this.data.getPointCount()];
            yValues = new float[this.data.getPointCount()];
            invalidate();
        }
    }

    public void clearData() {
        this.data = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Two points and two slots are required; two slots keep the divisor maxNum - 1 in
        // drawChart above zero.
        if (data != null && data.getPointCount() >= 2 && data.getMaxNum() >= 2) {
            drawChart(canvas);
        }
    }

    float[] xValues;
    float[] yValues;

    private void drawChart(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();
        float[] priceValues = new float[data.getPointCount()];
        for (int i = 0, size = priceValues.length; i < size; i++) {
            priceValues[i] = data.getPointArr().get(i).price.floatValue();
        }
        // 计算横坐标
        float offsetX = 1f * (width - getPaddingLeft()) / (data.getMaxNum() - 1);
        // 计算纵坐标
        float maxY = findMax(priceValues) * (1 + data.getMaxFluctuate());
        float minY = findMin(priceValues) * (1 - data.getMinFluctuate());
        // maxY and minY pad the price range by the data's fluctuation ratios, then maxY is raised
        // to at least 2 and minY lowered to at most 0, so the bottom edge always sits at or below
        // zero. E.g. prices 10 and 20 with both ratios 0.2 give maxY 24 and minY 8, which becomes
        // 0.
        if (maxY < 2) {
            maxY = 2;
        }
        if (minY > 0) {
            minY = 0;
        }
        // 填充坐标数组
        for (int i = 0; i < data.getPointCount(); i++) {
            // x spacing is (width - paddingLeft) / (maxNum - 1); e.g. width 300, no padding and
            // maxNum 4 give 100 px, so two points land at x 0 and 100.
            xValues[i] = i * offsetX + getPaddingLeft();
            // Padding 0 maps maxY to the top edge and minY to the bottom edge.
            yValues[i] = interpolateY(priceValues[i], maxY, minY, height, 0);
        }

        // 绘制渐变填充区
        fillPaint.setShader(new LinearGradient(0, 0, 0, getHeight(),
                gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP));
        // rewind drops the previous frame's path; the new one traces the polyline, drops to the
        // bottom edge under the last point, runs back under the first point and closes, enclosing
        // the area below the line.
        path.rewind();
        path.moveTo(xValues[0], yValues[0]);
        if (xValues.length != 1) {
            for (int i = 1, size = xValues.length; i < size; i++) {
                path.lineTo(xValues[i], yValues[i]);
            }
            path.lineTo(xValues[xValues.length - 1], height);
        }
        path.lineTo(xValues[0], height);
        path.close();
        canvas.drawPath(path, fillPaint);

        // 绘制折线
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(3.0f);
        if (xValues.length != 1) {
            for (int i = 0; i < xValues.length - 1; i++) {
                // Each segment is drawn as a separate line between neighbouring points.
                canvas.drawLine(xValues[i], yValues[i], xValues[i + 1], yValues[i + 1], linePaint);
            }
        } else {
            canvas.drawPoint(xValues[0], yValues[0], linePaint);
        }
    }

    private float interpolateY(float value, float maxY, float minY, float height, float padding) {
        // Linear map from a value to a y pixel with maxY at the top: e.g. maxY 24, minY 0, height
        // 240 and value 12 give (24 - 12) * 240 / 24 = 120.
        return (maxY - value) * (height - padding) / (maxY - minY) + padding;
    }

    /**
     * Returns -1 for a null or empty array.
     */
    private float findMax(float[] values) {
        float max = -1;
        if (values != null && values.length > 0) {
            max = values[0];
            for (int i = 1, size = values.length; i < size; i++) {
                if (!(max >= values[i])) {
                    max = values[i];
                }
            }
        }
        return max;
    }

    /**
     * Returns -1 for a null or empty array.
     */
    private float findMin(float[] values) {
        float min = -1;
        if (values != null && values.length > 0) {
            min = values[0];
            for (int i = 1, size = values.length; i < size; i++) {
                if (!(min <= values[i])) {
                    min = values[i];
                }
            }
        }
        return min;
    }

    // Binding Methods
    public static void bindData(ProjectCardChart view, ProjectCardChartData data) {
        // Static entry point that forwards to setDataAndRender, so a null value clears the chart.
        view.setDataAndRender(data);
    }

}
