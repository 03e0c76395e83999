/*
 * Wraps the activity_game_join_success layout and exposes its two buttons as typed fields. The
 * root and app bar are also mapped, but are kept private. The constructor fills every field from a
 * single mapBindings pass, after the static bind or inflate factories have checked the view's root
 * tag. No variables or observable fields exist, so the dirty flag only marks whether an empty
 * rebind is still pending.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cydarex.jyh.R;

public class ActivityGameJoinSuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two buttons are found by id, in slots 2 and 3. Slot 1 is left for the app bar,
        // which is found another way.
        sViewsWithIds.put(R.id.simulation_trade_btn, 2);
        sViewsWithIds.put(R.id.challenge_btn, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button challengeBtn;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.Button simulationTradeBtn;

    public ActivityGameJoinSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the app bar at 1, and the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.challengeBtn = (android.widget.Button) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings fills it from the app bar's layout
        // tag. The tag is then cleared, the same way the root's tag is.
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.simulationTradeBtn = (android.widget.Button) bindings[2];
        setRootTag(root);
        // Requests the first rebind once every field is assigned, so executeBindings never sees a
        // partly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with one bit. Either value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags under the lock; that clears the pending state and
            // nothing else happens.
            mDirtyFlags = 0;
        }
    }

    public static ActivityGameJoinSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameJoinSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_game_join_success through DataBindingUtil, attaching to root only when
        // attachToRoot is true.
        return (ActivityGameJoinSuccessBinding)DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.activity_game_join_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityGameJoinSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameJoinSuccessBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.activity_game_join_success, null, false), bindingComponent);
    }
    public static ActivityGameJoinSuccessBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameJoinSuccessBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or with a null tag, throws here, so the button casts in
        // the constructor only run on a matching tree.
        if (!"layout/activity_game_join_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameJoinSuccessBinding(bindingComponent, view);
    }
}
