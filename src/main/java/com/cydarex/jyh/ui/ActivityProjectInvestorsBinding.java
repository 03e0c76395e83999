/*
 * Gives typed access to the activity_project_investors layout: the root LinearLayout, a project
 * card and a participation detail section, plus a private app bar. The constructor fills four
 * slots through mapBindings, and invalidateAll then schedules a pass that only resets the dirty
 * flags, because no variables or observable fields are declared. The inflate overloads differ only
 * in whether the layout gets a parent and which DataBindingComponent is used.
 */
package com.cydarex.jyh.ui;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.ParticipationDetailSection;
import com.cydarex.jyh.ui.view.ProjectCard;

public class ActivityProjectInvestorsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 and 3 are looked up by id. Slot 0 is the root, and slot 1, the app bar, has no
     * id entry, so mapBindings is expected to find it by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout activityProjectInvestors;
    private final AppBarLayout appBarLayout;
    public final ProjectCard card;
    private long mDirtyFlags;
    public final ParticipationDetailSection participateDetailSection;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.participate_detail_section, 3);
    }

    public ActivityProjectInvestorsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots (root, app bar, card and detail section), matching the indices cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityProjectInvestors = (LinearLayout) bindings[0];
        this.activityProjectInvestors.setTag(null);
        this.card = (ProjectCard) bindings[2];
        this.appBarLayout = (AppBarLayout) bindings[1];
        // As with the root, the app bar's binding tag is cleared once it has been mapped.
        this.appBarLayout.setTag(null);
        this.participateDetailSection = (ParticipationDetailSection) bindings[3];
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
            // True from construction until the first executeBindings pass clears the flag.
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
        // Never reports a change, since the 0 passed to super means no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityProjectInvestorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectInvestorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and creates this binding; with
        // attachToRoot false the parent only supplies layout params.
        return (ActivityProjectInvestorsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_project_investors, root, attachToRoot, bindingComponent);
    }

    public static ActivityProjectInvestorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectInvestorsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_project_investors, null, false), bindingComponent);
    }

    public static ActivityProjectInvestorsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectInvestorsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The _0 tag marks the root of this layout; anything else, including a null tag, falls
        // through to the RuntimeException.
        if ("layout/activity_project_investors_0".equals(view.getTag())) {
            return new ActivityProjectInvestorsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
