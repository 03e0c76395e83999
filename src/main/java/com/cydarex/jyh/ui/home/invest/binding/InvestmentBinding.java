/*
 * Connects the fragment_investment layout to an InvestmentFragment.InvestmentInfo: it caches the
 * layout's views, watches the observable fields on the info object and copies their values into
 * text, visibility, banner data and click listeners. Each change is recorded as a bit in
 * mDirtyFlags, with one bit per watched value plus a full-refresh bit. setInfo, invalidateAll and
 * the onChange handlers reached through onFieldChange set those bits, and executeBindings later
 * takes and clears them and updates only the views whose bits were set. Registration slots 0 to 8
 * tie each observable to its bit, and executeBindings re-registers every slot it reads so the
 * watching follows the objects currently on info. The static inflate and bind methods create
 * instances.
 */
package com.cydarex.jyh.ui.home.invest.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.home.invest.InvestmentFragment;

/**
 * Each instance owns one inflated view tree, its own dirty bits and its own three cached click
 * listeners, so instances share no mutable state.
 */
public class InvestmentBinding extends ViewDataBinding {
        /**
         * No included layouts, so mapBindings gets null and finds nothing nested.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Views found by id rather than by binding tag, mapped to slots 12 and 13 of the bindings
         * array, after the tagged views in slots 0 to 11.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(R.id.super_refresh, 12);
            sViewsWithIds.put(R.id.pfl_1, 13);
        }
        // views
        public final com.cydarex.jyh.ui.view.BannerViewPager bannerPager;
        public final android.widget.ImageView ivProjectSearch;
        public final android.widget.LinearLayout linNotice;
        public final android.widget.LinearLayout llNoticeTitle;
        public final android.widget.LinearLayout llProjectsTitle;
        /**
         * Slot 0 of the bindings array, the root of the inflated layout; it is private because no
         * expression targets it directly.
         */
        private final android.widget.FrameLayout frameRoot;
        /**
         * Looked up through sViewsWithIds, so unlike the tagged views its tag is not cleared in
         * the constructor.
         */
        public final android.support.percent.PercentFrameLayout pfl1;
        public final android.support.v7.widget.RecyclerView rcyProduct;
        public final android.support.v7.widget.RecyclerView recyclerView;
        /**
         * Also looked up by id, with no binding expression, so executeBindings never touches it.
         */
        public final com.cydarex.jyh.ui.view.TKRefreshLayout superRefresh;
        public final android.widget.TextView tvNotData;
        public final android.widget.TextView tvSysMsg;
        public final android.widget.TextView tvSysTime;
        public final android.widget.TextView tvSystemMore;
        // variables
        private InvestmentFragment.InvestmentInfo mInfo;
        /**
         * Created lazily on the first binding with a non-null info and reused afterwards; only its
         * info reference is swapped by setValue.
         */
        private InvestmentBinding.SysClickListener mInfoSysClickAndroidViewViewOnClickListener;
        /**
         * Same lazy, reused pattern as the sys-click listener, attached to tvSystemMore.
         */
        private InvestmentBinding.NoticesMoreClickListener mInfoNoticesMoreAndroidViewViewOnClickListener;
        /**
         * Same lazy, reused pattern, attached to ivProjectSearch.
         */
        private InvestmentBinding.InvestmentSearchClickListener mInfoToInvestmentSearchAndroidViewViewOnClickListener;
        // bit set of bindings that still need to be executed
        private long mDirtyFlags = -1L;

