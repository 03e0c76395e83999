/*
 * Binds a ParticipationDetailInfo's observable fields to a section layout: a title row, a "more"
 * icon, two total text views and a CRecyclerView. Setting the info, or a change from any of its
 * nine observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags, reads only the observables whose bits are set, re-registers listeners on
 * them, and pushes visibility, text and recycler refresh/load-more state to the views. Each
 * observable has a fixed local slot from 0 to 9, used both by updateRegistration and by
 * onFieldChange, and its dirty bit is 1 shifted left by that slot.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.customview.CRecyclerView;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.ParticipationDetailInfo;

public class SectionParticipationDetailBinding extends ViewDataBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-only views to
     * collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView ivMore;
    public final LinearLayout llSectionTitle;
    /**
     * Root LinearLayout, taken from bindings[0]; it is kept private and only has its tag cleared.
     */
    private final LinearLayout mboundView0;
    public final CRecyclerView participateRecycleView;
    public final TextView tvTotalMoney;
    public final TextView tvTotalPeople;
    /**
     * May be null; every read in executeBindings checks for null before touching its observables.
     */
    private ParticipationDetailInfo mInfo;

    /**
     * Bits 0x1 to 0x200 mark slots 0 to 9 (0x80 is the info itself), and 0x400 means rebind
     * everything. The initial -1 sets all bits, but the constructor's invalidateAll call
     * overwrites it with 0x400 before any rebind runs.
     */
    private long mDirtyFlags = -1L;


    public SectionParticipationDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
         // The 10 passed to super is the number of listener slots, matching ids 0 to 9 in
         // onFieldChange. The 6 makes mapBindings gather the root and five child views into the
         // bindings array, in layout order.
         super(bindingComponent, root, 10);Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
 // Index map: 1 is the title row, 2 the icon, 3 total people, 4 total money, 5 the recycler. Each
 // setTag(null) clears the binding tag the layout set on that view.
 this.ivMore = (android.widget.ImageView) bindings[2];
