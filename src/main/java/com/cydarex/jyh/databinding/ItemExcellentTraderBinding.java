/*
 * Binds a MasterAdapter.MasterInfo to a FrameLayout row that holds an avatar ImageView, a TextView
 * for the plan short name and a TextView for an accumulated managed amount. Calling setInfo, or a
 * change in one of info's three observable string fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes a snapshot of the bits, clears them, re-reads only the affected
 * fields, moves each listener to the field it just read and then updates just the views whose
 * inputs changed. The amount text runs the raw value through TextFormatter.orDashText and then
 * places the result into a string resource format. The avatar goes to BaseViewModel.loadImage
 * together with a default drawable.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.home.master.adapter.MasterAdapter;

public class ItemExcellentTraderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No layouts are included and no views are reached by id only, so mapBindings returns just
        // the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private MasterAdapter.MasterInfo mInfo;
    /**
     * Starts with all bits set, so the binding counts as pending until the first pass clears the
     * bits.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView3;


    public ItemExcellentTraderBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 observer slots are 0 for dataValue, 1 for planShortName, 2 for avatarUrl and 3 for
        // info.
        super(bindingComponent, root, 4);
        // The returned slots 0 to 3 hold the root, the avatar image and the two text views, in the
        // order of the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask used in executeBindings (0x1f, 0x19, 0x1a, 0x1c), so the
                // next pass rewrites all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included binding, only this binding's own bits decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 5 is accepted and sent to setInfo; any other id returns false.
            case 5 :
                setInfo((MasterAdapter.MasterInfo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfo(MasterAdapter.MasterInfo Info) {
        // Slot 3 watches the info object, so a whole-object change on it later sets bit 0x8.
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public MasterAdapter.MasterInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler; a handler sets its bit only for fieldId 0 and returns
        // true so that the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoDataValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoPlanShortName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoAvatarUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfo((com.cydarex.jyh.ui.home.master.adapter.MasterAdapter.MasterInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoDataValue(android.databinding.ObservableField<java.lang.String> InfoDataValue, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInfoPlanShortName(android.databinding.ObservableField<java.lang.String> InfoPlanShortName, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInfoAvatarUrl(android.databinding.ObservableField<java.lang.String> InfoAvatarUrl, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInfo(com.cydarex.jyh.ui.home.master.adapter.MasterAdapter.MasterInfo Info, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDataValueInfoAccumulatedManageAmountGetResourcesGetStringInfoDataValue = null;
        android.databinding.ObservableField<java.lang.String> infoDataValue = null;
        java.lang.String infoDataValueGet = null;
        java.lang.CharSequence textFormatterOrDashTextInfoDataValueGet = null;
        java.lang.String infoAvatarUrlGet = null;
        java.lang.String infoPlanShortNameGet = null;
        android.databinding.ObservableField<java.lang.String> infoPlanShortName = null;
        android.databinding.ObservableField<java.lang.String> infoAvatarUrl = null;
        com.cydarex.jyh.ui.home.master.adapter.MasterAdapter.MasterInfo info = mInfo;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is dataValue (0x1), info (0x8) and full refresh (0x10). For example, an avatar
            // change alone (0x4) gives 0x4 & 0x19 = 0 and leaves the amount text untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (info != null) {
                        // read info.dataValue
                        infoDataValue = info.dataValue;
                    }
                    // Moves the slot 0 listener to the current dataValue field, or drops it when
                    // info is null.
                    updateRegistration(0, infoDataValue);


                    if (infoDataValue != null) {
                        // read info.dataValue.get()
                        infoDataValueGet = infoDataValue.get();
                    }


                    // format info.dataValue.get() for display
                    textFormatterOrDashTextInfoDataValueGet = com.valnolor.comm.text.TextFormatter.orDashText(infoDataValueGet);


                    // build the accumulated managed amount text from the formatted value
                    infoDataValueInfoAccumulatedManageAmountGetResourcesGetStringInfoDataValue = mboundView3.getResources().getString(R.string.accumulated_manage_amount, textFormatterOrDashTextInfoDataValueGet);
            }
            // 0x1a is planShortName (0x2), info (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (info != null) {
                        // read info.planShortName
                        infoPlanShortName = info.planShortName;
                    }
                    updateRegistration(1, infoPlanShortName);


                    if (infoPlanShortName != null) {
                        // read info.planShortName.get()
                        infoPlanShortNameGet = infoPlanShortName.get();
                    }
            }
            // 0x1c is avatarUrl (0x4), info (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (info != null) {
                        // read info.avatarUrl
                        infoAvatarUrl = info.avatarUrl;
                    }
                    updateRegistration(2, infoAvatarUrl);


                    if (infoAvatarUrl != null) {
                        // read info.avatarUrl.get()
                        infoAvatarUrlGet = infoAvatarUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The URL is null here when info or its avatarUrl is null; the user_head_default
            // drawable is passed alongside in every case.
            com.cydarex.jyh.vm.BaseViewModel.loadImage(this.mboundView1, infoAvatarUrlGet, getDrawableFromResource(mboundView1, R.drawable.user_head_default));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoPlanShortNameGet);
        }
        // The same masks as the read branches are used again, so each view is written only when
        // one of its inputs changed and a view with unchanged inputs keeps its current content.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDataValueInfoAccumulatedManageAmountGetResourcesGetStringInfoDataValue);
        }
    }

    public static ItemExcellentTraderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExcellentTraderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, optionally
        // attaching the view to root.
        return (ItemExcellentTraderBinding) DataBindingUtil.inflate(inflater, R.layout.item_excellent_trader, root, attachToRoot, bindingComponent);
    }

    public static ItemExcellentTraderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExcellentTraderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_excellent_trader, null, false), bindingComponent);
    }

    public static ItemExcellentTraderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExcellentTraderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout, so a view inflated from any other layout throws here
        // instead of being cast wrongly.
        if (!"layout/item_excellent_trader_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExcellentTraderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.dataValue
        flag 1 (0x2L): info.planShortName
        flag 2 (0x4L): info.avatarUrl
        flag 3 (0x8L): info
        flag 4 (0x10L): null
    flag mapping end*/
}
