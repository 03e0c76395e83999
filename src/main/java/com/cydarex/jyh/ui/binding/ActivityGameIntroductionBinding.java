/*
 * Wraps the activity_game_intro layout, which is a root LinearLayout holding a single WebView, and
 * exposes that WebView as a typed field. Factories inflate or adopt the view, check its root tag,
 * and construct the binding, which maps both views in one pass. With no variables, the dirty flag
 * only tracks whether an empty rebind is pending.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cydarex.jyh.R;

public class ActivityGameIntroductionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The WebView is the only view mapped by id, and it takes slot 1.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.webkit.WebView webView;

    public ActivityGameIntroductionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the WebView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping leaves it free for the binding tag that setRootTag
        // stores next.
        this.rootLayout.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind. requestRebind then schedules executeBindings, which
                // clears the flag again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from the constructor until the first executeBindings pass runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityGameIntroductionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameIntroductionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds the binding for activity_game_intro; the cast
        // depends on that layout producing this class.
        return (ActivityGameIntroductionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_game_intro, root, attachToRoot, bindingComponent);
    }
    public static ActivityGameIntroductionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameIntroductionBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then sends the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_game_intro, null, false), bindingComponent);
    }
    public static ActivityGameIntroductionBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameIntroductionBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for a view from another layout or with a null tag, so a wrong WebView is never
        // wrapped.
        if (!"layout/activity_game_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameIntroductionBinding(bindingComponent, view);
    }
}
