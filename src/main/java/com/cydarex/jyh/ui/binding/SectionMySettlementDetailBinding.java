/*
 * Binds a MySettlementInfo model to a collapsible settlement section. Five text views show its
 * investment, repayment, profit/loss, profit-rate label and profit rate, while the arrow image and
 * detail table follow its expanded flag. setInfo stores the model, and each observable field of
 * the model is registered in its own slot, so a change sets one bit in mDirtyFlags through
 * onFieldChange. executeBindings then takes and clears those bits and rewrites only the views
 * whose bits are set. A tap on the title row calls toExpand on the model.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.MySettlementInfo;

/**
 * Implements the click callback interface so that the single listener in mCallback16 routes taps
 * to _internalCallbackOnClick.
 */
public class SectionMySettlementDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings returns just the nine tagged
     * views, addressed by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView ivSectionArrow;

    public final LinearLayout llSectionTitle;

    /**
     * Root of the section; it is kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    /**
     * Detail table, which is shown when expanded is true and removed with GONE otherwise.
     */
    private final TableLayout mboundView3;

    private final TextView mboundView4;

    private final TextView mboundView5;

    private final TextView mboundView6;

    private final TextView mboundView7;

    private final TextView mboundView8;

    /**
     * Created once with source id 1 and reused; it is attached to llSectionTitle only on a full
     * rebind.
     */
    private final View.OnClickListener mCallback16;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80. Bits:
     * 0x1 profitRateName, 0x2 projectRepayment, 0x4 myInvestment, 0x8 info itself, 0x10 expanded,
     * 0x20 profitRate, 0x40 profitLoss, 0x80 full rebind. It is always read and written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null; every read in executeBindings and the click handler checks for that first.
     */
    private MySettlementInfo mInfo;

    public SectionMySettlementDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, 0 to 6, which match the cases in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 7);
        // The nine views are found at indexes 0 to 8, the order in which the layout tags them.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivSectionArrow = (ImageView) bindings[2];

        // Once a view is mapped, the tag used to locate it is cleared.
        this.ivSectionArrow.setTag(null);
        this.llSectionTitle = (LinearLayout) bindings[1];

        this.llSectionTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.mboundView3 = (TableLayout) bindings[3];

        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];

        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];

        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];

        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];

        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];

        this.mboundView8.setTag(null);

        // Links the root view to this binding, so a later lookup from the view finds this object.
        setRootTag(root);
        // listeners
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback16 exists, because the first executeBindings attaches that
        // listener under bit 0x80.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it. 0x80 alone satisfies every mask in
            // executeBindings (0x89, 0x8a, 0x8c, 0x98, 0xa8, 0xc8), so all views are rewritten.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including one that setInfo has set but no pass has consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.info belongs to this layout; any other id returns false and changes nothing.
        switch (variableId) {
            case BR.info:
                setInfo(((MySettlementInfo) variable));
                return true;
        }
        return false;
    }

    public void setInfo(MySettlementInfo Info) {
        // Watches the model itself in slot 3, and a new model replaces the previous one in that
        // slot.
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the info variable changed.
        notifyPropertyChanged(BR.info);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    public MySettlementInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot that fired to its handler; the slot numbers match the updateRegistration
        // calls in setInfo and executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeInfoProfitRateName((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeInfoProjectRepayment((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeInfoMyInvestment((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeInfo((com.cydarex.jyh.vm.MySettlementInfo) object, fieldId);
            case 4:
                return onChangeInfoExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeInfoProfitRate((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6:
                return onChangeInfoProfitLoss((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoProfitRateName(android.databinding.ObservableField<java.lang.CharSequence> InfoProfitRateName, int fieldId) {
        // Only fieldId 0 marks the profit-rate name as dirty and returns true to request a rebind;
        // any other id returns false.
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

    private boolean onChangeInfoProjectRepayment(android.databinding.ObservableField<java.lang.CharSequence> InfoProjectRepayment, int fieldId) {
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

    private boolean onChangeInfoMyInvestment(android.databinding.ObservableField<java.lang.CharSequence> InfoMyInvestment, int fieldId) {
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

    private boolean onChangeInfo(MySettlementInfo Info, int fieldId) {
        // Only fieldId 0 sets the info bit, which refreshes every view. The model's own fields are
        // watched through their separate slots.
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

    private boolean onChangeInfoExpanded(android.databinding.ObservableBoolean InfoExpanded, int fieldId) {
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

    private boolean onChangeInfoProfitRate(android.databinding.ObservableField<java.lang.CharSequence> InfoProfitRate, int fieldId) {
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

    private boolean onChangeInfoProfitLoss(android.databinding.ObservableField<java.lang.CharSequence> InfoProfitLoss, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them in one locked step, so a change that
            // arrives during this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence InfoProfitRateNameGet = null;
        java.lang.CharSequence InfoProjectRepaymentGet = null;
        java.lang.CharSequence InfoMyInvestmentGet = null;
        java.lang.CharSequence InfoProfitRateGet = null;
        java.lang.CharSequence InfoProfitLossGet = null;
        android.databinding.ObservableField<java.lang.CharSequence> InfoProfitRateName = null;
        boolean InfoProfitRateNameNull = false;
        boolean InfoProjectRepaymentNull = false;
        boolean InfoMyInvestmentNull = false;
        boolean InfoProfitRateNull = false;
        boolean InfoProfitLossNull = false;
        boolean InfoExpandedGet = false;
        android.graphics.drawable.Drawable InfoExpandedArrowDrawable = null;
        int InfoExpandedVisibility = 0;
        // mInfo is read once, so every field in this pass comes from the same model even if
        // setInfo runs meanwhile.
        com.cydarex.jyh.vm.MySettlementInfo Info = mInfo;

        // 0xff covers all eight change bits; with none set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x89 is the full rebind, a new model, or a profitRateName change. For example, flags
            // of 0x1 enter here but skip the 0x8a and 0x8c blocks.
            if ((dirtyFlags & 0x89L) != 0) {

                // read info.profitRateName
                if (Info != null) {
                    InfoProfitRateName = Info.profitRateName;
                }
                // Registration is redone on each pass, so a replaced field object is watched from
                // now on. When Info is null, the value passed here is null too.
                updateRegistration(0, InfoProfitRateName);

                // read info.profitRateName.get()
                if (InfoProfitRateName != null) {
                    InfoProfitRateNameGet = InfoProfitRateName.get();
                }
                // A null value, whether from a missing model, a missing field or an empty get(),
                // selects the placeholder text below.
                InfoProfitRateNameNull = (InfoProfitRateNameGet) == (null);
                if ((dirtyFlags & 0x89L) != 0) {
                    if (InfoProfitRateNameNull) {
                        // These branch bits are set only on the local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                android.databinding.ObservableField<java.lang.CharSequence> InfoProjectRepayment = null;

                // read info.projectRepayment
                if (Info != null) {
                    InfoProjectRepayment = Info.projectRepayment;
                }
                // Slot 1 tracks the repayment field, so a change to it sets only bit 0x2.
                updateRegistration(1, InfoProjectRepayment);

                // read info.projectRepayment.get()
                if (InfoProjectRepayment != null) {
                    InfoProjectRepaymentGet = InfoProjectRepayment.get();
                }
                InfoProjectRepaymentNull = (InfoProjectRepaymentGet) == (null);
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (InfoProjectRepaymentNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                android.databinding.ObservableField<java.lang.CharSequence> InfoMyInvestment = null;

                // read info.myInvestment
                if (Info != null) {
                    InfoMyInvestment = Info.myInvestment;
                }
                // Slot 2 tracks the investment field, so a change to it sets only bit 0x4.
                updateRegistration(2, InfoMyInvestment);

                // read info.myInvestment.get()
                if (InfoMyInvestment != null) {
                    InfoMyInvestmentGet = InfoMyInvestment.get();
                }
                InfoMyInvestmentNull = (InfoMyInvestmentGet) == (null);
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (InfoMyInvestmentNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0x98 is the full rebind, a new model, or an expanded change. Both the arrow and the
            // table depend on this one flag.
            if ((dirtyFlags & 0x98L) != 0) {
                android.databinding.ObservableBoolean InfoExpanded = null;

                // read info.expanded
                if (Info != null) {
                    InfoExpanded = Info.expanded;
                }
                updateRegistration(4, InfoExpanded);

                // read info.expanded.get()
                if (InfoExpanded != null) {
                    // When there is no model or no expanded field, InfoExpandedGet stays false and
                    // the section shows as collapsed, with the arrow drawable and the table GONE.
                    InfoExpandedGet = InfoExpanded.get();
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (InfoExpandedGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read info.expanded.get() ? @drawable/downward : @drawable/arrow
                InfoExpandedArrowDrawable = (InfoExpandedGet) ? getDrawableFromResource(ivSectionArrow, R.drawable.downward) : getDrawableFromResource(ivSectionArrow, R.drawable.arrow);
                // read info.expanded.get() ? View.VISIBLE : View.GONE
                InfoExpandedVisibility = (InfoExpandedGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                android.databinding.ObservableField<java.lang.CharSequence> InfoProfitRate = null;

                // read info.profitRate
                if (Info != null) {
                    InfoProfitRate = Info.profitRate;
                }
                // Slot 5 tracks the profit-rate field. For example, a change there gives flags
                // 0x20, which pass only the 0xa8 mask.
                updateRegistration(5, InfoProfitRate);

                // read info.profitRate.get()
                if (InfoProfitRate != null) {
                    InfoProfitRateGet = InfoProfitRate.get();
                }
                InfoProfitRateNull = (InfoProfitRateGet) == (null);
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (InfoProfitRateNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                android.databinding.ObservableField<java.lang.CharSequence> InfoProfitLoss = null;

                // read info.profitLoss
                if (Info != null) {
                    InfoProfitLoss = Info.profitLoss;
                }
                // Slot 6 tracks the profit/loss field, which matches bit 0x40 and the 0xc8 mask.
                updateRegistration(6, InfoProfitLoss);

                // read info.profitLoss.get()
                if (InfoProfitLoss != null) {
                    InfoProfitLossGet = InfoProfitLoss.get();
                }
                InfoProfitLossNull = (InfoProfitLossGet) == (null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (InfoProfitLossNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
        }

        // missing values fall back to a placeholder text
        java.lang.CharSequence InfoProjectRepaymentText = ((dirtyFlags & 0x8aL) != 0) ? (InfoProjectRepaymentNull ? mboundView5.getResources().getString(R.string.dash_line) : InfoProjectRepaymentGet) : null;
        // The rate label falls back to R.string.my_profit_rate, while the four value views fall
        // back to R.string.dash_line.
        java.lang.CharSequence InfoProfitRateNameText = ((dirtyFlags & 0x89L) != 0) ? (InfoProfitRateNameNull ? mboundView7.getResources().getString(R.string.my_profit_rate) : InfoProfitRateNameGet) : null;
        // Example: profitRate changes to null, so the flags are 0x20. 0x20 & 0xa8 is nonzero and
        // InfoProfitRateNull is true, so mboundView8 shows dash_line. The other texts stay null
        // and are not written.
        java.lang.CharSequence InfoProfitRateText = ((dirtyFlags & 0xa8L) != 0) ? (InfoProfitRateNull ? mboundView8.getResources().getString(R.string.dash_line) : InfoProfitRateGet) : null;
        java.lang.CharSequence InfoMyInvestmentText = ((dirtyFlags & 0x8cL) != 0) ? (InfoMyInvestmentNull ? mboundView4.getResources().getString(R.string.dash_line) : InfoMyInvestmentGet) : null;
        java.lang.CharSequence InfoProfitLossText = ((dirtyFlags & 0xc8L) != 0) ? (InfoProfitLossNull ? mboundView6.getResources().getString(R.string.dash_line) : InfoProfitLossGet) : null;

        if ((dirtyFlags & 0x98L) != 0) {
            // The arrow and the table are updated together, so they can never disagree about the
            // expanded state.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSectionArrow, InfoExpandedArrowDrawable);
            this.mboundView3.setVisibility(InfoExpandedVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full rebind attaches the listener, because it never changes. A setInfo alone
            // (0x8) does not reattach it.
            this.llSectionTitle.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // The mask guards make each view's text depend only on its own field bit, the info bit
            // and the full-rebind bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, InfoMyInvestmentText);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, InfoProjectRepaymentText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, InfoProfitLossText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, InfoProfitRateNameText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, InfoProfitRateText);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at tap time, so a tap after setInfo acts on the new model.
        com.cydarex.jyh.vm.MySettlementInfo Info = mInfo;
        boolean infoJavaLangObjectNull = false;



        // Holds true when a model is bound, so a tap with no model does nothing.
        infoJavaLangObjectNull = (Info) != (null);
        if (infoJavaLangObjectNull) {

            // What toExpand changes is up to the model. Any change to expanded reaches the view
            // through slot 4 and bit 0x10.
            Info.toExpand();
        }
    }
    public static SectionMySettlementDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionMySettlementDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the section layout into root and returns the binding it creates
        // for that layout.
        return (SectionMySettlementDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.section_my_settlement_detail, root, attachToRoot, bindingComponent);
    }
    public static SectionMySettlementDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionMySettlementDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the result, which runs the tag
        // check in bind.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.section_my_settlement_detail, null, false), bindingComponent);
    }
    public static SectionMySettlementDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionMySettlementDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one with no tag, throws
        // before a binding is built.
        if (!"layout/section_my_settlement_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SectionMySettlementDetailBinding(bindingComponent, view);
    }
}
