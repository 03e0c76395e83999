/*
 * Draws a scrollable, zoomable candlestick chart with two areas: an upper price area with candles
 * and three overlay lines (moving averages or Bollinger bands), and a lower area for volume or one
 * chosen indicator, plus a long-press crosshair. setData fits startIndex to the new list and posts
 * a NotifyRunnable, which computes the indicators and then swaps kLineData and indexType in.
 * onDraw rebuilds the layout and the visible value ranges from startIndex and candleCount, then
 * draws. onTouchEvent drives a touchState machine (idle, drag, zoom, long press) that edits those
 * fields, and computeScroll plays out flings. A KLineListener is told of data swaps, crosshair
 * moves and finger lifts.
 */
package com.raltarel.quote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.data.IndexCalculation;
import com.raltarel.quote.data.KLineData;
import com.raltarel.quote.util.ChartUtils;
import com.raltarel.quote.util.MyUtils;
import com.raltarel.quote.util.Parse;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.WeakHandler;

import java.util.List;

/**
 * K线图View
 * 可以显示3条均线和多种技术指标
 */
@SuppressWarnings({"WeakerAccess"})
public class KLineChartView extends GridChartView {

    /**
     * 坐标轴绘制的格式
     */
    private final int initialUpRows = 4;
    // These defaults seed the row, column and ratio fields below. With initialUpRatio 0.75, the
    // price area gets three quarters of the height left after strokes and spacing, and the lower
    // area gets the rest.
    private final int initialDownRows = 2;
    private final int initialColCount = 3;
    private final float initialUpRatio = 0.75f;
    // Grid color used only until initView replaces it with the gray color resource.
    private final int defaultGridColor = -13354166;
    private final float defaultGridWidth = 1.0f;
    // Label size in dp. initView converts it to pixels for textSize, and setSpacing uses it as the
    // lower limit for spacing.
    private final float minTextSize = 9f;
    // Also seeds minCandleCount, so pinching in stops at the starting 60 bars unless
    // setMinCandleNum changes the limit.
    private final int defaultCandleCount = 60;
    protected int upRowCount = initialUpRows;         //顶部K线区域数据格行数
    protected int downRowCount = initialDownRows;//底部交易量等指标区域数据格行数
    protected int colCount = initialColCount;         //数据格列数
    private float upChartRatio = initialUpRatio;    //K线区域占整个图表区域的比例
    // Y coordinates of the bottom edges of the two areas, set in onDraw. Each price or indicator
    // value is plotted by subtracting its scaled offset from one of them.
    protected float upChartBottom;
    protected float downChartBottom;
    // Package-private so the listener runnable can read it. Together with startIndex it defines
    // the visible window, which starts at startIndex and holds candleCount bars.
    int candleCount = defaultCandleCount;      //屏幕中显示的K线根数，决定了K线的宽度
    /**
     * 视图的属性
     */
    private int gridColor = defaultGridColor;   //表格的颜色
    private float gridWidth = defaultGridWidth;//表格的宽度
    private float textSize;            //标签的文字大小
    private float viewWidth;
    private float viewHeight;        //控件宽度，高度
    //图表数据
    private float colWidth;            //数据格列宽度
    protected float upChartHeight;            //K线显示区域高度
    protected float downChartHeight;            //交易量显示区域高度
    private float upRowHeight;         //K线区域数据格行高
    private float downRowHeight;        //交易量区域数据格行高
    // Plot width divided by candleCount. For example, a 600 px plot with 60 bars gives 10 px per
    // bar, of which the candle body uses 7.5 px.
    private float candleStep;          //每根蜡烛图在x轴上的间隔宽度
    //成员变量
    List<KLineData> kLineData;
    private float spacing;            //两个区域之间的间距
    //K线数据价格区间
    private float maxPrice;
    private float minPrice;
    //指标价格
    private float minIndexValue;
    private float maxIndexValue;
    // Pixels per unit of value for the upper and lower areas. onDraw sets them once the ranges are
    // known.
    private float priceScale;
    private float indexScale;
    // The indicator type actually drawn. Only NotifyRunnable.run assigns it a pending type, so it
    // can lag behind the last setData call.
    IndexType indexType;     //底部交易量指标类型
    // When true, price labels, indicator labels and the crosshair price box are right-aligned in
    // the margin left of the left border, instead of being drawn inside the plot.
    private boolean yAxisOnRight;    //y坐标轴是否在右边显示
    // Number of decimals used for price and indicator labels and for rounding the crosshair
    // values.
    private int decimalDigits = 2;
    // 长按十字叉相关字段：
    private boolean showCross;            //是否显示十字交叉线
    // Index in kLineData of the bar under the crosshair. updateCross recomputes and redraws only
    // when the finger reaches a different bar.
    private int crossIndex;            //交叉十字位置在K线数据中的索引
    private float crossX;
    // Y position of the selected bar's close in the upper area, in pixels.
    private float crossY;                //交叉十字交叉点
    private float crossPrice;            //交叉十字处的K线收盘价格
    private float crossVolume;        //交叉十字处的交易量
    private String crossDateText;        //交叉十字的日期
    // Colors of the three overlay lines and of the indicator lines. Both arrays are handed to the
    // listener with each change; NotifyRunnable sets them, and the draw helpers set them again.
    int[] maColors;
    int[] indexColors;
    // When set, axis and crosshair labels use date-time formats that include hours and minutes
    // instead of plain dates.
    private boolean showTime;
    /**
     * 移动相关属性
     */
    private DashPathEffect dashEffect;    //表格虚线
    // First visible bar. setData, drag and fling keep it within 0..size-candleCount, and onDraw
    // caps it at size-1.
    int startIndex;            //K线数据开始显示的索引序号
    private float downX;
    private float downY;              //手指首次落下位置
    // Raw screen coordinates of the touch-down point. onDragScroll moves downRawX forward after
    // each step, so later moves are measured from there.
    private float downRawX, downRawY;              //手指首次落下位置
    // 0 when idle, otherwise stateDrag, stateZoom or stateLongPress. It is reset to 0 on
    // ACTION_DOWN, ACTION_POINTER_UP and ACTION_UP.
    private int touchState;
    private VelocityTracker velocityTracker;    //速度追踪
    // Together, flingTime, flingPosition and flingVelocity hold the fling state that computeScroll
    // advances. A nonzero flingVelocity.x means a fling is running.
    private long flingTime;            //上次惯性滑动的时间（毫秒）
    private PointF flingPosition = new PointF();    //惯性滑动的当前位置
    private PointF flingVelocity = new PointF();    //惯性滑动速度（像素/秒）
    // Posted 200 ms after ACTION_DOWN. It switches on long-press mode only if the finger has
    // neither moved nor lifted by then.
    private Runnable longPressRunnable; //长按定时器
    // Set by a drag, a zoom or a vertical hand-off to the parent. Once set, it keeps the pending
    // long-press timer from switching modes.
    private boolean moved;
    private boolean longPressed;    //是否检测到了长按
    private boolean released;        //手指已经抬起
    KLineListener listener;
    private OnKLineChartClickListener clickListener;
    private int[] crossColors;
    private final int stateDrag = 1;         //拖动
    private final int stateZoom = 2;          //缩放
    private final int stateLongPress = 3; //长按
    // Starts true. Any move or second finger sets it false, and clear sets it true again; setData
    // reads it to decide whether new data snaps the view to the newest bars.
    private boolean keepRightEdge = true;  //刷新数据时需要始终保持在最右边，否则就停留在原处
    //更新数据使用handler处理
    private final Handler handler;
    private Paint paint;
    private TextPaint textPaint;

    /**
     * 手势相关变量
     */
    private PointF zoomCenter = new PointF();    //双指缩放时的中心点
    private PointF touchStart = new PointF();  //手指首次落下位置
    // Bar under the pinch midpoint (zoomCenter), or -1 before any pinch. onZoomMove keeps this bar
    // near the same screen position.
    private int zoomAnchor = -1;      //双指缩放时的焦点
    // zoomBaseCount and zoomBaseStart hold candleCount and startIndex at the start of the pinch.
    // Each move scales from these base values rather than from the previous frame, so rounding
    // from one move does not carry into the next.
    private int zoomBaseCount = 15;    //双指缩放时基准数据点个数
    private int zoomBaseStart = 0;    //双指缩放基准数据点开始索引
    // Finger span at the start of the pinch. onZoomMove divides the current span by it to get the
    // scale.
    private float zoomBaseDistance = 1f;    //双指缩放开始时双指之间的距离
    // Finger distance at the start of the pinch. It must exceed 10 px for zoom mode to start.
    private float pinchDistance = 1f;    //双指之间的距离
    // Baseline X offset used by computeScroll. startIndex shifts only once the fling has travelled
    // more than one candleStep past this baseline, and the baseline then catches up.
    private float scrollRemainder = 0f;  //水平方向上滑动不到一个数据点的距离
    /**
     * 阈值
     */
    private int maxCandleCount = 480; //最多显示的K线根数
    // Pinching in stops once candleCount is at or below this value.
    private int minCandleCount = defaultCandleCount;
    // A single runnable reused for every update. setData removes any queued run before posting it
    // again, so back-to-back calls compute only the last data.
    private NotifyRunnable dataRunnable = new NotifyRunnable();


