/*
 * Connects the account screen's layout to a simulation info object: eight text views show the
 * string values of its observable fields, and three clickable views forward clicks to its toTrade,
 * joinGame and tradeList methods. Changes arrive through setInfo or through onFieldChange. Each
 * one sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of
 * the bits and clears them. It then re-reads only the values whose masks match and pushes them
 * into the views. The static inflate and bind methods are the entry points, and each ends in the
 * constructor, which starts with a full invalidation.
 */
package com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;

/**
 * Holds the looked-up view references and nine observation slots, numbered 0 to 8. Each slot
 * tracks either the info object or one of its observable string fields.
 */
public class FxbtgSimulateBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null for included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views have ids but no bound expressions, so mapBindings finds them by id and
     * stores them at indices 12 to 15. Indices 0 to 11 are the views found through their binding
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    	sViewsWithIds.put(R.id.toolbar, 12);
    	sViewsWithIds.put(R.id.toolbar_title, 13);
    	sViewsWithIds.put(R.id.anchor, 14);
    	sViewsWithIds.put(R.id.img_accountStatus, 15);
    }
    // views
    public final android.view.View anchor;
    public final android.widget.Button btnJoinGame;
    public final android.widget.ImageButton ibProduct;
    public final android.widget.ImageView imgAccountStatus;
    public final android.widget.LinearLayout linTop;
    /**
     * The root CoordinatorLayout is kept private and only has its binding tag cleared. No
     * expression is bound to it.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView tvAccountNo;
    public final android.widget.TextView tvAccountStatus;
    public final android.widget.TextView tvAccountType;
    public final android.widget.TextView tvAdvancePayment;
    public final android.widget.TextView tvAvailableAdvancePayment;
    public final android.widget.TextView tvEarningRatio;
    public final android.widget.TextView tvNetValue;
    public final android.widget.TextView tvSurplus;
    // variables
    private com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo mInfo;
    /**
     * One cached listener of each kind is reused across rebinds; executeBindings points it at the
     * current info through setValue rather than allocating a new one.
     */
    private com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.JoinGameClickListener mInfoJoinGameAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.ToTradeClickListener mInfoToTradeAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.TradeListClickListener mInfoTradeListAndroidViewViewOnClickListener;

    public FxbtgSimulateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observation slots, matching localFieldId 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9);
        // 16 is the size of the view array, covering the tagged indices 0 to 11 and the id-mapped
        // indices 12 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.anchor = (android.view.View) bindings[14];
        this.btnJoinGame = (android.widget.Button) bindings[11];
        // Clears the tag that marked this view for binding lookup. The id-mapped views such as
        // toolbar and anchor keep their tags because they were found by id.
        this.btnJoinGame.setTag(null);
        this.ibProduct = (android.widget.ImageButton) bindings[1];
        this.ibProduct.setTag(null);
        this.imgAccountStatus = (android.widget.ImageView) bindings[15];
        this.linTop = (android.widget.LinearLayout) bindings[2];
        this.linTop.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        this.toolbarTitle = (android.widget.TextView) bindings[13];
        this.tvAccountNo = (android.widget.TextView) bindings[5];
        this.tvAccountNo.setTag(null);
        this.tvAccountStatus = (android.widget.TextView) bindings[6];
        this.tvAccountStatus.setTag(null);
        this.tvAccountType = (android.widget.TextView) bindings[4];
        this.tvAccountType.setTag(null);
        this.tvAdvancePayment = (android.widget.TextView) bindings[8];
        this.tvAdvancePayment.setTag(null);
        this.tvAvailableAdvancePayment = (android.widget.TextView) bindings[10];
        this.tvAvailableAdvancePayment.setTag(null);
        this.tvEarningRatio = (android.widget.TextView) bindings[3];
        this.tvEarningRatio.setTag(null);
        this.tvNetValue = (android.widget.TextView) bindings[9];
        this.tvNetValue.setTag(null);
        this.tvSurplus = (android.widget.TextView) bindings[7];
        this.tvSurplus.setTag(null);
        // Stores this binding on the root view so the root can be associated back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every text and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200 is flag 9, and every mask in executeBindings includes it, so one full pass
                // rebinds all eight texts and the three listeners. The assignment replaces any
                // bits already pending instead of OR-ing, which loses nothing since the full pass
                // covers them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits set by field changes that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This layout uses only the info variable. Any other id falls through and reports false.
        if (BR.info == variableId) {
            setInfo((com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller that this binding has no variable with that id.
            return variableSet;
    }

    public void setInfo(com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo Info) {
        // Moves slot 5's observation from the previous info to the new one. Passing null only
        // drops the old observation.
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x20 is flag 5, which appears in every per-field mask, so replacing info re-reads
            // all eight fields and re-targets the three click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.info);
        // Schedules executeBindings instead of running it here, so several setInfo calls or field
        // changes before the next pass merge into one update.
        super.requestRebind();
    }

    public com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case sets bit 1
        // << slot. For example, a change on slot 4 (balanceAmountField) sets 0x10.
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
                return onChangeInfo((com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo) object, fieldId);
            case 6 :
                return onChangeInfoMarginAmountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInfoAssetNetValueAmountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeInfoMarginRateField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 8 sets no bit and causes no rebind.
        return false;
    }
    private boolean onChangeInfoExternalIdField(android.databinding.ObservableField<java.lang.String> InfoExternalIdField, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id returns false and
        // leaves the view untouched.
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
    /**
     * Slot 1 (availableMarginField) sets bit 0x2, again only for field id 0.
     */
    private boolean onChangeInfoAvailableMarginField(android.databinding.ObservableField<java.lang.String> InfoAvailableMarginField, int fieldId) {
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
    /**
     * Slot 2 (accountStatusField) sets bit 0x4.
     */
    private boolean onChangeInfoAccountStatusField(android.databinding.ObservableField<java.lang.String> InfoAccountStatusField, int fieldId) {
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
    /**
     * Slot 3 (brokerNameField) sets bit 0x8.
     */
    private boolean onChangeInfoBrokerNameField(android.databinding.ObservableField<java.lang.String> InfoBrokerNameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 (balanceAmountField) sets bit 0x10.
     */
    private boolean onChangeInfoBalanceAmountField(android.databinding.ObservableField<java.lang.String> InfoBalanceAmountField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The info object itself (slot 5) sets 0x20 for field id 0, which makes the next pass re-read
     * every field and re-target every listener, just as setInfo does.
     */
    private boolean onChangeInfo(com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 (marginAmountField) sets bit 0x40.
     */
    private boolean onChangeInfoMarginAmountField(android.databinding.ObservableField<java.lang.String> InfoMarginAmountField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 (assetNetValueAmountField) sets bit 0x80.
     */
    private boolean onChangeInfoAssetNetValueAmountField(android.databinding.ObservableField<java.lang.String> InfoAssetNetValueAmountField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 (marginRateField) sets bit 0x100.
     */
    private boolean onChangeInfoMarginRateField(android.databinding.ObservableField<java.lang.String> InfoMarginRateField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes the field under the lock. A change that arrives while
        // this pass runs sets a fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. When info is null, each bound text view receives null and
        // each listener is cleared.
        java.lang.String infoExternalIdFieldGet = null;
        com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo info = mInfo;
        java.lang.String infoAvailableMarginFieldGet = null;
        java.lang.String infoMarginAmountFieldGet = null;
        java.lang.String infoAccountStatusFieldGet = null;
        java.lang.String infoBrokerNameFieldGet = null;
        com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.TradeListClickListener infoTradeListAndroidViewViewOnClickListener = null;
        java.lang.String infoAssetNetValueAmountFieldGet = null;
        java.lang.String infoBalanceAmountFieldGet = null;
        android.databinding.ObservableField<java.lang.String> infoAvailableMarginField = null;
        com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.JoinGameClickListener infoJoinGameAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> infoBalanceAmountField = null;
        android.databinding.ObservableField<java.lang.String> infoExternalIdField = null;
        com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.ToTradeClickListener infoToTradeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> infoAccountStatusField = null;
        android.databinding.ObservableField<java.lang.String> infoMarginAmountField = null;
        android.databinding.ObservableField<java.lang.String> infoAssetNetValueAmountField = null;
        java.lang.String infoMarginRateFieldGet = null;
        android.databinding.ObservableField<java.lang.String> infoMarginRateField = null;
        android.databinding.ObservableField<java.lang.String> infoBrokerNameField = null;

        // 0x3ff covers bits 0 to 9, so this block is skipped only when no bit at all was pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x221 is bits 0, 5 and 9: the externalIdField changed, info was replaced, or a full
            // invalidation. For example, a balance change alone (0x10) gives 0x10 & 0x221 = 0, so
            // the account number is not re-read.
            if ((dirtyFlags & 0x221L) != 0) {

                if (info != null) {
                    // read info.externalIdField
                    infoExternalIdField = info.externalIdField;
                }
                // Re-registers slot 0 on whatever field the current info holds. If info is null
                // this passes null and removes the old subscription, so a replaced info's field no
                // longer triggers rebinds.
                updateRegistration(0, infoExternalIdField);


                if (infoExternalIdField != null) {
                    // read info.externalIdField.get()
                    infoExternalIdFieldGet = infoExternalIdField.get();
                }
            }
            // 0x222 is bits 1, 5 and 9, for availableMarginField, registered on slot 1.
            if ((dirtyFlags & 0x222L) != 0) {

                if (info != null) {
                    // read info.availableMarginField
                    infoAvailableMarginField = info.availableMarginField;
                }
                updateRegistration(1, infoAvailableMarginField);


                if (infoAvailableMarginField != null) {
                    // read info.availableMarginField.get()
                    infoAvailableMarginFieldGet = infoAvailableMarginField.get();
                }
            }
            // 0x260 is bits 5, 6 and 9, for marginAmountField, registered on slot 6.
            if ((dirtyFlags & 0x260L) != 0) {

                if (info != null) {
                    // read info.marginAmountField
                    infoMarginAmountField = info.marginAmountField;
                }
                updateRegistration(6, infoMarginAmountField);


                if (infoMarginAmountField != null) {
                    // read info.marginAmountField.get()
                    infoMarginAmountFieldGet = infoMarginAmountField.get();
                }
            }
            // 0x224 is bits 2, 5 and 9, for accountStatusField, registered on slot 2.
            if ((dirtyFlags & 0x224L) != 0) {

                if (info != null) {
                    // read info.accountStatusField
                    infoAccountStatusField = info.accountStatusField;
                }
                updateRegistration(2, infoAccountStatusField);


                if (infoAccountStatusField != null) {
                    // read info.accountStatusField.get()
                    infoAccountStatusFieldGet = infoAccountStatusField.get();
                }
            }
            // 0x228 is bits 3, 5 and 9, for brokerNameField, registered on slot 3.
            if ((dirtyFlags & 0x228L) != 0) {

                if (info != null) {
                    // read info.brokerNameField
                    infoBrokerNameField = info.brokerNameField;
                }
                updateRegistration(3, infoBrokerNameField);


                if (infoBrokerNameField != null) {
                    // read info.brokerNameField.get()
                    infoBrokerNameFieldGet = infoBrokerNameField.get();
                }
            }
            // 0x2a0 is bits 5, 7 and 9, for assetNetValueAmountField, registered on slot 7.
            if ((dirtyFlags & 0x2a0L) != 0) {

                if (info != null) {
                    // read info.assetNetValueAmountField
                    infoAssetNetValueAmountField = info.assetNetValueAmountField;
                }
                updateRegistration(7, infoAssetNetValueAmountField);


                if (infoAssetNetValueAmountField != null) {
                    // read info.assetNetValueAmountField.get()
                    infoAssetNetValueAmountFieldGet = infoAssetNetValueAmountField.get();
                }
            }
            // 0x230 is bits 4, 5 and 9, for balanceAmountField, registered on slot 4.
            if ((dirtyFlags & 0x230L) != 0) {

                if (info != null) {
                    // read info.balanceAmountField
                    infoBalanceAmountField = info.balanceAmountField;
                }
                updateRegistration(4, infoBalanceAmountField);


                if (infoBalanceAmountField != null) {
                    // read info.balanceAmountField.get()
                    infoBalanceAmountFieldGet = infoBalanceAmountField.get();
                }
            }
            // 0x320 is bits 5, 8 and 9, for marginRateField, registered on slot 8.
            if ((dirtyFlags & 0x320L) != 0) {

                if (info != null) {
                    // read info.marginRateField
                    infoMarginRateField = info.marginRateField;
                }
                updateRegistration(8, infoMarginRateField);


                if (infoMarginRateField != null) {
                    // read info.marginRateField.get()
                    infoMarginRateFieldGet = infoMarginRateField.get();
                }
            }
            // The listeners depend only on the info reference, bits 5 and 9. A change inside one
            // of its fields never re-targets them.
            if ((dirtyFlags & 0x220L) != 0) {

                    if (info != null) {
                        // read info::tradeList
                        infoTradeListAndroidViewViewOnClickListener = (((mInfoTradeListAndroidViewViewOnClickListener == null) ? (mInfoTradeListAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.TradeListClickListener()) : mInfoTradeListAndroidViewViewOnClickListener).setValue(info));
                    }
                    if (info != null) {
                        // read info::toTrade
                        infoToTradeAndroidViewViewOnClickListener = (((mInfoToTradeAndroidViewViewOnClickListener == null) ? (mInfoToTradeAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.ToTradeClickListener()) : mInfoToTradeAndroidViewViewOnClickListener).setValue(info));
                    }
                    if (info != null) {
                        // read info::joinGame
                        infoJoinGameAndroidViewViewOnClickListener = (((mInfoJoinGameAndroidViewViewOnClickListener == null) ? (mInfoJoinGameAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.JoinGameClickListener()) : mInfoJoinGameAndroidViewViewOnClickListener).setValue(info));
                    }
            }
        }
        // Runs only when info was replaced or everything was invalidated. With a null info the
        // three locals stay null and the views lose their click listeners.
        if ((dirtyFlags & 0x220L) != 0) {

            this.btnJoinGame.setOnClickListener(infoJoinGameAndroidViewViewOnClickListener);
            this.ibProduct.setOnClickListener(infoToTradeAndroidViewViewOnClickListener);
            this.linTop.setOnClickListener(infoTradeListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The account number view shows externalIdField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, infoExternalIdFieldGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // The account status view shows accountStatusField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountStatus, infoAccountStatusFieldGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // tvAccountType shows brokerNameField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountType, infoBrokerNameFieldGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // tvAdvancePayment shows marginAmountField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvancePayment, infoMarginAmountFieldGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // tvAvailableAdvancePayment shows availableMarginField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableAdvancePayment, infoAvailableMarginFieldGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // tvEarningRatio shows balanceAmountField. The view's text comes from this field
            // whatever the view's name suggests.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarningRatio, infoBalanceAmountFieldGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // tvNetValue shows marginRateField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetValue, infoMarginRateFieldGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // tvSurplus shows assetNetValueAmountField.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurplus, infoAssetNetValueAmountFieldGet);
        }
    }

    /**
     * Uses the default binding component. The parent supplies layout parameters, and attachToRoot
     * decides whether the inflated view is added to it.
     */
    public static FxbtgSimulateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FxbtgSimulateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it. The cast
        // relies on that layout mapping to this class.
        return (FxbtgSimulateBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_fxbtgsimulation_account, root, attachToRoot, bindingComponent);
    }

    public static FxbtgSimulateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FxbtgSimulateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters apply. bind then checks the
        // root tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_fxbtgsimulation_account, null, false), bindingComponent);
    }

    public static FxbtgSimulateBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FxbtgSimulateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries the expected tag. Any other view, including one with a
        // null tag, makes this throw a RuntimeException that quotes the tag.
        if (!"layout/activity_fxbtgsimulation_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FxbtgSimulateBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class ToTradeClickListener implements android.view.View.OnClickListener{
        /**
         * This is the info whose toTrade method handles the click. It is set through setValue, and
         * executeBindings attaches the listener only when this is non-null.
         */
        private com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo value;
        @Override
        public void onClick(android.view.View arg0) {
            // Brackets the forwarded call with the trace engine's enter and exit hooks.
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.value.toTrade(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        public com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.ToTradeClickListener setValue(com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo value) {
            this.value = value; 
            // Returning null for a null info lets executeBindings hand null to setOnClickListener,
            // detaching the listener while this instance stays cached for reuse.
            return value == null ? null : this;
        }
    }
    public static class JoinGameClickListener implements android.view.View.OnClickListener{
        /**
         * This is the info whose joinGame method receives clicks on the join button.
         */
        private com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo value;
        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            // Forwards the clicked view to joinGame between the same enter and exit trace hooks.
            this.value.joinGame(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        public com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.JoinGameClickListener setValue(com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo value) {
            this.value = value; 
            // Returns null for a null info so the join button's listener is removed instead of
            // pointing at nothing.
            return value == null ? null : this;
        }
    }
    public static class TradeListClickListener implements android.view.View.OnClickListener{
        /**
         * This is the info whose tradeList method receives clicks on the top row.
         */
        private com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo value;
        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            // Forwards the clicked view to tradeList between the trace hooks.
            this.value.tradeList(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        public com.cydarex.jyh.ui.account.fxbtgsimulateaccount.binding.FxbtgSimulateBinding.TradeListClickListener setValue(com.cydarex.jyh.ui.account.fxbtgsimulateaccount.FxbtgSimulateAccountActivity.FxbtgSimulationInfo value) {
            this.value = value; 
            // Returns null for a null info, which leaves the top row without a click listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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
