/*
 * Defines a counter that reports the value one past its current value, bounded by a max, together
 * with CounterImpl, which keeps initial, current, max and limit in plain fields set through the
 * setters.
 */
package com.cydarex.jyh.helper;

public interface Counter {

    void setMax(int max);

    void setLimit(int limit);

    void setCurrent(int current);

    /**
     * Computes a result without advancing the counter; see CounterImpl for the exact values
     * returned.
     */
    int next();

    int getInitial();

    void reset();

    class CounterImpl implements Counter {

        private int initial;
        private int current;
        /**
         * Both bounds start at Integer.MAX_VALUE, and reset puts them back there.
         */
        private int max = Integer.MAX_VALUE;
        private int limit = Integer.MAX_VALUE;

        public CounterImpl(int initial) {
            this.initial = initial;
            this.current = initial;
        }

        @Override
        public void setMax(int max) {
            this.max = max;
        }

        @Override
        public void setLimit(int limit) {
            this.limit = limit;
        }

        @Override
        public void setCurrent(int current) {
            this.current = current;
        }

        // Returns the value after current, -100 once max is reached, or MIN_VALUE for an invalid current value
        @Override
        public int next() {
            // Leaves current unchanged, so repeated calls give the same answer until setCurrent is
            // called; with max 5, current 4 gives 5 and current 5 gives -100.
            return current != Integer.MIN_VALUE ? (current < max ? current + 1 : -100) : Integer.MIN_VALUE;
        }

        @Override
        public int getInitial() {
            return initial;
        }

        @Override
        public void reset() {
            // Only the bounds are restored; current and initial keep their values.
            max = Integer.MAX_VALUE;
            limit = Integer.MAX_VALUE;
        }

    }
}
