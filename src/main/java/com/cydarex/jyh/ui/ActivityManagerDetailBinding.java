/*
 * Gives typed access to the views of the activity_manager_detail layout: the toolbar, its title, a
 * share icon and three section views. Every static inflate and bind path ends in the constructor,
 * which walks the hierarchy once with mapBindings and casts each array slot into a field. No
 * variables are declared, so the dirty-flag cycle runs once: the constructor marks the binding
 * dirty, requestRebind schedules executeBindings, and that pass clears the flag without changing
 * any view.
 */
package com.cydarex.jyh.ui;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolor.cpb.customview.ManagerDataSection;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.ManagerDetailSection;
import com.cydarex.jyh.ui.view.ProjectListSection;

public class ActivityManagerDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so ids
     * start at 1 and must stay below the count of 7 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivShare;
    public final ManagerDataSection managerDataSection;
    public final ManagerDetailSection managerDetailSection;
    public final ProjectListSection managerProjectsSection;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.manager_detail_section, 4);
        sViewsWithIds.put(R.id.manager_data_section, 5);
        sViewsWithIds.put(R.id.manager_projects_section, 6);
    }

    public ActivityManagerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: the root plus six ids. A view absent from the layout leaves its slot null,
        // and so its field.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivShare = (ImageView) bindings[3];
        this.managerDataSection = (ManagerDataSection) bindings[5];
        this.managerDetailSection = (ManagerDetailSection) bindings[4];
        this.managerProjectsSection = (ProjectListSection) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag once it has been matched; setRootTag then links the root view back
        // to this binding.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[2];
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
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 under the lock is what makes hasPendingBindings report false after
            // the pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityManagerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManagerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityManagerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_manager_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityManagerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManagerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_manager_detail, null, false), bindingComponent);
    }

    public static ActivityManagerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManagerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes. A view from another layout, or one with a
        // null tag, throws with that tag in the message, e.g. "view tag isn't correct on
        // view:null".
        if ("layout/activity_manager_detail_0".equals(view.getTag())) {
            return new ActivityManagerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
