/*
 * Draws a time-series line chart whose bottom labels snap to real data points and whose latest
 * point is marked with a value tag, guide lines and a dot. configureChart styles the shared
 * chartData; drawXLabels then works out the text and bounds of each bottom label; drawPriceTag
 * paints onto the canvas around lastPoint. Subclasses supply the date pattern through
 * getTimeFormat and the rounding unit for label times through getMinTimeGap. Those values are used
 * only when configureChart runs and when a label falls back to a computed time.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.wexchart.simplechart.AxisLabel;
import com.cydarex.wexchart.simplechart.ChartData;
import com.cydarex.wexchart.simplechart.ChartUtils;
import com.cydarex.wexchart.simplechart.PolylineChartBinding;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public abstract class BaseTrendChart extends PolylineChartBinding {

  public BaseTrendChart(Context context) {
    super(context);
  }

  public BaseTrendChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseTrendChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public BaseTrendChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void configureChart() {
    // Nothing is styled while chartData is null. The date pattern is read from the subclass here,
    // so the label formatting in drawXLabels follows it.
    if (chartData != null) {
      chartData.setPointStyle(ChartData.PointDisplayStyle.FullPart);
      chartData.setAxisVisibility(true, false, false, false);
      chartData.setHighlighted(true);
      chartData.setRowCount(5);
      chartData.setDatePattern(getTimeFormat());
      chartData.setLeftDecimals(4);
      chartData.setRiseColor(ResourceUtils.getColor(R.color.darkRise));
      chartData.setFallColor(ResourceUtils.getColor(R.color.darkFall));
    }
  }


  @Override
  protected void drawXLabels(PolylineData chartData, RectF bounds, float offsetX) {
    List<AxisLabel> xLabels = chartData.getBottomLabels();
    long rangeFrom = chartData.getStartTime();
    long rangeTo = chartData.getEndTime();
    int labelCount = xLabels.size();

    // gap is the time between evenly spaced labels, and xOffset is their on-screen spacing. For
    // example, a range of 0 to 6 h with 4 labels gives a gap of 2 h. With one label or none, the
    // whole range and width are used, which avoids dividing by zero.
    long gap = labelCount <= 1 ? rangeTo - rangeFrom: (rangeTo - rangeFrom) / (labelCount - 1);
    float xOffset = labelCount <= 1 ? bounds.width() : bounds.width() / (labelCount - 1);
    // The snapping threshold is the spacing between points, derived from getDisplayCount().
    float labelWidth = chartData.getDisplayCount() <= 1 ? bounds.width() : (bounds.width() / (chartData.getDisplayCount() - 1));

    // Indexing getDataList() assumes it holds at least getDataCount() points.
    float[] xPositions = new float[chartData.getDataCount()];
    for (int i = 0, length = xPositions.length; i < length; ++i) {
      xPositions[i] = chartData.getDataList().get(i).getCenterX();
    }

    // Each label first gets an evenly spaced x position. It then moves to the nearest data point
    // unless that point lies too far to its left.
    for (int i = 0; i < labelCount; ++i) {
      AxisLabel label = xLabels.get(i);
      float axisX = i * xOffset + offsetX;

      String labelText;
      int nearestPointIndex = CollectionUtils.indexOfNearest(xPositions, axisX);
      float nearestPointX = chartData.getDataList().get(nearestPointIndex).getCenterX();

      // A computed time is used only when the axis position sits more than one point spacing to
      // the right of the nearest point. For example, a width of 300 with 4 labels puts positions
      // at 0, 100, 200 and 300, and 31 displayed points give a threshold of 10. A nearest point at
      // 85 for position 100 leaves a difference of 15, so the computed time is used. A nearest
      // point to the right of the position always snaps.
      if ((axisX - nearestPointX) > labelWidth) { // 取整数时间
        // The last label uses rangeTo exactly, so integer division in gap cannot shorten the
        // range. The time is then rounded up to a multiple of getMinTimeGap.
        long time = i == labelCount - 1 ? rangeTo : (i * gap + rangeFrom);
        labelText = DateUtils.formatMillis(ceilToUnit(time, getMinTimeGap()),
            DateUtils.getFormat(chartData.getDatePattern()));
      } else {
        // When snapping, the label moves to the point's x and shows that point's own timestamp.
        axisX = nearestPointX;
        labelText = DateUtils.formatMillis(chartData.getDataList().get(nearestPointIndex).getTime(),
            DateUtils.getFormat(chartData.getDatePattern()));
      }

      float textWidth = textPaint.measureText(labelText);
      float textOffset = axisX - textWidth / 2f;
      float textTop = chartRect.bottom + chartData.getContentBounds().bottom;

      // The first and last labels get empty text, but their bounds still use the width measured
      // from the real text.
      if (i == 0 || i == labelCount - 1) { // 首尾不绘制
        labelText = "";
      }

      // Only the label bounds and text are stored here, and the bottom edge is one getOffset()
      // below the top edge. The actual drawing of the labels is left to whatever reads these
      // AxisLabels.
      label.setBounds(labelText, textOffset, textTop, textOffset + textWidth, textTop + chartData.getOffset());
    }
  }


  @Override
  protected void drawPriceTag(Canvas canvas) {
    final float circleR = ChartUtils.scale(chartData.getBaseRadius(), density);

    final float tagPaddingHorizontal = ChartUtils.scale(chartData.getTagPaddingHorizontal(), density);
    final float tagPaddingVertical = ChartUtils.scale(chartData.getTagPaddingVertical(), density);
    final float tagRadiusX = ChartUtils.scale(chartData.getTagCornerRadius(), density);
    final float tagRadiusY = ChartUtils.scale(chartData.getTagCornerRadius(), density);

    // The value is truncated, not rounded, to getLeftDecimals() places; with 4 places, 1.23456
    // becomes "1.2345".
    String priceTagText = lastPoint.getYValue().setScale(chartData.getLeftDecimals(), RoundingMode.DOWN).toPlainString();
    float textWidth = textPaint.measureText(priceTagText);
    // ascent is negative and descent is positive, so the absolute value of their sum gives the
    // text height used to centre the tag on the point.
    float textHeight = Math.abs(textPaint.ascent() + textPaint.descent());

    // The tag is flush with the chart's right edge, and its width is the text width plus
    // horizontal padding on both sides.
    float tagLeft = chartRect.right - textWidth - tagPaddingHorizontal * 2.f;
    // The tag is centred vertically on the last point's y.
    float tagTop = lastPoint.getCenterY() - textHeight * .5f - tagPaddingVertical ;
    float tagRight = chartRect.right;
    float tagBottom = tagTop + textHeight + tagPaddingVertical * 2.f;
    // tagTextX equals tagLeft, so the horizontal guide line stops at the tag's left edge rather
    // than running underneath it.
    float tagTextX = chartRect.right - textWidth - tagPaddingHorizontal * 2.f;
    // draw label
    fillPaint.setColor(0x66999999);
    canvas.drawRoundRect(new RectF(tagLeft, tagTop, tagRight, tagBottom), tagRadiusX, tagRadiusY, fillPaint);
    // Values at or above 1 use the rise colour, values below 1 the fall colour.
    textPaint.setColor(lastPoint.getYValue().compareTo(BigDecimal.ONE) >= 0 ? chartData.getRiseColor() : chartData.getFallColor());
    // The baseline sits one vertical padding above the tag's bottom. textPaint keeps the rise or
    // fall colour after this method returns.
    canvas.drawText(priceTagText,tagLeft + tagPaddingHorizontal, tagBottom - tagPaddingVertical, textPaint);
    // draw guide lines
    fillPaint.setStyle(Paint.Style.STROKE);
    fillPaint.setColor(0x99999999);
    fillPaint.setStrokeWidth(1);
    canvas.drawLine(chartRect.left, lastPoint.getCenterY(), tagTextX, lastPoint.getCenterY(), fillPaint);
    canvas.drawLine(lastPoint.getCenterX(), chartRect.top, lastPoint.getCenterX(), chartRect.bottom, fillPaint);
    // draw circle
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(0xFFFFFFFF);
    canvas.drawCircle(lastPoint.getCenterX(), lastPoint.getCenterY(), circleR, fillPaint);
  }

  /**
   * Rounds value up to the next multiple of unit. For example, with unit 5,400,000 a value of
   * 6,000,000 gives (1 + 1) × 5,400,000 = 10,800,000, while exact multiples are returned
   * unchanged. A unit of zero or less throws.
   */
  private long ceilToUnit(long value, long unit) {
    if (unit <= 0) {
      throw new IllegalArgumentException("unit should be > 0");
    }

    if (value % unit != 0) {
      return ((value / unit) + 1) * unit;
    } else {
      return value;
    }
  }

  /**
   * Date pattern passed to chartData in configureChart and used for every bottom label.
   */
  protected abstract String getTimeFormat();

  /**
   * Unit in milliseconds that computed label times are rounded up to; it must be greater than 0,
   * or ceilToUnit throws.
   */
  protected abstract long getMinTimeGap();
}
