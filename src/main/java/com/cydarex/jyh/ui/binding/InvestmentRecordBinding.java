/*
 * Binds one InvestmentRecordInfo to a list row. The row shows the record id, the amount, the time
 * formatted as yyyy-MM-dd HH:mm:ss, and the trade-status text derived from the status; a click on
 * the row calls showDetail. setInfo and changes reported by info's observable fields set bits in
 * mDirtyFlags and request a rebind. executeBindings then recomputes and writes only the views
 * whose bits are set. Local field ids given to updateRegistration must match the cases in
 * onFieldChange and the bits they set. The static inflate and bind methods create instances after
 * checking the root's tag.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.jyh.domain.InvestmentRecord;
import com.cydarex.jyh.vm.InvestmentRecordInfo;

public class InvestmentRecordBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows the record id, mboundView2 the amount, mboundView3 the formatted time and
     * mboundView4 the status text; mboundView0 is the root row that takes the click listener.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private InvestmentRecordInfo mInfo;
    // listeners
    private ShowDetailClickListener mInfoShowDetailAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 5 is the count of local field ids, 0 to 4, that onFieldChange handles. mapBindings is asked
     * for 5 tagged views, indices 0 to 4, and each tag is cleared once it is captured.
     */
    public InvestmentRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit here. It is included in every mask in
                // executeBindings (0x24, 0x25, 0x26, 0x2c, 0x34), so the next pass fills every
                // view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 5 is accepted, and its value is cast to InvestmentRecordInfo, so a
        // value of another type throws ClassCastException. Any other id returns false.
        switch (variableId) {
            case 5 :
                setInfo((InvestmentRecordInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * Registers the record under local id 2 so its whole-object notifications reach onChangeInfo.
     * It then sets bit 0x4, which every mask in executeBindings includes, so a new record, or
     * null, refreshes the click listener and all four texts.
     */
    public void setInfo(InvestmentRecordInfo Info) {
        updateRegistration(2, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public InvestmentRecordInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map as 0 time, 1 investmentRecordId, 2 info, 3 amount, 4 status. Each onChange
        // method sets only its own bit, and only for fieldId 0, the whole-object change an
        // observable field reports when set. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoTime((ObservableLong) object, fieldId);
            case 1 :
                return onChangeInfoInvestmentRecordId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInfo((InvestmentRecordInfo) object, fieldId);
            case 3 :
                return onChangeInfoAmount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInfoStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTime(ObservableLong InfoTime, int fieldId) {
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
    private boolean onChangeInfoInvestmentRecordId(ObservableField<String> InfoInvestmentRecordId, int fieldId) {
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
     * Shares bit 0x4 with setInfo, so a whole-object change on the record rewrites every view.
     */
    private boolean onChangeInfo(InvestmentRecordInfo Info, int fieldId) {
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
    private boolean onChangeInfoAmount(ObservableField<String> InfoAmount, int fieldId) {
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
    private boolean onChangeInfoStatus(ObservableField<String> InfoStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step, so bits set by changes during this pass
        // wait for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoInvestmentRecordIdGet = null;
        android.databinding.ObservableField<java.lang.String> infoStatus = null;
        java.lang.String infoInvestmentRecordTradeStatusGetTradeStatusTextInfoStatusGet = null;
        android.databinding.ObservableLong infoTime = null;
        android.databinding.ObservableField<java.lang.String> infoAmount = null;
        java.lang.String textViewBindingStringInfoTimeGetYyyyMmDdHhMmSs = null;
        java.lang.String infoStatusGet = null;
        java.lang.String infoAmountGet = null;
        com.cydarex.jyh.ui.binding.InvestmentRecordBinding.ShowDetailClickListener infoShowDetailAndroidViewViewOnClickListener = null;
        long infoTimeGet = 0;
        android.databinding.ObservableField<java.lang.String> infoInvestmentRecordId = null;
        com.cydarex.jyh.vm.InvestmentRecordInfo info = mInfo;

        // 0x3f covers bits 0x1 through 0x20, which is every flag.
        if ((dirtyFlags & 0x3fL) != 0) {
        


            // 0x24 = info (0x4) + invalidate-all (0x20), because the listener depends only on
            // which record is bound, not on its fields. With info null the local stays null and
            // the row's listener is cleared below.
            if ((dirtyFlags & 0x24L) != 0) {


                    if (info != null) {
                        // read (info)::showDetail
                        ShowDetailClickListener infoShowDetailAndroidViewViewOnClickListenerTemp = (mInfoShowDetailAndroidViewViewOnClickListener == null) ? (mInfoShowDetailAndroidViewViewOnClickListener = new ShowDetailClickListener()) : mInfoShowDetailAndroidViewViewOnClickListener;
                        infoShowDetailAndroidViewViewOnClickListener = infoShowDetailAndroidViewViewOnClickListenerTemp.withInfo(info);
                    }
            }
            // 0x25 = time (0x1) + info + invalidate-all. For example, if only info.time changes,
            // flags are 0x1. Then 0x1 & 0x25 is nonzero so the date is reformatted, while 0x1 &
            // 0x26, 0x2c and 0x34 are all zero so the other texts are not rewritten.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (info != null) {
                        // read info.time
                        infoTime = info.time;
                    }
                    // Points local id 0 at the current time field, or at null when info is null,
                    // so its later set calls reach onChangeInfoTime.
                    updateRegistration(0, infoTime);


                    // If info or its time field is null, infoTimeGet keeps its initial 0, and that
                    // 0 is still passed to the formatter.
                    if (infoTime != null) {
                        // read info.time.get()
                        infoTimeGet = infoTime.get();
                    }
                    // read DateUtils.formatMillisWith(info.time.get(), DateUtils.getFormat("yyyy-MM-dd HH:mm:ss"))
                    textViewBindingStringInfoTimeGetYyyyMmDdHhMmSs = DateUtils.formatMillis(infoTimeGet, DateUtils.getFormat("yyyy-MM-dd HH:mm:ss"));
            }
            // 0x26 = investmentRecordId (0x2) + info + invalidate-all; the id string is shown as
            // read, null included.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (info != null) {
                        // read info.investmentRecordId
                        infoInvestmentRecordId = info.investmentRecordId;
                    }
                    updateRegistration(1, infoInvestmentRecordId);


                    if (infoInvestmentRecordId != null) {
                        // read info.investmentRecordId.get()
                        infoInvestmentRecordIdGet = infoInvestmentRecordId.get();
                    }
            }
            // 0x2c = amount (0x8) + info + invalidate-all; the amount string is written to
            // mboundView2 unchanged.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (info != null) {
                        // read info.amount
                        infoAmount = info.amount;
                    }
                    updateRegistration(3, infoAmount);


                    if (infoAmount != null) {
                        // read info.amount.get()
                        infoAmountGet = infoAmount.get();
                    }
            }
            // 0x34 = status (0x10) + info + invalidate-all. The raw status is not shown; only the
            // text getTradeStatusText returns for it is shown, and that method receives null when
            // info or status is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (info != null) {
                        // read info.status
                        infoStatus = info.status;
                    }
                    updateRegistration(4, infoStatus);


                    if (infoStatus != null) {
                        // read info.status.get()
                        infoStatusGet = infoStatus.get();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read InvestmentRecord.getTradeStatusText(info.status.get())
                        infoInvestmentRecordTradeStatusGetTradeStatusTextInfoStatusGet = InvestmentRecord.getTradeStatusText(infoStatusGet);
                }
            }
        }

        // Writes use the same masks as the reads above, so each view is set only when a value it
        // depends on is dirty.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setOnClickListener(infoShowDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoInvestmentRecordIdGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoAmountGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewBindingStringInfoTimeGetYyyyMmDdHhMmSs);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoInvestmentRecordTradeStatusGetTradeStatusTextInfoStatusGet);
        }
    }
    // Listener Stub Implementations
        public static class ShowDetailClickListener implements android.view.View.OnClickListener{
            /**
             * Replaced on every rebind with the record bound at that time, so one listener
             * instance serves every rebind of this row.
             */
            private InvestmentRecordInfo info;
            @Override
            public void onClick(android.view.View arg0) {
                // The tracing engine's enter and exit calls wrap the call to info.showDetail,
                // which receives the clicked view.
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                this.info.showDetail(arg0);
                NBSEventTraceEngine.onClickEventExit();
            }
            public ShowDetailClickListener withInfo(InvestmentRecordInfo info) {
                this.info = info;
                // Null info yields null, which would leave the view with no listener.
                // executeBindings only calls this with a non-null record.
                return info == null ? null : this;
            }
        }
    // Static Methods
    public static InvestmentRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_investment_record and creates this binding, attaching
        // to root only when attachToRoot is true.
        return (InvestmentRecordBinding)DataBindingUtil.<InvestmentRecordBinding>inflate(inflater, com.cydarex.jyh.R.layout.list_item_investment_record, root, attachToRoot, bindingComponent);
    }
    public static InvestmentRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentRecordBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root to a parent.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.list_item_investment_record, null, false), bindingComponent);
    }
    public static InvestmentRecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentRecordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag isn't "layout/list_item_investment_record_0", or that has no tag, is
        // rejected with a RuntimeException naming the tag found.
        if (!"layout/list_item_investment_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestmentRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.time
        flag 1 (0x2L): info.investmentRecordId
        flag 2 (0x4L): info
        flag 3 (0x8L): info.amount
        flag 4 (0x10L): info.status
        flag 5 (0x20L): null
    flag mapping end*/
}
