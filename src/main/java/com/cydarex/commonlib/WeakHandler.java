/*
 * Handler that holds its host only through a WeakReference, so queued messages do not keep the
 * host alive. handleMessage is final and passes each message to onMessage together with the live
 * host. Once the host has been collected, messages go to onReferenceGone instead, which does
 * nothing by default.
 */
package com.cydarex.commonlib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Handler that do not hold normal reference to host instance
 */

public abstract class WeakHandler<T> extends Handler {

    private WeakReference<T> reference;

    public WeakHandler(T host) {
        reference = new WeakReference<>(host);
    }

    public WeakHandler(Looper looper, T host) {
        super(looper);
        reference = new WeakReference<>(host);
    }

    @Nullable
    public T getReferent(){
        return reference.get();
    }

    @Override
    public final void handleMessage(Message msg) {
        T referent = getReferent();
        if (referent == null) {
            onReferenceGone(msg);
        }else {
            onMessage(msg, referent);
        }
    }

    protected void onReferenceGone(Message msg) {
    }

    protected abstract void onMessage(Message msg, @NonNull T referent);

}
