/*
 * Base callback whose failure handler does nothing, so subclasses need only implement onSuccess.
 */
package com.cydarex.jyh.model;

import android.support.annotation.Nullable;

public abstract class DataCallbackAdapter<T> implements DataCallback<T> {
    @Override
    public void onFailure(@Nullable Exception e) {

    }
}
