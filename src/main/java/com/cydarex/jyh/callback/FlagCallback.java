/*
 * Callback that delivers a single boolean outcome to onResult.
 */
package com.cydarex.jyh.callback;

public interface FlagCallback {
    void onResult(boolean flag);
}
