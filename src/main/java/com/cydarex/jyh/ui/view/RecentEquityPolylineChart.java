/*
 * A trend chart that sets its base class's time label format to hour and minute and its minimum
 * time gap to fifteen minutes.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class RecentEquityPolylineChart extends BaseTrendChart {

    public RecentEquityPolylineChart(Context context) {
        super(context);
    }

    public RecentEquityPolylineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecentEquityPolylineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecentEquityPolylineChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected String getTimeFormat() {
        // A 24-hour hour-and-minute pattern, so a time renders as, for example, 14:05.
        return "HH:mm";
    }

    @Override
    protected long getMinTimeGap() {
        // 1000 × 60 × 15 evaluates to 900000, which is fifteen minutes when read as milliseconds.
        return 1000 * 60 * 15;
    }
}
