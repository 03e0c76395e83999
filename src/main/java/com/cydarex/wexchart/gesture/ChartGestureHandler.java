/*
 * Turns touch input over a chart area into a visible window [rangeStart, rangeEnd] inside 0..1 of
 * the full data, plus an indicator position in the same units, and reports both through
 * GestureCallback. handleInterceptTouch decides whether a parent container may take the touch
 * stream. handleTouchEvent drives a small state machine and feeds the long-press, scale and
 * gesture detectors, whose callbacks come back into this object. A press starts in TOUCH_TIMEOUT
 * and becomes SCROLL on movement, INDICATOR_DRAG on a long press or when nothing is zoomed, and
 * FLING on release with velocity. Fling frames run on the handler's looper and read and write the
 * same range fields.
 */
package com.cydarex.wexchart.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.cydarex.commonlib.ResourceUtils;

/**
 * 使用 ChartGestureHandler，可以实现手势 缩放、拖拽、滑行、单击、长按 等效果
 * 这里返回给外部的是 浮点类型的显示范围（0 到 1 之间）
 */
public class ChartGestureHandler implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener,
        LongPressTouchHandler.LongPressListener {
    /**
     * Chart area in view coordinates. Its width converts pixel distances into range fractions, so
     * it needs a non-zero width before touches arrive.
     */
    private final RectF viewBounds = new RectF();

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private LongPressTouchHandler longPressDetector;

    private final Handler handler;
    private final GestureCallback callback;
    /**
     * Zero means no fling frame has been timed yet, so scheduleFling uses a fixed 16 ms step.
     */
    long lastFrameTime = 0;
    private float rangeStart = 0f;// 距离 原点坐标的距离
    private float rangeEnd = 1f;
    private boolean scaleEnabled;
    private boolean scrollEnabled;
    private boolean flingEnabled;
    private boolean panEnabled;
    /**
     * Smallest visible fraction a pinch may reach; 0.2 allows at most five times zoom.
     */
    private float minScaleRatio = 0.2f;

    private static final int IDLE = 1;
    private static final int INDICATOR_DRAG = 2;
    private static final int SCROLL = 3;// 拖拽
    private static final int FLING = 4;// 自由滑行
    private static final int TOUCH_TIMEOUT = 10;// 长按

    private int state = IDLE;
    /**
     * Indicator position as a fraction of the full data, not of the visible window.
     */
    private float position;

    /**
     * Set once the first move beyond touch slop has decided the gesture's direction; cleared on up
     * or cancel.
     */
    private boolean gestureLocked = false;
    private boolean horizontalGesture = false;
    private float downX, downY;
    private final int touchSlopSquared;

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param callback    回调
     * @param mainHandler 提供 Looper 的 Handler
     */
    public ChartGestureHandler(Context context, @NonNull GestureCallback callback, Handler mainHandler) {
        // A separate Handler on the caller's looper, so detector timeouts and fling frames run on
        // that thread.
        this.handler = new Handler(mainHandler.getLooper());
        this.callback = callback;
        if (Build.VERSION.SDK_INT >= 19) {
            this.scaleDetector = new ScaleGestureDetector(context, this, handler);
        } else {
            this.scaleDetector = new ScaleGestureDetector(context, this);
        }
        this.gestureDetector = new GestureDetector(context, this, handler);
        // A long press fires 300 ms after the platform tap timeout, unless the finger first moves
        // beyond slop.
        this.longPressDetector = new LongPressTouchHandler(context, this, handler, 300);

        int touchSlop = ResourceUtils.getTouchSlop(context);
        touchSlopSquared = touchSlop * touchSlop;
    }

    public ChartGestureHandler(Context context, @NonNull GestureCallback callback) {
        // new Handler() binds the current thread's looper, so this constructor must run on a
        // looper thread such as the UI thread.
        this(context, callback, new Handler());
    }

    public void setViewBounds(float left, float top, float right, float bottom) {
        viewBounds.set(left, top, right, bottom);
    }

    public void setMinScaleRatio(float minScaleRatio) {
        this.minScaleRatio = minScaleRatio;
    }

    /**
     * Called from the view's intercept path. DOWN blocks the parent from intercepting. The first
     * move beyond slop locks the direction: a horizontal move (for example dx 30, dy 10) keeps the
     * parent blocked on every later move, while a vertical one hands the stream back so an
     * enclosing scroller can take it.
     */
    public void handleInterceptTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                if (!gestureLocked) {
                    float deltaX = event.getX() - downX;
                    float deltaY = event.getY() - downY;
                    if (horizontalGesture) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        float distanceSquared = deltaX * deltaX + deltaY * deltaY;
                        // 确实移动了
                        if (distanceSquared > touchSlopSquared) {
                            // 并且 水平移动了，则防止外部 滚动控件截取到了 动作
                            gestureLocked = true;
                            horizontalGesture = Math.abs(deltaY) < Math.abs(deltaX);
                            v.getParent().requestDisallowInterceptTouchEvent(horizontalGesture);
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                gestureLocked = false;
                horizontalGesture = false;
            }
        }
    }

    public boolean handleTouchEvent(MotionEvent event) {
        boolean consume = false;
        // Shifts into bounds-local coordinates for the state logic. The offset is undone below,
        // before the bounds test and the detectors, which expect view coordinates.
        event.offsetLocation(-viewBounds.left, -viewBounds.top);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops a running fling, because the pending frame sees that the state
                // is no longer FLING and does nothing.
                if (state == FLING || state == IDLE) {
                    setState(TOUCH_TIMEOUT);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // With the whole range visible there is nothing to scroll, so a one-finger move
                // drags the indicator at once.
                if (event.getPointerCount() == 1 && rangeEnd - rangeStart == 1) {
                    setState(INDICATOR_DRAG);
                }
                if (state == INDICATOR_DRAG) {
                    updatePosition(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // This runs before the detectors see the UP, so GestureDetector can still call
                // onFling afterwards and move the state from IDLE to FLING.
                endGesture();
                break;
        }
        boolean touchInBounds = true;
        event.offsetLocation(viewBounds.left, viewBounds.top);
        // If any pointer lies outside viewBounds, no detector sees this event and it is not
        // consumed.
        for (int i = 0; i < event.getPointerCount(); i++) {
            int x = (int) event.getX(i);
            int y = (int) event.getY(i);
            if (!viewBounds.contains(x, y)) {
                touchInBounds = false;
                break;
            }
        }
        if (touchInBounds) {
            longPressDetector.handleTouchEvent(event);
            // The scale detector's result is stored first so it receives every event. The gesture
            // detector is the left operand of || and also always runs.
            boolean canScale = this.scaleDetector.onTouchEvent(event);
            if (this.gestureDetector.onTouchEvent(event) || canScale) {
                consume = true;
            }
        }
        return consume;
    }

    // ----------------------------------------------------------------
    private void updatePosition(MotionEvent event) {
        // Divides the event's x by the bounds width, clamps the result to 0..1, then maps it into
        // the visible window. With window 0.2..0.6 and x at half width, the position is 0.5 * 0.4
        // + 0.2 = 0.4. Nothing happens unless pan is enabled.
        if (isPanEnabled()) {
            position = event.getX() / viewBounds.width();
            if (position > 1f) {
                position = 1f;
            }
            if (position < 0f) {
                position = 0f;
            }
            position = position * (rangeEnd - rangeStart) + rangeStart;
            callback.onPositionChanged(position);
        }
    }

    private void endGesture() {
        setState(IDLE);
        // After a gesture the indicator returns to the right end of the full data.
        position = 1f;
        callback.onGestureEnd();
    }

    public boolean isPanEnabled() {
        return panEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public boolean isFlingEnabled() {
        return flingEnabled;
    }

    public void setFlingEnabled(boolean flingEnabled) {
        this.flingEnabled = flingEnabled;
    }

    public void setScaleEnabled(boolean enableTouchScale) {
        this.scaleEnabled = enableTouchScale;
    }

    public void setScrollEnabled(boolean enableTouchScroll) {
        this.scrollEnabled = enableTouchScroll;
    }

    /**
     * Accepts only 0 <= start <= end <= 1, and equal ends are accepted. Otherwise nothing changes,
     * no callback runs and false is returned.
     */
    public boolean setRange(float rangeStart, float rangeEnd) {
        boolean ok = true;
        if (!(rangeStart <= rangeEnd && rangeStart >= 0f && rangeEnd <= 1f)) {
            ok = false;
        } else {
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
            callback.onRangeChanged(this.rangeStart, this.rangeEnd);
        }
        return ok;
    }

    // 按下超时
    @Override
    public void onLongPressTimeout(MotionEvent event) {
        beginDrag(event);
    }

    @Override
    public void onPressRelease() {
    }

    private void beginDrag(MotionEvent event) {
        // Only a press still waiting in TOUCH_TIMEOUT turns into an indicator drag; one that has
        // already scrolled or flung is left alone.
        if (getState() == TOUCH_TIMEOUT) {
            setState(INDICATOR_DRAG);
            updatePosition(event);
        }
    }

    public int getState() {
        return state;
    }

    private void setState(int state) {
        this.state = state;
    }

    // ======================================= GestureDetector ==================================
    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on DOWN lets handleTouchEvent report the DOWN as consumed, and a View
        // must consume DOWN to receive the rest of the gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return callback.onSingleTap();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean consume = false;
        // Single finger only, so a pinch's movement is left to the scale detector; an indicator
        // drag is never turned into a scroll.
        if (scrollEnabled && e2.getPointerCount() <= 1) {
            if (getState() == TOUCH_TIMEOUT) { // 手指有移动，则取消长按状态
                setState(SCROLL);
            }
            if (getState() == SCROLL) {
                consume = scrollBy(distanceX);
            }
        }
        return consume;
    }

    private boolean scrollBy(float distanceX) {
        boolean patch = false;
        // GestureDetector's distanceX is previous x minus current x, so a finger moving left gives
        // a positive delta and moves the window toward the end. With width 1000, window width 0.5
        // and distanceX 100, delta is 0.05.
        float delta = (distanceX) / viewBounds.width() * (rangeEnd - rangeStart);// 距离占全图 的 %
        // At an edge nothing moves and false is returned, which also ends a running fling.
        if (delta < 0 && rangeStart == 0) {// 已经不能再往右边拖拽了，左边到头了
            callback.onScrollLeftEdge();
        } else if (delta > 0 && rangeEnd == 1) {// 已经不能再往左边拖拽了，右边到头了，delta>0，说明现在正在往左拖
            callback.onScrollRightEdge();
        } else {
            rangeEnd += delta;
            rangeStart += delta;
            if (rangeEnd > 1) {
                rangeStart += (1 - rangeEnd);
                rangeEnd = 1;
            }
            if (rangeStart < 0) {
                rangeEnd -= rangeStart;
                rangeStart = 0;
            }
            callback.onRangeChanged(rangeStart, rangeEnd);
            patch = true;
        }
        return patch;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean consume = false;
        if (getState() != INDICATOR_DRAG && isFlingEnabled()) {
            setState(FLING);
            // Negated so the sign matches scrollBy's distanceX. Speed is capped at ten bound
            // widths per second, for example 5000 px/s for a chart 500 px wide.
            float velocity = -velocityX;
            float velocityMax = 10 * viewBounds.width();
            if (Math.abs(velocity) > velocityMax) {
                velocity = Math.signum(velocity) * velocityMax;
            }
            scheduleFling(velocity);
            consume = true;
        }
        return consume;
    }

    private void scheduleFling(final float velocity) {
        final float step;
        // With no timed frame, the step is one 16 ms frame of travel. Each frame then continues at
        // velocity - 3 * step, so at this step 1 - 3 * 0.016 = 0.952 of the speed is kept: 1000
        // px/s moves 16 px and goes on at 952 px/s.
        if (lastFrameTime == 0) {
            step = velocity * 0.016f;
        } else {
            long thisFrameTime = SystemClock.uptimeMillis();
            long timeDelta = (thisFrameTime - lastFrameTime);
            step = timeDelta / 1000f * velocity;
            lastFrameTime = thisFrameTime;
        }
        // The fling ends when speed drops below 1 px/s, when scrollBy hits an edge, or when the
        // state is no longer FLING by the time a frame runs.
        if (Math.abs(velocity) < 1) {
            setState(IDLE);
            lastFrameTime = 0;
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getState() == FLING) {
                        if (scrollBy(step)) {
                            scheduleFling(velocity - 3 * step);
                        } else {
                            setState(IDLE);
                            lastFrameTime = 0;
                        }
                    }
                }
            }, 16);
        }
    }

    // =============================ScaleGestureDetector==============================
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        boolean patch = false;
        if (isScaleEnabled()) {
            // A span ratio above 1 means the fingers spread apart, so newRange shrinks and the
            // chart zooms in around the data point under the focus.
            float range = rangeEnd - rangeStart;
            // From API 11 only the horizontal span counts, so vertical finger movement does not
            // zoom.
            float scale = Build.VERSION.SDK_INT >= 11 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() :
                    detector.getCurrentSpan() / detector.getPreviousSpan();
            float focusPosition = detector.getFocusX() / viewBounds.width() * range + rangeStart;
            float newRange = range / scale;
            // A window close to full view snaps to the whole data. If it is already whole,
            // returning false tells ScaleGestureDetector to keep measuring against the old span.
            if (newRange > 0.95f) {
                if (range == 1) {
                    return false;
                }
                rangeStart = 0;
                rangeEnd = 1;
                callback.onRangeChanged(rangeStart, rangeEnd);
                patch = true;
            } else {
                if (newRange < minScaleRatio) {
                    // Clamps the factor so the new window is exactly minScaleRatio wide.
                    scale = range / minScaleRatio;
                }
                // Scales both ends about the focus. From 0..1 with the focus at mid-width (0.5)
                // and scale 2, the window becomes 0.25..0.75.
                rangeStart = focusPosition - (focusPosition - rangeStart) / scale;
                rangeEnd = focusPosition - (focusPosition - rangeEnd) / scale;
                // Shifts the window back into 0..1 without changing its width.
                if (rangeStart < 0) {
                    rangeEnd -= rangeStart;
                    rangeStart = 0;
                } else if (rangeEnd > 1) {
                    rangeStart = rangeStart + 1 - rangeEnd;
                    rangeEnd = 1;
                }
                callback.onRangeChanged(rangeStart, rangeEnd);
                patch = true;
            }
        }
        return patch;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    public long getLongPressTimeout() {
        return longPressDetector.getLongPressTimeout();
    }

    public void setLongPressTimeout(long timeoutMillis) {
        longPressDetector.setLongPressTimeout(timeoutMillis);
    }

    public interface GestureCallback {

        void onRangeChanged(float start, float end);

        void onPositionChanged(float position);

        void onScrollLeftEdge();

        void onScrollRightEdge();

        boolean onSingleTap();

        void onGestureEnd();
    }

}
