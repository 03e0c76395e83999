/*
 * Binds the twelve views of the security-center layout to two observed models, a navigation
 * handler and a security-center info holder, and keeps them in step with those models. Setters and
 * observable callbacks only OR bits into a shared dirty mask under the object lock. A later
 * executeBindings pass takes and clears that mask, reads only the model values its bits cover, and
 * pushes text, visibility, clickability and click listeners onto the views. Six reusable nested
 * listeners forward clicks to the current model. The static inflate and bind helpers build an
 * instance either from a fresh layout or from an already inflated root view.
 */
package com.cydarex.jyh.ui.binding;

import android.view.View;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;
import com.cydarex.jyh.util.MaskUtils;

/**
 * Dirty bits 0x1 to 0x20 follow the six observable slots (nav, realNameVerified, mobileBind,
 * infoGot, realName, info), 0x40 means rebind everything, and the higher bits exist only inside
 * one executeBindings pass to record which branch a boolean took.
 */
public class SecurityCenterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * View at binding index 4, shown only while the info is loaded and no mobile is bound.
     */
    public final android.widget.ImageView arrowName;
    private final android.support.design.widget.AppBarLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    /**
     * Root view at binding index 0, which is also the root passed to the constructor.
     */
    public final android.support.design.widget.CoordinatorLayout primary;
    /**
     * Both model references are swapped only through setNav and setInfo, which also move the
     * change registration to the new object.
     */
    private com.cydarex.jyh.vm.NavigationHandler mNav;
    private com.cydarex.jyh.vm.SecurityCenterInfo mInfo;
    /**
     * Listener instances are created lazily on the first bind and then reused, with only their
     * target model replaced on later passes.
     */
    private com.cydarex.jyh.ui.binding.SecurityCenterBinding.ChangePayPasswordListener mNavToChangePayPasswordAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.binding.SecurityCenterBinding.ManageBankCardListener mNavToManageBankCardAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.binding.SecurityCenterBinding.ModifyTradePasswordListener mInfoToModifyTradePasswordAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.binding.SecurityCenterBinding.TradePasswordRecoveryListener mInfoToTradePasswordRecoveryAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.binding.SecurityCenterBinding.VerifyRealNameListener mInfoVerifyRealNameAndroidViewViewOnClickListener;
    private com.cydarex.jyh.ui.binding.SecurityCenterBinding.BindMobileListener mInfoBindMobileAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so the object reports pending work before the constructor's
     * invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1;
    
    public SecurityCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots that updateRegistration may use, numbered 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6);
        // Collects the 12 views by index from the inflated tree, so index 0 is the root and
        // indexes 1 to 11 are the inner bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.arrowName = (android.widget.ImageView) bindings[4];
        // Each view's tag is cleared once the view is found, leaving only the root tag set by
        // setRootTag.
        this.arrowName.setTag(null);
        this.mboundView1 = (android.support.design.widget.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.primary = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.primary.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view gets its values even before any model is set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the mask with the full-rebind bit, because 0x40 is part of
     * every mask checked in executeBindings and so covers all view updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40l;
        }
        // requestRebind is called outside the lock so the dirty mask is never held locked while a
        // rebind is scheduled.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the temporary all-ones value seen
     * before the constructor finishes.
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

    /**
     * Routes a generic variable id to its typed setter and returns false for any other id; a value
     * of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.nav == variableId) {
            setNav((com.cydarex.jyh.vm.NavigationHandler) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.cydarex.jyh.vm.SecurityCenterInfo) variable);
        }
        else {
            variableSet = false;
        }
            // A true result only says the id was recognised, not that any view has been updated
            // yet.
            return variableSet;
    }

    /**
     * Moves the slot-0 registration to the new handler first, so changes from the old handler no
     * longer mark this binding dirty.
     */
    public void setNav(com.cydarex.jyh.vm.NavigationHandler Nav) {
        updateRegistration(0, Nav);
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.nav);
        // Views are refreshed on the next executeBindings pass, not inside this call.
        super.requestRebind();
    }
    public com.cydarex.jyh.vm.NavigationHandler getNav() {
        return mNav;
    }
    /**
     * Same pattern as setNav but on slot 5 and dirty bit 0x20, which every info-dependent mask in
     * executeBindings includes.
     */
    public void setInfo(com.cydarex.jyh.vm.SecurityCenterInfo Info) {
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public com.cydarex.jyh.vm.SecurityCenterInfo getInfo() {
        return mInfo;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot number given
     * to updateRegistration, and the result says whether the change was handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot falls through to false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNav((com.cydarex.jyh.vm.NavigationHandler) object, fieldId);
            case 1 :
                return onChangeInfoRealNameVerified((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfoMobileBind((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInfoInfoGot((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInfoRealName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfo((com.cydarex.jyh.vm.SecurityCenterInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 marks the handler dirty; a change reported with any other property id
     * returns false and triggers no rebind.
     */
    private boolean onChangeNav(com.cydarex.jyh.vm.NavigationHandler Nav, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 drives the real-name text, its clickability and its arrow.
     */
    private boolean onChangeInfoRealNameVerified(android.databinding.ObservableBoolean InfoRealNameVerified, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 drives the mobile-bound text, the arrow on index 4 and the mobile row's
     * clickability.
     */
    private boolean onChangeInfoMobileBind(android.databinding.ObservableBoolean InfoMobileBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 gates visibility of the two status texts and whether the two rows can be
     * acted on.
     */
    private boolean onChangeInfoInfoGot(android.databinding.ObservableBoolean InfoInfoGot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 only matters when the name is verified, since only then is the masked name
     * shown.
     */
    private boolean onChangeInfoRealName(android.databinding.ObservableField<java.lang.String> InfoRealName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 fires when the info object itself reports a change, which causes every info-dependent
     * part to be recomputed.
     */
    private boolean onChangeInfo(com.cydarex.jyh.vm.SecurityCenterInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so changes arriving during the pass set fresh bits
     * and schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Models are copied into locals once so a concurrent setter cannot swap them part way
        // through the pass.
        com.cydarex.jyh.vm.NavigationHandler nav = mNav;
        java.lang.String infoInfoGotBooleanTrueMboundView3TextJavaLangObjectNullBooleanTruePhoneInfoMobileBindValueMboundView3TextAndroidStringBindYesMboundView3TextAndroidStringBindNon = null;
        android.view.View.OnClickListener navToChangePayPasswordAndroidViewViewOnClickListener = null;
        java.lang.String infoRealNameJavaLangObjectNullInfoRealNameMboundView6TextMboundView6AndroidStringRealnameNo = null;
        com.cydarex.jyh.ui.binding.SecurityCenterBinding.ManageBankCardListener navToManageBankCardAndroidViewViewOnClickListener = null;
        boolean infoRealNameVerifiedGot = false;
        android.databinding.ObservableBoolean infoRealNameVerified = null;
        int infoInfoGotBooleanFalseMboundView3InvisibleInfoInfoGotBooleanTrueMboundView3Visible = 0;
        android.databinding.ObservableField<java.lang.String> infoRealName = null;
        java.lang.String infoRealNameGet = null;
        android.databinding.ObservableBoolean infoMobileBind = null;
        boolean infoMobileBindValueGot = false;
        boolean infoGot = false;
        android.databinding.ObservableBoolean infoGot_ = null;
        com.cydarex.jyh.vm.SecurityCenterInfo info = mInfo;
        // true while the info is loaded and the real name is not verified yet
        boolean realNameUnverified = false;
        boolean verifyRealNameClickable = false;
        int verifyRealNameArrowVisibility = 0;
        // true while the info is loaded and no mobile is bound yet
        boolean mobileUnbound = false;
        int arrowNameVisibility = 0;
        com.cydarex.jyh.ui.binding.SecurityCenterBinding.VerifyRealNameListener infoVerifyRealNameAndroidViewViewOnClickListener = null;
        com.cydarex.jyh.ui.binding.SecurityCenterBinding.ModifyTradePasswordListener infoToModifyTradePasswordAndroidViewViewOnClickListener = null;
        com.cydarex.jyh.ui.binding.SecurityCenterBinding.TradePasswordRecoveryListener infoToTradePasswordRecoveryAndroidViewViewOnClickListener = null;
        com.cydarex.jyh.ui.binding.SecurityCenterBinding.BindMobileListener infoBindMobileAndroidViewViewOnClickListener = null;

        // 0x41 is nav or full rebind; if nav is null the two listeners stay null and the rows at
        // 10 and 11 lose their click listeners.
        if ((dirtyFlags & 0x41l) != 0) {


                if (nav != null) {
                    // read nav::toChangePayPassword
                    navToChangePayPasswordAndroidViewViewOnClickListener = (((mNavToChangePayPasswordAndroidViewViewOnClickListener == null) ? (mNavToChangePayPasswordAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.binding.SecurityCenterBinding.ChangePayPasswordListener()) : mNavToChangePayPasswordAndroidViewViewOnClickListener).setNav(nav));
                    // read nav::toManageBankCard
                    navToManageBankCardAndroidViewViewOnClickListener = (((mNavToManageBankCardAndroidViewViewOnClickListener == null) ? (mNavToManageBankCardAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.binding.SecurityCenterBinding.ManageBankCardListener()) : mNavToManageBankCardAndroidViewViewOnClickListener).setNav(nav));
                }
        }
        // 0x7e covers every info-related bit plus the full-rebind bit, so info-derived values are
        // computed only when at least one of them is set.
        if ((dirtyFlags & 0x7el) != 0) {


                // 0x6a is realNameVerified, infoGot, info or full rebind, the same mask used when
                // applying the verify-name listener.
                if ((dirtyFlags & 0x6al) != 0) {
                        if (info != null) {
                            // read info::verifyRealName
                            infoVerifyRealNameAndroidViewViewOnClickListener = (((mInfoVerifyRealNameAndroidViewViewOnClickListener == null) ? (mInfoVerifyRealNameAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.binding.SecurityCenterBinding.VerifyRealNameListener()) : mInfoVerifyRealNameAndroidViewViewOnClickListener).setInfo(info));
                        }
                }
                // 0x60 is info or full rebind; the two trade-password listeners depend only on the
                // info object itself.
                if ((dirtyFlags & 0x60l) != 0) {
                        if (info != null) {
                            // read info::toModifyTradePassword
                            infoToModifyTradePasswordAndroidViewViewOnClickListener = (((mInfoToModifyTradePasswordAndroidViewViewOnClickListener == null) ? (mInfoToModifyTradePasswordAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.binding.SecurityCenterBinding.ModifyTradePasswordListener()) : mInfoToModifyTradePasswordAndroidViewViewOnClickListener).setInfo(info));
                        }
                }
            if ((dirtyFlags & 0x60l) != 0) {
                        if (info != null) {
                            // read info::toTradePasswordRecovery
                            infoToTradePasswordRecoveryAndroidViewViewOnClickListener = (((mInfoToTradePasswordRecoveryAndroidViewViewOnClickListener == null) ? (mInfoToTradePasswordRecoveryAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.binding.SecurityCenterBinding.TradePasswordRecoveryListener()) : mInfoToTradePasswordRecoveryAndroidViewViewOnClickListener).setInfo(info));
                        }
                }
        // 0x72 is realNameVerified, realName, info or full rebind; the branch bit recorded here
        // (0x400 verified, 0x200 not) later decides whether the masked name is read.
        if ((dirtyFlags & 0x72l) != 0) {
                            if (info != null) {
                                // read info.realNameVerified
                                infoRealNameVerified = info.realNameVerified;
                            }
                            // Re-registering on each pass moves slot 1 to the current
                            // ObservableBoolean, or drops it when info or its field is null.
                            updateRegistration(1, infoRealNameVerified);


                            // A null info or field leaves the flag false, so the screen shows the
                            // not-verified state.
                            if (infoRealNameVerified != null) {
                                // read info.realNameVerified.get()
                                infoRealNameVerifiedGot = infoRealNameVerified.get();
                            }
                        if((dirtyFlags & 0x72l) != 0) {
                            if(infoRealNameVerifiedGot) {
                                    dirtyFlags |= 0x400l;
                            }
                            else {
                                    dirtyFlags |= 0x200l;
                            }
                        }
            }
            // 0x64 is mobileBind, info or full rebind; this is the only place the bound or unbound
            // label is chosen.
            if ((dirtyFlags & 0x64l) != 0) {

                        if (info != null) {
                            // read info.mobileBind
                            infoMobileBind = info.mobileBind;
                        }
                        updateRegistration(2, infoMobileBind);


                        if (infoMobileBind != null) {
                            // read info.mobileBind.get()
                            infoMobileBindValueGot = infoMobileBind.get();
                        }
                    if((dirtyFlags & 0x64l) != 0) {
                        if(infoMobileBindValueGot) {
                                dirtyFlags |= 0x40000l;
                        }
                        else {
                                dirtyFlags |= 0x20000l;
                        }
                    }
                // For example, mobileBind false gives the bind_non string and true gives bind_yes,
                // and the label is applied only under the same 0x64 mask.
                if (infoMobileBindValueGot) {
                    infoInfoGotBooleanTrueMboundView3TextJavaLangObjectNullBooleanTruePhoneInfoMobileBindValueMboundView3TextAndroidStringBindYesMboundView3TextAndroidStringBindNon = mboundView3.getResources().getString(R.string.bind_yes);
                } else {
                    infoInfoGotBooleanTrueMboundView3TextJavaLangObjectNullBooleanTruePhoneInfoMobileBindValueMboundView3TextAndroidStringBindYesMboundView3TextAndroidStringBindNon = mboundView3.getResources().getString(R.string.bind_non);
                }
            }
            // 0x6e is every bit that depends on infoGot, which is read here once and then recorded
            // as three separate branch bits, one per mask that uses it.
            if ((dirtyFlags & 0x6el) != 0) {

                        if (info != null) {
                            // read info.infoGot
                            infoGot_ = info.infoGot;
                        }
                        updateRegistration(3, infoGot_);


                        if (infoGot_ != null) {
                            // read info.infoGot.get()
                            infoGot = infoGot_.get();
                        }
                    // Branch bits for 0x68: 0x100 if loaded, 0x80 if not.
                    if((dirtyFlags & 0x68l) != 0) {
                        if(infoGot) {
                                dirtyFlags |= 0x100l;
                        }
                        else {
                                dirtyFlags |= 0x80l;
                        }
                    }
                    // Branch bits for 0x6a: 0x1000 if loaded, which is what later causes the
                    // verified flag to be read for the arrow and clickability.
                    if((dirtyFlags & 0x6al) != 0) {
                        if(infoGot) {
                                dirtyFlags |= 0x1000l;
                        }
                        else {
                                dirtyFlags |= 0x800l;
                        }
                    }
                    // Branch bits for 0x6c: 0x4000 if loaded, which is what later causes the
                    // mobile flag to be read for the arrow and clickability.
                    if((dirtyFlags & 0x6cl) != 0) {
                        if(infoGot) {
                                dirtyFlags |= 0x4000l;
                        }
                        else {
                                dirtyFlags |= 0x2000l;
                        }
                    }

                // INVISIBLE rather than GONE keeps the space of both status texts while the info
                // is not yet loaded.
                if((dirtyFlags & 0x68l) != 0) {

                        // read info.infoGot.get() ? VISIBLE : INVISIBLE
                        infoInfoGotBooleanFalseMboundView3InvisibleInfoInfoGotBooleanTrueMboundView3Visible = ((infoGot) ? (View.VISIBLE) : (View.INVISIBLE));
                }
            }
                if ((dirtyFlags & 0x6cl) != 0) {
                        if (info != null) {
                            // read info::bindMobile
                            infoBindMobileAndroidViewViewOnClickListener = (((mInfoBindMobileAndroidViewViewOnClickListener == null) ? (mInfoBindMobileAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.binding.SecurityCenterBinding.BindMobileListener()) : mInfoBindMobileAndroidViewViewOnClickListener).setInfo(info));
                        }
                }
            }
        // When only infoGot changed, 0x72 is clear and the verified flag was not read above, so it
        // is read here; without this the unverified state would be computed from the default
        // false.
        if ((dirtyFlags & 0x1000l) != 0) {

                    if (info != null) {
                        // read info.realNameVerified
                        infoRealNameVerified = info.realNameVerified;
                    }
                    updateRegistration(1, infoRealNameVerified);


                    if (infoRealNameVerified != null) {
                        // read info.realNameVerified.get()
                        infoRealNameVerifiedGot = infoRealNameVerified.get();
                    }
                    if((dirtyFlags & 0x72l) != 0) {
                        if(infoRealNameVerifiedGot) {
                                dirtyFlags |= 0x400l;
                        }
                        else {
                                dirtyFlags |= 0x200l;
                        }
                    }
                    // Set from the verified flag only when info is loaded; when not loaded it
                    // keeps its false default.
                    realNameUnverified = !infoRealNameVerifiedGot;
        }
        // Same reasoning as the real-name case: when only infoGot changed, 0x64 is clear and the
        // mobile flag has to be read here.
        if ((dirtyFlags & 0x4000l) != 0) {

                    if (info != null) {
                        // read info.mobileBind
                        infoMobileBind = info.mobileBind;
                    }
                    updateRegistration(2, infoMobileBind);


                    if (infoMobileBind != null) {
                        // read info.mobileBind.get()
                        infoMobileBindValueGot = infoMobileBind.get();
                    }
                    if((dirtyFlags & 0x64l) != 0) {
                        if(infoMobileBindValueGot) {
                                dirtyFlags |= 0x40000l;
                        }
                        else {
                                dirtyFlags |= 0x20000l;
                        }
                    }
                    mobileUnbound = !infoMobileBindValueGot;
        }
        // Ends as infoGot and not verified; for example infoGot true with verified false gives a
        // visible arrow on index 7 and a clickable row 5, and infoGot false forces both off.
        if ((dirtyFlags & 0x6al) != 0) {
                    if (!infoGot) {
                        realNameUnverified = false;
                    }
                    if((dirtyFlags & 0x6al) != 0) {
                                dirtyFlags |= realNameUnverified ? 0x10000l : 0x8000l;
                    }
                    verifyRealNameArrowVisibility = realNameUnverified ? View.VISIBLE : View.INVISIBLE;
                    verifyRealNameClickable = realNameUnverified;
        }
        // Ends as infoGot and not bound; for example infoGot true with mobileBind false shows the
        // arrow on index 4 and makes row 2 clickable.
        if ((dirtyFlags & 0x6cl) != 0) {
                    if (!infoGot) {
                        mobileUnbound = false;
                    }
                    if((dirtyFlags & 0x6cl) != 0) {
                                dirtyFlags |= mobileUnbound ? 0x100000l : 0x80000l;
                    }
                    arrowNameVisibility = mobileUnbound ? View.VISIBLE : View.INVISIBLE;
        } else {
                    arrowNameVisibility = 0;
                    mobileUnbound = false;
        }

        // Bit 0x400 is set only when the verified flag read under 0x72 was true, so the real name
        // is fetched and masked only for verified users.
        if ((dirtyFlags & 0x400l) != 0) {

                    if (info != null) {
                        // read info.realName
                        infoRealName = info.realName;
                    }
                    updateRegistration(4, infoRealName);


                    // A null info or field leaves the name null before it is passed to
                    // MaskUtils.maskString.
                    if (infoRealName != null) {
                        // read info.realName.get()
                        infoRealNameGet = infoRealName.get();
                    }


                    // read MaskUtils.maskString(info.realName.get())
                    infoRealNameJavaLangObjectNullInfoRealNameMboundView6TextMboundView6AndroidStringRealnameNo = MaskUtils.maskString(infoRealNameGet);
        }
        // An unverified flag replaces any masked name with the realname_no string, so the real
        // name is never shown unless verified.
        if ((dirtyFlags & 0x72l) != 0) {
                if(!infoRealNameVerifiedGot) {
                    infoRealNameJavaLangObjectNullInfoRealNameMboundView6TextMboundView6AndroidStringRealnameNo = mboundView6.getResources().getString(R.string.realname_no);
                }
        } else {
                // This null is never applied, since the text on index 6 is set only under the same
                // 0x72 mask.
                infoRealNameJavaLangObjectNullInfoRealNameMboundView6TextMboundView6AndroidStringRealnameNo = null;
        }
        // Each apply block uses the same mask as the computation of its values, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x6cl) != 0) {

            this.arrowName.setVisibility(arrowNameVisibility);
            // Sets the bind-mobile listener and the row's clickability together, so row 2 can be
            // clicked only while loaded and unbound.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, infoBindMobileAndroidViewViewOnClickListener, mobileUnbound);
        }
        if ((dirtyFlags & 0x41l) != 0) {

            // Bank-card and pay-password rows are driven only by nav and are never disabled by the
            // info state.
            this.mboundView10.setOnClickListener(navToManageBankCardAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(navToChangePayPasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoInfoGotBooleanTrueMboundView3TextJavaLangObjectNullBooleanTruePhoneInfoMobileBindValueMboundView3TextAndroidStringBindYesMboundView3TextAndroidStringBindNon);
        }
        if ((dirtyFlags & 0x68l) != 0) {

            // Both status texts share the one loaded or not-loaded visibility value.
            this.mboundView3.setVisibility(infoInfoGotBooleanFalseMboundView3InvisibleInfoInfoGotBooleanTrueMboundView3Visible);
            this.mboundView6.setVisibility(infoInfoGotBooleanFalseMboundView3InvisibleInfoInfoGotBooleanTrueMboundView3Visible);
        }
        if ((dirtyFlags & 0x6al) != 0) {

            // Row 5 can be clicked, and shows its arrow on index 7, only while loaded and
            // unverified.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, infoVerifyRealNameAndroidViewViewOnClickListener, verifyRealNameClickable);
            this.mboundView7.setVisibility(verifyRealNameArrowVisibility);
        }
        if ((dirtyFlags & 0x72l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoRealNameJavaLangObjectNullInfoRealNameMboundView6TextMboundView6AndroidStringRealnameNo);
        }
        // Trade-password rows are wired whenever info is set, with no dependence on the loaded or
        // bound flags.
        if ((dirtyFlags & 0x60l) != 0) {

            this.mboundView8.setOnClickListener(infoToModifyTradePasswordAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(infoToTradePasswordRecoveryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BindMobileListener implements android.view.View.OnClickListener{
        /**
         * Target model, replaced on each bind pass; onClick assumes it is non-null, which holds
         * while executeBindings assigns the listener only for a non-null info.
         */
        private com.cydarex.jyh.vm.SecurityCenterInfo value;
        @Override
        public void onClick(android.view.View arg0) {
            // The enter and exit trace hooks bracket the forwarded call, so the traced click
            // covers exactly the model's handling.
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.value.bindMobile(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        /**
         * Returning null for a null model lets the caller store null as the view's listener
         * instead of a listener with no target.
         */
        public com.cydarex.jyh.ui.binding.SecurityCenterBinding.BindMobileListener setInfo(com.cydarex.jyh.vm.SecurityCenterInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on row 9 to the info model's trade-password recovery handler.
     */
    public static class TradePasswordRecoveryListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.SecurityCenterInfo value;
        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.value.toTradePasswordRecovery(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        public com.cydarex.jyh.ui.binding.SecurityCenterBinding.TradePasswordRecoveryListener setInfo(com.cydarex.jyh.vm.SecurityCenterInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on row 8 to the info model's trade-password change handler.
     */
    public static class ModifyTradePasswordListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.SecurityCenterInfo value;
        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.value.toModifyTradePassword(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        public com.cydarex.jyh.ui.binding.SecurityCenterBinding.ModifyTradePasswordListener setInfo(com.cydarex.jyh.vm.SecurityCenterInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Holds the navigation handler rather than the info model and forwards clicks on row 11.
     */
    public static class ChangePayPasswordListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.NavigationHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.value.toChangePayPassword(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        public com.cydarex.jyh.ui.binding.SecurityCenterBinding.ChangePayPasswordListener setNav(com.cydarex.jyh.vm.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on row 5, which is clickable only while the info is loaded and the name is
     * unverified.
     */
    public static class VerifyRealNameListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.SecurityCenterInfo value;
        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.value.verifyRealName(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        public com.cydarex.jyh.ui.binding.SecurityCenterBinding.VerifyRealNameListener setInfo(com.cydarex.jyh.vm.SecurityCenterInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Holds the navigation handler and forwards clicks on row 10.
     */
    public static class ManageBankCardListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.NavigationHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.value.toManageBankCard(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }
        public com.cydarex.jyh.ui.binding.SecurityCenterBinding.ManageBankCardListener setNav(com.cydarex.jyh.vm.NavigationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Uses the default binding component and defers to DataBindingUtil, which inflates the layout
     * and returns its binding.
     */
    public static SecurityCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SecurityCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SecurityCenterBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.security_center_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * The overloads without a parent inflate with no parent and no attach, then bind the resulting
     * root view.
     */
    public static SecurityCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through bind, so the layout's root tag check also applies to this path.
     */
    public static SecurityCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.security_center_activity, null, false), bindingComponent);
    }
    public static SecurityCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any view whose tag does not match this layout's root tag and throws a
     * RuntimeException that names the tag found.
     */
    public static SecurityCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/security_center_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SecurityCenterBinding(bindingComponent, view);
    }
}
