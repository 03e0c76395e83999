/*
 * Binds a statistics section layout to a ManagerStatisticsDataInfo through the Android data
 * binding library. Each observable field of the info is watched in its own slot and drives one
 * TextView, and its planTypeOF field picks the wording of four label views. A change from any
 * watched observable arrives in onFieldChange, which sets that slot's bit in mDirtyFlags under the
 * object's lock and returns true so a rebind is requested. executeBindings later takes the flags,
 * reads only the flagged fields and pushes their text into the views. Until setInfo, or
 * setVariable with id 5, supplies an info, each value view gets null text and the labels take
 * their non-Fxlv wording.
 */
package com.cydarex.jyh.ui;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.ManagerStatisticsDataInfo;

/**
 * Views are found once in the constructor and kept in final fields, so executeBindings never
 * searches the hierarchy.
 */
public class ManagerStatisticsDataSectionBinding extends ViewDataBinding {
    /**
     * Passing null to mapBindings says there are no included layouts and no id-to-index table, so
     * every view is located by its tag index alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout is kept only so its lookup tag can be cleared; no value is ever bound
     * to it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 3, 7 and 9 receive only the plan-type-dependent label strings, chosen in the
     * planTypeOF step of executeBindings.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Each public tv field shows the current value of the info field with the matching name,
     * written as a CharSequence.
     */
    public final android.widget.TextView tvAllTermCount;
    public final android.widget.TextView tvAllTermWinRatio;
    public final android.widget.TextView tvAverageAmount;
    public final android.widget.TextView tvAverageAmountRate;
    public final android.widget.TextView tvBestTermWinRatio;
    public final android.widget.TextView tvBestTradeAmount;
    public final android.widget.TextView tvManagedAmountTotal;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView tvRoiAnnualized;
    public final android.widget.TextView tvWinningRate;
    public final android.widget.TextView tvWinningTrades;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView tvWorstTermWinRatio;
    public final android.widget.TextView tvWorstTradeAmount;
    
