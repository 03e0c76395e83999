/*
 * Gesture maths for chart views: two-finger span, distance and midpoint from pointers 0 and 1,
 * fling speed limits scaled from dp to pixels, and a check that clears a VelocityTracker when a
 * lifted pointer moved against the others. The two-pointer methods need an event with at least two
 * pointers.
 */
package com.raltarel.quote.util;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 图表手势：双指距离与中点、惯性滑动速度
 */
public class ChartUtils {

    /**
     * Horizontal distance between the first two pointers.
     */
    public static float getPointerSpan(MotionEvent event) {
        return Math.abs(event.getX(0) - event.getX(1));
    }

    /**
     * Straight distance between the first two pointers.
     */
    public static float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes the average of pointers 0 and 1 into point, reusing the caller's object instead of
     * making a new one.
     */
    public static void midPoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * When a pointer goes up while another one moves the other way, the speeds would cancel
     * out into a false fling: the tracker is then cleared.
     */
    public static void cleanUpVelocityTracker(MotionEvent event, VelocityTracker tracker) {
        if (tracker == null) {
            return;
        }
        // Velocities come out in pixels per second, capped by the screen's maximum fling speed.
        tracker.computeCurrentVelocity(1000, getMaxFlingVelocity());
        // getActionIndex names the pointer going up, so the check fits ACTION_POINTER_UP events.
        int upIndex = event.getActionIndex();
        int upId = event.getPointerId(upIndex);
        float upX = tracker.getXVelocity(upId);
        float upY = tracker.getYVelocity(upId);
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == upIndex) {
                continue;
            }
            int id = event.getPointerId(i);
            // A negative dot product means the two velocities point more than 90 degrees apart,
            // e.g. (300, 0) against (-200, 50) gives -60000.
            if (upX * tracker.getXVelocity(id) + upY * tracker.getYVelocity(id) < 0) {
                tracker.clear();
                break;
            }
        }
    }

    /**
     * Pixels per second on this screen.
     */
    public static int getMaxFlingVelocity() {
        return (int) (ViewConfiguration.getMaximumFlingVelocity() * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getMinFlingVelocity() {
        return (int) (ViewConfiguration.getMinimumFlingVelocity() * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
