/*
 * Draws the time axis of an intraday chart on top of TimeSharingParentView. The parent calls
 * drawGridAndLabels with the plot border, and this view adds evenly spaced horizontal grid lines
 * plus theme-specific vertical session lines and time labels below the border. setTheme picks both
 * the per-day data count handed to the parent and which label layout is drawn, so it should be
 * called before drawing. For theme 40 the labels are rotated to start at the session holding the
 * first entry of dataList, read through the shared calendar field.
 */
package com.raltarel.quote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.raltarel.quote.RaltaRelApplication;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class TimeSharingDayView extends TimeSharingParentView {

    /**
     * Only 40 and 9 select a label layout and data count; any other value draws horizontal grid
     * lines only.
     */
    private  int theme;

    /**
     * Reused on every draw to read the hour of the first data point, so successive draws share its
     * state.
     */
    private GregorianCalendar calendar = new GregorianCalendar(Locale.CHINA);
    public TimeSharingDayView(Context context) {
        super(context);
    }

    public TimeSharingDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeSharingDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TimeSharingDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean isExtendedHours() {
        return false;
    }

    public void setTheme(int theme) {
        this.theme = theme;
        // Values other than 40 and 9 keep whatever data count the parent already holds.
        switch (this.theme){
            case 40:
                setDataCountInDay(555);
                break;
            case 9:
                setDataCountInDay(1435);
                break;
            default:
                break;
        }
    }


    @Override
    protected void drawGridAndLabels(Canvas canvas, int latitude, RectF border, TextPaint textPaint, Paint gridPaint) {
        textPaint.setColor(RaltaRelApplication.style.colorTextGrey);
        float[] textLen = ResourceUtils.measureText(textPaint, "");
        // Baseline for all time labels: 2dp under the border, offset by the first value
        // ResourceUtils.measureText returns for this paint.
        float y = border.bottom + ResourceUtils.dpToPx(2.0F) + textLen[0];

        // Draws latitude + 1 lines, so both the top (i = 0) and bottom (i = latitude) edges of the
        // border get a line.
        for (int i = 0; i <= latitude; i++) {
            float y2 = border.height() * i / latitude + border.top;
            if (y2 < 0) {
                continue;
            }
            if (y2 > canvas.getWidth()) {
                continue;
            }
            canvas.drawLine(border.left, y2, border.right, y2, gridPaint);
        }
        if (theme == 40) {
            // relative lengths of the trading sessions and their start/end times
            float X2[] = {(float) 1.25, 1, (float) 1.5, (float) 5.5};
            String staticXTime[] = {"09:00", "10:30", "13:30", "21:00"};
            String staticXTimeEnd[] = {"10:15", "11:30", "15:00", "02:30"};
            // With these weights A is 9.25, so each session's share of the width is its weight
            // divided by 9.25.
            float A = X2[0] + X2[1] + X2[2] + X2[3];
            int amount = X2.length + 1;
            float x2[] = new float[amount];
            String dayTimes[] = new String[amount];
            // session the first data point falls into; the labels start from it
            int index = 0;
            if (!CollectionUtils.isEmpty(dataList)) {
                long day0 = dataList.get(0).time;
                // Times in dataList are in seconds, hence the scaling to milliseconds; an hour
                // matching no session start leaves index at 0.
                calendar.setTimeInMillis(day0 * 1000L);
                int time9 = calendar.get(Calendar.HOUR_OF_DAY);
                if (time9 == 10 ){
                    index = 1;
                } else if (time9 == 13 ){
                    index = 2;
                } else if (time9 == 21 ){
                    index = 3;
                }
            }
            float c = 0;
            // Each boundary sits at the summed weights of the sessions before it; for index 1 the
            // x fractions are 0, 1, 2.5, 8 and 9.25 out of 9.25, labelled 10:30, 13:30, 21:00,
            // 09:00.
            for (int j = 0; j < amount; j++) {
                x2[j] = c / A * (border.width());
                int index0 = (j + index) % staticXTime.length;
                dayTimes[j] = staticXTime[index0];
                c = c + X2[index0];
            }
            // The fifth point is the right edge, so its label is swapped for the end time of the
            // last session shown: index 1 gives staticXTimeEnd[0], 10:15, and index 0 gives 02:30.
            dayTimes[amount-1] = staticXTimeEnd[(index + amount - 2) % staticXTimeEnd.length];


            List x2old = new ArrayList(x2.length);
            List dayTimesold = new ArrayList(dayTimes.length);
            for (float x : x2) {
                x2old.add(x + border.left);
            }
            Collections.addAll(dayTimesold, dayTimes);
            for (int i = 0; i < dayTimesold.size(); i++) {
                String time = (String) dayTimesold.get(i);
                float textWidth = textPaint.measureText(time);
                float x = (float) x2old.get(i);
                // The first label is left-aligned at the left edge, middle labels are centred on a
                // vertical grid line, and the last has its full width subtracted so it ends at the
                // right edge.
                if ( i == 0) {
                    textWidth = 0;
                } else if (i != dayTimesold.size() - 1) {
                    canvas.drawLine(x, border.top, x, border.bottom, gridPaint);
                    textWidth = textWidth / 2;
                }
                canvas.drawText(time, x - textWidth, y, textPaint);

            }
        } else if (theme == 9) {
            List dayTimes1 = new ArrayList();
            dayTimes1.add("05:06");
            dayTimes1.add("11:00");
            dayTimes1.add("17:00");
            dayTimes1.add("23:00");
            dayTimes1.add("05:00");
            for (int k = 0; k < dayTimes1.size(); k++ ) {
                int devideNum = dayTimes1.size()-1;
                // Five labels split the width into four equal parts, so label k sits at k quarters
                // of the border width.
                float x2ota = border.width() / (devideNum) * k;

                float x = border.left + x2ota;
                String time = (String) dayTimes1.get(k);
                float textWidth = textPaint.measureText(time);
                if (k == 0) {
                    textWidth = 0;
                } else if (k != dayTimes1.size() - 1) {
                    canvas.drawLine(x, border.top, x, border.bottom, gridPaint);
                    textWidth = textWidth / 2;
                }
                canvas.drawText(time, x - textWidth, y, textPaint);
            }
        }

    }


    public static class LongitudesTheme {
    }
}
