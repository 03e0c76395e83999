/*
 * Binds the about screen's views to a NavigationHandler and an UpdateInfo. It shows the app
 * version and version-check result as text and wires five views as click targets. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and touches only the views whose masks match. Bit 0x1 marks
 * a new nav and 0x2 a new update. Bits 0x4 and 0x8 mark changes to update's appVersion and
 * versionCheckResult fields, and 0x10 forces a full pass. The five click listeners are created
 * once, kept in fields and re-pointed at the current handler on each rebind.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.NavigationHandler;
import com.cydarex.jyh.vm.UpdateInfo;

public class AboutBinding extends ViewDataBinding  {

    /**
     * No included layouts and no id-only views, so every view in bindings[] is found through its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CoordinatorLayout mboundView0;
    private final AppBarLayout mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private final Button mboundView8;
    // variables
    private NavigationHandler mNav;
    private UpdateInfo mUpdate;
    // listeners
    private AboutBinding.ShareListener mNavToShareAndroidViewViewOnClickListener;
    private AboutBinding.LogoutListener mNavLogoutAndroidViewViewOnClickListener;
    private AboutBinding.CheckUpdateListener mUpdateCheckAndroidViewViewOnClickListener;
    private AboutBinding.VersionHistoryListener mNavToVersionHistoryAndroidViewViewOnClickListener;
    private AboutBinding.WechatPublicAccountListener mNavToWechatPublicAccountAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public AboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots used with updateRegistration: 0 nav, 1 update, 2
        // update.appVersion, 3 update.versionCheckResult.
        super(bindingComponent, root, 4);
        // Collects 9 views from the root into an array indexed by their layout tags; each
        // setTag(null) below then clears the tag that was used to find it.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value and listener before it is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x10 is part of every mask in executeBindings
                // (0x11, 0x1e, 0x12, 0x16, 0x1a), so it alone makes every block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 21 go to setNav and setUpdate; any other id returns false, telling the caller
        // this layout has no such variable.
        switch (variableId) {
            case 10 :
                setNav((NavigationHandler) variable);
                break;
            case 21 :
                setUpdate((UpdateInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setNav(NavigationHandler Nav) {
        // Moves observable slot 0 onto the new handler, so its later whole-object change reaches
        // onChangeNav and sets bit 0x1 again.
        updateRegistration(0, Nav);
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nav);
        super.requestRebind();
    }
    public NavigationHandler getNav() {
        return mNav;
    }
    public void setUpdate(UpdateInfo Update) {
        // Same pattern for slot 1 and bit 0x2; a new UpdateInfo also re-reads both of its fields
        // in the next pass, since 0x2 is in masks 0x16 and 0x1a.
        updateRegistration(1, Update);
        this.mUpdate = Update;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.update);
        super.requestRebind();
    }
    public UpdateInfo getUpdate() {
        return mUpdate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNav((NavigationHandler) object, fieldId);
            case 1 :
                return onChangeUpdate((UpdateInfo) object, fieldId);
            case 2 :
                return onChangeUpdateAppVersion((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeUpdateVersionCheckResult((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNav(NavigationHandler Nav, int fieldId) {
        // Only fieldId 0 marks the bit; a change reported for any other property id returns false
        // and leaves the views as they are.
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
    private boolean onChangeUpdate(UpdateInfo Update, int fieldId) {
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
     * Bit 0x4 matches only the 0x1e and 0x16 masks, so a version change refreshes mboundView2
     * alone.
     */
    private boolean onChangeUpdateAppVersion(ObservableField<String> UpdateAppVersion, int fieldId) {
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
    /**
     * Bit 0x8 matches only the 0x1e and 0x1a masks, so a check-result change refreshes mboundView4
     * alone.
     */
    private boolean onChangeUpdateVersionCheckResult(ObservableField<String> UpdateVersionCheckResult, int fieldId) {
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


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep a concurrent setNav or setUpdate from swapping objects halfway through
        // this pass.
        final NavigationHandler nav = mNav;
        final UpdateInfo update = mUpdate;

        String updateAppVersionGet = null;
        String updateVersionCheckResultGet = null;
        AboutBinding.ShareListener navToShareAndroidViewViewOnClickListener = null;
        AboutBinding.LogoutListener navLogoutAndroidViewViewOnClickListener = null;
        AboutBinding.CheckUpdateListener updateCheckAndroidViewViewOnClickListener = null;
        AboutBinding.VersionHistoryListener navToVersionHistoryAndroidViewViewOnClickListener = null;
        AboutBinding.WechatPublicAccountListener navToWechatPublicAccountAndroidViewViewOnClickListener = null;

        // Runs when nav was replaced or on a full pass; if nav is null the listener locals stay
        // null, and the views lose their click handlers when the listeners are set at the end.
        if ((dirtyFlags & 0x11L) != 0) {
            if (nav != null) {
                // read nav::toShare(android.view.View)
                if (mNavToShareAndroidViewViewOnClickListener == null) {
                    // Created lazily once and reused; setNavigation re-targets it at the current
                    // handler and returns it.
                    mNavToShareAndroidViewViewOnClickListener = new AboutBinding.ShareListener();
                }
                navToShareAndroidViewViewOnClickListener = mNavToShareAndroidViewViewOnClickListener.setNavigation(nav);
                // read nav::logout(android.view.View)
                if (mNavLogoutAndroidViewViewOnClickListener == null) {
                    mNavLogoutAndroidViewViewOnClickListener = new AboutBinding.LogoutListener();
                }
                navLogoutAndroidViewViewOnClickListener = mNavLogoutAndroidViewViewOnClickListener.setNavigation(nav);
                // read nav::toWechatPublicAccount(android.view.View)
                if (mNavToWechatPublicAccountAndroidViewViewOnClickListener == null) {
                    mNavToWechatPublicAccountAndroidViewViewOnClickListener = new AboutBinding.WechatPublicAccountListener();
                }
                navToWechatPublicAccountAndroidViewViewOnClickListener = mNavToWechatPublicAccountAndroidViewViewOnClickListener.setNavigation(nav);
                // read nav::toVersionHistory(android.view.View)
                if (mNavToVersionHistoryAndroidViewViewOnClickListener == null) {
                    mNavToVersionHistoryAndroidViewViewOnClickListener = new AboutBinding.VersionHistoryListener();
                }
                navToVersionHistoryAndroidViewViewOnClickListener = mNavToVersionHistoryAndroidViewViewOnClickListener.setNavigation(nav);
            }
        }
        // 0x1e covers every bit that concerns update (0x2, 0x4, 0x8, 0x10), skipping the whole
        // block when only nav changed.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (update != null) {
                    // read update::check(android.view.View)
                    if (mUpdateCheckAndroidViewViewOnClickListener == null) {
                        mUpdateCheckAndroidViewViewOnClickListener = new AboutBinding.CheckUpdateListener();
                    }
                    updateCheckAndroidViewViewOnClickListener = mUpdateCheckAndroidViewViewOnClickListener.setUpdateInfo(update);
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // Example: only versionCheckResult fires, so the flags are 0x8; 0x8 & 0x16 is 0
                // and this block is skipped, while 0x8 & 0x1a is 0x8 and the next block runs.
                ObservableField<String> updateAppVersion = null;
                if (update != null) {
                    // read update.appVersion
                    updateAppVersion = update.appVersion;
                }
                // Registered even when null, so slot 2 always follows whichever field the current
                // update holds and stops watching the field of a replaced one.
                updateRegistration(2, updateAppVersion);
                if (updateAppVersion != null) {
                    updateAppVersionGet = updateAppVersion.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> updateVersionCheckResult = null;
                if (update != null) {
                    // read update.versionCheckResult
                    updateVersionCheckResult = update.versionCheckResult;
                }
                updateRegistration(3, updateVersionCheckResult);
                if (updateVersionCheckResult != null) {
                    updateVersionCheckResultGet = updateVersionCheckResult.get();
                }
            }
        }
        // When update or its field is null the value stays null and the text is cleared.
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateAppVersionGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Receives null when update is null, which removes the click handler from mboundView3.
            this.mboundView3.setOnClickListener(updateCheckAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, updateVersionCheckResultGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView5.setOnClickListener(navToVersionHistoryAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(navToWechatPublicAccountAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(navToShareAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(navLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CheckUpdateListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.UpdateInfo updateInfo ;

        /**
         * Returns null for a null UpdateInfo, so the caller installs no listener and onClick never
         * runs against an empty field.
         */
        public CheckUpdateListener setUpdateInfo(com.cydarex.jyh.vm.UpdateInfo updateInfo) {
            this.updateInfo = updateInfo;
            return updateInfo == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Each onClick wraps the real handler call between the event-trace engine's enter and
            // exit calls.
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.updateInfo.check(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }

    }

    public static class LogoutListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.NavigationHandler navigation ;

        /**
         * Same null-to-null rule as setUpdateInfo, so a missing handler leaves the button without
         * a listener.
         */
        public LogoutListener setNavigation(com.cydarex.jyh.vm.NavigationHandler navigation) {
            this.navigation = navigation;
            return navigation == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.navigation.logout(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }

    }

    public static class ShareListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.NavigationHandler navigation ;

        public ShareListener setNavigation(com.cydarex.jyh.vm.NavigationHandler navigation) {
            this.navigation = navigation;
            return navigation == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.navigation.toShare(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }

    }

    public static class VersionHistoryListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.NavigationHandler navigation ;

        public VersionHistoryListener setNavigation(com.cydarex.jyh.vm.NavigationHandler navigation) {
            this.navigation = navigation;
            return navigation == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.navigation.toVersionHistory(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }

    }

    public static class WechatPublicAccountListener implements android.view.View.OnClickListener{
        private com.cydarex.jyh.vm.NavigationHandler navigation ;

        public WechatPublicAccountListener setNavigation(com.cydarex.jyh.vm.NavigationHandler navigation) {
            this.navigation = navigation;
            return navigation == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            NBSEventTraceEngine.onClickEventEnter(arg0, this);
            this.navigation.toWechatPublicAccount(arg0); 
            NBSEventTraceEngine.onClickEventExit();
        }

    }
    /**
     * Overloads without a component fall back to the default DataBindingComponent.
     */
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_about and build the binding, optionally attaching
        // it to root.
        return (AboutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    public static AboutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_about carries this tag; any other view would not hold the nine
        // tagged views the constructor casts, so it throws instead.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutBinding(bindingComponent, view);
    }
}
