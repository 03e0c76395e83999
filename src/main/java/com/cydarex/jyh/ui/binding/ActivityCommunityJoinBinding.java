/*
 * Holds typed references to the community-join screen's views: two buttons, an image view, the
 * root layout and the app bar. There are no variables or observables to bind. The constructor
 * finds the views through mapBindings, using sViewsWithIds for the three found by resource id and
 * tags for the root and app bar. executeBindings only clears the dirty flags, so a pass updates no
 * views. Instances come from the inflate and bind factories, which check the root tag first.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ActivityCommunityJoinBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three resource ids to indexes 2 to 4 in the bindings array; these views are found by
     * id, so unlike indexes 0 and 1 their tags are never cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.cydarex.jyh.R.id.btn_to_qq, 2);
        sViewsWithIds.put(com.cydarex.jyh.R.id.iv_wechat_2d_code, 3);
        sViewsWithIds.put(com.cydarex.jyh.R.id.btn_to_wechat, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    public final Button btnToQq;
    public final Button btnToWechat;
    public final ImageView ivWechat2dCode;
    private final LinearLayout mboundView0;
    private final AppBarLayout mboundView1;

    public ActivityCommunityJoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved, matching onFieldChange, which returns false for
        // every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnToQq = (Button) bindings[2];
        this.btnToWechat = (Button) bindings[4];
        this.ivWechat2dCode = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value only marks a pending pass for hasPendingBindings; no bit selects
            // any work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
                // The layout declares no variables, so every id is rejected.
                return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and after it hasPendingBindings reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCommunityJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunityJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCommunityJoinBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.activity_community_join, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommunityJoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunityJoinBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which performs the tag check.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.activity_community_join, null, false), bindingComponent);
    }
    public static ActivityCommunityJoinBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunityJoinBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag throws rather than being cast into a binding.
        if (!"layout/activity_community_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityJoinBinding(bindingComponent, view);
    }
}
