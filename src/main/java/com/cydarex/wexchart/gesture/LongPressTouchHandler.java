/*
 * Detects a press held still for a set time. DOWN schedules a message carrying a copy of the
 * event, and a move beyond touch slop, an UP or a CANCEL removes it. When the message is
 * delivered, the listener gets the copied down event; an UP without such movement reports a
 * release instead.
 */
package com.cydarex.wexchart.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.WeakHandler;

/**
 * 长按监听
 */
public class LongPressTouchHandler {

    /**
     * Read once per process; the long-press delay is added on top of this tap timeout.
     */
    private static final int tapTimeout = ViewConfiguration.getTapTimeout();
    private final int MESSAGE_LONG_PRESS = 16;
    private final int touchSlopSquared;
    private final Handler handler;
    private long lastDownTime = 0;
    /**
     * Starts true so that an UP with no preceding DOWN does not report a release.
     */
    boolean hasMoved = true;
    float downX;
    float downY;

    private long longPressTimeout;
    private final LongPressListener listener;

    public LongPressTouchHandler(Context context, LongPressListener listener, Handler looperHandler, long longPressTimeoutMills) {
        this.listener = listener;
        longPressTimeout = longPressTimeoutMills;
        touchSlopSquared = ResourceUtils.getTouchSlopSquare(context);
        if (looperHandler == null) {
            handler = new LongPressMessageHandler(this);
        } else {
            handler = new LongPressMessageHandler(looperHandler, this);
        }
    }

    public long getLongPressTimeout() {
        return longPressTimeout;
    }

    public void setLongPressTimeout(long longPressTimeout) {
        this.longPressTimeout = longPressTimeout;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        int e = event.getAction();
        switch (e) {
            case MotionEvent.ACTION_DOWN:
                hasMoved = false;
                downX = event.getX();
                downY = event.getY();
                Message msg = handler.obtainMessage();
                // Copied because the framework reuses the event it passes in.
                msg.obj = MotionEvent.obtain(event);
                msg.what = MESSAGE_LONG_PRESS;
                // The down time and sendMessageAtTime both use the uptime clock, so a down at 5000
                // ms with a 300 ms timeout fires at 5000 + tapTimeout + 300.
                handler.sendMessageAtTime(msg, event.getDownTime() + tapTimeout + longPressTimeout);
                break;
            case MotionEvent.ACTION_MOVE:
                float xx = event.getX() - downX;
                float yy = event.getY() - downY;
                if ((xx * xx + yy * yy) > touchSlopSquared) {
                    cancelPending(event);
                    hasMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release counts only if the finger never left the slop circle.
                if (!hasMoved) {
                    listener.onPressRelease();
                }
                cancelPending(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelPending(event);
                break;
        }
        return true;
    }

    /**
     * Recording the cancelled gesture's down time lets the handler ignore a long-press message
     * from that gesture.
     */
    private void cancelPending(MotionEvent event) {
        handler.removeMessages(MESSAGE_LONG_PRESS);
        lastDownTime = event.getDownTime();
    }

    public interface LongPressListener {
        void onLongPressTimeout(MotionEvent downEvent);

        void onPressRelease();
    }

    private static class LongPressMessageHandler extends WeakHandler<LongPressTouchHandler> {
        public LongPressMessageHandler(Handler looperHandler, LongPressTouchHandler partner) {
            super(looperHandler.getLooper(), partner);
        }

        public LongPressMessageHandler(LongPressTouchHandler partner) {
            super(partner);
        }

        @Override
        protected void onMessage(Message msg, @NonNull LongPressTouchHandler partner) {
            switch (msg.what) {
                // Must equal MESSAGE_LONG_PRESS.
                case 16://MESSAGE_LONG_PRESS
                    final MotionEvent event = (MotionEvent) msg.obj;
                    // Fires only if no cancel has been recorded for this gesture or a later one.
                    if (partner.listener != null && partner.lastDownTime < event.getDownTime()) {
                        partner.listener.onLongPressTimeout(event);
                    }
                    break;
            }
        }
    }

}
