/*
 * Builds a KLineChartView inside a 600×400 frame, without an activity, and feeds it 100 bars. It
 * checks the bar index the KLineListener reports, first after setData and then after a horizontal
 * drag moves the visible window.
 */
package com.raltarel.quote.view;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.raltarel.quote.GrayBlackDrawStyle;
import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.data.KLineData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KLineChartViewTest {

    /**
     * The legend above the chart describes the last bar on screen, also after the bars were
     * dragged to the right.
     */
    @Test
    public void legendFollowsTheLastVisibleBarAfterADrag() {
        Application app = RuntimeEnvironment.getApplication();
        // The static draw style is assigned before the view is constructed.
        RaltaRelApplication.style = new GrayBlackDrawStyle(app);
        KLineChartView chart = new KLineChartView(app);
        FrameLayout parent = new FrameLayout(app);
        parent.addView(chart, 600, 400);
        // An exact measure and layout give the chart its 600×400 size.
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 600, 400);
        // A one-element array, so the anonymous listener can write a value the test reads.
        final int[] legendIndex = {-1};
        chart.setKLineListener(new KLineChartView.KLineListener() {
            @Override
            public void onKLineChanged(View view, boolean isLongPress, float crossX, int[] maColors, int[] indexColors,
                                       List<KLineData> kLineData, int index, KLineChartView.IndexType indexType) {
                legendIndex[0] = index;
            }
        });
        // 20 candles across the 600 px width makes roughly 30 px a bar, the figure the drag below
        // relies on.
        chart.setCandleNum(20);
        List<KLineData> bars = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            // Bar i is i days after 0; the prices cycle with periods 7 and 5, so they vary while
            // staying within a narrow range.
            bars.add(new KLineData(i * 86400L, 10 + i % 7, 11 + i % 5, 12 + i % 7, 9 + i % 5, 1000, 100));
        }
        chart.setData(bars, KLineChartView.IndexType.VOL);
        shadowOf(Looper.getMainLooper()).idle();
        // After the posted work runs, the last bar on screen is the last bar, index 99.
        assertEquals(99, legendIndex[0]);

        // A draw pass runs before the touches, as it would on screen.
        chart.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
        // about 30 px a bar: 60 px moves 2 bars, the next 90 px 3 more
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 360, 200, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 450, 200, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 450, 200, 0));

        // At rest bars 80..99 are shown (100 − 20); 60 + 90 = 150 px is 5 bars, so the window
        // moves to 75..94 and the legend reports 94.
        assertEquals(75, chart.startIndex);
        assertEquals(94, legendIndex[0]);
    }
}
