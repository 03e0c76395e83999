/*
 * Draws a minute price chart: a framed price area with latitude lines, the close line and a mean
 * line, an optional volume strip, price labels on the left and percent-from-previous-close labels
 * on the right. Every point's index goes through slotOf and getSlotCount to an x position, so
 * subclasses can remap time slots. onDraw recomputes the frame and price range on every pass. A
 * long press shows a crosshair at the nearest point and reports it to a ShowPressListener until
 * the finger lifts.
 */
package com.raltarel.quote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.data.TimeData;
import com.raltarel.quote.util.MyUtils;
import com.raltarel.quote.util.Parse;

import java.util.List;

/**
 * 分时图基类：价格线、均线、成交量柱，左边价格、右边涨跌幅标签，长按显示十字线。
 * 子类画经线（时间）和纬线。
 */
public abstract class TimeSharingParentView extends View {

    /**
     * Number of bands the price area is split into, giving LATITUDE + 1 price labels.
     */
    private static final int LATITUDE = 4;
    /**
     * Share of the height above the label strip that the price area takes when volume is shown.
     */
    private static final float PRICE_RATIO = 0.7f;

    protected List<TimeData> dataList;
    /**
     * Length of one day's time axis in points; 0 or less lets the data length decide.
     */
    private int dataCountInDay;
    private boolean volumeEnable;
    private boolean longitudeLabelOutside;
    private String dateFormat = "HH:mm";
    private ShowPressListener listener;
    private int precision = 2;
    private float preClose;
    /**
     * NaN means not set; when set, these widen the price axis beyond what the data holds.
     */
    private float highPrice = Float.NaN;
    private float lowPrice = Float.NaN;
    private float currentPrice = Float.NaN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF border = new RectF();
    private final RectF volumeBorder = new RectF();
    private float maxPrice;
    private float minPrice;
    private float density;

    // 长按
    private int pressIndex = -1;
    /**
     * pressing turns true once the long-press timeout fires, moved once the finger leaves the
     * touch slop before that, and pressIndex holds the shown point, -1 when none.
     */
    private boolean pressing;
    private boolean moved;
    private float downX;
    /**
     * Posted on ACTION_DOWN and removed on a move, lift or cancel before it fires, so only a held
     * finger starts the crosshair, at the down position.
     */
    private final Runnable pressRunnable = new Runnable() {
        @Override
        public void run() {
            pressing = true;
            showPressAt(downX);
        }
    };

    public TimeSharingParentView(Context context) {
        super(context);
        init();
    }

