package com.cydarex.commonlib;

/**
 * Simple filter interface. Two procedures to faciliate filter chaining
 */
public interface Filter2<T> {

    /**
     * Check if the filter accepts the input element
     *
     * @return true if the input should be accepted after filtering
     */
    boolean accept(T elem);

    /**
     * Check if the filter rejects the input element
     *
     * @return true if the input should be discarded after filtering
     */
    boolean reject(T elem);
}
