/*
 * A trend line chart that only supplies the settings BaseTrendChart needs. Labels use the "dd.HH"
 * pattern, and computed label times round up to 90-minute steps.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class TrendEquityPolylineChart extends BaseTrendChart {

  public TrendEquityPolylineChart(Context context) {
    super(context);
  }

  public TrendEquityPolylineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TrendEquityPolylineChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TrendEquityPolylineChart(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected String getTimeFormat() {
    return "dd.HH";
  }

  @Override
  protected long getMinTimeGap() {
    // 90 × 60 × 1000 = 5,400,000 ms, which is 90 minutes. The product is computed as an int and
    // fits well within its range.
    return 90 * 60 * 1000;
  }

}
