/*
 * Callback pair for asynchronous data loads: onSuccess receives non-null data, while onFailure may
 * receive a null exception.
 */
package com.cydarex.jyh.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface DataCallback<T> {
    void onSuccess(@NonNull T data);

    void onFailure(@Nullable Exception e);

    enum DataEndpoint {
        JYH, WEIBO, WECHAT
    }
}
