/*
 * Base view of the charts, driven by one data object of type T. Giving data runs a fixed pipeline
 * once: window, style, value range, y range, labels and their measurement, then onDataReset. Every
 * onDraw lays the data out again through prepareData before drawData, so the geometry always
 * follows the current view size. A touch maps through touchArea and itemWidth, which prepareData
 * must have set, to an element of the visible window. That element is kept in touchedPoint and
 * sent to the listener when it changes.
 */
package com.cydarex.wexchart.simplechart;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base of the charts: holds the data and the paints, sets the data up when it is given, draws it
 * on every frame and reports the element under the finger.
 * <p>
 * Subclasses lay out in {@link #prepareData()} and set {@link #touchArea} and {@link #itemWidth}
 * there: a touch at x picks the element of the slot (x - touchArea.left) / itemWidth.
 */
public abstract class BaseChart<T extends ChartData> extends View {

    protected Context context;
    protected T chartData;
    protected RectF chartRect = new RectF();
    protected RectF touchArea = new RectF();
    /**
     * Width of one slot in pixels, set by prepareData; findElementAt divides the touch offset by
     * it.
     */
    protected float itemWidth;
    protected float barOffset;
    protected TextPaint textPaint;
    protected Paint gridPaint;
    protected Paint dataPaint;
    protected Path polyline = new Path();
    /**
     * Element under the last touch; it stays set after the finger lifts, and only the touch
     * handler and subclasses change it.
     */
    protected ChartElement touchedPoint;
    protected boolean touching;
    /**
     * Drawn over the data in the axis colour, but only while its text is not null.
     */
    protected AxisLabel zeroText = new AxisLabel();
    private OnTouchChartListener touchListener;

    public BaseChart(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public BaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public BaseChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs from the constructors; subclasses read their attributes and then call through.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        // Text is 10 dp high at any density, while the grid stroke below stays 1 pixel wide.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(ChartHelper.dpToPx(10, context));
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
        dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Sets the data up (style, ranges, label texts) and draws it; null or empty data draws
     * nothing.
     */
    public void setDataAndRender(T data) {
        chartData = data;
        if (chartData != null && !chartData.isEmpty()) {
            // An unset window becomes the whole data, so the selected and previous points exist.
            chartData.setStartIndex(chartData.getStartIndex());
            chartData.setEndIndex(chartData.getEndIndex());
            configureChart();
            // The value range comes first because adjustYRange reads getMinValue and getMaxValue
            // from it, and adjustYScale then runs on the y range that adjustYRange leaves.
            chartData.computeValueRange();
            chartData.computeYRange();
            adjustYRange();
            adjustYScale();
            // Labels and grid points are filled only while there are no left labels, so data that
            // already carries them keeps them when it is given again.
            if (chartData.getLeftLabels().isEmpty()) {
                chartData.fillLeftLabels();
                chartData.fillRightLabels();
                chartData.fillBottomLabels();
                chartData.fillPoints();
                chartData.fillSecondaryPoints();
            }
            // The band under the chart holds one line of text.
            chartData.setOffset(textPaint.descent() - textPaint.ascent());
            chartData.layoutLeftLabels();
            chartData.measureLeftLabels(textPaint);
            chartData.layoutBottomLabels();
            chartData.measureRightLabels(textPaint);
        }
        // Runs for null and empty data too, so a subclass can drop any state tied to the old data.
        onDataReset();
    }

    public void setOnTouchChartListener(OnTouchChartListener listener) {
        this.touchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData != null && !chartData.isEmpty()) {
            // Layout runs on every frame before drawing, so a resize needs no extra step.
            prepareData();
            drawData(canvas);
            if (zeroText.getText() != null) {
                textPaint.setColor(chartData.getAxisColor());
                ChartHelper.drawLabel(canvas, zeroText, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Down and move are handled alike, so sliding the finger moves the selection from
                // slot to slot.
                ChartElement element = findElementAt(event.getX(), event.getY());
                if (element != null) {
                    touching = true;
                    // The listener hears only changes, not every move over the same element.
                    if (element != touchedPoint) {
                        touchedPoint = element;
                        if (touchListener != null) {
                            touchListener.onChartTouched(element);
                        }
                    }
                    invalidate();
                }
                // Returning true even on a miss keeps the later events of the gesture coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the flag is cleared; touchedPoint stays set.
                touching = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The visible element of the slot under (x, y), or null outside the touch area.
     */
    private ChartElement findElementAt(float x, float y) {
        if (chartData == null || chartData.isEmpty()
                || !ChartUtils.isInRect(x, y, touchArea.left, touchArea.top, touchArea.right, touchArea.bottom)) {
            return null;
        }
        // Slot index from the left of the touch area: with itemWidth 20 and a touch 35 pixels
        // right of touchArea.left, (int) 1.75 is 1, so the element is start + 1.
        int index = chartData.getStartIndex() + (int) ((x - touchArea.left) / itemWidth);
        // A touch on the right edge of the area gives the slot one past the last, because the area
        // is the count of elements times itemWidth wide; the clamp returns the last visible
        // element instead.
        return (ChartElement) chartData.getDataList().get(Math.min(index, chartData.getEndIndex() - 1));
    }

    /**
     * Sets the data's style and colours; runs when data is given, before the ranges are found.
     */
    protected abstract void configureChart();

    /**
     * Sets the y range (setMinY / setMaxY) from the data range (getMinValue / getMaxValue).
     */
    protected abstract void adjustYRange();

    /**
     * Adjusts the scale of the line values; by default it stays the range of those values.
     */
    protected void adjustYScale() {
    }

    /**
     * Lays the data out in the view; runs before every draw.
     */
    protected abstract void prepareData();

    /**
     * Draws with the geometry prepareData has just set; runs only when there is data.
     */
    protected abstract void drawData(Canvas canvas);

    /**
     * Runs when new data is given.
     */
    public abstract void onDataReset();
}
