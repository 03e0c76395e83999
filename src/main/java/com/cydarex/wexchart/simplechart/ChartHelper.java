/*
 * Static layout and drawing steps that the charts share. The prepare methods map values and
 * indexes to boxes and lines in a chart rect, writing them into the AxisLabel and ChartPoint
 * objects the data already holds. The draw methods then read those back, so each prepare call must
 * come before its draw in every frame. Values become pixels through valueToPixel, and the locked
 * flag of the data swaps which range the left and bottom labels follow.
 */
package com.cydarex.wexchart.simplechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.cydarex.wexchart.gesture.StringUtils;

import java.util.List;

/**
 * Layout and drawing steps shared by the charts. Labels are laid out in boxes and drawn with their
 * baseline at the bottom of the box less the descent.
 */
public class ChartHelper {

    /**
     * Lays out the left labels (values of the bars, or of the line scale when the data is locked)
     * in the column right of the chart rect, each at the height of its value.
     */
    public static void prepareAxisLabels(ChartData<?> data, RectF chartRect, Paint paint) {
        // Locked data places the left labels on the line scale and otherwise on the bar range, the
        // reverse of prepareBottomLabels.
        float min = data.isLocked() ? data.getYScaleMin() : data.getMinY();
        float max = data.isLocked() ? data.getYScaleMax() : data.getMaxY();
        // All left labels share one x, lying the right content bound past the chart rect.
        float left = chartRect.right + data.getContentBounds().right;
        List<AxisLabel> labels = data.getLeftLabels();
        for (AxisLabel l : labels) {
            layoutValueLabel(l, left, paint.measureText(l.getText()),
                    valueToPixel(l.getValue(), min, max, chartRect.bottom, chartRect.top), paint);
        }
    }

    /**
     * Lays out the bottom labels (values of the line scale, or of the bars when the data is
     * locked) in the column left of the chart rect, right-aligned.
     */
    public static void prepareBottomLabels(ChartData<?> data, RectF chartRect, Paint paint) {
        float min = data.isLocked() ? data.getMinY() : data.getYScaleMin();
        float max = data.isLocked() ? data.getMaxY() : data.getYScaleMax();
        List<AxisLabel> labels = data.getBottomLabels();
        for (AxisLabel l : labels) {
            float width = paint.measureText(l.getText());
            // Each label ends at the same x, so labels of any width line up on their right edge.
            float left = chartRect.left - data.getContentBounds().left - width;
            layoutValueLabel(l, left, width,
                    valueToPixel(l.getValue(), min, max, chartRect.bottom, chartRect.top), paint);
        }
    }

    /**
     * Lays out the right labels under the bars: the x values of columns spread evenly over the
     * visible bars, formatted with the date pattern.
     */
    public static void prepareBarLabels(BarChartData data, RectF chartRect, Paint paint) {
        List<AxisLabel> labels = data.getRightLabels();
        int visible = data.getVisibleCount();
        // Never more labels than visible bars.
        int count = Math.min(labels.size(), visible);
        float itemWidth = chartRect.width() / visible;
        float top = chartRect.bottom + data.getContentBounds().bottom;
        for (int i = 0; i < count; i++) {
            // With 10 visible bars and 3 labels, the columns are round(i * 9 / 2): 0, 5 (4.5
            // rounds up) and 9, so the first and last bars are always labelled. With at least as
            // many labels as bars, label i sits under bar i. A single label sits under the first
            // bar, which also avoids dividing by zero.
            int column = count == 1 || visible <= labels.size() ? i : Math.round(1f * i * (visible - 1) / (count - 1));
            // Columns are counted from the start of the visible window.
            ChartElement e = data.getDataList().get(data.getStartIndex() + column);
            // A null formatted text becomes empty, so measureText and the label always get a
            // string.
            String text = StringUtils.nullToEmpty(e.formatXValue(data.getDatePattern()));
            float width = paint.measureText(text);
            // Centres the text under the middle of its bar: with itemWidth 30 and column 2, the
            // centre lies 75 pixels right of chartRect.left.
            float x = chartRect.left + (column + 0.5f) * itemWidth - width / 2;
            // The box starts the bottom content bound below the chart rect and is one offset, a
            // text line, tall.
            labels.get(i).setBounds(text, x, top, x + width, top + data.getOffset());
        }
    }

    /**
     * Horizontal grid lines, one per point, spread evenly from the top to the bottom of the rect.
     */
    public static void prepareGrid(ChartData<?> data, RectF chartRect) {
        List<ChartPoint> points = data.getPoints();
        int count = points.size();
        for (int i = 0; i < count; i++) {
            // A single line sits on the bottom; otherwise the lines are evenly spaced with both
            // ends on the rect edges. For example, 5 lines over top 0 and height 100 fall at 0,
            // 25, 50, 75 and 100.
            float y = count == 1 ? chartRect.bottom : chartRect.top + i * chartRect.height() / (count - 1);
            points.get(i).set(chartRect.left, y, chartRect.right, y);
        }
    }

    /**
     * The secondary grid spans the whole rect; drawSecondaryGrid cuts it into columns.
     */
    public static void prepareSecondaryGrid(ChartData<?> data, RectF chartRect) {
        for (ChartPoint p : data.getSecondaryPoints()) {
            p.set(chartRect.left, chartRect.top, chartRect.right, chartRect.bottom);
        }
    }

