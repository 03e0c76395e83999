/*
 * Binds a ProjectAnalysisInfo to eight TextViews in the section_project_analysis layout through
 * Android data binding. Calling setInfo, or setting any of the info's eight
 * ObservableField<CharSequence> fields, sets a bit in mDirtyFlags and asks for a rebind. The
 * library then runs executeBindings, which takes and clears the flags under the lock, re-registers
 * listeners on the current fields, reads their values and sets text only on the views whose bits
 * are set. The static inflate and bind methods create instances, and bind accepts only a root view
 * that carries this layout's tag.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.ProjectAnalysisInfo;

public class SectionProjectAnalysisBinding extends ViewDataBinding {
    /**
     * Both are null, so there are no included layouts and no extra id lookups; mapBindings finds
     * every view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ProjectAnalysisInfo mInfo;
    /**
     * Bits 1, 2, 4, 16, 32, 64, 128 and 256 mark single fields (highestYield, currentReturnRate,
     * currentWinRate, averageTransactionTime, transactionNumber, highestLoss,
     * winTransactionNumber, profitLoss). Bit 8 marks the info object and bit 512 marks
     * invalidateAll. The initial -1 sets every bit until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView tvHighestLoss;
    public final TextView tvHighestProfit;
    public final TextView tvProfit;
    public final TextView tvProfitRate;
    public final TextView tvTermWinRate;
    public final TextView tvTradeAverageTime;
    public final TextView tvTradeVolume;
    public final TextView tvWinTradeVolume;

    public SectionProjectAnalysisBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange
        // and the slot numbers used with updateRegistration.
        super(bindingComponent, root, 9);
        // The returned array is indexed by each view's binding-tag position: index 0 is the root
        // LinearLayout and indexes 1 to 8 are the text views, in the order used by the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.tvHighestLoss = (TextView) bindings[8];
        this.tvHighestLoss.setTag(null);
        this.tvHighestProfit = (TextView) bindings[7];
        this.tvHighestProfit.setTag(null);
        this.tvProfit = (TextView) bindings[5];
        this.tvProfit.setTag(null);
        this.tvProfitRate = (TextView) bindings[6];
        this.tvProfitRate.setTag(null);
        this.tvTermWinRate = (TextView) bindings[3];
        this.tvTermWinRate.setTag(null);
        this.tvTradeAverageTime = (TextView) bindings[2];
        this.tvTradeAverageTime.setTag(null);
        this.tvTradeVolume = (TextView) bindings[1];
        this.tvTradeVolume.setTag(null);
        this.tvWinTradeVolume = (TextView) bindings[4];
        this.tvWinTradeVolume.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even before any info
        // is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, so it replaces the initial -1 with bit
            // 512 alone, which still matches every mask in executeBindings.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the -1 held before the constructor finishes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.info is accepted and returns true; any other id returns false. A value that is not a
     * ProjectAnalysisInfo causes a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case BR.info:
                setInfo((ProjectAnalysisInfo) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setInfo(ProjectAnalysisInfo Info) {
        // Moves listener slot 3 from the previous info to the new one, so later change
        // notifications from the info reach onFieldChange with localFieldId 3. A null value only
        // removes the old listener.
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 8 is part of all eight masks in executeBindings, so a new info refreshes every
            // text view.
            this.mDirtyFlags |= 8;
        }
        // Tells anyone observing this binding itself that its info property changed, separately
        // from the rebind that follows.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public ProjectAnalysisInfo getInfo() {
        return this.mInfo;
    }

    /**
     * localFieldId is the slot number that was passed to updateRegistration for the object that
     * fired. Each handler ORs in its bit and returns true, which makes the library schedule a
     * rebind. A false return means the change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfoHighestYield((ObservableField) object, fieldId);
            case 1:
                return onChangeInfoCurrentReturnRate((ObservableField) object, fieldId);
            case 2:
                return onChangeInfoCurrentWinRate((ObservableField) object, fieldId);
            case 3:
                return onChangeInfo((ProjectAnalysisInfo) object, fieldId);
            case 4:
                return onChangeInfoAverageTransactionTime((ObservableField) object, fieldId);
            case 5:
                return onChangeInfoTransactionNumber((ObservableField) object, fieldId);
            case 6:
                return onChangeInfoHighestLoss((ObservableField) object, fieldId);
            case 7:
                return onChangeInfoWinTransactionNumber((ObservableField) object, fieldId);
            case 8:
                return onChangeInfoProfitLoss((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-object notification that ObservableField.set sends. Every other id is
     * ignored, and the same pattern repeats in the handlers below.
     */
    private boolean onChangeInfoHighestYield(ObservableField<CharSequence> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoCurrentReturnRate(ObservableField<CharSequence> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoCurrentWinRate(ObservableField<CharSequence> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change on the info (fieldId 0) is handled here. Property-specific
     * notifications from the info fall through to false and do not refresh anything.
     */
    private boolean onChangeInfo(ProjectAnalysisInfo Info, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoAverageTransactionTime(ObservableField<CharSequence> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoTransactionNumber(ObservableField<CharSequence> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoHighestLoss(ObservableField<CharSequence> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoWinTransactionNumber(ObservableField<CharSequence> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoProfitLoss(ObservableField<CharSequence> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Both phases use the same per-field masks. The first reads the values and the second applies
     * them, so a view is written only when its field, the info or the whole binding was
     * invalidated.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock. A field that changes during
            // the pass then sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence infoCurrentReturnRateGet = null;
        ObservableField<CharSequence> infoHighestYield = null;
        ObservableField<CharSequence> infoCurrentReturnRate = null;
        ProjectAnalysisInfo info = this.mInfo;
        CharSequence infoCurrentWinRateGet = null;
        ObservableField<CharSequence> infoCurrentWinRate = null;
        ObservableField<CharSequence> infoAverageTransactionTime = null;
        ObservableField<CharSequence> infoProfitLoss = null;
        CharSequence infoAverageTransactionTimeGet = null;
        ObservableField<CharSequence> infoTransactionNumber = null;
        ObservableField<CharSequence> infoWinTransactionNumber = null;
        CharSequence infoProfitLossGet = null;
        ObservableField<CharSequence> infoHighestLoss = null;
        CharSequence infoHighestYieldGet = null;
        CharSequence infoHighestLossGet = null;
        CharSequence infoTransactionNumberGet = null;
        CharSequence infoWinTransactionNumberGet = null;
        // 1023 covers all ten bits (1 through 512), so any pending change enters the read phase.
        if ((dirtyFlags & 1023) != 0) {
            // 521 is 512 | 8 | 1. A highestYield change, a new info or invalidateAll re-reads this
            // field. For example, dirtyFlags 1 & 521 = 1, so the field is read, while dirtyFlags 2
            // & 521 = 0, so it is skipped.
            if ((dirtyFlags & 521) != 0) {
                if (info != null) {
                    infoHighestYield = info.highestYield;
                }
                // This runs even when the field is null, so a listener on a previous field object
                // is dropped. With a null info the text stays null and the view is cleared in the
                // second phase.
                updateRegistration(0, infoHighestYield);
                if (infoHighestYield != null) {
                    infoHighestYieldGet = infoHighestYield.get();
                }
            }
            // 522 is 512 | 8 | 2. Each later block follows the same scheme with its own bit, for
            // example 536 = 512 | 8 | 16 for averageTransactionTime.
            if ((dirtyFlags & 522) != 0) {
                if (info != null) {
                    infoCurrentReturnRate = info.currentReturnRate;
                }
                updateRegistration(1, infoCurrentReturnRate);
                if (infoCurrentReturnRate != null) {
                    infoCurrentReturnRateGet = infoCurrentReturnRate.get();
                }
            }
            if ((dirtyFlags & 524) != 0) {
                if (info != null) {
                    infoCurrentWinRate = info.currentWinRate;
                }
                updateRegistration(2, infoCurrentWinRate);
                if (infoCurrentWinRate != null) {
                    infoCurrentWinRateGet = infoCurrentWinRate.get();
                }
            }
            if ((dirtyFlags & 536) != 0) {
                if (info != null) {
                    infoAverageTransactionTime = info.averageTransactionTime;
                }
                updateRegistration(4, infoAverageTransactionTime);
                if (infoAverageTransactionTime != null) {
                    infoAverageTransactionTimeGet = infoAverageTransactionTime.get();
                }
            }
            // 552 is 512 | 8 | 32, and slot 5 links transactionNumber changes back to bit 32 in
            // onFieldChange.
            if ((dirtyFlags & 552) != 0) {
                if (info != null) {
                    infoTransactionNumber = info.transactionNumber;
                }
                updateRegistration(5, infoTransactionNumber);
                if (infoTransactionNumber != null) {
                    infoTransactionNumberGet = infoTransactionNumber.get();
                }
            }
            if ((dirtyFlags & 584) != 0) {
                if (info != null) {
                    infoHighestLoss = info.highestLoss;
                }
                updateRegistration(6, infoHighestLoss);
                if (infoHighestLoss != null) {
                    infoHighestLossGet = infoHighestLoss.get();
                }
            }
            if ((dirtyFlags & 648) != 0) {
                if (info != null) {
                    infoWinTransactionNumber = info.winTransactionNumber;
                }
                updateRegistration(7, infoWinTransactionNumber);
                if (infoWinTransactionNumber != null) {
                    infoWinTransactionNumberGet = infoWinTransactionNumber.get();
                }
            }
            // 776 is 512 | 256 | 8, the mask for profitLoss in slot 8.
            if ((dirtyFlags & 776) != 0) {
                if (info != null) {
                    infoProfitLoss = info.profitLoss;
                }
                updateRegistration(8, infoProfitLoss);
                if (infoProfitLoss != null) {
                    infoProfitLossGet = infoProfitLoss.get();
                }
            }
        }
        // The write phase. The TextViewBindingAdapter setText leaves a view alone when the new
        // text equals the current one. The mapping from field to view does not follow the names
        // one to one: highestYield goes to tvHighestProfit, profitLoss to tvProfit,
        // currentReturnRate to tvProfitRate and transactionNumber to tvTradeVolume.
        if ((dirtyFlags & 584) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighestLoss, infoHighestLossGet);
        }
        if ((dirtyFlags & 521) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighestProfit, infoHighestYieldGet);
        }
        if ((dirtyFlags & 776) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfit, infoProfitLossGet);
        }
        if ((dirtyFlags & 522) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitRate, infoCurrentReturnRateGet);
        }
        if ((dirtyFlags & 524) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermWinRate, infoCurrentWinRateGet);
        }
        if ((dirtyFlags & 536) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeAverageTime, infoAverageTransactionTimeGet);
        }
        if ((dirtyFlags & 552) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeVolume, infoTransactionNumberGet);
        }
        if ((dirtyFlags & 648) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinTradeVolume, infoWinTransactionNumberGet);
        }
    }

    /**
     * Uses the default binding component that DataBindingUtil currently holds.
     */
    public static SectionProjectAnalysisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SectionProjectAnalysisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates section_project_analysis into root when attachToRoot is true,
        // and returns the binding that is linked to the inflated view.
        return (SectionProjectAnalysisBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.section_project_analysis, root, attachToRoot, bindingComponent);
    }

    public static SectionProjectAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SectionProjectAnalysisBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root view is detached and has no layout
        // params from a container.
        return bind(inflater.inflate(R.layout.section_project_analysis, null, false), bindingComponent);
    }

    public static SectionProjectAnalysisBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SectionProjectAnalysisBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal also handles a null tag. A view from any other layout, or
        // one with no tag, falls through to the RuntimeException.
        if ("layout/section_project_analysis_0".equals(view.getTag())) {
            return new SectionProjectAnalysisBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
