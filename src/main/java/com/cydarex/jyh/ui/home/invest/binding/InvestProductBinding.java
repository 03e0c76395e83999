/*
 * Binds a ProductInfo's icon and title observables to the item_product layout, which holds a
 * LinearLayout root, an ImageView and a TextView. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock, re-registers listeners on the current icon and title fields, and pushes only the affected
 * values to the views. Static inflate and bind methods build instances, and bind rejects any view
 * whose tag does not name this layout.
 */
package com.cydarex.jyh.ui.home.invest.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.ProductInfo;

public class InvestProductBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits, guarded by this: 0x1 icon field, 0x2 the info object, 0x4 title field,
     * 0x8 full rebind. The initial -1 sets every bit, so every mask check passes until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1;
    public final ImageView imgProduct;

    private final LinearLayout mboundView0;
    public final TextView textProductTitle;

    private ProductInfo mInfo;

    public InvestProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Views come back indexed by their position in the layout, and indexes 0 to 2 are cast
        // below, so the layout must keep that order. Their tags are then nulled after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgProduct = (ImageView) bindings[1];
        this.imgProduct.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textProductTitle = (TextView) bindings[2];
        this.textProductTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views, even before
        // setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8, which both the 0xb and 0xe masks
                // in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch (variableId) {
            case 5 :
                setInfo((ProductInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfo(ProductInfo Info) {
        // Slot 1 observes the ProductInfo itself, and a null argument just drops the old listener.
        // Bit 0x2 lies in both masks, so both views refresh.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public ProductInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 icon field, 1 info, 2 title
        // field. Each handler reacts only to fieldId 0 and marks its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoIcon((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInfo((ProductInfo) object, fieldId);
            case 2 :
                return onChangeInfoTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoIcon(ObservableField<String> InfoIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfo(ProductInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoTitle(ObservableField<String> InfoTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String infoIconGet = null;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-binding sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitleGet = null;
        com.cydarex.jyh.vm.ProductInfo info = mInfo;
        android.databinding.ObservableField<java.lang.String> infoIcon = null;
        android.databinding.ObservableField<java.lang.String> infoTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // icon, info or full rebind changed
            if ((dirtyFlags & 0xbL) != 0) {

                if (info != null) {
                    // read Info.icon
                    infoIcon = info.icon;
                }
                // Re-registering slot 0 on every pass stops observation of a replaced icon field.
                // With info null, infoIcon stays null and loadIcon receives null.
                updateRegistration(0, infoIcon);


                if (infoIcon != null) {
                    // read Info.icon.get()
                    infoIconGet = infoIcon.get();
                }
            }

            // title, info or full rebind changed
            if ((dirtyFlags & 0xeL) != 0) {

                if (info != null) {
                    // read Info.title
                    infoTitle = info.title;
                }
                // Same re-registration for the title field in slot 2. A null title field leaves
                // infoTitleGet null, which is passed to setText below.
                updateRegistration(2, infoTitle);


                if (infoTitle != null) {
                    // read Info.title.get()
                    infoTitleGet = infoTitle.get();
                }
            }
        }
        // Example: a title change sets only 0x4. Since 0x4 & 0xb is 0 the icon is not reloaded,
        // while 0x4 & 0xe is nonzero, so the text is set.
        if ((dirtyFlags & 0xbL) != 0) {

            ProductInfo.loadIcon(this.imgProduct, infoIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textProductTitle, infoTitleGet);
        }
    }
    public static InvestProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InvestProductBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }
    public static InvestProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestProductBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the returned root has no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.item_product, null, false), bindingComponent);
    }
    public static InvestProductBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InvestProductBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout, whose child positions would not match
        // the casts in the constructor.
        if (!"layout/item_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.icon
        flag 1 (0x2L): info
        flag 2 (0x4L): info.title
        flag 3 (0x8L): null
    flag mapping end*/
}