    public static void drawGrid(Canvas canvas, List<ChartPoint> points, Paint paint) {
        for (ChartPoint p : points) {
            canvas.drawLine(p.getStartX(), p.getStartY(), p.getStopX(), p.getStopY(), paint);
        }
    }

    /**
     * Vertical lines between the columns of the area of the first secondary point.
     */
    public static void drawSecondaryGrid(Canvas canvas, List<ChartPoint> points, int columns, Paint paint) {
        // Only the first point is read, so the list must not be empty; its width is split into the
        // given number of equal columns.
        ChartPoint area = points.get(0);
        float width = (area.getStopX() - area.getStartX()) / columns;
        // Starting at 1 leaves out the area's own left and right edges: 4 columns over 200 pixels
        // give lines at 50, 100 and 150, and 1 column gives none.
        for (int i = 1; i < columns; i++) {
            float x = area.getStartX() + i * width;
            canvas.drawLine(x, area.getStartY(), x, area.getStopY(), paint);
        }
    }

    /**
     * The horizontal line at the value.
     */
    public static void drawBaseline(Canvas canvas, ChartData data, Paint paint, RectF chartRect, float value) {
        // Uses the bar range (min and max y), not the line scale.
        float y = valueToPixel(value, data.getMinY(), data.getMaxY(), chartRect.bottom, chartRect.top);
        canvas.drawLine(chartRect.left, y, chartRect.right, y, paint);
    }

    public static void drawLabels(Canvas canvas, List<AxisLabel> labels, Paint paint) {
        for (AxisLabel l : labels) {
            drawLabel(canvas, l, paint);
        }
    }

    /**
     * Draws the column labels, no more of them than there are columns.
     */
    public static void drawColumnLabels(Canvas canvas, List<AxisLabel> labels, int columns, Paint paint) {
        // Labels past the column count are kept but not drawn.
        for (int i = 0, count = Math.min(labels.size(), columns); i < count; i++) {
            drawLabel(canvas, labels.get(i), paint);
        }
    }

    /**
     * Fills the visible bars; bars under a polyline take the fill colour of the data, the others
     * their own colour.
     */
    public static void drawBars(Canvas canvas, BarChartData data, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        for (int n = data.getStartIndex(), end = data.getEndIndex(); n < end; n++) {
            // The cast requires the data list to hold BarRect elements.
            BarRect rect = (BarRect) data.getDataList().get(n);
            paint.setColor(data.getStyle() == BarChart.Style.BaseBarAndPolyline ? data.getFillColor() : rect.getColor());
            // Alpha must follow setColor, which also sets the alpha from the colour's own high
            // byte.
            paint.setAlpha(rect.getAlpha());
            canvas.drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), paint);
        }
    }

    /**
     * Joins the centres of the visible elements with a line in the curve colour and marks each
     * with a dot in its own colour.
     */
    public static void drawPolyline(Canvas canvas, BarChartData data, Path path, Paint paint) {
        int start = data.getStartIndex();
        int end = data.getEndIndex();
        // The path object is reused across frames; rewind empties it first.
        path.rewind();
        for (int n = start; n < end; n++) {
            ChartElement e = data.getDataList().get(n);
            if (n == start) {
                path.moveTo(e.getCenterX(), e.getCenterY());
            } else {
                path.lineTo(e.getCenterX(), e.getCenterY());
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(data.getCurveColor());
        // The window must hold at least one element, since the stroke width is read from the
        // element at start.
        paint.setStrokeWidth(data.getDataList().get(start).getStrokeWidth());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int n = start; n < end; n++) {
            ChartElement e = data.getDataList().get(n);
            paint.setColor(e.getColor());
            // Alpha comes after the colour, as in drawBars.
            paint.setAlpha(e.getAlpha());
            canvas.drawCircle(e.getCenterX(), e.getCenterY(), e.getRadius(), paint);
        }
    }

    public static String formatValue(int decimals, float value) {
        return StringUtils.formatFloat(decimals, value);
    }

    /**
     * Maps a value to a y pixel: the lower end of the range goes to pxBottom, the upper end to
     * pxTop. The two ends may be given in either order.
     */
    public static float valueToPixel(float value, float min, float max, float pxBottom, float pxTop) {
        float low = Math.min(min, max);
        float high = Math.max(min, max);
        // Example: value 5 in 0..10 with bottom 100 and top 0 gives 100 - 0.5 * 100 = 50. Values
        // outside the range land outside the pixel span.
        return pxBottom - (value - low) / (high - low) * (pxBottom - pxTop);
    }

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    static void drawLabel(Canvas canvas, AxisLabel label, Paint paint) {
        if (label.getText() != null) {
            // The baseline is raised by the descent so that descenders end on the bottom of the
            // box.
            canvas.drawText(label.getText(), label.getLeft(), label.getBottom() - paint.descent(), paint);
        }
    }

    /**
     * A box for a value label whose middle sits at y.
     */
    static void layoutValueLabel(AxisLabel label, float left, float width, float y, Paint paint) {
        // ascent is negative, so this is the full line height: ascent -10 and descent 3 give 13,
        // and y 50 then gives a box from 43.5 to 56.5.
        float height = paint.descent() - paint.ascent();
        // The text is kept; only the box changes.
        label.setBounds(label.getText(), left, y - height / 2, left + width, y + height / 2);
    }
}
