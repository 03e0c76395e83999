/*
 * Binds an InvestmentRecordInfo view model to the record detail screen, writing its record id,
 * project number, type, amount, time and status into six TextViews. Calling setInfo, or a change
 * in one of the model's six observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and rereads only the
 * fields whose masks they hit. Each observable is registered again under its own local id every
 * time it is read, so replacing the model moves the listeners to the new fields. Instances come
 * from the static inflate and bind methods, which all end in the constructor.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.commonlib.DateUtils;
import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.InvestmentRecord;
import com.cydarex.jyh.vm.InvestmentRecordInfo;

public class InvestmentRecordDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout's view id to slot 8 of the bindings array, so textView is found by its id
     * rather than by a tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 8);
    }

    public final LinearLayout activityMyInvestmentRecordDetail;
    private final AppBarLayout appBarLayout;
    private final TextView investmentRecordIdView;
    private InvestmentRecordInfo mInfo;
    /**
     * Bit layout: 0x1 time, 0x2 record id, 0x4 type, 0x8 the model itself, 0x10 amount, 0x20
     * project number, 0x40 status, 0x80 full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1;
    private final TextView projectNoView;
    private final TextView typeView;
    private final TextView amountView;
    private final TextView timeView;
    private final TextView statusView;
    public final TextView textView;

    public InvestmentRecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the number of observable slots, local ids 0 to 6, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 7);
        // Collects the 9 views of the layout into slots 0 to 8; the casts below depend on that
        // slot order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityMyInvestmentRecordDetail = (LinearLayout) bindings[0];
        // Slots 0 to 7 have their tags cleared once mapped; slot 8, reached through its id, is
        // left as it is.
        this.activityMyInvestmentRecordDetail.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.investmentRecordIdView = (TextView) bindings[2];
        this.investmentRecordIdView.setTag(null);
        this.projectNoView = (TextView) bindings[3];
        this.projectNoView.setTag(null);
        this.typeView = (TextView) bindings[4];
        this.typeView.setTag(null);
        this.amountView = (TextView) bindings[5];
        this.amountView.setTag(null);
        this.timeView = (TextView) bindings[6];
        this.timeView.setTag(null);
        this.statusView = (TextView) bindings[7];
        this.statusView.setTag(null);
        this.textView = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 lies in every field mask, so each view is rewritten
            // whatever the other bits are.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Any other variable id returns false, telling the caller that this binding does not take
        // it.
        case BR.info: {
            setInfo((InvestmentRecordInfo) variable);
            return true;
        }
        }
        return false;
    }

    public void setInfo(InvestmentRecordInfo Info) {
        // Slot 3 holds the model; registering again drops the listener on any previous model.
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x8 is in every field mask, so a new model, or null, refreshes all six views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public InvestmentRecordInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the handler, and the ids match the updateRegistration slots in
        // executeBindings; for example, a change from the observable registered in slot 5 marks
        // the project number dirty.
        switch (localFieldId) {
        case 0:
            return onChangeInfoTime((ObservableLong) object, fieldId);
        case 1:
            return onChangeInfoInvestmentRecordId((ObservableField<String>) object, fieldId);
        case 2:
            return onChangeInfoType((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeInfo((InvestmentRecordInfo) object, fieldId);
        case 4:
            return onChangeInfoAmount((ObservableField<String>) object, fieldId);
        case 5:
            return onChangeInfoProjectNo((ObservableField<String>) object, fieldId);
        case 6:
            return onChangeInfoStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0, the id ObservableField and ObservableLong
     * report when their value is set, and ORs in its own bit; other ids return false and cause no
     * rebind.
     */
    private boolean onChangeInfoTime(ObservableLong InfoTime, int fieldId) {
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
    private boolean onChangeInfoInvestmentRecordId(ObservableField<String> InfoInvestmentRecordId, int fieldId) {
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
    private boolean onChangeInfoType(ObservableField<String> InfoType, int fieldId) {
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
    /**
     * Reached for changes reported by the model registered in slot 3; field id 0 marks the whole
     * model dirty, the same as setInfo does.
     */
    private boolean onChangeInfo(InvestmentRecordInfo Info, int fieldId) {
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
    private boolean onChangeInfoAmount(ObservableField<String> InfoAmount, int fieldId) {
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
    private boolean onChangeInfoProjectNo(ObservableField<String> InfoProjectNo, int fieldId) {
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
    private boolean onChangeInfoStatus(ObservableField<String> InfoStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock: a change that arrives while the views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableLong infoTime = null;
        InvestmentRecordInfo info = mInfo;
        String timeText = null;
        String investmentRecordIdText = null;
        String typeText = null;
        String amountText = null;
        String projectNoText = null;
        String statusText = null;

        // 0xff covers all eight bits; when no bit is set, nothing is read and no setter below
        // runs.
        if ((dirtyFlags & 0xffL) != 0) {

            // Worked example: only the time value changed, so dirtyFlags is 0x1. 0x89 & 0x1 is
            // nonzero and this block runs, while 0x8a, 0x8c, 0x98, 0xa8 and 0xc8 each AND with it
            // to zero, so only timeView is rewritten.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (info != null) {
                        // read Info.time
                        infoTime = info.time;
                    }
                    // Registering the field read here, or null when there is no model, keeps slot
                    // 0 listening to the current model's time.
                    updateRegistration(0, infoTime);
                    // A missing model or time field passes 0L to the formatter, so timeView still
                    // receives formatted text rather than being skipped.
                    timeText = DateUtils.formatMillis(infoTime != null ? infoTime.get() : 0L, DateUtils.getFormat("yyyy-MM-dd HH:mm"));
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    ObservableField<String> infoInvestmentRecordId = null;
                    if (info != null) {
                        // read Info.investmentRecordId
                        infoInvestmentRecordId = info.investmentRecordId;
                    }
                    updateRegistration(1, infoInvestmentRecordId);
                    if (infoInvestmentRecordId != null) {
                        investmentRecordIdText = infoInvestmentRecordId.get();
                    }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                    ObservableField<String> infoType = null;
                    if (info != null) {
                        // read Info.type
                        infoType = info.type;
                    }
                    updateRegistration(2, infoType);
                    // A missing type value is passed as null, and the view shows whatever
                    // InvestmentRecord.getTradeTypeText returns for it; status below goes through
                    // getTradeStatusText the same way.
                    typeText = InvestmentRecord.getTradeTypeText(infoType != null ? infoType.get() : null);
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    ObservableField<String> infoAmount = null;
                    if (info != null) {
                        // read Info.amount
                        infoAmount = info.amount;
                    }
                    updateRegistration(4, infoAmount);
                    // With no model or no amount field the text stays null, and the setter below
                    // is given null.
                    if (infoAmount != null) {
                        amountText = infoAmount.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    ObservableField<String> infoProjectNo = null;
                    if (info != null) {
                        // read Info.projectNo
                        infoProjectNo = info.projectNo;
                    }
                    updateRegistration(5, infoProjectNo);
                    if (infoProjectNo != null) {
                        projectNoText = infoProjectNo.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<String> infoStatus = null;
                    if (info != null) {
                        // read Info.status
                        infoStatus = info.status;
                    }
                    updateRegistration(6, infoStatus);
                    statusText = InvestmentRecord.getTradeStatusText(infoStatus != null ? infoStatus.get() : null);
            }
        }
        // The setters run only after every value is computed, and they use the same masks, so each
        // view is written only when its value was recomputed above.
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.investmentRecordIdView, investmentRecordIdText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.projectNoView, projectNoText);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            TextViewBindingAdapter.setText(this.typeView, typeText);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, amountText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }
    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root.
     */
    public static InvestmentRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (InvestmentRecordDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_investment_record_detail, root, attachToRoot, bindingComponent);
    }
    public static InvestmentRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, which checks the root view's tag.
     */
    public static InvestmentRecordDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_investment_record_detail, null, false), bindingComponent);
    }
    public static InvestmentRecordDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentRecordDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view, including one
        // with no tag, throws before the constructor runs.
        if (!"layout/activity_my_investment_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestmentRecordDetailBinding(bindingComponent, view);
    }
}
