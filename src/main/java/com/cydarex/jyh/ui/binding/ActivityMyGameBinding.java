/*
 * Binds the activity_my_games layout, a root LinearLayout with a WebView and a sign-up button, to
 * typed fields. Callers get an instance from inflate or bind. Both paths check the root tag before
 * the constructor maps the views in one pass and requests a first rebind. The layout has no
 * variables, so that rebind and every later one only clear the dirty flag.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cydarex.jyh.R;

public class ActivityMyGameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The WebView takes slot 1 and the button takes slot 2. Slot 0 is always the root.
        sViewsWithIds.put(R.id.web_view_not_participated, 1);
        sViewsWithIds.put(R.id.btn_sign_up, 2);
    }
    /**
     * Starts with all bits set and is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btnSignUp;
    private final android.widget.LinearLayout rootLayout;
    public final android.webkit.WebView webViewNotParticipated;

    public ActivityMyGameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers slots 0 to 2; a slot above 2 in sViewsWithIds would need a larger
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnSignUp = (android.widget.Button) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, which leaves the root marked only by setRootTag
        // below.
        this.rootLayout.setTag(null);
        this.webViewNotParticipated = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        // Keeps the binding lookup on the root working before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means an executeBindings pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The false result tells the caller that no variable with this id exists in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to zero is all the pass does; no view changes as a result.
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyGameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyGameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil builds this class for activity_my_games.
        return (ActivityMyGameBinding)DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.activity_my_games, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyGameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyGameBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.activity_my_games, null, false), bindingComponent);
    }
    public static ActivityMyGameBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyGameBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws when the tag is null or comes from another layout, before any WebView or Button
        // cast is attempted.
        if (!"layout/activity_my_games_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyGameBinding(bindingComponent, view);
    }
}
