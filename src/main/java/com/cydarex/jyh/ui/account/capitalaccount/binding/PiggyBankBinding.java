/*
 * Binds a PiggyBankActivity.PiggyBankInfo to the activity_piggybank layout. Five string
 * ObservableFields of the info fill five TextViews. Four click listeners send clicks on the two
 * buttons, the question image and the top row back to methods of the info. Changes reach the views
 * through a bit mask in mDirtyFlags: setInfo, the field change callbacks and invalidateAll set
 * bits, requestRebind schedules a pass, and executeBindings takes and clears the mask and then
 * refreshes only the views whose bits are set. Instances come from the static inflate and bind
 * methods, which run the constructor, so a full first bind is queued before any info is set.
 */
package com.cydarex.jyh.ui.account.capitalaccount.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.account.capitalaccount.PiggyBankActivity;

public class PiggyBankBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound expression (toolbar, title, anchor) to
     * their slots in the bindings array, so mapBindings can find them by id rather than by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View anchor;
    @NonNull
    public final Button btnInto;
    @NonNull
    public final Button btnRollOut;
    @NonNull
    public final ImageView imgQuestion;
    @NonNull
    public final LinearLayout linTop;
    /**
     * The current variable; null until setInfo is called, and executeBindings treats null by
     * clearing texts and listeners.
     */
    private PiggyBankActivity.PiggyBankInfo mInfo;
    /**
     * Listener objects are created once, on the first non-null bind, and then re-pointed at each
     * new info through setValue, so rebinding does not allocate new listeners.
     */
    private PiggyBankBinding.IntoClickListener mInfoIntoAndroidViewViewOnClickListener;
    private PiggyBankBinding.RollOutClickListener mInfoRollOutAndroidViewViewOnClickListener;
    private PiggyBankBinding.ShowFrozenClickListener mInfoShowFrozenAndroidViewViewOnClickListener;
    private PiggyBankBinding.TradeListClickListener mInfoTradeListAndroidViewViewOnClickListener;
    /**
     * Bits 1, 2, 4, 8 and 16 mark the seven-day yield, total income, yesterday income, frozen
     * amount and balance fields. Bit 32 marks the info itself and bit 64 a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 64.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root CoordinatorLayout, slot 0 of the bindings array; kept private since callers reach it
     * through getRoot.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tv7dayProfitLoss;
    @NonNull
    public final TextView tvAccumulatedEarnings;
    @NonNull
    public final TextView tvAllMoney;
    @NonNull
    public final TextView tvFreezeAmount;
    @NonNull
    public final TextView tvYesProfitLoss;

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.anchor, 12);
    }

    public PiggyBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots that updateRegistration uses, ids 0 to 5, which
        // match the cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree once and fills a 13-slot array. Views with a binding tag go to the
        // slot in that tag, and the three id-only views go to slots 10 to 12 through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.anchor = (View) bindings[12];
        this.btnInto = (Button) bindings[8];
        // Clears the binding tag that mapBindings used to place this view, so the view's tag is
        // free again. The id-only views at slots 10 to 12 carry no such tag and are left alone.
        this.btnInto.setTag(null);
        this.btnRollOut = (Button) bindings[9];
        this.btnRollOut.setTag(null);
        this.imgQuestion = (ImageView) bindings[4];
        this.imgQuestion.setTag(null);
        this.linTop = (LinearLayout) bindings[1];
        this.linTop.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.toolbarTitle = (TextView) bindings[11];
        this.tv7dayProfitLoss = (TextView) bindings[5];
        this.tv7dayProfitLoss.setTag(null);
        this.tvAccumulatedEarnings = (TextView) bindings[7];
        this.tvAccumulatedEarnings.setTag(null);
        this.tvAllMoney = (TextView) bindings[2];
        this.tvAllMoney.setTag(null);
        this.tvFreezeAmount = (TextView) bindings[3];
        this.tvFreezeAmount.setTag(null);
        this.tvYesProfitLoss = (TextView) bindings[6];
        this.tvYesProfitLoss.setTag(null);
        // Marks the root so that DataBindingUtil can later find this binding from the view.
        this.setRootTag(root);
        // Queues the first full bind, so every text and listener is set once even if setInfo is
        // never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 64 alone passes every mask in executeBindings
            // (127, 96, 97 to 112), so any other bits would add nothing.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a change or setInfo and the next executeBindings, which resets the mask
            // to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.info is accepted. Any other id returns false, and a value of the wrong type for
        // info fails on the cast.
        switch (variableId) {
            case BR.info:
                this.setInfo((PiggyBankActivity.PiggyBankInfo) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setInfo(@Nullable PiggyBankActivity.PiggyBankInfo Info) {
        // Slot 5 watches the info object itself, dropping the listener on any earlier info, so a
        // change notified on the info sets bit 32 through onChangeInfo.
        this.updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 32 passes every section mask, so a new info refreshes all five texts and all
            // four listeners on the next pass.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Nullable
    public PiggyBankActivity.PiggyBankInfo getInfo() {
        return this.mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration. Slots 0 to 4 are the five
        // ObservableFields and slot 5 is the info.
        switch (localFieldId) {
            case 0:
                return this.onChangeInfoSevenThOfYearYieldField((ObservableField) object, fieldId);
            case 1:
                return this.onChangeInfoTotalIncomeField((ObservableField) object, fieldId);
            case 2:
                return this.onChangeInfoYesterdayIncomeField((ObservableField) object, fieldId);
            case 3:
                return this.onChangeInfoFrozenAmountField((ObservableField) object, fieldId);
            case 4:
                return this.onChangeInfoBalanceAmountField((ObservableField) object, fieldId);
            case 5:
                return this.onChangeInfo((PiggyBankActivity.PiggyBankInfo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInfoSevenThOfYearYieldField(ObservableField<String> InfoSevenThOfYearYieldField, int fieldId) {
        switch (fieldId) {
            // An ObservableField's set notifies with field id 0, meaning all properties changed.
            // Any other id is ignored, and false tells the caller that nothing was marked.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoTotalIncomeField(ObservableField<String> InfoTotalIncomeField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoYesterdayIncomeField(ObservableField<String> InfoYesterdayIncomeField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoFrozenAmountField(ObservableField<String> InfoFrozenAmountField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoBalanceAmountField(ObservableField<String> InfoBalanceAmountField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Like the field handlers, but a whole-object change on the info sets bit 32, which re-reads
     * every field and listener.
     */
    private boolean onChangeInfo(PiggyBankActivity.PiggyBankInfo Info, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and reset under the same lock as the setters. A change that arrives
            // during the pass sets fresh bits and is handled on the next pass, not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String infoSevenThOfYearYieldFieldGet = null;
        PiggyBankActivity.PiggyBankInfo info = this.mInfo;
        String infoTotalIncomeGetJavaLangString = null;
        String infoYesterdayIncomeGetJavaLangString = null;
        PiggyBankBinding.IntoClickListener infoIntoAndroidViewViewOnClickListener = null;
        PiggyBankBinding.TradeListClickListener infoTradeListAndroidViewViewOnClickListener = null;
        String infoBalanceAmountFieldGet = null;
        PiggyBankBinding.ShowFrozenClickListener infoShowFrozenAndroidViewViewOnClickListener = null;
        String infoFrozenAmountFieldGet = null;
        PiggyBankBinding.RollOutClickListener infoRollOutAndroidViewViewOnClickListener = null;
        ObservableField<String> infoSevenThOfYearYieldField;
        ObservableField<String> infoTotalIncomeField;
        ObservableField<String> infoYesterdayIncomeField;
        ObservableField<String> infoFrozenAmountField;
        ObservableField<String> infoBalanceAmountField;
        // 127 is all seven bits, so this block reads from info only when some bit is set. The view
        // writes below test the same masks on their own.
        if ((127L & dirtyFlags) != 0L) {
            // Mask 96 is bits 32 and 64, so listeners are redone only for a new info or a full
            // invalidation. When info is null the locals stay null, and the block at 346 removes
            // the click listeners.
            if ((96L & dirtyFlags) != 0L && info != null) {
                if (this.mInfoTradeListAndroidViewViewOnClickListener == null) {
                    this.mInfoTradeListAndroidViewViewOnClickListener = new PiggyBankBinding.TradeListClickListener();
                }

                // setValue points the cached listener at the current info and returns it, or null
                // for a null info, so the view gets no listener.
                infoTradeListAndroidViewViewOnClickListener = this.mInfoTradeListAndroidViewViewOnClickListener.setValue(info);
                if (this.mInfoIntoAndroidViewViewOnClickListener == null) {
                    this.mInfoIntoAndroidViewViewOnClickListener = new PiggyBankBinding.IntoClickListener();
                }

                infoIntoAndroidViewViewOnClickListener = this.mInfoIntoAndroidViewViewOnClickListener.setValue(info);
                if (this.mInfoShowFrozenAndroidViewViewOnClickListener == null) {
                    this.mInfoShowFrozenAndroidViewViewOnClickListener = new PiggyBankBinding.ShowFrozenClickListener();
                }

                infoShowFrozenAndroidViewViewOnClickListener = this.mInfoShowFrozenAndroidViewViewOnClickListener.setValue(info);
                if (this.mInfoRollOutAndroidViewViewOnClickListener == null) {
                    this.mInfoRollOutAndroidViewViewOnClickListener = new PiggyBankBinding.RollOutClickListener();
                }

                infoRollOutAndroidViewViewOnClickListener = this.mInfoRollOutAndroidViewViewOnClickListener.setValue(info);
            }

            // Mask 97 is 64, 32 and 1. A change in the yield field alone only re-reads that field.
            // A new info also re-registers slot 0 on the new info's field object.
            if ((97L & dirtyFlags) != 0L) {
                infoSevenThOfYearYieldField = null;
                if (info != null) {
                    infoSevenThOfYearYieldField = info.sevenThOfYearYieldField;
                }

                // Moves the slot-0 watch to the current field object, or clears it when info or
                // the field is null. Without this, a field object that replaced the old one would
                // not be watched.
                this.updateRegistration(0, infoSevenThOfYearYieldField);
                if (infoSevenThOfYearYieldField != null) {
                    infoSevenThOfYearYieldFieldGet = infoSevenThOfYearYieldField.get();
                }
            }

            if ((98L & dirtyFlags) != 0L) {
                infoTotalIncomeField = null;
                if (info != null) {
                    infoTotalIncomeField = info.totalIncomeField;
                }

                this.updateRegistration(1, infoTotalIncomeField);
                if (infoTotalIncomeField != null) {
                    infoTotalIncomeGetJavaLangString = infoTotalIncomeField.get();
                }
            }

            if ((100L & dirtyFlags) != 0L) {
                infoYesterdayIncomeField = null;
                if (info != null) {
                    infoYesterdayIncomeField = info.yesterdayIncomeField;
                }

                this.updateRegistration(2, infoYesterdayIncomeField);
                if (infoYesterdayIncomeField != null) {
                    infoYesterdayIncomeGetJavaLangString = infoYesterdayIncomeField.get();
                }
            }

            if ((104L & dirtyFlags) != 0L) {
                infoFrozenAmountField = null;
                if (info != null) {
                    infoFrozenAmountField = info.frozenAmountField;
                }

                this.updateRegistration(3, infoFrozenAmountField);
                if (infoFrozenAmountField != null) {
                    infoFrozenAmountFieldGet = infoFrozenAmountField.get();
                }
            }

            // Example: a set on balanceAmountField gives dirty 16. 127 & 16 passes and 96 & 16 is
            // 0, so listeners are skipped. 112 & 16 passes, so only the balance is re-read here
            // and tvAllMoney updated below.
            if ((112L & dirtyFlags) != 0L) {
                infoBalanceAmountField = null;
                if (info != null) {
                    infoBalanceAmountField = info.balanceAmountField;
                }

                this.updateRegistration(4, infoBalanceAmountField);
                if (infoBalanceAmountField != null) {
                    infoBalanceAmountFieldGet = infoBalanceAmountField.get();
                }
            }
        }

        // Runs even when info is null, so the views drop the listeners of an earlier info instead
        // of keeping them.
        if ((96L & dirtyFlags) != 0L) {
            this.btnInto.setOnClickListener(infoIntoAndroidViewViewOnClickListener);
            this.btnRollOut.setOnClickListener(infoRollOutAndroidViewViewOnClickListener);
            this.imgQuestion.setOnClickListener(infoShowFrozenAndroidViewViewOnClickListener);
            this.linTop.setOnClickListener(infoTradeListAndroidViewViewOnClickListener);
        }

        if ((97L & dirtyFlags) != 0L) {
            // A null value, from a null info or field, is passed through to
            // TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.tv7dayProfitLoss, infoSevenThOfYearYieldFieldGet);
        }

        if ((98L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAccumulatedEarnings, infoTotalIncomeGetJavaLangString);
        }

        if ((112L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAllMoney, infoBalanceAmountFieldGet);
        }

        if ((104L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvFreezeAmount, infoFrozenAmountFieldGet);
        }

        if ((100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvYesProfitLoss, infoYesterdayIncomeGetJavaLangString);
        }

    }

    @NonNull
    public static PiggyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. Callers that need custom binding
        // adapters pass their own to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PiggyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which inflates the layout and
        // builds the binding from its root tag.
        return (PiggyBankBinding) DataBindingUtil.inflate(inflater, R.layout.activity_piggybank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PiggyBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PiggyBankBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached, then bound directly through bind,
        // which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_piggybank, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PiggyBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PiggyBankBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_piggybank carries this root tag. Any other view, or
        // one whose tag has been changed, is rejected before the constructor maps its children.
        if (!"layout/activity_piggybank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PiggyBankBinding(bindingComponent, view);
        }
    }

    public static class RollOutClickListener implements View.OnClickListener {
        private PiggyBankActivity.PiggyBankInfo info;

        public PiggyBankBinding.RollOutClickListener setValue(PiggyBankActivity.PiggyBankInfo value) {
            this.info = value;
            // Returns null for a null info, so executeBindings sets no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(view, this);
            // The call sits between the trace engine's enter and exit hooks, so every click is
            // recorded. info is non-null here, since the listener is only attached after setValue
            // returned it for a non-null value.
            this.info.rollOut(view);
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
        }
    }

    public static class ShowFrozenClickListener implements View.OnClickListener {
        private PiggyBankActivity.PiggyBankInfo info;

        public PiggyBankBinding.ShowFrozenClickListener setValue(PiggyBankActivity.PiggyBankInfo value) {
            this.info = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(view, this);
            // Passes the clicked view (the question image) on to the info's showFrozen.
            this.info.showFrozen(view);
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
        }
    }

    public static class IntoClickListener implements View.OnClickListener {
        private PiggyBankActivity.PiggyBankInfo info;

        public PiggyBankBinding.IntoClickListener setValue(PiggyBankActivity.PiggyBankInfo value) {
            this.info = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(view, this);
            // Passes the clicked button on to the info's into method.
            this.info.into(view);
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
        }
    }

    public static class TradeListClickListener implements View.OnClickListener {
        private PiggyBankActivity.PiggyBankInfo info;

        public PiggyBankBinding.TradeListClickListener setValue(PiggyBankActivity.PiggyBankInfo value) {
            this.info = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(view, this);
            // Passes the top row that was clicked on to the info's tradeList.
            this.info.tradeList(view);
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
        }
    }
}
