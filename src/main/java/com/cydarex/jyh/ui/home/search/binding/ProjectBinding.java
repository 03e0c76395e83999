/*
 * Binds one plan row of the search results: a LinearLayout with three TextViews that show a
 * ProjectInfo's plan name, plan status and plan time. setInfo and the property-change callbacks
 * only set bits in mDirtyFlags and schedule a rebind. The later executeBindings call copies and
 * clears the bits, then reads and sets just the fields those bits cover. Bit 0x1 means info was
 * replaced, 0x2 means planName, 0x4 means planStatus, 0x8 means planTime, and 0x10 forces every
 * view. Views come from inflate or bind, and bind requires the item_search_project_name root tag.
 */
package com.cydarex.jyh.ui.home.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.home.search.ProjectAdapter;

public class ProjectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private ProjectAdapter.ProjectInfo mInfo;
    /**
     * At -1 every bit is set, so a binding that has not yet run reports pending work.
     */
    private long mDirtyFlags = -1;

    public ProjectBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the info object at local id 0.
        super(bindingComponent, root, 1);
        // Finds the four views by their binding tags; slot 0 must be the LinearLayout and slots 1
        // to 3 the TextViews, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full pass so all three TextViews are set, to null text if info has not
        // been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x10, which every mask below includes.
            mDirtyFlags = 0x10L;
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

    /**
     * Accepts only BR.info and returns false for any other id. A value of the wrong type for
     * BR.info fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // binding id of the "info" variable
            case BR.info:
                setInfo((ProjectAdapter.ProjectInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(ProjectAdapter.ProjectInfo Info) {
        // Moves the local id 0 listener onto the new info object before it is stored, so its later
        // property changes reach onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // 0x1 is in every mask in executeBindings, so a new object rewrites all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // The rebind runs later, so several setInfo calls or property changes before it are merged
        // into one executeBindings pass.
        super.requestRebind();
    }

    public ProjectAdapter.ProjectInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfo((ProjectAdapter.ProjectInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed property id to its dirty bit and returns true for the ids this row uses.
     * Returning false for other ids means the change is ignored.
     */
    private boolean onChangeInfo(ProjectAdapter.ProjectInfo Info, int fieldId) {
        // BR._all reports that every property changed, so it reuses the replace bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.planName) {
            // planName
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.planStatus) {
            // planStatus
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.planTime) {
            // planTime
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so bits set during the
            // view updates are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoPlanTime = null;
        CharSequence infoPlanName = null;
        String infoPlanStatus = null;
        ProjectAdapter.ProjectInfo info = mInfo;

        // Inner masks: 0x19 covers planTime (0x8), 0x13 covers planName (0x2) and 0x15 covers
        // planStatus (0x4). Each one also includes 0x10 and 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x19L) != 0)) {

                // With a null info, the getter is skipped and the view below is set from null.
                if (info != null) {
                    // read info.planTime
                    infoPlanTime = info.getPlanTime();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                if (info != null) {
                    // read info.planName
                    infoPlanName = info.getPlanName();
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                if (info != null) {
                    // read info.planStatus
                    infoPlanStatus = info.getPlanStatus();
                }
            }
        }
        // Example: a planTime change sets only 0x8. Then 0x8 & 0x19 = 0x8, while 0x8 & 0x13 and
        // 0x8 & 0x15 are both 0, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, infoPlanName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, infoPlanStatus);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, infoPlanTime);
        }
    }

    public static ProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the item_search_project_name layout, and DataBindingUtil returns the binding it
        // creates for that layout's root.
        return (ProjectBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_project_name, root, attachToRoot, bindingComponent);
    }

    public static ProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProjectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind.
        return bind(inflater.inflate(R.layout.item_search_project_name, null, false), bindingComponent);
    }

    public static ProjectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProjectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag that is missing or belongs to a different layout throws a RuntimeException
        // instead of binding the wrong views.
        if (!"layout/item_search_project_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectBinding(bindingComponent, view);
    }
}
