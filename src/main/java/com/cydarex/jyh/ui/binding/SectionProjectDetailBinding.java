/*
 * Shows the fields of a ProjectDetailInfo model in a collapsible section layout and sends four
 * kinds of click back to that model. setInfo and the change handlers only set bits in mDirtyFlags,
 * which is shared state guarded by synchronized(this), and then ask for a rebind. executeBindings
 * later takes and clears that mask, re-reads only the model fields whose bits are set, and
 * re-attaches a change listener to each field it reads. It then writes text, visibility and the
 * arrow drawable to the views that depend on those bits. The static inflate and bind methods
 * create instances, and the constructor ends with invalidateAll, so the first pass fills every
 * view.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;

/**
 * Implementing the Listener interface lets the four OnClickListener objects built in the
 * constructor forward each click, with its integer id, into _internalCallbackOnClick.
 */
public class SectionProjectDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Null here means the layout declares no included layouts and no views found only by id, so
     * every view below is taken from the bindings array by index.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The public views can be used directly by callers. The private mboundView fields are named
     * after the bindings index they come from; for example, mboundView24 is bindings[24].
     */
    public final android.widget.ImageView ivSectionArrow;
    public final android.widget.LinearLayout llSectionTitle;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TableRows mboundView4, 6, 8, 10, 13 and 23 hold no text; their only binding is
     * visibility driven by isRaiseProject.
     */
    private final android.widget.TableRow mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TableRow mboundView13;
    private final android.widget.TextView mboundView17;
    private final android.widget.TableRow mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TableRow mboundView4;
    private final android.widget.TableRow mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TableRow mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TableLayout tlGoneVisible;
    public final android.widget.TextView tvCpsActualAmount;
    public final android.widget.TextView tvPeriod;
    public final android.widget.TextView tvProcedureFee;
    public final android.widget.TextView tvProjectManagementFee;
    public final android.widget.TextView tvProjectMoney;
    public final android.widget.TextView tvProtocol;
    public final android.widget.TextView tvRaiseMoney;
    public final android.widget.TextView tvRepaymentMode;
    public final android.widget.TextView tvRepaymentTime;
    public final android.widget.TextView tvStartAmount;
    /**
     * The single bound variable, which may be null. With a null model, every text view receives
     * null, the section shows collapsed, and isRaiseProject is treated as false.
     */
    private com.cydarex.jyh.vm.ProjectDetailInfo mInfo;
    /**
     * The field suffixes are one above the ids the listeners carry: mCallback2 has id 1,
     * mCallback3 id 2, mCallback4 id 3 and mCallback5 id 4. Only the id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * There is one bit per source. Bits 0x1 to 0x400 belong to field slots 0 to 10, 0x800 to the
     * model itself (slot 11), and 0x1000 to 0x10000 to slots 12 to 16. 0x20000 means rebind
     * everything. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public SectionProjectDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the number of observable slots, ids 0 to 16, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 17);
        // 25 is the size of the bindings array, covering indices 0 through 24, all of which are
        // read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.ivSectionArrow = (android.widget.ImageView) bindings[2];
        // Clearing each view's tag once it is mapped keeps the layout lookup tags from staying on
        // the views.
        this.ivSectionArrow.setTag(null);
        this.llSectionTitle = (android.widget.LinearLayout) bindings[1];
        this.llSectionTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView23 = (android.widget.TableRow) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tlGoneVisible = (android.widget.TableLayout) bindings[12];
        this.tlGoneVisible.setTag(null);
        this.tvCpsActualAmount = (android.widget.TextView) bindings[18];
        this.tvCpsActualAmount.setTag(null);
        this.tvPeriod = (android.widget.TextView) bindings[3];
        this.tvPeriod.setTag(null);
        this.tvProcedureFee = (android.widget.TextView) bindings[21];
        this.tvProcedureFee.setTag(null);
        this.tvProjectManagementFee = (android.widget.TextView) bindings[15];
        this.tvProjectManagementFee.setTag(null);
        this.tvProjectMoney = (android.widget.TextView) bindings[5];
        this.tvProjectMoney.setTag(null);
        this.tvProtocol = (android.widget.TextView) bindings[22];
        this.tvProtocol.setTag(null);
        this.tvRaiseMoney = (android.widget.TextView) bindings[14];
        this.tvRaiseMoney.setTag(null);
        this.tvRepaymentMode = (android.widget.TextView) bindings[19];
        this.tvRepaymentMode.setTag(null);
        this.tvRepaymentTime = (android.widget.TextView) bindings[20];
        this.tvRepaymentTime.setTag(null);
        this.tvStartAmount = (android.widget.TextView) bindings[16];
        this.tvStartAmount.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Each listener keeps a reference to this binding and its own id. The listeners reach the
        // views only in the first executeBindings pass.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view field and listener exists before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any other pending bits are replaced. Nothing is lost, because
     * 0x20000 appears in every mask that executeBindings tests, so the next pass refreshes every
     * view and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the lone full-rebind bit left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 5 and returns true for it. The object is cast to ProjectDetailInfo,
     * so a value of another type throws ClassCastException. Any other id leaves state unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setInfo((com.cydarex.jyh.vm.ProjectDetailInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(com.cydarex.jyh.vm.ProjectDetailInfo Info) {
        // Moves the slot-11 listener from the previous model to this one, or drops it when Info is
        // null, so onChangeInfo reacts only to the current model.
        updateRegistration(11, Info);
        this.mInfo = Info;
        synchronized (this) {
            // 0x800 is part of all sixteen per-field masks in executeBindings (0x20801 through
            // 0x30800), so replacing the model re-reads every field in the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.info);
        // Only schedules executeBindings. Several setInfo calls or field changes before it runs
        // are merged into one pass by the accumulated bits.
        super.requestRebind();
    }
    public com.cydarex.jyh.vm.ProjectDetailInfo getInfo() {
        return mInfo;
    }

    /**
     * localFieldId is the slot number given to updateRegistration, and each case casts to the type
     * registered in that slot. Slot 3 is a CharSequence field, slots 4 and 12 are
     * ObservableBoolean, and slot 11 is the model. Returning true tells the base class a rebind is
     * needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoRaiseTargetMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoStartAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoRepaymentDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoTradeStartDate((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeInfoIsRaiseProject((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInfoProjectMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfoRaiseMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInfoRaiseBeginTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeInfoProjectCreationProtocolPackedName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeInfoEntrustedManagementProtocolPackedName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeInfoServiceFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInfo((com.cydarex.jyh.vm.ProjectDetailInfo) object, fieldId);
            case 12 :
                return onChangeInfoExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeInfoRepaymentType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeInfoRaiserActualAmoount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeInfoDeadline((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeInfoRaiseEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0. Any other property id returns false, so no rebind follows.
     * Every handler below follows this same pattern with its own bit.
     */
    private boolean onChangeInfoRaiseTargetMoney(android.databinding.ObservableField<java.lang.String> InfoRaiseTargetMoney, int fieldId) {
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
    private boolean onChangeInfoStartAmount(android.databinding.ObservableField<java.lang.String> InfoStartAmount, int fieldId) {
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
    private boolean onChangeInfoRepaymentDate(android.databinding.ObservableField<java.lang.String> InfoRepaymentDate, int fieldId) {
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
    private boolean onChangeInfoTradeStartDate(android.databinding.ObservableField<java.lang.CharSequence> InfoTradeStartDate, int fieldId) {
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
    private boolean onChangeInfoIsRaiseProject(android.databinding.ObservableBoolean InfoIsRaiseProject, int fieldId) {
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
    private boolean onChangeInfoProjectMoney(android.databinding.ObservableField<java.lang.String> InfoProjectMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoRaiseMoney(android.databinding.ObservableField<java.lang.String> InfoRaiseMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoRaiseBeginTime(android.databinding.ObservableField<java.lang.String> InfoRaiseBeginTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoProjectCreationProtocolPackedName(android.databinding.ObservableField<java.lang.String> InfoProjectCreationProtocolPackedName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the 0x20a00 block, which sets the text of mboundView24, the view that
     * is also click target id 4.
     */
    private boolean onChangeInfoEntrustedManagementProtocolPackedName(android.databinding.ObservableField<java.lang.String> InfoEntrustedManagementProtocolPackedName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoServiceFee(android.databinding.ObservableField<java.lang.String> InfoServiceFee, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the same 0x800 bit as setInfo, so a whole-object change reported by the model re-reads
     * all of its fields, just as replacing the model does.
     */
    private boolean onChangeInfo(com.cydarex.jyh.vm.ProjectDetailInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 drives both the arrow drawable and the visibility of tlGoneVisible through mask
     * 0x21800.
     */
    private boolean onChangeInfoExpanded(android.databinding.ObservableBoolean InfoExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoRepaymentType(android.databinding.ObservableField<java.lang.String> InfoRepaymentType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoRaiserActualAmoount(android.databinding.ObservableField<java.lang.String> InfoRaiserActualAmoount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoDeadline(android.databinding.ObservableField<java.lang.String> InfoDeadline, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: raiseEndTime changes, so this sets 0x10000. In executeBindings, 0x10000 matches
     * only mask 0x30800 among the field masks, so only mboundView11 gets new text and no other
     * view is touched.
     */
    private boolean onChangeInfoRaiseEndTime(android.databinding.ObservableField<java.lang.String> InfoRaiseEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy decides the entire pass. The shared mask is cleared under the lock, so a
        // change that arrives during the pass sets fresh bits for a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or 0 unless their block runs. Each view is written only under the
        // same mask that fills its local, so a default reaches a view only when the model or field
        // is null.
        java.lang.String infoRaiseTargetMoneyGet = null;
        java.lang.String infoStartAmountGet = null;
        java.lang.String infoRepaymentDateGet = null;
        java.lang.CharSequence infoTradeStartDateGet = null;
        int infoIsRaiseProjectViewGoneViewVisible = 0;
        int infoIsRaiseProjectViewVisibleViewGone = 0;
        java.lang.String infoProjectMoneyGet = null;
        java.lang.String infoRaiseMoneyGet = null;
        java.lang.String infoRaiseBeginTimeGet = null;
        java.lang.String infoProjectCreationProtocolPackedNameGet = null;
        java.lang.String infoEntrustedManagementProtocolPackedNameGet = null;
        java.lang.String infoServiceFeeGet = null;
        android.graphics.drawable.Drawable infoExpandedDownwardArrow = null;
        int infoExpandedViewVisibleViewGone = 0;
        java.lang.String infoRepaymentTypeGet = null;
        java.lang.String infoRaiserActualAmoountGet = null;
        java.lang.String infoDeadlineGet = null;
        java.lang.String infoRaiseEndTimeGet = null;
        // Reads mInfo once so the whole pass uses one model even if setInfo runs at the same time.
        com.cydarex.jyh.vm.ProjectDetailInfo info = mInfo;

        // 0x3ffff covers all 18 bits from 0x1 to 0x20000. When no bit is set, no field is read and
        // every write below is skipped as well.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each mask is the slot's own bit, plus 0x800 for the model, plus 0x20000 for
            // everything. For example, 0x20801 means raiseTargetMoney is re-read when its own
            // value, the whole model, or all bindings changed.
            if ((dirtyFlags & 0x20801L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoRaiseTargetMoney = null;
                if (info != null) {
                    // read info.raiseTargetMoney
                    infoRaiseTargetMoney = info.raiseTargetMoney;
                }
                // Called even with null, so the listener moves off a field instance the model no
                // longer holds. A change in the new instance then reaches
                // onChangeInfoRaiseTargetMoney through slot 0.
                updateRegistration(0, infoRaiseTargetMoney);
                if (infoRaiseTargetMoney != null) {
                    // The value may be null; it is passed to setText as it is.
                    infoRaiseTargetMoneyGet = infoRaiseTargetMoney.get();
                }
            }
            if ((dirtyFlags & 0x20802L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoStartAmount = null;
                if (info != null) {
                    // read info.startAmount
                    infoStartAmount = info.startAmount;
                }
                updateRegistration(1, infoStartAmount);
                if (infoStartAmount != null) {
                    infoStartAmountGet = infoStartAmount.get();
                }
            }
            if ((dirtyFlags & 0x20804L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoRepaymentDate = null;
                if (info != null) {
                    // read info.repaymentDate
                    infoRepaymentDate = info.repaymentDate;
                }
                updateRegistration(2, infoRepaymentDate);
                if (infoRepaymentDate != null) {
                    infoRepaymentDateGet = infoRepaymentDate.get();
                }
            }
            if ((dirtyFlags & 0x20808L) != 0) {
                android.databinding.ObservableField<java.lang.CharSequence> infoTradeStartDate = null;
                if (info != null) {
                    // read info.tradeStartDate
                    infoTradeStartDate = info.tradeStartDate;
                }
                updateRegistration(3, infoTradeStartDate);
                if (infoTradeStartDate != null) {
                    infoTradeStartDateGet = infoTradeStartDate.get();
                }
            }
            // A null model or null field leaves infoIsRaiseProjectGet false, which picks the
            // non-raise row layout below.
            if ((dirtyFlags & 0x20810L) != 0) {
                android.databinding.ObservableBoolean infoIsRaiseProject = null;
                boolean infoIsRaiseProjectGet = false;
                if (info != null) {
                    // read info.isRaiseProject
                    infoIsRaiseProject = info.isRaiseProject;
                }
                // Slot 4 links changes of this ObservableBoolean to bit 0x10 through
                // onChangeInfoIsRaiseProject.
                updateRegistration(4, infoIsRaiseProject);
                if (infoIsRaiseProject != null) {
                    infoIsRaiseProjectGet = infoIsRaiseProject.get();
                }
                if ((dirtyFlags & 0x20810L) != 0) {
                    if (infoIsRaiseProjectGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read info.isRaiseProject ? View.GONE : View.VISIBLE
                infoIsRaiseProjectViewGoneViewVisible = ((infoIsRaiseProjectGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.isRaiseProject ? View.VISIBLE : View.GONE
                infoIsRaiseProjectViewVisibleViewGone = ((infoIsRaiseProjectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20820L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoProjectMoney = null;
                if (info != null) {
                    // read info.projectMoney
                    infoProjectMoney = info.projectMoney;
                }
                updateRegistration(5, infoProjectMoney);
                if (infoProjectMoney != null) {
                    infoProjectMoneyGet = infoProjectMoney.get();
                }
            }
            if ((dirtyFlags & 0x20840L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoRaiseMoney = null;
                if (info != null) {
                    // read info.raiseMoney
                    infoRaiseMoney = info.raiseMoney;
                }
                updateRegistration(6, infoRaiseMoney);
                if (infoRaiseMoney != null) {
                    infoRaiseMoneyGet = infoRaiseMoney.get();
                }
            }
            if ((dirtyFlags & 0x20880L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoRaiseBeginTime = null;
                if (info != null) {
                    // read info.raiseBeginTime
                    infoRaiseBeginTime = info.raiseBeginTime;
                }
                updateRegistration(7, infoRaiseBeginTime);
                if (infoRaiseBeginTime != null) {
                    infoRaiseBeginTimeGet = infoRaiseBeginTime.get();
                }
            }
            if ((dirtyFlags & 0x20900L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoProjectCreationProtocolPackedName = null;
                if (info != null) {
                    // read info.projectCreationProtocolPackedName
                    infoProjectCreationProtocolPackedName = info.projectCreationProtocolPackedName;
                }
                updateRegistration(8, infoProjectCreationProtocolPackedName);
                if (infoProjectCreationProtocolPackedName != null) {
                    infoProjectCreationProtocolPackedNameGet = infoProjectCreationProtocolPackedName.get();
                }
            }
            if ((dirtyFlags & 0x20a00L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoEntrustedManagementProtocolPackedName = null;
                if (info != null) {
                    // read info.entrustedManagementProtocolPackedName
                    infoEntrustedManagementProtocolPackedName = info.entrustedManagementProtocolPackedName;
                }
                updateRegistration(9, infoEntrustedManagementProtocolPackedName);
                if (infoEntrustedManagementProtocolPackedName != null) {
                    infoEntrustedManagementProtocolPackedNameGet = infoEntrustedManagementProtocolPackedName.get();
                }
            }
            if ((dirtyFlags & 0x20c00L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoServiceFee = null;
                if (info != null) {
                    // read info.serviceFee
                    infoServiceFee = info.serviceFee;
                }
                updateRegistration(10, infoServiceFee);
                if (infoServiceFee != null) {
                    infoServiceFeeGet = infoServiceFee.get();
                }
            }
            // A null model or field leaves infoExpandedGet false, which means the collapsed state.
            if ((dirtyFlags & 0x21800L) != 0) {
                android.databinding.ObservableBoolean infoExpanded = null;
                boolean infoExpandedGet = false;
                if (info != null) {
                    // read info.expanded
                    infoExpanded = info.expanded;
                }
                // Slot 12 links changes of expanded to bit 0x1000 through onChangeInfoExpanded.
                updateRegistration(12, infoExpanded);
                if (infoExpanded != null) {
                    infoExpandedGet = infoExpanded.get();
                }
                if ((dirtyFlags & 0x21800L) != 0) {
                    if (infoExpandedGet) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read info.expanded ? @drawable/downward : @drawable/arrow
                infoExpandedDownwardArrow = ((infoExpandedGet) ? (getDrawableFromResource(ivSectionArrow, R.drawable.downward)) : (getDrawableFromResource(ivSectionArrow, R.drawable.arrow)));
                // read info.expanded ? View.VISIBLE : View.GONE
                infoExpandedViewVisibleViewGone = ((infoExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // repaymentType is used only for tvRepaymentMode.
            if ((dirtyFlags & 0x22800L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoRepaymentType = null;
                if (info != null) {
                    // read info.repaymentType
                    infoRepaymentType = info.repaymentType;
                }
                updateRegistration(13, infoRepaymentType);
                if (infoRepaymentType != null) {
                    infoRepaymentTypeGet = infoRepaymentType.get();
                }
            }
            // The field name raiserActualAmoount is used as the model declares it; its text goes
            // to tvCpsActualAmount.
            if ((dirtyFlags & 0x24800L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoRaiserActualAmoount = null;
                if (info != null) {
                    // read info.raiserActualAmoount
                    infoRaiserActualAmoount = info.raiserActualAmoount;
                }
                updateRegistration(14, infoRaiserActualAmoount);
                if (infoRaiserActualAmoount != null) {
                    infoRaiserActualAmoountGet = infoRaiserActualAmoount.get();
                }
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoDeadline = null;
                if (info != null) {
                    // read info.deadline
                    infoDeadline = info.deadline;
                }
                updateRegistration(15, infoDeadline);
                if (infoDeadline != null) {
                    infoDeadlineGet = infoDeadline.get();
                }
            }
            // raiseEndTime fills mboundView11, which sits in row mboundView10, so it is visible
            // only for raise projects.
            if ((dirtyFlags & 0x30800L) != 0) {
                android.databinding.ObservableField<java.lang.String> infoRaiseEndTime = null;
                if (info != null) {
                    // read info.raiseEndTime
                    infoRaiseEndTime = info.raiseEndTime;
                }
                updateRegistration(16, infoRaiseEndTime);
                if (infoRaiseEndTime != null) {
                    infoRaiseEndTimeGet = infoRaiseEndTime.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x21800L) != 0) {

            // If expanded is true, the view gets the downward drawable and the table is VISIBLE.
            // If it is false or missing, it gets the arrow drawable and the table is GONE. The
            // drawable is resolved through ivSectionArrow's resources.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSectionArrow, infoExpandedDownwardArrow);
            this.tlGoneVisible.setVisibility(infoExpandedViewVisibleViewGone);
        }
        // Click listeners are attached only on a full rebind. setInfo never needs to re-attach
        // them, because each handler reads mInfo when the click happens.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.llSectionTitle.setOnClickListener(mCallback2);
            this.mboundView24.setOnClickListener(mCallback5);
            this.tvProjectManagementFee.setOnClickListener(mCallback3);
            this.tvProtocol.setOnClickListener(mCallback4);
        }
        // If isRaiseProject is true, rows 10, 23, 6 and 8 are VISIBLE and rows 13 and 4 are GONE.
        // If it is false, or the model is null, the result is reversed. Both values are computed
        // before any row is written.
        if ((dirtyFlags & 0x20810L) != 0) {

            this.mboundView10.setVisibility(infoIsRaiseProjectViewVisibleViewGone);
            this.mboundView13.setVisibility(infoIsRaiseProjectViewGoneViewVisible);
            this.mboundView23.setVisibility(infoIsRaiseProjectViewVisibleViewGone);
            this.mboundView4.setVisibility(infoIsRaiseProjectViewGoneViewVisible);
            this.mboundView6.setVisibility(infoIsRaiseProjectViewVisibleViewGone);
            this.mboundView8.setVisibility(infoIsRaiseProjectViewVisibleViewGone);
        }
        // The text writes below follow the field blocks one to one and can run in any order, since
        // every value was read beforehand.
        if ((dirtyFlags & 0x30800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, infoRaiseEndTimeGet);
        }
        if ((dirtyFlags & 0x20808L) != 0) {

            // tradeStartDate is a CharSequence field, so it can carry styled text, unlike the
            // String fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, infoTradeStartDateGet);
        }
        if ((dirtyFlags & 0x20a00L) != 0) {

            // mboundView24 both shows the entrusted protocol name and receives click id 4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, infoEntrustedManagementProtocolPackedNameGet);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoRaiseTargetMoneyGet);
        }
        if ((dirtyFlags & 0x20880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoRaiseBeginTimeGet);
        }
        if ((dirtyFlags & 0x24800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCpsActualAmount, infoRaiserActualAmoountGet);
        }
        if ((dirtyFlags & 0x28800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, infoDeadlineGet);
        }
        if ((dirtyFlags & 0x20c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcedureFee, infoServiceFeeGet);
        }
        if ((dirtyFlags & 0x20820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectMoney, infoProjectMoneyGet);
        }
        if ((dirtyFlags & 0x20900L) != 0) {

            // tvProtocol both shows the project creation protocol name and receives click id 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProtocol, infoProjectCreationProtocolPackedNameGet);
        }
        if ((dirtyFlags & 0x20840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRaiseMoney, infoRaiseMoneyGet);
        }
        if ((dirtyFlags & 0x22800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepaymentMode, infoRepaymentTypeGet);
        }
        if ((dirtyFlags & 0x20804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepaymentTime, infoRepaymentDateGet);
        }
        // startAmount, read from slot 1, is the last text binding; tvStartAmount changes only when
        // bit 0x2, 0x800 or 0x20000 is set.
        if ((dirtyFlags & 0x20802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAmount, infoStartAmountGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each listener's constructor. Cases 1 to 4 match those ids,
        // and any other id does nothing.
        switch(sourceId) {
            case 1: {
 // mInfo is read when the click happens rather than captured at bind time, so the click reaches
 // whichever model is current, and a null model makes the click do nothing.
 com.cydarex.jyh.vm.ProjectDetailInfo info = mInfo;
 // info.toExpand()
 boolean infoNotNull = false;



                infoNotNull = (info) != (null);
                if (infoNotNull) {


                    info.toExpand();
                }
                break;
            }
            // Comes from mCallback3 on tvProjectManagementFee.
            case 2: {
 com.cydarex.jyh.vm.ProjectDetailInfo info = mInfo;
 // info.toShowIncomeDistributions()
 boolean infoNotNull = false;



                infoNotNull = (info) != (null);
                if (infoNotNull) {


                    info.toShowIncomeDistributions();
                }
                break;
            }
            // Comes from mCallback4 on tvProtocol.
            case 3: {
 com.cydarex.jyh.vm.ProjectDetailInfo info = mInfo;
 // info.toProjectCreateProtocol()
 boolean infoNotNull = false;



                infoNotNull = (info) != (null);
                if (infoNotNull) {


                    info.toProjectCreateProtocol();
                }
                break;
            }
            // Comes from mCallback5 on mboundView24.
            case 4: {
 com.cydarex.jyh.vm.ProjectDetailInfo info = mInfo;
 // info.toEntrustedInvestmentManagementProtocol()
 boolean infoNotNull = false;



                infoNotNull = (info) != (null);
                if (infoNotNull) {


                    info.toEntrustedInvestmentManagementProtocol();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent and passes parent and attach settings through to
     * DataBindingUtil.inflate.
     */
    public static SectionProjectDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionProjectDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SectionProjectDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.section_project_detail, root, attachToRoot, bindingComponent);
    }
    public static SectionProjectDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then passes the resulting view through bind and
     * its tag check.
     */
    public static SectionProjectDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.section_project_detail, null, false), bindingComponent);
    }
    public static SectionProjectDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionProjectDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other tag, including null, throws a
        // RuntimeException whose message shows the tag that was found.
        if (!"layout/section_project_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding; its constructor requests a full first pass through
        // invalidateAll.
        return new SectionProjectDetailBinding(bindingComponent, view);
    }
}
