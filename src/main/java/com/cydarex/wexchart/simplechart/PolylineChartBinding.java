/*
 * Lays out and draws one polyline over a grid inside the view. setDataAndRender in BaseChart
 * prepares the data once. On every frame prepareData computes the chart rect, the point centres,
 * the touch area and the label boxes, and drawData then draws the grid, axes, line, labels,
 * last-point dot and any touched point from them. prepareData also stores lastPoint, which
 * drawPriceTag reads in the same frame. Subclasses supply the style through configureChart.
 */
package com.cydarex.wexchart.simplechart;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import com.cydarex.commonlib.DateUtils;

import java.util.List;

/**
 * Polyline chart. The points are spread over the width: evenly for the Even style, on the slots of
 * the display count for the other styles, so that the data may fill part of it. The right labels
 * hold the values of the grid rows and the bottom labels, for the other styles, the times under
 * the line.
 */
public abstract class PolylineChartBinding extends BaseChart<PolylineData> {

    /**
     * Fill for the dot on the last point.
     */
    protected Paint fillPaint;
    /**
     * Display density, used to turn the dp radii and the line width into pixels.
     */
    protected float density;
    /**
     * Last visible element, set again by every prepareData.
     */
    protected ChartElement lastPoint;

    public PolylineChartBinding(Context context) {
        super(context);
    }

