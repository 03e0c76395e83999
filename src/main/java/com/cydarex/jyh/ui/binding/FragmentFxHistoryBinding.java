/*
 * Declares the view binding for the FX order history layout and exposes its no-records prompt and
 * all-history link as fields. The constructor maps the inflated tree into slots by view id, stores
 * the two text views and marks the binding dirty. The layout declares no variables, so a rebind
 * only clears the dirty flag and never writes to a view. The static inflate and bind helpers
 * either inflate the layout or wrap an inflated view, and bind rejects any root whose tag is not
 * this layout's tag.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.R;

/**
 * Binding for the FX order history panel: the no-records prompt and the link to all history.
 * Its refresh layout and list are found by id (RecyclerViewUtils).
 */
public class FragmentFxHistoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvPromptNoRecords;
    public final TextView tvToAllHistory;
    /**
     * Starts at -1 so the binding counts as pending until invalidateAll or a rebind sets it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_prompt_no_records, 1);
        sViewsWithIds.put(R.id.tv_to_all_history, 2);
    }

    public FragmentFxHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tvPromptNoRecords = (TextView) bindings[1];
        this.tvToAllHistory = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because the layout has no variables or observed fields.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No expressions to evaluate; a rebind only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentFxHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFxHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFxHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fx_history, root, attachToRoot, bindingComponent);
    }

    public static FragmentFxHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFxHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_fx_history, null, false), bindingComponent);
    }

    public static FragmentFxHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFxHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is the one the binding library sets on this layout's root; any other view
        // throws.
        if ("layout/fragment_fx_history_0".equals(view.getTag())) {
            return new FragmentFxHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
