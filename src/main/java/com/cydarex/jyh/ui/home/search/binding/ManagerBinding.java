/*
 * Binds one manager row of the search results: a LinearLayout with three TextViews that show a
 * ManagerInfo's plan short name, nickname and plan success rate. Calling setInfo, or any change to
 * an observed property of that info, sets a bit in mDirtyFlags under the object lock and schedules
 * a rebind. executeBindings then takes and clears those bits and rewrites only the TextViews whose
 * bits are set. Bit 0x1 means the info object was replaced, 0x2 means planShortName, 0x4 means
 * nickname, 0x8 means planSuccessRate, and 0x10 means everything. The static inflate and bind
 * methods create the binding, and bind first checks the root view's layout tag.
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
import com.cydarex.jyh.ui.home.search.ManagerAdapter;

public class ManagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private ManagerAdapter.ManagerInfo mInfo;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1;

    public ManagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; info is the only one, registered as local
        // id 0.
        super(bindingComponent, root, 1);
        // Collects the four tagged views into slots 0 to 3, so the casts below depend on the
        // layout tagging a LinearLayout at 0 and TextViews at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once each view has been found, its binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all three TextViews, even while
        // info is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This plain assignment puts 0x10 in the flags, and 0x10 is part of every mask in
            // executeBindings, so all three reads and all three setText calls run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means a rebind has not run yet, because executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.info is accepted, and any other id returns false so the caller can tell the
        // variable was not taken. Passing a value that is not a ManagerInfo for BR.info throws
        // ClassCastException.
        switch (variableId) {
            // binding id of the "info" variable
            case BR.info:
                setInfo((ManagerAdapter.ManagerInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(ManagerAdapter.ManagerInfo Info) {
        // Registers the change listener for local id 0 on the new object, so that object's later
        // property changes arrive through onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // 0x1 appears in all three masks, so a new info object refreshes every TextView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public ManagerAdapter.ManagerInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the info registration made in setInfo, and every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((ManagerAdapter.ManagerInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id reported by the info object into one dirty bit. It returns true for the
     * ids this row shows, which tells the framework a rebind is needed, and false for any other
     * id, which leaves the views untouched.
     */
    private boolean onChangeInfo(ManagerAdapter.ManagerInfo Info, int fieldId) {
        // BR._all stands for every property, so it sets the same bit as replacing info.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.nickname) {
            // nickname
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.planShortName) {
            // planShortName
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.planSuccessRate) {
            // planSuccessRate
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
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoPlanSuccessRate = null;
        CharSequence infoPlanShortName = null;
        java.lang.String infoNickname = null;
        // Read once into a local variable so all three views are filled from the same info object.
        ManagerAdapter.ManagerInfo info = mInfo;

        // 0x1f is the union of all five bits. Each inner mask is 0x10 | 0x1 plus one property bit,
        // for example 0x19 = 0x10 | 0x8 | 0x1 for planSuccessRate.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x19L) != 0)) {

                if (info != null) {
                    // read info.planSuccessRate
                    infoPlanSuccessRate = info.getPlanSuccessRate();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                if (info != null) {
                    // read info.planShortName
                    infoPlanShortName = info.getPlanShortName();
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                if (info != null) {
                    // read info.nickname
                    infoNickname = info.getNickname();
                }
            }
        }
        // Example: if only nickname changed, dirtyFlags is 0x4. Then 0x4 & 0x13 and 0x4 & 0x19 are
        // both 0, while 0x4 & 0x15 is 0x4, so only mboundView2 is rewritten. When info is null,
        // the reads are skipped and each selected view gets null text.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, infoPlanShortName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, infoNickname);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, infoPlanSuccessRate);
        }
    }

    public static ManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_search_manager through DataBindingUtil, which returns the binding created
        // for the layout's root.
        return (ManagerBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_manager, root, attachToRoot, bindingComponent);
    }

    public static ManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view and then checks the result with bind.
        return bind(inflater.inflate(R.layout.item_search_manager, null, false), bindingComponent);
    }

    public static ManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_search_manager carries this tag. Any other view,
        // including one with no tag, is rejected with a RuntimeException.
        if (!"layout/item_search_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManagerBinding(bindingComponent, view);
    }
}
