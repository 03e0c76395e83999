/*
 * A two-state switch drawn from three bitmaps, an on background, an off background and a sliding
 * thumb, with the thumb's left edge kept in thumbX between 0 and maxOffset. Touches arrive in
 * onTouch, which either drags the thumb and settles the state by which half it ends in, or turns a
 * quick tap into performClick, which reaches onClick and flips the state. setSwitch changes the
 * state and notifies the OnChangedListener only when the value actually changes, while setCheck
 * changes it silently; both snap the thumb to the matching end unless a drag is in progress. The
 * background follows the thumb's position rather than the checked flag, so it swaps mid-drag.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

public class SlipButton extends View implements View.OnClickListener, View.OnTouchListener {
    private Bitmap onBitmap;
    private Bitmap offBitmap;
    private Bitmap slideBitmap;
    /**
     * maxOffset is the thumb's travel: the on bitmap's width minus the thumb's width.
     */
    private int slideWidth, maxOffset;
    private boolean checked = false;
    private boolean hasListener = false;
    private OnChangedListener listener;
    /**
     * downX and startThumbX are captured on ACTION_DOWN so each move positions the thumb relative
     * to where the gesture began.
     */
    private float downX, startThumbX, thumbX;
    private long touchDownTime;
    private boolean dragging = false;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint();
    private final RectF rect = new RectF();
    private boolean touchEnabled = true;

    public SlipButton(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public SlipButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Attribute indexes 0 to 2 give the on, off and thumb drawables, each falling back to a
        // bundled bitmap when absent; index 3 turns touch handling on or off and defaults to on.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlipButton, defStyle, 0);
        if (array.hasValue(0)) {
            onBitmap = ResourceUtils.drawableToBitmap(array.getDrawable(0));
        } else {
            onBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.switch1);
        }
        if (array.hasValue(1)) {
            offBitmap = ResourceUtils.drawableToBitmap(array.getDrawable(1));
        } else {
            offBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.switch2);
        }
        if (array.hasValue(2)) {
            slideBitmap = ResourceUtils.drawableToBitmap(array.getDrawable(2));
        } else {
            slideBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.switch3);
        }
        touchEnabled = array.getBoolean(3, true);
        array.recycle();

        // Thumb width and travel are fixed here from the bitmap sizes; e.g. an on bitmap 100 px
        // wide and a thumb 40 px wide give maxOffset 60.
        slideWidth = slideBitmap.getWidth();
        maxOffset = onBitmap.getWidth() - slideWidth;
        setOnTouchListener(this);
        // The view registers itself through the superclass because its own setOnClickListener
        // override throws.
        super.setOnClickListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = thumbX;
        float right = thumbX + slideWidth;
        // Both the background choice and the stretch below depend on which side of the midpoint
        // the thumb is on; e.g. with maxOffset 60 any thumbX above 30 counts as on.
        final boolean thumbOn = isPastHalf(thumbX);
        if (thumbOn) {
            canvas.drawBitmap(onBitmap, matrix, paint);
        } else {
            canvas.drawBitmap(offBitmap, matrix, paint);
        }
        if (dragging) {
            // while dragging the thumb stretches towards the side it is on
            if (thumbOn) {
                // On the on side the thumb spans from thumbX to the right end, on the off side
                // from 0 to thumbX + slideWidth; e.g. slideWidth 40, maxOffset 60 and thumbX 40
                // give 40 to 100.
                right = maxOffset + slideWidth;
            } else {
                left = 0;
            }
        }
        // The destination rectangle stretches the thumb bitmap to the computed width while keeping
        // its own height.
        rect.set(left, 0, right, slideBitmap.getHeight());
        canvas.drawBitmap(slideBitmap, null, rect, paint);
    }

    private boolean isPastHalf(float x) {
        return x > maxOffset / 2f;
    }

    private boolean isThumbOn() {
        return isPastHalf(thumbX);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!touchEnabled) {
            // Returning true consumes every event while touch is disabled, so neither drags nor
            // taps change the switch.
            return true;
        }
        final float x = event.getX();
        final float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startThumbX = thumbX;
                // A press outside the on bitmap's area is declined here and leaves downX and
                // touchDownTime untouched.
                if (x < 0 || y < 0 || x > onBitmap.getWidth() || y > onBitmap.getHeight()) {
                    return false;
                }
                touchDownTime = SystemClock.uptimeMillis();
                downX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaX = x - downX;
                // Dragging starts only once the finger moves more than 3 dp, so small jitter
                // during a tap doesn't move the thumb; the threshold is 3 times the screen density
                // in pixels.
                if (!dragging && Math.abs(deltaX) > 3 * ResourceUtils.getDensity(getContext())) {
                    dragging = true;
                }
                if (dragging) {
                    thumbX = deltaX + startThumbX;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // On release the thumb is clamped to 0..maxOffset and the state follows the
                    // half it ends in.
                    thumbX = x - downX + startThumbX;
                    if (thumbX < 0) {
                        thumbX = 0;
                    }
                    if (thumbX > maxOffset) {
                        thumbX = maxOffset;
                    }
                    dragging = false;
                    setSwitch(isThumbOn());
                } else if (SystemClock.uptimeMillis() - touchDownTime > 300) {
                    thumbX = x - downX + startThumbX;
                    if (thumbX < 0) {
                        thumbX = 0;
                    }
                    if (thumbX > maxOffset) {
                        thumbX = maxOffset;
                    }
                    dragging = false;
                    setSwitch(isThumbOn());
                } else {
                    // A quick tap goes through performClick, which reaches onClick and flips the
                    // state.
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            default:
                // Cancel and any other action end the drag and snap the thumb back to the end
                // matching checked.
                dragging = false;
                resetThumb();
                break;
        }
        invalidate();
        return true;
    }

    private void resetThumb() {
        // The thumb rests at maxOffset when checked and at 0 otherwise.
        thumbX = checked ? maxOffset : 0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        setSwitch(!checked);
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
        // setCheck never calls the listener; during a drag the thumb is left where the finger put
        // it.
        if (!dragging) {
            resetThumb();
        }
        invalidate();
    }

    private void setSwitch(boolean checked) {
        // XOR is true only when the new value differs, so the listener hears only real changes.
        final boolean changed = this.checked ^ checked;
        this.checked = checked;
        if (changed) {
            notifyListener();
        }
        if (!dragging) {
            resetThumb();
        }
        invalidate();
    }

    private void notifyListener() {
        // hasListener becomes true on any setOnChangedListener call, even with null, so the null
        // check is still needed.
        if (hasListener && listener != null) {
            listener.onChanged(checked);
        }
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.hasListener = true;
        this.listener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Always throws; the view handles its own clicks through the listener registered via super
        // in initAttributes, and state changes are observed through setOnChangedListener.
        throw new UnsupportedOperationException();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * OnChangedListener
     */
    public interface OnChangedListener {
        void onChanged(boolean checked);
    }

    // Binding Methods
    public static void bindChecked(SlipButton button, boolean checked) {
        // setCheck is called only when the value differs, so binding skips a needless redraw and
        // never fires the listener.
        if (checked != button.isChecked()) {
            button.setCheck(checked);
        }
    }

    public static void bindListener(SlipButton button, OnChangedListener oldListener, OnChangedListener listener) {
        // A non-null old listener is cleared before the new one is set; the new listener replaces
        // it either way.
        if (oldListener != null) {
            button.setOnChangedListener(null);
        }
        button.setOnChangedListener(listener);
    }

    public static void bindEnabled(SlipButton button, boolean isEnabled) {
        // Sets the View enabled flag; onTouch checks touchEnabled, not this flag.
        button.setEnabled(isEnabled);
    }

}
