/*
 * Lays two days of minute data on one axis twice as long as a day: the previous day's points fill
 * slots from the left and today's start at the middle. The base class draws the lines, volume and
 * press crosshair through the overridden slot mapping.
 */
package com.raltarel.quote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 2日分时：前一交易日在左半边，当日在右半边，各自标注日期
 */
public class TimeSharing2DayView extends TimeSharingParentView {

    /**
     * Point counts of each day, set by setData and read by slotOf to place today's points.
     */
    private int firstDayCount;
    private int secondDayCount;

    public TimeSharing2DayView(Context context) {
        super(context);
    }

    public TimeSharing2DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeSharing2DayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimeSharing2DayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean isExtendedHours() {
        return false;
    }

    /**
     * preDay and day may each be null while not loaded.
     */
    public void setData(List<TimeData> preDay, List<TimeData> day, int precision, float preClose) {
        // Both days go into one list, previous day first, because the base class indexes a single
        // dataList.
        List<TimeData> all = new ArrayList<>();
        if (preDay != null) {
            all.addAll(preDay);
        }
        if (day != null) {
            all.addAll(day);
        }
        firstDayCount = preDay == null ? 0 : preDay.size();
        secondDayCount = day == null ? 0 : day.size();
        setData(all, precision, preClose);
    }

    private int getDayLength() {
        // A day longer than dataCountInDay widens both halves, so neither day's points fall off
        // the axis.
        return Math.max(getDataCountInDay(), Math.max(firstDayCount, secondDayCount));
    }

    @Override
    protected int getSlotCount() {
        return getDayLength() * 2;
    }

    @Override
    protected int slotOf(int index) {
        // Example: with day length 1435 and 500 previous points, index 500 maps to slot 1435, so
        // the price line breaks at the gap.
        return index < firstDayCount ? index : getDayLength() + index - firstDayCount;
    }

    @Override
    protected void drawGridAndLabels(Canvas canvas, int latitude, RectF border, TextPaint textPaint, Paint gridPaint) {
        for (int i = 1; i < latitude; i++) {
            float y = border.top + border.height() * i / latitude;
            canvas.drawLine(border.left, y, border.right, y, gridPaint);
        }
        float middle = border.left + border.width() / 2;
        canvas.drawLine(middle, border.top, middle, border.bottom, gridPaint);
        float y = border.bottom + textPaint.getTextSize() + 2;
        if (dataList != null && firstDayCount > 0) {
            // time is in seconds, hence the scaling to milliseconds; each date goes at the left of
            // its own half.
            canvas.drawText(MyUtils.formatDate(getDateFormat(), dataList.get(0).time * 1000L), border.left + 2, y, textPaint);
        }
        if (dataList != null && dataList.size() > firstDayCount) {
            canvas.drawText(MyUtils.formatDate(getDateFormat(), dataList.get(firstDayCount).time * 1000L), middle + 2, y, textPaint);
        }
    }

    /**
     * 长按2日分时图的回调
     */
    public interface ShowPressListener extends TimeSharingParentView.ShowPressListener {
    }
}
