/*
 * Binds the project-creation settings screen to a CreateProjectSettingInfo and forwards the info's
 * three sub-objects into three included layouts. The nameInfo, dateInfo and moneyInfo sub-objects
 * are each watched in their own observer slot. Their change handlers, setInfo and invalidateAll
 * set bits in mDirtyFlags, and executeBindings consumes those bits to hand the current sub-objects
 * to the child bindings before running each child's own pass. Two click callbacks route taps on
 * the toolbar's right-hand text and on the submit button to methods of the info object. Full
 * refreshes and pending-work checks are also forwarded to the three child bindings.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.databinding.IncludeProjectDateBinding;
import com.cydarex.jyh.databinding.IncludeProjectMoneyBinding;
import com.cydarex.jyh.databinding.IncludeProjectNameBinding;
import com.cydarex.jyh.vm.CreateProjectSettingInfo;
import com.cydarex.jyh.vm.projectsCreate.ProjectDateInfo;
import com.cydarex.jyh.vm.projectsCreate.ProjectMoneyInfo;
import com.cydarex.jyh.vm.projectsCreate.ProjectNameInfo;

public class ActivityCreateProjectSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 2, the LinearLayout holding the form, contains three included layouts whose child
        // bindings occupy slots 4, 5 and 6 of the 9-slot bindings array.
        sIncludes.setIncludes(2, new String[] {"include_project_name", "include_project_money", "include_project_date"}, new int[] {4, 5, 6}, new int[] {R.layout.include_project_name, R.layout.include_project_money, R.layout.include_project_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
    }

    public final Button btnSubmit;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    /**
     * Bits: 1 nameInfo, 2 dateInfo, 4 the info variable, 8 moneyInfo and 16 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 16.
     */
    private long mDirtyFlags = -1L;
    private CreateProjectSettingInfo mInfo;
    private final LinearLayout mboundView2;
    private final IncludeProjectNameBinding mboundView21;
    private final IncludeProjectMoneyBinding mboundView22;
    private final IncludeProjectDateBinding mboundView23;
    public final LinearLayout rlParent;
    public final Toolbar toolbar;
    public final TextView toolbarRight;
    public final TextView toolbarTitle;

    public ActivityCreateProjectSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 observer slots, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);

        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[3];
        this.btnSubmit.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeProjectNameBinding) bindings[4];
        // Links each included layout's binding to this one as its container.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (IncludeProjectMoneyBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (IncludeProjectDateBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.rlParent = (LinearLayout) bindings[0];
        this.rlParent.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.toolbarRight = (TextView) bindings[1];
        this.toolbarRight.setTag(null);
        this.toolbarTitle = (TextView) bindings[8];
        setRootTag(root);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on. Both callbacks
        // exist before invalidateAll, so the first binding pass has them to attach.
        this.mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityCreateProjectSettingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateProjectSettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag throws a
        // RuntimeException.
        if (!"layout/activity_project_create_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateProjectSettingBinding(bindingComponent, view);
    }

    public static ActivityCreateProjectSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateProjectSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_project_create_setting, null, false), bindingComponent);
    }

    public static ActivityCreateProjectSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateProjectSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCreateProjectSettingBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_project_create_setting, root, attachToRoot, bindingComponent);
    }

    public CreateProjectSettingInfo getInfo() {
        return this.mInfo;
    }

    public void setInfo(CreateProjectSettingInfo Info) {
        // Slot 2 watches the info object itself. Bit 4 is part of every sub-object mask (21, 22,
        // 28), so a new info makes all three sub-objects be re-read and re-registered.
        updateRegistration(2, Info);
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Each included layout is fully refreshed along with this binding.
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any child still has unconsumed work; the
            // children are checked outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.info:
                setInfo((CreateProjectSettingInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are the sub-objects registered in executeBindings, and slot 2 is the
        // info from setInfo. Each handler reacts only to fieldId 0, a whole-object change, by
        // setting its bit.
        switch (localFieldId) {
            case 0:
                return onChangeInfoNameInfo((ProjectNameInfo) object, fieldId);
            case 1:
                return onChangeInfoDateInfo((ProjectDateInfo) object, fieldId);
            case 2:
                return onChangeInfo((CreateProjectSettingInfo) object, fieldId);
            case 3:
                return onChangeInfoMoneyInfo((ProjectMoneyInfo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInfoNameInfo(ProjectNameInfo InfoNameInfo, int fieldId) {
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

    private boolean onChangeInfoDateInfo(ProjectDateInfo InfoDateInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfo(CreateProjectSettingInfo Info, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoMoneyInfo(ProjectMoneyInfo InfoMoneyInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a change made during this pass
        // sets a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProjectNameInfo infoNameInfo = null;
        ProjectDateInfo infoDateInfo = null;
        CreateProjectSettingInfo myInfo = this.mInfo;
        ProjectMoneyInfo infoMoneyInfo = null;
        // 31 covers all five bits. Each mask adds 4 and 16 to a sub-object's own bit; for example,
        // 28 = 16 + 8 + 4 for moneyInfo.
        if ((31 & dirtyFlags) != 0) {
            if ((21 & dirtyFlags) != 0) {
                if (myInfo != null) {
                    infoNameInfo = myInfo.nameInfo;
                }
                // With a null info, the sub-object stays null, and null is what gets registered
                // and later passed to the child.
                updateRegistration(0, infoNameInfo);
            }
            if ((22 & dirtyFlags) != 0) {
                if (myInfo != null) {
                    infoDateInfo = myInfo.dateInfo;
                }
                updateRegistration(1, infoDateInfo);
            }
            if ((28 & dirtyFlags) != 0) {
                if (myInfo != null) {
                    infoMoneyInfo = myInfo.moneyInfo;
                }
                updateRegistration(3, infoMoneyInfo);
            }
        }
        // Listeners are attached only on a full refresh, which the constructor triggers; later
        // passes leave them in place.
        if ((16 & dirtyFlags) != 0) {
            this.btnSubmit.setOnClickListener(this.mCallback11);
            this.toolbarRight.setOnClickListener(this.mCallback10);
        }
        // moneyInfo goes to all three included layouts, while nameInfo goes only to the first and
        // dateInfo only to the third.
        if ((28 & dirtyFlags) != 0) {
            this.mboundView21.setMoneyInfo(infoMoneyInfo);
            this.mboundView22.setMoneyInfo(infoMoneyInfo);
            this.mboundView23.setMoneyInfo(infoMoneyInfo);
        }
        if ((21 & dirtyFlags) != 0) {
            this.mboundView21.setNameInfo(infoNameInfo);
        }
        if ((22 & dirtyFlags) != 0) {
            this.mboundView23.setDateInfo(infoDateInfo);
        }
        // The children's passes run after their variables are set, so they show this pass's
        // values; they run on every pass, whatever bits were set.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView23);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Each click reads the current info, so a tap does nothing while no info is set. Id 1
        // comes from the toolbar's right-hand text and id 2 from the submit button.
        boolean InfoJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                CreateProjectSettingInfo myInfo = this.mInfo;
                InfoJavaLangObjectNull = myInfo != null;
                if (InfoJavaLangObjectNull) {
                    myInfo.toExplianProtocol();
                }
                return;
            case 2:
                CreateProjectSettingInfo myInfo1 = this.mInfo;
                InfoJavaLangObjectNull = myInfo1 != null;
                if (InfoJavaLangObjectNull) {
                    myInfo1.onClickSubmitButton();
                }
                return;
            default:
                return;
        }
    }
}
