/*
 * Shows a ProjectSettlementInfo model in a collapsible settlement detail section, copying its
 * observable text and visibility values into cached views and keeping them current. Each
 * observable the model exposes gets one bit in a long dirty mask. Its change callback sets that
 * bit and asks for a rebind. executeBindings then takes and clears the mask, rereads only the
 * values whose bits are set, re-registers listeners on them, and writes only the views those
 * values feed. Replacing the model (bit 0x2000) or invalidating everything (bit 0x80000) marks
 * every value, because every read condition includes both bits. A click on the title row calls
 * toExpand on the model, and the static inflate and bind factories build instances, checking the
 * root tag.
 */
package com.cydarex.jyh.ui.view;

import android.databinding.ViewDataBinding;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.ProjectSettlementInfo;

/**
 * The binding object for the settlement detail layout; it also implements the callback Listener,
 * so the single click wrapper created in the constructor routes clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class SectionProjectSettlementDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * Both tables are null: there are no included layouts, and every view captured below is found
     * by its binding tag alone, not by a separate id list.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivSectionArrow;
    public final android.widget.TableLayout layoutInvestorsManagerSettlement;
    public final android.widget.LinearLayout llSectionTitle;
    /**
     * The root container and the table row at index 19 are kept private because only this class
     * changes them; the row's visibility follows leadAnnualizedYieldVisible.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TableRow mboundView19;
    public final android.widget.TextView tvInvestAmount;
    public final android.widget.TextView tvInvestAmountInUsd;
    public final android.widget.TextView tvInvestorsApr;
    public final android.widget.TextView tvInvestorsAprName;
    public final android.widget.TextView tvInvestorsProfit;
    public final android.widget.TextView tvLeadInvestmentAmount;
    public final android.widget.TextView tvLeadInvestmentProfit;
    public final android.widget.TextView tvManagementFeeIncome;
    public final android.widget.TextView tvManagerSettlementApr;
    public final android.widget.TextView tvProduceAmount;
    public final android.widget.TextView tvProduceAmountInUsd;
    public final android.widget.TextView tvProjectExchangeRate;
    public final android.widget.TextView tvProjectManagementFeeExpenses;
    public final android.widget.TextView tvProjectProfit;
    public final android.widget.TextView tvServiceFee;
    public final android.widget.TextView tvWithInvestmentAmount;
    // variables
    private ProjectSettlementInfo mInfo;

    // runtime
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SectionProjectSettlementDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 19 is the number of observable listener slots, numbered 0 to 18, matching the
        // localFieldId cases handled in onFieldChange and the slot numbers passed to
        // updateRegistration.
        super(bindingComponent, root, 19);
        // mapBindings walks the view tree once and fills a 21-slot array indexed by each view's
        // binding tag; indices 0 to 20 are all taken by the casts below, so a layout without those
        // tagged views would fail here.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivSectionArrow = (android.widget.ImageView) bindings[2];
        // Clears the binding tag that mapBindings used to locate this view; every captured view
        // gets the same treatment right after its cast.
        this.ivSectionArrow.setTag(null);
        this.layoutInvestorsManagerSettlement = (android.widget.TableLayout) bindings[9];
        this.layoutInvestorsManagerSettlement.setTag(null);
        this.llSectionTitle = (android.widget.LinearLayout) bindings[1];
        this.llSectionTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TableRow) bindings[19];
        this.mboundView19.setTag(null);
        this.tvInvestAmount = (android.widget.TextView) bindings[3];
        this.tvInvestAmount.setTag(null);
        this.tvInvestAmountInUsd = (android.widget.TextView) bindings[5];
        this.tvInvestAmountInUsd.setTag(null);
        this.tvInvestorsApr = (android.widget.TextView) bindings[14];
        this.tvInvestorsApr.setTag(null);
        this.tvInvestorsAprName = (android.widget.TextView) bindings[13];
        this.tvInvestorsAprName.setTag(null);
        this.tvInvestorsProfit = (android.widget.TextView) bindings[11];
        this.tvInvestorsProfit.setTag(null);
        this.tvLeadInvestmentAmount = (android.widget.TextView) bindings[15];
        this.tvLeadInvestmentAmount.setTag(null);
        this.tvLeadInvestmentProfit = (android.widget.TextView) bindings[16];
        this.tvLeadInvestmentProfit.setTag(null);
        this.tvManagementFeeIncome = (android.widget.TextView) bindings[17];
        this.tvManagementFeeIncome.setTag(null);
        this.tvManagerSettlementApr = (android.widget.TextView) bindings[20];
        this.tvManagerSettlementApr.setTag(null);
        this.tvProduceAmount = (android.widget.TextView) bindings[4];
        this.tvProduceAmount.setTag(null);
        this.tvProduceAmountInUsd = (android.widget.TextView) bindings[6];
        this.tvProduceAmountInUsd.setTag(null);
        this.tvProjectExchangeRate = (android.widget.TextView) bindings[8];
        this.tvProjectExchangeRate.setTag(null);
        this.tvProjectManagementFeeExpenses = (android.widget.TextView) bindings[12];
        this.tvProjectManagementFeeExpenses.setTag(null);
        this.tvProjectProfit = (android.widget.TextView) bindings[7];
        this.tvProjectProfit.setTag(null);
        this.tvServiceFee = (android.widget.TextView) bindings[18];
        this.tvServiceFee.setTag(null);
        this.tvWithInvestmentAmount = (android.widget.TextView) bindings[10];
        this.tvWithInvestmentAmount.setTag(null);
        // Attaches this binding to the root view so that later lookups from the root find this
        // object.
        setRootTag(root);
        // listeners
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind: invalidateAll sets bit 0x80000, which every read and
        // write condition in executeBindings includes, so all values are read and the click
        // listener is attached.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale so the next pass rereads every model value and reattaches the
     * title click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced, but nothing is lost
                // because bit 0x80000 alone already passes every mask, for example 0x82800 &
                // 0x80000 is nonzero.
                mDirtyFlags = 0x80000L;
        }
        // Only schedules executeBindings; views are not touched until that pass runs.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set; this layout has no child bindings,
     * so the mask is the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that sets variables by id; only id 5 is accepted and cast to
     * ProjectSettlementInfo, so a value of another type throws ClassCastException, and any other
     * id returns false to tell the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setInfo((ProjectSettlementInfo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the model: slot 13 is re-pointed from the old model to the new one before the field is
     * assigned, bit 0x2000 marks every value for rereading, and a rebind is requested. A null
     * model is allowed; the next pass then shows null text, hides both APR views with INVISIBLE,
     * collapses the table and the row at index 19 with GONE, and shows the arrow drawable.
     */
    public void setInfo(ProjectSettlementInfo Info) {
        updateRegistration(13, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setInfo, or null before any call.
     */
    public ProjectSettlementInfo getInfo() {
        return mInfo;
    }

    /**
     * Dispatches a change notification by listener slot. Slot n always maps to dirty bit 1 << n,
     * for example slot 13 to 0x2000 and slot 18 to 0x40000. A true result means a bit was set and
     * a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoInvestorsAnnualizedYieldVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInfoTradeEndMoneyUsd((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeInfoLeadProfitLoss((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeInfoPlatformServiceExpenses((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeInfoTradeBeginMoneyUsd((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeInfoInvestorsProfitLoss((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeInfoProjectProfitLoss((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeInfoLeadMoney((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeInfoProjectManagementExpenses((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeInfoLeadAnnualizedYield((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 10 :
                return onChangeInfoInvestorsAnnualizedYield((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 11 :
                return onChangeInfoTradeBeginMoney((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 12 :
                return onChangeInfoProjectManagementFeeIncome((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 13 :
                return onChangeInfo((ProjectSettlementInfo) object, fieldId);
            case 14 :
                return onChangeInfoTradeEndMoney((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 15 :
                return onChangeInfoExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeInfoLeadAnnualizedYieldVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeInfoProjectExchangeRate((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 18 :
                return onChangeInfoInvestorsMoney((android.databinding.ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 and bit 0x1: a change to investorsAnnualizedYieldVisible reruns the block that
     * computes the shared visibility of tvInvestorsApr and tvInvestorsAprName. Only field id 0,
     * the id these observable wrappers use for a change to their whole value, sets the bit; other
     * ids are ignored.
     */
    private boolean onChangeInfoInvestorsAnnualizedYieldVisible(android.databinding.ObservableBoolean InfoInvestorsAnnualizedYieldVisible, int fieldId) {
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
     * Bit 0x2 feeds only tvProduceAmountInUsd, through the 0x82002 checks in executeBindings.
     */
    private boolean onChangeInfoTradeEndMoneyUsd(android.databinding.ObservableField<CharSequence> InfoTradeEndMoneyUsd, int fieldId) {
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
     * Bit 0x4 feeds only tvLeadInvestmentProfit, through the 0x82004 checks.
     */
    private boolean onChangeInfoLeadProfitLoss(android.databinding.ObservableField<CharSequence> InfoLeadProfitLoss, int fieldId) {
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
     * Bit 0x8 feeds only tvServiceFee, through the 0x82008 checks.
     */
    private boolean onChangeInfoPlatformServiceExpenses(android.databinding.ObservableField<CharSequence> InfoPlatformServiceExpenses, int fieldId) {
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
     * Bit 0x10 feeds only tvInvestAmountInUsd, through the 0x82010 checks.
     */
    private boolean onChangeInfoTradeBeginMoneyUsd(android.databinding.ObservableField<CharSequence> InfoTradeBeginMoneyUsd, int fieldId) {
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
     * Bit 0x20 feeds only tvInvestorsProfit, through the 0x82020 checks.
     */
    private boolean onChangeInfoInvestorsProfitLoss(android.databinding.ObservableField<CharSequence> InfoInvestorsProfitLoss, int fieldId) {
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
     * Bit 0x40 feeds only tvProjectProfit, through the 0x82040 checks.
     */
    private boolean onChangeInfoProjectProfitLoss(android.databinding.ObservableField<CharSequence> InfoProjectProfitLoss, int fieldId) {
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
     * Bit 0x80 feeds only tvLeadInvestmentAmount, through the 0x82080 checks.
     */
    private boolean onChangeInfoLeadMoney(android.databinding.ObservableField<CharSequence> InfoLeadMoney, int fieldId) {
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
     * Bit 0x100 feeds only tvProjectManagementFeeExpenses, through the 0x82100 checks.
     */
    private boolean onChangeInfoProjectManagementExpenses(android.databinding.ObservableField<CharSequence> InfoProjectManagementExpenses, int fieldId) {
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
    /**
     * Bit 0x200 feeds only tvManagerSettlementApr, through the 0x82200 checks.
     */
    private boolean onChangeInfoLeadAnnualizedYield(android.databinding.ObservableField<CharSequence> InfoLeadAnnualizedYield, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 feeds only the text of tvInvestorsApr; its visibility is driven separately by bit
     * 0x1.
     */
    private boolean onChangeInfoInvestorsAnnualizedYield(android.databinding.ObservableField<CharSequence> InfoInvestorsAnnualizedYield, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 feeds only tvInvestAmount, through the 0x82800 checks.
     */
    private boolean onChangeInfoTradeBeginMoney(android.databinding.ObservableField<CharSequence> InfoTradeBeginMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds only tvManagementFeeIncome, through the 0x83000 checks.
     */
    private boolean onChangeInfoProjectManagementFeeIncome(android.databinding.ObservableField<CharSequence> InfoProjectManagementFeeIncome, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 watches the model object itself. Only a whole-object notification, field id 0, sets
     * 0x2000 and rereads everything; notifications for a specific property of the model return
     * false here, because each displayed value is tracked through its own observable slot instead.
     */
    private boolean onChangeInfo(ProjectSettlementInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds only tvProduceAmount, through the 0x86000 checks.
     */
    private boolean onChangeInfoTradeEndMoney(android.databinding.ObservableField<CharSequence> InfoTradeEndMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 drives both the arrow drawable and the table visibility, through the 0x8a000
     * checks.
     */
    private boolean onChangeInfoExpanded(android.databinding.ObservableBoolean InfoExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000 drives only the visibility of the table row at index 19, through the 0x92000
     * checks.
     */
    private boolean onChangeInfoLeadAnnualizedYieldVisible(android.databinding.ObservableBoolean InfoLeadAnnualizedYieldVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000 feeds only tvProjectExchangeRate, through the 0xa2000 checks.
     */
    private boolean onChangeInfoProjectExchangeRate(android.databinding.ObservableField<CharSequence> InfoProjectExchangeRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000 feeds only tvWithInvestmentAmount, through the 0xc2000 checks.
     */
    private boolean onChangeInfoInvestorsMoney(android.databinding.ObservableField<CharSequence> InfoInvestorsMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Does one rebind pass: it reads the stale model values into locals, then writes only the
     * views whose inputs changed. Each read block and its matching write block test the same mask,
     * so a view is written only in a pass where its value was reread.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock before any reading. A change that arrives
        // while this pass runs therefore sets a fresh bit and leads to another pass instead of
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a missing model or a missing observable ends
        // up as null text, false flags and the collapsed or hidden states.
        android.databinding.ObservableBoolean infoInvestorsAnnualizedYieldVisible = null;
        int infoInvestorsAprVisibility = 0;
        java.lang.CharSequence infoTradeEndMoneyUsd = null;
        java.lang.CharSequence infoLeadProfitLoss = null;
        java.lang.CharSequence infoPlatformServiceExpenses = null;
        java.lang.CharSequence infoTradeBeginMoneyUsd = null;
        // The model is read once into a local, so a setInfo call from elsewhere cannot swap it
        // halfway through this pass.
        ProjectSettlementInfo info = mInfo;
        java.lang.CharSequence infoInvestorsProfitLoss = null;
        java.lang.CharSequence infoProjectProfitLoss = null;
        java.lang.CharSequence infoLeadMoney = null;
        java.lang.CharSequence infoProjectManagementExpenses = null;
        java.lang.CharSequence infoLeadAnnualizedYield = null;
        java.lang.CharSequence infoInvestorsAnnualizedYield = null;
        java.lang.CharSequence infoTradeBeginMoney = null;
        java.lang.CharSequence infoProjectManagementFeeIncome = null;
        java.lang.CharSequence infoTradeEndMoney = null;
        android.databinding.ObservableBoolean infoExpanded = null;
        boolean infoExpandedGet = false;
        android.graphics.drawable.Drawable infoExpandedIvSectionArrowAndroidDrawableDownwardIvSectionArrowAndroidDrawableArrow = null;
        int infoExpandedLayoutInvestorsManagerSettlementVisible8 = 0;
        int infoLeadAnnualizedYieldVisibleTableRowInfoLeadAnnualizedYieldVisible8TableRowInfoLeadAnnualizedYieldVisible0 = 0;
        android.databinding.ObservableBoolean infoLeadAnnualizedYieldVisible = null;
        boolean infoLeadAnnualizedYieldVisibleGet = false;
        java.lang.CharSequence infoProjectExchangeRate = null;
        java.lang.CharSequence infoInvestorsMoney = null;

        // 0xfffff covers bits 0 through 19, the model, its 18 observables and the
        // full-invalidation bit; the higher bits are only ever set inside this pass.
        if ((dirtyFlags & 0xfffffL) != 0) {


                // Runs when the flag itself changed (0x1), the model was replaced (0x2000) or
                // everything was invalidated (0x80000).
                if ((dirtyFlags & 0x82001L) != 0) {
                    if (info != null) {
                        // read info.investorsAnnualizedYieldVisible
                        infoInvestorsAnnualizedYieldVisible = info.investorsAnnualizedYieldVisible;
                    }
                    // Re-points listener slot 0 at the current model's observable, so later
                    // changes to it reach onFieldChange; when the model is null the null value
                    // drops the earlier registration.
                    updateRegistration(0, infoInvestorsAnnualizedYieldVisible);

                    // Defaults to false, so without a model the APR label and value become
                    // INVISIBLE. This keeps their space in the layout, unlike the GONE used by the
                    // other toggles below.
                    boolean infoInvestorsAnnualizedYieldVisibleGet = false;
                    if (infoInvestorsAnnualizedYieldVisible != null) {
                        // read info.investorsAnnualizedYieldVisible.get()
                        infoInvestorsAnnualizedYieldVisibleGet = infoInvestorsAnnualizedYieldVisible.get();
                    }


                    if ((dirtyFlags & 0x82001L) != 0) {
                        if(infoInvestorsAnnualizedYieldVisibleGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read info.investorsAnnualizedYieldVisible.get() ? VISIBLE : INVISIBLE
                    infoInvestorsAprVisibility = ((infoInvestorsAnnualizedYieldVisibleGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                }
            // Each text block follows the same three steps: fetch the ObservableField from the
            // model, move its listener slot to that field, then read the text. For example, after
            // tradeEndMoneyUsd changes, only bit 0x2 is set, so of all these blocks only this one
            // runs.
            if ((dirtyFlags & 0x82002L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoTradeEndMoneyUsdField = null;
                    if (info != null) {
                        // read info.tradeEndMoneyUsd
                        infoTradeEndMoneyUsdField = info.tradeEndMoneyUsd;
                    }
                    // Re-registering on every pass is what keeps the listener on the field of the
                    // current model after setInfo replaces it.
                    updateRegistration(1, infoTradeEndMoneyUsdField);
                    if (infoTradeEndMoneyUsdField != null) {
                        infoTradeEndMoneyUsd = infoTradeEndMoneyUsdField.get();
                    }
            }
            // Slot 2, leadProfitLoss; the same fetch, register and read steps as above.
            if ((dirtyFlags & 0x82004L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoLeadProfitLossField = null;
                    if (info != null) {
                        // read info.leadProfitLoss
                        infoLeadProfitLossField = info.leadProfitLoss;
                    }
                    updateRegistration(2, infoLeadProfitLossField);
                    if (infoLeadProfitLossField != null) {
                        infoLeadProfitLoss = infoLeadProfitLossField.get();
                    }
            }
            // Slot 3, platformServiceExpenses, later shown in tvServiceFee.
            if ((dirtyFlags & 0x82008L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoPlatformServiceExpensesField = null;
                    if (info != null) {
                        // read info.platformServiceExpenses
                        infoPlatformServiceExpensesField = info.platformServiceExpenses;
                    }
                    updateRegistration(3, infoPlatformServiceExpensesField);
                    if (infoPlatformServiceExpensesField != null) {
                        infoPlatformServiceExpenses = infoPlatformServiceExpensesField.get();
                    }
            }
            // Slot 4, tradeBeginMoneyUsd, later shown in tvInvestAmountInUsd.
            if ((dirtyFlags & 0x82010L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoTradeBeginMoneyUsdField = null;
                    if (info != null) {
                        // read info.tradeBeginMoneyUsd
                        infoTradeBeginMoneyUsdField = info.tradeBeginMoneyUsd;
                    }
                    updateRegistration(4, infoTradeBeginMoneyUsdField);
                    if (infoTradeBeginMoneyUsdField != null) {
                        infoTradeBeginMoneyUsd = infoTradeBeginMoneyUsdField.get();
                    }
            }
            // Slot 5, investorsProfitLoss, later shown in tvInvestorsProfit.
            if ((dirtyFlags & 0x82020L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoInvestorsProfitLossField = null;
                    if (info != null) {
                        // read info.investorsProfitLoss
                        infoInvestorsProfitLossField = info.investorsProfitLoss;
                    }
                    updateRegistration(5, infoInvestorsProfitLossField);
                    if (infoInvestorsProfitLossField != null) {
                        infoInvestorsProfitLoss = infoInvestorsProfitLossField.get();
                    }
            }
            // Slot 6, projectProfitLoss, later shown in tvProjectProfit.
            if ((dirtyFlags & 0x82040L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoProjectProfitLossField = null;
                    if (info != null) {
                        // read info.projectProfitLoss
                        infoProjectProfitLossField = info.projectProfitLoss;
                    }
                    updateRegistration(6, infoProjectProfitLossField);
                    if (infoProjectProfitLossField != null) {
                        infoProjectProfitLoss = infoProjectProfitLossField.get();
                    }
            }
            // Slot 7, leadMoney, later shown in tvLeadInvestmentAmount.
            if ((dirtyFlags & 0x82080L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoLeadMoneyField = null;
                    if (info != null) {
                        // read info.leadMoney
                        infoLeadMoneyField = info.leadMoney;
                    }
                    updateRegistration(7, infoLeadMoneyField);
                    if (infoLeadMoneyField != null) {
                        infoLeadMoney = infoLeadMoneyField.get();
                    }
            }
            // Slot 8, projectManagementExpenses, later shown in tvProjectManagementFeeExpenses.
            if ((dirtyFlags & 0x82100L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoProjectManagementExpensesField = null;
                    if (info != null) {
                        // read info.projectManagementExpenses
                        infoProjectManagementExpensesField = info.projectManagementExpenses;
                    }
                    updateRegistration(8, infoProjectManagementExpensesField);
                    if (infoProjectManagementExpensesField != null) {
                        infoProjectManagementExpenses = infoProjectManagementExpensesField.get();
                    }
            }
            // Slot 9, leadAnnualizedYield, later shown in tvManagerSettlementApr.
            if ((dirtyFlags & 0x82200L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoLeadAnnualizedYieldField = null;
                    if (info != null) {
                        // read info.leadAnnualizedYield
                        infoLeadAnnualizedYieldField = info.leadAnnualizedYield;
                    }
                    updateRegistration(9, infoLeadAnnualizedYieldField);
                    if (infoLeadAnnualizedYieldField != null) {
                        infoLeadAnnualizedYield = infoLeadAnnualizedYieldField.get();
                    }
            }
            // Slot 10, investorsAnnualizedYield, later shown in tvInvestorsApr.
            if ((dirtyFlags & 0x82400L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoInvestorsAnnualizedYieldField = null;
                    if (info != null) {
                        // read info.investorsAnnualizedYield
                        infoInvestorsAnnualizedYieldField = info.investorsAnnualizedYield;
                    }
                    updateRegistration(10, infoInvestorsAnnualizedYieldField);
                    if (infoInvestorsAnnualizedYieldField != null) {
                        infoInvestorsAnnualizedYield = infoInvestorsAnnualizedYieldField.get();
                    }
            }
            // Slot 11, tradeBeginMoney, later shown in tvInvestAmount.
            if ((dirtyFlags & 0x82800L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoTradeBeginMoneyField = null;
                    if (info != null) {
                        // read info.tradeBeginMoney
                        infoTradeBeginMoneyField = info.tradeBeginMoney;
                    }
                    updateRegistration(11, infoTradeBeginMoneyField);
                    if (infoTradeBeginMoneyField != null) {
                        infoTradeBeginMoney = infoTradeBeginMoneyField.get();
                    }
            }
            // Slot 12, projectManagementFeeIncome; 0x83000 is bit 0x1000 plus the shared model and
            // invalidate bits.
            if ((dirtyFlags & 0x83000L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoProjectManagementFeeIncomeField = null;
                    if (info != null) {
                        // read info.projectManagementFeeIncome
                        infoProjectManagementFeeIncomeField = info.projectManagementFeeIncome;
                    }
                    updateRegistration(12, infoProjectManagementFeeIncomeField);
                    if (infoProjectManagementFeeIncomeField != null) {
                        infoProjectManagementFeeIncome = infoProjectManagementFeeIncomeField.get();
                    }
            }
            // Slot 14, tradeEndMoney; 0x86000 is bit 0x4000 plus the shared bits. Slot 13 is
            // skipped because it belongs to the model itself.
            if ((dirtyFlags & 0x86000L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoTradeEndMoneyField = null;
                    if (info != null) {
                        // read info.tradeEndMoney
                        infoTradeEndMoneyField = info.tradeEndMoney;
                    }
                    updateRegistration(14, infoTradeEndMoneyField);
                    if (infoTradeEndMoneyField != null) {
                        infoTradeEndMoney = infoTradeEndMoneyField.get();
                    }
            }
                // Computes two expanded-dependent results in one read. With expanded true the
                // arrow becomes the downward drawable and the table becomes VISIBLE; with false,
                // or with no model, it shows the arrow drawable and the table is GONE and takes no
                // space.
                if ((dirtyFlags & 0x8a000L) != 0) {
                    if (info != null) {
                        // read info.expanded
                        infoExpanded = info.expanded;
                    }
                    // Slot 15 watches expanded, so toggling it from any code path, including the
                    // title click, updates the section on the next pass.
                    updateRegistration(15, infoExpanded);

                    if (infoExpanded != null) {
                        // read info.expanded.get()
                        infoExpandedGet = infoExpanded.get();
                    }


                    if ((dirtyFlags & 0x8a000L) != 0) {
                        if(infoExpandedGet) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read info.expanded.get() ? @drawable/downward : @drawable/arrow
                    infoExpandedIvSectionArrowAndroidDrawableDownwardIvSectionArrowAndroidDrawableArrow = ((infoExpandedGet) ? (getDrawableFromResource(ivSectionArrow, R.drawable.downward)) : (getDrawableFromResource(ivSectionArrow, R.drawable.arrow)));
                    // read info.expanded.get() ? View.VISIBLE : View.GONE
                    infoExpandedLayoutInvestorsManagerSettlementVisible8 = ((infoExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // With leadAnnualizedYieldVisible false, or with no model, the table row at index
                // 19 is GONE; with true it is VISIBLE.
                if ((dirtyFlags & 0x92000L) != 0) {
                    if (info != null) {
                        // read info.leadAnnualizedYieldVisible
                        infoLeadAnnualizedYieldVisible = info.leadAnnualizedYieldVisible;
                    }
                    updateRegistration(16, infoLeadAnnualizedYieldVisible);

                    if (infoLeadAnnualizedYieldVisible != null) {
                        // read info.leadAnnualizedYieldVisible.get()
                        infoLeadAnnualizedYieldVisibleGet = infoLeadAnnualizedYieldVisible.get();
                    }


                    if ((dirtyFlags & 0x92000L) != 0) {
                        if(infoLeadAnnualizedYieldVisibleGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read info.leadAnnualizedYieldVisible.get() ? VISIBLE : GONE
                    infoLeadAnnualizedYieldVisibleTableRowInfoLeadAnnualizedYieldVisible8TableRowInfoLeadAnnualizedYieldVisible0 = ((infoLeadAnnualizedYieldVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Slot 17, projectExchangeRate; 0xa2000 is bit 0x20000 plus the shared bits.
            if ((dirtyFlags & 0xa2000L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoProjectExchangeRateField = null;
                    if (info != null) {
                        // read info.projectExchangeRate
                        infoProjectExchangeRateField = info.projectExchangeRate;
                    }
                    updateRegistration(17, infoProjectExchangeRateField);
                    if (infoProjectExchangeRateField != null) {
                        infoProjectExchangeRate = infoProjectExchangeRateField.get();
                    }
            }
            // Slot 18, investorsMoney; 0xc2000 is bit 0x40000 plus the shared bits.
            if ((dirtyFlags & 0xc2000L) != 0) {
                    android.databinding.ObservableField<java.lang.CharSequence> infoInvestorsMoneyField = null;
                    if (info != null) {
                        // read info.investorsMoney
                        infoInvestorsMoneyField = info.investorsMoney;
                    }
                    updateRegistration(18, infoInvestorsMoneyField);
                    if (infoInvestorsMoneyField != null) {
                        infoInvestorsMoney = infoInvestorsMoneyField.get();
                    }
            }
        }
        // Applies both expanded results together, so the arrow drawable and the table visibility
        // always change in the same pass.
        if ((dirtyFlags & 0x8a000L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSectionArrow, infoExpandedIvSectionArrowAndroidDrawableDownwardIvSectionArrowAndroidDrawableArrow);
            this.layoutInvestorsManagerSettlement.setVisibility(infoExpandedLayoutInvestorsManagerSettlementVisible8);
        }
        // The click listener is attached only when bit 0x80000 is set, at construction or after
        // invalidateAll. It is not attached again when the model changes, and it keeps working
        // because it reads the current model at click time.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.llSectionTitle.setOnClickListener(mCallback24);
        }
        // Writes the visibility computed from leadAnnualizedYieldVisible to the private table row.
        if ((dirtyFlags & 0x92000L) != 0) {

                this.mboundView19.setVisibility(infoLeadAnnualizedYieldVisibleTableRowInfoLeadAnnualizedYieldVisible8TableRowInfoLeadAnnualizedYieldVisible0);
        }
        // tvInvestAmount shows tradeBeginMoney.
        if ((dirtyFlags & 0x82800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestAmount, infoTradeBeginMoney);
        }
        // tvInvestAmountInUsd shows tradeBeginMoneyUsd.
        if ((dirtyFlags & 0x82010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestAmountInUsd, infoTradeBeginMoneyUsd);
        }
        // The APR label and its value share one computed visibility, so they always appear or hide
        // together.
        if ((dirtyFlags & 0x82001L) != 0) {
            this.tvInvestorsApr.setVisibility(infoInvestorsAprVisibility);
            this.tvInvestorsAprName.setVisibility(infoInvestorsAprVisibility);
        }
        // The APR text is written under its own mask, separately from visibility, so it stays
        // current even while the views are INVISIBLE.
        if ((dirtyFlags & 0x82400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestorsApr, infoInvestorsAnnualizedYield);
        }
        // tvInvestorsProfit shows investorsProfitLoss.
        if ((dirtyFlags & 0x82020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestorsProfit, infoInvestorsProfitLoss);
        }
        // tvLeadInvestmentAmount shows leadMoney.
        if ((dirtyFlags & 0x82080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeadInvestmentAmount, infoLeadMoney);
        }
        // tvLeadInvestmentProfit shows leadProfitLoss.
        if ((dirtyFlags & 0x82004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeadInvestmentProfit, infoLeadProfitLoss);
        }
        // tvManagementFeeIncome shows projectManagementFeeIncome.
        if ((dirtyFlags & 0x83000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagementFeeIncome, infoProjectManagementFeeIncome);
        }
        // tvManagerSettlementApr shows leadAnnualizedYield.
        if ((dirtyFlags & 0x82200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagerSettlementApr, infoLeadAnnualizedYield);
        }
        // tvProduceAmount shows tradeEndMoney.
        if ((dirtyFlags & 0x86000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduceAmount, infoTradeEndMoney);
        }
        // tvProduceAmountInUsd shows tradeEndMoneyUsd.
        if ((dirtyFlags & 0x82002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduceAmountInUsd, infoTradeEndMoneyUsd);
        }
        // tvProjectExchangeRate shows projectExchangeRate.
        if ((dirtyFlags & 0xa2000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectExchangeRate, infoProjectExchangeRate);
        }
        // tvProjectManagementFeeExpenses shows projectManagementExpenses.
        if ((dirtyFlags & 0x82100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectManagementFeeExpenses, infoProjectManagementExpenses);
        }
        // tvProjectProfit shows projectProfitLoss.
        if ((dirtyFlags & 0x82040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectProfit, infoProjectProfitLoss);
        }
        // tvServiceFee shows platformServiceExpenses.
        if ((dirtyFlags & 0x82008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFee, infoPlatformServiceExpenses);
        }
        // tvWithInvestmentAmount shows investorsMoney, which closes the write phase; nothing else
        // runs after this in the pass.
        if ((dirtyFlags & 0xc2000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithInvestmentAmount, infoInvestorsMoney);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProjectSettlementInfo info = mInfo;
        // sourceId is not checked because this layout registers only one click source, id 1, on
        // the title row.
        boolean infoJavaLangObjectNull = false;



        // A click before any model is set, or after setInfo(null), does nothing.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {


            // The model handles the click itself; any view change that results comes back through
            // its observables, for example the expanded slot, on the next pass rather than being
            // made here.
            info.toExpand();
        }
    }
    /**
     * Inflates the layout under an optional parent using the default binding component.
     */
    public static SectionProjectSettlementDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which creates the binding and casts it to this class;
     * attachToRoot has the usual LayoutInflater meaning.
     */
    public static SectionProjectSettlementDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SectionProjectSettlementDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.section_project_settlement_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the result must be added to a container by the caller.
     */
    public static SectionProjectSettlementDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent to LayoutInflater, so the layout's root layout parameters are not
     * resolved against any container before bind runs.
     */
    public static SectionProjectSettlementDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.section_project_settlement_detail, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default binding component.
     */
    public static SectionProjectSettlementDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionProjectSettlementDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's binding tag; any other tag, or no tag at all,
        // throws a RuntimeException that names the tag found, rather than failing later in the
        // casts in the constructor.
        if (!"layout/section_project_settlement_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding, which runs the full first bind through invalidateAll.
        return new SectionProjectSettlementDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.investorsAnnualizedYieldVisible
        flag 1 (0x2L): info.tradeEndMoneyUsd
        flag 2 (0x4L): info.leadProfitLoss
        flag 3 (0x8L): info.platformServiceExpenses
        flag 4 (0x10L): info.tradeBeginMoneyUsd
        flag 5 (0x20L): info.investorsProfitLoss
        flag 6 (0x40L): info.projectProfitLoss
        flag 7 (0x80L): info.leadMoney
        flag 8 (0x100L): info.projectManagementExpenses
        flag 9 (0x200L): info.leadAnnualizedYield
        flag 10 (0x400L): info.investorsAnnualizedYield
        flag 11 (0x800L): info.tradeBeginMoney
        flag 12 (0x1000L): info.projectManagementFeeIncome
        flag 13 (0x2000L): info
        flag 14 (0x4000L): info.tradeEndMoney
        flag 15 (0x8000L): info.expanded
        flag 16 (0x10000L): info.leadAnnualizedYieldVisible
        flag 17 (0x20000L): info.projectExchangeRate
        flag 18 (0x40000L): info.investorsMoney
        flag 19 (0x80000L): null
        flag 20 (0x100000L): info.investorsAnnualizedYieldVisible ? VISIBLE : INVISIBLE
        flag 21 (0x200000L): info.investorsAnnualizedYieldVisible ? VISIBLE : INVISIBLE
        flag 22 (0x400000L): info.expanded.get() ? @drawable/downward : @drawable/arrow
        flag 23 (0x800000L): info.expanded.get() ? @drawable/downward : @drawable/arrow
        flag 24 (0x1000000L): info.expanded.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): info.expanded.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): info.leadAnnualizedYieldVisible.get() ? VISIBLE : GONE
        flag 27 (0x8000000L): info.leadAnnualizedYieldVisible.get() ? VISIBLE : GONE
    flag mapping end*/
}
