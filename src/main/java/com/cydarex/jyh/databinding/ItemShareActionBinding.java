/*
 * Wraps the share-action item layout, a LinearLayout root holding an icon and a title, and exposes
 * those two views as public fields for callers to fill in directly. The static factories either
 * inflate the layout or bind an already inflated view, and every path ends in the constructor,
 * which maps the views by id. With no variables to bind, the rebind cycle only clears the dirty
 * flag.
 */
package com.cydarex.jyh.databinding;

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

public class ItemShareActionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so the
     * icon takes slot 1 and the title slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView customShareIcon;
    public final TextView customShareTitle;
    /**
     * Starts at -1, with every bit set, so a fresh binding reports pending work; invalidateAll
     * then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.custom_share_icon, 1);
        sViewsWithIds.put(R.id.custom_share_title, 2);
    }

    public ItemShareActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers slot 0 for the root plus slots 1 and 2 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.customShareIcon = (ImageView) bindings[1];
        this.customShareTitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag by which the root was found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            this.mDirtyFlags = 0;
        }
    }

    public static ItemShareActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate against the given parent, and attaches only when attachToRoot
     * is true.
     */
    public static ItemShareActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemShareActionBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_action, root, attachToRoot, bindingComponent);
    }

    public static ItemShareActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, then goes through bind for the tag check.
     */
    public static ItemShareActionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_share_action, null, false), bindingComponent);
    }

    public static ItemShareActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is this layout's marker string; any other tag, including null,
     * throws a RuntimeException that names the tag found.
     */
    public static ItemShareActionBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_share_action_0".equals(view.getTag())) {
            return new ItemShareActionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
