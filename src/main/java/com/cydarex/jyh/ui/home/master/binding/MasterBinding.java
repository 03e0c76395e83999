/*
 * Holds the views of one item_master row and keeps them in step with a MasterAdapter.MasterInfo.
 * Each observable field of the info is registered under a local id from 0 to 8. A change to one of
 * them, or a new info through setInfo, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the fields whose
 * bits are set, and writes them to the text views, the avatar and the visibility of ivBanner and
 * linData. The static inflate and bind methods build instances from the layout or from an already
 * inflated view.
 */
package com.cydarex.jyh.ui.home.master.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.customview.HDCircleImageView;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.home.master.adapter.MasterAdapter;
import com.cydarex.jyh.vm.BaseViewModel;

public class MasterBinding extends ViewDataBinding {

    /**
     * Both are passed to mapBindings as null: the layout has no included layouts and no id-only
     * views to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final HDCircleImageView circleImgHead;
    public final ImageView ivBanner;
    public final LinearLayout linData;
    private final LinearLayout mboundView0;
    private final TextView mboundView5;
    public final TextView tvName;
    public final TextView tvPlanName;
    public final TextView tvUserName;
    public final TextView tvValue;
    /**
     * Null until setInfo is called; while null, executeBindings leaves every value at null, 0 or
     * false.
     */
    private MasterAdapter.MasterInfo mInfo;
    /**
     * Bits: 0x1 dataName, 0x2 userNickname, 0x4 valueColor, 0x8 jyhUid, 0x10 dataValue, 0x20
     * planShortName, 0x40 avatarUrl, 0x80 the info object, 0x100 isBanner, 0x200 everything.
     * Starting at -1 marks all of them until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1;


    public MasterBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of local field ids, 0 to 8, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9);
        // Each array index is fixed by the layout; for example, index 0 is the root LinearLayout
        // and index 8 the banner image.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.circleImgHead = (HDCircleImageView) bindings[2];
        this.circleImgHead.setTag(null);
        this.ivBanner = (ImageView) bindings[8];
        this.ivBanner.setTag(null);
        this.linData = (LinearLayout) bindings[1];
        this.linData.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName = (TextView) bindings[7];
        this.tvName.setTag(null);
        this.tvPlanName = (TextView) bindings[3];
        this.tvPlanName.setTag(null);
        this.tvUserName = (TextView) bindings[4];
        this.tvUserName.setTag(null);
        this.tvValue = (TextView) bindings[6];
        this.tvValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 alone is enough: every field mask in executeBindings includes it,
            // for example 0x281 for dataName.
            mDirtyFlags = 0x200L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including ones set by field changes, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.info is accepted; any other id leaves the binding unchanged and returns false. A
        // value of the wrong type for BR.info throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.info:
                setInfo((MasterAdapter.MasterInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(MasterAdapter.MasterInfo Info) {
        // Moves the listener for local id 7 to the new info, so changes to the previous info no
        // longer mark this binding dirty.
        updateRegistration(7, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x80 is in every field mask, so a new info makes the next executeBindings reread
            // and re-register all its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public MasterAdapter.MasterInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 dataName, 1 userNickname, 2
        // valueColor, 3 jyhUid, 4 dataValue, 5 planShortName, 6 avatarUrl, 7 info, 8 isBanner. A
        // true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeInfoDataName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeInfoUserNickname((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeInfoValueColor((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeInfoJyhUid((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeInfoDataValue((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeInfoPlanShortName((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeInfoAvatarUrl((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeInfo((MasterAdapter.MasterInfo) object, fieldId);
            }
            case 8: {
                return onChangeInfoIsBanner((ObservableBoolean) object, fieldId);
            }
        }
        // An unknown local id changes no bits and reports that no rebind is needed.
        return false;
    }

    private boolean onChangeInfoDataName(ObservableField<String> InfoDataName, int fieldId) {
        // Only field id 0, a change of the whole value, counts; any other id returns false without
        // marking anything.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoUserNickname(ObservableField<String> InfoUserNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoValueColor(ObservableInt InfoValueColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoJyhUid(ObservableField<String> InfoJyhUid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoDataValue(ObservableField<String> InfoDataValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoPlanShortName(ObservableField<String> InfoPlanShortName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoAvatarUrl(ObservableField<String> InfoAvatarUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfo(MasterAdapter.MasterInfo Info, int fieldId) {
        // Unlike the per-field handlers, this sets 0x80, which makes executeBindings reread every
        // field.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInfoIsBanner(ObservableBoolean InfoIsBanner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while the views are
        // written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> InfoDataName = null;
        java.lang.String InfoDataNameGet = null;
        android.databinding.ObservableField<String> InfoUserNickname = null;
        java.lang.String InfoUserNicknameGet = null;
        android.databinding.ObservableInt InfoValueColor = null;
        int InfoValueColorGet = 0;
        com.cydarex.jyh.ui.home.master.adapter.MasterAdapter.MasterInfo Info = mInfo;
        android.databinding.ObservableField<String> InfoJyhUid = null;
        java.lang.String InfoJyhUidGet = null;
        android.databinding.ObservableField<String> InfoDataValue = null;
        java.lang.CharSequence InfoDataValueTFormatterScaleDigitsInfoDataValueGet1dot5f = null;
        android.databinding.ObservableField<String> InfoPlanShortName = null;
        java.lang.String InfoPlanShortNameGet = null;
        android.databinding.ObservableField<String> InfoAvatarUrl = null;
        java.lang.String InfoAvatarUrlGet = null;
        android.databinding.ObservableBoolean InfoIsBanner = null;
        int InfoIsBannerViewGONEViewVISIBLE = 0;
        boolean InfoIsBannerGet = false;
        int InfoIsBannerGetViewGONEViewVISIBLE = 0;

        // 0x3ff covers all field bits plus 0x80 and 0x200. With none set, nothing is read, and
        // every view write below is skipped too, since each tests a subset of these bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 for a new info and 0x200 for
            // invalidate-all: for dataName, 0x1 | 0x80 | 0x200 = 0x281.
            if ((dirtyFlags & 0x281L) != 0) {

                // read Info.dataName
                if (Info != null) {
                    // read Info.dataName
                    InfoDataName = Info.dataName;
                }
                // Re-registering on each read keeps local id 0 on the current info's dataName, or
                // on nothing when the info is null.
                updateRegistration(0, InfoDataName);


                if (InfoDataName != null) {
                    // read Info.dataName.get()
                    InfoDataNameGet = InfoDataName.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                // read Info.userNickname
                if (Info != null) {
                    // read Info.userNickname
                    InfoUserNickname = Info.userNickname;
                }
                updateRegistration(1, InfoUserNickname);


                if (InfoUserNickname != null) {
                    // read Info.userNickname.get()
                    InfoUserNicknameGet = InfoUserNickname.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                // read Info.valueColor
                if (Info != null) {
                    // read Info.valueColor
                    InfoValueColor = Info.valueColor;
                }
                updateRegistration(2, InfoValueColor);


                if (InfoValueColor != null) {
                    // read Info.valueColor.get()
                    InfoValueColorGet = InfoValueColor.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                // read Info.jyhUid
                if (Info != null) {
                    // read Info.jyhUid
                    InfoJyhUid = Info.jyhUid;
                }
                updateRegistration(3, InfoJyhUid);


                if (InfoJyhUid != null) {
                    // read Info.jyhUid.get()
                    InfoJyhUidGet = InfoJyhUid.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                // read Info.dataValue
                if (Info != null) {
                    // read Info.dataValue
                    InfoDataValue = Info.dataValue;
                }
                updateRegistration(4, InfoDataValue);


                // read TextFormatter.scaleDigits(Info.dataValue.get(), 1.5f)
                InfoDataValueTFormatterScaleDigitsInfoDataValueGet1dot5f = TextFormatter.scaleDigits(InfoDataValue != null ? InfoDataValue.get() : null, 1.5F);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                // read Info.planShortName
                if (Info != null) {
                    // read Info.planShortName
                    InfoPlanShortName = Info.planShortName;
                }
                updateRegistration(5, InfoPlanShortName);


                if (InfoPlanShortName != null) {
                    // read Info.planShortName.get()
                    InfoPlanShortNameGet = InfoPlanShortName.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                // read Info.avatarUrl
                if (Info != null) {
                    // read Info.avatarUrl
                    InfoAvatarUrl = Info.avatarUrl;
                }
                updateRegistration(6, InfoAvatarUrl);


                if (InfoAvatarUrl != null) {
                    // read Info.avatarUrl.get()
                    InfoAvatarUrlGet = InfoAvatarUrl.get();
                }
            }
            // 0x380 is 0x100 for isBanner plus 0x80 and 0x200.
            if ((dirtyFlags & 0x380L) != 0) {

                // read Info.isBanner
                if (Info != null) {
                    // read Info.isBanner
                    InfoIsBanner = Info.isBanner;
                }
                updateRegistration(8, InfoIsBanner);


                if (InfoIsBanner != null) {
                    // read Info.isBanner.get()
                    InfoIsBannerGet = InfoIsBanner.get();
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (InfoIsBannerGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read Info.isBanner ? View.VISIBLE : View.GONE
                InfoIsBannerViewGONEViewVISIBLE = ((InfoIsBannerGet) ? (View.VISIBLE) : (View.GONE));
                // read Info.isBanner ? View.GONE : View.VISIBLE
                InfoIsBannerGetViewGONEViewVISIBLE = ((InfoIsBannerGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // Runs on 0x2c0 (avatarUrl, info, invalidate-all); a null URL is still passed, along
            // with the user_head_default drawable.
            BaseViewModel.loadImage(this.circleImgHead, InfoAvatarUrlGet, getDrawableFromResource(this.circleImgHead, R.drawable.user_head_default));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.ivBanner.setVisibility(InfoIsBannerViewGONEViewVISIBLE);
            this.linData.setVisibility(InfoIsBannerGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // mboundView5 is private, so jyhUid reaches it only through this binding.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, InfoJyhUidGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, InfoDataNameGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, InfoPlanShortNameGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, InfoUserNicknameGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, InfoDataValueTFormatterScaleDigitsInfoDataValueGet1dot5f);
        }
        // Color is written apart from the text, so a valueColor change rewrites only the color; a
        // 0 from a missing info or an empty plan list makes the text fully transparent.
        if ((dirtyFlags & 0x284L) != 0) {

            this.tvValue.setTextColor(InfoValueColorGet);
        }
    }


    public static MasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MasterBinding) DataBindingUtil.inflate(inflater, R.layout.item_master, root, attachToRoot, bindingComponent);
    }

    public static MasterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MasterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_master, null, false), bindingComponent);
    }

    public static MasterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MasterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of item_master must carry the tag "layout/item_master_0"; any other view, or
        // one with no tag, throws RuntimeException instead of being bound.
        if (!"layout/item_master_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterBinding(bindingComponent, view);
    }
}
