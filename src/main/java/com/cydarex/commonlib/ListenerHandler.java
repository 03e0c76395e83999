package com.cydarex.commonlib;

import android.os.Message;
import android.support.annotation.NonNull;

/**
 * Handler that notify its listener regarding messages it receives. It holds weak reference of its listener.
 */

public class ListenerHandler<T extends ListenerHandler.Listener> extends WeakHandler<T> {

    /**
     * Uses the constructor without a looper, so it must be built on a thread that has one.
     */
    public ListenerHandler(T listener) {
        super(listener);
    }

    @Override
    protected void onMessage(Message msg, @NonNull T listener) {
        // Runs only while the listener is still reachable; otherwise the message is dropped.
        listener.onMessage(msg);
    }

    /**
     * Target delegate of {@link ListenerHandler}.
     */
    public interface Listener {
        void onMessage(Message msg);
    }
}
