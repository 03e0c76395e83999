/*
 * Binds the include_project_date layout to a ProjectDateInfo and a ProjectMoneyInfo. The date
 * object's observable fields fill the trade and rise date and period texts, and its isRaiseMode
 * shows or hides the rise rows. The money object drives the accepted-investment text and the
 * SlipButton's enabled and checked state. Setters and observable listeners only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits,
 * re-reads and re-registers each affected observable, and writes only the touched views. Clicks
 * and SlipButton changes come back through numbered callback objects and are forwarded to
 * whichever info objects are bound at that moment.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.customview.SlipButton;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.projectsCreate.ProjectDateInfo;
import com.cydarex.jyh.vm.projectsCreate.ProjectMoneyInfo;

/**
 * Implements both callback Listener interfaces so the three callback objects built in the
 * constructor can route their events back here, told apart by source id.
 */
public class IncludeProjectDateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnChangedListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings finds those two views by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_service_fee, 13);
        sViewsWithIds.put(R.id.iv_calendar, 14);
    }
    // views
    public final EditText etAcceptInvestMoney;
    /**
     * Its enabled state, checked state and change listener are all bound: the first two from
     * moneyInfo, the listener from mCallback21.
     */
    public final SlipButton flSlipbtnAcceptInvest;
    /**
     * Taken from slot 14 through sViewsWithIds; no binding writes to it.
     */
    public final LinearLayout ivCalendar;
    /**
     * Shown or hidden together with lineRiseTime, following dateInfo.isRaiseMode.
     */
    public final LinearLayout layoutRiseTime;
    public final View lineRiseTime;
    // variables
    private ProjectDateInfo mDateInfo;
    /**
     * Either variable may be null. executeBindings and every callback check for null before
     * reading through it.
     */
    private ProjectMoneyInfo mMoneyInfo;
    // listeners
    private SlipButton.OnChangedListener mOldCallback21;

    public IncludeProjectDateBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 is the number of observable local field ids this binding tracks, matching ids 0
        // through 11 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12);
        // Collects 15 views, slots 0 to 14, from the root; slots 13 and 14 come from
        // sViewsWithIds, the rest from view tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etAcceptInvestMoney = (EditText) bindings[3];
        // Each view found by tag has its tag set to null once captured; the id-mapped views at
        // slots 13 and 14 are left untouched.
        this.etAcceptInvestMoney.setTag(null);
        this.flSlipbtnAcceptInvest = (SlipButton) bindings[1];
        this.flSlipbtnAcceptInvest.setTag(null);
        this.ivCalendar = (LinearLayout) bindings[14];
        this.layoutRiseTime = (LinearLayout) bindings[4];
        this.layoutRiseTime.setTag(null);
        this.lineRiseTime = (View) bindings[8];
        this.lineRiseTime.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.rlParent = (LinearLayout) bindings[0];
        this.rlParent.setTag(null);
        this.tvRiseEnd = (TextView) bindings[7];
        this.tvRiseEnd.setTag(null);
        this.tvRisePeriod = (TextView) bindings[6];
        this.tvRisePeriod.setTag(null);
        this.tvRiseStart = (TextView) bindings[5];
        this.tvRiseStart.setTag(null);
        this.tvServiceFee = (TextView) bindings[13];
        this.tvTradeEnd = (TextView) bindings[11];
        this.tvTradeEnd.setTag(null);
        this.tvTradePeriod = (TextView) bindings[10];
        this.tvTradePeriod.setTag(null);
        this.tvTradeStart = (TextView) bindings[9];
        this.tvTradeStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback21 = new android.databinding.generated.callback.OnChangedListener(this, 1);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after every view and callback field is assigned. It replaces the all-ones initial
        // mDirtyFlags with flag 12 alone, and every mask in executeBindings includes 0x1000, so
        // the first pass writes every bound view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags, because flag 12 by itself already selects every
        // block in executeBindings; other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 4 and 8 are accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type for 4 or 8 fails at the cast.
        boolean variableSet = true;
        switch(variableId) {
        
            case 4 :
                setDateInfo((ProjectDateInfo) variable);
                break;
        
            case 8 :
                setMoneyInfo((ProjectMoneyInfo) variable);
                break;
        
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Moves the local-field-6 listener to the new object first, so its later changes reach
     * onChangeDateInfo, then marks flag 6. Every dateInfo mask contains flag 6. For example,
     * setDateInfo(null) reruns all seven date blocks, drops their field registrations, sets the
     * six date texts to null and hides both rise-time views.
     */
    public void setDateInfo(ProjectDateInfo DateInfo) {
        updateRegistration(6, DateInfo);
        this.mDateInfo = DateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that dateInfo was replaced, before the rebind is
        // requested.
        notifyPropertyChanged(BR.dateInfo);
        super.requestRebind();
    }

    public ProjectDateInfo getDateInfo() {
        return mDateInfo;
    }

    /**
     * Follows the same order as setDateInfo, using local field 9 and flag 9. Flag 9 appears in
     * masks 0x1204, 0x1280 and 0x1600, so all three money blocks rerun for the new object.
     */
    public void setMoneyInfo(ProjectMoneyInfo MoneyInfo) {
        updateRegistration(9, MoneyInfo);
        this.mMoneyInfo = MoneyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.moneyInfo);
        super.requestRebind();
    }

    public ProjectMoneyInfo getMoneyInfo() {
        return mMoneyInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateInfoTradeEndDate((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeDateInfoRaiseEndDate((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeMoneyInfoIsSlipBtnChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDateInfoRaisePeriod((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeDateInfoIsRaiseMode((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDateInfoRaiseStartDate((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeDateInfo((ProjectDateInfo) object, fieldId);
            case 7 :
                return onChangeMoneyInfoAcceptedInvestMoney((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeDateInfoTradePeriod((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeMoneyInfo((ProjectMoneyInfo) object, fieldId);
            case 10 :
                return onChangeMoneyInfoIsSlipBtnEnabled((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeDateInfoTradeStartDate((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Any other property id returns false and marks nothing, so
     * the return value tells the caller whether a rebind is needed.
     */
    private boolean onChangeDateInfoTradeEndDate(ObservableField<CharSequence> DateInfoTradeEndDate, int fieldId) {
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
    private boolean onChangeDateInfoRaiseEndDate(ObservableField<CharSequence> DateInfoRaiseEndDate, int fieldId) {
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
    private boolean onChangeMoneyInfoIsSlipBtnChecked(ObservableBoolean MoneyInfoIsSlipBtnChecked, int fieldId) {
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
    private boolean onChangeDateInfoRaisePeriod(ObservableField<CharSequence> DateInfoRaisePeriod, int fieldId) {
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
    private boolean onChangeDateInfoIsRaiseMode(ObservableBoolean DateInfoIsRaiseMode, int fieldId) {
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
    private boolean onChangeDateInfoRaiseStartDate(ObservableField<CharSequence> DateInfoRaiseStartDate, int fieldId) {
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
     * A fieldId 0 change on the whole object sets flag 6, the same bit setDateInfo sets, so every
     * date block rereads its field on the next pass.
     */
    private boolean onChangeDateInfo(ProjectDateInfo DateInfo, int fieldId) {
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
    private boolean onChangeMoneyInfoAcceptedInvestMoney(ObservableField<CharSequence> MoneyInfoAcceptedInvestMoney, int fieldId) {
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
    private boolean onChangeDateInfoTradePeriod(ObservableField<CharSequence> DateInfoTradePeriod, int fieldId) {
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
     * Sets flag 9, the same bit setMoneyInfo sets, so all three money blocks rerun.
     */
    private boolean onChangeMoneyInfo(ProjectMoneyInfo MoneyInfo, int fieldId) {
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
     * Flag 10 alone selects only the 0x1600 block, which writes both the SlipButton's enabled
     * state and the visibility of mboundView2.
     */
    private boolean onChangeMoneyInfoIsSlipBtnEnabled(ObservableBoolean MoneyInfoIsSlipBtnEnabled, int fieldId) {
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
     * Flag 11 alone selects only the 0x1840 block, so just tvTradeStart is rewritten.
     */
    private boolean onChangeDateInfoTradeStartDate(ObservableField<CharSequence> DateInfoTradeStartDate, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change landing after the copy sets a fresh
        // bit in mDirtyFlags for a later pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dateInfoIsRaiseModeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        CharSequence dateInfoRaiseEndDate = null;
        CharSequence dateInfoRaiseStartDate = null;
        CharSequence dateInfoTradePeriod = null;
        ProjectDateInfo dateInfo = mDateInfo;
        CharSequence dateInfoTradeStartDate = null;
        CharSequence dateInfoRaisePeriod = null;
        CharSequence dateInfoTradeEndDate = null;
        ProjectMoneyInfo moneyInfo = mMoneyInfo;

        // 0x197b is flag 12, flag 6 and the seven dateInfo field flags 0, 1, 3, 4, 5, 8 and 11, so
        // the date reads are skipped unless something date-related changed.
        if ((dirtyFlags & 0x197bL) != 0) {

            // Each block pairs flag 12 and flag 6 with one field's own bit. A tradeEndDate change
            // sets only 0x1, so 0x1041 matches here and no other date block runs.
            if ((dirtyFlags & 0x1041L) != 0) {
                ObservableField<CharSequence> dateInfoTradeEndDateField = null;
                if (dateInfo != null) {
                    // read dateInfo.tradeEndDate
                    dateInfoTradeEndDateField = dateInfo.tradeEndDate;
                }
                // Re-registering on every pass keeps local field 0 on the current object's field.
                // If dateInfo or the field is null, it registers null and the text stays null.
                updateRegistration(0, dateInfoTradeEndDateField);
                if (dateInfoTradeEndDateField != null) {
                    dateInfoTradeEndDate = dateInfoTradeEndDateField.get();
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {
                ObservableField<CharSequence> dateInfoRaiseEndDateField = null;
                if (dateInfo != null) {
                    // read dateInfo.raiseEndDate
                    dateInfoRaiseEndDateField = dateInfo.raiseEndDate;
                }
                updateRegistration(1, dateInfoRaiseEndDateField);
                if (dateInfoRaiseEndDateField != null) {
                    dateInfoRaiseEndDate = dateInfoRaiseEndDateField.get();
                }
            }
            if ((dirtyFlags & 0x1048L) != 0) {
                ObservableField<CharSequence> dateInfoRaisePeriodField = null;
                if (dateInfo != null) {
                    // read dateInfo.raisePeriod
                    dateInfoRaisePeriodField = dateInfo.raisePeriod;
                }
                updateRegistration(3, dateInfoRaisePeriodField);
                if (dateInfoRaisePeriodField != null) {
                    dateInfoRaisePeriod = dateInfoRaisePeriodField.get();
                }
            }
            // Maps isRaiseMode true to VISIBLE; false, a null field or a null dateInfo all give
            // GONE for both rise-time views.
            if ((dirtyFlags & 0x1050L) != 0) {
                ObservableBoolean dateInfoIsRaiseMode = null;
                if (dateInfo != null) {
                    // read dateInfo.isRaiseMode
                    dateInfoIsRaiseMode = dateInfo.isRaiseMode;
                }
                updateRegistration(4, dateInfoIsRaiseMode);
                boolean dateInfoIsRaiseMode1 = false;
                if (dateInfoIsRaiseMode != null) {
                    dateInfoIsRaiseMode1 = dateInfoIsRaiseMode.get();
                }
                if((dirtyFlags & 0x1050L) != 0) {
                    if(dateInfoIsRaiseMode1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                dateInfoIsRaiseModeJavaLangObjectNullViewGONEViewVISIBLE = ((dateInfoIsRaiseMode1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1060L) != 0) {
                ObservableField<CharSequence> dateInfoRaiseStartDateField = null;
                if (dateInfo != null) {
                    // read dateInfo.raiseStartDate
                    dateInfoRaiseStartDateField = dateInfo.raiseStartDate;
                }
                updateRegistration(5, dateInfoRaiseStartDateField);
                if (dateInfoRaiseStartDateField != null) {
                    dateInfoRaiseStartDate = dateInfoRaiseStartDateField.get();
                }
            }
            if ((dirtyFlags & 0x1140L) != 0) {
                ObservableField<CharSequence> dateInfoTradePeriodField = null;
                if (dateInfo != null) {
                    // read dateInfo.tradePeriod
                    dateInfoTradePeriodField = dateInfo.tradePeriod;
                }
                updateRegistration(8, dateInfoTradePeriodField);
                if (dateInfoTradePeriodField != null) {
                    dateInfoTradePeriod = dateInfoTradePeriodField.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<CharSequence> dateInfoTradeStartDateField = null;
                if (dateInfo != null) {
                    // read dateInfo.tradeStartDate
                    dateInfoTradeStartDateField = dateInfo.tradeStartDate;
                }
                updateRegistration(11, dateInfoTradeStartDateField);
                if (dateInfoTradeStartDateField != null) {
                    dateInfoTradeStartDate = dateInfoTradeStartDateField.get();
                }
            }
        }
        // These default to false or null, so a pass with a null moneyInfo binds the SlipButton
        // unchecked and disabled and shows mboundView2.
        boolean moneyInfoIsSlipBtnChecked = false;
        boolean moneyInfoAcceptedInvestMoneyIsNull = false;
        boolean moneyInfoIsSlipBtnEnabled = false;
        int moneyInfoIsSlipBtnEnabledVisibility = 0;
        CharSequence invalidMessageWhenTextIsNullOrEmpty = null;
        // 0x1684 is flag 12, flag 9 and the money field flags 2, 7 and 10.
        if ((dirtyFlags & 0x1684L) != 0) {

            if((dirtyFlags & 0x1204L) != 0) {
                ObservableBoolean moneyInfoIsSlipBtnCheckedField = null;
                if (moneyInfo != null) {
                    // read moneyInfo.isSlipBtnChecked
                    moneyInfoIsSlipBtnCheckedField = moneyInfo.isSlipBtnChecked;
                }
                updateRegistration(2, moneyInfoIsSlipBtnCheckedField);
                if (moneyInfoIsSlipBtnCheckedField != null) {
                    moneyInfoIsSlipBtnChecked = moneyInfoIsSlipBtnCheckedField.get();
                }
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                ObservableField<CharSequence> moneyInfoAcceptedInvestMoney = null;
                if (moneyInfo != null) {
                    // read moneyInfo.acceptedInvestMoney
                    moneyInfoAcceptedInvestMoney = moneyInfo.acceptedInvestMoney;
                }
                updateRegistration(7, moneyInfoAcceptedInvestMoney);
                if (moneyInfoAcceptedInvestMoney != null) {
                    // The raw text is held in the same variable that later carries the display
                    // value, so non-null text reaches the EditText unchanged.
                    invalidMessageWhenTextIsNullOrEmpty = moneyInfoAcceptedInvestMoney.get();
                }

                // read moneyInfoAcceptedInvestMoney == null
                moneyInfoAcceptedInvestMoneyIsNull = invalidMessageWhenTextIsNullOrEmpty == null;
                if((dirtyFlags & 0x1280L) != 0) {
                    if(moneyInfoAcceptedInvestMoneyIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                ObservableBoolean moneyInfoIsSlipBtnEnabledField = null;
                if (moneyInfo != null) {
                    // read moneyInfo.isSlipBtnEnabled
                    moneyInfoIsSlipBtnEnabledField = moneyInfo.isSlipBtnEnabled;
                }
                updateRegistration(10, moneyInfoIsSlipBtnEnabledField);
                if (moneyInfoIsSlipBtnEnabledField != null) {
                    moneyInfoIsSlipBtnEnabled = moneyInfoIsSlipBtnEnabledField.get();
                }
                if((dirtyFlags & 0x1600L) != 0) {
                    if(moneyInfoIsSlipBtnEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Visibility is the inverse of enabled: isSlipBtnEnabled true gives GONE, false
                // gives VISIBLE.
                moneyInfoIsSlipBtnEnabledVisibility = ((moneyInfoIsSlipBtnEnabled) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // read moneyInfoAcceptedInvestMoney == null ? "--" : moneyInfoAcceptedInvestMoney
        if ((dirtyFlags & 0x1280L) != 0) {
            // A null accepted amount, including a null moneyInfo or field, is shown as "--". A
            // field holding "500" reaches the EditText as "500", while null becomes "--".
            if (moneyInfoAcceptedInvestMoneyIsNull) {
                invalidMessageWhenTextIsNullOrEmpty = "--";
            }
        } else {
            invalidMessageWhenTextIsNullOrEmpty = null;
        }

        if ((dirtyFlags & 0x1280L) != 0) {
            TextViewBindingAdapter.setText(this.etAcceptInvestMoney, invalidMessageWhenTextIsNullOrEmpty);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            // mboundView2 is shown exactly when the button is disabled, and its clicks go to
            // showSlipClickedPrompt through callback 2.
            SlipButton.bindEnabled(this.flSlipbtnAcceptInvest, moneyInfoIsSlipBtnEnabled);
            this.mboundView2.setVisibility(moneyInfoIsSlipBtnEnabledVisibility);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            SlipButton.bindChecked(this.flSlipbtnAcceptInvest, moneyInfoIsSlipBtnChecked);
        }
        // Listeners are attached only on a flag-12 pass, so ordinary value changes never reattach
        // them.
        if ((dirtyFlags & 0x1000L) != 0) {
            // bindListener receives both the previously attached listener and the new one. Since
            // mCallback21 is final, both are the same object after the first pass.
            SlipButton.bindListener(this.flSlipbtnAcceptInvest, mOldCallback21, mCallback21);
            this.mboundView12.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1050L) != 0) {
            // Both views share one computed visibility, so the rise row and its divider line never
            // disagree.
            this.layoutRiseTime.setVisibility(dateInfoIsRaiseModeJavaLangObjectNullViewGONEViewVISIBLE);
            this.lineRiseTime.setVisibility(dateInfoIsRaiseModeJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            TextViewBindingAdapter.setText(this.tvRiseEnd, dateInfoRaiseEndDate);
        }
        if ((dirtyFlags & 0x1048L) != 0) {
            TextViewBindingAdapter.setText(this.tvRisePeriod, dateInfoRaisePeriod);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            TextViewBindingAdapter.setText(this.tvRiseStart, dateInfoRaiseStartDate);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.tvTradeEnd, dateInfoTradeEndDate);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            TextViewBindingAdapter.setText(this.tvTradePeriod, dateInfoTradePeriod);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvTradeStart, dateInfoTradeStartDate);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // remember the bound listener so the next rebind can replace it
            mOldCallback21 = mCallback21;
        }
    }
    // callback impls
    private final View.OnClickListener mCallback23;
    /**
     * Built once in the constructor and never replaced. Each carries a fixed source id and calls
     * back into this binding.
     */
    private final SlipButton.OnChangedListener mCallback21;
    private final View.OnClickListener mCallback22;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        switch(sourceId) {
            case 3: {
                // dateInfo
                ProjectDateInfo dateInfo = mDateInfo;
                // dateInfo != null
                boolean dateInfoJavaLangObjectNull = false;

                dateInfoJavaLangObjectNull = (dateInfo) != (null);
                if (dateInfoJavaLangObjectNull) {

                    dateInfo.showCalendar();
                }
                break;
            }
            case 2: {
                // moneyInfo != null
                boolean moneyInfoJavaLangObjectNull = false;
                // moneyInfo
                ProjectMoneyInfo moneyInfo = mMoneyInfo;

                moneyInfoJavaLangObjectNull = (moneyInfo) != (null);
                if (moneyInfoJavaLangObjectNull) {

                    moneyInfo.showSlipClickedPrompt();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnChanged(int sourceId , boolean callbackArg) {
        // moneyInfo != null
        boolean moneyInfoJavaLangObjectNull = false;
        // moneyInfo
        ProjectMoneyInfo moneyInfo = mMoneyInfo;

        moneyInfoJavaLangObjectNull = (moneyInfo) != (null);
        if (moneyInfoJavaLangObjectNull) {

            moneyInfo.onSlipButtonStateChanged(callbackArg);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateInfo.tradeEndDate
        flag 1 (0x2L): dateInfo.raiseEndDate
        flag 2 (0x4L): moneyInfo.isSlipBtnChecked
        flag 3 (0x8L): dateInfo.raisePeriod
        flag 4 (0x10L): dateInfo.isRaiseMode
        flag 5 (0x20L): dateInfo.raiseStartDate
        flag 6 (0x40L): dateInfo
        flag 7 (0x80L): moneyInfo.acceptedInvestMoney
        flag 8 (0x100L): dateInfo.tradePeriod
        flag 9 (0x200L): moneyInfo
        flag 10 (0x400L): moneyInfo.isSlipBtnEnabled
        flag 11 (0x800L): dateInfo.tradeStartDate
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): moneyInfo.acceptedInvestMoney != null
        flag 14 (0x4000L): moneyInfo.acceptedInvestMoney == null
        flag 15 (0x8000L): !dateInfo.isRaiseMode
        flag 16 (0x10000L): dateInfo.isRaiseMode
        flag 17 (0x20000L): !moneyInfo.isSlipBtnEnabled
        flag 18 (0x40000L): moneyInfo.isSlipBtnEnabled
    flag mapping end*/
    // views
    private final ImageView mboundView12;
    /**
     * Slot 2 of the mapped bindings; its visibility and click listener are both bound.
     */
    private final View mboundView2;
    /**
     * Slot 0, the root of the layout.
     */
    public final LinearLayout rlParent;
    public final TextView tvRiseEnd;
    public final TextView tvRisePeriod;
    public final TextView tvRiseStart;
    /**
     * Taken from slot 13 by id; no binding writes to it.
     */
    public final TextView tvServiceFee;
    public final TextView tvTradeEnd;
    public final TextView tvTradePeriod;
    public final TextView tvTradeStart;

    public static IncludeProjectDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent; parent and attachToParent keep their
        // LayoutInflater meaning.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeProjectDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this type.
        return (IncludeProjectDateBinding) DataBindingUtil.inflate(inflater, R.layout.include_project_date, parent, attachToParent, bindingComponent);
    }
    public static IncludeProjectDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeProjectDateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and then passed through bind, including
        // its tag check.
        return bind(inflater.inflate(R.layout.include_project_date, null, false), bindingComponent);
    }
    public static IncludeProjectDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry exactly this layout tag. Any other tag, null included, throws before any
     * view is mapped.
     */
    public static IncludeProjectDateBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_project_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeProjectDateBinding(bindingComponent, view);
    }
}
