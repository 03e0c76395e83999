/*
 * Tells a tap from a long press on a view. DOWN records the press and posts a delayed check with a
 * copy of the event. The check upgrades the press to a long press only if the same press is still
 * down and has not moved. state is 0 for idle, 1 for pressed, 2 for long-pressing and 3 for moved
 * beyond slop, which hands the gesture back to the parent.
 */
package com.cydarex.wexchart.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.cydarex.commonlib.ResourceUtils;

public class TapDetector {
    private float downX;
    private float downY;
    private long downTime;

    /**
     * Delay in ms after DOWN before a still press becomes a long press.
     */
    private long longPressDelay = 200;
    private final int touchSlopSquared;
    private TapListener listener;
    private int state = 0;

    public TapDetector(Context context) {
        int slop = ResourceUtils.getTouchSlop(context);
        touchSlopSquared = slop * slop;
    }

    public void setListener(TapListener listener) {
        this.listener = listener;
    }

    public boolean handleTouch(MotionEvent event, final View view) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getDownTime();
                downX = x;
                downY = y;
                state = 1;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Copied because the framework reuses the event it passes in; the runnable
                // recycles the copy once it has run.
                final MotionEvent copy = MotionEvent.obtain(event);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        triggerLongPress(copy);
                        copy.recycle();
                    }
                }, longPressDelay);
                return true;

            case MotionEvent.ACTION_MOVE:
                //减少太多调用
                switch (state) {
                    case 1:
                        float distanceX = x - downX;
                        float distanceY = y - downY;
                        // Leaving the slop circle before the delay cancels the long press and lets
                        // the parent intercept again.
                        if (distanceX * distanceX + distanceY * distanceY > touchSlopSquared) {
                            state = 3;
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                        return true;
                    case 2:
                        if (listener != null) {
                            listener.onLongPressMove(event);
                        }
                        return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // Clearing the down time makes a still-pending long-press check ignore this press.
                downTime = -1;
                switch (state) {
                    case 1:
                        view.performClick();
                        state = 0;
                        break;
                    case 2:
                        if (listener != null) {
                            listener.onLongPressEnd();
                        }
                        state = 0;
                        break;
                    default:
                        state = 0;
                        return false;
                }
                return true;
        }
        return false;
    }

    private void triggerLongPress(MotionEvent event) {
        // The down-time check drops checks left over from earlier presses, and only a press still
        // in state 1 becomes a long press.
        if (downTime == event.getDownTime()) {
            switch (state) {
                case 1:
                    state = 2;
                    if (listener != null) {
                        listener.onLongPress(event);
                    }
            }
        }
    }

    public interface TapListener {
        void onLongPress(MotionEvent event);

        void onLongPressMove(MotionEvent event);

        void onLongPressEnd();
    }
}
