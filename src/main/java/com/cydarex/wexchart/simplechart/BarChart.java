/*
 * Lays out and draws a bar chart from a BarChartData. prepareData first derives the plot
 * rectangle, slot width and bar offset from view size, padding and label widths. It then positions
 * each visible bar according to the data's Style, marks the touched element, and has ChartHelper
 * prepare labels and grids. drawData later paints grid, baseline, labels, highlight, bars and an
 * optional polyline, using the bounds set during preparation. chartRect, itemWidth and barOffset
 * are fields shared between these steps, so setCommonData has to run before any bar layout.
 */
package com.cydarex.wexchart.simplechart;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

public abstract class BarChart  extends BaseChart<BarChartData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The per-style layouts read chartRect, itemWidth, barOffset and the capped ratio that
     * setCommonData writes, and label and grid preparation receive the same chartRect, so this
     * order has to stay.
     */
    @Override
    protected void prepareData() {
        setCommonData(chartData);
        switch (chartData.getStyle()) {
        case Base:
            setDataOfBase(chartData);
            break;
        case MultiDirection:
            setDataOfMultiDirection(chartData);
            break;
        case BaseBarAndPolyline:
            setDataOfBarAndPolyline(chartData);
            break;
        }
        // Runs on every prepare and resets all visible elements, so a change of touch state only
        // shows once prepareData runs again.
        setTouchingPointData(chartData);
        ChartHelper.prepareAxisLabels((ChartData) chartData, chartRect, textPaint);
        ChartHelper.prepareBarLabels(chartData, chartRect, textPaint);
        ChartHelper.prepareBottomLabels(chartData, chartRect, textPaint);
        setZeroTextData(chartData);
        ChartHelper.prepareGrid(chartData, chartRect);
        ChartHelper.prepareSecondaryGrid(chartData, chartRect);

    }

    /**
     * Canvas paints in call order, so grid and labels lie beneath the bars, and the highlight
     * outline is painted over by the bars where they overlap. gridPaint and textPaint are shared,
     * which is why each draw first sets its colour.
     */
    @Override
    protected void drawData(Canvas canvas) {
        gridPaint.setColor(chartData.getGridColor());
        ChartHelper.drawGrid(canvas, chartData.getPoints(), gridPaint);
        if (chartData.isStacked())
            ChartHelper.drawSecondaryGrid(canvas, chartData.getSecondaryPoints(), chartData.getVisibleCount(), gridPaint);
        gridPaint.setColor(Color.BLACK);
        if (chartData.getStyle() == Style.MultiDirection)
            ChartHelper.drawBaseline(canvas, chartData, gridPaint, chartRect, 0);
        textPaint.setColor(chartData.getBarColor());
        ChartHelper.drawLabels(canvas, chartData.getLeftLabels(), textPaint);
        // Tied to the same flag that makes setCommonData reserve the left label width.
        if (chartData.isLabelAdjusted()) {
            textPaint.setColor(chartData.getCurveColor());
            ChartHelper.drawLabels(canvas, chartData.getBottomLabels(), textPaint);
        }
        textPaint.setColor(chartData.getAxisColor());
        ChartHelper.drawColumnLabels(canvas, chartData.getRightLabels(), chartData.getVisibleCount(), textPaint);
        if (touchedPoint instanceof BarRect) {
            drawHighlight(canvas, chartData, dataPaint, (BarRect) touchedPoint);
        }
        ChartHelper.drawBars(canvas, chartData, dataPaint);
        if (chartData.getStyle() == Style.BaseBarAndPolyline) {
            ChartHelper.drawPolyline(canvas, chartData, polyline, dataPaint);
        }
    }

    /**
     * contentBounds supplies four insets that are added to the padding. Example: a width of 400,
     * no right padding, a right label width of 40 and a right inset of 9 give right = 351.
     */
    private void setCommonData(BarChartData data) {
        RectF rect = data.getContentBounds();
        float left, top, right, bottom;
        if (data.isLabelAdjusted()) {
            left = getPaddingLeft() + data.getLeftLabelWidth() + rect.left;
        } else {
            left = getPaddingLeft() + rect.left;
        }
        top = getPaddingTop() + rect.top;
        right = getWidth() - getPaddingRight() - data.getRightLabelWidth() - rect.right;
        bottom = getHeight() - getPaddingBottom() - rect.bottom - data.getOffset();
        chartRect.set(left, top, right, bottom);
        touchArea.set(left, top, right, bottom);
        // When the visible window is empty, itemWidth keeps its previous value.
        if ((data.getEndIndex() - data.getStartIndex()) > 0)
            itemWidth = chartRect.width() / (data.getEndIndex() - data.getStartIndex());
        // Caps the bar width at getMaxRatio pixels. With itemWidth 40 and ratio 0.8 the bar would
        // be 32 px, and a maximum of 20 rewrites ratio to 0.5. The negated comparison also takes
        // this branch when either side is NaN.
        float ratio = data.getRatio();
        if (!(data.getMaxRatio() >= itemWidth * ratio)) {
            ratio = data.getMaxRatio() / itemWidth;
        }
        // Written back so every layout method reads the capped ratio through data.getRatio().
        data.setRatio(ratio);
        // Centres the bar in its slot: with itemWidth 40 and ratio 0.5 the bar starts 10 px after
        // chartRect.left.
        barOffset = chartRect.left + itemWidth * (1 - ratio) / 2;
    }

    /**
     * Puts a formatted zero beside the plot at the pixel height of value 0. It is shifted down by
     * half of the offset that setCommonData removed from the bottom.
     */
    private void setZeroTextData(ChartData data) {
        float left = data.getContentBounds().right + chartRect.right;
        String text = ChartHelper.formatValue(data.getLeftDecimals(), 0F);
        float top = ChartHelper.valueToPixel(0, data.getMinY(), data.getMaxY(), chartRect.bottom, chartRect.top) + data.getOffset() / 2;
        zeroText.set(text, left, top);
    }

    /**
     * Element n takes slot n - start, so the first visible bar starts at barOffset wherever the
     * window begins. All bars share chartRect.bottom as their base.
     */
    private void setDataOfBase(BarChartData data){
        int start = data.getStartIndex();
        int end = data.getEndIndex();
        for (int n = start; n < end; n++) {
            BarRect rect = (BarRect) data.getDataList().get(n);
            float left, top, right, bottom;

            left = barOffset + (n - data.getStartIndex()) * itemWidth;
            top = ChartHelper.valueToPixel(rect.getValue(), data.getMinY(), data.getMaxY(), chartRect.bottom, chartRect.top);
            right = left + itemWidth * data.getRatio();
            bottom = chartRect.bottom;
            rect.setBounds(left, top, right, bottom);
        }
    }

    /**
     * Bars and line points use separate vertical scales. Bar tops map getValue between minY and
     * maxY, while line points map getLineValue between yScaleMin and yScaleMax, the range that
     * ChartData.computeYRange fills. Each line point is centred horizontally on its bar.
     */
    private void setDataOfBarAndPolyline(BarChartData data){

        float yMinValue = data.getMinY();
        float yMaxValue = data.getMaxY();
        float yMinScaleValue = data.getYScaleMin();
        float yMaxScaleValue = data.getYScaleMax();
        float top, bottom;
        int start = data.getStartIndex();
        int end = data.getEndIndex();

        for (int n = start; n < end; n++) {
            BarRect rect = (BarRect) data.getDataList().get(n);
            float left, right;

            left = barOffset + (n - data.getStartIndex()) * itemWidth;
            top = ChartHelper.valueToPixel(rect.getValue(), yMinValue, yMaxValue, chartRect.bottom, chartRect.top);
            bottom = chartRect.bottom;
            right = left + itemWidth * data.getRatio();

            rect.setBounds(left, top, right, bottom);

            // polyline point at the bar's center
            float cy = ChartHelper.valueToPixel(rect.getLineValue(), yMinScaleValue, yMaxScaleValue, chartRect.bottom, chartRect.top);
            rect.setCenterX((left + right) / 2);
            rect.setCenterY(cy);
        }
    }

    /**
     * Bars are anchored at the pixel of zero. Negative entries run from yZero down to the pixel of
     * their value, and all others run from the pixel of their value down to yZero.
     */
    private void setDataOfMultiDirection(BarChartData data){
        float yMinValue = data.getMinY();
        float yMaxValue = data.getMaxY();
        float yZero = ChartHelper.valueToPixel(0, yMinValue, yMaxValue, chartRect.bottom, chartRect.top);
        float top, bottom;
        int start = data.getStartIndex();
        int end = data.getEndIndex();
        for (int n = start; n < end; n++) {
            BarRect rect = (BarRect) data.getDataList().get(n);
            float left, right;
            left = barOffset + (n - data.getStartIndex()) * itemWidth;
            // signum() comes from the y value, while the pixel height comes from getValue().
            top = rect.getYValue().signum() < 0 ? yZero : ChartHelper.valueToPixel(rect.getValue(), yMinValue, yMaxValue, chartRect.bottom, chartRect.top);
            right = left + itemWidth * data.getRatio();
            bottom = rect.getYValue().signum() < 0 ? ChartHelper.valueToPixel(rect.getValue(), yMinValue, yMaxValue, chartRect.bottom, chartRect.top) : yZero;
            rect.setBounds(left, top, right, bottom);
        }
    }

    /**
     * The outline of pointSelected is drawn once for each visible element whose index matches the
     * touched one, so nothing is drawn when the touched bar lies outside start..end.
     */
    private void drawHighlight(@NonNull Canvas canvas, BarChartData data, @NonNull Paint paint, BarRect pointSelected) {
        if (pointSelected != null) {
            paint.setColor(data.getHighlightColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ChartHelper.dpToPx(1, getContext()));
            int start = data.getStartIndex();
            int end = data.getEndIndex();
            for (int n = start; n < end; n++) {
                BarRect point = (BarRect) data.getDataList().get(n);
                if (point.getIndex() == touchedPoint.getIndex()) {
                    canvas.drawRect(pointSelected.getLeft(), pointSelected.getTop(), pointSelected.getRight(), pointSelected.getBottom(), paint);
                    if (data.getStyle() == Style.BaseBarAndPolyline) {
                        canvas.drawCircle(pointSelected.getCenterX(), pointSelected.getCenterY(), pointSelected.getRadius(), paint);
                    }
                }
            }
            // dataPaint is reused by drawBars right after, so the fill style is restored here. The
            // 1 dp stroke width is not reset.
            paint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * While touching, only the element whose index matches touchedPoint gets alpha 0x22 and a 6 dp
     * radius. Every other visible element becomes opaque with 2 dp, and elements outside the
     * window are not touched.
     */
    private void setTouchingPointData(BarChartData data) {
        int start = data.getStartIndex();
        int end = data.getEndIndex();
        for (int n = start; n < end; n++) {
            ChartElement point = (ChartElement) data.getDataList().get(n);
            if (touching && touchedPoint != null && touchedPoint.getIndex() == point.getIndex()) {
                point.setAlpha( 0x22);
                point.setRadius(ChartHelper.dpToPx(6, context));
            } else {
                point.setAlpha(0xff);
                point.setRadius(ChartHelper.dpToPx(2, context));
            }
        }
    }

    @Override
    public void onDataReset() {
        // Clears the touch state before the redraw, so the next prepare resets every highlight.
        touching = false;
        invalidate();
    }

    public static void renderChart(BarChart chart, BarChartData data) {
        chart.setDataAndRender(data);
    }

    /**
     * Selects which layout method prepareData applies to the bars.
     */
    public enum Style {
        Base,
        MultiDirection,
        BaseBarAndPolyline
    }

}
