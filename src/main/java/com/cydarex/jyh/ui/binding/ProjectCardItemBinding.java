/*
 * Binds one project card list row to a ProjectCardItemInfo, passing its observable record and
 * enableChart values to the ProjectCard view through ProjectCard.setDataWithChart. setInfo and the
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits; since every bit leads to the same single call, it re-reads both values whenever
 * anything is dirty. Instances come from the static inflate and bind methods, and bind checks the
 * root tag first.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.cydarex.jyh.ui.view.ProjectCard;
import com.cydarex.jyh.vm.ProjectCardItemInfo;

public class ProjectCardItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ProjectCard pc;
    // variables
    private ProjectCardItemInfo mInfo;
    // runtime
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public ProjectCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed slots: 0 record, 1 enableChart and 2 the info object.
        // Dirty bits are 0x1, 0x2 and 0x4 for those slots, plus 0x8 for full invalidation.
        super(bindingComponent, root, 3);
        // Maps two views by index: 0 is the root layout and 1 the card.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pc = (ProjectCard) bindings[1];
        this.pc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The initial -1 is narrowed to 0x8 here; any nonzero value passes the 0xf test in
                // executeBindings, so 0x8 alone triggers a full bind.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only variable id 5 is accepted and cast to ProjectCardItemInfo; any other id returns
        // false.
        switch (variableId) {
            case 5 :
                setInfo((ProjectCardItemInfo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setInfo(ProjectCardItemInfo Info) {
        // Slot 2 watches the info itself, so a change it reports with field id 0 sets 0x4 through
        // onChangeInfo.
        updateRegistration(2, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public ProjectCardItemInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots used in executeBindings and setInfo;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoRecord((ObservableField<ProjectRecord>) object, fieldId);
            case 1 :
                return onChangeInfoEnableChart((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfo((ProjectCardItemInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoRecord(ObservableField<ProjectRecord> InfoRecord, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the record dirty; any other id returns false and requests no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoEnableChart(ObservableBoolean InfoEnableChart, int fieldId) {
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
    private boolean onChangeInfo(ProjectCardItemInfo Info, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydarex.jyh.vm.ProjectCardItemInfo Info = mInfo;
        android.databinding.ObservableField<com.valnolor.cpb.domain.incubator.ProjectRecord> InfoRecord = null;
        android.databinding.ObservableBoolean InfoEnableChart = null;
        // With no info or no enableChart observable the chart flag stays false, and the record
        // stays null.
        boolean InfoEnableChartGet = false;
        com.valnolor.cpb.domain.incubator.ProjectRecord InfoRecordGet = null;

        // Mask 0xf covers all four bits, so any change re-reads both values. For example, flags of
        // 0x2 (enableChart only) still fetch the record as well, because the single setter call
        // needs both.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xfL) != 0) {
	                    if (Info != null) {
                            // read Info.record
                            InfoRecord = Info.record;
                            // read Info.enableChart
                            InfoEnableChart = Info.enableChart;
	                    }
	                    // Both registrations run on every pass, so a new info moves both watches
	                    // to its observables.
	                    updateRegistration(0, InfoRecord);
	                    updateRegistration(1, InfoEnableChart);


	                    if (InfoRecord != null) {
                            // read Info.record.get()
                            InfoRecordGet = InfoRecord.get();
	                    }
	                    if (InfoEnableChart != null) {
                            // read Info.enableChart.get()
                            InfoEnableChartGet = InfoEnableChart.get();
	                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // One static call hands the card its record, which may be null, together with the
            // chart flag.
            com.cydarex.jyh.ui.view.ProjectCard.setDataWithChart(this.pc, InfoRecordGet, InfoEnableChartGet);
        }
    }
    public static ProjectCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProjectCardItemBinding)DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.list_item_project_card, root, attachToRoot, bindingComponent);
    }
    public static ProjectCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectCardItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates list_item_project_card with no parent and no attachment, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.list_item_project_card, null, false), bindingComponent);
    }
    public static ProjectCardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectCardItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the list_item_project_card layout tag; any other tag throws a
        // RuntimeException that quotes it.
        if (!"layout/list_item_project_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectCardItemBinding(bindingComponent, view);
    }
}