    // Each constructor creates the handler before initView, so setData can post to it right after
    // construction.
    public KLineChartView(Context context) {
        super(context);
        handler = new MyHandler(this);
        initView();
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MyHandler(this);
        initView();
    }

    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new MyHandler(this);
        initView();
    }

    /**
     * 初始化变量
     */
    private void initView() {
        // textSize comes from minTextSize in pixels, and spacing starts at twice that. This leaves
        // room for the date labels, which are drawn in the strip between the two areas.
        touchState = 0;
        textSize = ResourceUtils.dpToPx(minTextSize);
        spacing = textSize * 2;
        startIndex = 0;
        showCross = false;
        indexType = IndexType.No;
        yAxisOnRight = false;
        gridColor = getResources().getColor(com.cydarex.jyh.R.color.gray);
        // Dash pattern of 5 on and 5 off for the grid lines. onDraw clears the path effect after
        // the grid, so candles and lines are drawn solid.
        dashEffect = new DashPathEffect(new float[]{5, 5}, 0);
        textPaint = new TextPaint();
        paint = new Paint();
        // Runs on the UI thread through postDelayed. moved and released are checked because the
        // finger may have dragged or lifted during the 200 ms wait.
        longPressRunnable = new Runnable() {
            @Override
            public void run() {
                if (!moved && !released) {
                    longPressed = true;
                    touchState = stateLongPress;
                }
            }
        };
    }

    // Recomputes everything from the current fields on each frame. The draw helpers depend on the
    // layout, ranges and scales computed here, so they must run after these assignments.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewHeight = getHeight();
        viewWidth = getWidth();
        // The height left after both strokes, the top and bottom insets and the spacing is split
        // by upChartRatio. For example, 400 px with zero insets and 24 px spacing gives 376 × 0.75
        // = 282 px here and 94 px for the lower area.
        upChartHeight = (viewHeight - getStrokeWidth() * 2 - getStrokeTop() - getStrokeBottom() - spacing) * upChartRatio;            //K线图高度
        upChartBottom = upChartHeight + getStrokeWidth() + getStrokeTop();
        // The width is split into colCount + 1 columns, so colCount vertical grid lines divide it
        // evenly; with 3, the plot is split into quarters.
        colWidth = (viewWidth - (getStrokeWidth() * 2 + getStrokeLeft() + getStrokeRight())) / (colCount + 1);
        upRowHeight = upChartHeight / upRowCount;
        downChartHeight = (viewHeight - getStrokeWidth() * 2 - getStrokeTop() - getStrokeBottom() - spacing) * (1 - upChartRatio);//交易量图的高度
        downChartBottom = viewHeight - getStrokeWidth() - getStrokeBottom();               //交易量图的底部Y坐标
        downRowHeight = downChartHeight / downRowCount;
        // Changing candleCount, as zooming does, changes this step, which is what makes bars wider
        // or narrower.
        candleStep = (viewWidth - getStrokeWidth() * 2 - getStrokeLeft() - getStrokeRight()) / candleCount;         //每根蜡烛图在x轴方向上的间距，宽度加两边间距
        //找到屏幕中K线的最大价格和最小价格
        maxPrice = 0;
        // With no data, maxPrice and minPrice stay 0, so priceScale below becomes 0.
        minPrice = 0;
        maxIndexValue = 0;

        //K线最大价格和最小价格：需要考虑三条均线的值
        if (kLineData != null && kLineData.size() > 0) {
            // Caps startIndex at the last bar, so get(startIndex) below stays in range after the
            // list shrinks.
            if (startIndex >= kLineData.size() - 1) {
                startIndex = kLineData.size() - 1;
            }
            // Seeded from the first visible bar, so the loop only widens the range.
            maxPrice = (float) kLineData.get(startIndex).getHighPrice();
            minPrice = (float) kLineData.get(startIndex).getLowPrice();
            // Covers the visible window and stops early at the end of the list.
            for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                //求最高价和最低价
                maxPrice = maxPrice < (float) kLineData.get(i).getHighPrice() ? (float) kLineData.get(i).getHighPrice() : maxPrice;
                minPrice = (float) (minPrice < kLineData.get(i).getLowPrice() ? minPrice : kLineData.get(i).getLowPrice());
                // With BOLL, the upper and lower bands widen the range; otherwise MA5, MA10 and
                // MA20 do. Each is skipped before the index where drawMovingAverages starts
                // drawing it (25, or 4, 9 and 19), so values there do not stretch the scale.
                if (indexType == IndexType.BOLL) {
                    if (i >= 25) {
                        maxPrice = maxPrice < (float) kLineData.get(i).getBoll().getUpper() ? (float) kLineData.get(i).getBoll().getUpper() : maxPrice;
                        minPrice = (float) (minPrice < kLineData.get(i).getBoll().getLower() ? minPrice : kLineData.get(i).getBoll().getLower());
                    }
                } else {
                    if (i >= 4) {
                        maxPrice = (float) (maxPrice < kLineData.get(i).getDayMovingAverage().getMa5() ? kLineData.get(i).getDayMovingAverage().getMa5() : maxPrice);
                        minPrice = (float) (minPrice < kLineData.get(i).getDayMovingAverage().getMa5() ? minPrice : kLineData.get(i).getDayMovingAverage().getMa5());
                        if (i >= 9) {
                            maxPrice = (float) (maxPrice < kLineData.get(i).getDayMovingAverage().getMa10() ? kLineData.get(i).getDayMovingAverage().getMa10() : maxPrice);
                            minPrice = (float) (minPrice < kLineData.get(i).getDayMovingAverage().getMa10() ? minPrice : kLineData.get(i).getDayMovingAverage().getMa10());
                            if (i >= 19) {
                                maxPrice = (float) (maxPrice < kLineData.get(i).getDayMovingAverage().getMa20() ? kLineData.get(i).getDayMovingAverage().getMa20() : maxPrice);
                                minPrice = (float) (minPrice < kLineData.get(i).getDayMovingAverage().getMa20() ? minPrice : kLineData.get(i).getDayMovingAverage().getMa20());
                            }
                        }
                    }
                }
            }

            //计算交易量的最大值
            if (indexType == IndexType.VOL || indexType == IndexType.BOLL) {
                maxIndexValue = (float) kLineData.get(startIndex).getVolume().getNum();
                minIndexValue = 0;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getVolume().getNum() ? (float) kLineData.get(i).getVolume().getNum() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getVolume().getMa5() ? (float) kLineData.get(i).getVolume().getMa5() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getVolume().getMa10() ? (float) kLineData.get(i).getVolume().getMa10() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getVolume().getMa20() ? (float) kLineData.get(i).getVolume().getMa20() : maxIndexValue;
                }
            } else if (indexType == IndexType.MACD) {    //计算MACD指标的最大值和最小值
                // The MACD range covers DIF, DEA and the histogram value.
                maxIndexValue = (float) kLineData.get(startIndex).getMacd().getDiff();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getMacd().getDiff() ? (float) kLineData.get(i).getMacd().getDiff() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getMacd().getDea() ? (float) kLineData.get(i).getMacd().getDea() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getMacd().getMacd() ? (float) kLineData.get(i).getMacd().getMacd() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getMacd().getDiff() ? (float) kLineData.get(i).getMacd().getDiff() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getMacd().getDea() ? (float) kLineData.get(i).getMacd().getDea() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getMacd().getMacd() ? (float) kLineData.get(i).getMacd().getMacd() : minIndexValue;
                    //MACD指标最大值最小值的特殊处理：要求最大值和最小值以0轴为中心，即最大值与0轴的距离和最小值与0轴的距离要一样
                    if (maxIndexValue >= 0 && minIndexValue <= 0) {    //分居0轴两侧时，取离0轴较远者
                        if (maxIndexValue - 0 >= 0 - minIndexValue) {
                            minIndexValue = 0 - (maxIndexValue - 0);
                        } else {
                            maxIndexValue = 0 - minIndexValue + 0;
                        }
                    } else if (maxIndexValue >= 0 && minIndexValue >= 0) {    //都不小于0时，以最大值为准
                        minIndexValue = 0 - (maxIndexValue - 0);
                    } else {
                        maxIndexValue = 0 - minIndexValue + 0;
                    }
                }
                //是否以0轴为中心
                float maxSubZero = Math.abs(maxIndexValue - 0);
                float minSubZero = Math.abs(minIndexValue - 0);
                if (maxSubZero > minSubZero) {
                    minIndexValue = 0 - maxSubZero;
                } else {
                    maxIndexValue = 0 + minSubZero;
                }
            } else if (indexType == IndexType.KDJ || indexType == IndexType.KD) {    //计算KDJ指标的最大值和最小值
                // KD uses only K and D. The continue leaves J out of the range, matching drawKdj,
                // which skips the J line for KD.
                maxIndexValue = (float) kLineData.get(startIndex).getKdj().getK();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getKdj().getK() ? (float) kLineData.get(i).getKdj().getK() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getKdj().getD() ? (float) kLineData.get(i).getKdj().getD() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getKdj().getK() ? (float) kLineData.get(i).getKdj().getK() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getKdj().getD() ? (float) kLineData.get(i).getKdj().getD() : minIndexValue;
                    if (indexType == IndexType.KD) {
                        continue;
                    }
                    maxIndexValue = maxIndexValue < kLineData.get(i).getKdj().getJ() ? (float) kLineData.get(i).getKdj().getJ() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getKdj().getJ() ? (float) kLineData.get(i).getKdj().getJ() : minIndexValue;
                }
            } else if (indexType == IndexType.RSI) {
                // Each remaining branch seeds min and max from the first visible bar, then widens
                // them over every line that its draw method plots. Unlike the overlay lines, these
                // ranges include bars before the index where a line starts being drawn.
                maxIndexValue = (float) kLineData.get(startIndex).getRsi().getRsi6();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getRsi().getRsi6() ? (float) kLineData.get(i).getRsi().getRsi6() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getRsi().getRsi12() ? (float) kLineData.get(i).getRsi().getRsi12() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getRsi().getRsi24() ? (float) kLineData.get(i).getRsi().getRsi24() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getRsi().getRsi6() ? (float) kLineData.get(i).getRsi().getRsi6() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getRsi().getRsi12() ? (float) kLineData.get(i).getRsi().getRsi12() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getRsi().getRsi24() ? (float) kLineData.get(i).getRsi().getRsi24() : minIndexValue;
                }
            } else if (indexType == IndexType.BIAS) {
                maxIndexValue = (float) kLineData.get(startIndex).getBias().getBias1();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getBias().getBias1() ? (float) kLineData.get(i).getBias().getBias1() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getBias().getBias2() ? (float) kLineData.get(i).getBias().getBias2() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getBias().getBias3() ? (float) kLineData.get(i).getBias().getBias3() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getBias().getBias1() ? (float) kLineData.get(i).getBias().getBias1() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getBias().getBias2() ? (float) kLineData.get(i).getBias().getBias2() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getBias().getBias3() ? (float) kLineData.get(i).getBias().getBias3() : minIndexValue;
                }
            } else if (indexType == IndexType.BRAR) {
                maxIndexValue = (float) kLineData.get(startIndex).getBrar().getBr();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getBrar().getBr() ? (float) kLineData.get(i).getBrar().getBr() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getBrar().getAr() ? (float) kLineData.get(i).getBrar().getAr() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getBrar().getBr() ? (float) kLineData.get(i).getBrar().getBr() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getBrar().getAr() ? (float) kLineData.get(i).getBrar().getAr() : minIndexValue;
                }
            } else if (indexType == IndexType.CCI) {
                maxIndexValue = (float) kLineData.get(startIndex).getCci().getCci();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getCci().getCci() ? (float) kLineData.get(i).getCci().getCci() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getCci().getCci() ? (float) kLineData.get(i).getCci().getCci() : minIndexValue;
                }
            } else if (indexType == IndexType.DMI) {
                maxIndexValue = (float) kLineData.get(startIndex).getDmi().getPdi();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getDmi().getPdi() ? (float) kLineData.get(i).getDmi().getPdi() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getDmi().getMdi() ? (float) kLineData.get(i).getDmi().getMdi() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getDmi().getAdx() ? (float) kLineData.get(i).getDmi().getAdx() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getDmi().getAdxr() ? (float) kLineData.get(i).getDmi().getAdxr() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getDmi().getPdi() ? (float) kLineData.get(i).getDmi().getPdi() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getDmi().getMdi() ? (float) kLineData.get(i).getDmi().getMdi() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getDmi().getAdx() ? (float) kLineData.get(i).getDmi().getAdx() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getDmi().getAdxr() ? (float) kLineData.get(i).getDmi().getAdxr() : minIndexValue;
                }
            } else if (indexType == IndexType.CR) {
                maxIndexValue = (float) kLineData.get(startIndex).getCr().getCr();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getCr().getCr() ? (float) kLineData.get(i).getCr().getCr() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getCr().getMa1() ? (float) kLineData.get(i).getCr().getMa1() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getCr().getMa2() ? (float) kLineData.get(i).getCr().getMa2() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getCr().getMa3() ? (float) kLineData.get(i).getCr().getMa3() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getCr().getCr() ? (float) kLineData.get(i).getCr().getCr() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getCr().getMa1() ? (float) kLineData.get(i).getCr().getMa1() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getCr().getMa2() ? (float) kLineData.get(i).getCr().getMa2() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getCr().getMa3() ? (float) kLineData.get(i).getCr().getMa3() : minIndexValue;
                }
            } else if (indexType == IndexType.PSY) {
                maxIndexValue = (float) kLineData.get(startIndex).getPsy().getPsy();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getPsy().getPsy() ? (float) kLineData.get(i).getPsy().getPsy() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getPsy().getPsy() ? (float) kLineData.get(i).getPsy().getPsy() : minIndexValue;

                }
            } else if (indexType == IndexType.DMA) {
                maxIndexValue = (float) kLineData.get(startIndex).getDma().getDif();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getDma().getDif() ? (float) kLineData.get(i).getDma().getDif() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getDma().getAma() ? (float) kLineData.get(i).getDma().getAma() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getDma().getDif() ? (float) kLineData.get(i).getDma().getDif() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getDma().getAma() ? (float) kLineData.get(i).getDma().getAma() : minIndexValue;
                }
            } else if (indexType == IndexType.TRIX) {
                maxIndexValue = (float) kLineData.get(startIndex).getTrix().getTrix();
                minIndexValue = maxIndexValue;
                for (int i = startIndex; i < kLineData.size() && i < candleCount + startIndex; i++) {
                    maxIndexValue = maxIndexValue < kLineData.get(i).getTrix().getTrix() ? (float) kLineData.get(i).getTrix().getTrix() : maxIndexValue;
                    maxIndexValue = maxIndexValue < kLineData.get(i).getTrix().getMaTrix() ? (float) kLineData.get(i).getTrix().getMaTrix() : maxIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getTrix().getTrix() ? (float) kLineData.get(i).getTrix().getTrix() : minIndexValue;
                    minIndexValue = minIndexValue > kLineData.get(i).getTrix().getMaTrix() ? (float) kLineData.get(i).getTrix().getMaTrix() : minIndexValue;
                }
            }
        }
        // The text paint is reset each frame because the label helpers share it and change its
        // color.
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);

        // Width of an eight-digit sample date at the current text size; it is passed to the label
        // helpers.
        float textWidth = textPaint.measureText("19990909");    //yyyyMMdd 计算文字宽度
        // Pixels per price unit: a 300px area over prices 10 to 20 gives 30px per unit. Equal max
        // and min give a zero scale, so the values sit on the bottom edge.
        priceScale = maxPrice > minPrice ? upChartHeight / (maxPrice - minPrice) : 0;  //计算价格的缩放比例
        // Same rule for the lower area. For example, volumes from 0 to 2,000,000 over 94 px give
        // 0.000047 px per unit.
        indexScale = maxIndexValue > minIndexValue ? downChartHeight / (maxIndexValue - minIndexValue) : 0;     //计算交易量的值对应在Y轴上的缩放值

        // Drawing order matters: the grid goes first so candles and lines paint over it, and the
        // crosshair goes last so it sits on top.
        paint.setAntiAlias(true);
        /**
         * 绘制顶部表格和底部表格
         */
        drawHorizontalGrid(canvas, paint);
        //绘制顶部垂直方向表格和底部垂直方向表格
        drawVerticalGrid(canvas, paint);
        // Clears the dash effect that the grid helpers left on the shared paint, so everything
        // drawn next is solid.
        paint.setPathEffect(null);
        /**
         * 绘制时间标签
         */
        drawDateLabels(canvas, textPaint);
        /**
         * 画K线
         */
        drawCandles(canvas, paint, textPaint);
        /*
          画MA5，MA10，MA20均线
         */
        drawMovingAverages(canvas, paint);
        /**
         * 画底部交易量数据（或MACD，KDJ指标）
         */
        drawIndicator(canvas, paint);
        /**
         * 画顶部区域的价格信息
         */
        drawPriceLabels(canvas, textPaint, textWidth);
        /**
         * 画底部区域的交易量标签
         */
        drawIndexLabels(canvas, textPaint, textWidth);
        /**
         * 绘制十字交叉线
         */
        drawCrossHair(canvas, paint, textPaint);
    }

    // Lines start one row in from the outer edges, so the top of the upper area and the bottom of
    // the lower area get no dashed line. The edges next to the spacing strip do get one.
    private void drawHorizontalGrid(Canvas canvas, Paint paint) {
        paint.setColor(this.gridColor);
        paint.setStrokeWidth(gridWidth);
        paint.setAntiAlias(true);
        paint.setPathEffect(dashEffect);
        for (int i = 1; i <= upRowCount; i++) {
            canvas.drawLine(getStrokeLeft(), getStrokeTop() + upRowHeight * i + getStrokeWidth(), getWidth() - getStrokeRight(), getStrokeTop() + upRowHeight * i + getStrokeWidth(), paint);
        }
        for (int i = 1; i <= downRowCount; i++) {
            canvas.drawLine(getStrokeLeft(), getHeight() - getStrokeWidth() - getStrokeBottom() - downRowHeight * i, getWidth()
                    - getStrokeRight(), getHeight() - getStrokeWidth() - getStrokeBottom() - downRowHeight * i, paint);
        }
    }

    // Each column line is drawn twice, once per area. This leaves the spacing strip between
    // upChartBottom and upChartBottom + spacing free for the date labels.
    private void drawVerticalGrid(Canvas canvas, Paint paint) {
        paint.setColor(this.gridColor);
        paint.setStrokeWidth(gridWidth);
        paint.setAntiAlias(true);
        paint.setPathEffect(dashEffect);
        for (int i = 1; i <= colCount; i++) {
            canvas.drawLine(getStrokeLeft() + colWidth * i, getStrokeTop() + getStrokeWidth() / 2, getStrokeLeft() + colWidth * i, upChartBottom, paint);
            canvas.drawLine(getStrokeLeft() + colWidth * i, upChartBottom + spacing, getStrokeLeft() + colWidth * i, downChartBottom, paint);
        }
    }

    /**
     * 绘制时间标签
     */
    private void drawDateLabels(Canvas canvas, TextPaint textPaint) {
        // The labels show the first and last visible bars. With no data, both fall back to the
        // placeholder text.
        textPaint.setColor(-10723482);
        String startDate = "00:00";
        String endDate = "00:00";
        // The size > startIndex test keeps get(startIndex) in range.
        if ((kLineData != null) && (kLineData.size() > startIndex)) {
            if (showTime) {
                // Times are multiplied by 1000 before formatting, so getTime is treated as
                // seconds.
                startDate = MyUtils.formatDate("yyyy/MM/dd HH:mm", kLineData.get(startIndex).getTime() * 1000L);
                // The end index is the last visible bar, startIndex + candleCount - 1, or the
                // list's last bar when the window runs past the end. For example, 100 bars with
                // start 60 and count 60 give 99.
                if (startIndex + candleCount >= kLineData.size()) {
                    endDate = MyUtils.formatDate("yyyy/MM/dd HH:mm", kLineData.get(kLineData.size() - 1).getTime() * 1000L);
                } else {
                    endDate = MyUtils.formatDate("yyyy/MM/dd HH:mm", kLineData.get(startIndex + candleCount - 1).getTime() * 1000L);
                }
            } else {
                startDate = MyUtils.formatDate("yyyy/MM/dd", kLineData.get(startIndex).getTime() * 1000L);
                if (startIndex + candleCount >= kLineData.size()) {
                    endDate = MyUtils.formatDate("yyyy/MM/dd", kLineData.get(kLineData.size() - 1).getTime() * 1000L);
                } else {
                    endDate = MyUtils.formatDate("yyyy/MM/dd", kLineData.get(startIndex + candleCount - 1).getTime() * 1000L);
                }
            }
        }
        // Both labels sit in the spacing strip, with their baseline textSize below upChartBottom.
        // The end label is right-aligned by subtracting its measured width.
        canvas.drawText(startDate, getStrokeLeft() + getStrokeWidth() + 2, upChartBottom + textSize, textPaint);
        canvas.drawText(endDate, getWidth() - getStrokeRight() - getStrokeWidth() - textPaint.measureText(endDate) - 2, upChartBottom + textSize, textPaint);
    }

    /**
     * 画K线
     */
    private void drawCandles(Canvas canvas, Paint paint, TextPaint textPaint) {
        // Bars are placed left to right by j, the position in the window, not by i, the index in
        // the list.
        if (kLineData == null) return;
        paint.setStrokeWidth(2);
        // left starts at the plot's inner left edge and moves to the next slot after each bar.
        float left = getStrokeWidth() + getStrokeLeft(), right;        //蜡烛图的位置
        KLineData candleData;     //K线数据信息
        for (int i = startIndex, j = 0; i < kLineData.size() && i < candleCount + startIndex; i++, j++) {
            candleData = kLineData.get(i);
            // Prices map to Y as upChartBottom - (price - minPrice) × priceScale. For example,
            // bottom 282, min 10, scale 28.2 and price 15 give Y 141.
            float openY = upChartBottom - (float) (candleData.getOpen() - minPrice) * priceScale;      //蜡烛开盘价
            float closeY = upChartBottom - (float) (candleData.getClose() - minPrice) * priceScale;    //蜡烛收盘价
            float highY = upChartBottom - (float) (candleData.getHighPrice() - minPrice) * priceScale;  //最高价
            float lowY = upChartBottom - (float) (candleData.getLowPrice() - minPrice) * priceScale;    //最低价
            // The body ends a quarter step before the next slot, leaving a gap; with a 10 px step
            // the body is 7.5 px wide.
            right = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) - 0.25f * candleStep;
            // Y grows downward, so openY < closeY means the open price was higher than the close.
            if (openY < closeY) {    //跌：实心蜡烛图
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(RaltaRelApplication.style.colorFall);
                canvas.drawRect(left, openY, right, closeY, paint);
                canvas.drawLine(left + (right - left) / 2, highY, left + (right - left) / 2, lowY, paint);
            } else if (openY > closeY) {    //涨：空心蜡烛图
                // Rising bars are hollow. Their wick is drawn in two pieces, above and below the
                // body, so it does not cross the empty inside.
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(RaltaRelApplication.style.colorRise);
                canvas.drawRect(left, closeY, right, openY, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(left + (right - left) / 2, highY, left + (right - left) / 2, closeY, paint);
                canvas.drawLine(left + (right - left) / 2, lowY, left + (right - left) / 2, openY, paint);
            } else {    //平
                // Unchanged price is drawn as a horizontal line at the open, plus the full wick.
                paint.setColor(RaltaRelApplication.style.colorWhite);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawLine(left, openY, right, openY, paint);

                canvas.drawLine(left + (right - left) / 2, highY, left + (right - left) / 2, lowY, paint);
            }
            // Computed from j + 1 rather than from right, so the gap after the body is kept.
            left = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1);    //修改K线图的X坐标值
        }
    }

    /**
     * K线上叠加画MA5、MA10、MA20
     */
    private void drawMovingAverages(Canvas canvas, Paint paint) {
        if ((kLineData == null) || (kLineData.size() < startIndex)) return;
        float startX, startY;    //开始点的X Y值
        float stopX, stopY;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        if (indexType == IndexType.BOLL) {
            // Storing the palette in maColors makes the colors reported through the listener match
            // the lines drawn. lineColorsPrimary needs at least three entries for the upper,
            // middle and lower bands.
            this.maColors = RaltaRelApplication.style.lineColorsPrimary;   //BOLL三条线的颜色值
            for (int i = startIndex, j = 0; i < kLineData.size() && i < candleCount + startIndex; i++, j++) {
                KLineData candleData = kLineData.get(i);
                // Each line is drawn as segments from bar i to bar i + 1, so a bar needs a
                // successor both in the list and in the window; the two upper-bound tests check
                // both.
                if (i < kLineData.size() - 1 && i < candleCount + startIndex - 1 && i >= 25) {    //从第26个数据开始画
                    //绘制上轨线
                    startY = upChartBottom - ((float) candleData.getBoll().getUpper() - minPrice) * priceScale;      //开始点的Y值
                    stopY = upChartBottom - ((float) kLineData.get(i + 1).getBoll().getUpper() - minPrice) * priceScale;    //终点Y值
                    // Segment ends sit at the body centres, step × j + 0.375 step. For example,
                    // 3.75 px into a 10 px slot is midway across a 7.5 px body.
                    startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;  //开始点X值
                    stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;    //终点X值
                    paint.setColor(maColors[0]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                    //绘制中轨线
                    startY = upChartBottom - ((float) candleData.getBoll().getMid() - minPrice) * priceScale;      //开始点的Y值
                    stopY = upChartBottom - ((float) kLineData.get(i + 1).getBoll().getMid() - minPrice) * priceScale;    //终点Y值
                    paint.setColor(maColors[1]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                    //绘制下轨线
                    startY = upChartBottom - ((float) candleData.getBoll().getLower() - minPrice) * priceScale;      //开始点的Y值
                    stopY = upChartBottom - ((float) kLineData.get(i + 1).getBoll().getLower() - minPrice) * priceScale;    //终点Y值
                    paint.setColor(maColors[2]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                }
            }
        } else {
            maColors = RaltaRelApplication.style.maColors;   //MA5、MA10、MA20三条均线的颜色值
            for (int i = startIndex, j = 0; i < kLineData.size() && i < candleCount + startIndex; i++, j++) {
                KLineData candleData = kLineData.get(i);
                // MA5 starts at index 4, MA10 at 9 and MA20 at 19. The tests are nested, so each
                // longer average is tried only where the shorter one is drawn.
                if (i < kLineData.size() - 1 && i < candleCount + startIndex - 1 && i >= 4) {    //从第5个数据开始画
                    startY = upChartBottom - ((float) candleData.getDayMovingAverage().getMa5() - minPrice) * priceScale;      //开始点的Y值
                    stopY = upChartBottom - ((float) kLineData.get(i + 1).getDayMovingAverage().getMa5() - minPrice) * priceScale;    //终点Y值
                    startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;  //开始点X值
                    stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;    //终点X值
                    paint.setColor(maColors[0]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                    if (i >= 9) {
                        startY = upChartBottom - ((float) candleData.getDayMovingAverage().getMa10() - minPrice) * priceScale;      //开始点的Y值
                        stopY = upChartBottom - ((float) kLineData.get(i + 1).getDayMovingAverage().getMa10() - minPrice) * priceScale;    //终点Y值
                        paint.setColor(maColors[1]);
                        canvas.drawLine(startX, startY, stopX, stopY, paint);
                        if (i >= 19) {
                            startY = upChartBottom - ((float) candleData.getDayMovingAverage().getMa20() - minPrice) * priceScale;      //开始点的Y值
                            stopY = upChartBottom - ((float) kLineData.get(i + 1).getDayMovingAverage().getMa20() - minPrice) * priceScale;    //终点Y值
                            paint.setColor(maColors[2]);
                            canvas.drawLine(startX, startY, stopX, stopY, paint);
                        }
                    }
                }
            }
        }

    }

    /**
     * 画指标图
     */
    private void drawIndicator(Canvas canvas, Paint paint) {
        // IndexType.No draws nothing in the lower area. BOLL shows volume there because its bands
        // are drawn in the upper area.
        if ((kLineData == null) || (indexType == IndexType.No)) return;

        // VOL returns early, and the other types share one else-if chain. KDJ and KD both use
        // drawKdj, which checks indexType itself.
        if (indexType == IndexType.VOL) {    //如果是交易量
            drawVolume(canvas, paint);
            return;
        }

        if (indexType == IndexType.MACD) {    //如果是MACD指标
            drawMacd(canvas, paint);

        } else if (indexType == IndexType.BOLL) {    //BOLL时底部显示交易量
            drawVolume(canvas, paint);

        } else if (indexType == IndexType.KDJ) {    //如果是KDJ指标
            drawKdj(canvas, paint);

        } else if (indexType == IndexType.KD) {    //如果是KD指标
            drawKdj(canvas, paint);

        } else if (indexType == IndexType.RSI) {    //如果是RSI指标
            drawRsi(canvas, paint);

        } else if (indexType == IndexType.BIAS) {    //如果是BIAS指标
            drawBias(canvas, paint);

        } else if (indexType == IndexType.BRAR) {    //如果是BRAR指标
            drawBrar(canvas, paint);

        } else if (indexType == IndexType.CCI) {    //如果是CCI指标
            drawCci(canvas, paint);

        } else if (indexType == IndexType.DMI) {    //如果是DMI指标
            drawDmi(canvas, paint);

        } else if (indexType == IndexType.CR) {    //如果是CR指标
            drawCr(canvas, paint);

        } else if (indexType == IndexType.PSY) {    //如果是PSY指标
            drawPsy(canvas, paint);

        } else if (indexType == IndexType.DMA) {    //如果是DMA指标
            drawDma(canvas, paint);

        } else if (indexType == IndexType.TRIX) {    //如果是TRIX指标
            drawTrix(canvas, paint);
        }
    }

    /**
     * 绘制交易量
     */
    private void drawVolume(Canvas canvas, Paint paint) {
        float left, top, right, bottom;    //交易量图的左边、上边、右边，下边

        // Needs two entries: [0] for rising bars and [1] for falling ones.
        int[] consColor = RaltaRelApplication.style.volumeColors;        //交易量图的上涨和下跌时对应的颜色
        KLineData candleStickData;     //同一个日期里的蜡烛数据信息
        if (kLineData == null || kLineData.size() < startIndex) return;
        for (int i = startIndex, j = 0; i < kLineData.size() && i < candleCount + startIndex; i++, j++) {
            candleStickData = kLineData.get(i);
            // close >= open counts as rising, so unchanged bars are hollow like rising ones;
            // drawCandles draws unchanged bars as a flat line instead.
            if (candleStickData.getClose() >= candleStickData.getOpen()) {    //当前蜡烛的收盘价大于等于开盘价，即当前股票是上涨的
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(consColor[0]);
            } else {    //当前蜡烛的收盘价小于开盘价，即当前股票是下跌的
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(consColor[1]);
            }
            left = getStrokeWidth() + getStrokeLeft() + candleStep * j;
            right = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) - 0.25f * candleStep;
            // Each bar runs from its value down to the zero level. With minIndexValue 0, bottom
            // equals downChartBottom, so a zero volume gives a flat bar.
            top = downChartBottom - ((float) candleStickData.getVolume().getNum() - minIndexValue) * indexScale;      //计算绘制位置
            bottom = downChartBottom - (0 - minIndexValue) * indexScale;    //top == bottom时，表示交易量为0
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // The volume averages are drawn after the bars, so they lie on top.
        drawVolumeAverages(canvas, paint);
    }

    private void drawVolumeAverages(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;
        // Also stored in indexColors, so listener callbacks report the volume line colors.
        int[] maColors = RaltaRelApplication.style.lineColorsSecondary;      //交易量均线MA5、MA10、MA20的颜色
        this.indexColors = maColors;
        KLineData candleData;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        // Both bounds stop one bar early because each segment reaches bar i + 1. This method
        // relies on drawVolume's null check.
        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;
            //绘制Volume5线
            if (i >= 4) {
                // Same mapping as the bars: downChartBottom - (value - minIndexValue) ×
                // indexScale.
                startY = (float) (downChartBottom - (candleData.getVolume().getMa5() - minIndexValue) * indexScale);
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getVolume().getMa5() - minIndexValue) * indexScale);
                paint.setColor(maColors[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }

            //绘制Volume10线
            if (i >= 9) {
                startY = (float) (downChartBottom - (candleData.getVolume().getMa10() - minIndexValue) * indexScale);
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getVolume().getMa10() - minIndexValue) * indexScale);
                paint.setColor(maColors[1]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }

            //绘制Volume20线
            if (i >= 19) {
                startY = (float) (downChartBottom - (candleData.getVolume().getMa20() - minIndexValue) * indexScale);
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getVolume().getMa20() - minIndexValue) * indexScale);
                paint.setColor(maColors[2]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }
        }
    }

    /**
     * 绘制MACD数据
     */
    private void drawMacd(Canvas canvas, Paint paint) {
        float left, top, bottom;
        float startX, startY, stopX, stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.lineColorsSecondary;     //MACD颜色数组
        // macdColors[0] colors histogram bars above zero, and [1] colors those at or below zero.
        int[] macdColors = RaltaRelApplication.style.macdColors;
        this.indexColors = consColor;
        KLineData candleStickData;     //获得同一天里的蜡烛数据
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        float zero = 0;
        //绘制MacdData
        for (int i = startIndex, j = 0; i < kLineData.size() && i < candleCount + startIndex; i++, j++) {
            candleStickData = kLineData.get(i);
            // Histogram lines are centred in the slot and drawn as a vertical stroke from the zero
            // level to the value.
            left = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            // The histogram and DEA start at index 33 and DIF at 25, so with startIndex 0, DIF
            // appears eight bars earlier than the others.
            if (i >= 33) {
                top = (float) (downChartBottom - (candleStickData.getMacd().getMacd() - minIndexValue) * indexScale);      //计算绘制位置
                // The zero level. With onDraw's symmetric range it falls in the middle of the
                // lower area; for example, a range of -3..3 over 94 px puts it 47 px above the
                // bottom.
                bottom = downChartBottom - (zero - minIndexValue) * indexScale;    //top == bottom时，表示值为0

                if (top < bottom) {
                    paint.setColor(macdColors[0]);
                } else {
                    paint.setColor(macdColors[1]);
                }

                canvas.drawLine(left, bottom, left, top, paint);

            }
        }

        //绘制MACD的DIF、DEA线
        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            // This second pass draws DIF and DEA after the histogram, so the lines lie on top.
            candleStickData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;  //开始点X值
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;    //终点X值

            if (i >= 25) {
                startY = (float) (downChartBottom - (candleStickData.getMacd().getDiff() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getMacd().getDiff() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[0]);    //DIF值的颜色
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }

            if (i >= 33) {
                startY = (float) (downChartBottom - (candleStickData.getMacd().getDea() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getMacd().getDea() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[1]);    //DEA值的颜色
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }
        }
    }

    /**
     * 绘制KDJ图表
     */
    private void drawKdj(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        // kdjColors needs three entries, for K, D and J; KD uses only the first two.
        int[] consColor = RaltaRelApplication.style.kdjColors;     //K D J指标线颜色数组
        // Each indicator method stores its palette in indexColors, so the colors sent to the
        // listener follow what was last drawn.
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        // Lines start at index 8. For KD, the continue skips the J segment once K and D are drawn.
        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            if (i >= 8) {    //绘制K
                startY = (float) (downChartBottom - (candleData.getKdj().getK() - minIndexValue) * indexScale);
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getKdj().getK() - minIndexValue) * indexScale);
                paint.setColor(consColor[0]);    //K值的颜色
                canvas.drawLine(startX, startY, stopX, stopY, paint);
                startY = (float) (downChartBottom - (candleData.getKdj().getD() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getKdj().getD() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[1]);    //D值的颜色
                canvas.drawLine(startX, startY, stopX, stopY, paint);
                if (indexType == IndexType.KD) {
                    continue;
                }

                startY = (float) (downChartBottom - (candleData.getKdj().getJ() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getKdj().getJ() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[2]);    //J值
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }

        }
    }

    private void drawRsi(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.rsiColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // Three nested lines start at indexes 6, 12 and 24. With startIndex 0 and a 10 px
            // step, the first rsi24 segment begins about 244 px from the left inset.
            if (i >= 6) {
                startY = (float) (downChartBottom - (candleData.getRsi().getRsi6() - minIndexValue) * indexScale);
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getRsi().getRsi6() - minIndexValue) * indexScale);
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);
                if (i >= 12) {
                    startY = (float) (downChartBottom - (candleData.getRsi().getRsi12() - minIndexValue) * indexScale);
                    stopY = (float) (downChartBottom - (kLineData.get(i + 1).getRsi().getRsi12() - minIndexValue) * indexScale);
                    paint.setColor(consColor[1]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                    if (i >= 24) {
                        startY = (float) (downChartBottom - (candleData.getRsi().getRsi24() - minIndexValue) * indexScale);
                        stopY = (float) (downChartBottom - (kLineData.get(i + 1).getRsi().getRsi24() - minIndexValue) * indexScale);
                        paint.setColor(consColor[2]);
                        canvas.drawLine(startX, startY, stopX, stopY, paint);
                    }
                }
            }

        }
    }

    private void drawBias(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.biasColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // The bias1, bias2 and bias3 lines start at 5, 11 and 23. The nesting means each line
            // is tried only once the one before it has started.
            if (i >= 5) {
                startY = (float) (downChartBottom - (candleData.getBias().getBias1() - minIndexValue) * indexScale);
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getBias().getBias1() - minIndexValue) * indexScale);
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);

                if (i >= 11) {
                    startY = (float) (downChartBottom - (candleData.getBias().getBias2() - minIndexValue) * indexScale);
                    stopY = (float) (downChartBottom - (kLineData.get(i + 1).getBias().getBias2() - minIndexValue) * indexScale);
                    paint.setColor(consColor[1]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);

                    if (i >= 23) {
                        startY = (float) (downChartBottom - (candleData.getBias().getBias3() - minIndexValue) * indexScale);      //开始点的Y值
                        stopY = (float) (downChartBottom - (kLineData.get(i + 1).getBias().getBias3() - minIndexValue) * indexScale);    //终点Y值
                        paint.setColor(consColor[2]);
                        canvas.drawLine(startX, startY, stopX, stopY, paint);
                    }
                }
            }

        }
    }

    private void drawBrar(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.brarColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // AR starts at 25 and BR at 26. Colors are assigned AR first, so brarColors[0] belongs
            // to AR even though onDraw reads BR first.
            if (i >= 25) {
                startY = (float) (downChartBottom - (candleData.getBrar().getAr() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getBrar().getAr() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);

                if (i >= 26) {
                    startY = (float) (downChartBottom - (candleData.getBrar().getBr() - minIndexValue) * indexScale);      //开始点的Y值
                    stopY = (float) (downChartBottom - (kLineData.get(i + 1).getBrar().getBr() - minIndexValue) * indexScale);    //终点Y值
                    paint.setColor(consColor[1]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                }
            }

        }
    }

    private void drawCci(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.cciColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // A single line from index 13; only cciColors[0] is used.
            if (i >= 13) {
                startY = (float) (downChartBottom - (candleData.getCci().getCci() - minIndexValue) * indexScale);
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getCci().getCci() - minIndexValue) * indexScale);
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);
            }

        }
    }

    private void drawDmi(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.dmiColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // PDI and MDI start together at 14, ADX at 19 and ADXR at 25, so dmiColors needs four
            // entries.
            if (i >= 14) {
                startY = (float) (downChartBottom - (candleData.getDmi().getPdi() - minIndexValue) * indexScale);
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getDmi().getPdi() - minIndexValue) * indexScale);
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);

                startY = (float) (downChartBottom - (candleData.getDmi().getMdi() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getDmi().getMdi() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[1]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);

                if (i >= 19) {
                    startY = (float) (downChartBottom - (candleData.getDmi().getAdx() - minIndexValue) * indexScale);
                    stopY = (float) (downChartBottom - (kLineData.get(i + 1).getDmi().getAdx() - minIndexValue) * indexScale);
                    paint.setColor(consColor[2]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);

                    if (i >= 25) {
                        startY = (float) (downChartBottom - (candleData.getDmi().getAdxr() - minIndexValue) * indexScale);
                        stopY = (float) (downChartBottom - (kLineData.get(i + 1).getDmi().getAdxr() - minIndexValue) * indexScale);
                        paint.setColor(consColor[3]);
                        canvas.drawLine(startX, startY, stopX, stopY, paint);
                    }
                }
            }

        }
    }

    private void drawCr(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.crColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // CR starts at 26 and its three averages at 33, 40 and 54, so crColors needs four
            // entries.
            if (i >= 26) {
                startY = (float) (downChartBottom - (candleData.getCr().getCr() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getCr().getCr() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);

                if (i >= 33) {
                    startY = (float) (downChartBottom - (candleData.getCr().getMa1() - minIndexValue) * indexScale);      //开始点的Y值
                    stopY = (float) (downChartBottom - (kLineData.get(i + 1).getCr().getMa1() - minIndexValue) * indexScale);    //终点Y值
                    paint.setColor(consColor[1]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);

                    if (i >= 40) {
                        startY = (float) (downChartBottom - (candleData.getCr().getMa2() - minIndexValue) * indexScale);      //开始点的Y值
                        stopY = (float) (downChartBottom - (kLineData.get(i + 1).getCr().getMa2() - minIndexValue) * indexScale);    //终点Y值
                        paint.setColor(consColor[2]);
                        canvas.drawLine(startX, startY, stopX, stopY, paint);

                        if (i >= 54) {
                            startY = (float) (downChartBottom - (candleData.getCr().getMa3() - minIndexValue) * indexScale);      //开始点的Y值
                            stopY = (float) (downChartBottom - (kLineData.get(i + 1).getCr().getMa3() - minIndexValue) * indexScale);    //终点Y值
                            paint.setColor(consColor[3]);
                            canvas.drawLine(startX, startY, stopX, stopY, paint);
                        }
                    }
                }
            }

        }
    }

    private void drawPsy(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.psyColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // A single line from index 12, colored with psyColors[0].
            if (i >= 12) {
                startY = (float) (downChartBottom - (candleData.getPsy().getPsy() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getPsy().getPsy() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);

            }

        }
    }

    private void drawDma(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.dmaColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // DIF starts at 49 and AMA at 58. With startIndex 0 and 60 visible bars, that is ten
            // DIF segments and one AMA segment.
            if (i >= 49) {
                startY = (float) (downChartBottom - (candleData.getDma().getDif() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getDma().getDif() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);

                if (i >= 58) {
                    startY = (float) (downChartBottom - (candleData.getDma().getAma() - minIndexValue) * indexScale);      //开始点的Y值
                    stopY = (float) (downChartBottom - (kLineData.get(i + 1).getDma().getAma() - minIndexValue) * indexScale);    //终点Y值
                    paint.setColor(consColor[1]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);

                }
            }

        }
    }

    private void drawTrix(Canvas canvas, Paint paint) {
        float startX;
        float startY;
        float stopX;
        float stopY;     //左边，顶部、右边、底部点
        int[] consColor = RaltaRelApplication.style.trixColors;     //指标线颜色数组
        this.indexColors = consColor;
        KLineData candleData;     //获得同一天里的蜡烛数据

        paint.setStrokeWidth(2);

        for (int i = startIndex, j = 0; i < kLineData.size() - 1 && i < candleCount + startIndex - 1; i++, j++) {
            candleData = kLineData.get(i);
            startX = getStrokeWidth() + getStrokeLeft() + candleStep * j + candleStep * 0.75f / 2;
            stopX = getStrokeWidth() + getStrokeLeft() + candleStep * (j + 1) + candleStep * 0.75f / 2;

            // TRIX starts at 33 and its moving average at 52.
            if (i >= 33) {
                startY = (float) (downChartBottom - (candleData.getTrix().getTrix() - minIndexValue) * indexScale);      //开始点的Y值
                stopY = (float) (downChartBottom - (kLineData.get(i + 1).getTrix().getTrix() - minIndexValue) * indexScale);    //终点Y值
                paint.setColor(consColor[0]);
                canvas.drawLine(startX, startY, stopX, stopY, paint);

                if (i >= 52) {
                    startY = (float) (downChartBottom - (candleData.getTrix().getMaTrix() - minIndexValue) * indexScale);      //开始点的Y值
                    stopY = (float) (downChartBottom - (kLineData.get(i + 1).getTrix().getMaTrix() - minIndexValue) * indexScale);    //终点Y值
                    paint.setColor(consColor[1]);
                    canvas.drawLine(startX, startY, stopX, stopY, paint);

                }
            }

        }
    }

    /**
     * 画顶部区域的价格标签
     */
    private void drawPriceLabels(Canvas canvas, TextPaint textPaint, float textWidth) {
        // Labels step down from maxPrice by the range divided by upRowCount. For example, 20 to 10
        // over 4 rows gives 20, 17.5, 15, 12.5 and 10.
        textPaint.setColor(RaltaRelApplication.style.colorWhite);
        float startPrice;    //区域内价格的起始值
        float priceDiff;    //每个数据格内价格的差值，用于绘制价格标签的
        if (!yAxisOnRight) {
            startPrice = maxPrice;
            priceDiff = (maxPrice - minPrice) / upRowCount;
            //绘制上面区域里的价格
            for (int j = 0; j < upRowCount + 1; j++) {
                // The top label hangs below the top edge and the bottom label sits above the
                // bottom edge, so neither is clipped. The middle labels are roughly centred on
                // their grid lines.
                if (j == 0) {    //第一行，文字显示在格的下边
                    canvas.drawText(Parse.getInstance().format(maxPrice, decimalDigits), getStrokeWidth() + getStrokeLeft() + 2, getStrokeWidth() + getStrokeTop() + textSize, textPaint);
                } else if (j == upRowCount) {    //第upRows+1行，文字显示在格的上边
                    canvas.drawText(Parse.getInstance().format(minPrice, decimalDigits), getStrokeWidth() + getStrokeLeft() + 2, getStrokeWidth() + getStrokeTop() + upRowHeight * upRowCount - 2, textPaint);
                } else {    //中间的行，文字显示在格的中间
                    canvas.drawText(Parse.getInstance().format(startPrice, decimalDigits), getStrokeWidth() + getStrokeLeft() + 2, getStrokeWidth() + getStrokeTop() + textSize / 2 + upRowHeight * j, textPaint);
                }
                startPrice = startPrice - priceDiff;
            }
        } else {
            // Labels are right-aligned to end 12 px plus half a stroke left of the left border,
            // and each one is measured separately.
            startPrice = maxPrice;
            priceDiff = (maxPrice - minPrice) / upRowCount;
            //绘制上面区域里的价格
            for (int j = 0; j < upRowCount + 1; j++) {
                if (j == 0) {    //第一行，文字显示在格的下边
                    canvas.drawText(Parse.getInstance().format(startPrice, decimalDigits), getStrokeLeft() - getStrokeWidth() / 2 - 12 - textPaint.measureText(Parse.getInstance().format(startPrice, decimalDigits)), getStrokeWidth() + getStrokeTop() + textSize + upRowHeight * j, textPaint);
                } else if (j == upRowCount) {    //第upRows+1行，文字显示在格的上边
                    canvas.drawText(Parse.getInstance().format(startPrice, decimalDigits), getStrokeLeft() - getStrokeWidth() / 2 - 12 - textPaint.measureText(Parse.getInstance().format(startPrice, decimalDigits)), getStrokeWidth() + getStrokeTop() + upRowHeight * j - 2, textPaint);
                } else {    //中间的行，文字显示在格的中间
                    canvas.drawText(Parse.getInstance().format(startPrice, decimalDigits), getStrokeLeft() - getStrokeWidth() / 2 - 12 - textPaint.measureText(Parse.getInstance().format(startPrice, decimalDigits)), getStrokeWidth() + getStrokeTop() + textSize / 2 + upRowHeight * j, textPaint);
                }
                startPrice = startPrice - priceDiff;
            }
        }
    }

    /**
     * 画底部区域的交易量标签
     */
    private void drawIndexLabels(Canvas canvas, TextPaint textPaint, float textWidth) {
        textPaint.setColor(RaltaRelApplication.style.colorWhite);
        // Labels go upward from minIndexValue. For example, a MACD range of -3..3 over 2 rows
        // gives -3, 0 and 3 from bottom to top.
        float volDiff = (maxIndexValue - minIndexValue) / downRowCount;    //每个数据格内交易量的间隔，用于绘制标签
        float startValue = minIndexValue;
        String txt;
        if (!yAxisOnRight) {
            //绘制底部区域里的交易量标签
            for (int i = 0; i < downRowCount + 1; i++) {
                // Volume values use the volume formatter with two decimals; the other indicators
                // use decimalDigits.
                if (indexType == IndexType.VOL || indexType == IndexType.BOLL) {
                    txt = Parse.getInstance().formatVolume(startValue, 2, false);
                } else {
                    txt = Parse.getInstance().format(startValue, decimalDigits);
                }
                // i counts rows upward from downChartBottom, so i == downRowCount is the top
                // label.
                if (i == downRowCount) {    //最上一行的标签显示在线条的下边
                    canvas.drawText(txt, getStrokeWidth() + getStrokeLeft() + 2, downChartBottom + textSize - downRowHeight * i, textPaint);
                } else if (i == 0) {    //最下一行的标签显示在线条的上边
                    canvas.drawText(txt, getStrokeWidth() + getStrokeLeft() + 2, downChartBottom - downRowHeight * i - 2, textPaint);
                } else {    //中间的标签显示在线条的中间
                    canvas.drawText(txt, getStrokeWidth() + getStrokeLeft() + 2, downChartBottom + textSize / 2 - downRowHeight * i, textPaint);
                }
                startValue = startValue + volDiff;
            }
        } else {
            for (int i = 0; i < downRowCount + 1; i++) {
                if (indexType == IndexType.VOL || indexType == IndexType.BOLL) {    //量
                    txt = Parse.getInstance().formatVolume(startValue, 2, false);
                } else if (indexType == IndexType.MACD || indexType == IndexType.KDJ || indexType == IndexType.KD
                        || indexType == IndexType.RSI || indexType == IndexType.BIAS || indexType == IndexType.BRAR || indexType == IndexType.CCI
                        || indexType == IndexType.DMI || indexType == IndexType.CR || indexType == IndexType.PSY || indexType == IndexType.DMA
                        || indexType == IndexType.TRIX) {
                    txt = Parse.getInstance().format(startValue, decimalDigits);
                } else {
                    // Types not listed above, such as No, fall back to the volume formatter.
                    txt = Parse.getInstance().formatVolume(startValue, 2, false);
                }

                if (i == downRowCount) {    //最上一行的标签显示在线条的下边
                    canvas.drawText(txt, getStrokeLeft() - getStrokeWidth() / 2 - 12 - textPaint.measureText(txt), downChartBottom + textSize - downRowHeight * i, textPaint);
                } else if (i == 0) {    //最下一行的标签显示在线条的上边
                    canvas.drawText(txt, getStrokeLeft() - getStrokeWidth() / 2 - 12 - textPaint.measureText(txt), downChartBottom - downRowHeight * i - 2, textPaint);
                } else {    //中间的标签显示在线条的中间
                    canvas.drawText(txt, getStrokeLeft() - getStrokeWidth() / 2 - 12 - textPaint.measureText(txt), downChartBottom + textSize / 2 - downRowHeight * i, textPaint);
                }
                startValue = startValue + volDiff;
            }
        }
    }

    // Draws only while showCross is set. The values shown come from updateCross or refreshDetails,
    // not from the bar list directly.
    private void drawCrossHair(Canvas canvas, Paint paint, TextPaint textPaint) {    //长按时在十字中心显示的日期和价格
        if (showCross) {    //长按选中的时候，在十字交叉中心显示当前价格，日期，交易量等信息
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(RaltaRelApplication.style.colorLineBlue);//十字交叉线的颜色
            paint.setStrokeWidth(ResourceUtils.dpToPx(1.0F));
            float stroke = getStrokeWidth();
            // The horizontal line spans the plot width at crossY. The vertical line is split
            // around the spacing strip, like the grid.
            canvas.drawLine(stroke + getStrokeLeft(), crossY, viewWidth - getStrokeWidth() - getStrokeRight(), crossY, paint);     //绘制十字交叉线中心的水平线
            canvas.drawLine(crossX, getStrokeTop() + getStrokeWidth(), crossX, upChartBottom, paint);     //绘制垂直方向在主图中的线画
            canvas.drawLine(crossX, upChartBottom + spacing, crossX, downChartBottom, paint);    //绘制垂直方向在副图中的线
            // A new Paint is made for each frame, so the highlight circle leaves the shared paint
            // unchanged.
            Paint paint2 = new Paint();
            paint2.setColor(RaltaRelApplication.style.colorHighlight);
            paint2.setAntiAlias(true);
            paint2.setAlpha(255);
            canvas.drawCircle(crossX, crossY, ResourceUtils.dpToPx(3.0F), paint2);
            textPaint.setColor(RaltaRelApplication.style.colorWhite);    //十字交叉线上显示的文字颜色
            float padding = ResourceUtils.dpToPx(getContext(), 10);    //十字交叉线上显示的文字的左右间距
            //根据十字交叉线中心点的y坐标值来判断背景框是否需要移动位置
            String text = Parse.getInstance().format(crossPrice, decimalDigits);
            float crossYY = crossY;
            // The price box is (textSize + 6) px tall, centred on crossY, and clamped into the
            // upper area. For example, with textSize 27 its centre cannot come closer than 16.5 px
            // to the top inset.
            if (crossYY - (textSize + 6) / 2 <= getStrokeTop() + getStrokeWidth()) {    //背景框高出顶部边界时，将其位置下移（Y值上移）
                crossYY = getStrokeTop() + getStrokeWidth() + (textSize + 6) / 2;
            }
            if (crossYY + (textSize + 6) / 2 >= upChartBottom) {//背景框低于底部边界时，将其位置上移
                crossYY = upChartBottom - (textSize + 6) / 2;
            }
            float textWidth = textPaint.measureText(text);    //根据文字的长度来测量出背景框的宽度
            // The box goes inside the plot when the axis is on the left, and otherwise in the
            // margin left of the left border, matching drawPriceLabels.
            if (!yAxisOnRight) {    //y轴显示在左边
                canvas.drawRoundRect(new RectF(getStrokeLeft() + getStrokeWidth() / 2, crossYY - (textSize + 6) / 2, textWidth + (getStrokeLeft() + getStrokeWidth() / 2) + padding, (textSize + 6) / 2 + crossYY), 5, 5, getBackgroundPaint(paint));    //先绘制交叉线的背景
                textPaint.setColor(RaltaRelApplication.style.colorWhite);    //十字交叉线上显示的文字颜色
                canvas.drawText(text, getStrokeLeft() + getStrokeWidth() / 2 + padding / 2, crossYY + textSize / 2 - 3, textPaint);    //然后在矩形框绘制出表示价格的文字，文字垂直居中

            } else {
                canvas.drawRoundRect(new RectF(getStrokeLeft() - getStrokeWidth() / 2 - textWidth - padding, crossYY - (textSize + 6) / 2, getStrokeLeft() - getStrokeWidth() / 2, (textSize + 6) / 2 + crossYY), 5, 5, getBackgroundPaint(paint));    //先绘制交叉线的背景
                textPaint.setColor(RaltaRelApplication.style.colorWhite);    //十字交叉线上显示的文字颜色
                canvas.drawText(text, getStrokeLeft() - getStrokeWidth() / 2 - textWidth - padding / 2, crossYY + textSize / 2 - 3, textPaint);    //然后在矩形框绘制出表示价格的文字，文字垂直居中
            }

            // A volume box is shown only where the lower area shows volume (VOL or BOLL), and it
            // is anchored to the bottom of the lower area.
            if (IndexType.VOL == indexType || IndexType.BOLL == indexType) {

                String volText = Parse.getInstance().formatVolume(crossVolume, 2, false);    //交易量标签
                //计算并绘制背景框
                float textWidth2 = textPaint.measureText(volText);    //根据文字的长度来测量出背景框的宽度
                float y2 = downChartBottom - textSize / 2 - 3;    //背景框中心点的的Y值
                // The box is centred on crossX, then slid back inside the plot if it would cross
                // either side.
                float x21 = crossX - (textWidth2 + padding) / 2;        //背景框左边的X值
                if (x21 <= getStrokeLeft() + getStrokeWidth() / 2) {    //背景框超出左边界时，将其滑到左边界
                    x21 = getStrokeLeft() + getStrokeWidth() / 2;
                } else if (x21 >= getWidth() - getStrokeRight() - getStrokeWidth() / 2 - textWidth2 - padding) {    //背景框超出右边界时，将其滑到右边界
                    x21 = getWidth() - getStrokeRight() - getStrokeWidth() / 2 - textWidth2 - padding;
                }
                canvas.drawRoundRect(new RectF(x21, y2 - textSize / 2 - 3, x21 + textWidth2 + padding, downChartBottom), 5, 5, getBackgroundPaint(paint));    //先绘制交叉线的背景
                canvas.drawRoundRect(new RectF(x21, y2 - textSize / 2 - 3, textWidth2 + x21 + padding, downChartBottom), 5, 5, getFramePaint(paint));    //再绘制交叉线上的矩形框
                textPaint.setColor(RaltaRelApplication.style.colorWhite);    //十字交叉线上显示的文字颜色
                canvas.drawText(volText, x21 + padding / 2, y2 + textSize / 2, textPaint);    //然后在矩形框绘制出表示交易量的文字，文字垂直居中
            }

            //计算并绘制背景框
            float dateTextWidth = textPaint.measureText(crossDateText);    //根据文字的长度来测量出背景框的宽度
            // The date box uses the same centring and clamping, but it is anchored to the bottom
            // of the upper area.
            float y = upChartBottom - textSize / 2 - 3;    //背景框中心点的的Y值
            float x = crossX - (dateTextWidth + padding) / 2;        //背景框左边的X值
            if (x <= getStrokeLeft() + getStrokeWidth() / 2) {    //背景框超出左边界时，将其滑到左边界
                x = getStrokeLeft() + getStrokeWidth() / 2;
            } else if (x >= getWidth() - getStrokeRight() - getStrokeWidth() / 2 - dateTextWidth - padding) {    //背景框超出右边界时，将其滑到右边界
                x = getWidth() - getStrokeRight() - getStrokeWidth() / 2 - dateTextWidth - padding;
            }
            // The background is painted first, then the frame over it, then the text.
            canvas.drawRoundRect(new RectF(x, y - textSize / 2 - 3, x + dateTextWidth + padding, upChartBottom), 5, 5, getBackgroundPaint(paint));    //先绘制交叉线的背景
            canvas.drawRoundRect(new RectF(x, y - textSize / 2 - 3, dateTextWidth + x + padding, upChartBottom), 5, 5, getFramePaint(paint));    //再绘制交叉线上的矩形框
            textPaint.setColor(RaltaRelApplication.style.colorWhite);    //十字交叉线上显示的文字颜色
            canvas.drawText(crossDateText, x + padding / 2, y + textSize / 2, textPaint);    //然后在矩形框绘制出表示日期的文字，文字垂直居中
        }
    }

    // Every event feeds the velocity tracker first. A gesture that began outside the plot's left
    // or right insets goes to super for all of its events, because each branch rechecks downX.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        trackVelocity(event);
        // On cancel the tracker is freed. The switch still runs, and ACTION_CANCEL falls into the
        // default branch.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            recycleTracker();
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // A new touch halts any running fling, so the finger takes over at once.
                if (kLineData != null) {
                    stopFling();
                }
                downX = event.getX();
                downY = event.getY();
                if (downX < getStrokeLeft() || downX > getWidth() - getStrokeRight()) {
                    return super.onTouchEvent(event);
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                touchStart.set(event.getX(), event.getY());
                touchState = 0;
                moved = false;
                released = false;
                longPressed = false;
                // Stops parents from taking over the gesture. ACTION_MOVE hands it back for mostly
                // vertical drags, and ACTION_UP hands it back on lift.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (longPressRunnable != null) {
                    // Removing before posting keeps at most one long-press timer pending per
                    // touch.
                    removeCallbacks(longPressRunnable);
                    postDelayed(longPressRunnable, 200);
                }
                ret = true;
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Any second finger ends right-edge tracking, so later data refreshes keep the
                // user's position.
                keepRightEdge = false;
                if (downX < getStrokeLeft() || downX > getWidth() - getStrokeRight()) {
                    return super.onTouchEvent(event);
                }
                if (kLineData != null) {
                    if (event.getPointerCount() >= 2) {
                        this.zoomBaseDistance = ChartUtils.getPointerSpan(event);
                        this.pinchDistance = ChartUtils.getPointerDistance(event);
                        // Zoom mode needs the fingers more than 10 px apart; the base values below
                        // are recorded either way.
                        if (pinchDistance > 10f) {
                            moved = true;
                            touchState = stateZoom;
                        }
                        ChartUtils.midPoint(this.zoomCenter, event);
                        // The anchor, count and start saved here are what onZoomMove scales from.
                        zoomAnchor = candleIndexAt(this.zoomCenter);
                        this.zoomBaseCount = candleCount;
                        this.zoomBaseStart = startIndex;
                    }
                    ret = true;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (downX < getStrokeLeft() || downX > getWidth() - getStrokeRight()) {
                    return super.onTouchEvent(event);
                }
                // Lifting either finger of a pinch resets the state to idle, which ends the zoom.
                touchState = 0;
                ChartUtils.cleanUpVelocityTracker(event, this.velocityTracker);
                ret = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                keepRightEdge = false;
                if (downX < getStrokeLeft() || downX > getWidth() - getStrokeRight()) {
                    return super.onTouchEvent(event);
                }
                if (kLineData != null) {
                    // A mostly vertical move from idle (over 50 px up or down and under 150 px
                    // sideways) gives the gesture back to the parent and blocks the long press.
                    if (Math.abs(event.getRawY() - downRawY) > 50 && Math.abs(event.getRawX() - downRawX) < 150
                            && touchState == 0) {
                        // 如果水平方向拖动小，则默认为垂直方向的拖动, 放开事件给父容器处理
                        moved = true;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }

                    // Zoom is checked before the drag test, so a pinch does not turn into a drag.
                    if (touchState == stateZoom) { //双指触摸
                        ret = onZoomMove(event);
                        break;
                    }
                    // Over 50 px sideways with under 150 px vertical from idle starts a drag.
                    // Long-press mode, once set, is not overridden.
                    if (Math.abs(Math.abs(event.getX()) - Math.abs(downX)) > 50
                            && Math.abs(Math.abs(event.getY()) - Math.abs(downY)) < 150
                            && touchState == 0) {
                        moved = true;
                        touchState = stateDrag;
                    }

                    if (touchState == stateDrag) {    //拖动
                        ret = onDragScroll(event);
                    } else if (touchState == stateLongPress) {  //长按
                        ret = onLongPressMove(event);
                    } else {
                        ret = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (downX < getStrokeLeft() || downX > getWidth() - getStrokeRight()) {
                    return super.onTouchEvent(event);
                }
                // Velocity is in px per second, capped at ChartUtils' maximum fling speed.
                VelocityTracker v = velocityTracker;
                int pointerId = event.getPointerId(0);
                v.computeCurrentVelocity(1000, ChartUtils.getMaxFlingVelocity());
                final float yVelocity = v.getYVelocity(pointerId);
                final float xVelocity = v.getXVelocity(pointerId);
                // Resets the fling baseline, so computeScroll takes a fresh one on its first
                // frame.
                scrollRemainder = 0f;
                // Only a drag that ends fast enough starts a fling. The code requests a redraw
                // through ChartUtils, and computeScroll advances the fling from there.
                if (Math.abs(xVelocity) > ChartUtils.getMinFlingVelocity()) {    //计算抬起时的速度，产生飞滑效果
                    if (touchState == stateDrag) {
                        flingTime = AnimationUtils.currentAnimationTimeMillis();
                        flingPosition = new PointF(event.getX(), event.getY());
                        flingVelocity = new PointF(xVelocity, yVelocity);
                        ChartUtils.postInvalidateOnAnimation(this);
                    }
                }
                // A touch that stayed idle and moved less than 30 px is a tap. The click listener
                // handles it if one is set; otherwise the normal click handling does.
                if (touchState == 0 && Math.abs(downX - event.getX()) < 30 && Math.abs(downY - event.getY()) < 30) {
                    if (clickListener != null) {
                        clickListener.onChartClick(this);
                    } else {
                        performClick();
                    }
                }
                touchState = 0;
                getParent().requestDisallowInterceptTouchEvent(false);

                // released keeps a late long-press timer from firing, and the crosshair hides on
                // lift.
                released = true;
                showCross = false;
                if (listener != null && kLineData != null) {
                    // Reports the last visible bar, startIndex + candleCount - 1, or the last bar
                    // when the window reaches the end, with isLongPress false.
                    listener.onKLineChanged(KLineChartView.this, false, crossX, maColors, indexColors, kLineData, startIndex + candleCount >= kLineData.size() ? kLineData.size() - 1 : startIndex + candleCount - 1, indexType);
                }
                invalidate();
                recycleTracker();
                ret = true;
                break;
            }
            default:
                ret = super.onTouchEvent(event);
                break;
        }

        return ret;
    }

    // Advances a fling one frame at a time and is called during drawing. Each frame decays the
    // velocity, moves a virtual finger and shifts startIndex by whole bars, then requests another
    // frame until the speed drops below 1 px/s.
    @Override
    public void computeScroll() {
        if (kLineData == null) {
            return;
        }
        final int candleSize = kLineData.size();

        if (flingVelocity.x != 0) {    //滑动时的惯性滚动
            final long now = AnimationUtils.currentAnimationTimeMillis();

            // The velocity shrinks by 10% per frame regardless of frame time. For example, 2000
            // px/s becomes 1800, and a 16 ms frame then moves 28.8 px.
            flingVelocity.x *= 0.9;

            float tX = flingVelocity.x * (now - flingTime) / 1000;

            flingPosition.x = flingPosition.x + tX;

            // A synthetic move event is built only to read back X, and it is recycled further
            // down.
            MotionEvent firstEvent = MotionEvent.obtain(now, now,
                    MotionEvent.ACTION_MOVE, flingPosition.x,
                    flingPosition.y, 0);

            // Measured from the original touch-down point, so deltaX keeps growing through the
            // fling.
            float deltaX = firstEvent.getX() - touchStart.x;    //判断当前X轴偏移值是否小于一个数据点的距离，若小于一个数据点的距离，则不改变startIndex

            // The first frame sets the baseline; later frames compare deltaX against it.
            if (scrollRemainder == 0f) {
                scrollRemainder = deltaX;
            }
            final float offset = deltaX - scrollRemainder;
            // Once the fling is more than one step past the baseline, startIndex moves by the
            // whole number of steps covered and the baseline catches up. For example, step 10 and
            // offset -27 advance startIndex by 2.
            if (Math.abs(offset) > candleStep) {
                scrollRemainder = deltaX;
                if (offset < 0) {
                    moved = true;    //向左滑动
                    if (candleSize < candleCount) return;    //数据点小于一屏时，不能滑动
                    for (int i = (int) Math.abs(offset / candleStep) - 1; i >= 0; i--) {    //向左滑动，当数据点滑动到最左边时，最后一个数据点在右边的位置
                        startIndex++;    //当前屏幕数据点的开始索引值加1
                        // Clamps at the last full screen, size - candleCount, and stops stepping.
                        if (startIndex >= candleSize - candleCount) {
                            startIndex = candleSize - candleCount;
                            invalidate();
                            break;
                        }
                        invalidate();
                    }
                } else {    //向右滑动
                    moved = true;
                    if (candleSize < candleCount) return;    //数据点小于一屏时，不能滑动
                    for (int i = (int) Math.abs(offset / candleStep) - 1; i >= 0; i--) {
                        startIndex--;
                        // Clamps at 0 and stops stepping.
                        if (startIndex <= 0) {
                            startIndex = 0;
                            invalidate();
                            break;
                        }
                        invalidate();
                    }
                }
            }

            firstEvent.recycle();
            // Updated every frame, so the next distance uses only the time since this frame.
            flingTime = now;

            // Animation continues until the velocity falls under 1 px/s. At 10% decay per frame, a
            // fling starting at 2000 px/s lasts about 73 frames.
            if (Math.abs(flingVelocity.x) >= 1f) {
                ChartUtils.postInvalidateOnAnimation(this);
            } else {
                stopFling();
            }
        }
    }

    // computeScroll tests for a zero x velocity, so this ends any fling.
    public void stopFling() {
        flingVelocity = new PointF(0, 0);
    }

    /**
     * Re-reads the crosshair's price, volume and date from the bars now held, then redraws.
     */
    public void refreshDetails() {
        // Acts only while the crosshair is shown and crossIndex is valid for the current list, but
        // the view is invalidated either way.
        if (showCross && kLineData != null && crossIndex >= 0 && crossIndex < kLineData.size()) {
            KLineData data = kLineData.get(crossIndex);
            // Values are formatted to decimalDigits and parsed back, the same rounding that
            // updateCross applies.
            crossPrice = Parse.getInstance().parseFloat(Parse.getInstance().format(data.getClose(), decimalDigits));
            crossVolume = Parse.getInstance().parseFloat(Parse.getInstance().format(data.getVolume().getNum(), decimalDigits));
            crossDateText = MyUtils.formatDate(showTime ? "MM/dd HH:mm" : "yyyy/MM/dd", data.getTime() * 1000L);
        }
        invalidate();
    }

    private void trackVelocity(MotionEvent event) {
        // The tracker is created on the first event after it was freed; recycleTracker frees it on
        // cancel or lift.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // setData(null) only resets startIndex, because NotifyRunnable ignores null lists. kLineData
    // is therefore nulled directly, and keepRightEdge is restored so the next data opens at the
    // newest bars.
    public void clear() {
        setData(null, IndexType.No);
        kLineData = null;
        startIndex = 0;
        keepRightEdge = true;
    }

    private boolean onDragScroll(MotionEvent event) {
        // 这个方法只会在左右移动大于50个像素之后才被调用，所以需要处理一点微小的移动
        float deltaX = event.getRawX() - downRawX;
        // A step happens once the finger has moved half a step from downRawX, which is then reset.
        // count is the number of whole steps covered, at least one: with step 10, -37 px moves
        // three bars and -7 px moves one.
        if (deltaX < 0 - candleStep / 2) {
            downRawX = event.getRawX();
            moved = true;
            // 手指按着屏幕向左移动
            if (kLineData.size() < candleCount) {
                // Returning false leaves startIndex alone when the data is shorter than one
                // screen.
                return false;    //当数据点少于一整屏时
            }
            int count = (int) Math.abs(deltaX / candleStep);    //向左滑动多个数据点时，显示的索引要更多，所以要加上偏移值
            startIndex = count == 0 ? startIndex + 1 : startIndex + count;    //一次滑动至少走一个数据点的距离
            // The upper bound size - candleCount keeps the last screen full. For example, 200 bars
            // with 60 visible cap startIndex at 140.
            if (startIndex >= kLineData.size() - candleCount) {    //startIndex的最大值是总数据的个数减去当前页的数据点个数
                startIndex = kLineData.size() - candleCount;
            }
            invalidate();
        } else if (deltaX > candleStep / 2) {
            downRawX = event.getRawX();
            moved = true;
            // 手指按着屏幕向右移动
            if (kLineData.size() < candleCount) {
                return false;    //当数据点少于一整屏时
            }
            int count = (int) Math.abs(deltaX / candleStep);
            count = count == 0 ? 1 : count;
            // Moving right shows earlier bars, so startIndex goes down, with a floor of 0.
            startIndex = startIndex - count;    //手指按屏幕右移时，表示显示的数据点索引值变小，所以用减法
            if (startIndex <= 0) {
                startIndex = 0;
            }
            invalidate();
        }
        return true;
    }

    private boolean onLongPressMove(MotionEvent event) {
        // The crosshair follows the finger only after the long-press timer has fired.
        if (longPressed) { // 长按后移动
            if (kLineData != null && kLineData.size() > 0) {
                updateCross(event);
            }
        }
        return true;
    }

    private boolean onZoomMove(MotionEvent event) {
        boolean ret = false;
        // Needs two pointers. With fewer, it changes nothing but still reports the event as
        // handled.
        if (event.getPointerCount() >= 2) {    //放大缩小
            float distance = ChartUtils.getPointerDistance(event);
            if (distance > 10f) {
                float newDistance = ChartUtils.getPointerSpan(event);
                // A scale above 1 means the fingers spread apart, which shows fewer, wider bars.
                float scale = newDistance / zoomBaseDistance;
                boolean zoomOut = scale < 1;
                // Stops further pinching out once candleCount has reached maxCandleCount, and
                // further pinching in once it is at or below minCandleCount. Returning false here
                // leaves the frame unchanged.
                if (zoomOut ? candleCount >= maxCandleCount : candleCount <= minCandleCount) {
                    return ret;
                }
                moved = true;
                if (zoomAnchor != -1) {
                    // Keeps the anchor bar's offset proportional: start = anchor - (anchor -
                    // baseStart) / scale. For example, anchor 100, base start 70 and scale 2 give
                    // 85.
                    startIndex = (int) ((float) zoomAnchor - (float) (zoomAnchor - zoomBaseStart) / scale);
                }
                if (startIndex < 0) {
                    startIndex = 0;
                }
                // Scaled from the base count and truncated; for example, 60 bars at scale 2 become
                // 30.
                candleCount = (int) ((float) zoomBaseCount / scale);
                invalidate();
            }
        }
        return true;
    }

    private void updateCross(MotionEvent event) {
        float x = event.getX();
        // Maps finger X to a bar as floor((x - left inset) / step + startIndex). For example, x
        // 47, step 10 and start 100 give bar 104.
        int i = (int) Math.floor((x - (getStrokeWidth() + getStrokeLeft())) / candleStep + (float) startIndex);    //长按时显示的数据索引为：当前显示的数据的第一个索引 + 点击位置处对应着第几个数据
        // Clamped to the list, so a finger past the last bar selects the last bar.
        if (i >= kLineData.size() - 1) {    //当点击的位置在所有数据的右边时
            i = kLineData.size() - 1;
        } else if (i <= 0) {    //当点击的位置在所有数据的左边时
            i = 0;
        }
        // An index outside the window hides the crosshair instead of selecting a hidden bar.
        if (i >= startIndex && i <= startIndex + candleCount) {

            // For the same bar as before, there is no recompute, no callback and no redraw.
            if (i != crossIndex) {
                KLineData kLineData = this.kLineData.get(i);
                float open = upChartBottom - ((float) kLineData.getOpen() - minPrice) * priceScale;      //蜡烛开盘价
                float close = upChartBottom - ((float) kLineData.getClose() - minPrice) * priceScale;    //蜡烛收盘价
                crossIndex = i;    //获得当前点击位置上蜡烛图的下标

                // The crosshair sits 0.4 of a step into the slot. For example, bar 104 with start
                // 100 and step 10 gives 44 px from the left inset.
                crossX = getStrokeWidth() + getStrokeLeft() + (candleStep * (i - startIndex) + candleStep * 0.4f);    //当前点击位置的十字中心点的X坐标
                showCross = true;
                int textColor = RaltaRelApplication.style.colorWhite;
                int axisTextColor;
                // crossY lands on the close in every branch, since equal open and close give the
                // same Y; only the axis color differs between branches.
                if (open < close) {    //当前股票是下跌的
                    crossY = close;
                    axisTextColor = RaltaRelApplication.style.colorFall;
                } else if (open > close) {    //当前股票是上涨的
                    crossY = close;
                    axisTextColor = RaltaRelApplication.style.colorRise;
                } else {
                    crossY = open;
                    axisTextColor = RaltaRelApplication.style.colorRise;
                }

                crossPrice = Parse.getInstance().parseFloat(Parse.getInstance().format(kLineData.getClose(), decimalDigits));    //十字交叉线中点的交易价格
                crossVolume = Parse.getInstance().parseFloat(Parse.getInstance().format(kLineData.getVolume().getNum(), decimalDigits));    //十字交叉点的交易量
                if (showTime) {
                    crossDateText = MyUtils.formatDate("MM/dd HH:mm", kLineData.getTime() * 1000L);
                } else {
                    crossDateText = MyUtils.formatDate("yyyy/MM/dd", kLineData.getTime() * 1000L);
                }
                this.crossColors = new int[]{axisTextColor, RaltaRelApplication.style.colorWhite};

                // 回调长按数据
                if (listener != null) {
                    // The callback gets isLongPress true and the index of the selected bar.
                    listener.onKLineChanged(KLineChartView.this, true, crossX, maColors, indexColors, this.kLineData, i, indexType);
                }
                invalidate();
            }
        } else {
            showCross = false;
        }
    }

    /**
     * 获得双指焦点的数据索引
     */
    private int candleIndexAt(PointF center) {
        // Same mapping as updateCross, clamped to 0..size-1. It is called only while kLineData is
        // non-null.
        int i = (int) Math.floor((center.x - (getStrokeWidth() + getStrokeLeft())) / candleStep + (float) startIndex);    //数据索引为：当前显示的数据的第一个索引 + 焦点位置处对应着第几个数据
        if (i >= kLineData.size() - 1) {    //当焦点在所有数据的右边时
            i = kLineData.size() - 1;
        } else if (i <= 0) {    //当焦点在所有数据的左边时
            i = 0;
        }
        return i;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        // No redraw is requested; the new size takes effect from the next onDraw.
        this.textSize = textSize;
    }

    public float getSpacing() {
        return spacing;
    }

    /**
     * 不能小于最小标签文字的大小，否则使用其2倍
     */
    public void setSpacing(float spacing) {
        // For example, at a density of 2 the limit is 18 px, so 10 becomes 36 while 20 is kept.
        if (spacing < ResourceUtils.dpToPx(getContext(), minTextSize)) {
            spacing = ResourceUtils.dpToPx(getContext(), minTextSize) * 2;
        }
        this.spacing = spacing;
    }

    public float getUpChartBottom() {
        // Set in onDraw, so it is 0 until the view has been drawn once.
        return upChartBottom;
    }

    public float getDownChartHeight() {
        return downChartHeight;
    }

    public void setData(List<KLineData> data, IndexType indexType) {
        // startIndex is fitted to the new list at once, but NotifyRunnable swaps the list in
        // later. Until then, draws pair the new startIndex with the old list.
        if (kLineData == null) {
            // The first data opens on the newest bars. For example, 200 bars with 60 visible start
            // at 140; fewer than 60 bars start at 0.
            if (data != null && data.size() >= candleCount) {
                startIndex = data.size() - candleCount;
            } else {
                startIndex = 0;
            }
        } else {
            if (data != null && data.size() >= candleCount) {
                // Data that has shrunk clamps startIndex to the last full screen. When it grows,
                // the position is kept unless keepRightEdge is set.
                if (startIndex > data.size() - candleCount) {
                    startIndex = data.size() - candleCount;
                } else if (startIndex < data.size() - candleCount) {
                    if (keepRightEdge) {
                        // 保持在最右，而不是保持当前位置
                        startIndex = data.size() - candleCount;
                    }
                }
            } else {
                startIndex = 0;
            }
        }

        // Drops any queued run before reusing the one runnable, so only the latest data and type
        // get computed.
        handler.removeCallbacks(dataRunnable);
        dataRunnable.setPending(data, indexType);
        handler.post(dataRunnable);
    }

    public void setShowTime(boolean showTime) {
        // Takes effect at the next redraw or refreshDetails; no invalidate happens here.
        this.showTime = showTime;
    }

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * 处理Handler发来的消息
     */
    public void handleMessage(Message msg) {
        // The switch has only a default branch, so every message is ignored.
        switch (msg.what) {
            default:
                break;
        }
    }

    public IndexType getmIndexType() {
        // Returns the last requested type, which may not have been drawn yet.
        return dataRunnable.getIndexType();
    }

    public boolean isYAxisOnRight() {
        return yAxisOnRight;
    }

    public void setAxisParams(boolean yOnRight, float strokeWidth, float tFontSize) {
        // The stroke width and font size go to the parent's setters, and invalidate redraws with
        // the new axis side.
        this.yAxisOnRight = yOnRight;
        setAxisStrokeWidth(strokeWidth);
        setAxisFontSize(tFontSize);
        invalidate();
    }

    public void setCandleNum(int number) {
        // Jumps to the newest bars; for example, 200 bars with 80 visible give startIndex 120. No
        // redraw is requested.
        this.candleCount = number;
        if (kLineData != null && kLineData.size() >= number) {
            startIndex = kLineData.size() - number;
        } else {
            startIndex = 0;
        }
    }

    public void setMaxCandleNum(int maxCandleCount) {
        // Read only by onZoomMove.
        this.maxCandleCount = maxCandleCount;
    }

    public void setMinCandleNum(int minCandleCount) {
        this.minCandleCount = minCandleCount;
    }

    public void setNum(int decimalDigits) {
        // Applies to the labels and to crosshair values rounded after this call.
        this.decimalDigits = decimalDigits;
        invalidate();
    }

    public void setKLineListener(KLineListener l) {
        // Called from the touch handlers and from NotifyRunnable.
        this.listener = l;
    }

    public void setOnKLineChartClickListener(OnKLineChartClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // No leaves the lower area empty. BOLL draws bands in the upper area and volume in the lower
    // one.
    public enum IndexType {
        No, VOL, MACD, BOLL, KDJ, KD, RSI, BIAS, BRAR, CCI, DMI, CR, PSY, DMA, TRIX
    }

    // focusIndex is the crosshair bar when isLongPress is true. The other callers here pass an
    // index near the end of the visible window.
    public interface KLineListener {
        void onKLineChanged(View view, boolean isLongPress, float crossX, int[] maColors, int[] indexColors, List<KLineData> kLineData, int focusIndex, IndexType indexType);
    }

    public interface OnKLineChartClickListener {
        void onChartClick(View v);
    }

    // Holds the latest requested list and type; setPending may overwrite them before the run
    // happens.
    class NotifyRunnable implements Runnable {
        private List<KLineData> pendingData = null;
        private IndexType pendingType = IndexType.No;

        public NotifyRunnable() {
        }

        public void setPending(List<KLineData> data, IndexType type) {
            pendingData = data;
            pendingType = type;
        }

        public IndexType getIndexType() {
            return pendingType;
        }

        @Override
        public void run() {
            // A null list does nothing, which is why clear nulls kLineData itself.
            if (pendingData != null) {
                // Moving averages are computed for every type because the upper area draws them
                // unless BOLL replaces them with bands.
                KLineData.DayMovingAverage.computeAverages(pendingData);
                // maColors defaults to the moving-average palette; only BOLL swaps it for the band
                // colors.
                KLineChartView.this.maColors = RaltaRelApplication.style.maColors;
                //根据指标类型计算数据并设置颜色
                if (pendingType == IndexType.VOL) {
                    // Each calculate call returns the list to use, and that list replaces
                    // pendingData.
                    pendingData = IndexCalculation.calculateVolume(pendingData);
                    KLineChartView.this.indexColors = RaltaRelApplication.style.lineColorsSecondary;
                } else if (pendingType == IndexType.MACD) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.lineColorsSecondary;
                    pendingData = IndexCalculation.calculateMacd(pendingData);
                } else if (pendingType == IndexType.BOLL) {
                    KLineChartView.this.maColors = RaltaRelApplication.style.lineColorsPrimary;
                    KLineChartView.this.indexColors = RaltaRelApplication.style.lineColorsSecondary;
                    // BOLL computes both the bands for the upper area and the volume for the lower
                    // area.
                    pendingData = IndexCalculation.calculateBoll(pendingData);
                    pendingData = IndexCalculation.calculateVolume(pendingData);
                } else if (pendingType == IndexType.KDJ || pendingType == IndexType.KD) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.kdjColors;
                    pendingData = IndexCalculation.calculateKdj(pendingData);
                } else if (pendingType == IndexType.RSI) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.rsiColors;
                    pendingData = IndexCalculation.calculateRsi(pendingData);
                } else if (pendingType == IndexType.BIAS) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.biasColors;
                    pendingData = IndexCalculation.calculateBias(pendingData);
                } else if (pendingType == IndexType.BRAR) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.brarColors;
                    pendingData = IndexCalculation.calculateBrar(pendingData);
                } else if (pendingType == IndexType.CCI) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.cciColors;
                    pendingData = IndexCalculation.calculateCci(pendingData);
                } else if (pendingType == IndexType.DMI) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.dmiColors;
                    pendingData = IndexCalculation.calculateDmi(pendingData);
                } else if (pendingType == IndexType.CR) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.crColors;
                    pendingData = IndexCalculation.calculateCr(pendingData);
                } else if (pendingType == IndexType.PSY) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.psyColors;
                    pendingData = IndexCalculation.calculatePsy(pendingData);
                } else if (pendingType == IndexType.DMA) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.dmaColors;
                    pendingData = IndexCalculation.calculateDma(pendingData);
                } else if (pendingType == IndexType.TRIX) {
                    KLineChartView.this.indexColors = RaltaRelApplication.style.trixColors;
                    pendingData = IndexCalculation.calculateTrix(pendingData);
                }

                // kLineData and indexType are assigned together after the computation, so draws
                // from this point on use the new list with its indicators filled in.
                KLineChartView.this.kLineData = pendingData;
                KLineChartView.this.indexType = pendingType;
                // During a gesture the data still changes, but this branch triggers no redraw or
                // callback; the finger-lift handler's invalidate redraws it.
                if (touchState == 0) {
                    postInvalidate();
                    if (listener != null && pendingData != null) {
                        // Uses the same focus-index rule as the finger-lift callback.
                        listener.onKLineChanged(KLineChartView.this, false, crossX, maColors, indexColors, pendingData, startIndex + candleCount >= pendingData.size() ? pendingData.size() - 1 : startIndex + candleCount - 1, indexType);
                    }
                }
            }
        }
    }

    // Hands each message to the view's handleMessage, using the view reference passed to the base
    // class in the constructor.
    private static class MyHandler extends WeakHandler<KLineChartView> {
        public MyHandler(KLineChartView referencedObject) {
            super(referencedObject);
        }

        @Override
        protected void onMessage(Message msg, @NonNull KLineChartView referencedObject) {
            referencedObject.handleMessage(msg);
        }
    }

}
