/*
 * Calls TickListener.onTick at a fixed interval. A daemon java.util.Timer fires on its own thread,
 * and each tick posts message 0 to a handler that calls notifyTick. start can be called again at
 * any time because it stops the previous timer first.
 */
package com.valnolor.cpb.transaction.gold.countdown;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.cydarex.commonlib.WeakHandler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 重复定时器事件
 */
@Deprecated
public class RepeatTimer {

    public interface TickListener {
        void onTick();
    }

    private TickListener listener;

    private int intervalMs;
    private boolean running;
    private Timer timer;
    private TimerTask task;
    /**
     * WeakHandler subclass created with the object; ticks reach notifyTick only through it.
     */
    private Handler handler = new TimerHandler(this);

    public RepeatTimer(TickListener l, int intervalMs) {
        listener = l;
        this.intervalMs = intervalMs;
    }

    public void start() {
        stop();
        setRunning(true);
        timer = new Timer(true);
        task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        // The first tick fires immediately. intervalMs must be positive, or Timer throws
        // IllegalArgumentException.
        timer.scheduleAtFixedRate(task, 0, intervalMs);
    }

    /**
     * Both fields are nulled, so stop can run repeatedly or before any start.
     */
    public void stop() {
        setRunning(false);
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public synchronized void notifyTick(Message msg) {
        if (listener != null) {
            listener.onTick();
        }
    }

    private static class TimerHandler extends WeakHandler<RepeatTimer> {
        public TimerHandler(RepeatTimer owner) {
            super(owner);
        }

        @Override
        protected void onMessage(Message msg, @NonNull RepeatTimer owner) {
            owner.notifyTick(msg);
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
