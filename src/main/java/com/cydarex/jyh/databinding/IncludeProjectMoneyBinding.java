/*
 * Shows a ProjectMoneyInfo model in a small layout: a charge button, a refresh icon, a clickable
 * image and three text views, kept current as the model's observable fields change. Setting the
 * model, or any change to one of its five observable fields, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose bits are set. Clicks go through three OnClickListener objects that call back
 * into _internalCallbackOnClick by id, which forwards to the current model if one is set. The
 * static inflate and bind helpers build instances from the include_project_money layout.
 */
package com.cydarex.jyh.databinding;

import android.databinding.ViewDataBinding;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.vm.projectsCreate.ProjectMoneyInfo;

public class IncludeProjectMoneyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings has no included layouts and no id-only views to resolve for this
     * layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.Button btnCharge;
    public final android.widget.ImageView ivRefresh;
    public final android.widget.LinearLayout rlParent;

    public final android.widget.TextView tvExchangeRate;
    public final android.widget.TextView tvLeadMoneyPrompt;

    public final android.widget.TextView tvPiggyBalance;

    /**
     * Image at binding index 1; its click is routed to showExchangeRatePrompt on the model.
     */
    private final android.widget.ImageView mboundView1;

    /**
     * Current model; may be null, in which case the visibilities fall back to GONE and the texts
     * to null.
     */
    private ProjectMoneyInfo mMoneyInfo;
    /**
     * Each of the three listeners wraps this binding with a fixed id: 1 for mboundView1, 2 for
     * btnCharge, 3 for ivRefresh, matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback7;

    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits of pending changes as listed in the flag mapping at the end of the class; starts as all
     * ones until invalidateAll in the constructor replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public IncludeProjectMoneyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 6 is the number of observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6);
        // The layout holds seven bound views, found at indices 0 to 6 of the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCharge = (android.widget.Button) bindings[4];
        // Each view's lookup tag is cleared once it has been found; the root gets its own tag
        // through setRootTag below.
        this.btnCharge.setTag(null);
        this.ivRefresh = (android.widget.ImageView) bindings[5];
        this.ivRefresh.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlParent = (android.widget.LinearLayout) bindings[0];
        this.rlParent.setTag(null);
        this.tvExchangeRate = (android.widget.TextView) bindings[2];
        this.tvExchangeRate.setTag(null);
        this.tvLeadMoneyPrompt = (android.widget.TextView) bindings[6];
        this.tvLeadMoneyPrompt.setTag(null);
        this.tvPiggyBalance = (android.widget.TextView) bindings[3];
        this.tvPiggyBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
                // executeBindings includes 0x40, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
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
        
            // Id 8 is the only variable this binding accepts; any other id returns false so the
            // caller knows it wasn't handled.
            case 8 :
                setMoneyInfo((ProjectMoneyInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMoneyInfo(ProjectMoneyInfo MoneyInfo) {
        // Slot 5 listens to the model object itself and drops the listener on any earlier model;
        // changes then arrive through onFieldChange case 5.
        updateRegistration(5, MoneyInfo);
        this.mMoneyInfo = MoneyInfo;
        synchronized(this) {
            // Bit 0x20 is part of every field mask in executeBindings, so a new model re-reads all
            // five fields and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its moneyInfo property changed, separate from the
        // rebind requested next.
        notifyPropertyChanged(BR.moneyInfo);
        super.requestRebind();
    }
    public ProjectMoneyInfo getMoneyInfo() {
        return mMoneyInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets the one dirty
        // bit for its slot and returns true when it did.
        switch (localFieldId) {
            case 0 :
                return onChangeMoneyInfoIsRefreshVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMoneyInfoExchangeRate((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeMoneyInfoIsChargeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMoneyInfoAvailableBalance((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeMoneyInfoLeadMoneyLimitPrompt((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeMoneyInfo((ProjectMoneyInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoneyInfoIsRefreshVisible(android.databinding.ObservableBoolean MoneyInfoIsRefreshVisible, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change here; any other property id returns false and
            // leaves the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMoneyInfoExchangeRate(android.databinding.ObservableField<java.lang.CharSequence> MoneyInfoExchangeRate, int fieldId) {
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
    private boolean onChangeMoneyInfoIsChargeVisible(android.databinding.ObservableBoolean MoneyInfoIsChargeVisible, int fieldId) {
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
    private boolean onChangeMoneyInfoAvailableBalance(android.databinding.ObservableField<java.lang.CharSequence> MoneyInfoAvailableBalance, int fieldId) {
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
    private boolean onChangeMoneyInfoLeadMoneyLimitPrompt(android.databinding.ObservableField<java.lang.CharSequence> MoneyInfoLeadMoneyLimitPrompt, int fieldId) {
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
     * A fieldId 0 notification on the model itself sets 0x20, which causes all five fields to be
     * re-read, just as a new model would.
     */
    private boolean onChangeMoneyInfo(ProjectMoneyInfo MoneyInfo, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit for a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean MoneyInfoIsRefreshVisible = null;
        android.databinding.ObservableField<java.lang.CharSequence> MoneyInfoAvailableBalance = null;
        android.databinding.ObservableField<java.lang.CharSequence> MoneyInfoExchangeRate = null;
        java.lang.CharSequence MoneyInfoLeadMoneyLimitPromptGet = null;
        int MoneyInfoIsRefreshVisibleInt1Visibl = 0;
        java.lang.CharSequence MoneyInfoExchangeRateGet = null;
        boolean MoneyInfoIsChargeVisibleGetValue = false;
        boolean MoneyInfoIsRefreshVisibleGetValue = false;
        java.lang.CharSequence MoneyInfoAvailableBalanceGet = null;
        android.databinding.ObservableBoolean MoneyInfoIsChargeVisible = null;
        android.databinding.ObservableField<java.lang.CharSequence> MoneyInfoLeadMoneyLimitPrompt = null;
        // Read once into a local so the whole pass uses one model even if setMoneyInfo runs
        // meanwhile.
        ProjectMoneyInfo MoneyInfo = mMoneyInfo;
        int MoneyInfoIsChargeVisibleInt1ViewGone = 0;

        // 0x7f covers bits 0 to 6; any of them means at least one field must be read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the refresh-visible bit 0x1 plus the model bit 0x20 plus invalidate-all
            // 0x40; e.g. after setMoneyInfo the flags are 0x20, and 0x20 & 0x61 is nonzero, so
            // this block runs.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (MoneyInfo != null) {
                        // read MoneyInfo.isRefreshVisible
                        MoneyInfoIsRefreshVisible = MoneyInfo.isRefreshVisible;
                    }
                    // Registering null, when the model or the field is null, clears slot 0 so
                    // nothing stale keeps notifying.
                    updateRegistration(0, MoneyInfoIsRefreshVisible);


                    // With no model or field the value stays false, so the refresh icon becomes
                    // GONE.
                    if (MoneyInfoIsRefreshVisible != null) {
                        // read MoneyInfo.isRefreshVisible.get()
                        MoneyInfoIsRefreshVisibleGetValue = MoneyInfoIsRefreshVisible.get();
                    }
                // Bits 0x100 and 0x80 record which side of the visibility choice applies, on the
                // local copy only.
                if((dirtyFlags & 0x61L) != 0) {
                    if(MoneyInfoIsRefreshVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read MoneyInfo.isRefreshVisible.get() ? View.VISIBLE : View.GONE
                    MoneyInfoIsRefreshVisibleInt1Visibl = ((MoneyInfoIsRefreshVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62: the exchange-rate bit 0x2 with the model and invalidate-all bits; feeds
            // tvExchangeRate.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (MoneyInfo != null) {
                        // read MoneyInfo.exchangeRate
                        MoneyInfoExchangeRate = MoneyInfo.exchangeRate;
                    }
                    updateRegistration(1, MoneyInfoExchangeRate);


                    // A missing model or field leaves the text null.
                    if (MoneyInfoExchangeRate != null) {
                        // read MoneyInfo.exchangeRate.get()
                        MoneyInfoExchangeRateGet = MoneyInfoExchangeRate.get();
                    }
            }
            // 0x64: the charge-visible bit 0x4 with the model and invalidate-all bits; false or
            // missing makes the charge button GONE.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (MoneyInfo != null) {
                        // read MoneyInfo.isChargeVisible
                        MoneyInfoIsChargeVisible = MoneyInfo.isChargeVisible;
                    }
                    updateRegistration(2, MoneyInfoIsChargeVisible);


                    if (MoneyInfoIsChargeVisible != null) {
                        // read MoneyInfo.isChargeVisible.get()
                        MoneyInfoIsChargeVisibleGetValue = MoneyInfoIsChargeVisible.get();
                    }
                // Bits 0x400 and 0x200 mark the chosen side, like 0x100 and 0x80 above.
                if((dirtyFlags & 0x64L) != 0) {
                    if(MoneyInfoIsChargeVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read MoneyInfo.isChargeVisible.get() ? View.VISIBLE : View.GONE
                    MoneyInfoIsChargeVisibleInt1ViewGone = ((MoneyInfoIsChargeVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68: the balance bit 0x8 with the model and invalidate-all bits; feeds
            // tvPiggyBalance.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (MoneyInfo != null) {
                        // read MoneyInfo.availableBalance
                        MoneyInfoAvailableBalance = MoneyInfo.availableBalance;
                    }
                    updateRegistration(3, MoneyInfoAvailableBalance);


                    if (MoneyInfoAvailableBalance != null) {
                        // read MoneyInfo.availableBalance.get()
                        MoneyInfoAvailableBalanceGet = MoneyInfoAvailableBalance.get();
                    }
            }
            // 0x70: the lead-money prompt bit 0x10 with the model and invalidate-all bits; feeds
            // tvLeadMoneyPrompt.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (MoneyInfo != null) {
                        // read MoneyInfo.leadMoneyLimitPrompt
                        MoneyInfoLeadMoneyLimitPrompt = MoneyInfo.leadMoneyLimitPrompt;
                    }
                    updateRegistration(4, MoneyInfoLeadMoneyLimitPrompt);


                    if (MoneyInfoLeadMoneyLimitPrompt != null) {
                        // read MoneyInfo.leadMoneyLimitPrompt.get()
                        MoneyInfoLeadMoneyLimitPromptGet = MoneyInfoLeadMoneyLimitPrompt.get();
                    }
            }
        }
        // The listeners are only set on invalidate-all; they read mMoneyInfo at click time, so a
        // model swap needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCharge.setOnClickListener(mCallback6);
            this.ivRefresh.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback5);
        }
        // Each view write uses the same mask as its read above, so it runs only when that value
        // was just computed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnCharge.setVisibility(MoneyInfoIsChargeVisibleInt1ViewGone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.ivRefresh.setVisibility(MoneyInfoIsRefreshVisibleInt1Visibl);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeRate, MoneyInfoExchangeRateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeadMoneyPrompt, MoneyInfoLeadMoneyLimitPromptGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPiggyBalance, MoneyInfoAvailableBalanceGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ProjectMoneyInfo MoneyInfo = mMoneyInfo;
                // MoneyInfo != null
                boolean MoneyInfoJavaLangObjectNull = false;



                MoneyInfoJavaLangObjectNull = (MoneyInfo) != (null);
                if (MoneyInfoJavaLangObjectNull) {




                    // Click on the image at index 1.
                    MoneyInfo.showExchangeRatePrompt();
                }
                break;
            }
            case 2: {
                ProjectMoneyInfo MoneyInfo = mMoneyInfo;
                // MoneyInfo != null
                boolean MoneyInfoJavaLangObjectNull = false;



                MoneyInfoJavaLangObjectNull = (MoneyInfo) != (null);
                if (MoneyInfoJavaLangObjectNull) {




                    // Click on btnCharge.
                    MoneyInfo.toCharge();
                }
                break;
            }
            case 3: {
                ProjectMoneyInfo MoneyInfo = mMoneyInfo;
                // MoneyInfo != null
                boolean MoneyInfoJavaLangObjectNull = false;



                MoneyInfoJavaLangObjectNull = (MoneyInfo) != (null);
                if (MoneyInfoJavaLangObjectNull) {




                    // Click on ivRefresh; the clicked view is passed on to the model.
                    MoneyInfo.refreshBalance(callbackArg_0);
                }
                break;
            }
        }
    }
    public static IncludeProjectMoneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeProjectMoneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for it.
        return (IncludeProjectMoneyBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.include_project_money, root, attachToRoot, bindingComponent);
    }
    public static IncludeProjectMoneyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeProjectMoneyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.include_project_money, null, false), bindingComponent);
    }
    public static IncludeProjectMoneyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeProjectMoneyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout or one without
        // the tag makes bind throw a RuntimeException naming the tag found.
        if (!"layout/include_project_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeProjectMoneyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): MoneyInfo.isRefreshVisible
        flag 1 (0x2L): MoneyInfo.exchangeRate
        flag 2 (0x4L): MoneyInfo.isChargeVisible
        flag 3 (0x8L): MoneyInfo.availableBalance
        flag 4 (0x10L): MoneyInfo.leadMoneyLimitPrompt
        flag 5 (0x20L): MoneyInfo
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
