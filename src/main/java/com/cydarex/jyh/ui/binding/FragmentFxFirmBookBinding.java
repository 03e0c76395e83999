/*
 * Data-binding class for the incubator_book_fragment layout. It exposes the guide image, the
 * CRecyclerView and the edit-list text, accepts no variables and binds no expressions. The
 * constructor maps four views by index, clears the root's tag, records itself as the root's
 * binding and asks for one rebind, and executeBindings only clears the dirty flag. The inflate
 * overloads differ in how the tree is built: with a parent they go through
 * DataBindingUtil.inflate, and without one they inflate with no parent and then pass the view to
 * bind, which checks the layout tag.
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

import com.valnolor.cpb.customview.CRecyclerView;

import com.cydarex.jyh.R;

/**
 * Binding for the FX firm quote book: the guide banner, the quote list and the edit link.
 */
public class FragmentFxFirmBookBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Created in its initializer, which runs before the static block below that fills it, because
     * static initializers run in text order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivGuide;
    public final CRecyclerView recyclerView;
    public final TextView tvEditList;
    /**
     * Starts with all bits set until invalidateAll sets the single bit 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_guide, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_edit_list, 3);
    }

    public FragmentFxFirmBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root LinearLayout at 0 and the three views that have ids at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivGuide = (ImageView) bindings[1];
        this.recyclerView = (CRecyclerView) bindings[2];
        this.tvEditList = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because nothing else is ever bound.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is all the rebind does; no view changes.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentFxFirmBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFxFirmBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return (FragmentFxFirmBookBinding) DataBindingUtil.inflate(inflater, R.layout.incubator_book_fragment, root, attachToRoot, bindingComponent);
    }

    public static FragmentFxFirmBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFxFirmBookBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent drops the layout_ attributes of the XML root; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.incubator_book_fragment, null, false), bindingComponent);
    }

    public static FragmentFxFirmBookBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFxFirmBookBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag written for this layout identifies a matching view; any other view makes bind
        // throw a RuntimeException.
        if ("layout/incubator_book_fragment_0".equals(view.getTag())) {
            return new FragmentFxFirmBookBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
