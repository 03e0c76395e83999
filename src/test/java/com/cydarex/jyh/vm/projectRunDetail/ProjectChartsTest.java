/*
 * Feeds quarter-hour equity records through ChartDataFactory.toEquityPolyline into the
 * recent-equity chart, and through ProjectCardChartData into a project card. Each chart is drawn
 * at a fixed size, and the tests check point positions, time labels and line pixels. The
 * recent-equity test also dispatches a touch on a point and expects that same element back, with
 * its time as the x value. Every record carries the same axis bounds, so the expected y positions
 * follow from 0.9..1.1 alone.
 */
package com.cydarex.jyh.vm.projectRunDetail;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.cydarex.commonlib.AppState;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.RecentEquityPolylineChart;
import com.cydarex.wexchart.simplechart.AxisLabel;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.OnTouchChartListener;
import com.cydarex.wexchart.simplechart.PolylineChartBinding;
import com.cydarex.wexchart.simplechart.PolylineData;
import com.valnolor.cpb.customview.ProjectCardChart;
import com.valnolor.cpb.customview.ProjectCardChartData;
import com.valnolor.cpb.domain.incubator.IncuPlanChartRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The project screen's recent-equity chart draws the factory's polyline on the day it covers and
 * reports the touched point; a project card draws its equity line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectChartsTest {

    /**
     * Base time in milliseconds; each record lands a whole number of QUARTER steps after it.
     */
    private static final long START = 1500000000000L;
    /**
     * Fifteen minutes in milliseconds, 900000.
     */
    private static final long QUARTER = 15 * 60 * 1000;

    /**
     * Records at 0, 15, 30 and 45 minutes with equity 1.00, 1.05, 0.95 and 1.01; the chart is laid
     * out at 400 by 200 and drawn before any position is read.
     */
    @Test
    public void recentEquityLineCoversItsPartOfTheDayAndATouchReportsThePoint() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.init(app, false);
        RecentEquityPolylineChart chart = new RecentEquityPolylineChart(new ContextThemeWrapper(app, R.style.AppTheme));
        // Local collector for reported elements; the listener only appends to it.
        final List<ChartElement> touched = new ArrayList<>();
        chart.setOnTouchChartListener(new OnTouchChartListener() {
            @Override
            public void onChartTouched(ChartElement element) {
                touched.add(element);
            }
        });
        // The records sit at quarters 0 to 3, so the points are 15 minutes apart.
        PolylineData data = ChartDataFactory.toEquityPolyline(Arrays.asList(
                equity(0, "1.00"), equity(1, "1.05"), equity(2, "0.95"), equity(3, "1.01")));
        PolylineChartBinding.renderChart(chart, data);
        int width = 400;
        int height = 200;
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        // The server's axis 0.9..1.1 puts 1.00 half-way and 1.05 a quarter from the top.
        ChartElement first = data.getDataList().get(0);
        ChartElement high = data.getDataList().get(1);
        // The last point is 45 minutes in; a day has 1440 minutes, so it falls about 3% of the way
        // across, well under the tenth of the width that the test allows.
        ChartElement last = data.getDataList().get(3);
        // The plot's vertical extent: the top is the content inset, and the bottom is the height
        // minus the bottom inset and the data's offset. The assertions expect 0.9 to be drawn at
        // the bottom and 1.1 at the top.
        float top = data.getContentBounds().top;
        float bottom = height - data.getContentBounds().bottom - data.getOffset();
        assertEquals((top + bottom) / 2, first.getCenterY(), 0.5f);
        assertEquals(top + (bottom - top) / 4, high.getCenterY(), 0.5f);
        // Four quarters of an hour fill a small part of the day-wide axis.
        assertTrue(last.getCenterX() < width / 10);
        // The time labels leave out the first and the last and show the ones between.
        List<AxisLabel> labels = data.getBottomLabels();
        // Empty text marks a hidden label; at least the second label must carry text.
        assertEquals("", labels.get(0).getText());
        assertEquals("", labels.get(labels.size() - 1).getText());
        assertFalse(labels.get(1).getText().isEmpty());

        // Only a down event is dispatched, and the point must be reported on it alone. The
        // expected x value is the point's time in milliseconds as a string: 1500000000000 + 900000
        // = 1500000900000.
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                high.getCenterX(), high.getCenterY(), 0));
        assertSame(high, touched.get(0));
        assertEquals(String.valueOf(START + QUARTER), touched.get(0).getXValue());
    }

    /**
     * A three-point card chart drawn at 200 by 100 must show its line at the left edge, in the
     * middle and at the right edge.
     */
    @Test
    public void projectCardChartDrawsItsLineAcrossTheCard() {
        Application app = RuntimeEnvironment.getApplication();
        ProjectCardChart chart = new ProjectCardChart(new ContextThemeWrapper(app, R.style.AppTheme));
        List<IncuPlanChartRes.Record> records = Arrays.asList(
                equity(0, "1.00"), equity(1, "1.10"), equity(2, "1.00"));
        // Every record gets the same term end, START plus 30 minutes, which equals the last
        // record's landing time.
        for (IncuPlanChartRes.Record r : records) {
            r.term_end_date = START + 2 * QUARTER;
        }
        ProjectCardChart.bindData(chart, new ProjectCardChartData(records));
        int width = 200;
        int height = 100;
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        // The line's default colour shows in the first, middle and last columns.
        for (int x : new int[] {1, width / 2, width - 2}) {
            boolean found = false;
            for (int y = 0; y < height && !found; y++) {
                found = bitmap.getPixel(x, y) == 0xffa4cdfa;
            }
            assertTrue("line at x=" + x, found);
        }
    }

    /**
     * Builds a record that lands the given number of quarters after START, with the fixed axis
     * bounds 0.9 and 1.1 that the first test's expected positions depend on.
     */
    private static IncuPlanChartRes.Record equity(int quarter, String value) {
        IncuPlanChartRes.Record r = new IncuPlanChartRes.Record();
        r.landing_time = START + quarter * QUARTER;
        r.equity = value;
        r.min_y_axis = 0.9f;
        r.max_y_axis = 1.1f;
        return r;
    }
}
