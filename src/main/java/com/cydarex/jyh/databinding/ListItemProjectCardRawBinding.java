/*
 * Wraps a FrameLayout list item whose only content is an included card layout, and forwards a
 * single ProjectCardInfo to that included binding. setInfo or setVariable stores the value,
 * registers it for change observation in slot 0 and marks bit 1 dirty, while invalidateAll marks
 * bit 2 and also invalidates the included binding. executeBindings then hands the value to the
 * included binding and runs that binding's pending work in the same pass, so the child must be fed
 * before executeBindingsOn is called.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.ProjectCardBinding;
import com.cydarex.jyh.vm.card.ProjectCardInfo;

public class ListItemProjectCardRawBinding extends ViewDataBinding {
    /**
     * Describes one include: under the root at slot 0, the layout tagged citem_incu_proj goes into
     * slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds = null;
    private ProjectCardInfo mInfo;
    private long mDirtyFlags = -1;
    /**
     * Binding of the included card, held as a contained binding so that it is rebound along with
     * this one.
     */
    private final ProjectCardBinding mboundView0;
    private final FrameLayout mboundView01;

    static {
        sIncludes.setIncludes(0, new String[]{"citem_incu_proj"}, new int[]{1}, new int[]{R.layout.citem_incu_proj});
    }

    public ListItemProjectCardRawBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) in setInfo uses.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ProjectCardBinding) bindings[1];
        // Registers the child so that it is rebound together with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also invalidates the child, so an invalidateAll forces a full rebind of the card as
        // well.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        switch (variableId) {
            // 5 is the id used for the info variable; notifyPropertyChanged(BR.info) in setInfo uses the
            // same id.
            case BR.info:
                setInfo((ProjectCardInfo) variable);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setInfo(ProjectCardInfo Info) {
        // Moves the observation in slot 0 to the new value, so changes to a previously set object
        // stop marking this binding dirty.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public ProjectCardInfo getInfo() {
        return this.mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfo((ProjectCardInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the id for a change of the whole object, sets bit 1; a change to a single
     * property returns false and leaves the flags untouched.
     */
    private boolean onChangeInfo(ProjectCardInfo Info, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProjectCardInfo info = this.mInfo;
        // Mask 3 covers bit 1 from setInfo or a field change and bit 2 from invalidateAll; for
        // example, after invalidateAll the flags are 2, 2 & 3 = 2, so the card gets setInfo even
        // if no info was ever set, and in that case it receives null.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setInfo(info);
        }
        // Runs after the push above so that the child binds the new value now rather than on a
        // later pass.
        executeBindingsOn(this.mboundView0);
    }

    public static ListItemProjectCardRawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemProjectCardRawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemProjectCardRawBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_project_card_raw, root, attachToRoot, bindingComponent);
    }

    public static ListItemProjectCardRawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemProjectCardRawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_project_card_raw, null, false), bindingComponent);
    }

    public static ListItemProjectCardRawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with this layout's marker string; any other tag, or none, throws
     * a RuntimeException.
     */
    public static ListItemProjectCardRawBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/list_item_project_card_raw_0".equals(view.getTag())) {
            return new ListItemProjectCardRawBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
