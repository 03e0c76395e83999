/*
 * Binds the information screen's layout by holding typed references to seventeen views and showing
 * or hiding five title/list pairs from five ObservableBoolean flags on an
 * InformationFragment.InformationSummaryVm. Setting the view model through setInfo or setVariable,
 * or any change on one of its flags, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * sections whose bits are set. Each section it recomputes also re-registers a listener on
 * whichever flag object the current view model holds, so replacing the view model moves
 * observation to the new flags.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.home.information.InformationFragment;

public class FragmentInformationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by resource id, with their slots 11 to 16 in the array that mapBindings
        // fills; slots 0 to 10 hold the views located by binding tags, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to_brilliant_traders, 11);
        sViewsWithIds.put(R.id.rv_list_traders, 12);
        sViewsWithIds.put(R.id.to_finance_news, 13);
        sViewsWithIds.put(R.id.to_finance_calendar, 14);
        sViewsWithIds.put(R.id.to_excellent_projects, 15);
        sViewsWithIds.put(R.id.to_excellent_orders, 16);
    }
    // views
    public final FrameLayout flTraders;
    public final LinearLayout llCalendarTitle;
    public final LinearLayout llNewsTitle;
    public final LinearLayout llOrdersTitle;
    public final LinearLayout llProjectsTitle;
    public final LinearLayout llTradersTitle;
    public final RecyclerView rvListExcellentOrders;
    public final RecyclerView rvListExcellentProjects;
    public final RecyclerView rvListFinanceCalendar;
    public final RecyclerView rvListFinanceNews;
    public final RecyclerView rvListTraders;
    public final SwipeRefreshLayout srlList;
    public final Button toBrilliantTraders;
    public final Button toExcellentOrders;
    public final Button toExcellentProjects;
    public final Button toFinanceCalendar;
    public final Button toFinanceNews;
    // variables
    private InformationFragment.InformationSummaryVm mInfo;
    /**
     * Bit meanings: 0x1 newsEnable, 0x2 tradersEnable, 0x4 calendarEnable, 0x8 plansEnable, 0x10
     * ordersEnable, 0x20 the view model, 0x40 a full invalidation. It starts at -1 (every bit
     * set), so hasPendingBindings reports work until the constructor's invalidateAll narrows it to
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentInformationBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observed-object slots (0 to 5) shared by updateRegistration and
        // onFieldChange: five flag objects plus the view model itself.
        super(bindingComponent, root, 6);
        // 17 views in all; the array index, not declaration order, decides which view each field
        // receives.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Clearing a captured view's tag removes the binding marker that mapBindings used to find
        // it, leaving the tag free for other use.
        this.flTraders = ((FrameLayout) bindings[2]);
        this.flTraders.setTag(null);
        this.llCalendarTitle = ((LinearLayout) bindings[5]);
        this.llCalendarTitle.setTag(null);
        this.llNewsTitle = ((LinearLayout) bindings[3]);
        this.llNewsTitle.setTag(null);
        this.llOrdersTitle = ((LinearLayout) bindings[9]);
        this.llOrdersTitle.setTag(null);
        this.llProjectsTitle = ((LinearLayout) bindings[7]);
        this.llProjectsTitle.setTag(null);
        this.llTradersTitle = ((LinearLayout) bindings[1]);
        this.llTradersTitle.setTag(null);
        this.rvListExcellentOrders = ((RecyclerView) bindings[10]);
        this.rvListExcellentOrders.setTag(null);
        this.rvListExcellentProjects = ((RecyclerView) bindings[8]);
        this.rvListExcellentProjects.setTag(null);
        this.rvListFinanceCalendar = ((RecyclerView) bindings[6]);
        this.rvListFinanceCalendar.setTag(null);
        this.rvListFinanceNews = ((RecyclerView) bindings[4]);
        this.rvListFinanceNews.setTag(null);
        // rvListTraders and the five buttons were found by id rather than by tag, so they have no
        // marker to clear.
        this.rvListTraders = ((RecyclerView) bindings[12]);
        this.srlList = ((SwipeRefreshLayout) bindings[0]);
        this.srlList.setTag(null);
        this.toBrilliantTraders = ((Button) bindings[11]);
        this.toExcellentOrders = ((Button) bindings[16]);
        this.toExcellentProjects = ((Button) bindings[15]);
        this.toFinanceCalendar = ((Button) bindings[14]);
        this.toFinanceNews = ((Button) bindings[13]);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Schedules the first pass; with mInfo still null every flag reads false, so all five
        // sections start GONE until setInfo supplies a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is inside every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass
            // recomputes all five sections.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change since the last executeBindings has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is accepted, and it goes through setInfo so a generic call gets the
        // same registration and dirty marking; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setInfo((com.cydarex.jyh.ui.home.information.InformationFragment.InformationSummaryVm) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(InformationFragment.InformationSummaryVm Info) {
        // Slot 5 observes the view model itself; registering a new object there drops the listener
        // on the previous one, and null just empties the slot.
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x20 is part of all five section masks, so a new view model makes executeBindings
            // re-read every flag field from it.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its info property changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public InformationFragment.InformationSummaryVm getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 news, 1 traders, 2 calendar, 3
        // plans, 4 orders, 5 the view model. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoNewsEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInfoTradersEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfoCalendarEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInfoPlansEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInfoOrdersEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInfo((InformationFragment.InformationSummaryVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoNewsEnable(android.databinding.ObservableBoolean InfoNewsEnable, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id returns false, so no
        // rebind is requested.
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
    private boolean onChangeInfoTradersEnable(android.databinding.ObservableBoolean InfoTradersEnable, int fieldId) {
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
    private boolean onChangeInfoCalendarEnable(android.databinding.ObservableBoolean InfoCalendarEnable, int fieldId) {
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
    private boolean onChangeInfoPlansEnable(android.databinding.ObservableBoolean InfoPlansEnable, int fieldId) {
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
    private boolean onChangeInfoOrdersEnable(android.databinding.ObservableBoolean InfoOrdersEnable, int fieldId) {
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
     * Setting the same bit as setInfo means a change on the view model re-reads all five flag
     * fields, which picks up ObservableBoolean instances the view model has replaced.
     */
    private boolean onChangeInfo(InformationFragment.InformationSummaryVm Info, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoNewsEnableViewVISIBLEViewGONE = 0;
        int infoTradersEnableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean infoNewsEnable = null;
        android.databinding.ObservableBoolean infoTradersEnable = null;
        int infoCalendarEnableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean infoCalendarEnable = null;
        int infoPlansEnableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean infoPlansEnable = null;
        int infoOrdersEnableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean infoOrdersEnable = null;
        boolean infoNewsEnableBoolean = false;
        boolean infoTradersEnableBoolean = false;
        boolean infoCalendarEnableBoolean = false;
        boolean infoPlansEnableBoolean = false;
        boolean infoOrdersEnableBoolean = false;
        InformationFragment.InformationSummaryVm info = mInfo;

        // 0x7f covers all seven input bits. Each section mask pairs that section's own flag bit
        // with 0x20 and 0x40; for example, news uses 0x61 = 0x40 | 0x20 | 0x01.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // With a null view model the observable stays null, updateRegistration(0, null)
                // empties slot 0 and the boolean keeps false, so the news pair becomes GONE.
                if (info != null) {
                    // read info.newsEnable
                    infoNewsEnable = info.newsEnable;
                }
                // Registering before reading means any later set() on this ObservableBoolean
                // reaches onChangeInfoNewsEnable and marks bit 0x1.
                updateRegistration(0, infoNewsEnable);
                if (infoNewsEnable != null) {
                    infoNewsEnableBoolean = infoNewsEnable.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= infoNewsEnableBoolean ? 0x400L : 0x200L;
                }
                // read info.newsEnable ? View.VISIBLE : View.GONE
                infoNewsEnableViewVISIBLEViewGONE = ((infoNewsEnableBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Worked case: if only tradersEnable changed, dirtyFlags is 0x02. 0x02 & 0x62 is
            // nonzero, while 0x61, 0x64, 0x68 and 0x70 all give 0, so only the traders section is
            // recomputed and applied.
            if ((dirtyFlags & 0x62L) != 0) {
                if (info != null) {
                    // read info.tradersEnable
                    infoTradersEnable = info.tradersEnable;
                }
                updateRegistration(1, infoTradersEnable);
                if (infoTradersEnable != null) {
                    infoTradersEnableBoolean = infoTradersEnable.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= infoTradersEnableBoolean ? 0x4000L : 0x2000L;
                }
                // read info.tradersEnable ? View.VISIBLE : View.GONE
                infoTradersEnableViewVISIBLEViewGONE = ((infoTradersEnableBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (info != null) {
                    // read info.calendarEnable
                    infoCalendarEnable = info.calendarEnable;
                }
                updateRegistration(2, infoCalendarEnable);
                if (infoCalendarEnable != null) {
                    infoCalendarEnableBoolean = infoCalendarEnable.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= infoCalendarEnableBoolean ? 0x10000L : 0x8000L;
                }
                // read info.calendarEnable ? View.VISIBLE : View.GONE
                infoCalendarEnableViewVISIBLEViewGONE = ((infoCalendarEnableBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // plansEnable controls the projects views (llProjectsTitle and
            // rvListExcellentProjects), not a view named after plans.
            if ((dirtyFlags & 0x68L) != 0) {
                if (info != null) {
                    // read info.plansEnable
                    infoPlansEnable = info.plansEnable;
                }
                updateRegistration(3, infoPlansEnable);
                if (infoPlansEnable != null) {
                    infoPlansEnableBoolean = infoPlansEnable.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= infoPlansEnableBoolean ? 0x1000L : 0x800L;
                }
                // read info.plansEnable ? View.VISIBLE : View.GONE
                infoPlansEnableViewVISIBLEViewGONE = ((infoPlansEnableBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // ordersEnable controls llOrdersTitle and rvListExcellentOrders.
            if ((dirtyFlags & 0x70L) != 0) {
                if (info != null) {
                    // read info.ordersEnable
                    infoOrdersEnable = info.ordersEnable;
                }
                updateRegistration(4, infoOrdersEnable);
                if (infoOrdersEnable != null) {
                    infoOrdersEnableBoolean = infoOrdersEnable.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= infoOrdersEnableBoolean ? 0x100L : 0x80L;
                }
                // read info.ordersEnable ? View.VISIBLE : View.GONE
                infoOrdersEnableViewVISIBLEViewGONE = ((infoOrdersEnableBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // The traders flag toggles the flTraders container and its title; rvListTraders itself
            // is not set here.
            this.flTraders.setVisibility(infoTradersEnableViewVISIBLEViewGONE);
            this.llTradersTitle.setVisibility(infoTradersEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.llCalendarTitle.setVisibility(infoCalendarEnableViewVISIBLEViewGONE);
            this.rvListFinanceCalendar.setVisibility(infoCalendarEnableViewVISIBLEViewGONE);
        }
        // The apply step reuses each section's mask, so a section that was not recomputed in this
        // pass is never written. Otherwise its untouched local, 0, which equals View.VISIBLE,
        // would overwrite the view's current visibility.
        if ((dirtyFlags & 0x61L) != 0) {
            this.llNewsTitle.setVisibility(infoNewsEnableViewVISIBLEViewGONE);
            this.rvListFinanceNews.setVisibility(infoNewsEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.llOrdersTitle.setVisibility(infoOrdersEnableViewVISIBLEViewGONE);
            this.rvListExcellentOrders.setVisibility(infoOrdersEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.llProjectsTitle.setVisibility(infoPlansEnableViewVISIBLEViewGONE);
            this.rvListExcellentProjects.setVisibility(infoPlansEnableViewVISIBLEViewGONE);
        }
    }
    /**
     * Uses the default binding component; the overload below inflates through DataBindingUtil,
     * which creates the binding for the layout's root.
     */
    public static FragmentInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentInformationBinding)DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.fragment_information, root, attachToRoot, bindingComponent);
    }
    public static FragmentInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then hands the root to
        // bind for the tag check.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.fragment_information, null, false), bindingComponent);
    }
    public static FragmentInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag "layout/fragment_information_0"; a view from any
        // other layout, or one without that tag, makes this throw a RuntimeException.
        if (!"layout/fragment_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInformationBinding(bindingComponent, view);
    }
}