    public PolylineChartBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolylineChartBinding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PolylineChartBinding(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // initView runs inside the BaseChart constructor, before this class's field initializers
        // run. The fields set here must therefore have no initializers, or those would overwrite
        // these values.
        super.initView(context, attrs, defStyleAttr, defStyleRes);
        density = context.getResources().getDisplayMetrics().density;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Keeps the range the data comes with and widens it to take in every value.
     */
    @Override
    protected void adjustYRange() {
        // Example: a preset range of 0..100 and values from 5 to 120 give 0..120; the range only
        // ever grows.
        chartData.setMinY(Math.min(chartData.getMinY(), chartData.getMinValue()));
        chartData.setMaxY(Math.max(chartData.getMaxY(), chartData.getMaxValue()));
    }

    @Override
    protected void prepareData() {
        PolylineData data = chartData;
        RectF bounds = data.getContentBounds();
        // The bottom also gives up the offset, the one-line band for the time labels.
        chartRect.set(getPaddingLeft() + bounds.left, getPaddingTop() + bounds.top,
                getWidth() - getPaddingRight() - bounds.right,
                getHeight() - getPaddingBottom() - bounds.bottom - data.getOffset());
        int start = data.getStartIndex();
        int end = data.getEndIndex();
        int slots = data.getPointStyle() == ChartData.PointDisplayStyle.Even ? data.getVisibleCount() : data.getDisplayCount();
        // Points sit on slot boundaries, so n slots need n - 1 gaps: 5 slots across 400 pixels are
        // 100 apart. With a display count of 10 and only 5 points, the gap is 400 / 9 and the line
        // ends short of the right edge. One slot or fewer puts the single point at the left edge.
        itemWidth = slots <= 1 ? chartRect.width() : chartRect.width() / (slots - 1);
        for (int n = start; n < end; n++) {
            ChartElement e = data.getDataList().get(n);
            // Positions count from the window start, so the first visible point always sits at
            // chartRect.left.
            e.setCenterX(chartRect.left + (n - start) * itemWidth);
            e.setCenterY(ChartHelper.valueToPixel(e.getValue(), data.getMinY(), data.getMaxY(), chartRect.bottom, chartRect.top));
        }
        // A touch picks the nearest point: each point owns the half slot on either side.
        ChartElement first = data.getDataList().get(start);
        // Reading start and end - 1 requires a non-empty window.
        lastPoint = data.getDataList().get(end - 1);
        // Starting half a slot before the first centre lets BaseChart's slot division pick the
        // nearest point: with a 20-pixel slot, a touch 25 right of the first centre gives (25 +
        // 10) / 20 = 1.75, so point 1.
        touchArea.set(first.getCenterX() - itemWidth / 2, chartRect.top, lastPoint.getCenterX() + itemWidth / 2, chartRect.bottom);

        float maxDigitWidth = 0;
        // The widest digit sets a fixed width per character, so labels of equal length get equal
        // boxes and the column does not shift as the values change.
        for (char c = '0'; c <= '9'; c++) {
            maxDigitWidth = Math.max(maxDigitWidth, textPaint.measureText(String.valueOf(c)));
        }
        layoutLabels(data, chartRect, maxDigitWidth);
        // Only the slot-based styles show time labels; Even leaves them out.
        if (data.getPointStyle() != ChartData.PointDisplayStyle.Even) {
            drawXLabels(data, chartRect, chartRect.left);
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        PolylineData data = chartData;
        // grid rows, one per right label
        gridPaint.setColor(data.getGridColor());
        // The grid uses the same spacing as layoutLabels, so each row runs through the middle of
        // its label.
        int rows = data.getRightLabels().size();
        for (int i = 0; i < rows; i++) {
            float y = rows == 1 ? chartRect.bottom : chartRect.top + i * chartRect.height() / (rows - 1);
            canvas.drawLine(chartRect.left, y, chartRect.right, y, gridPaint);
        }
        gridPaint.setColor(data.getAxisColor());
        if (data.isLeftAxisShown()) {
            canvas.drawLine(chartRect.left, chartRect.top, chartRect.left, chartRect.bottom, gridPaint);
        }
        if (data.isRightAxisShown()) {
            canvas.drawLine(chartRect.right, chartRect.top, chartRect.right, chartRect.bottom, gridPaint);
        }
        if (data.isTopAxisShown()) {
            canvas.drawLine(chartRect.left, chartRect.top, chartRect.right, chartRect.top, gridPaint);
        }
        if (data.isBottomAxisShown()) {
            canvas.drawLine(chartRect.left, chartRect.bottom, chartRect.right, chartRect.bottom, gridPaint);
        }

        polyline.rewind();
        for (int n = data.getStartIndex(), end = data.getEndIndex(); n < end; n++) {
            ChartElement e = data.getDataList().get(n);
            if (n == data.getStartIndex()) {
                polyline.moveTo(e.getCenterX(), e.getCenterY());
            } else {
                polyline.lineTo(e.getCenterX(), e.getCenterY());
            }
        }
        dataPaint.setStyle(Paint.Style.STROKE);
        dataPaint.setColor(data.getCurveColor());
        // The line is always 1 dp wide.
        dataPaint.setStrokeWidth(ChartUtils.scale(1, density));
        canvas.drawPath(polyline, dataPaint);

        textPaint.setColor(data.getAxisColor());
        ChartHelper.drawLabels(canvas, data.getRightLabels(), textPaint);
        if (data.getPointStyle() != ChartData.PointDisplayStyle.Even) {
            ChartHelper.drawLabels(canvas, data.getBottomLabels(), textPaint);
        }
        // Drawn after the labels, so the dot lies on top where the two overlap.
        drawPriceTag(canvas);

        // The highlight stays after the finger lifts, since only onDataReset clears touchedPoint
        // here.
        if (touchedPoint != null) {
            dataPaint.setStyle(Paint.Style.FILL);
            // dataPaint still holds the curve colour from the line above. Alpha 0x44 gives a faint
            // halo at the highlight radius, and the opaque dot at the base radius is then drawn on
            // top of it.
            dataPaint.setAlpha(0x44);
            canvas.drawCircle(touchedPoint.getCenterX(), touchedPoint.getCenterY(),
                    ChartUtils.scale(data.getHighlightRadius(), density), dataPaint);
            dataPaint.setAlpha(0xff);
            canvas.drawCircle(touchedPoint.getCenterX(), touchedPoint.getCenterY(),
                    ChartUtils.scale(data.getBaseRadius(), density), dataPaint);
        }
    }

    /**
     * Lays out the right labels: the values of the grid rows, from the top of the range down,
     * right-aligned at the right edge of the content rect.
     */
    protected void layoutLabels(PolylineData polylineData, RectF contentRect, float maxDigitWidth) {
        List<AxisLabel> labels = polylineData.getRightLabels();
        int count = labels.size();
        float max = polylineData.getMaxY();
        float min = polylineData.getMinY();
        for (int i = 0; i < count; i++) {
            // Values step down from max to min while y steps down the rect: 5 labels over 0..100
            // read 100, 75, 50, 25 and 0 from top to bottom, and a single label shows max at the
            // top.
            float value = count == 1 ? max : max - i * (max - min) / (count - 1);
            float y = count == 1 ? contentRect.top : contentRect.top + i * contentRect.height() / (count - 1);
            String text = ChartHelper.formatValue(polylineData.getLeftDecimals(), value);
            // Every character, a point or minus sign included, counts as one widest digit.
            float width = maxDigitWidth * text.length();
            AxisLabel l = labels.get(i);
            l.set(value, text);
            // Right-aligned inside the chart rect, so the labels sit over the grid at its right
            // end.
            ChartHelper.layoutValueLabel(l, contentRect.right - width, width, y, textPaint);
        }
    }

    /**
     * Lays out the bottom labels: times spread evenly from the start to the end time of the data,
     * from offsetX across the bounds.
     */
    protected void drawXLabels(PolylineData polylineData, RectF bounds, float offsetX) {
        List<AxisLabel> labels = polylineData.getBottomLabels();
        int count = labels.size();
        long from = polylineData.getStartTime();
        long to = polylineData.getEndTime();
        // chartRect.bottom plus the bottom bound is the top of the offset band that prepareData
        // left under the chart, so the box fills that band.
        float top = bounds.bottom + polylineData.getContentBounds().bottom;
        for (int i = 0; i < count; i++) {
            // Evenly spaced times in long arithmetic: from 0 to 1000 with 3 labels gives 0, 500
            // and 1000.
            long time = count == 1 ? from : from + (to - from) * i / (count - 1);
            String text = DateUtils.formatMillisWith(time, polylineData.getDatePattern());
            float width = textPaint.measureText(text);
            // Each text is centred on its x, so the first and last labels reach half their width
            // past the edges of the rect.
            float x = offsetX + (count == 1 ? 0 : i * bounds.width() / (count - 1)) - width / 2;
            labels.get(i).setBounds(text, x, top, x + width, top + polylineData.getOffset());
        }
    }

    /**
     * Marks the last point with a dot of the base radius.
     */
    protected void drawPriceTag(Canvas canvas) {
        fillPaint.setColor(chartData.getCurveColor());
        // lastPoint comes from the prepareData call of the same onDraw.
        canvas.drawCircle(lastPoint.getCenterX(), lastPoint.getCenterY(),
                ChartUtils.scale(chartData.getBaseRadius(), density), fillPaint);
    }

    @Override
    public void onDataReset() {
        // Clears the touch state so that a point of the old data is not highlighted.
        touching = false;
        touchedPoint = null;
        invalidate();
    }

    /**
     * Static shortcut for setDataAndRender.
     */
    public static void renderChart(PolylineChartBinding chart, PolylineData data) {
        chart.setDataAndRender(data);
    }
}
