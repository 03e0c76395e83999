/*
 * Adapts a SlipButton change to its binding: each instance keeps the listener and source id given
 * at construction and, on every change, passes that id and the new boolean state to the listener.
 */
package android.databinding.generated.callback;

/**
 * A SlipButton change listener that hands the change to its binding, tagged with the id of the
 * button it was set on.
 */
public final class OnChangedListener implements com.valnolor.cpb.customview.SlipButton.OnChangedListener {
    final Listener mListener;
    final int mSourceId;

    public OnChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChanged(boolean callbackArg_0) {
        mListener._internalCallbackOnChanged(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnChanged(int sourceId, boolean callbackArg_0);
    }
}
