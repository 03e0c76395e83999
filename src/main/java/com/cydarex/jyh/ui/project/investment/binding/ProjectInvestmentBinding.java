/*
 * Connects the investment screen's views to one ProjectInvestmentInfo model through Android data
 * binding. Setting the model, or a change in any of its observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then reads only the model fields whose bits
 * are set, re-registers their observers, and pushes text, enabled states and click listeners into
 * the views. Text typed into the amount field travels the other way: an inverse listener writes it
 * into info.investAmount. Four small listener classes forward clicks to the model, and the static
 * inflate and bind methods create an instance for the activity_project_investment layout.
 */
package com.cydarex.jyh.ui.project.investment.binding;

import android.view.View;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;

/**
 * Holds the views of one layout plus a single model variable. The view fields are filled once in
 * the constructor from the index-ordered array that mapBindings returns, and the model is set
 * through setInfo or setVariable.
 */
public class ProjectInvestmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings gets no included-layout or id lookup, and every view
     * below is reached by its binding index alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout activityProjectInvestment;
    /**
     * Terms link; once a model is bound, its clicks are forwarded to info.agreement.
     */
    public final android.widget.TextView agreement;
    /**
     * Submit button; it is enabled from info.submitEnable, and its clicks are forwarded to
     * info.determine.
     */
    public final android.widget.Button determine;
    /**
     * Amount input, bound both ways to info.investAmount and enabled from info.amountEnable.
     */
    public final android.widget.EditText edtAmount;
    /**
     * Kept only so the constructor can clear its tag; no binding writes to it.
     */
    private final android.support.design.widget.AppBarLayout mboundView1;
    /**
     * Shows the investment criteria text built from info.minAmount and info.stepOb.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Shows the info.aviBalance value followed by the currency unit string.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Button whose clicks are forwarded to info.recharge.
     */
    private final android.widget.Button mboundView7;
    /**
     * Shows the incu_project_can_cast_amount string formatted with the info.projectCastAmount
     * value.
     */
    public final android.widget.TextView projectCanCastAmount;
    /**
     * Its clicks are forwarded to info.projectDetail.
     */
    public final com.cydarex.jyh.ui.view.ProjectCard projectCard;
    // variables
    private com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo mInfo;
    // listeners
    private com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.DetermineListener mInfoDetermineAndroidViewViewOnClickListener;
    /**
     * Each of these fields, like the determine one above, caches one reusable listener. It is
     * created on the first pass with a non-null model and pointed at the current model on later
     * passes.
     */
    private com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.AgreementListener mInfoAgreementAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.ProjectDetailListener mInfoProjectDetailAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.RechargeListener mInfoRechargeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtAmountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on edtAmount, so each edit
        // reaches the model directly.
        @Override
        public void onChange() {
            // Writes the edited text back into info.investAmount
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info = mInfo;
            // info.investAmount != null
            boolean infoInvestAmountJavaLangObjectNull = false;
            // info.investAmount
            android.databinding.ObservableField<java.lang.String> infoInvestAmount = null;

            // Both checks guard the write. With no model, or a model whose investAmount is null,
            // the typed text is dropped and the model stays unchanged.
            infoJavaLangObjectNull = (info) != (null);
            infoInvestAmountJavaLangObjectNull = (infoJavaLangObjectNull) ? (info.investAmount) != (null) : false;
            if (infoInvestAmountJavaLangObjectNull) {

                infoInvestAmount = info.investAmount;

                // Setting the field notifies the observer registered under id 6. That sets bit
                // 0x40, and a later pass sends the same value back to edtAmount through setText.
                infoInvestAmount.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag fields
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The superclass gets 8, the number of observer slots used by updateRegistration ids 0 to 7.
     * mapBindings is told there are 10 bound views, indexes 0 to 9, which are cast below.
     */
    public ProjectInvestmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityProjectInvestment = ((android.widget.LinearLayout) bindings[0]);
        // Each bound view's tag is cleared after mapping, since the tags serve only to locate the
        // views. setRootTag then ties this binding to the root view.
        this.activityProjectInvestment.setTag(null);
        this.agreement = ((android.widget.TextView) bindings[9]);
        this.agreement.setTag(null);
        this.determine = ((android.widget.Button) bindings[8]);
        this.determine.setTag(null);
        this.edtAmount = ((android.widget.EditText) bindings[4]);
        this.edtAmount.setTag(null);
        this.mboundView1 = ((android.support.design.widget.AppBarLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.Button) bindings[7]);
        this.mboundView7.setTag(null);
        this.projectCanCastAmount = ((android.widget.TextView) bindings[3]);
        this.projectCanCastAmount.setTag(null);
        this.projectCard = ((com.cydarex.jyh.ui.view.ProjectCard) bindings[2]);
        this.projectCard.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and installs
        // the text watcher.
        invalidateAll();
    }

    /**
     * Bit 0x100 is part of every mask tested in executeBindings, so this single bit refreshes
     * every view. Plain assignment replaces any pending bits, and nothing is lost because 0x100
     * already covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting; executeBindings clears every bit when it
     * starts.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.info is accepted. Any other id leaves the binding unchanged and returns false,
        // and a value of the wrong type under BR.info fails at the cast.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model itself under observer id 5, replacing the earlier model's registration,
     * so later whole-object notifications reach onChangeInfo. Every mask in executeBindings
     * includes bit 0x20, so a new model re-reads every field. A null model is accepted; the views
     * then get null text, false enabled states and null listeners.
     */
    public void setInfo(com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo Info) {
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged reports the variable change to observers of this binding;
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo getInfo() {
        return mInfo;
    }

    /**
     * Sends a change from the observable registered under localFieldId to its handler; the ids
     * match the updateRegistration calls. The bits are 0x1 projectCastAmount, 0x2 stepOb, 0x4
     * submitEnable, 0x8 minAmount, 0x10 amountEnable, 0x20 info, 0x40 investAmount and 0x80
     * aviBalance. A true return makes the superclass request a rebind; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoProjectCastAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoStepOb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoSubmitEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInfoMinAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoAmountEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInfo((com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo) object, fieldId);
            case 6 :
                return onChangeInfoInvestAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInfoAviBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. Any other id sets no bit and returns false, so no rebind
     * follows, and the same rule holds for each handler below.
     */
    private boolean onChangeInfoProjectCastAmount(android.databinding.ObservableField<java.lang.String> InfoProjectCastAmount, int fieldId) {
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
    private boolean onChangeInfoStepOb(android.databinding.ObservableField<java.lang.String> InfoStepOb, int fieldId) {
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
    private boolean onChangeInfoSubmitEnable(android.databinding.ObservableBoolean InfoSubmitEnable, int fieldId) {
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
    private boolean onChangeInfoMinAmount(android.databinding.ObservableField<java.lang.String> InfoMinAmount, int fieldId) {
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
    private boolean onChangeInfoAmountEnable(android.databinding.ObservableBoolean InfoAmountEnable, int fieldId) {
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
     * The model notifying under field id 0 sets the same bit as setInfo, so every field of the
     * model is read again.
     */
    private boolean onChangeInfo(com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo Info, int fieldId) {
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
     * Typing in edtAmount ends up here through the inverse listener's write to investAmount.
     */
    private boolean onChangeInfoInvestAmount(android.databinding.ObservableField<java.lang.String> InfoInvestAmount, int fieldId) {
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
    private boolean onChangeInfoAviBalance(android.databinding.ObservableField<java.lang.String> InfoAviBalance, int fieldId) {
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
     * Reads and clears the flags in one locked step. A change that arrives while views are being
     * updated sets a fresh bit and causes another pass, so it is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With a null model, or a null field, the matching
        // view gets null text, a false enabled state or a null listener.
        java.lang.String infoStepObGet = null;
        com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.DetermineListener infoDetermineAndroidViewViewOnClickListener = null;
        java.lang.String infoMinAmountGet = null;
        com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.ProjectDetailListener infoProjectDetailAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> infoInvestAmount = null;
        android.databinding.ObservableField<java.lang.String> infoAviBalance = null;
        java.lang.String infoAviBalanceGet = null;
        java.lang.String tvAviBalanceAndroidStringStringText = null;
        com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.AgreementListener infoAgreementAndroidViewViewOnClickListener = null;
        java.lang.String infoInvestAmountGet = null;
        boolean infoSubmitEnableGet = false;
        boolean infoAmountEnableGet = false;
        com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info = mInfo;
        android.databinding.ObservableField<java.lang.String> infoProjectCastAmount = null;
        java.lang.String infoProjectCastAmountGet = null;
        com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.RechargeListener infoRechargeAndroidViewViewOnClickListener = null;
        java.lang.String projectCanCastAmountAndroidStringProjectCanCastAmountProjectCanCastAmountJavaLangStringGet = null;
        android.databinding.ObservableField<java.lang.String> infoStepOb = null;
        android.databinding.ObservableField<java.lang.String> infoMinAmount = null;
        android.databinding.ObservableBoolean infoSubmitEnable = null;
        java.lang.CharSequence tvAmlimitandroidStringInvestmentCriteriaInvestmentCriteriaJavaLangStringInfoMinAmountGetInfoStepObGet = null;
        android.databinding.ObservableBoolean infoAmountEnable = null;

        // Mask 0x1ff covers all nine bits. Each inner block tests its own field bits plus 0x20 for
        // a new model and 0x100 for a full refresh. For example, a change only to stepOb sets 0x2,
        // which matches 0x12a alone, so only the criteria text is rebuilt.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x121L) != 0) {

                        if (info != null) {
                            // read info.projectCastAmount
                            infoProjectCastAmount = info.projectCastAmount;
                        }
                        // Registering again on each pass keeps observer id 0 attached to whichever
                        // field object the current model holds.
                        updateRegistration(0, infoProjectCastAmount);


                        if (infoProjectCastAmount != null) {
                            // read info.projectCastAmount.get()
                            infoProjectCastAmountGet = infoProjectCastAmount.get();
                        }
                        if ((dirtyFlags & 0x121L) != 0) {
                            // read projectCanCastAmount.resources.getString(R.string.incu_project_can_cast_amount, info.projectCastAmount.get())
                            projectCanCastAmountAndroidStringProjectCanCastAmountProjectCanCastAmountJavaLangStringGet = projectCanCastAmount.getResources().getString(R.string.incu_project_can_cast_amount, infoProjectCastAmountGet);
                        }
                }
                if ((dirtyFlags & 0x12aL) != 0) {

                        if (info != null) {
                            // read info.stepOb
                            infoStepOb = info.stepOb;
                            // read info.minAmount
                            infoMinAmount = info.minAmount;
                        }
                        updateRegistration(1, infoStepOb);
                        // stepOb and minAmount share one block because both feed the same criteria
                        // text; a change to either rebuilds it with both current values.
                        updateRegistration(3, infoMinAmount);


                        if (infoStepOb != null) {
                            // read info.stepOb.get()
                            infoStepObGet = infoStepOb.get();
                        }
                        if (infoMinAmount != null) {
                            // read info.minAmount.get()
                            infoMinAmountGet = infoMinAmount.get();
                        }

                        if ((dirtyFlags & 0x12aL) != 0) {
                            // format R.string.investment_criteria with (info.minAmount.get(), info.stepOb.get())
                            tvAmlimitandroidStringInvestmentCriteriaInvestmentCriteriaJavaLangStringInfoMinAmountGetInfoStepObGet = com.cydarex.jyh.util.SpanUtils.formatText(
                                mboundView5.getResources().getString(R.string.investment_criteria), new String[]{infoMinAmountGet, infoStepObGet});
                        }
                }
                // Listeners depend only on the model reference, not on its observable fields, so
                // they are rebuilt only for a new model or a full refresh.
                if ((dirtyFlags & 0x120L) != 0) {

                        if (info != null) {
                            // read info::projectDetail
                            if (mInfoProjectDetailAndroidViewViewOnClickListener == null) {
                                infoProjectDetailAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.ProjectDetailListener();
                                mInfoProjectDetailAndroidViewViewOnClickListener = infoProjectDetailAndroidViewViewOnClickListener;
                            } else {
                                infoProjectDetailAndroidViewViewOnClickListener = mInfoProjectDetailAndroidViewViewOnClickListener;
                            }
                            // setInfo10 returns null only for a null model; info is non-null
                            // inside this block, so the listener itself comes back.
                            infoProjectDetailAndroidViewViewOnClickListener = infoProjectDetailAndroidViewViewOnClickListener.setInfo10(info);
                            // read info::determine
                            if (mInfoDetermineAndroidViewViewOnClickListener == null) {
                                infoDetermineAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.DetermineListener();
                                mInfoDetermineAndroidViewViewOnClickListener = infoDetermineAndroidViewViewOnClickListener;
                            } else {
                                infoDetermineAndroidViewViewOnClickListener = mInfoDetermineAndroidViewViewOnClickListener;
                            }
                            infoDetermineAndroidViewViewOnClickListener = infoDetermineAndroidViewViewOnClickListener.setInfo11(info);
                            // read info::agreement
                            if (mInfoAgreementAndroidViewViewOnClickListener == null) {
                                infoAgreementAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.AgreementListener();
                                mInfoAgreementAndroidViewViewOnClickListener = infoAgreementAndroidViewViewOnClickListener;
                            } else {
                                infoAgreementAndroidViewViewOnClickListener = mInfoAgreementAndroidViewViewOnClickListener;
                            }
                            infoAgreementAndroidViewViewOnClickListener = infoAgreementAndroidViewViewOnClickListener.setInfo12(info);
                            // read info::recharge
                            if (mInfoRechargeAndroidViewViewOnClickListener == null) {
                                infoRechargeAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.project.investment.binding.ProjectInvestmentBinding.RechargeListener();
                                mInfoRechargeAndroidViewViewOnClickListener = infoRechargeAndroidViewViewOnClickListener;
                            } else {
                                infoRechargeAndroidViewViewOnClickListener = mInfoRechargeAndroidViewViewOnClickListener;
                            }
                            infoRechargeAndroidViewViewOnClickListener = infoRechargeAndroidViewViewOnClickListener.setInfo13(info);
                        }
                }
                if ((dirtyFlags & 0x124L) != 0) {

                        if (info != null) {
                            // read info.submitEnable
                            infoSubmitEnable = info.submitEnable;
                        }
                        // The local stays false when the model or field is null, so the determine
                        // button is disabled in that case.
                        updateRegistration(2, infoSubmitEnable);


                        if (infoSubmitEnable != null) {
                            // read info.submitEnable.get()
                            infoSubmitEnableGet = infoSubmitEnable.get();
                        }
                }
                if ((dirtyFlags & 0x130L) != 0) {

                        if (info != null) {
                            // read info.amountEnable
                            infoAmountEnable = info.amountEnable;
                        }
                        // As with submitEnable, a missing model or field leaves the local false,
                        // which disables edtAmount.
                        updateRegistration(4, infoAmountEnable);


                        if (infoAmountEnable != null) {
                            // read info.amountEnable.get()
                            infoAmountEnableGet = infoAmountEnable.get();
                        }
                }
                if ((dirtyFlags & 0x160L) != 0) {

                        if (info != null) {
                            // read info.investAmount
                            infoInvestAmount = info.investAmount;
                        }
                        // When the user's own typed text comes back through bit 0x40, it is read
                        // here and set on edtAmount again.
                        updateRegistration(6, infoInvestAmount);


                        if (infoInvestAmount != null) {
                            // read info.investAmount.get()
                            infoInvestAmountGet = infoInvestAmount.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (info != null) {
                            // read info.aviBalance
                            infoAviBalance = info.aviBalance;
                        }
                        updateRegistration(7, infoAviBalance);


                        if (infoAviBalance != null) {
                            // read info.aviBalance.get()
                            infoAviBalanceGet = infoAviBalance.get();
                        }
                        if ((dirtyFlags & 0x1a0L) != 0) {
                            // info.aviBalance.get() followed by R.string.currency_unit
                            tvAviBalanceAndroidStringStringText = (infoAviBalanceGet
                                    + mboundView6.getResources().getString(R.string.currency_unit));
                        }
                }
        }
        // All four listeners are attached together. With a null model the locals stay null, so
        // click handling is removed from every one of these views.
        if ((dirtyFlags & 0x120L) != 0) {

            this.agreement.setOnClickListener(infoAgreementAndroidViewViewOnClickListener);
            this.determine.setOnClickListener(infoDetermineAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(infoRechargeAndroidViewViewOnClickListener);
            this.projectCard.setOnClickListener(infoProjectDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.determine.setEnabled(infoSubmitEnableGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.edtAmount.setEnabled(infoAmountEnableGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, infoInvestAmountGet);
        }
        // The text watcher carrying the inverse listener is installed only on the full-refresh bit
        // 0x100, normally once after construction, not on every model or field change.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tvAmlimitandroidStringInvestmentCriteriaInvestmentCriteriaJavaLangStringInfoMinAmountGetInfoStepObGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tvAviBalanceAndroidStringStringText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectCanCastAmount, projectCanCastAmountAndroidStringProjectCanCastAmountProjectCanCastAmountJavaLangStringGet);
        }
    }
    // Listener Stub Implementations
    public static class DetermineListener implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. setInfo11 stores it and returns null for a
         * null model, so executeBindings can pass the result straight to setOnClickListener.
         */
        private com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info;

        public DetermineListener setInfo11(com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info) {
            this.info = info;
            return (info == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The call is wrapped in NBSEventTraceEngine enter and exit calls. info is non-null
            // here, because the listener is only attached after setInfo11 received a non-null
            // model.
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.info.determine(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
        }
    }
    /**
     * Same pattern as DetermineListener, forwarding clicks to info.agreement.
     */
    public static class AgreementListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info;

        public AgreementListener setInfo12(com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info) {
            this.info = info;
            return (info == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.info.agreement(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding clicks to info.projectDetail.
     */
    public static class ProjectDetailListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info;

        public ProjectDetailListener setInfo10(com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info) {
            this.info = info;
            return (info == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.info.projectDetail(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
        }
    }
    /**
     * Same pattern, forwarding clicks to info.recharge.
     */
    public static class RechargeListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info;

        public RechargeListener setInfo13(com.cydarex.jyh.ui.project.investment.ProjectInvestmentActivity.ProjectInvestmentInfo info) {
            this.info = info;
            return (info == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.info.recharge(arg0); 
            com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onClickEventExit();
        }
    }
    // Static Inflate
    /**
     * Inflate a new view, using the default bindingComponent for data
     * binding.  The view is added as a child of root
     * if attachToRoot is true.
     * @param inflater LayoutInflater to use when inflating the view
     * @param root parent of the inflated view
     * @param attachToRoot True to add the inflated view to root
     * @return ProjectInvestmentBinding
     */
    public static ProjectInvestmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This overload and the other single-component overloads only supply DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new view, using the bindingComponent for data
     * binding explicitly.  The view is added as a child of root
     * if attachToRoot is true.
     * @param inflater LayoutInflater to use when inflating the view
     * @param root parent of the inflated view
     * @param attachToRoot True to add the inflated view to root
     * @param bindingComponent Used for data binding setup
     * @return ProjectInvestmentBinding
     */
    public static ProjectInvestmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Leaves inflation, attaching to root and creating the binding to DataBindingUtil, with
        // the given component.
        return (ProjectInvestmentBinding)android.databinding.DataBindingUtil.inflate(inflater, 
            com.cydarex.jyh.R.layout.activity_project_investment, root, attachToRoot, bindingComponent);
    }

    public static ProjectInvestmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProjectInvestmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.activity_project_investment, null, false), bindingComponent);
    }

    public static ProjectInvestmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProjectInvestmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string. A view from another layout, or one
        // with no tag, throws RuntimeException before any view is cast.
        if (!"layout/activity_project_investment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectInvestmentBinding(bindingComponent, view);
    }
}