        /**
         * The 9 passed to super is the number of observable slots (0 to 8) that updateRegistration
         * and onFieldChange share, and mapBindings returns 14 views, indexes 0 to 13, which are
         * cast into the fields below.
         */
        public InvestmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 9);
            final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
            this.bannerPager = (com.cydarex.jyh.ui.view.BannerViewPager) bindings[1];
            // Clearing the tag after lookup leaves the view's plain tag free for other use; every
            // view found by tag gets the same treatment.
            this.bannerPager.setTag(null);
            this.ivProjectSearch = (android.widget.ImageView) bindings[9];
            this.ivProjectSearch.setTag(null);
            this.linNotice = (android.widget.LinearLayout) bindings[5];
            this.linNotice.setTag(null);
            this.llNoticeTitle = (android.widget.LinearLayout) bindings[3];
            this.llNoticeTitle.setTag(null);
            this.llProjectsTitle = (android.widget.LinearLayout) bindings[8];
            this.llProjectsTitle.setTag(null);
            this.frameRoot = (android.widget.FrameLayout) bindings[0];
            this.frameRoot.setTag(null);
            this.pfl1 = (android.support.percent.PercentFrameLayout) bindings[13];
            this.rcyProduct = (android.support.v7.widget.RecyclerView) bindings[2];
            this.rcyProduct.setTag(null);
            this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
            this.recyclerView.setTag(null);
            this.superRefresh = (com.cydarex.jyh.ui.view.TKRefreshLayout) bindings[12];
            this.tvNotData = (android.widget.TextView) bindings[11];
            this.tvNotData.setTag(null);
            this.tvSysMsg = (android.widget.TextView) bindings[6];
            this.tvSysMsg.setTag(null);
            this.tvSysTime = (android.widget.TextView) bindings[7];
            this.tvSysTime.setTag(null);
            this.tvSystemMore = (android.widget.TextView) bindings[4];
            this.tvSystemMore.setTag(null);
            // Marks the root so the binding can be found again from the view tree.
            setRootTag(root);
            // Ends construction with a full-refresh request, so the first executeBindings runs
            // every section even before any info is set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of ORing, but 0x200 appears in every mask tested in
                    // executeBindings, so any bits it overwrites are covered by the full refresh.
                    mDirtyFlags = 0x200L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Stays true from the moment any change bit is set until executeBindings clears
                // them.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            switch (variableId) {
                // Only variable id 5 is handled and goes to setInfo; a non-null value of another
                // type fails the cast with ClassCastException, while null passes and clears the
                // info.
                case 5 :
                    setInfo((InvestmentFragment.InvestmentInfo) variable);
                    break;
                // Any other id returns false, telling the caller this binding has no such
                // variable.
                default:
                    variableSet = false;
            }
            return variableSet;
        }

        public void setInfo(InvestmentFragment.InvestmentInfo Info) {
            // Registers the new object in slot 5, so a change raised on the info object itself
            // comes back through onFieldChange case 5.
            updateRegistration(5, Info);
            this.mInfo = Info;
            synchronized(this) {
                // Bit 0x20 is part of every section mask in executeBindings, so replacing info
                // refreshes every bound view.
                mDirtyFlags |= 0x20L;
            }
            // Tells observers of this binding that its info variable changed, before the views
            // themselves are refreshed.
            notifyPropertyChanged(BR.info);
            super.requestRebind();
        }
        public InvestmentFragment.InvestmentInfo getInfo() {
            return mInfo;
        }

        /**
         * localFieldId is the slot number given to updateRegistration, and each case casts to the
         * type registered in that slot, so the slot numbers here and in executeBindings must stay
         * in step. Returning true means a rebind is needed.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeInfoNoticeMsg((android.databinding.ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeInfoNoDataEnable((android.databinding.ObservableBoolean) object, fieldId);
                case 2 :
                    return onChangeInfoBanners((android.databinding.ObservableList<com.cydarex.jyh.ui.home.invest.model.HomeRes.Banner>) object, fieldId);
                case 3 :
                    return onChangeInfoNoticeTime((android.databinding.ObservableField<String>) object, fieldId);
                case 4 :
                    return onChangeInfoProductEnable((android.databinding.ObservableBoolean) object, fieldId);
                case 5 :
                    return onChangeInfo((InvestmentFragment.InvestmentInfo) object, fieldId);
                case 6 :
                    return onChangeInfoBannerEnable((android.databinding.ObservableBoolean) object, fieldId);
                case 7 :
                    return onChangeInfoNoticeEnable((android.databinding.ObservableBoolean) object, fieldId);
                case 8 :
                    return onChangeInfoProjectEnable((android.databinding.ObservableBoolean) object, fieldId);
            }
            return false;
        }
        /**
         * Slot 0 maps to bit 0x1. Only field id 0 is handled; any other id changes nothing and
         * returns false, so no rebind follows.
         */
        private boolean onChangeInfoNoticeMsg(android.databinding.ObservableField<String> InfoNoticeMsg, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        return true;
            }
            return false;
        }
        /**
         * Slot 1 maps to bit 0x2, which is read by the sections that use mask 0x222 and drive
         * tvNotData's visibility.
         */
        private boolean onChangeInfoNoDataEnable(android.databinding.ObservableBoolean InfoNoDataEnable, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                        }
                        return true;
            }
            return false;
        }
        /**
         * Slot 2 maps to bit 0x4. A change reported on the banner list reruns only the bindBanners
         * call and its re-registration.
         */
        private boolean onChangeInfoBanners(android.databinding.ObservableList<com.cydarex.jyh.ui.home.invest.model.HomeRes.Banner> InfoBanners, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                        }
                        return true;
            }
            return false;
        }
        /**
         * Slot 3 maps to bit 0x8, which reaches only the text of tvSysTime.
         */
        private boolean onChangeInfoNoticeTime(android.databinding.ObservableField<String> InfoNoticeTime, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                        }
                        return true;
            }
            return false;
        }
        /**
         * Slot 4 maps to bit 0x10, which controls rcyProduct's visibility.
         */
        private boolean onChangeInfoProductEnable(android.databinding.ObservableBoolean InfoProductEnable, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                        }
                        return true;
            }
            return false;
        }
        /**
         * Uses the same bit 0x20 as setInfo, so a field id 0 change on the info object rebinds
         * every view, while any other field id is ignored.
         */
        private boolean onChangeInfo(InvestmentFragment.InvestmentInfo Info, int fieldId) {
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
         * Slot 6 maps to bit 0x40, which controls bannerPager's visibility.
         */
        private boolean onChangeInfoBannerEnable(android.databinding.ObservableBoolean InfoBannerEnable, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                        }
                        return true;
            }
            return false;
        }
        /**
         * Slot 7 maps to bit 0x80, which covers both the notice row and its title.
         */
        private boolean onChangeInfoNoticeEnable(android.databinding.ObservableBoolean InfoNoticeEnable, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                        }
                        return true;
            }
            return false;
        }
        /**
         * Slot 8 maps to bit 0x100, which covers the projects title and its list.
         */
        private boolean onChangeInfoProjectEnable(android.databinding.ObservableBoolean InfoProjectEnable, int fieldId) {
            switch (fieldId) {
                case 0 :
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                        }
                        return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Takes and clears the bits under the lock, so a change that lands while the views are
            // being updated sets fresh bits and is handled in a later pass rather than lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String infoNoticeMsgGet = null;
            boolean productEnableGet = false;
            int productEnableInfoViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean infoNoDataEnable = null;
            boolean infoNoDataEnableGet = false;
            int infoNoDataEnableViewVISIBLEViewGONE = 0;
            boolean infoProjectEnableGet = false;
            java.lang.String infoNoticeTimeGet = null;
            int noticeEnableInfoViewVISIBLEViewGONE = 0;
            int projectEnableInfoViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean infoNoticeEnable = null;
            boolean infoBannerEnableGet = false;
            int infoBannerEnableViewVISIBLEViewGONE = 0;
            android.databinding.ObservableBoolean infoProductEnable = null;
            android.databinding.ObservableBoolean infoProjectEnable = null;
            android.databinding.ObservableBoolean infoBannerEnable = null;
            android.databinding.ObservableList<com.cydarex.jyh.ui.home.invest.model.HomeRes.Banner> infoBanners = null;
            boolean infoNoticeEnableGet = false;
            android.databinding.ObservableField<java.lang.String> infoNoticeTimeField = null;
            com.cydarex.jyh.ui.home.invest.binding.InvestmentBinding.SysClickListener infoSysClickAndroidViewViewOnClickListener = null;
            android.databinding.ObservableField<java.lang.String> infoNoticeMsg = null;
            com.cydarex.jyh.ui.home.invest.binding.InvestmentBinding.NoticesMoreClickListener infoNoticesMoreAndroidViewViewOnClickListener = null;
            com.cydarex.jyh.ui.home.invest.binding.InvestmentBinding.InvestmentSearchClickListener infoToInvestmentSearchAndroidViewViewOnClickListener = null;
            InvestmentFragment.InvestmentInfo info = mInfo;

            // 0x3ff covers the ten bits 0x1 through 0x200; values are read only if at least one of
            // them is set.
            if ((dirtyFlags & 0x3ffL) != 0) {


                    // 0x221 is the full refresh (0x200), a new info (0x20) or a noticeMsg change
                    // (0x1). For example, if only noticeTime changed, the flags are 0x8, which
                    // misses this mask and matches only 0x228, so tvSysTime alone is updated.
                    if (((dirtyFlags & 0x221L) != 0)) {


                            if (info != null) {
                                // read info.noticeMsg
                                infoNoticeMsg = info.noticeMsg;
                            }
                        // Called outside the null check, so slot 0 is reset to the current field,
                        // or to null when info or its field is absent.
                        updateRegistration(0, infoNoticeMsg);


                        // With no info or no field, the text stays null and tvSysMsg is given null
                        // below.
                        if (infoNoticeMsg != null) {
                            // read info.noticeMsg.get()
                            infoNoticeMsgGet = infoNoticeMsg.get();
                        }
                    }
                    if (((dirtyFlags & 0x222L) != 0)) {


                            if (info != null) {
                                // read info.noDataEnable
                                infoNoDataEnable = info.noDataEnable;
                            }
                        updateRegistration(1, infoNoDataEnable);


                        if (infoNoDataEnable != null) {
                            // read info.noDataEnable.get()
                            infoNoDataEnableGet = infoNoDataEnable.get();
                        }
                        if((dirtyFlags & 0x222L) != 0) {
                            if(infoNoDataEnableGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // A missing info or field reads as false, giving GONE, so tvNotData is
                        // hidden and takes no layout space.
                        infoNoDataEnableViewVISIBLEViewGONE = ((infoNoDataEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if (((dirtyFlags & 0x224L) != 0)) {


                            // The list is only registered here and not read; its contents are
                            // handed to bindBanners in the second phase.
                            if (info != null) {
                                // read info.banners
                                infoBanners = info.banners;
                            }
                        updateRegistration(2, infoBanners);
                    }
                    if (((dirtyFlags & 0x228L) != 0)) {


                            // Same read-register-get pattern as noticeMsg, but in slot 3 for
                            // tvSysTime.
                            if (info != null) {
                                // read info.noticeTime
                                infoNoticeTimeField = info.noticeTime;
                            }
                        updateRegistration(3, infoNoticeTimeField);


                        if (infoNoticeTimeField != null) {
                            // read info.noticeTime.get()
                            infoNoticeTimeGet = infoNoticeTimeField.get();
                        }
                    }
                    // 0x220 holds only the full-refresh and info bits, because the listeners
                    // depend on which info object is set and not on any of its fields.
                    if (((dirtyFlags & 0x220L) != 0)) {

                            // When info is null, all three locals stay null and the views below
                            // lose their click listeners. Otherwise each cached listener is
                            // created once and re-pointed at the current info.
                            if (info != null) {
                                // read info::sysClick
                                infoSysClickAndroidViewViewOnClickListener = (((mInfoSysClickAndroidViewViewOnClickListener == null) ? (mInfoSysClickAndroidViewViewOnClickListener = new SysClickListener()) : mInfoSysClickAndroidViewViewOnClickListener).setValue(info));
                                // read info::noticesMore
                                infoNoticesMoreAndroidViewViewOnClickListener = (((mInfoNoticesMoreAndroidViewViewOnClickListener == null) ? (mInfoNoticesMoreAndroidViewViewOnClickListener = new NoticesMoreClickListener()) : mInfoNoticesMoreAndroidViewViewOnClickListener).setValue(info));
                                // read info::toInvestmentSearch
                                infoToInvestmentSearchAndroidViewViewOnClickListener = (((mInfoToInvestmentSearchAndroidViewViewOnClickListener == null) ? (mInfoToInvestmentSearchAndroidViewViewOnClickListener = new InvestmentSearchClickListener()) : mInfoToInvestmentSearchAndroidViewViewOnClickListener).setValue(info));
                            }
                    }
                    if (((dirtyFlags & 0x230L) != 0)) {


                            // productEnable in slot 4, bit 0x10; a missing value gives GONE for
                            // rcyProduct.
                            if (info != null) {
                                // read info.productEnable
                                infoProductEnable = info.productEnable;
                            }
                        updateRegistration(4, infoProductEnable);


                        if (infoProductEnable != null) {
                            // read info.productEnable.get()
                            productEnableGet = infoProductEnable.get();
                        }
                        if((dirtyFlags & 0x230L) != 0) {
                            if(productEnableGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        productEnableInfoViewVISIBLEViewGONE = ((productEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if (((dirtyFlags & 0x260L) != 0)) {


                            // bannerEnable in slot 6; 0x260 is 0x200, 0x40 and 0x20, so toggling
                            // the flag touches only bannerPager's visibility.
                            if (info != null) {
                                // read info.bannerEnable
                                infoBannerEnable = info.bannerEnable;
                            }
                        updateRegistration(6, infoBannerEnable);


                        if (infoBannerEnable != null) {
                            // read info.bannerEnable.get()
                            infoBannerEnableGet = infoBannerEnable.get();
                        }
                        if((dirtyFlags & 0x260L) != 0) {
                            if(infoBannerEnableGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        infoBannerEnableViewVISIBLEViewGONE = ((infoBannerEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if (((dirtyFlags & 0x2a0L) != 0)) {


                            // noticeEnable in slot 7; 0x2a0 is 0x200, 0x80 and 0x20.
                            if (info != null) {
                                // read info.noticeEnable
                                infoNoticeEnable = info.noticeEnable;
                            }
                        updateRegistration(7, infoNoticeEnable);


                        if (infoNoticeEnable != null) {
                            // read info.noticeEnable.get()
                            infoNoticeEnableGet = infoNoticeEnable.get();
                        }
                        if((dirtyFlags & 0x2a0L) != 0) {
                            if(infoNoticeEnableGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        noticeEnableInfoViewVISIBLEViewGONE = ((infoNoticeEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if (((dirtyFlags & 0x320L) != 0)) {


                            // projectEnable in slot 8; 0x320 is 0x200, 0x100 and 0x20.
                            if (info != null) {
                                // read info.projectEnable
                                infoProjectEnable = info.projectEnable;
                            }
                        updateRegistration(8, infoProjectEnable);


                        if (infoProjectEnable != null) {
                            // read info.projectEnable.get()
                            infoProjectEnableGet = infoProjectEnable.get();
                        }
                        if((dirtyFlags & 0x320L) != 0) {
                            if(infoProjectEnableGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        projectEnableInfoViewVISIBLEViewGONE = ((infoProjectEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }

            // The second phase tests the same masks as the reads above, so a view is written only
            // when the value it depends on was just recomputed and never gets a local still at its
            // default.
            if ((dirtyFlags & 0x260L) != 0) {

                this.bannerPager.setVisibility(infoBannerEnableViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x224L) != 0) {

                // The list is passed even when it is null; bindBanners decides how bannerPager
                // handles it.
                com.cydarex.jyh.ui.view.BannerViewPager.bindBanners(this.bannerPager, infoBanners);
            }
            if ((dirtyFlags & 0x220L) != 0) {

                // These three setters receive null together when info is null, since the locals
                // were never filled.
                this.ivProjectSearch.setOnClickListener(infoToInvestmentSearchAndroidViewViewOnClickListener);
                this.tvSysMsg.setOnClickListener(infoSysClickAndroidViewViewOnClickListener);
                this.tvSystemMore.setOnClickListener(infoNoticesMoreAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                // One flag drives both the notice row and its title, so they always show or hide
                // together.
                this.linNotice.setVisibility(noticeEnableInfoViewVISIBLEViewGONE);
                this.llNoticeTitle.setVisibility(noticeEnableInfoViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // The projects title and its RecyclerView likewise share one flag.
                this.llProjectsTitle.setVisibility(projectEnableInfoViewVISIBLEViewGONE);
                this.recyclerView.setVisibility(projectEnableInfoViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x230L) != 0) {

                this.rcyProduct.setVisibility(productEnableInfoViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x222L) != 0) {

                this.tvNotData.setVisibility(infoNoDataEnableViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    // Runs on a noticeMsg change, a new info or a full refresh, but never on a
                    // noticeTime change.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSysMsg, infoNoticeMsgGet);
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSysTime, infoNoticeTimeGet);
            }
        }
        // Listener Stub Implementations
        public static class SysClickListener implements android.view.View.OnClickListener{
            /**
             * Set only through setValue; executeBindings calls setValue only with a non-null info
             * before attaching this listener to a view.
             */
            private InvestmentFragment.InvestmentInfo info;
            public SysClickListener setValue(InvestmentFragment.InvestmentInfo info) {
                this.info = info;
                // Returning null for a null info lets a caller hand the result straight to
                // setOnClickListener and clear the click handler.
                return info == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
                // Each click is wrapped in NBSEventTraceEngine enter and exit calls around the
                // handler on info.
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                info.sysClick(arg0);
                NBSEventTraceEngine.onClickEventExit();
            }
        }
        public static class NoticesMoreClickListener implements android.view.View.OnClickListener{
            private InvestmentFragment.InvestmentInfo info;
            /**
             * Same contract as SysClickListener.setValue: returns null for null info, otherwise
             * this instance.
             */
            public NoticesMoreClickListener setValue(InvestmentFragment.InvestmentInfo info) {
                this.info = info;
                return info == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                // Forwards the click on tvSystemMore to the info object's noticesMore handler.
                info.noticesMore(arg0);
                NBSEventTraceEngine.onClickEventExit();
            }
        }
        public static class InvestmentSearchClickListener implements android.view.View.OnClickListener{
            private InvestmentFragment.InvestmentInfo info;
            /**
             * Same contract again, used for ivProjectSearch.
             */
            public InvestmentSearchClickListener setValue(InvestmentFragment.InvestmentInfo info) {
                this.info = info;
                return info == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                // Forwards the search-icon click to the info object's toInvestmentSearch handler.
                info.toInvestmentSearch(arg0);
                NBSEventTraceEngine.onClickEventExit();
            }
        }
        /**
         * Same as the four-argument overload, using the default binding component.
         */
        public static InvestmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        public static InvestmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates fragment_investment and returns its binding; it is attached
            // to root only when attachToRoot is true.
            return android.databinding.DataBindingUtil.<InvestmentBinding>inflate(inflater, com.cydarex.jyh.R.layout.fragment_investment, root, attachToRoot, bindingComponent);
        }
        public static InvestmentBinding inflate(android.view.LayoutInflater inflater) {
            // Same as the two-argument overload, using the default binding component.
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        public static InvestmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent, so no parent layout params apply, then goes through bind
            // and its tag check.
            return bind(inflater.inflate(com.cydarex.jyh.R.layout.fragment_investment, null, false), bindingComponent);
        }
        public static InvestmentBinding bind(android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        public static InvestmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            // Rejects any view whose root tag is not this layout's binding tag; a view with no
            // tag, for example, fails with the message "view tag isn't correct on view:null".
            if (!"layout/fragment_investment_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            // The constructor then maps the view tree and requests the first full bind.
            return new InvestmentBinding(bindingComponent, view);
        }
}