this.ivMore.setTag(null);
this.llSectionTitle = (android.widget.LinearLayout) bindings[1];
this.llSectionTitle.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.participateRecycleView = (com.valnolor.cpb.customview.CRecyclerView) bindings[5];
this.participateRecycleView.setTag(null);
this.tvTotalMoney = (android.widget.TextView) bindings[4];
this.tvTotalMoney.setTag(null);
this.tvTotalPeople = (android.widget.TextView) bindings[3];
this.tvTotalPeople.setTag(null);
// Ties this binding to the root view, so the view can be used to find the binding again.
setRootTag(root);
// Schedules a first full pass, so every view gets a value even if setInfo is never called.
invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is part of every mask in executeBindings, so the
                // next pass re-reads and rewrites all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending, including the 0x400 left by the constructor until the
     * first pass runs.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and it is passed to setInfo. Any other id returns false so
     * the caller knows it was not applied. An object of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setInfo((ParticipationDetailInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfo(ParticipationDetailInfo Info) {
        // Moves slot 7's listener from the old info to the new one, or removes it when Info is
        // null, so later whole-object notifications reach onChangeInfo.
        updateRegistration(7, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x80 is in every read mask, so replacing the info re-reads all nine observables and
            // rewrites every view on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding object that its info property changed; this is separate
        // from the dirty-flag path.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public ParticipationDetailInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given earlier to updateRegistration, so the cast in each
        // case matches the type registered there. Unknown slots return false and mark nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLoadMoreCompleted((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInfoLoadMoreEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfoImageVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInfoTotalMoney((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeInfoRecyclerViewVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInfoTotalPeople((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeInfoRefreshCompleted((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeInfo((ParticipationDetailInfo) object, fieldId);
            case 8 :
                return onChangeInfoTitleVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeInfoRefreshEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLoadMoreCompleted(ObservableBoolean InfoLoadMoreCompleted, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports from set(). Only
        // that value marks bit 0x1; any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInfoLoadMoreEnabled(ObservableBoolean InfoLoadMoreEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInfoImageVisible(ObservableBoolean InfoImageVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern for an ObservableField: a whole-value change sets bit 0x8, so only the money
     * text is recomputed.
     */
    private boolean onChangeInfoTotalMoney(ObservableField<CharSequence> InfoTotalMoney, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInfoRecyclerViewVisible(ObservableBoolean InfoRecyclerViewVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInfoTotalPeople(ObservableField<CharSequence> InfoTotalPeople, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInfoRefreshCompleted(ObservableBoolean InfoRefreshCompleted, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * On the info object, only a whole-object notification (fieldId 0) marks 0x80. Notifications
     * for single properties of info return false here and redraw nothing.
     */
    private boolean onChangeInfo(ParticipationDetailInfo Info, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInfoTitleVisible(ObservableBoolean InfoTitleVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInfoRefreshEnabled(ObservableBoolean InfoRefreshEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A change that arrives during this pass
        // sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only if its block below ran. With a null info, booleans stay
        // false, so the visibility results become GONE and the recycler calls get false.
        boolean InfoLoadMoreCompleted = false;
        boolean InfoLoadMoreEnabled = false;
        int InfoImageVisibleViewVISIBLEViewGONE = 0;
        java.lang.CharSequence InfoTotalMoney = null;
        boolean InfoTotalMoneyJavaLangObjectNull = false;
        int InfoRecyclerViewVisibleViewVISIBLEViewGONE = 0;
        java.lang.CharSequence InfoTotalPeople = null;
        boolean InfoTotalPeopleJavaLangObjectNull = false;
        boolean InfoRefreshCompleted = false;
        int InfoTitleVisibleViewVISIBLEViewGONE = 0;
        boolean InfoRefreshEnabled = false;
        java.lang.CharSequence tvTotalMoneyAndroidStringDefaultZero2 = null;
        java.lang.CharSequence tvTotalPeopleAndroidStringDefaultZero1 = null;
        com.cydarex.jyh.vm.ParticipationDetailInfo Info = mInfo;

        // 0x7ff covers bits 0 to 10, which is every slot plus the full-rebind bit. The higher bits
        // set below exist only in the local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // Example: 0x481 is 0x400 | 0x80 | 0x1. loadMoreCompleted is re-read on a full
                // rebind, on a new info, or on its own change, and not when, say, totalMoney alone
                // (0x8) fires.
                if ((dirtyFlags & 0x481L) != 0) {
                        // read info != null ? info.loadMoreCompleted : null
                        ObservableBoolean InfoLoadMoreCompletedObservable = ((Info) != (null)) ? Info.loadMoreCompleted : null;
                        // Moves slot 0's listener to the current info's observable, or drops it
                        // when null. This keeps later set() calls on the new info reaching
                        // onChangeInfoLoadMoreCompleted, and stops the old one from triggering
                        // rebinds.
                        updateRegistration(0, InfoLoadMoreCompletedObservable);
                        if(InfoLoadMoreCompletedObservable != null) {
                            // read info.loadMoreCompleted.get()
                            InfoLoadMoreCompleted = InfoLoadMoreCompletedObservable.get();
                        }
                }
                if ((dirtyFlags & 0x482L) != 0) {
                        // read info != null ? info.loadMoreEnabled : null
                        ObservableBoolean InfoLoadMoreEnabledObservable = ((Info) != (null)) ? Info.loadMoreEnabled : null;
                        updateRegistration(1, InfoLoadMoreEnabledObservable);
                        if(InfoLoadMoreEnabledObservable != null) {
                            // read info.loadMoreEnabled.get()
                            InfoLoadMoreEnabled = InfoLoadMoreEnabledObservable.get();
                        }
                }
                if ((dirtyFlags & 0x484L) != 0) {
                        // read info != null ? info.imageVisible : null
                        ObservableBoolean InfoImageVisibleObservable = ((Info) != (null))
                            ? Info.imageVisible
                            : null;
                        updateRegistration(2, InfoImageVisibleObservable);
                        boolean InfoImageVisible = false;
                        if(InfoImageVisibleObservable != null) {
                            // read info.imageVisible.get()
                            InfoImageVisible = InfoImageVisibleObservable.get();
                        }
                    if((dirtyFlags & 0x484L) != 0) {
                        if(InfoImageVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // true maps to VISIBLE; false, including a missing observable or null info,
                    // maps to GONE, never INVISIBLE.
                    InfoImageVisibleViewVISIBLEViewGONE = InfoImageVisible
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x488L) != 0) {
                        // read info != null ? info.totalMoney : null
                        ObservableField<CharSequence> InfoTotalMoneyObservable = ((Info) != (null))
                            ? Info.totalMoney
                            : null;
                        // The value read here, together with its null test, picks between the real
                        // text and the fallback string used after this block.
                        updateRegistration(3, InfoTotalMoneyObservable);
                        if(InfoTotalMoneyObservable != null) {
                            // read info.totalMoney.get()
                            InfoTotalMoney = InfoTotalMoneyObservable.get();
                        }


                        // read info.totalMoney.get() == null
                        InfoTotalMoneyJavaLangObjectNull = (InfoTotalMoney) == (null);
                    if((dirtyFlags & 0x488L) != 0) {
                        if(InfoTotalMoneyJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // Same pattern as imageVisible: recyclerViewVisible (bit 0x10) becomes VISIBLE or
                // GONE for the recycler.
                if ((dirtyFlags & 0x490L) != 0) {
                        // read info != null ? info.recyclerViewVisible : null
                        ObservableBoolean InfoRecyclerViewVisibleObservable = ((Info) != (null)) ? Info.recyclerViewVisible : null;
                        updateRegistration(4, InfoRecyclerViewVisibleObservable);
                        boolean InfoRecyclerViewVisible = false;
                    if(InfoRecyclerViewVisibleObservable != null) {
                        // read info.recyclerViewVisible.get()
                        InfoRecyclerViewVisible = InfoRecyclerViewVisibleObservable.get();
                    }
                    if((dirtyFlags & 0x490L) != 0) {
                        if(InfoRecyclerViewVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    InfoRecyclerViewVisibleViewVISIBLEViewGONE =
                        InfoRecyclerViewVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // totalPeople (bit 0x20) is read like totalMoney, and its null test chooses the
                // default_zero fallback below.
                if ((dirtyFlags & 0x4a0L) != 0) {
                        // read info != null ? info.totalPeople : null
                        ObservableField<CharSequence> InfoTotalPeopleObservable = ((Info) != (null))
                            ? Info.totalPeople
                            : null;
                        updateRegistration(5, InfoTotalPeopleObservable);
                        if(InfoTotalPeopleObservable != null) {
                            // read info.totalPeople.get()
                            InfoTotalPeople = InfoTotalPeopleObservable.get();
                        }


                        // read info.totalPeople.get() == null
                        InfoTotalPeopleJavaLangObjectNull = (InfoTotalPeople) == (null);
                    if((dirtyFlags & 0x4a0L) != 0) {
                        if(InfoTotalPeopleJavaLangObjectNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // refreshCompleted is only read here; it is handed to the recycler in the write
                // phase.
                if ((dirtyFlags & 0x4c0L) != 0) {
                        // read info != null ? info.refreshCompleted : null
                        ObservableBoolean InfoRefreshCompletedObservable = ((Info) != (null)) ? Info.refreshCompleted : null;
                        updateRegistration(6, InfoRefreshCompletedObservable);
                        if(InfoRefreshCompletedObservable != null) {
                            // read info.refreshCompleted.get()
                            InfoRefreshCompleted = InfoRefreshCompletedObservable.get();
                        }
                }
                // 0x580 is 0x400 | 0x100 | 0x80: the title row's visibility changes on a full
                // rebind, a new info, or a titleVisible change.
                if ((dirtyFlags & 0x580L) != 0) {
                        // read info != null ? info.titleVisible : null
                        ObservableBoolean InfoTitleVisibleObservable = ((Info) != (null)) ? Info.titleVisible : null;
                        updateRegistration(8, InfoTitleVisibleObservable);
                        boolean InfoTitleVisible = false;

                    if(InfoTitleVisibleObservable != null) {
                        // read info.titleVisible.get()
                        InfoTitleVisible = InfoTitleVisibleObservable.get();
                    }
                    if((dirtyFlags & 0x580L) != 0) {
                        if(InfoTitleVisible) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    InfoTitleVisibleViewVISIBLEViewGONE =
                        InfoTitleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0x680 is 0x400 | 0x200 | 0x80 for refreshEnabled, which is passed to the
                // recycler below.
                if ((dirtyFlags & 0x680L) != 0) {
                        // read info != null ? info.refreshEnabled : null
                        ObservableBoolean InfoRefreshEnabledObservable = ((Info) != (null)) ? Info.refreshEnabled : null;
                        updateRegistration(9, InfoRefreshEnabledObservable);
                        if(InfoRefreshEnabledObservable != null) {
                            // read info.refreshEnabled.get()
                            InfoRefreshEnabled = InfoRefreshEnabledObservable.get();
                        }
                }
        }
        // Worked after the read block. A null totalMoney, including the null-info case, shows
        // R.string.default_zero2 loaded from the TextView's resources. An empty non-null
        // CharSequence is not null, so it is shown as empty.
        if ((dirtyFlags & 0x488L) != 0) {

                // read info.totalMoney.get() == null ? @string/default_zero2 : info.totalMoney.get()
                tvTotalMoneyAndroidStringDefaultZero2 = ((InfoTotalMoneyJavaLangObjectNull) ? (tvTotalMoney.getResources().getString(R.string.default_zero2)) : (InfoTotalMoney));
        }
        // Same fallback for people, but with R.string.default_zero rather than default_zero2.
        if ((dirtyFlags & 0x4a0L) != 0) {

                // read info.totalPeople.get() == null ? @string/default_zero : info.totalPeople.get()
                tvTotalPeopleAndroidStringDefaultZero1 = ((InfoTotalPeopleJavaLangObjectNull) ? (tvTotalPeople.getResources().getString(R.string.default_zero)) : (InfoTotalPeople));
        }

        // Each write is gated by the same mask as its read, so a view whose source did not change
        // is not touched.
        if ((dirtyFlags & 0x484L) != 0) {
            this.ivMore.setVisibility(InfoImageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            this.llSectionTitle.setVisibility(InfoTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.participateRecycleView.setVisibility(InfoRecyclerViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // Passes the refreshCompleted value to the recycler's static helper; it runs only when
            // bit 0x40, 0x80 or 0x400 is set.
            com.valnolor.cpb.customview.CRecyclerView.clearNoRecordIf(this.participateRecycleView, InfoRefreshCompleted);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Passes loadMoreCompleted to the recycler; gated by 0x481 like its read.
            com.valnolor.cpb.customview.CRecyclerView.finishLoadMoreIf(this.participateRecycleView, InfoLoadMoreCompleted);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Applies refreshEnabled; with a null info this passes false.
            com.valnolor.cpb.customview.CRecyclerView.setRefreshEnabledFor(this.participateRecycleView, InfoRefreshEnabled);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // Applies loadMoreEnabled; with a null info this passes false.
            com.valnolor.cpb.customview.CRecyclerView.setLoadMoreEnabledFor(this.participateRecycleView, InfoLoadMoreEnabled);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Sets the resolved money text, either the observable's value or the default_zero2
            // string, through the library's TextView adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, tvTotalMoneyAndroidStringDefaultZero2);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // Sets the resolved people text, either the observable's value or the default_zero
            // string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPeople, tvTotalPeopleAndroidStringDefaultZero1);
        }
    }
    /**
     * Uses the app-wide default binding component and defers to the four-argument overload.
     */
    public static SectionParticipationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionParticipationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates section_participate_detail under root. With attachToRoot true
        // the view is also added to root, as with LayoutInflater.
        return (SectionParticipationDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.section_participate_detail, root, attachToRoot, bindingComponent);
    }
    public static SectionParticipationDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionParticipationDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the layout's root layout params are not
        // resolved against a parent; the result is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.section_participate_detail, null, false), bindingComponent);
    }
    public static SectionParticipationDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SectionParticipationDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A null tag, or a view from another
        // layout, fails equals and throws a RuntimeException that names the tag it found.
        if (!"layout/section_participate_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views and schedules the first full rebind.
        return new SectionParticipationDetailBinding(bindingComponent, view);
    }
}
