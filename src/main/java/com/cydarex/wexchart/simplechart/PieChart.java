/*
 * Draws a pie of NameEntry values and picks slices by touch. Both drawing and hit testing
 * recompute the layout from the current view size and the total of the values on every call, so
 * nothing is kept between frames except the selection and the animation progress. progress scales
 * every sweep while setPieDataAndAnimated runs, but the hit test ignores it and always uses full
 * slices. The selection survives the finger lifting and is cleared only by new data.
 */
package com.cydarex.wexchart.simplechart;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie of name entries: each entry is a slice sized by its value, in its colour, clockwise from the
 * start angle. An entry with out-ring colours gets a ring along its slice. A touched slice is
 * reported and, with the selected border shown, outlined in the selected colour.
 */
public class PieChart extends View {

    /**
     * Slices in drawing order, clockwise from startAngle.
     */
    private List<NameEntry> entries = new ArrayList<>();
    private float startAngle;
    private boolean showSelectedBorder;
    private int selectedPieColor = 0xffff0000;
    /**
     * Last slice hit by a touch, compared by identity.
     */
    private NameEntry selected;
    /**
     * Share of each sweep that is drawn, from 0 to 1; it is 1 outside the animation.
     */
    private float progress = 1f;
    private OnPieTouchListener touchListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pieRect = new RectF();
    private final RectF ringRect = new RectF();
    private final Matrix matrix = new Matrix();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PieChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setPieData(List<? extends NameEntry> data) {
        // Copying the list means later changes to the caller's list do not reach the chart, though
        // the entries inside are shared.
        entries = new ArrayList<>(data);
        selected = null;
        // Resets to full slices, so without an animation the whole pie shows.
        progress = 1f;
        invalidate();
    }

    /**
     * Sets the data and sweeps the slices open from the start angle.
     */
    public void setPieDataAndAnimated(List<? extends NameEntry> data) {
        setPieData(data);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A 600 ms sweep; each update stores the animated fraction and redraws.
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setShowSelectedBorder(boolean showSelectedBorder) {
        this.showSelectedBorder = showSelectedBorder;
        invalidate();
    }

    public void setSelectedPieColor(int selectedPieColor) {
        this.selectedPieColor = selectedPieColor;
        invalidate();
    }

    public void setOnTouchChartListener(OnPieTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = total();
        // Empty data or values summing to zero or less draw nothing, which also keeps the
        // divisions by total below away from zero.
        if (total <= 0) {
            return;
        }
        layoutPie();
        // The ring is the gap between the outer and the pie radius, one eleventh of the outer
        // radius: 10 pixels when the outer radius is 110.
        float ringWidth = ringRect.width() / 2 - pieRect.width() / 2;
        float angle = startAngle;
        for (NameEntry entry : entries) {
            // Example: values 1 and 3 give sweeps of 90 and 270 degrees at full progress, and 45
            // and 135 halfway through the animation.
            float sweep = entry.getValue() / total * 360f * progress;
            // Shader and style are reset for every slice because the ring or border of the
            // previous slice leaves them changed.
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(entry.getColor());
            canvas.drawArc(pieRect, angle, sweep, true, paint);
            int[] ringColors = entry.getOutRingColors();
            if (ringColors != null && sweep > 0) {
                // The ring's colours run from the start to the end of its slice.
                SweepGradient gradient = new SweepGradient(ringRect.centerX(), ringRect.centerY(), ringColors,
                        ringPositions(ringColors.length, sweep / 360f));
                // The gradient starts at 0 degrees; rotating it by the slice's start angle puts
                // its first colour at the start of the slice.
                matrix.setRotate(angle, ringRect.centerX(), ringRect.centerY());
                gradient.setLocalMatrix(matrix);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(ringWidth);
                // A stroke is centred on its path, so insetting by half its width keeps the ring
                // between the pie and the outer edge.
                float inset = ringWidth / 2;
                canvas.drawArc(new RectF(ringRect.left + inset, ringRect.top + inset, ringRect.right - inset,
                        ringRect.bottom - inset), angle, sweep, false, paint);
            }
            // Drawn with the centre included, so the two radii of the slice are outlined along
            // with its arc.
            if (showSelectedBorder && entry == selected) {
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(ringWidth / 2);
                paint.setColor(selectedPieColor);
                canvas.drawArc(pieRect, angle, sweep, true, paint);
            }
            // Each slice starts where the previous one ended.
            angle += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                NameEntry entry = findEntryAt(event.getX(), event.getY());
                // Touching the slice already selected, or missing the pie, changes nothing.
                if (entry != null && entry != selected) {
                    selected = entry;
                    if (touchListener != null) {
                        touchListener.onTouchItem(entry);
                    }
                    invalidate();
                }
                // Down and move are consumed so that the moves keep arriving; up and cancel go to
                // View and leave the selection as it is.
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The slice under (x, y), or null off the pie.
     */
    private NameEntry findEntryAt(float x, float y) {
        float total = total();
        if (total <= 0) {
            return null;
        }
        layoutPie();
        float dx = x - pieRect.centerX();
        float dy = y - pieRect.centerY();
        // The hit radius is the outer ring radius, so a touch on the ring counts as a touch on its
        // slice.
        float radius = ringRect.width() / 2;
        if (dx * dx + dy * dy > radius * radius) {
            return null;
        }
        // Degrees clockwise from the start angle, in [0, 360).
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - startAngle;
        // Java's % keeps the sign, hence the second step: -30 becomes 330. With startAngle -90, a
        // touch straight above the centre gives -90 + 90 = 0.
        angle = (angle % 360f + 360f) % 360f;
        float end = 0;
        for (NameEntry entry : entries) {
            // Uses full sweeps, without progress: with values 1 and 3, an angle of 0 lies below
            // the first end of 90 and returns the first entry, while 180 falls to the second.
            end += entry.getValue() / total * 360f;
            if (angle < end) {
                return entry;
            }
        }
        // Covers angles past the summed ends, such as when a float sum comes out just under 360.
        return entries.get(entries.size() - 1);
    }

    private float total() {
        float total = 0;
        for (NameEntry entry : entries) {
            total += entry.getValue();
        }
        return total;
    }

    /**
     * The pie fills the middle square of the view less the padding, with a ring one tenth of its
     * radius wide around it.
     */
    private void layoutPie() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 220 by 300 pixels without padding gives an outer radius of 110 and a pie radius
        // of 100.
        float radius = Math.min(width, height) / 2;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float pieRadius = radius * 10 / 11;
        pieRect.set(cx - pieRadius, cy - pieRadius, cx + pieRadius, cy + pieRadius);
    }

    private static float[] ringPositions(int count, float end) {
        float[] positions = new float[count];
        for (int i = 0; i < count; i++) {
            // Colour stops are spread evenly over the slice: 3 colours with end 0.25 give 0, 0.125
            // and 0.25, and a single colour sits at 0.
            positions[i] = count == 1 ? 0 : end * i / (count - 1);
        }
        return positions;
    }

    /**
     * Receives the newly selected entry each time a touch moves the selection.
     */
    public interface OnPieTouchListener {
        void onTouchItem(NameEntry data);
    }
}