    /**
     * Current info; it stays null until setInfo, and executeBindings reads it once per pass.
     */
    private ManagerStatisticsDataInfo mInfo;
    /**
     * Bit layout: bits 0–9 and 11–13 match observable slots 0–9 and 11–13, 0x400 is the info
     * itself and 0x4000 means rebind everything. The starting value -1 has every bit set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    /**
     * 14 is the number of observable slots (ids 0–13 used by updateRegistration), and 17 is the
     * number of tagged views (indexes 0–16).
     */
    public ManagerStatisticsDataSectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 14);
        // Array slots follow the layout's tag indexes, not field order; for example index 2 is
        // tvAllTermCount and index 16 is tvWorstTradeAmount.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view in mapBindings, so it is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAllTermCount = (android.widget.TextView) bindings[2];
        this.tvAllTermCount.setTag(null);
        this.tvAllTermWinRatio = (android.widget.TextView) bindings[4];
        this.tvAllTermWinRatio.setTag(null);
        this.tvAverageAmount = (android.widget.TextView) bindings[13];
        this.tvAverageAmount.setTag(null);
        this.tvAverageAmountRate = (android.widget.TextView) bindings[14];
        this.tvAverageAmountRate.setTag(null);
        this.tvBestTermWinRatio = (android.widget.TextView) bindings[8];
        this.tvBestTermWinRatio.setTag(null);
        this.tvBestTradeAmount = (android.widget.TextView) bindings[15];
        this.tvBestTradeAmount.setTag(null);
        this.tvManagedAmountTotal = (android.widget.TextView) bindings[5];
        this.tvManagedAmountTotal.setTag(null);
        this.tvRoiAnnualized = (android.widget.TextView) bindings[6];
        this.tvRoiAnnualized.setTag(null);
        this.tvWinningRate = (android.widget.TextView) bindings[12];
        this.tvWinningRate.setTag(null);
        this.tvWinningTrades = (android.widget.TextView) bindings[11];
        this.tvWinningTrades.setTag(null);
        this.tvWorstTermWinRatio = (android.widget.TextView) bindings[10];
        this.tvWorstTermWinRatio.setTag(null);
        this.tvWorstTradeAmount = (android.widget.TextView) bindings[16];
        this.tvWorstTradeAmount.setTag(null);
        // Tags the root so the library can later find this binding from the view.
        setRootTag(root);
        // Schedules a first full pass so every view is filled even if setInfo is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 is part of every step's mask, so any other bits
                // would make no difference.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; views are not updated inside this call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit, including the initial -1, so a fresh binding always reports
            // pending work.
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
            // 5 is the only variable id accepted; any other id returns false, telling the caller
            // this binding has no such variable and nothing changed.
            case 5 :
                setInfo((ManagerStatisticsDataInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setInfo(ManagerStatisticsDataInfo Info) {
        // Registers the new info in slot 10, replacing the listener on any earlier info, so only
        // the current object's changes reach onChangeInfo; null just drops the old listener.
        updateRegistration(10, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x400 appears in every step's mask, so a new info causes every field to be reread
            // and every slot re-registered against the new object's fields.
            mDirtyFlags |= 0x400L;
        }
        // The binding is itself observable, so listeners on this binding learn that its info
        // property changed.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public ManagerStatisticsDataInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoAllTermWinRatio((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeInfoAllTermCount((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeInfoWinningRate((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeInfoManagedAmountTotal((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeInfoAverageAmount((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeInfoAverageAmountRate((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeInfoBestTradeAmount((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeInfoPlanTypeOF((android.databinding.ObservableField<com.valnolor.cpb.domain.incubator.PlanType>) object, fieldId);
            case 8 :
                return onChangeInfoWorstTradeAmount((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeInfoBestTermWinRatio((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 10 :
                return onChangeInfo((ManagerStatisticsDataInfo) object, fieldId);
            case 11 :
                return onChangeInfoWorstTermWinRatio((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 12 :
                return onChangeInfoWinningTrades((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 13 :
                return onChangeInfoRoiAnnualized((android.databinding.ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. fieldId 0 is the whole-object change an ObservableField reports on set; it
     * marks 0x1 and returns true so a rebind is requested. Any other id leaves the flags alone and
     * returns false. The handlers below share this shape.
     */
    private boolean onChangeInfoAllTermWinRatio(android.databinding.ObservableField<CharSequence> InfoAllTermWinRatio, int fieldId) {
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
     * Slot 1 marks 0x2, which only the 0x4402 step and the tvAllTermCount write test.
     */
    private boolean onChangeInfoAllTermCount(android.databinding.ObservableField<CharSequence> InfoAllTermCount, int fieldId) {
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
     * Slot 2 marks 0x4, driving the 0x4404 step that fills tvWinningRate.
     */
    private boolean onChangeInfoWinningRate(android.databinding.ObservableField<CharSequence> InfoWinningRate, int fieldId) {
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
     * Slot 3 marks 0x8, driving the 0x4408 step that fills tvManagedAmountTotal.
     */
    private boolean onChangeInfoManagedAmountTotal(android.databinding.ObservableField<CharSequence> InfoManagedAmountTotal, int fieldId) {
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
     * Slot 4 marks 0x10, driving the 0x4410 step that fills tvAverageAmount.
     */
    private boolean onChangeInfoAverageAmount(android.databinding.ObservableField<CharSequence> InfoAverageAmount, int fieldId) {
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
     * Slot 5 marks 0x20, driving the 0x4420 step that fills tvAverageAmountRate.
     */
    private boolean onChangeInfoAverageAmountRate(android.databinding.ObservableField<CharSequence> InfoAverageAmountRate, int fieldId) {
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
     * Slot 6 marks 0x40, driving the 0x4440 step that fills tvBestTradeAmount.
     */
    private boolean onChangeInfoBestTradeAmount(android.databinding.ObservableField<CharSequence> InfoBestTradeAmount, int fieldId) {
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
     * Slot 7 marks 0x80, which rechooses the wording of all four label views but leaves the value
     * views alone.
     */
    private boolean onChangeInfoPlanTypeOF(android.databinding.ObservableField<com.valnolor.cpb.domain.incubator.PlanType> InfoPlanTypeOF, int fieldId) {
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
     * Slot 8 marks 0x100, driving the 0x4500 step that fills tvWorstTradeAmount.
     */
    private boolean onChangeInfoWorstTradeAmount(android.databinding.ObservableField<CharSequence> InfoWorstTradeAmount, int fieldId) {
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
     * Slot 9 marks 0x200, driving the 0x4600 step that fills tvBestTermWinRatio.
     */
    private boolean onChangeInfoBestTermWinRatio(android.databinding.ObservableField<CharSequence> InfoBestTermWinRatio, int fieldId) {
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
     * Slot 10 is the info object; only a whole-object change (id 0) marks 0x400 and forces every
     * step. Notifications for a single property id are ignored, so a field the info replaces shows
     * only after such a change or a new setInfo.
     */
    private boolean onChangeInfo(ManagerStatisticsDataInfo Info, int fieldId) {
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
     * Slot 11 marks 0x800, driving the 0x4c00 step that fills tvWorstTermWinRatio.
     */
    private boolean onChangeInfoWorstTermWinRatio(android.databinding.ObservableField<CharSequence> InfoWorstTermWinRatio, int fieldId) {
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
     * Slot 12 marks 0x1000, driving the 0x5400 step that fills tvWinningTrades.
     */
    private boolean onChangeInfoWinningTrades(android.databinding.ObservableField<CharSequence> InfoWinningTrades, int fieldId) {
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
     * Slot 13 marks 0x2000, driving the 0x6400 step that fills tvRoiAnnualized.
     */
    private boolean onChangeInfoRoiAnnualized(android.databinding.ObservableField<CharSequence> InfoRoiAnnualized, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null; a skipped step leaves its local null, but the write phase tests
        // the same mask, so a skipped field's view is never overwritten with that null.
        java.lang.String infoSUCCESSRATEJavaLangObjectNullableJavaLangObjectNullableString = null;
        java.lang.String infoTOPPROFITRATEJavaLangObjectNullableJavaLangObjectNullableString = null;
        java.lang.String infoTOPLOSSRATEJavaLangObjectNullableJavaLangObjectNullableString = null;
        java.lang.CharSequence infoAllTermWinRatioGet = null;
        java.lang.CharSequence infoAllTermCountGet = null;
        java.lang.CharSequence infoWinningRateGet = null;
        java.lang.CharSequence infoManagedAmountTotalGet = null;
        java.lang.CharSequence infoAverageAmountGet = null;
        java.lang.CharSequence infoAverageAmountRateGet = null;
        java.lang.CharSequence infoBestTradeAmountGet = null;
        java.lang.CharSequence infoWorstTradeAmountGet = null;
        java.lang.CharSequence infoBestTermWinRatioGet = null;
        java.lang.CharSequence infoWinningTradesGet = null;
        java.lang.CharSequence infoWorstTermWinRatioGet = null;
        // Read once so the whole pass works on one object; a setInfo during the pass flags 0x400
        // and brings another pass.
        com.cydarex.jyh.vm.ManagerStatisticsDataInfo info = mInfo;
        com.valnolor.cpb.domain.incubator.PlanType infoPlanTypeOFGet = null;
        java.lang.CharSequence infoRoiAnnualizedGet = null;
        android.databinding.ObservableField<CharSequence> infoAllTermWinRatio = null;
        java.lang.String infoCOMPLETEDPROJECTSJavaLangObjectNullableJavaLangObjectNullableString = null;
        boolean infoPlanTypeOFGetFxlv = false;
        android.databinding.ObservableField<CharSequence> infoAllTermCount = null;
        android.databinding.ObservableField<CharSequence> infoWinningRate = null;
        android.databinding.ObservableField<CharSequence> infoManagedAmountTotal = null;
        android.databinding.ObservableField<CharSequence> infoAverageAmount = null;
        android.databinding.ObservableField<CharSequence> infoAverageAmountRate = null;
        android.databinding.ObservableField<CharSequence> infoBestTradeAmount = null;
        android.databinding.ObservableField<CharSequence> infoWorstTradeAmount = null;
        android.databinding.ObservableField<CharSequence> infoBestTermWinRatio = null;
        android.databinding.ObservableField<CharSequence> infoWinningTrades = null;
        android.databinding.ObservableField<CharSequence> infoWorstTermWinRatio = null;
        android.databinding.ObservableField<com.valnolor.cpb.domain.incubator.PlanType> infoPlanTypeOF = null;
        android.databinding.ObservableField<CharSequence> infoRoiAnnualized = null;

        // 0x7fff covers bits 0–14, so any flagged slot or a full invalidation enters the read
        // phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each step tests its own bit plus 0x400 and 0x4000. For example, after only
            // allTermWinRatio changes, the flags are 0x1; this step alone matches and only
            // tvAllTermWinRatio is rewritten.
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (info != null) {
                        // read info.allTermWinRatio
                        infoAllTermWinRatio = info.allTermWinRatio;
                    }
                    // Runs even when the field is null, so slot 0 always tracks whatever object
                    // info currently holds, and a null drops the previous listener.
                    updateRegistration(0, infoAllTermWinRatio);


                    // A null info or a null field leaves the text null, which is what gets written
                    // to the view.
                    if (infoAllTermWinRatio != null) {
                        // read info.allTermWinRatio.get()
                        infoAllTermWinRatioGet = infoAllTermWinRatio.get();
                    }
            }
            // Same pattern for slot 1, mask 0x4000 | 0x400 | 0x2.
            if ((dirtyFlags & 0x4402L) != 0) {

                    if (info != null) {
                        // read info.allTermCount
                        infoAllTermCount = info.allTermCount;
                    }
                    updateRegistration(1, infoAllTermCount);


                    if (infoAllTermCount != null) {
                        // read info.allTermCount.get()
                        infoAllTermCountGet = infoAllTermCount.get();
                    }
            }
            // Same pattern for slot 2, mask 0x4000 | 0x400 | 0x4.
            if ((dirtyFlags & 0x4404L) != 0) {

                    if (info != null) {
                        // read info.winningRate
                        infoWinningRate = info.winningRate;
                    }
                    updateRegistration(2, infoWinningRate);


                    if (infoWinningRate != null) {
                        // read info.winningRate.get()
                        infoWinningRateGet = infoWinningRate.get();
                    }
            }
            // Same pattern for slot 3, mask 0x4000 | 0x400 | 0x8.
            if ((dirtyFlags & 0x4408L) != 0) {

                    if (info != null) {
                        // read info.managedAmountTotal
                        infoManagedAmountTotal = info.managedAmountTotal;
                    }
                    updateRegistration(3, infoManagedAmountTotal);


                    if (infoManagedAmountTotal != null) {
                        // read info.managedAmountTotal.get()
                        infoManagedAmountTotalGet = infoManagedAmountTotal.get();
                    }
            }
            // Same pattern for slot 4, mask 0x4000 | 0x400 | 0x10.
            if ((dirtyFlags & 0x4410L) != 0) {

                    if (info != null) {
                        // read info.averageAmount
                        infoAverageAmount = info.averageAmount;
                    }
                    updateRegistration(4, infoAverageAmount);


                    if (infoAverageAmount != null) {
                        // read info.averageAmount.get()
                        infoAverageAmountGet = infoAverageAmount.get();
                    }
            }
            // Same pattern for slot 5, mask 0x4000 | 0x400 | 0x20.
            if ((dirtyFlags & 0x4420L) != 0) {

                    if (info != null) {
                        // read info.averageAmountRate
                        infoAverageAmountRate = info.averageAmountRate;
                    }
                    updateRegistration(5, infoAverageAmountRate);


                    if (infoAverageAmountRate != null) {
                        // read info.averageAmountRate.get()
                        infoAverageAmountRateGet = infoAverageAmountRate.get();
                    }
            }
            // Same pattern for slot 6, mask 0x4000 | 0x400 | 0x40.
            if ((dirtyFlags & 0x4440L) != 0) {

                    if (info != null) {
                        // read info.bestTradeAmount
                        infoBestTradeAmount = info.bestTradeAmount;
                    }
                    updateRegistration(6, infoBestTradeAmount);


                    if (infoBestTradeAmount != null) {
                        // read info.bestTradeAmount.get()
                        infoBestTradeAmountGet = infoBestTradeAmount.get();
                    }
            }
            // Picks one of two strings for each label, taken from that label view's own Resources.
            // A null info, a null field or a null value makes the comparison false, so the second
            // string of each pair is used.
            if ((dirtyFlags & 0x4480L) != 0) {

                    if (info != null) {
                        // read info.planTypeOF
                        infoPlanTypeOF = info.planTypeOF;
                    }
                    // Registered before the value is read, so a later set on the same field still
                    // reaches slot 7.
                    updateRegistration(7, infoPlanTypeOF);


                    // read info.planTypeOF.get()
                    infoPlanTypeOFGet = (infoPlanTypeOF != null) ? infoPlanTypeOF.get() : null;


                    // read info.planTypeOF.get() == PlanType.Fxlv
                    infoPlanTypeOFGetFxlv = (infoPlanTypeOFGet) == (com.valnolor.cpb.domain.incubator.PlanType.Fxlv);
                // These higher bits are set only in the local copy to mark which branch of the
                // plan-type test was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x4480L) != 0) {
                    if(infoPlanTypeOFGetFxlv) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read info.planTypeOF.get() == PlanType.Fxlv ? @string/project_success_rate : @string/challenge_success_rate
                    infoSUCCESSRATEJavaLangObjectNullableJavaLangObjectNullableString = ((infoPlanTypeOFGetFxlv) ? (mboundView3.getResources().getString(R.string.project_success_rate)) : (mboundView3.getResources().getString(R.string.challenge_success_rate)));
                    // read info.planTypeOF.get() == PlanType.Fxlv ? @string/project_top_profit_rate : @string/challenge_the_highest_yield
                    infoTOPPROFITRATEJavaLangObjectNullableJavaLangObjectNullableString = ((infoPlanTypeOFGetFxlv) ? (mboundView7.getResources().getString(R.string.project_top_profit_rate)) : (mboundView7.getResources().getString(R.string.challenge_the_highest_yield)));
                    // read info.planTypeOF.get() == PlanType.Fxlv ? @string/project_top_loss_rate : @string/challenge_the_highest_loss_rate
                    infoTOPLOSSRATEJavaLangObjectNullableJavaLangObjectNullableString = ((infoPlanTypeOFGetFxlv) ? (mboundView9.getResources().getString(R.string.project_top_loss_rate)) : (mboundView9.getResources().getString(R.string.challenge_the_highest_loss_rate)));
                    // read info.planTypeOF.get() == PlanType.Fxlv ? @string/completed_projects : @string/completed_challenges
                    infoCOMPLETEDPROJECTSJavaLangObjectNullableJavaLangObjectNullableString = ((infoPlanTypeOFGetFxlv) ? (mboundView1.getResources().getString(R.string.completed_projects)) : (mboundView1.getResources().getString(R.string.completed_challenges)));
            }
            // Same pattern for slot 8, mask 0x4000 | 0x400 | 0x100.
            if ((dirtyFlags & 0x4500L) != 0) {

                    if (info != null) {
                        // read info.worstTradeAmount
                        infoWorstTradeAmount = info.worstTradeAmount;
                    }
                    updateRegistration(8, infoWorstTradeAmount);


                    if (infoWorstTradeAmount != null) {
                        // read info.worstTradeAmount.get()
                        infoWorstTradeAmountGet = infoWorstTradeAmount.get();
                    }
            }
            // Same pattern for slot 9, mask 0x4000 | 0x400 | 0x200.
            if ((dirtyFlags & 0x4600L) != 0) {

                    if (info != null) {
                        // read info.bestTermWinRatio
                        infoBestTermWinRatio = info.bestTermWinRatio;
                    }
                    updateRegistration(9, infoBestTermWinRatio);


                    if (infoBestTermWinRatio != null) {
                        // read info.bestTermWinRatio.get()
                        infoBestTermWinRatioGet = infoBestTermWinRatio.get();
                    }
            }
            // Slot 11 pattern; 0x4c00 is 0x4000 | 0x800 | 0x400, skipping slot 10's own bit, which
            // is the info.
            if ((dirtyFlags & 0x4c00L) != 0) {

                    if (info != null) {
                        // read info.worstTermWinRatio
                        infoWorstTermWinRatio = info.worstTermWinRatio;
                    }
                    updateRegistration(11, infoWorstTermWinRatio);


                    if (infoWorstTermWinRatio != null) {
                        // read info.worstTermWinRatio.get()
                        infoWorstTermWinRatioGet = infoWorstTermWinRatio.get();
                    }
            }
            // Slot 12 pattern, mask 0x4000 | 0x1000 | 0x400.
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (info != null) {
                        // read info.winningTrades
                        infoWinningTrades = info.winningTrades;
                    }
                    updateRegistration(12, infoWinningTrades);


                    if (infoWinningTrades != null) {
                        // read info.winningTrades.get()
                        infoWinningTradesGet = infoWinningTrades.get();
                    }
            }
            // Slot 13 pattern, mask 0x4000 | 0x2000 | 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (info != null) {
                        // read info.roiAnnualized
                        infoRoiAnnualized = info.roiAnnualized;
                    }
                    updateRegistration(13, infoRoiAnnualized);


                    if (infoRoiAnnualized != null) {
                        // read info.roiAnnualized.get()
                        infoRoiAnnualizedGet = infoRoiAnnualized.get();
                    }
            }
        }
        // Writes reuse each read step's mask, so a view is set only with a value computed in this
        // pass; the four labels all change together on the planTypeOF bit.
        if ((dirtyFlags & 0x4480L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoCOMPLETEDPROJECTSJavaLangObjectNullableJavaLangObjectNullableString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoSUCCESSRATEJavaLangObjectNullableJavaLangObjectNullableString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoTOPPROFITRATEJavaLangObjectNullableJavaLangObjectNullableString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoTOPLOSSRATEJavaLangObjectNullableJavaLangObjectNullableString);
        }
        // The write order differs from the read order; each write depends only on its own mask, so
        // the order has no effect.
        if ((dirtyFlags & 0x4402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTermCount, infoAllTermCountGet);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTermWinRatio, infoAllTermWinRatioGet);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageAmount, infoAverageAmountGet);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageAmountRate, infoAverageAmountRateGet);
        }
        if ((dirtyFlags & 0x4600L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBestTermWinRatio, infoBestTermWinRatioGet);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBestTradeAmount, infoBestTradeAmountGet);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagedAmountTotal, infoManagedAmountTotalGet);
        }
        // 0x6400 is tvRoiAnnualized's mask, matching the slot 13 read step.
        if ((dirtyFlags & 0x6400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoiAnnualized, infoRoiAnnualizedGet);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinningRate, infoWinningRateGet);
        }
        // 0x5400 is tvWinningTrades' mask, matching the slot 12 read step.
        if ((dirtyFlags & 0x5400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinningTrades, infoWinningTradesGet);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorstTermWinRatio, infoWorstTermWinRatioGet);
        }
        if ((dirtyFlags & 0x4500L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorstTradeAmount, infoWorstTradeAmountGet);
        }
    }
    /**
     * Uses the library's default DataBindingComponent.
     */
    public static ManagerStatisticsDataSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ManagerStatisticsDataSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates section_manger_statistics_data under the given parent through DataBindingUtil,
        // which builds the binding from the layout id.
        return (ManagerStatisticsDataSectionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.section_manger_statistics_data, root, attachToRoot, bindingComponent);
    }
    public static ManagerStatisticsDataSectionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ManagerStatisticsDataSectionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.section_manger_statistics_data, null, false), bindingComponent);
    }
    public static ManagerStatisticsDataSectionBinding bind(View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ManagerStatisticsDataSectionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker; a null tag also fails, and the
        // message includes the tag found.
        if (!"layout/section_manger_statistics_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManagerStatisticsDataSectionBinding(bindingComponent, view);
    }
}
