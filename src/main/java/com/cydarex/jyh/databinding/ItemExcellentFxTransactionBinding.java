/*
 * Binds an ExcellentFxTransactionInfo to a row made of a LinearLayout root, a TextView showing the
 * plan name, and an included item_fx_transaction layout whose own binding receives the current
 * order value. Calling setInfo, or a change in one of the observed fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, and re-reads only the fields whose bits are set. It then re-registers listeners on what it
 * read and pushes the values into the TextView and the included binding. The constructor calls
 * invalidateAll, which sets bit 0x10 so that the first pass writes every view.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.FxTransactionItemBinding;
import com.cydarex.jyh.vm.ExcellentFxTransactionInfo;

public class ItemExcellentFxTransactionBinding extends android.databinding.ViewDataBinding  {

    /**
     * Holds the include table: the layout at index 0 includes item_fx_transaction, and its binding
     * is placed at slot 2 of the mapped array, which is why the size 3 here matches the 3 passed
     * to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_fx_transaction"}, new int[]{2}, new int[]{R.layout.item_fx_transaction});
        sViewsWithIds = null;
    }

    private ExcellentFxTransactionInfo mInfo;
    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * narrows the flags to 0x10; the bit meanings are listed in the flag mapping at the end of the
     * class.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;

    private final FxTransactionItemBinding mboundView01;
    private final android.widget.TextView mboundView1;


    public ItemExcellentFxTransactionBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observer slots, matching updateRegistration ids 0 to 3.
        super(bindingComponent, root, 4);
        // After mapping, slot 0 holds the root LinearLayout, slot 1 the plan-name TextView and
        // slot 2 the included layout's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FxTransactionItemBinding) bindings[2];
        // Registers the included binding as a child of this one, so that its views are refreshed
        // as part of this binding's passes.
        setContainedBinding(this.mboundView01);;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone passes every mask tested in executeBindings (0x1f, 0x1d, 0x1a),
                // so all fields are re-read on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views refresh together with this row.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the included binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is routed to setInfo; any other id leaves everything unchanged and
        // returns false.
        switch(variableId) {
            case 5 :
                setInfo((ExcellentFxTransactionInfo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfo(ExcellentFxTransactionInfo Info) {
        // Slot 3 observes the info object itself, so a later whole-object change on it sets bit
        // 0x8 through onChangeInfo.
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public ExcellentFxTransactionInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is info.order, 1 is
        // info.planName, 2 is the order value and 3 is info. Each handler reacts only to fieldId
        // 0, sets its bit and returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoOrder((android.databinding.ObservableField<com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo>) object, fieldId);
            case 1 :
                return onChangeInfoPlanName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoOrderGet((com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo) object, fieldId);
            case 3 :
                return onChangeInfo((com.cydarex.jyh.vm.ExcellentFxTransactionInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoOrder(android.databinding.ObservableField<com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo> InfoOrder, int fieldId) {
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
    private boolean onChangeInfoPlanName(android.databinding.ObservableField<java.lang.String> InfoPlanName, int fieldId) {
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
    private boolean onChangeInfoOrderGet(com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo InfoOrderGet, int fieldId) {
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
    private boolean onChangeInfo(com.cydarex.jyh.vm.ExcellentFxTransactionInfo Info, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo> infoOrder = null;
        android.databinding.ObservableField<java.lang.String> infoPlanName = null;
        java.lang.String infoPlanNameGet = null;
        com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo infoOrderGet = null;
        com.cydarex.jyh.vm.ExcellentFxTransactionInfo info = mInfo;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is order (0x1), order value (0x4), info (0x8) and full refresh (0x10). For
            // example, a change to planName alone (0x2) gives 0x2 & 0x1d = 0 and skips this
            // branch.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (info != null) {
                        // read info.order
                        infoOrder = info.order;
                    }
                    // Re-registering on every pass moves the listener in slot 0 to the current
                    // order field, or drops it when info is null.
                    updateRegistration(0, infoOrder);


                    if (infoOrder != null) {
                        // read info.order.get()
                        infoOrderGet = infoOrder.get();
                    }
                    // Slot 2 watches the order value itself, so a change inside it sets bit 0x4
                    // and re-runs this branch.
                    updateRegistration(2, infoOrderGet);
            }
            // 0x1a is planName (0x2), info (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (info != null) {
                        // read info.planName
                        infoPlanName = info.planName;
                    }
                    updateRegistration(1, infoPlanName);


                    if (infoPlanName != null) {
                        // read info.planName.get()
                        infoPlanNameGet = infoPlanName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // When info or its order is null, null is still handed to the included binding.
            this.mboundView01.setInfo(infoOrderGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoPlanNameGet);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // new order value.
        executeBindingsOn(mboundView01);
    }

    public static ItemExcellentFxTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExcellentFxTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemExcellentFxTransactionBinding) DataBindingUtil.inflate(inflater, R.layout.item_excellent_fx_transaction, root, attachToRoot, bindingComponent);
    }

    public static ItemExcellentFxTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExcellentFxTransactionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_excellent_fx_transaction, null, false), bindingComponent);
    }

    public static ItemExcellentFxTransactionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExcellentFxTransactionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout it came from, so a view from any other layout is rejected
        // here.
        if (!"layout/item_excellent_fx_transaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExcellentFxTransactionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.order
        flag 1 (0x2L): info.planName
        flag 2 (0x4L): infoOrderGet
        flag 3 (0x8L): info
        flag 4 (0x10L): null
    flag mapping end*/
}
