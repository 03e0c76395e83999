/*
 * Hands out integers in a repeating cycle and can be shared across threads. next reads the current
 * value and asks the subclass's advance for its successor. It retries until an atomic
 * compare-and-set stores that successor. range builds a counter that steps from min up to max and
 * then wraps back to min.
 */
package com.cydarex.commonlib;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CyclicCounter {
    private final AtomicInteger counter;

    public CyclicCounter(int initialValue) {
        counter = new AtomicInteger(initialValue);
    }

    /**
     * Returns the value held before the advance, so range(1, 3) yields 1, 2, 3, 1, and so on. The
     * loop repeats whenever another thread changed the counter in between.
     */
    public int next() {
        int next = -1;
        int previous = -1;
        do {
            previous = counter.get();
            next = advance(previous);
        } while (!counter.compareAndSet(previous, next));
        return previous;
    }

    protected abstract int advance(int previous);

    public static CyclicCounter range(int min, int max) {
        return new RangeCounter(min, max);
    }

    private static class RangeCounter extends CyclicCounter {
        private final int min;
        private final int max;

        public RangeCounter(int min, int max) {
            super(min);
            if (max <= min) {
                throw new IllegalArgumentException("max <= min in constructor of " + getClass());
            }
            this.min = min;
            this.max = max;
        }

        @Override
        protected int advance(int previous) {
            int next = previous + 1;
            if (next > max) {
                next = min;
            }
            return next;
        }

    }
}
