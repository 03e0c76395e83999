/*
 * Checks the manager chart views end to end under Robolectric with native graphics. Each test
 * builds records with the small builders at the end, turns them into chart data with
 * ManagerChartDataFactory and binds that data to a chart view. It then measures, lays out and
 * draws the view into a bitmap. Assertions read the data's computed ranges and element positions,
 * and sample bitmap pixels at those positions. Touches are sent as a down and up pair at a
 * computed point, and the shared listener collects whatever element each chart reports; element
 * coordinates are read only after the draw.
 */
package com.cydarex.jyh.vm.managerChartDetail;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.cydarex.commonlib.AppState;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.MultipleChart;
import com.cydarex.jyh.ui.view.OrderIncomePolylineChart;
import com.cydarex.jyh.ui.view.OrderTimeDistributionBarChart;
import com.cydarex.jyh.ui.view.TermIncomeBarChart;
import com.cydarex.wexchart.simplechart.BarChart;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.BarRect;
import com.cydarex.wexchart.simplechart.ChartElement;
import com.cydarex.wexchart.simplechart.OnTouchChartListener;
import com.cydarex.wexchart.simplechart.PolylineChartBinding;
import com.cydarex.wexchart.simplechart.PolylineData;
import com.valnolor.cpb.customview.AdvisorFeesChartItem;
import com.valnolor.cpb.customview.IncomePerTermChart;
import com.valnolor.cpb.customview.OrderCategoryChart;
import com.valnolor.cpb.customview.ProductDtbPieView;
import com.valnolor.cpb.domain.incubator.AdvisorFeesChartRes;
import com.valnolor.cpb.domain.incubator.IncomeOfOrderChartRes;
import com.valnolor.cpb.domain.incubator.IncomePerTermChartRes;
import com.valnolor.cpb.domain.incubator.OrderCategoryDistributionRes;
import com.valnolor.cpb.domain.incubator.OrderTimeDistributionRes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The manager screen's charts draw the data its factory builds from the server records, and a
 * touch reports the element under the finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManagerChartsTest {

    /**
     * Bitmap size used by draw(View) for every chart except the pie, which is drawn at 300 by 300;
     * H also bounds the point height checked in the polyline test.
     */
    private static final int W = 400;
    private static final int H = 200;

    private Context context;
    /**
     * Elements reported by the charts, in touch order; JUnit builds a new test instance for each
     * test, so the list starts empty in each.
     */
    private final List<ChartElement> touched = new ArrayList<>();
    /**
     * One listener is shared by every chart under test and only records, so assertions read
     * touched.get(0) after a touch.
     */
    private final OnTouchChartListener listener = new OnTouchChartListener() {
        @Override
        public void onChartTouched(ChartElement element) {
            touched.add(element);
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // App state is set up before any view is built, and the views get a context themed with
        // the app theme so the theme attributes they read resolve.
        AppState.init(app, false);
        context = new ContextThemeWrapper(app, R.style.AppTheme);
    }

    @Test
    public void termIncomeBarsStandOnAndHangFromZeroAndATouchReportsTheBar() {
        // The two colour attributes are set explicitly so the pixel checks below know which colour
        // each bar should have: colorDefault3 for the rising bar, colorDefault1 for the falling
        // one.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.colorDefault1, "#ff00ff00")
                .addAttribute(R.attr.colorDefault3, "#ffff0000")
                .build();
        TermIncomeBarChart chart = new TermIncomeBarChart(context, attrs);
        chart.setOnTouchChartListener(listener);
        // Rates 10, -5 and 3 give one bar above zero, one below and another above, in record
        // order.
        BarChartData data = ManagerChartDataFactory.buildTermIncomeChart(Arrays.asList(
                term("10"), term("-5"), term("3")));
        BarChart.renderChart(chart, data);
        Bitmap bitmap = draw(chart);

        BarRect up = (BarRect) data.getDataList().get(0);
        BarRect down = (BarRect) data.getDataList().get(1);
        // The rising bar's bottom and the falling bar's top both sit on the zero line, so they
        // must meet within a hundredth of a pixel.
        assertEquals(up.getBottom(), down.getTop(), 0.01f);
        // A falling bar still has positive height, its bottom lying below its top because screen y
        // grows downward.
        assertTrue(down.getBottom() > down.getTop());
        assertEquals(0xffff0000, pixelIn(bitmap, up));
        assertEquals(0xff00ff00, pixelIn(bitmap, down));

        // The touch lands at the falling bar's horizontal centre, one pixel above its lower edge,
        // so it is inside that bar and no other.
        touch(chart, (down.getLeft() + down.getRight()) / 2, down.getBottom() - 1);
        assertEquals(1, touched.size());
        // The reported element exposes the record it was built from, so the rate string identifies
        // which bar was hit.
        assertEquals("-5", ((IncomePerTermChart) touched.get(0)).getRecord().rateOfReturn);
    }

    @Test
    public void termIncomeRangeKeepsZeroOnTheAxis() {
        // One chart is reused for three data sets, and each range is read from the data object
        // just rendered.
        TermIncomeBarChart chart = new TermIncomeBarChart(context);
        BarChartData negative = ManagerChartDataFactory.buildTermIncomeChart(Arrays.asList(term("-5"), term("-1")));
        BarChart.renderChart(chart, negative);
        // -5 and -1 are stretched to reach zero, giving a span of 5; a fifth of it, 1, lowers the
        // minimum to -6 while the top stays at zero.
        assertEquals(-6f, negative.getMinY(), 1e-4);
        assertEquals(0f, negative.getMaxY(), 1e-4);

        BarChartData crossing = ManagerChartDataFactory.buildTermIncomeChart(Arrays.asList(term("-2"), term("8")));
        BarChart.renderChart(chart, crossing);
        // -2 to 8 already crosses zero; its span of 10 gives a margin of 2 at each end, so -4 to
        // 10.
        assertEquals(-4f, crossing.getMinY(), 1e-4);
        assertEquals(10f, crossing.getMaxY(), 1e-4);

        BarChartData flat = ManagerChartDataFactory.buildTermIncomeChart(Arrays.asList(term("0"), term("0")));
        BarChart.renderChart(chart, flat);
        // All-zero values leave no span to take a fifth of; the expected range is then 0.2 on
        // either side of zero.
        assertEquals(-0.2f, flat.getMinY(), 1e-4);
        assertEquals(0.2f, flat.getMaxY(), 1e-4);
    }

    @Test
    public void flatOrderIncomeSeriesRunsLevelThroughTheMiddleAndATouchPicksTheNearestPoint() {
        OrderIncomePolylineChart chart = new OrderIncomePolylineChart(context);
        chart.setOnTouchChartListener(listener);
        // Three equal totals of 5 make a series with no span.
        PolylineData data = ManagerChartDataFactory.buildOrderIncomePolyline(Arrays.asList(
                income("5"), income("5"), income("5")));
        // before a window is set, the selected point is the first and the previous one the last
        assertSame(data.getDataList().get(0), data.getSelectedPoint());
        assertSame(data.getDataList().get(2), data.getPreviousPoint());
        PolylineChartBinding.renderChart(chart, data);
        draw(chart);

        // With no span the range is 5 widened by 0.2 each way, the same margin as the all-zero
        // term-income case.
        assertEquals(4.8f, data.getMinY(), 1e-4);
        assertEquals(5.2f, data.getMaxY(), 1e-4);
        ChartElement first = data.getDataList().get(0);
        ChartElement middle = data.getDataList().get(1);
        ChartElement last = data.getDataList().get(2);
        // Equal values give equal heights, and that height must fall strictly inside the 200-pixel
        // view.
        assertEquals(first.getCenterY(), last.getCenterY(), 0.01f);
        assertTrue(first.getCenterY() > 0 && first.getCenterY() < H);
        // Points are laid out left to right in record order.
        assertTrue(first.getCenterX() < middle.getCenterX() && middle.getCenterX() < last.getCenterX());

        // The touch is a third of the way from the middle point to the last, so the middle point
        // is half as far away as the last and should be the one picked.
        touch(chart, middle.getCenterX() + (last.getCenterX() - middle.getCenterX()) / 3, middle.getCenterY());
        assertSame(middle, touched.get(0));
    }

    @Test
    public void managementFeeLineIsScaledToItsOwnValuesAndTheTouchedBarIsOutlinedInTheLineColour() {
        // colorDefault0 and colorDefault2 are fixed so the pixel checks can tell the bar fill,
        // colorDefault2, from the line colour, colorDefault0, used for the outline.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.colorDefault0, "#ffff0000")
                .addAttribute(R.attr.colorDefault2, "#ff0000ff")
                .build();
        MultipleChart chart = new MultipleChart(context, attrs);
        chart.setOnTouchChartListener(listener);
        // Each record gives a bar from its fees, 2, 3 and 1, and a line point from its running
        // total, 2, 5 and 6; the bar of 3 is the highest and the line peaks at 6.
        BarChartData data = ManagerChartDataFactory.buildManagementFeeChart(Arrays.asList(
                fee("2", "2"), fee("3", "5"), fee("1", "6")));
        BarChart.renderChart(chart, data);
        Bitmap bitmap = draw(chart);

        // The line's scale runs from 0 to 6 plus a fifth; the bars' range tops the highest bar.
        assertEquals(0f, data.getYScaleMin(), 1e-4);
        assertEquals(7.2f, data.getYScaleMax(), 1e-4);
        BarRect highest = (BarRect) data.getDataList().get(1);
        // The highest bar's top stays below the view's top edge, since the bar range leaves room
        // above it.
        assertTrue(highest.getTop() > 0);
        assertEquals(0xff0000ff, pixelIn(bitmap, highest));
        ChartElement lastPoint = data.getDataList().get(2);
        // The same element serves as both the bar and the line point, so its bar bottom is the
        // baseline from which the point's height is measured.
        BarRect lastBar = (BarRect) lastPoint;
        float height = lastBar.getBottom() - lastPoint.getCenterY();
        // The last point's value 6 on a 0 to 7.2 scale should rise 6/7.2, about 0.83, of the
        // distance from the baseline to the chart's top.
        assertEquals(6f / 7.2f, height / (lastBar.getBottom() - chartTop(data)), 0.01f);

        // Touching inside the highest bar reports its record, whose running total is 5.
        touch(chart, (highest.getLeft() + highest.getRight()) / 2, highest.getBottom() - 1);
        assertEquals("5", ((AdvisorFeesChartItem) touched.get(0)).getRecord().accumAdviserFees);
        // Redrawing after the touch shows the selection; the pixel just left of the bar's left
        // edge, at its mid-height, must be in the line colour.
        bitmap = draw(chart);
        int outline = bitmap.getPixel((int) Math.floor(highest.getLeft()) - 1,
                (int) (highest.getTop() + highest.getBottom()) / 2);
        // Only the RGB bytes are compared, so the outline's alpha plays no part.
        assertEquals(0xff0000, outline & 0xffffff);
    }

    @Test
    public void orderTimeRangeTopsTheHighestBarAtAWholeLabelStep() {
        OrderTimeDistributionBarChart chart = new OrderTimeDistributionBarChart(context);
        // Counts 0, 10 and 4 by hour make the middle bar the highest.
        BarChartData data = ManagerChartDataFactory.buildOrderTimeChart(Arrays.asList(
                hour("09", "0"), hour("10", "10"), hour("11", "4")));
        BarChart.renderChart(chart, data);
        draw(chart);
        // the bars are labelled with their hours
        assertEquals("09", data.getRightLabels().get(0).getText());

        // 10 plus a fifth of the span is 12, which splits into the 3 steps between 4 labels.
        assertEquals(12f, Math.max(data.getMinY(), data.getMaxY()), 1e-4);
        // The axis starts at the lowest count, zero; the checks use max and min so they hold
        // whichever field carries the larger value.
        assertEquals(0f, Math.min(data.getMinY(), data.getMaxY()), 1e-4);
        BarRect highest = (BarRect) data.getDataList().get(1);
        // A bar of 10 fills 10/12 of the chart's height, so its height scaled by 12/10 up from its
        // bottom should reach the chart's top, within half a pixel.
        assertEquals(highest.getBottom() - (highest.getBottom() - highest.getTop()) * 12f / 10f,
                chartTop(data), 0.5f);
    }

    @Test
    public void productPieDrawsEachCategoryInItsColourAndATouchReportsTheCategory() {
        ProductDtbPieView view = new ProductDtbPieView(context);
        view.setOnTouchChartListener(listener);
        // A modifiable list is passed in, with AG, volume 1, listed before AU, volume 3.
        List<OrderCategoryChart> items = ManagerChartDataFactory.buildProductDistributionItems(
                new ArrayList<>(Arrays.asList(category("AG", "#ff00ff00", "1"), category("AU", "#ffff0000", "3"))));
        ProductDtbPieView.renderTo(view, items);
        Bitmap bitmap = draw(view, 300, 300);

        // Sorted by volume: AU (3 of 4) sweeps 270 degrees clockwise from -45, AG the rest.
        // The pie sits at the top left, above the name list.
        View pie = view.findViewById(R.id.pie_chart);
        // Sample points are 60 pixels from the centre of the pie child, taken from its laid-out
        // size; with the pie at the top left, that centre is also its centre in the view.
        float cx = pie.getWidth() / 2f, cy = pie.getHeight() / 2f, r = 60;
        // AU's arc runs from -45 to 225 degrees, so -45 + 135, that is 90, is its middle, straight
        // below the centre because screen y grows downward.
        assertEquals(0xffff0000, bitmap.getPixel((int) (cx + r * cos(-45 + 135)), (int) (cy + r * sin(-45 + 135))));
        // AG's 90-degree arc runs from 225 to 315, that is -135 to -45, and -90, straight above
        // the centre, is its middle.
        assertEquals(0xff00ff00, bitmap.getPixel((int) (cx + r * cos(-90)), (int) (cy + r * sin(-90))));

        // Touching that same point above the centre should report AG.
        touch(view, cx + r * cos(-90), cy + r * sin(-90));
        assertEquals("AG", ((OrderCategoryChart) touched.get(0)).getRecord().symbolName);
    }

    /**
     * The top of the chart rect: the content bounds' inset, the view having no padding.
     */
    private static float chartTop(BarChartData data) {
        return data.getContentBounds().top;
    }

    /**
     * Converts degrees to radians for Math and narrows the result to float to match the chart
     * coordinates.
     */
    private static float cos(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    private static float sin(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /**
     * Samples the pixel at the bar's centre, each coordinate truncated toward zero by the int
     * cast.
     */
    private static int pixelIn(Bitmap bitmap, BarRect bar) {
        return bitmap.getPixel((int) ((bar.getLeft() + bar.getRight()) / 2),
                (int) ((bar.getTop() + bar.getBottom()) / 2));
    }

    private static Bitmap draw(View view) {
        return draw(view, W, H);
    }

    /**
     * EXACTLY specs make the view take the given size whatever it asks for; measure and layout
     * come first so the view has its size when it draws into the fresh ARGB_8888 bitmap.
     */
    private static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sends a tap as a down and an up at the same point, 50 ms apart in event time, straight to
     * the view's dispatchTouchEvent, with no window above the view involved.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // The events came from MotionEvent.obtain's pool and are handed back once dispatched.
        down.recycle();
        up.recycle();
    }

    /**
     * Record builders: each fills the fields the tests vary, plus a fixed date string where the
     * record has one.
     */
    private static IncomePerTermChartRes.Body.Record term(String rate) {
        IncomePerTermChartRes.Body.Record r = new IncomePerTermChartRes.Body.Record();
        r.beginDate = "1500000000000";
        r.rateOfReturn = rate;
        return r;
    }

    private static IncomeOfOrderChartRes.Body.Record income(String accum) {
        IncomeOfOrderChartRes.Body.Record r = new IncomeOfOrderChartRes.Body.Record();
        r.staticTime = "1500000000000";
        r.accumProfitAndLoss = accum;
        return r;
    }

    private static AdvisorFeesChartRes.Body.Record fee(String fees, String accum) {
        AdvisorFeesChartRes.Body.Record r = new AdvisorFeesChartRes.Body.Record();
        r.planDate = "1500000000000";
        r.adviserFees = fees;
        r.accumAdviserFees = accum;
        return r;
    }

    private static OrderTimeDistributionRes.Body.Record hour(String label, String count) {
        OrderTimeDistributionRes.Body.Record r = new OrderTimeDistributionRes.Body.Record();
        r.hourLable = label;
        r.totalCount = count;
        return r;
    }

    private static OrderCategoryDistributionRes.Body.Record category(String name, String color, String volume) {
        OrderCategoryDistributionRes.Body.Record r = new OrderCategoryDistributionRes.Body.Record();
        r.symbolName = name;
        r.colorRGB = color;
        r.volume = volume;
        return r;
    }
}