    public TimeSharingParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeSharingParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TimeSharingParentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
        gridPaint.setStrokeWidth(1);
    }

    /**
     * With extended hours the day may hold more points than dataCountInDay and the time axis
     * grows to fit them; otherwise points past the day are not drawn.
     */
    protected abstract boolean isExtendedHours();

    /**
     * Draws the latitude lines of the price area and the time labels below border.
     */
    protected abstract void drawGridAndLabels(Canvas canvas, int latitude, RectF border, TextPaint textPaint, Paint gridPaint);

    public void setDataCountInDay(int dataCountInDay) {
        this.dataCountInDay = dataCountInDay;
        invalidate();
    }

    public int getDataCountInDay() {
        return dataCountInDay;
    }

    public void setVolumeEnable(boolean volumeEnable) {
        this.volumeEnable = volumeEnable;
        invalidate();
    }

    /**
     * Outside: the time labels get their own strip below the price frame; inside: they sit in the
     * bottom of the frame.
     */
    public void setLongitudeLabelOutside(boolean outside) {
        this.longitudeLabelOutside = outside;
        invalidate();
    }

    public void setDateFormat(String dateFormat) {
        // Used for the crosshair time and by subclasses for date labels; a change shows on the
        // next draw.
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setListener(ShowPressListener listener) {
        this.listener = listener;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        invalidate();
    }

    /**
     * The day's high and low (and the current price unless NaN) are kept inside the price axis.
     */
    public void setPriceRange(float high, float low, float current) {
        this.highPrice = high;
        this.lowPrice = low;
        this.currentPrice = current;
        invalidate();
    }

    public void setData(List<TimeData> data, int precision, float preClose) {
        this.dataList = data;
        this.precision = precision;
        this.preClose = preClose;
        invalidate();
    }

    public void clearData() {
        dataList = null;
        highPrice = Float.NaN;
        lowPrice = Float.NaN;
        currentPrice = Float.NaN;
        pressIndex = -1;
        invalidate();
    }

    /**
     * Number of time slots across the chart.
     */
    protected int getSlotCount() {
        int size = dataList == null ? 0 : dataList.size();
        // Example: dataCountInDay 241 with 300 points gives 241 slots, or 300 with extended hours,
        // so the extra 59 are either cut off or squeezed in.
        if (dataCountInDay <= 0 || isExtendedHours()) {
            return Math.max(dataCountInDay, size);
        }
        return dataCountInDay;
    }

    /**
     * Time slot of dataList.get(index).
     */
    protected int slotOf(int index) {
        return index;
    }

    private float xOf(int index) {
        int slots = getSlotCount();
        // Slots spread evenly across the border, e.g. 241 slots on a 480 wide border starting at 1
        // put slot 120 at 241; a single slot sits at the left.
        return slots <= 1 ? border.left : border.left + border.width() * slotOf(index) / (slots - 1);
    }

    private float yOf(double price) {
        // Linear map from minPrice at the bottom of border to maxPrice at its top; onDraw runs
        // computePriceRange before any drawing that uses it.
        return border.bottom - (float) (price - minPrice) / (maxPrice - minPrice) * border.height();
    }

    private boolean isDrawn(int index) {
        // Points whose slot lies past the axis are skipped; the draw loops stop at the first point
        // that is not drawn.
        return slotOf(index) < getSlotCount();
    }

    private void computePriceRange() {
        float high = Float.NaN;
        float low = Float.NaN;
        // Set prices count only when neither NaN nor 0, so an unset quote does not drag the axis
        // to zero.
        float[] prices = {highPrice, lowPrice, currentPrice};
        for (float p : prices) {
            if (!Float.isNaN(p) && p != 0) {
                high = Float.isNaN(high) ? p : Math.max(high, p);
                low = Float.isNaN(low) ? p : Math.min(low, p);
            }
        }
        if (dataList != null) {
            for (TimeData data : dataList) {
                high = Float.isNaN(high) ? (float) data.close : Math.max(high, (float) data.close);
                low = Float.isNaN(low) ? (float) data.close : Math.min(low, (float) data.close);
                // Mean values of NaN, infinity or 0 mean none, matching the gaps drawLines leaves
                // in the mean line.
                if (!Double.isNaN(data.stockMeanLine) && !Double.isInfinite(data.stockMeanLine) && data.stockMeanLine != 0) {
                    high = Math.max(high, (float) data.stockMeanLine);
                    low = Math.min(low, (float) data.stockMeanLine);
                }
            }
        }
        // The larger distance from the previous close sets both halves: close 100 with high 103
        // and low 98 gives d 3 and an axis of 97 to 103.
        if (preClose > 0) {
            // 以昨收为中轴
            float d = Float.isNaN(high) ? 0 : Math.max(Math.abs(high - preClose), Math.abs(preClose - low));
            // No data, or every price equal to the close, still gives a 1% band each side.
            if (d == 0) {
                d = preClose * 0.01f;
            }
            maxPrice = preClose + d;
            minPrice = preClose - d;
        } else if (!Float.isNaN(high) && high > low) {
            maxPrice = high;
            minPrice = low;
        } else {
            // Reached when there is no data or high equals low: without data the axis spans 0.99
            // to 1.01 around 1, and a flat series at 50 gets 49.5 to 50.5.
            float p = Float.isNaN(high) ? 1 : high;
            maxPrice = p + Math.max(Math.abs(p) * 0.01f, 0.01f);
            minPrice = p - Math.max(Math.abs(p) * 0.01f, 0.01f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float labelRoom = textHeight + 4 * density;
        // Example: 300 high with 20 of label room and volume on puts the price area's bottom at
        // 196.
        float priceBottom = volumeEnable ? (height - labelRoom) * PRICE_RATIO : height - labelRoom;
        float frameBottom = longitudeLabelOutside ? priceBottom : priceBottom + labelRoom;
        // border's bottom is priceBottom either way; only the outer frame reaches down over the
        // label strip when the labels sit inside.
        border.set(1, 1, width - 1, longitudeLabelOutside ? priceBottom : frameBottom - labelRoom);
        volumeBorder.set(1, priceBottom + labelRoom, width - 1, height - 1);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(RaltaRelApplication.style.colorTextGrey);
        canvas.drawRect(border.left, border.top, border.right, frameBottom, gridPaint);
        textPaint.setColor(RaltaRelApplication.style.colorTextGrey);
        drawGridAndLabels(canvas, LATITUDE, border, textPaint, gridPaint);

        computePriceRange();
        drawPriceLabels(canvas, textHeight);
        if (dataList != null && !dataList.isEmpty()) {
            drawLines(canvas);
            if (volumeEnable) {
                drawVolume(canvas);
            }
            drawPress(canvas, textHeight);
        }
        if (volumeEnable) {
            canvas.drawRect(volumeBorder, gridPaint);
        }
    }

    private void drawPriceLabels(Canvas canvas, float textHeight) {
        Parse parse = Parse.getInstance();
        for (int i = 0; i <= LATITUDE; i++) {
            float price = maxPrice - (maxPrice - minPrice) * i / LATITUDE;
            float y = border.top + border.height() * i / LATITUDE;
            // The top label hangs below its line, the bottom one sits above it and the middle ones
            // are roughly centred on theirs, so none leaves the frame.
            float baseline = i == 0 ? y + textHeight : (i == LATITUDE ? y - 2 : y + textHeight / 3);
            textPaint.setColor(colorOf(price));
            canvas.drawText(parse.format(price, precision), border.left + 2, baseline, textPaint);
            if (preClose > 0) {
                // Example: price 103 against close 100 shows "3.00%".
                String percent = parse.format((price - preClose) / preClose * 100, 2) + "%";
                canvas.drawText(percent, border.right - 2 - textPaint.measureText(percent), baseline, textPaint);
            }
        }
    }

    private int colorOf(double price) {
        // The 1e-9 tolerance stops float noise from colouring the middle label, which lies on the
        // previous close.
        if (preClose <= 0 || Math.abs(price - preClose) < 1e-9) {
            return RaltaRelApplication.style.colorWhite;
        }
        return price > preClose ? RaltaRelApplication.style.colorRise : RaltaRelApplication.style.colorFall;
    }

    private void drawLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        // 价格线
        path.reset();
        for (int i = 0; i < dataList.size() && isDrawn(i); i++) {
            float x = xOf(i);
            float y = yOf(dataList.get(i).close);
            // a new line where a day starts after a gap
            if (i == 0 || slotOf(i) != slotOf(i - 1) + 1) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setColor(RaltaRelApplication.style.colorWhite);
        canvas.drawPath(path, paint);
        // 均线
        path.reset();
        boolean started = false;
        for (int i = 0; i < dataList.size() && isDrawn(i); i++) {
            double mean = dataList.get(i).stockMeanLine;
            if (Double.isNaN(mean) || Double.isInfinite(mean) || mean == 0) {
                continue;
            }
            // started guards the first valid mean; after a skipped mean the slot check still
            // passes inside a day, so a single missing value is bridged by the next lineTo.
            if (started && slotOf(i) == slotOf(i - 1) + 1) {
                path.lineTo(xOf(i), yOf(mean));
            } else {
                path.moveTo(xOf(i), yOf(mean));
                started = true;
            }
        }
        paint.setColor(RaltaRelApplication.style.colorLineYellow);
        canvas.drawPath(path, paint);
    }

    private void drawVolume(Canvas canvas) {
        double maxVolume = 0;
        for (int i = 0; i < dataList.size() && isDrawn(i); i++) {
            // Bars scale to the largest drawn volume; with no positive volume nothing is drawn,
            // which also avoids dividing by zero.
            maxVolume = Math.max(maxVolume, dataList.get(i).cjl);
        }
        if (maxVolume <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        // Each bar takes 80% of one slot's width but never less than 1 pixel, e.g. 480 wide over
        // 241 slots gives about 1.59.
        float barWidth = Math.max(1, volumeBorder.width() / Math.max(getSlotCount(), 1) * 0.8f);
        for (int i = 0; i < dataList.size() && isDrawn(i); i++) {
            TimeData data = dataList.get(i);
            if (data.cjl <= 0) {
                continue;
            }
            // The first point compares with the previous close and later ones with the point
            // before, so a bar takes the rising colour when the close did not fall.
            double last = i == 0 ? preClose : dataList.get(i - 1).close;
            paint.setColor(data.close >= last ? RaltaRelApplication.style.colorRise : RaltaRelApplication.style.colorFall);
            float x = xOf(i);
            float top = volumeBorder.bottom - (float) (data.cjl / maxVolume) * volumeBorder.height();
            canvas.drawRect(x - barWidth / 2, top, x + barWidth / 2, volumeBorder.bottom, paint);
        }
    }

    private void drawPress(Canvas canvas, float textHeight) {
        // The index can be stale after setData swapped in a shorter list, so it is checked before
        // use.
        if (pressIndex < 0 || pressIndex >= dataList.size()) {
            return;
        }
        float x = xOf(pressIndex);
        float y = yOf(dataList.get(pressIndex).close);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(RaltaRelApplication.style.colorLineBlue);
        canvas.drawLine(x, border.top, x, volumeEnable ? volumeBorder.bottom : border.bottom, paint);
        canvas.drawLine(border.left, y, border.right, y, paint);
        String time = MyUtils.formatDate(dateFormat, dataList.get(pressIndex).time * 1000L);
        float textWidth = textPaint.measureText(time);
        // The time box is centred on the line but clamped inside the border, so near the right
        // edge it ends at border.right.
        float left = Math.max(border.left, Math.min(x - textWidth / 2, border.right - textWidth));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left - 2, border.bottom - textHeight, left + textWidth + 2, border.bottom, paint);
        textPaint.setColor(RaltaRelApplication.style.colorWhite);
        canvas.drawText(time, left, border.bottom - textPaint.getFontMetrics().descent, textPaint);
    }

    private void showPressAt(float x) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        int index = 0;
        // Linear search for the drawn point whose x is nearest the touch; ties keep the earlier
        // index.
        for (int i = 1; i < dataList.size() && isDrawn(i); i++) {
            if (Math.abs(xOf(i) - x) < Math.abs(xOf(index) - x)) {
                index = i;
            }
        }
        // The redraw and the listener fire only when the nearest point changes, not on every move.
        if (index != pressIndex) {
            pressIndex = index;
            invalidate();
            if (listener != null) {
                listener.onShowPress(dataList.get(index));
            }
        }
    }

    private void hidePress() {
        pressing = false;
        // Only a shown crosshair is cleared and reported, so lifting without one sends no
        // onHidePress.
        if (pressIndex >= 0) {
            pressIndex = -1;
            invalidate();
            if (listener != null) {
                listener.onHidePress();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                moved = false;
                pressing = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                postDelayed(pressRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressing) {
                    showPressAt(event.getX());
                } else if (Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // 未长按就滑动：交给父容器
                    moved = true;
                    removeCallbacks(pressRunnable);
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(pressRunnable);
                if (pressing) {
                    hidePress();
                } else if (!moved) {
                    // A lift that neither long-pressed nor moved counts as a click, so an
                    // OnClickListener still works on this view.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(pressRunnable);
                // A cancel, such as when the parent takes the gesture over, clears any crosshair
                // without a click.
                hidePress();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 长按分时图时显示该点详情，抬起时隐藏
     */
    public interface ShowPressListener {
        void onShowPress(TimeData data);

        void onHidePress();
    }
}
