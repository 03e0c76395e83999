/*
 * Binds the investment agreement layout to an InvestmentAgreementInfo through Android data
 * binding: the confirm button's enabled state follows info.btnEnabled, and its click goes to
 * info.confirm. Changes are tracked as three dirty bits in mDirtyFlags, set by setInfo, by the
 * observable change callbacks and by invalidateAll. executeBindings reads and clears those bits
 * together, then updates only the views whose bits were set. Two observable slots are registered:
 * slot 0 for the btnEnabled field and slot 1 for the info object. The static inflate and bind
 * methods build an instance from the activity_project_investment_agreement layout.
 */
package com.cydarex.jyh.ui.project.investment.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.comm.WealthManagementProductsWebview;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.project.investment.ProjectInvestmentAgreementActivity;
import com.cydarex.jyh.ui.view.CustomInputText;

public class InvestmentAgreementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have an id but no binding expression to their slots in the
        // bindings array; slots 0 to 2 are taken by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.cit_password, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    public final LinearLayout activityProjectInvestmentAgreement;
    public final LinearLayout bottom;
    public final Button btnConfirm;
    public final CustomInputText citPassword;
    private final AppBarLayout mboundView1;
    public final WealthManagementProductsWebview webView;
    // variables
    private ProjectInvestmentAgreementActivity.InvestmentAgreementInfo mInfo;
    private InvestmentAgreementBinding.ConfirmClickListener mInfoConfirmAndroidViewViewOnClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public InvestmentAgreementBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves the two observable registration slots used by updateRegistration(0, ...)
        // and updateRegistration(1, ...).
        super(bindingComponent, root, 2);
        // mapBindings collects 6 views; the casts below expect the root, the AppBarLayout and the
        // confirm button at indexes 0, 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityProjectInvestmentAgreement = (LinearLayout) bindings[0];
        this.activityProjectInvestmentAgreement.setTag(null);
        this.bottom = (LinearLayout) bindings[3];
        this.btnConfirm = (Button) bindings[2];
        this.btnConfirm.setTag(null);
        this.citPassword = (CustomInputText) bindings[4];
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.webView = (WealthManagementProductsWebview) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which both masks 0x7 and 0x6 include, so the next
                // executeBindings refreshes the enabled state and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero dirty bit means executeBindings still has work to do.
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
            // Variable id 5 is handled as the info variable; any other id returns false, telling
            // the caller the variable was not applied.
            case 5 :
                setInfo((ProjectInvestmentAgreementActivity.InvestmentAgreementInfo) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setInfo(ProjectInvestmentAgreementActivity.InvestmentAgreementInfo Info) {
        // Registers the new info in slot 1 so its own change notifications reach onChangeInfo,
        // then marks flag 1 and schedules a rebind.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public ProjectInvestmentAgreementActivity.InvestmentAgreementInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the btnEnabled ObservableBoolean and slot 1 the info object; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBtnEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInfo((ProjectInvestmentAgreementActivity.InvestmentAgreementInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBtnEnabled(ObservableBoolean InfoBtnEnabled, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is data binding's whole-object change id. Only that case sets flag 0,
            // which triggers the enabled-state update but not the listener update.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfo(ProjectInvestmentAgreementActivity.InvestmentAgreementInfo Info, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set by changes during this
            // pass survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoBtnEnableInfoBtnEnabledGet = false;
        java.lang.Boolean infoBtnEnable = null;
        android.databinding.ObservableBoolean infoBtnEnabled = null;
        com.cydarex.jyh.ui.project.investment.binding.InvestmentAgreementBinding.ConfirmClickListener infoConfirmAndroidViewViewOnClickListener = null;
        ProjectInvestmentAgreementActivity.InvestmentAgreementInfo info = mInfo;

        // Any of the three bits recomputes the enabled value. Example: a btnEnabled toggle alone
        // sets 0x1, and 0x1 & 0x6 is 0, so only setEnabled runs below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (info != null) {
                    // read info.btnEnabled
                    infoBtnEnabled = info.btnEnabled;
                }
                // Re-registering slot 0 tracks whatever btnEnabled the current info holds. If info
                // or the field is null, null is registered and the button gets the false default,
                // which leaves it disabled.
                updateRegistration(0, infoBtnEnabled);


                if (infoBtnEnabled != null) {
                    // read info.btnEnabled.get()
                    infoBtnEnable = infoBtnEnabled.get();
                }

                if (infoBtnEnable != null) {
                    // read info.btnEnabled.get()
                    infoBtnEnableInfoBtnEnabledGet = infoBtnEnable.booleanValue();
                }
            // Only flag 1 or flag 2 rebuilds the click listener, since a btnEnabled change does
            // not alter which info the click goes to.
            if ((dirtyFlags & 0x6L) != 0) {



                    // One ConfirmClickListener is created lazily and reused, with withInfo
                    // swapping in the current info; with info null the local listener stays null
                    // and the button's click handler is cleared.
                    if (info != null) {
                        // read info::confirm
                        infoConfirmAndroidViewViewOnClickListener = (((mInfoConfirmAndroidViewViewOnClickListener == null) ? (mInfoConfirmAndroidViewViewOnClickListener = new InvestmentAgreementBinding.ConfirmClickListener()) : mInfoConfirmAndroidViewViewOnClickListener).withInfo(info));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnConfirm.setEnabled(infoBtnEnableInfoBtnEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnConfirm.setOnClickListener(infoConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private ProjectInvestmentAgreementActivity.InvestmentAgreementInfo info;

        public InvestmentAgreementBinding.ConfirmClickListener withInfo(ProjectInvestmentAgreementActivity.InvestmentAgreementInfo value) {
            this.info = value;
            // Returning null for a null value makes setOnClickListener clear the handler, so the
            // button has no click action while there is no info.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
// The NBSEventTraceEngine enter and exit calls bracket the forwarded confirm call so that the
// click is traced.
NBSEventTraceEngine.onClickEventEnter(arg0,this);
            this.info.confirm(arg0);
NBSEventTraceEngine.onClickEventExit();
        }
    }
    public static InvestmentAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InvestmentAgreementBinding>inflate(inflater, R.layout.activity_project_investment_agreement, root, attachToRoot, bindingComponent);
    }
    public static InvestmentAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentAgreementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_project_investment_agreement, null, false), bindingComponent);
    }
    public static InvestmentAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InvestmentAgreementBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root binding tag is accepted; any other view throws a
        // RuntimeException instead of being bound to the wrong layout.
        if (!"layout/activity_project_investment_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InvestmentAgreementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.btnEnabled
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
