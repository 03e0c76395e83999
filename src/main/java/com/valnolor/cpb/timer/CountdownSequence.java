/*
 * Keeps its own clock, which starts at the given now and then moves with elapsedRealtime, so
 * changes to the device's wall clock do not shift it. advance walks the targets in order. For the
 * current target it ticks with the time left and schedules itself again after at most one step.
 * For each target already reached it calls onStep and stops if the callback declines. After the
 * last target, onSequenceEnd decides whether 0 ticks go on. All runs happen on the main looper,
 * and setCallback must come before startCountdown.
 */
package com.valnolor.cpb.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread toward a sequence of target times, one after the other. Time
 * starts at a given "now" (e.g. the server's time) and runs on with the device's clock.
 */
public class CountdownSequence {

    public interface Callback {
        /**
         * Once per step while counting toward a target.
         */
        void onTick(long millisLeft);

        /**
         * A target was reached; skipped is true when it had already passed when counting toward
         * it began.
         *
         * @return true to go on with the next target
         */
        boolean onStep(long index, boolean skipped);

        /**
         * The last target was reached.
         *
         * @return true to keep ticking (with 0 left) until cancel()
         */
        boolean onSequenceEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    /**
     * startNow is the given clock reading at the moment startElapsed was taken.
     */
    private long startNow;
    private long startElapsed;
    private long step;
    private long[] targets;
    private int index;
    /**
     * Whether at least one tick was made toward the current target; this tells a target reached
     * while counting from one already past at the start.
     */
    private boolean counting;
    /**
     * Set once onSequenceEnd agrees, so it is asked only once per sequence.
     */
    private boolean ended;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
        }
    };

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * @param now     the current time, in the same clock as targets
     * @param step    millis between ticks
     * @param targets times to count toward, in order
     */
    public void startCountdown(long now, long step, long[] targets) {
        // Cancelling first keeps a run still pending from an earlier sequence from firing into the
        // new state.
        cancel();
        this.startNow = now;
        this.startElapsed = SystemClock.elapsedRealtime();
        this.step = step;
        this.targets = targets;
        this.index = 0;
        this.counting = false;
        this.ended = false;
        advance();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    private long currentTime() {
        // Example: started with now 1000 at elapsed 50000, an elapsed reading of 50300 gives 1300.
        return startNow + SystemClock.elapsedRealtime() - startElapsed;
    }

    private void advance() {
        while (index < targets.length) {
            long millisLeft = targets[index] - currentTime();
            if (millisLeft > 0) {
                counting = true;
                callback.onTick(millisLeft);
                // Waits the shorter of one step and the time left: with a step of 1000 and 250
                // left, the next run comes after 250 ms, so the target is reported on time.
                handler.postDelayed(tick, Math.min(step, millisLeft));
                return;
            }
            // Example: targets [500, 2000] with now 1000 gives onStep(0, true) at once, then ticks
            // toward 2000, then onStep(1, false).
            boolean skipped = !counting;
            counting = false;
            // The index moves on before the callback is asked. On a refusal nothing is scheduled,
            // so the countdown stays stopped until startCountdown is called again.
            if (!callback.onStep(index++, skipped)) {
                return;
            }
        }
        // Also reached at once when targets is empty. Once ended, later runs skip onSequenceEnd
        // and keep ticking 0 every step until cancel.
        if (ended || callback.onSequenceEnd()) {
            ended = true;
            callback.onTick(0);
            handler.postDelayed(tick, step);
        }
    }
}
