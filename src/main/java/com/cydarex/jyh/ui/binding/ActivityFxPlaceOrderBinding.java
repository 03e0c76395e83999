/*
 * Gives typed access to the tab strip, pager, network notice bar and guide image of the
 * activity_fx_place_order layout, collected by one mapBindings pass in the constructor. The
 * factories inflate a view or adopt an existing one and reject it unless its root tag matches,
 * then construct the binding. No variables exist, so the flag methods only record and clear a
 * pending pass.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cydarex.jyh.R;

public class ActivityFxPlaceOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 5 come from ids. Slot 1 has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.fl_network_notice_bar, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.iv_guide, 5);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with a single bit.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout flNetworkNoticeBar;
    public final android.widget.ImageView ivGuide;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.design.widget.AppBarLayout appBarLayout;
    public final com.valnolor.cpb.customview.CustomViewPager pager;
    public final android.support.design.widget.TabLayout tabs;

    public ActivityFxPlaceOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the app bar at 1, and the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flNetworkNoticeBar = (android.widget.LinearLayout) bindings[3];
        this.ivGuide = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // With no id entry for slot 1, mapBindings locates the app bar by its layout tag instead
        // of by id. That tag is cleared here, as the root's tag is cleared above.
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.pager = (com.valnolor.cpb.customview.CustomViewPager) bindings[4];
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        // Registers the binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so a single bit is enough to make
                // hasPendingBindings return true.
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
        // Returns false for any id, because the layout declares no variables to receive a value.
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
            // Clears the pending state. No view is updated, so calling this pass repeatedly has no
            // visible effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFxPlaceOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFxPlaceOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFxPlaceOrderBinding)DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.activity_fx_place_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityFxPlaceOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFxPlaceOrderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then reuses bind so the tag check still applies.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.activity_fx_place_order, null, false), bindingComponent);
    }
    public static ActivityFxPlaceOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFxPlaceOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag is null, makes this throw before the
        // constructor casts any slot.
        if (!"layout/activity_fx_place_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFxPlaceOrderBinding(bindingComponent, view);
    }
}
