/*
 * Copies the fields of a FinanceCalendarAdapter.Vm into the TextViews of the
 * item_finance_calendar_event layout, and keeps them in step as those fields change. Setting the
 * Vm, or a change in any of its observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * source bits were set. Null publish, last and prediction values are shown as the _no_value
 * string. The static inflate and bind methods all end in the constructor, which locates the views
 * and marks everything dirty so that the first pass fills every view.
 */
package com.cydarex.jyh.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.home.information.FinanceCalendarAdapter;

public class ItemFinanceCalendarEventBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression (the three caption labels) and
     * their slots 8–10 in the bindings array. These views never get their tag cleared and are
     * never updated here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_prev_publish, 8);
        sViewsWithIds.put(R.id.tv_prediction, 9);
        sViewsWithIds.put(R.id.tv_publish, 10);
    }
    // views
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvInfluencePriority;
    public final android.widget.TextView tvPrediction;
    public final android.widget.TextView tvPredictionValue;
    public final android.widget.TextView tvPrevPublish;
    public final android.widget.TextView tvPrevPublishValue;
    public final android.widget.TextView tvPublish;
    public final android.widget.TextView tvPublishValue;
    public final android.widget.TextView tvRegion;
    public final android.widget.TextView tvTime;
    /**
     * The root layout, kept only so its tag can be cleared in the constructor.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private FinanceCalendarAdapter.Vm mInfo;

    public ItemFinanceCalendarEventBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots. Local field ids 0–8 passed to updateRegistration
        // and switched on in onFieldChange must stay within it.
        super(bindingComponent, root, 9);
        // 11 is the number of view slots. Indices 0–7 are the bound views found through their
        // layout tags, and 8–10 are the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // after binding.
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvInfluencePriority = (android.widget.TextView) bindings[2];
        this.tvInfluencePriority.setTag(null);
        this.tvPrediction = (android.widget.TextView) bindings[9];
        this.tvPredictionValue = (android.widget.TextView) bindings[6];
        this.tvPredictionValue.setTag(null);
        this.tvPrevPublish = (android.widget.TextView) bindings[8];
        this.tvPrevPublishValue = (android.widget.TextView) bindings[5];
        this.tvPrevPublishValue.setTag(null);
        this.tvPublish = (android.widget.TextView) bindings[10];
        this.tvPublishValue = (android.widget.TextView) bindings[7];
        this.tvPublishValue.setTag(null);
        this.tvRegion = (android.widget.TextView) bindings[4];
        this.tvRegion.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        // Ties this binding to the root view so ViewDataBinding can later find the binding from
        // the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings refreshes every view even if
        // setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidate-all flag 0x200. Every mask in
                // executeBindings contains 0x200, so each bound view is recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // 5 is the only variable id this layout accepts. Any other id leaves the binding
                // unchanged and returns false, so callers can tell whether the variable belonged
                // here.
                case 5 :
                    setInfo((FinanceCalendarAdapter.Vm) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setInfo(FinanceCalendarAdapter.Vm Info) {
        // Moves the listener in slot 8 from the old Vm to the new one, or removes it when Info is
        // null. A later whole-object change on the Vm then reaches onChangeInfo.
        updateRegistration(8, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so a new Vm refreshes all eight
            // bound values and re-registers their fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public FinanceCalendarAdapter.Vm getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for the object that changed.
        // Returning true means a dirty bit was set and a rebind should be scheduled. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoPublish((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoLast((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoImportanceColor((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeInfoTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoImportance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoRegion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfoContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInfoPrediction((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeInfo((FinanceCalendarAdapter.Vm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPublish(android.databinding.ObservableField<java.lang.String> InfoPublish, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object id that ObservableField.set sends through
            // notifyChange, marks publish dirty. Any other property id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoLast(android.databinding.ObservableField<java.lang.String> InfoLast, int fieldId) {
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
    private boolean onChangeInfoImportanceColor(android.databinding.ObservableInt InfoImportanceColor, int fieldId) {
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
    private boolean onChangeInfoTime(android.databinding.ObservableField<java.lang.String> InfoTime, int fieldId) {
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
    private boolean onChangeInfoImportance(android.databinding.ObservableField<java.lang.String> InfoImportance, int fieldId) {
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
    private boolean onChangeInfoRegion(android.databinding.ObservableField<java.lang.String> InfoRegion, int fieldId) {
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
    private boolean onChangeInfoContent(android.databinding.ObservableField<java.lang.String> InfoContent, int fieldId) {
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
    private boolean onChangeInfoPrediction(android.databinding.ObservableField<java.lang.String> InfoPrediction, int fieldId) {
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
     * Only a whole-object change (id 0) on the Vm dirties everything. If the Vm notifies a
     * specific property id, the method returns false and nothing is rebound.
     */
    private boolean onChangeInfo(FinanceCalendarAdapter.Vm Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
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
            // Copies and clears the flags under the lock. A change that arrives while this pass
            // runs then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoPublishGet = null;
        android.databinding.ObservableField<java.lang.String> infoPublish = null;
        java.lang.String infoLastGet = null;
        android.databinding.ObservableField<java.lang.String> infoLast = null;
        java.lang.String infoPublishTvPublishValueAndroidStringNoValue = null;
        int infoImportanceColorGet = 0;
        java.lang.String infoImportanceGet = null;
        android.databinding.ObservableInt infoImportanceColor = null;
        java.lang.String infoTimeGet = null;
        android.databinding.ObservableField<java.lang.String> infoTime = null;
        android.databinding.ObservableField<java.lang.String> infoImportance = null;
        java.lang.String infoPrevPublishValueTvPrevPublishValueAndroidStringNoValue = null;
        java.lang.String infoRegionGet = null;
        android.databinding.ObservableField<java.lang.String> infoRegion = null;
        android.databinding.ObservableField<java.lang.String> infoPredictionTvPredictionValueAndroidStringNoValueInfoPrediction = null;
        android.databinding.ObservableField<java.lang.String> infoContent = null;
        java.lang.String infoContentGet = null;
        boolean infoPublishTvPublishValueAndroidStringNoValueInfoPublishGetBoolean1 = false;
        java.lang.String infoPredictionTvPredictionValueAndroidStringNoValueInfoPredictionGet = null;
        boolean infoPredictionTvPredictionValueAndroidStringNoValueInfoPredictionGetBoolean1 = false;
        boolean infoPrevPublishValueTvPrevPublishValueAndroidStringNoValueInfoLastGetBoolean1 = false;
        java.lang.String infoPredictionTvPredictionValueAndroidStringNoValue = null;

        // Reads mInfo once, so the whole pass uses one Vm even if setInfo is called meanwhile.
        com.cydarex.jyh.ui.home.information.FinanceCalendarAdapter.Vm info = mInfo;

        // 0x3ff covers the source flags 0–9. Flags 10–15 are only produced inside this method,
        // from the null checks.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 = publish 0x1 | info 0x100 | invalidate-all 0x200. For example, setInfo sets
            // 0x100, and 0x100 & 0x301 = 0x100, which is non-zero, so publish is read again.
            if ((dirtyFlags & 0x301L) != 0) {

                if (info != null) {
                    // read info.publish
                    infoPublish = info.publish;
                }
                // Registers slot 0 on the current publish field, or unregisters it when the field
                // or the Vm is null, so that a later set on the field reaches onChangeInfoPublish.
                // This must run whenever the Vm may have changed.
                updateRegistration(0, infoPublish);


                if (infoPublish != null) {
                    // read info.publish.get()
                    infoPublishGet = infoPublish.get();
                }


                // read info.publish.get() == null
                infoPublishTvPublishValueAndroidStringNoValueInfoPublishGetBoolean1 = (infoPublishGet) == (null);
                // Records the null test as flag 11 (0x800) when the value is null and flag 10
                // (0x400) otherwise, following the flag map below.
                if((dirtyFlags & 0x301L) != 0) {
                    if(infoPublishTvPublishValueAndroidStringNoValueInfoPublishGetBoolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x302 = last 0x2 | info | invalidate-all. The value shown under the previous-publish
            // caption comes from info.last.
            if ((dirtyFlags & 0x302L) != 0) {

                if (info != null) {
                    // read info.last
                    infoLast = info.last;
                }
                updateRegistration(1, infoLast);


                if (infoLast != null) {
                    // read info.last.get()
                    infoLastGet = infoLast.get();
                }


                // read info.last.get() == null
                infoPrevPublishValueTvPrevPublishValueAndroidStringNoValueInfoLastGetBoolean1 = (infoLastGet) == (null);
                // Records the null test for last as flag 15 (0x8000) when the value is null and
                // flag 14 (0x4000) otherwise.
                if((dirtyFlags & 0x302L) != 0) {
                    if(infoPrevPublishValueTvPrevPublishValueAndroidStringNoValueInfoLastGetBoolean1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x304 = importanceColor 0x4 | info | invalidate-all. If the Vm or the field is null,
            // infoImportanceColorGet stays 0, and setTextColor(0) gives a fully transparent
            // colour.
            if ((dirtyFlags & 0x304L) != 0) {

                if (info != null) {
                    // read info.importanceColor
                    infoImportanceColor = info.importanceColor;
                }
                updateRegistration(2, infoImportanceColor);


                if (infoImportanceColor != null) {
                    // read info.importanceColor.get()
                    infoImportanceColorGet = infoImportanceColor.get();
                }
            }
            // 0x308 = time 0x8 | info | invalidate-all. A null Vm or field leaves infoTimeGet
            // null.
            if ((dirtyFlags & 0x308L) != 0) {

                if (info != null) {
                    // read info.time
                    infoTime = info.time;
                }
                updateRegistration(3, infoTime);


                if (infoTime != null) {
                    // read info.time.get()
                    infoTimeGet = infoTime.get();
                }
            }
            // 0x310 = importance 0x10 | info | invalidate-all. This value becomes the text of
            // tvInfluencePriority.
            if ((dirtyFlags & 0x310L) != 0) {

                if (info != null) {
                    // read info.importance
                    infoImportance = info.importance;
                }
                updateRegistration(4, infoImportance);


                if (infoImportance != null) {
                    // read info.importance.get()
                    infoImportanceGet = infoImportance.get();
                }
            }
            // 0x320 = region 0x20 | info | invalidate-all.
            if ((dirtyFlags & 0x320L) != 0) {

                if (info != null) {
                    // read info.region
                    infoRegion = info.region;
                }
                updateRegistration(5, infoRegion);


                if (infoRegion != null) {
                    // read info.region.get()
                    infoRegionGet = infoRegion.get();
                }
            }
            // 0x340 = content 0x40 | info | invalidate-all.
            if ((dirtyFlags & 0x340L) != 0) {

                if (info != null) {
                    // read info.content
                    infoContent = info.content;
                }
                updateRegistration(6, infoContent);


                if (infoContent != null) {
                    // read info.content.get()
                    infoContentGet = infoContent.get();
                }
            }
            // 0x380 = prediction 0x80 | info | invalidate-all. Flags 13 (0x2000) and 12 (0x1000)
            // record whether the value is null.
            if ((dirtyFlags & 0x380L) != 0) {

                if (info != null) {
                    // read info.prediction
                    infoPredictionTvPredictionValueAndroidStringNoValueInfoPrediction = info.prediction;
                }
                updateRegistration(7, infoPredictionTvPredictionValueAndroidStringNoValueInfoPrediction);


                if (infoPredictionTvPredictionValueAndroidStringNoValueInfoPrediction != null) {
                    // read info.prediction.get()
                    infoPredictionTvPredictionValueAndroidStringNoValueInfoPredictionGet = infoPredictionTvPredictionValueAndroidStringNoValueInfoPrediction.get();
                }


                // read info.prediction.get() == null
                infoPredictionTvPredictionValueAndroidStringNoValueInfoPredictionGetBoolean1 = (infoPredictionTvPredictionValueAndroidStringNoValueInfoPredictionGet) == (null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(infoPredictionTvPredictionValueAndroidStringNoValueInfoPredictionGetBoolean1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

                // read info.publish.get() == null ? @string/_no_value : info.publish.get()
                infoPublishTvPublishValueAndroidStringNoValue = ((infoPublishTvPublishValueAndroidStringNoValueInfoPublishGetBoolean1) ? (tvPublishValue.getResources().getString(R.string._no_value)) : (infoPublishGet));
        }
        // A null prediction (also the case when the Vm is null) is replaced with the _no_value
        // string from the view's resources. Any non-null string, including "", is shown as it is.
        if ((dirtyFlags & 0x380L) != 0) {

                // read info.prediction.get() == null ? @string/_no_value : info.prediction.get()
                infoPredictionTvPredictionValueAndroidStringNoValue = ((infoPredictionTvPredictionValueAndroidStringNoValueInfoPredictionGetBoolean1) ? (tvPredictionValue.getResources().getString(R.string._no_value)) : (infoPredictionTvPredictionValueAndroidStringNoValueInfoPredictionGet));
        }
        // Same fallback for last: null becomes _no_value, otherwise the string is shown unchanged.
        if ((dirtyFlags & 0x302L) != 0) {

                // read info.last.get() == null ? @string/_no_value : info.last.get()
                infoPrevPublishValueTvPrevPublishValueAndroidStringNoValue = ((infoPrevPublishValueTvPrevPublishValueAndroidStringNoValueInfoLastGetBoolean1) ? (tvPrevPublishValue.getResources().getString(R.string._no_value)) : (infoLastGet));
        }

        // View writes happen only after every value has been read, and each write is gated by the
        // same mask that computed its value.
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPredictionValue, infoPredictionTvPredictionValueAndroidStringNoValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPublishValue, infoPrevPublishValueTvPrevPublishValueAndroidStringNoValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishValue, infoPublishTvPublishValueAndroidStringNoValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoContentGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfluencePriority, infoImportanceGet);
        }
        // tvInfluencePriority gets its text from importance and its colour from importanceColor.
        // The two are refreshed by separate flags, so a colour-only change leaves the text alone.
        if ((dirtyFlags & 0x304L) != 0) {
            this.tvInfluencePriority.setTextColor(infoImportanceColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, infoRegionGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoTimeGet);
        }
    }

    /**
     * Uses the default DataBindingComponent, so this is the usual entry point for building a list
     * item under a parent view.
     */
    public static ItemFinanceCalendarEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFinanceCalendarEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and creates this binding for it. With
        // attachToRoot false, the parent is used for layout parameters but the view is not added
        // to it.
        return (ItemFinanceCalendarEventBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_finance_calendar_event,
                root, attachToRoot, bindingComponent);
    }

    public static ItemFinanceCalendarEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFinanceCalendarEventBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_finance_calendar_event, null, false), bindingComponent);
    }

    public static ItemFinanceCalendarEventBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFinanceCalendarEventBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag "layout/item_finance_calendar_event_0". Any
        // other view, including one whose tag is null, throws a RuntimeException instead of being
        // bound.
        if (!"layout/item_finance_calendar_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full rebind.
        return new ItemFinanceCalendarEventBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.publish
        flag 1 (0x2L): info.last
        flag 2 (0x4L): info.importanceColor
        flag 3 (0x8L): info.time
        flag 4 (0x10L): info.importance
        flag 5 (0x20L): info.region
        flag 6 (0x40L): info.content
        flag 7 (0x80L): info.prediction
        flag 8 (0x100L): info
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): info.publish.get() == null is false
        flag 11 (0x800L): info.publish.get() == null is true
        flag 12 (0x1000L): info.prediction.get() == null is false
        flag 13 (0x2000L): info.prediction.get() == null is true
        flag 14 (0x4000L): info.last.get() == null is false
        flag 15 (0x8000L): info.last.get() == null is true
    flag mapping end*/
}
