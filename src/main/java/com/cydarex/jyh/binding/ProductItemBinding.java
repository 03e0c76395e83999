/*
 * Binds one product list row: a ProductInfo's icon, flag, title and description, each an
 * ObservableField<String>, are pushed into two ImageViews and two TextViews of the
 * product_list_item layout. Setting info, or a change in any watched field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and re-reads only the values whose bits are set. It then re-registers listeners on the
 * current fields and updates the matching views.
 */
package com.cydarex.jyh.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.BaseViewModel;
import com.cydarex.jyh.vm.ProductInfo;

public class ProductItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imgProduct;
    public final ImageView imgProductLabel;
    private ProductInfo mInfo;
    /**
     * Root FrameLayout of the row, held here so its mapping tag can be cleared.
     */
    private final FrameLayout mboundView0;
    public final TextView textProductDesc;
    public final TextView textProductTitle;
    /**
     * Bits of pending work: 0x1 icon, 0x2 desc, 0x4 info, 0x8 flag, 0x10 title and 0x20 full
     * refresh; it starts at -1 (every bit set) until the constructor's invalidateAll sets it to
     * 0x20.
     */
    private long mDirtyFlags = -1;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observed local fields, ids 0 to 4, as dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        // Array slots follow the layout's binding tags: 0 root, 1 product image, 2 title, 3
        // description, 4 label image.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgProduct = (ImageView) bindings[1];
        // The tags were needed only to find views in mapBindings, so each one is cleared once its
        // view is held.
        this.imgProduct.setTag(null);
        this.imgProductLabel = (ImageView) bindings[4];
        this.imgProductLabel.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textProductDesc = (TextView) bindings[3];
        this.textProductDesc.setTag(null);
        this.textProductTitle = (TextView) bindings[2];
        this.textProductTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings and
            // so already covers all four views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.info, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
        case BR.info:
            setInfo((ProductInfo) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(ProductInfo Info) {
        // Slot 2 watches the ProductInfo itself, so its own change notifications reach
        // onChangeInfo.
        updateRegistration(2, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x4 is in all four masks, so a new info re-reads icon, desc, flag and title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public ProductInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 icon, 1 desc, 2 info, 3 flag, 4 title.
        // Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoIcon((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInfoDesc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInfo((ProductInfo) object, fieldId);
            case 3 :
                return onChangeInfoFlag((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInfoTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoIcon(ObservableField<String> InfoIcon, int fieldId) {
        // Only field id 0 counts as a change; any other id sets no bit and returns false, as in
        // the four handlers below.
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
    private boolean onChangeInfoDesc(ObservableField<String> InfoDesc, int fieldId) {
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
    private boolean onChangeInfo(ProductInfo Info, int fieldId) {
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
    private boolean onChangeInfoFlag(ObservableField<String> InfoFlag, int fieldId) {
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
    private boolean onChangeInfoTitle(ObservableField<String> InfoTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String InfoIconGet = null;
        ObservableField<String> InfoIcon = null;
        java.lang.String InfoDescGet = null;
        java.lang.String InfoFlagGet = null;
        java.lang.String InfoTitleGet = null;
        ProductInfo Info = mInfo;
        ObservableField<String> InfoDesc = null;
        ObservableField<String> InfoFlag = null;
        ObservableField<String> InfoTitle = null;

        // 0x3f covers all six bits. The icon is re-read only when its own, the info or the
        // full-refresh bit is set (0x25 = 0x20 | 0x4 | 0x1).
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                if (Info != null) {
                    // read Info.icon
                    InfoIcon = Info.icon;
                }
                // Runs even when InfoIcon is null, so slot 0 always follows the field of the
                // current info.
                updateRegistration(0, InfoIcon);


                if (InfoIcon != null) {
                    // read Info.icon.get()
                    InfoIconGet = InfoIcon.get();
                }
            }
        }
        // Same steps for desc with 0x26 = 0x20 | 0x4 | 0x2; for example, a desc change alone (0x2)
        // refreshes only the description text.
        if ((dirtyFlags & 0x26L) != 0) {



                if (Info != null) {
                    // read Info.desc
                    InfoDesc = Info.desc;
                }
                updateRegistration(1, InfoDesc);


                if (InfoDesc != null) {
                    // read Info.desc.get()
                    InfoDescGet = InfoDesc.get();
                }
        }
        // Flag uses 0x2c = 0x20 | 0x4 | 0x8.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (Info != null) {
                    // read Info.flag
                    InfoFlag = Info.flag;
                }
                updateRegistration(3, InfoFlag);


                if (InfoFlag != null) {
                    // read Info.flag.get()
                    InfoFlagGet = InfoFlag.get();
                }
        }
        // Title uses 0x34 = 0x20 | 0x4 | 0x10.
        if ((dirtyFlags & 0x34L) != 0) {



                if (Info != null) {
                    // read Info.title
                    InfoTitle = Info.title;
                }
                updateRegistration(4, InfoTitle);


                if (InfoTitle != null) {
                    // read Info.title.get()
                    InfoTitleGet = InfoTitle.get();
                }
        }

        // Views are updated only after all reads. When info or a field is null, the value stays
        // null and null is still passed to the setter.
        if ((dirtyFlags & 0x25L) != 0) {

            BaseViewModel.loadImage(this.imgProduct, InfoIconGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BaseViewModel.loadImage(this.imgProductLabel, InfoFlagGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.textProductDesc, InfoDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.textProductTitle, InfoTitleGet);
        }
    }
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both parameterless variants fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.product_list_item and returns the binding built for
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.product_list_item, root, attachToRoot, bindingComponent);
    }
    public static ProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.product_list_item, null, false), bindingComponent);
    }
    public static ProductItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal the layout's marker string. Any other view, including one with
        // no tag, throws.
        if (!"layout/product_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductItemBinding(bindingComponent, view);
    }
}
