/*
 * Binds one GameInfo to a list row: a click on the row opens the game's history, one text view
 * shows the status with the status colour as its background, one shows a from–until period string,
 * and one shows an issue string built from the name. setInfo, or any change reported by info's
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and updates only the views whose inputs changed. Each observed object is registered
 * under a local field id, and onFieldChange maps that id back to its dirty bit. The static inflate
 * and bind methods create instances after checking the root view's tag.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.fxsim.HistoricalGamesActivity.GameInfo;

import java.util.Calendar;

public class HistoricalGameItemBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up only by id,
     * so mapBindings collects just the tagged views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    /**
     * mboundView2 shows the status text and takes the status colour as its background, mboundView3
     * shows the period string, and mboundView0 is the root row that carries the click listener.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * This public field holds the view at binding index 1, which shows the issue-number text built
     * from info.name.
     */
    public final TextView textView4;
    // variables
    private GameInfo mInfo;
    // listeners
    private HistoryClickListener mInfoHistoryAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 6 is the count of local field ids, 0 to 5, that onFieldChange handles. mapBindings is asked
     * for 4 tagged views, indices 0 to 3, and each view's tag is cleared once it is captured.
     * invalidateAll at the end schedules the first full bind.
     */
    public HistoricalGameItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView4 = (TextView) bindings[1];
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and it is part of every mask in executeBindings
                // (0x44, 0x45, 0x4e, 0x54, 0x64), so the next pass recomputes and writes every
                // view. Assigning instead of OR-ing is enough, because this one bit already covers
                // all of them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears every waiting bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // 5 is the variable id shared with notifyPropertyChanged(BR.info) in setInfo. Any other id
            // returns false, which tells the caller this layout has no such variable.
            case 5 :
                setInfo((GameInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * Registers the new object under local id 2 so its whole-object notifications reach
     * onChangeInfo, then stores it. It sets bit 0x4, which every mask in executeBindings includes,
     * so all views refresh. Finally it notifies listeners of this binding's info property and
     * schedules a rebind. Null is accepted and clears the views on the next pass.
     */
    public void setInfo(GameInfo Info) {
        updateRegistration(2, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public GameInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the object was registered under: 0 name, 1 periodFrom, 2 info, 3
        // periodUntil, 4 statusColor, 5 status. A true result means a rebind is needed, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInfoPeriodFrom((ObservableField<Calendar>) object, fieldId);
            case 2 :
                return onChangeInfo((GameInfo) object, fieldId);
            case 3 :
                return onChangeInfoPeriodUntil((ObservableField<Calendar>) object, fieldId);
            case 4 :
                return onChangeInfoStatusColor((ObservableField<ColorDrawable>) object, fieldId);
            case 5 :
                return onChangeInfoStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoName(ObservableField<String> InfoName, int fieldId) {
        // Only fieldId 0 marks bit 0x1; that is the whole-object change an ObservableField reports
        // from set. Any other property id is ignored. The onChange methods below follow the same
        // pattern, each with its own bit.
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
    private boolean onChangeInfoPeriodFrom(ObservableField<Calendar> InfoPeriodFrom, int fieldId) {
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
     * Sets the same 0x4 bit as setInfo, so a whole-object notification from info re-reads every
     * field and rewrites every view.
     */
    private boolean onChangeInfo(GameInfo Info, int fieldId) {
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
    private boolean onChangeInfoPeriodUntil(ObservableField<Calendar> InfoPeriodUntil, int fieldId) {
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
    private boolean onChangeInfoStatusColor(ObservableField<ColorDrawable> InfoStatusColor, int fieldId) {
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
    private boolean onChangeInfoStatus(ObservableField<String> InfoStatus, int fieldId) {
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
        // Flags are copied and cleared together under the lock. A change that arrives while views
        // are being written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoNameGet = null;
        java.lang.String infoPeriodFromGetInfoPeriodUntilGetResourcesGetStringInfoPeriodFromGetInfoPeriodUntilGet = null;
        android.databinding.ObservableField<java.lang.String> infoName = null;
        android.graphics.drawable.ColorDrawable infoStatusColorGet = null;
        java.util.Calendar infoPeriodUntilGet = null;
        com.cydarex.jyh.ui.binding.HistoricalGameItemBinding.HistoryClickListener infoHistoryAndroidViewViewOnClickListener = null;
        java.lang.String infoStatusGet = null;
        java.util.Calendar infoPeriodFromGet = null;
        android.databinding.ObservableField<android.graphics.drawable.ColorDrawable> infoStatusColor = null;
        java.lang.String textView4ResourcesGetStringInfoNameGet = null;
        android.databinding.ObservableField<java.util.Calendar> infoPeriodFrom = null;
        android.databinding.ObservableField<java.lang.String> infoStatus = null;
        android.databinding.ObservableField<java.util.Calendar> infoPeriodUntil = null;
        com.cydarex.jyh.ui.fxsim.HistoricalGamesActivity.GameInfo info = mInfo;

        // 0x7f covers every bit from 0x1 to 0x40, so with no bit set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
        


            // 0x45 = name (0x1) + info (0x4) + invalidate-all (0x40). For example, after only
            // info.name.set(...), flags are 0x1. Since 0x1 & 0x45 is nonzero the issue text is
            // rebuilt, while 0x1 & 0x44 is zero so the click listener is left alone.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (info != null) {
                        // read info.name
                        infoName = info.name;
                    }
                    // Points local id 0 at the current name field, or at null when info is null,
                    // so that later set calls on that field report through onChangeInfoName.
                    updateRegistration(0, infoName);


                    if (infoName != null) {
                        // read info.name.get()
                        infoNameGet = infoName.get();
                    }
                // The text is rebuilt even when infoNameGet is null; the value is passed as a
                // format argument to the issue_number_for_filling resource.
                if ((dirtyFlags & 0x45L) != 0) {
                        // read @string/issue_number_for_filling(info.name.get())
                        textView4ResourcesGetStringInfoNameGet = textView4.getResources().getString(R.string.issue_number_for_filling, infoNameGet);
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {
            

                // The one cached listener is handed the current info. When info is null this block
                // is skipped and the local stays null, so setOnClickListener below removes any
                // earlier listener.
                if (info != null) {
                    // read (info)::history
                    HistoryClickListener infoHistoryAndroidViewViewOnClickListenerTemp = (mInfoHistoryAndroidViewViewOnClickListener == null) ? (mInfoHistoryAndroidViewViewOnClickListener = new HistoryClickListener()) : mInfoHistoryAndroidViewViewOnClickListener;
                    infoHistoryAndroidViewViewOnClickListener = infoHistoryAndroidViewViewOnClickListenerTemp.withInfo(info);
                }
            }
            // 0x4e = periodFrom (0x2) + periodUntil (0x8) + info + invalidate-all. Both ends are
            // read together because one string uses both, so a change to either rebuilds it.
            if ((dirtyFlags & 0x4eL) != 0) {
                    if (info != null) {
                        // read info.periodFrom
                        infoPeriodFrom = info.periodFrom;
                        // read info.periodUntil
                        infoPeriodUntil = info.periodUntil;
                    }
                    updateRegistration(1, infoPeriodFrom);
                    updateRegistration(3, infoPeriodUntil);


                    if (infoPeriodFrom != null) {
                        // read info.periodFrom.get()
                        infoPeriodFromGet = infoPeriodFrom.get();
                    }
                    if (infoPeriodUntil != null) {
                        // read info.periodUntil.get()
                        infoPeriodUntilGet = infoPeriodUntil.get();
                    }
                // Both Calendar values go in as format arguments, and how they appear depends on
                // the from_date_to_date resource.
                if ((dirtyFlags & 0x4eL) != 0) {
                        // read @string/from_date_to_date(info.periodFrom.get(), info.periodUntil.get())
                        infoPeriodFromGetInfoPeriodUntilGetResourcesGetStringInfoPeriodFromGetInfoPeriodUntilGet = mboundView3.getResources().getString(R.string.from_date_to_date, infoPeriodFromGet, infoPeriodUntilGet);
                }
            }
            // 0x54 = statusColor (0x10) + info + invalidate-all; the drawable read here becomes
            // mboundView2's background below.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (info != null) {
                        // read info.statusColor
                        infoStatusColor = info.statusColor;
                    }
                    updateRegistration(4, infoStatusColor);


                    if (infoStatusColor != null) {
                        // read info.statusColor.get()
                        infoStatusColorGet = infoStatusColor.get();
                    }
            }
            // 0x64 = status (0x20) + info + invalidate-all; a null status or info leaves
            // infoStatusGet null for mboundView2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (info != null) {
                        // read info.status
                        infoStatus = info.status;
                    }
                    updateRegistration(5, infoStatus);


                    if (infoStatus != null) {
                        // read info.status.get()
                        infoStatusGet = infoStatus.get();
                    }
            }
        }

        // All view writes come after all reads, each under the same mask that computed its value,
        // so a view is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView0.setOnClickListener(infoHistoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoStatusGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, infoStatusColorGet);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoPeriodFromGetInfoPeriodUntilGetResourcesGetStringInfoPeriodFromGetInfoPeriodUntilGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, textView4ResourcesGetStringInfoNameGet);
        }
    }
    // Listener Stub Implementations
        public static class HistoryClickListener implements android.view.View.OnClickListener{
            /**
             * Set by withInfo on each rebind, so onClick always acts on the info bound most
             * recently.
             */
            private GameInfo info;
            @Override
            public void onClick(android.view.View arg0) {
                // The tracing engine's enter and exit calls wrap the call to info.history, which
                // receives the clicked view.
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                this.info.history(arg0);
                NBSEventTraceEngine.onClickEventExit();
            }
            public HistoryClickListener withInfo(GameInfo info) {
                this.info = info;
                // Returns null for null info, which would leave the view with no listener.
                // executeBindings only calls this with non-null info, so there it returns this.
                return info == null ? null : this;
            }
        }
    // Static Methods
    public static HistoricalGameItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HistoricalGameItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_historical_game and creates this binding for it, attaching
        // to root only when attachToRoot is true.
        return (HistoricalGameItemBinding)DataBindingUtil.<HistoricalGameItemBinding>inflate(inflater, com.cydarex.jyh.R.layout.item_historical_game, root, attachToRoot, bindingComponent);
    }
    public static HistoricalGameItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HistoricalGameItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the caller must add the
        // root to a parent itself.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.item_historical_game, null, false), bindingComponent);
    }
    public static HistoricalGameItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HistoricalGameItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_historical_game_0". Any other tag, or none,
        // throws RuntimeException before a binding is created.
        if (!"layout/item_historical_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoricalGameItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.name
        flag 1 (0x2L): info.periodFrom
        flag 2 (0x4L): info
        flag 3 (0x8L): info.periodUntil
        flag 4 (0x10L): info.statusColor
        flag 5 (0x20L): info.status
        flag 6 (0x40L): null
    flag mapping end*/
}
