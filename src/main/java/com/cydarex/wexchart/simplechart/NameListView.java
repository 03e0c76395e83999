/*
 * Draws a vertical legend of colored dots, each followed by its entry's name, and reports the
 * entry under the finger to a listener. setDataAndRender stores the list and requests a redraw,
 * after which onDraw lays items out either evenly over the view height or packed with fixed
 * spacing. The fixed layout also stores each item's touch bounds, which onTouchEvent reads through
 * findItemAt.
 */
package com.cydarex.wexchart.simplechart;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class NameListView extends View {

    private List<NameListItem> items;
    private Paint paint = new Paint();
    private Path path = new Path();

    private DistributionStyle style;
    private float itemSpacing;
    private float labelMargin;
    private int dotRadius;
    private int textSize;
    private Paint fillPaint;
    private TextPaint textPaint;
    private OnChartTouchListener touchListener;

    public NameListView(Context context) {
        super(context);
        initDefaults();
    }

    public NameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public NameListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    @TargetApi(21)
    public NameListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults();
    }

    /**
     * Initialize attributes with their default values.
     */
    private void initDefaults() {
        // Spacing, margin, dot radius and text size are given in dp and turned into whole pixels
        // once here.
        style = DistributionStyle.FIXED;
        itemSpacing = (float) dpToPx(15f);
        labelMargin = (float) dpToPx(10f);
        dotRadius = dpToPx(2f);
        textSize = dpToPx(10f);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
    }

    /**
     * Sets the data for this view and render it.
     */
    public void setDataAndRender(List<NameListItem> data) {
        this.items = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items != null) {
            switch (style) {
                case EVEN:
                    drawEvenStyle(canvas);
                    break;
                case FIXED:
                default:
                    drawFixedStyle(canvas);
                    break;
            }
        }
    }

    private void drawEvenStyle(Canvas canvas) {
        // The height is split into count + 1 equal gaps; e.g. a 100px view with 3 items gives
        // 25px, so the dots sit at 25, 50 and 75.
        float offsetY = (float) this.getHeight() * 1 / (items.size() + 1);
        final float height = Math.abs(textPaint.ascent() + textPaint.descent());

        for (int i = 0, count = items.size(); i < count; i++) {
            float x = (float) dotRadius;
            fillPaint.setColor(items.get(i).getEntry().getColor());
            canvas.drawCircle(x, offsetY * (i + 1), dotRadius, fillPaint);

            x = (float) (dotRadius * 2) + labelMargin;
            canvas.drawText(items.get(i).getEntry().getName(), x, height / 2.0f + (i + 1) * offsetY, textPaint);
        }
    }

    private void drawFixedStyle(Canvas canvas) {
        final float height = Math.abs(textPaint.ascent() + textPaint.descent());
        int count = items.size();
        // Free height left after all labels, minus the gaps between items, is halved to center the
        // block; e.g. view 100, 3 labels of height 10, spacing 15: (100 - 30 - 30) / 2 = 20.
        float offsetY = (float) this.getHeight() * 1 - count * height;
        offsetY = (offsetY - itemSpacing * (count == 0 ? 0 : (count - 1))) / 2;
        // When the block is too tall to center, the top offset is held at one item spacing, and
        // lower rows may run past the bottom.
        if (offsetY < itemSpacing) {
            offsetY = itemSpacing;
        }

        for (int i = 0, size = items.size(); i < size; i++) {
            float x = (float) dotRadius;

            // Draw circle marker
            NameListItem item = items.get(i);
            // The dot sits in the middle of its row; in the example above item 0 gets y = 5 + 20 =
            // 25, and each later row moves down by spacing plus height.
            float y = height / 2 + offsetY + (itemSpacing + height) * i;
            fillPaint.setColor(item.getEntry().getColor());
            canvas.drawCircle(x, y, dotRadius, fillPaint);

            // Draw text
            x = (float) (dotRadius * 2) + labelMargin;
            // The baseline is the bottom of the row, and the rectangle from one text height above
            // it to the end of the measured name becomes the item's touch bounds.
            y = offsetY + height + (itemSpacing + height) * i;
            canvas.drawText(item.getEntry().getName(), x, y, textPaint);

            // Bounds
            item.setBounds(dotRadius, y - height, x + textPaint.measureText(item.getEntry().getName()), y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Down and move both hit-test, so dragging over the legend notifies the listener
                // on every event that lands on an item.
                NameListItem item = findItemAt(event.getX(), event.getY());
                if (item != null && touchListener != null) {
                    touchListener.onItemTouched(item.getEntry());
                }
                break;
        }
        // Returning true, including for ACTION_DOWN, keeps the rest of the gesture's events coming
        // to this view.
        return true;
    }

    /**
     * Find name list item at x,y.
     */
    private NameListItem findItemAt(float x, float y) {
        if (items == null) {
            return null;
        }
        for (int i = 0, size = items.size(); i < size; i++) {
            NameListItem item = items.get(i);
            // Items are checked in list order, and the first whose stored bounds hold the point is
            // returned.
            if (ChartUtils.isInRect(x, y, item.getLeft(), item.getTop(), item.getRight(), item.getBottom())) {
                return item;
            }
        }
        return null;
    }

    /**
     * @return dp value in px (pixel)
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 15dp at density 1.5 gives
        // 22.5 + 0.5, so 23.
        return (int) (dp * density + 0.5f);
    }

    public interface OnChartTouchListener {
        void onItemTouched(NameEntry entry);
    }

    public void setOnTouchChartListener(OnChartTouchListener listener) {
        this.touchListener = listener;
    }

    public enum DistributionStyle {
        EVEN, FIXED
    }
}
