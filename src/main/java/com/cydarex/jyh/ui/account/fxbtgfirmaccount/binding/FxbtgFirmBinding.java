/*
 * Binds one account-info object to a screen of text views and four clickable views, and redraws
 * only the parts whose data changed. A call to setInfo, or a change in one of the info object's
 * observable string fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the matching fields,
 * re-registers observers on them, and then pushes the strings into text views and the listeners
 * onto the clickable views. The static inflate and bind methods build an instance from the
 * activity_fxbtgfirm_account layout, and bind rejects any view whose tag does not name that
 * layout. The four nested listener classes forward clicks to methods on the bound info object.
 */
package com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;

/**
 * The bit for each observed value is listed in the flag mapping at the end of the class, and every
 * mask used in executeBindings is built from those bits.
 */
public class FxbtgFirmBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots 13 to 16 in the bindings
     * array, so mapBindings finds them by id. Slots 0 to 12 hold the views that take bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is filled once in the static initializer and only read afterwards, by
        // mapBindings in each constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.anchor, 15);
        sViewsWithIds.put(R.id.img_accountStatus, 16);
    }
    // views
    public final android.view.View anchor;
    public final android.widget.Button btnCreateProj;
    public final android.widget.Button btnUseMt4;
    public final android.widget.ImageButton ibProduct;
    public final android.widget.ImageView imgAccountStatus;
    public final android.widget.LinearLayout linTop;
    /**
     * Slot 0 is the layout root. It stays private because callers reach it through the base
     * class's root view.
     */
    private final android.support.design.widget.CoordinatorLayout rootView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView tvAccountNo;
    public final android.widget.TextView tvAccountStatus;
    public final android.widget.TextView tvAccountType;
    public final android.widget.TextView tvAdvancePayment;
    public final android.widget.TextView tvAdvancePaymentRatio;
    public final android.widget.TextView tvAvailableAdvancePayment;
    public final android.widget.TextView tvNetValue;
    public final android.widget.TextView tvSurplus;
    // variables
    private com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeFrimClickListener mInfoToTradeFrimAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeClickListener mInfoToTradeAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeMt4ClickListener mInfoToTradeMT4AndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.TradeListClickListener mInfoTradeListAndroidViewViewOnClickListener;
    /**
     * The info object is observed under local id 5. Its own string fields are observed under ids 0
     * to 4 and 6 to 8.
     */
    private com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo mInfo;
    // bit set of bindings that need to be re-evaluated, see the flag mapping below
    private long mDirtyFlags = -1L;

    /**
     * The 9 passed to super is the number of observable slots, matching local ids 0 to 8 in
     * onFieldChange. The 17 passed to mapBindings is the number of view slots, 0 to 16.
     */
    public FxbtgFirmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // anchor, imgAccountStatus, toolbar and toolbarTitle keep their tags because they are
        // found by id. Every view that receives bound values has its marker tag cleared, leaving
        // its tag free for other uses.
        this.anchor = (android.view.View) bindings[15];
        this.btnCreateProj = (android.widget.Button) bindings[11];
        this.btnCreateProj.setTag(null);
        this.btnUseMt4 = (android.widget.Button) bindings[12];
        this.btnUseMt4.setTag(null);
        this.ibProduct = (android.widget.ImageButton) bindings[1];
        this.ibProduct.setTag(null);
        this.imgAccountStatus = (android.widget.ImageView) bindings[16];
        this.linTop = (android.widget.LinearLayout) bindings[2];
        this.linTop.setTag(null);
        this.rootView = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[13];
        this.toolbarTitle = (android.widget.TextView) bindings[14];
        this.tvAccountNo = (android.widget.TextView) bindings[5];
        this.tvAccountNo.setTag(null);
        this.tvAccountStatus = (android.widget.TextView) bindings[6];
        this.tvAccountStatus.setTag(null);
        this.tvAccountType = (android.widget.TextView) bindings[4];
        this.tvAccountType.setTag(null);
        this.tvAdvancePayment = (android.widget.TextView) bindings[8];
        this.tvAdvancePayment.setTag(null);
        this.tvAdvancePaymentRatio = (android.widget.TextView) bindings[9];
        this.tvAdvancePaymentRatio.setTag(null);
        this.tvAvailableAdvancePayment = (android.widget.TextView) bindings[10];
        this.tvAvailableAdvancePayment.setTag(null);
        this.tvNetValue = (android.widget.TextView) bindings[7];
        this.tvNetValue.setTag(null);
        this.tvSurplus = (android.widget.TextView) bindings[3];
        this.tvSurplus.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can later return the
        // existing binding for that view.
        setRootTag(root);
        // Invalidating right away means the first executeBindings pass fills every view, even
        // before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask in executeBindings, for example 0x200 & 0x221 =
                // 0x200, so setting it alone forces every read and every view update in the next
                // pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer is true while any flag is still pending, meaning a rebind has been
            // requested but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is accepted. Any other id returns false so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setInfo((com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer from the previous info object to the new one, or drops
     * it when the new one is null, so changes to an old info no longer mark this binding dirty.
     * Setting 0x20 then causes a full re-read, because every field mask includes 0x20.
     */
    public void setInfo(com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo Info) {
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's own properties learn that info was replaced. requestRebind
        // then schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoExternalIdField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoAvailableMarginField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoAccountStatusField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoBrokerNameField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoBalanceAmountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfo((com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo) object, fieldId);
            case 6 :
                return onChangeInfoMarginAmountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInfoAssetNetValueAmountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeInfoMarginRateField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled. That is the whole-value change an ObservableField reports when
     * its value is set. Any other id is ignored and returns false. The handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeInfoExternalIdField(android.databinding.ObservableField<java.lang.String> InfoExternalIdField, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // Bit 0x1 makes the next pass re-read externalIdField and reset
                        // tvAccountNo only, leaving the other views alone.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInfoAvailableMarginField(android.databinding.ObservableField<java.lang.String> InfoAvailableMarginField, int fieldId) {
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
    private boolean onChangeInfoAccountStatusField(android.databinding.ObservableField<java.lang.String> InfoAccountStatusField, int fieldId) {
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
    private boolean onChangeInfoBrokerNameField(android.databinding.ObservableField<java.lang.String> InfoBrokerNameField, int fieldId) {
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
    private boolean onChangeInfoBalanceAmountField(android.databinding.ObservableField<java.lang.String> InfoBalanceAmountField, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * A whole-object change on info sets the same bit as setInfo. The next pass therefore re-reads
     * every field, re-registers their observers and rebinds all four listeners.
     */
    private boolean onChangeInfo(com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo Info, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInfoMarginAmountField(android.databinding.ObservableField<java.lang.String> InfoMarginAmountField, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInfoAssetNetValueAmountField(android.databinding.ObservableField<java.lang.String> InfoAssetNetValueAmountField, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInfoMarginRateField(android.databinding.ObservableField<java.lang.String> InfoMarginRateField, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // 0x100 is the highest per-field bit. Together with 0x20 and 0x200 it
                        // forms the mask 0x320 used for marginRateField.
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed while holding the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost when the pass
        // ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAvailableMarginFieldGet = null;
        java.lang.String infoBalanceAmountFieldGet = null;
        android.databinding.ObservableField<java.lang.String> infoBrokerNameField = null;
        com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeClickListener infoToTradeAndroidViewViewOnClickListener = null;
        com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeMt4ClickListener infoToTradeMT4AndroidViewViewOnClickListener = null;
        java.lang.String infoBrokerNameFieldGet = null;
        java.lang.String infoExternalIdFieldGet = null;
        java.lang.String infoMarginRateFieldGet = null;
        com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.TradeListClickListener infoTradeListAndroidViewViewOnClickListener = null;
        java.lang.String infoAccountStatusFieldGet = null;
        android.databinding.ObservableField<java.lang.String> infoAccountStatusField = null;
        // info is read once into a local, so every branch in this pass works from the same object
        // even if setInfo runs concurrently.
        com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo info = mInfo;
        com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeFrimClickListener infoToTradeFrimAndroidViewViewOnClickListener = null;
        java.lang.String infoMarginAmountFieldGet = null;
        android.databinding.ObservableField<java.lang.String> infoMarginRateField = null;
        java.lang.String infoAssetNetValueAmountFieldGet = null;
        android.databinding.ObservableField<java.lang.String> infoMarginAmountField = null;
        android.databinding.ObservableField<java.lang.String> infoBalanceAmountField = null;
        android.databinding.ObservableField<java.lang.String> infoAvailableMarginField = null;
        android.databinding.ObservableField<java.lang.String> infoExternalIdField = null;
        android.databinding.ObservableField<java.lang.String> infoAssetNetValueAmountField = null;

        // 0x3ff covers all ten flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The listeners depend only on the info object itself, so their mask is 0x20 | 0x200
            // and a change to a single string field leaves them untouched.
            if ((dirtyFlags & 0x220L) != 0) {

                    // When info is null, all four locals stay null and the apply phase sets null
                    // listeners, which removes click handling from the views. Each listener's bind
                    // returns itself only for a non-null value.
                    if (info != null) {
                        // read info::toTrade
                        infoToTradeAndroidViewViewOnClickListener = (((mInfoToTradeAndroidViewViewOnClickListener == null) ? (mInfoToTradeAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeClickListener()) : mInfoToTradeAndroidViewViewOnClickListener)).bind(info);
                    }

                    if (info != null) {
                        // read info::toTradeMT4
                        infoToTradeMT4AndroidViewViewOnClickListener = (((mInfoToTradeMT4AndroidViewViewOnClickListener == null) ? (mInfoToTradeMT4AndroidViewViewOnClickListener = new com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeMt4ClickListener()) : mInfoToTradeMT4AndroidViewViewOnClickListener)).bind(info);
                    }

                    if (info != null) {
                        // read info::tradeList
                        infoTradeListAndroidViewViewOnClickListener = (((mInfoTradeListAndroidViewViewOnClickListener == null) ? (mInfoTradeListAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.TradeListClickListener()) : mInfoTradeListAndroidViewViewOnClickListener)).bind(info);
                    }

                    if (info != null) {
                        // read info::toTradeFrim
                        infoToTradeFrimAndroidViewViewOnClickListener = (((mInfoToTradeFrimAndroidViewViewOnClickListener == null) ? (mInfoToTradeFrimAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeFrimClickListener()) : mInfoToTradeFrimAndroidViewViewOnClickListener)).bind(info);
                    }
            }

                // Each field block uses its own bit plus 0x20 and 0x200. For example, 0x221 = 0x1
                // | 0x20 | 0x200, so this block runs when externalIdField changes, when info is
                // replaced, or on a full invalidate.
                if ((dirtyFlags & 0x221L) != 0) {

                        if (info != null) {
                            infoExternalIdField = info.externalIdField;
                        }
                        // The registration runs even when the field is null. This removes the
                        // observer from the previous info's field after info is replaced or
                        // cleared.
                        updateRegistration(0, infoExternalIdField);

                        // With a null info or null field, the string stays null and tvAccountNo
                        // receives null in the apply phase.
                        if (infoExternalIdField != null) {
                            // read info::externalIdField.get()
                            infoExternalIdFieldGet = infoExternalIdField.get();
                        }
                }

                if ((dirtyFlags & 0x222L) != 0) {

                        if (info != null) {
                            infoAvailableMarginField = info.availableMarginField;
                        }
                        updateRegistration(1, infoAvailableMarginField);

                        if (infoAvailableMarginField != null) {
                            // read info::availableMarginField.get()
                            infoAvailableMarginFieldGet = infoAvailableMarginField.get();
                        }
                }

                // 0x224 = 0x4 | 0x20 | 0x200 selects accountStatusField.
                if ((dirtyFlags & 0x224L) != 0) {

                        if (info != null) {
                            infoAccountStatusField = info.accountStatusField;
                        }
                        updateRegistration(2, infoAccountStatusField);

                        if (infoAccountStatusField != null) {
                            // read info::accountStatusField.get()
                            infoAccountStatusFieldGet = infoAccountStatusField.get();
                        }
                }

                if ((dirtyFlags & 0x228L) != 0) {

                        if (info != null) {
                            infoBrokerNameField = info.brokerNameField;
                        }
                        updateRegistration(3, infoBrokerNameField);

                        if (infoBrokerNameField != null) {
                            // read info::brokerNameField.get()
                            infoBrokerNameFieldGet = infoBrokerNameField.get();
                        }
                }

                // 0x230 = 0x10 | 0x20 | 0x200 selects balanceAmountField, whose value goes to
                // tvSurplus.
                if ((dirtyFlags & 0x230L) != 0) {

                        if (info != null) {
                            infoBalanceAmountField = info.balanceAmountField;
                        }
                        updateRegistration(4, infoBalanceAmountField);

                        if (infoBalanceAmountField != null) {
                            // read info::balanceAmountField.get()
                            infoBalanceAmountFieldGet = infoBalanceAmountField.get();
                        }
                }

                // 0x260 = 0x40 | 0x20 | 0x200 selects marginAmountField, whose value goes to
                // tvAdvancePayment.
                if ((dirtyFlags & 0x260L) != 0) {

                        if (info != null) {
                            infoMarginAmountField = info.marginAmountField;
                        }
                        updateRegistration(6, infoMarginAmountField);

                        if (infoMarginAmountField != null) {
                            // read info::marginAmountField.get()
                            infoMarginAmountFieldGet = infoMarginAmountField.get();
                        }
                }

                // 0x2a0 = 0x80 | 0x20 | 0x200 selects assetNetValueAmountField, whose value goes
                // to tvNetValue.
                if ((dirtyFlags & 0x2a0L) != 0) {

                        if (info != null) {
                            infoAssetNetValueAmountField = info.assetNetValueAmountField;
                        }
                        updateRegistration(7, infoAssetNetValueAmountField);

                        if (infoAssetNetValueAmountField != null) {
                            // read info::assetNetValueAmountField.get()
                            infoAssetNetValueAmountFieldGet = infoAssetNetValueAmountField.get();
                        }
                }

                // 0x320 = 0x100 | 0x20 | 0x200 selects marginRateField, whose value goes to
                // tvAdvancePaymentRatio.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (info != null) {
                            infoMarginRateField = info.marginRateField;
                        }
                        updateRegistration(8, infoMarginRateField);

                        if (infoMarginRateField != null) {
                            // read info::marginRateField.get()
                            infoMarginRateFieldGet = infoMarginRateField.get();
                        }
                }
        }
        // The apply phase repeats the read-phase masks, so a view is touched only when the value
        // it shows was just re-read. An unchanged view keeps its current text or listener.
        if ((dirtyFlags & 0x220L) != 0) {

            // Clicks are routed as follows: btnCreateProj to toTradeFrim, btnUseMt4 to toTradeMT4,
            // ibProduct to toTrade, and linTop to tradeList.
            this.btnCreateProj.setOnClickListener(infoToTradeFrimAndroidViewViewOnClickListener);
            this.btnUseMt4.setOnClickListener(infoToTradeMT4AndroidViewViewOnClickListener);
            this.ibProduct.setOnClickListener(infoToTradeAndroidViewViewOnClickListener);
            this.linTop.setOnClickListener(infoTradeListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, infoExternalIdFieldGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountStatus, infoAccountStatusFieldGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // tvAccountType shows the broker name field. The view names do not match the info
            // field names, so check this mapping before renaming either side.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountType, infoBrokerNameFieldGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvancePayment, infoMarginAmountFieldGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvancePaymentRatio, infoMarginRateFieldGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // tvAvailableAdvancePayment shows availableMarginField, under the mask 0x222 = 0x2 |
            // 0x20 | 0x200.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableAdvancePayment, infoAvailableMarginFieldGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetValue, infoAssetNetValueAmountFieldGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurplus, infoBalanceAmountFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class ToTradeClickListener implements android.view.View.OnClickListener{
        /**
         * The listener holds the info it was last bound to. Because the instance is shared across
         * rebinds, rebinding it changes the target for views that already hold it.
         */
        private com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo info;
        public com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeClickListener bind(com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo value) {
            this.info = value;
            // Returning null for a null info lets executeBindings pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The trace enter and exit hooks bracket the call to info.toTrade. Exit runs only when
            // toTrade returns normally.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            info.toTrade(view);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
    /**
     * Same pattern as ToTradeClickListener, forwarding the click to toTradeFrim on the bound info.
     */
    public static class ToTradeFrimClickListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo info;
        public com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeFrimClickListener bind(com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo value) {
            this.info = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            info.toTradeFrim(view);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding the click to toTradeMT4 on the bound info.
     */
    public static class ToTradeMt4ClickListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo info;
        public com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.ToTradeMt4ClickListener bind(com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo value) {
            this.info = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            info.toTradeMT4(view);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding the click to tradeList on the bound info.
     */
    public static class TradeListClickListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo info;
        public com.cydarex.jyh.ui.account.fxbtgfirmaccount.binding.FxbtgFirmBinding.TradeListClickListener bind(com.cydarex.jyh.ui.account.fxbtgfirmaccount.FxbtgFirmAccountActivity.FxbtgFirmInfo value) {
            this.info = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            info.tradeList(view);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * These overloads use the default binding component and delegate to the four-argument form.
     */
    public static FxbtgFirmBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FxbtgFirmBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding created for its root view.
        return (FxbtgFirmBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_fxbtgfirm_account, root, attachToRoot, bindingComponent);
    }
    public static FxbtgFirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FxbtgFirmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed through bind. bind's tag check
        // therefore applies to this path too.
        return bind(inflater.inflate(R.layout.activity_fxbtgfirm_account, null, false), bindingComponent);
    }
    public static FxbtgFirmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FxbtgFirmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries a tag naming this layout. A view with no tag, or with another
        // layout's tag, fails the equals test and causes a RuntimeException that includes the tag
        // found.
        if (!"layout/activity_fxbtgfirm_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding whose constructor maps the views and requests a full
        // first pass.
        return new FxbtgFirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.externalIdField
        flag 1 (0x2L): info.availableMarginField
        flag 2 (0x4L): info.accountStatusField
        flag 3 (0x8L): info.brokerNameField
        flag 4 (0x10L): info.balanceAmountField
        flag 5 (0x20L): info
        flag 6 (0x40L): info.marginAmountField
        flag 7 (0x80L): info.assetNetValueAmountField
        flag 8 (0x100L): info.marginRateField
        flag 9 (0x200L): null
    flag mapping end*/
}
