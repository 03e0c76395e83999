/*
 * Generic callback that hands one result of type T to onResult.
 */
package com.cydarex.jyh.callback;

public interface ResultCallback<T> {
    void onResult(T result);
}
