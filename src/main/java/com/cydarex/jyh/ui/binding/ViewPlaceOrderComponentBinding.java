/*
 * Declares the view binding for the order button layout and exposes its direction icon,
 * description text and price text as fields. The constructor maps the inflated tree into four
 * slots by view id and marks the binding dirty. There are no bound variables, so a rebind only
 * clears the dirty flag. The static inflate and bind helpers share one path: inflate either defers
 * to DataBindingUtil or inflates without a parent and calls bind, which accepts a view only if its
 * tag names this layout.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.R;

/**
 * Binding for an order button: direction icon, description and price.
 */
public class ViewPlaceOrderComponentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivDirection;
    public final TextView tvDirectionDescription;
    public final TextView tvPrice;
    /**
     * Begins at -1, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_direction, 1);
        sViewsWithIds.put(R.id.tv_direction_description, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }

    public ViewPlaceOrderComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the icon and the two text views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivDirection = (ImageView) bindings[1];
        this.tvDirectionDescription = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit stands for the whole layout because nothing in it is bound to data.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout defines no variables.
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
            // Nothing to write to the views; only the pending state is reset.
            this.mDirtyFlags = 0;
        }
    }

    public static ViewPlaceOrderComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlaceOrderComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewPlaceOrderComponentBinding) DataBindingUtil.inflate(inflater, R.layout.view_place_order_component, root, attachToRoot, bindingComponent);
    }

    public static ViewPlaceOrderComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlaceOrderComponentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root gets no parent layout params.
        return bind(inflater.inflate(R.layout.view_place_order_component, null, false), bindingComponent);
    }

    public static ViewPlaceOrderComponentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPlaceOrderComponentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view raises a
        // RuntimeException.
        if ("layout/view_place_order_component_0".equals(view.getTag())) {
            return new ViewPlaceOrderComponentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
