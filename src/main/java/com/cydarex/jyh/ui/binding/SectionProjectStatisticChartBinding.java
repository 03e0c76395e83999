/*
 * Binds a ProjectStatisticChartSectionInfo to a section layout that holds four radio buttons, four
 * charts, four value labels and a no-records prompt. The info object and each of its observable
 * fields are registered in numbered slots. A change reported on a slot sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags, re-reads only the fields
 * whose bits are set, and pushes checked state, text, visibility and chart data into the views.
 * The four inverse listeners run the other way, copying a button's checked state back into the
 * matching ObservableBoolean on info.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.customview.OrderCategoryChart;
import com.valnolor.cpb.customview.ProductDtbPieView;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.OrderTimeDistributionBarChart;
import com.cydarex.jyh.ui.view.RecentEquityPolylineChart;
import com.cydarex.jyh.ui.view.TrendEquityPolylineChart;
import com.cydarex.jyh.vm.projectRunDetail.ProjectStatisticChartSectionInfo;
import com.cydarex.wexchart.simplechart.BarChart;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.PolylineChartBinding;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.util.List;

/**
 * Holds a reference to every view of the section and the current info, and keeps both directions
 * of the binding in step through one shared flag word guarded by synchronized(this).
 */
public class SectionProjectStatisticChartBinding extends ViewDataBinding {

    /**
     * No other layouts are included in this one, so mapBindings receives null and has no include
     * slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by resource id, not by binding tag, to their index in the bindings
     * array; the two ids take indices 14 and 15, after the tagged views at 0 through 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 14);
        sViewsWithIds.put(R.id.fl_chart, 15);
    }
    // views
    public final RadioButton btn1;
    /**
     * btn1 to btn4 are checked from first to fourth RadioButtonChecked on info; only btn1 also has
     * its visibility bound, to info.isRunProject.
     */
    public final RadioButton btn2;
    public final RadioButton btn3;
    public final RadioButton btn4;
    /**
     * Found by id at index 15; no expression in executeBindings writes to it, so it is only
     * exposed for callers.
     */
    public final FrameLayout flChart;
    /**
     * Root of the layout at index 0; it is private, and callers reach it through getRoot() of the
     * base class.
     */
    private final LinearLayout rootLayout;
    /**
     * Shown or hidden by info.fourthChartVisible and redrawn through BarChart.renderChart when
     * orderTimeDistributionData changes.
     */
    public final OrderTimeDistributionBarChart orderTimeDistributionChart;
    /**
     * Its visibility follows info.thirdChartVisible, and it is filled with the list from
     * productDistributionData through ProductDtbPieView.renderTo.
     */
    public final ProductDtbPieView productDistributionChart;
    /**
     * Found by id at index 14 and only held for callers; the buttons inside it are bound one by
     * one instead.
     */
    public final RadioGroup radioGroup;
    /**
     * Visibility comes from info.firstChartVisible and data from info.recentEquityData.
     */
    public final RecentEquityPolylineChart recentEquityChart;
    /**
     * Visibility comes from info.secondChartVisible and data from info.trendEquityData.
     */
    public final TrendEquityPolylineChart trendEquityChart;
    /**
     * Only its visibility is bound, to info.chartPromptVisible; its text stays as the layout sets
     * it.
     */
    public final TextView tvPromptNoRecords;
    /**
     * tvValue1 to tvValue4 show the first to fourth chart callback texts, and each label has its
     * own visibility field on info.
     */
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;
    // variables
    private ProjectStatisticChartSectionInfo mInfo;
    // Inverse Binding Event Handlers

    private InverseBindingListener btn1androidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when btn1's checked state changes, once setListeners has attached it in
        // executeBindings, and copies that state into info.firstRadioButtonChecked so the view
        // model follows the user's tap.
        @Override
        public void onChange() {
            // Inverse of info.firstRadioButtonChecked
            boolean btn1Checked = btn1.isChecked();
            // localize variables for thread safety
            // info.firstRadioButtonChecked
            android.databinding.ObservableBoolean infoFirstRadioButtonChecked = null;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            ProjectStatisticChartSectionInfo info = mInfo;


            // With no info bound the tap is not recorded anywhere; the button keeps its new state
            // on screen only.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoFirstRadioButtonChecked = info.firstRadioButtonChecked;

                boolean infoFirstRadioButtonCheckedJavaLangObjectNull = false;

                // A null field on info is skipped the same way instead of causing a
                // NullPointerException.
                infoFirstRadioButtonCheckedJavaLangObjectNull = (infoFirstRadioButtonChecked) != (null);
                if (infoFirstRadioButtonCheckedJavaLangObjectNull) {




                    // If the stored value differs, set notifies slot 11, which marks bit 0x800 and
                    // schedules a rebind that writes the same value back into btn1.
                    infoFirstRadioButtonChecked.set((btn1Checked));
                }
            }
        }
    };
    /**
     * Same path as btn1's listener, for btn2 and info.secondRadioButtonChecked.
     */
    private InverseBindingListener btn2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.secondRadioButtonChecked
            boolean btn2Checked = btn2.isChecked();
            // localize variables for thread safety
            // info.secondRadioButtonChecked
            android.databinding.ObservableBoolean infoSecondRadioButtonChecked = null;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            ProjectStatisticChartSectionInfo info = mInfo;


            // No info bound means the new state of btn2 is dropped.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoSecondRadioButtonChecked = info.secondRadioButtonChecked;

                boolean infoSecondRadioButtonCheckedJavaLangObjectNull = false;

                infoSecondRadioButtonCheckedJavaLangObjectNull = (infoSecondRadioButtonChecked) != (null);
                if (infoSecondRadioButtonCheckedJavaLangObjectNull) {




                    // A real change notifies slot 15, bit 0x8000, and the next bind calls
                    // setChecked on btn2 with the value it already shows.
                    infoSecondRadioButtonChecked.set((btn2Checked));
                }
            }
        }
    };
    /**
     * Same path as btn1's listener, for btn3 and info.thirdRadioButtonChecked.
     */
    private InverseBindingListener btn3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.thirdRadioButtonChecked
            boolean btn3Checked = btn3.isChecked();
            // localize variables for thread safety
            // info.thirdRadioButtonChecked
            android.databinding.ObservableBoolean infoThirdRadioButtonChecked = null;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            ProjectStatisticChartSectionInfo info = mInfo;


            // Without info, the change of btn3 goes nowhere.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoThirdRadioButtonChecked = info.thirdRadioButtonChecked;

                boolean infoThirdRadioButtonCheckedJavaLangObjectNull = false;

                infoThirdRadioButtonCheckedJavaLangObjectNull = (infoThirdRadioButtonChecked) != (null);
                if (infoThirdRadioButtonCheckedJavaLangObjectNull) {




                    // A real change notifies slot 13 and sets bit 0x2000 for the next bind.
                    infoThirdRadioButtonChecked.set((btn3Checked));
                }
            }
        }
    };
    /**
     * Same path as btn1's listener, for btn4 and info.fourthRadioButtonChecked.
     */
    private InverseBindingListener btn4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.fourthRadioButtonChecked
            boolean btn4Checked = btn4.isChecked();
            // localize variables for thread safety
            // info.fourthRadioButtonChecked
            android.databinding.ObservableBoolean infoFourthRadioButtonChecked = null;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            ProjectStatisticChartSectionInfo info = mInfo;


            // Without info, the change of btn4 goes nowhere.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoFourthRadioButtonChecked = info.fourthRadioButtonChecked;

                boolean infoFourthRadioButtonCheckedJavaLangObjectNull = false;

                infoFourthRadioButtonCheckedJavaLangObjectNull = (infoFourthRadioButtonChecked) != (null);
                if (infoFourthRadioButtonCheckedJavaLangObjectNull) {




                    // A real change notifies slot 2 and sets bit 0x4 for the next bind.
                    infoFourthRadioButtonChecked.set((btn4Checked));
                }
            }
        }
    };
    /**
     * Pending updates as a bitset: bits 0 to 22 stand for the slots in the flag mapping at the end
     * of the class, bit 23 for a full invalidation. It starts as -1L with every bit set, but the
     * constructor's invalidateAll overwrites that with 0x800000 before any bind can run.
     */
    private long mDirtyFlags = -1L;

    /**
     * Fills the view fields from a root already inflated from the section layout; bind checks the
     * layout tag before it calls this.
     */
    public SectionProjectStatisticChartBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the number of observable slots, 0 through 22, that updateRegistration and
        // onFieldChange may use.
        super(bindingComponent, root, 23);
        // Collects 16 views: 14 through binding tags and 2 through the ids in sViewsWithIds, each
        // at the index the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btn1 = (RadioButton) bindings[1];
        // Each view found by tag has that tag cleared once collected; radioGroup and flChart,
        // found by id, get no setTag call.
        this.btn1.setTag(null);
        this.btn2 = (RadioButton) bindings[2];
        this.btn2.setTag(null);
        this.btn3 = (RadioButton) bindings[3];
        this.btn3.setTag(null);
        this.btn4 = (RadioButton) bindings[4];
        this.btn4.setTag(null);
        this.flChart = (FrameLayout) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTimeDistributionChart = (OrderTimeDistributionBarChart) bindings[12];
        this.orderTimeDistributionChart.setTag(null);
        this.productDistributionChart = (ProductDtbPieView) bindings[11];
        this.productDistributionChart.setTag(null);
        this.radioGroup = (RadioGroup) bindings[14];
        this.recentEquityChart = (RecentEquityPolylineChart) bindings[9];
        this.recentEquityChart.setTag(null);
        this.trendEquityChart = (TrendEquityPolylineChart) bindings[10];
        this.trendEquityChart.setTag(null);
        this.tvPromptNoRecords = (TextView) bindings[13];
        this.tvPromptNoRecords.setTag(null);
        this.tvValue1 = (TextView) bindings[5];
        this.tvValue1.setTag(null);
        this.tvValue2 = (TextView) bindings[6];
        this.tvValue2.setTag(null);
        this.tvValue3 = (TextView) bindings[7];
        this.tvValue3.setTag(null);
        this.tvValue4 = (TextView) bindings[8];
        this.tvValue4.setTag(null);
        // Stores this binding on the root so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind. Until setInfo runs, info is null and every bound view
        // gets defaults: unchecked, null text, GONE and null chart data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, of bit 23 alone: every mask tested in executeBindings contains
            // 0x800000, so 0x800000 & 0xa00001 and every other check is nonzero and all blocks
            // rerun. It is also the only bit that reattaches the inverse listeners.
            mDirtyFlags = 0x800000L;
        }
        // Queues executeBindings instead of running it here, so several invalidations before the
        // next frame collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even a bit for a slot whose new value equals the old
            // one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the only variable id this binding accepts, and it goes to setInfo; other ids return
        // false so the caller can tell the variable is not part of this layout.
        switch(variableId) {
            case 5 :
                setInfo((ProjectStatisticChartSectionInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * Slot 21 listens to the info object itself; updateRegistration moves that listener from the
     * old info to the new one, or drops it when Info is null.
     */
    public void setInfo(ProjectStatisticChartSectionInfo Info) {
        updateRegistration(21, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 21 is in every read mask, so all 22 fields of the new info are re-read and
            // re-registered on the next bind. It does not include bit 23, so the button listeners
            // are not reattached.
            mDirtyFlags |= 0x200000L;
        }
        // Lets anyone observing this binding as an Observable learn that its info variable
        // changed.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public ProjectStatisticChartSectionInfo getInfo() {
        return mInfo;
    }

    /**
     * Called with the slot a change came from. Each case casts the sender to the type registered
     * at that slot in executeBindings, so slot numbers here and there must stay in step; a
     * mismatch throws ClassCastException.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoFirstChartCallbackText((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeInfoIsRunProject((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInfoFourthRadioButtonChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInfoThirdChartCallbackTextVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeInfoThirdChartVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInfoFirstChartVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeInfoSecondChartCallbackTextVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeInfoFourthChartCallbackTextVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeInfoSecondChartVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeInfoSecondChartCallbackText((ObservableField<CharSequence>) object, fieldId);
            case 10 :
                return onChangeInfoFourthChartVisible((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeInfoFirstRadioButtonChecked((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeInfoChartPromptVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeInfoThirdRadioButtonChecked((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeInfoFirstChartCallbackTextVisible((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeInfoSecondRadioButtonChecked((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeInfoThirdChartCallbackText((ObservableField<CharSequence>) object, fieldId);
            case 17 :
                return onChangeInfoFourthChartCallbackText((ObservableField<CharSequence>) object, fieldId);
            case 18 :
                return onChangeInfoOrderTimeDistributionData((ObservableField<BarChartData>) object, fieldId);
            case 19 :
                return onChangeInfoProductDistributionData((ObservableField<List<OrderCategoryChart>>) object, fieldId);
            case 20 :
                return onChangeInfoRecentEquityData((ObservableField<PolylineData>) object, fieldId);
            case 21 :
                return onChangeInfo((ProjectStatisticChartSectionInfo) object, fieldId);
            case 22 :
                return onChangeInfoTrendEquityData((ObservableField<PolylineData>) object, fieldId);
        }
        // An unknown slot reports no change, and so no rebind is requested for it.
        return false;
    }
    /**
     * Every handler below has one shape: only fieldId 0, the whole-value change that
     * ObservableField and ObservableBoolean send on set, marks the slot's bit and returns true so
     * the base class requests a rebind. Here slot 0 sets 0x1 for tvValue1's text.
     */
    private boolean onChangeInfoFirstChartCallbackText(ObservableField<CharSequence> InfoFirstChartCallbackText, int fieldId) {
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
    /**
     * Slot 1 sets 0x2, which re-reads isRunProject and with it btn1's visibility.
     */
    private boolean onChangeInfoIsRunProject(ObservableBoolean InfoIsRunProject, int fieldId) {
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
     * Slot 2 sets 0x4, which leads to setChecked on btn4.
     */
    private boolean onChangeInfoFourthRadioButtonChecked(ObservableBoolean InfoFourthRadioButtonChecked, int fieldId) {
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
     * Slot 3 sets 0x8 for tvValue3's visibility.
     */
    private boolean onChangeInfoThirdChartCallbackTextVisible(ObservableBoolean InfoThirdChartCallbackTextVisible, int fieldId) {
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
    /**
     * Slot 4 sets 0x10 for productDistributionChart's visibility.
     */
    private boolean onChangeInfoThirdChartVisible(ObservableBoolean InfoThirdChartVisible, int fieldId) {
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
     * Slot 5 sets 0x20 for recentEquityChart's visibility.
     */
    private boolean onChangeInfoFirstChartVisible(ObservableBoolean InfoFirstChartVisible, int fieldId) {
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
     * Slot 6 sets 0x40 for tvValue2's visibility.
     */
    private boolean onChangeInfoSecondChartCallbackTextVisible(ObservableBoolean InfoSecondChartCallbackTextVisible, int fieldId) {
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
    /**
     * Slot 7 sets 0x80 for tvValue4's visibility.
     */
    private boolean onChangeInfoFourthChartCallbackTextVisible(ObservableBoolean InfoFourthChartCallbackTextVisible, int fieldId) {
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
     * Slot 8 sets 0x100 for trendEquityChart's visibility.
     */
    private boolean onChangeInfoSecondChartVisible(ObservableBoolean InfoSecondChartVisible, int fieldId) {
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
    /**
     * Slot 9 sets 0x200 for tvValue2's text.
     */
    private boolean onChangeInfoSecondChartCallbackText(ObservableField<CharSequence> InfoSecondChartCallbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400 for orderTimeDistributionChart's visibility.
     */
    private boolean onChangeInfoFourthChartVisible(ObservableBoolean InfoFourthChartVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which leads to setChecked on btn1.
     */
    private boolean onChangeInfoFirstRadioButtonChecked(ObservableBoolean InfoFirstRadioButtonChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000 for tvPromptNoRecords' visibility.
     */
    private boolean onChangeInfoChartPromptVisible(ObservableBoolean InfoChartPromptVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which leads to setChecked on btn3.
     */
    private boolean onChangeInfoThirdRadioButtonChecked(ObservableBoolean InfoThirdRadioButtonChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000 for tvValue1's visibility.
     */
    private boolean onChangeInfoFirstChartCallbackTextVisible(ObservableBoolean InfoFirstChartCallbackTextVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which leads to setChecked on btn2.
     */
    private boolean onChangeInfoSecondRadioButtonChecked(ObservableBoolean InfoSecondRadioButtonChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000 for tvValue3's text.
     */
    private boolean onChangeInfoThirdChartCallbackText(ObservableField<CharSequence> InfoThirdChartCallbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000 for tvValue4's text.
     */
    private boolean onChangeInfoFourthChartCallbackText(ObservableField<CharSequence> InfoFourthChartCallbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000, which redraws orderTimeDistributionChart.
     */
    private boolean onChangeInfoOrderTimeDistributionData(ObservableField<BarChartData> InfoOrderTimeDistributionData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, which re-renders productDistributionChart.
     */
    private boolean onChangeInfoProductDistributionData(ObservableField<List<OrderCategoryChart>> InfoProductDistributionData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, which redraws recentEquityChart.
     */
    private boolean onChangeInfoRecentEquityData(ObservableField<PolylineData> InfoRecentEquityData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 21 is info itself. fieldId 0 means the whole object reported a change, and 0x200000
     * then re-reads every field as setInfo does; a notification for one named property of info
     * returns false and changes nothing.
     */
    private boolean onChangeInfo(ProjectStatisticChartSectionInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 22 sets 0x400000, which redraws trendEquityChart.
     */
    private boolean onChangeInfoTrendEquityData(ObservableField<PolylineData> InfoTrendEquityData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two passes: the first reads each field whose mask matches and
     * re-registers it, the second writes only the views whose masks match. Each write uses the
     * same mask as its read, so a default left in a local by a skipped block never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the handlers use, so a change that
        // arrives during this bind sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // info
        ProjectStatisticChartSectionInfo info = mInfo;
        // info.firstChartCallbackText
        ObservableField<CharSequence> infoFirstChartCallbackText = null;
        java.lang.CharSequence infoFirstChartCallbackTextGet = null;
        java.lang.CharSequence infoSecondChartCallbackTextGet = null;
        java.lang.CharSequence infoThirdChartCallbackTextGet = null;
        java.lang.CharSequence infoFourthChartCallbackTextGet = null;
        // info.isRunProject.get() ? View.VISIBLE : View.GONE
        int infoIsRunProjectVisibility = 0;
        // Visibility locals start at 0 but are only used after their block has set them to VISIBLE
        // or GONE.
        int infoFirstChartCallbackTextVisibility = 0;
        int infoSecondChartCallbackTextVisibility = 0;
        int infoThirdChartCallbackTextVisibility = 0;
        int infoFourthChartCallbackTextVisibility = 0;
        int infoFirstChartVisibility = 0;
        int infoSecondChartVisibility = 0;
        int infoThirdChartVisibility = 0;
        int infoFourthChartVisibility = 0;
        int infoChartPromptVisibility = 0;
        // Checked locals stay false when info or the field is null, so the matching button is
        // unchecked in that case.
        boolean infoFirstRadioButtonCheckedGet = false;
        boolean infoSecondRadioButtonCheckedGet = false;
        boolean infoThirdRadioButtonCheckedGet = false;
        boolean infoFourthRadioButtonCheckedGet = false;
        BarChartData infoOrderTimeDistributionDataGet = null;
        List<OrderCategoryChart> infoProductDistributionDataGet = null;
        PolylineData infoRecentEquityDataGet = null;
        PolylineData infoTrendEquityDataGet = null;

        // 0xffffff covers bits 0 to 23; if none is set, no field needs reading.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Each mask is 0x800000 for a full invalidation, plus 0x200000 for a new info, plus
            // the field's own bit. A change on slot 0 gives 0x1 & 0xa00001 = 0x1 and runs this
            // block; a change on slot 5 gives 0x20 & 0xa00001 = 0 and skips it.
            if ((dirtyFlags & 0xa00001L) != 0) {
                if (info != null) {
                    // read info.firstChartCallbackText
                    infoFirstChartCallbackText = info.firstChartCallbackText;
                }
                // Registering again on each read moves the listener to whatever observable the
                // current info holds; with info null this passes null and slot 0 stops listening.
                updateRegistration(0, infoFirstChartCallbackText);
                if (infoFirstChartCallbackText != null) {
                    // read info.firstChartCallbackText.get()
                    infoFirstChartCallbackTextGet = infoFirstChartCallbackText.get();
                }
            }
            // Only btn1's visibility depends on isRunProject; the other three buttons keep their
            // layout visibility.
            if ((dirtyFlags & 0xa00002L) != 0) {
                // info.isRunProject
                ObservableBoolean infoIsRunProject = null;
                if (info != null) {
                    infoIsRunProject = info.isRunProject;
                }
                updateRegistration(1, infoIsRunProject);
                boolean infoIsRunProjectGet = false;
                if (infoIsRunProject != null) {
                    infoIsRunProjectGet = infoIsRunProject.get();
                }
                // The branch bit is ORed into the local copy only; mDirtyFlags is untouched, so
                // this does not schedule another bind.
                if ((dirtyFlags & 0xa00002L) != 0) {
                    if (infoIsRunProjectGet) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // A false value and a null field both give GONE, so btn1 stays hidden until
                // isRunProject is true.
                infoIsRunProjectVisibility = infoIsRunProjectGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Checked values are read in this pass but applied after it, next to the other button
            // writes.
            if ((dirtyFlags & 0xa00004L) != 0) {
                // info.fourthRadioButtonChecked
                ObservableBoolean infoFourthRadioButtonChecked = null;
                if (info != null) {
                    infoFourthRadioButtonChecked = info.fourthRadioButtonChecked;
                }
                updateRegistration(2, infoFourthRadioButtonChecked);
                if (infoFourthRadioButtonChecked != null) {
                    infoFourthRadioButtonCheckedGet = infoFourthRadioButtonChecked.get();
                }
            }
            // Sets the visibility later applied to tvValue3.
            if ((dirtyFlags & 0xa00008L) != 0) {
                // info.thirdChartCallbackTextVisible
                ObservableBoolean infoThirdChartCallbackTextVisible = null;
                if (info != null) {
                    infoThirdChartCallbackTextVisible = info.thirdChartCallbackTextVisible;
                }
                updateRegistration(3, infoThirdChartCallbackTextVisible);
                boolean infoThirdChartCallbackTextVisibleGet = false;
                if (infoThirdChartCallbackTextVisible != null) {
                    infoThirdChartCallbackTextVisibleGet = infoThirdChartCallbackTextVisible.get();
                }
                if ((dirtyFlags & 0xa00008L) != 0) {
                    if (infoThirdChartCallbackTextVisibleGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                infoThirdChartCallbackTextVisibility = infoThirdChartCallbackTextVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This value sets productDistributionChart's visibility.
            if ((dirtyFlags & 0xa00010L) != 0) {
                // info.thirdChartVisible
                ObservableBoolean infoThirdChartVisible = null;
                if (info != null) {
                    infoThirdChartVisible = info.thirdChartVisible;
                }
                updateRegistration(4, infoThirdChartVisible);
                boolean infoThirdChartVisibleGet = false;
                if (infoThirdChartVisible != null) {
                    infoThirdChartVisibleGet = infoThirdChartVisible.get();
                }
                if ((dirtyFlags & 0xa00010L) != 0) {
                    if (infoThirdChartVisibleGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                infoThirdChartVisibility = infoThirdChartVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This value sets recentEquityChart's visibility.
            if ((dirtyFlags & 0xa00020L) != 0) {
                // info.firstChartVisible
                ObservableBoolean infoFirstChartVisible = null;
                if (info != null) {
                    infoFirstChartVisible = info.firstChartVisible;
                }
                updateRegistration(5, infoFirstChartVisible);
                boolean infoFirstChartVisibleGet = false;
                if (infoFirstChartVisible != null) {
                    infoFirstChartVisibleGet = infoFirstChartVisible.get();
                }
                if ((dirtyFlags & 0xa00020L) != 0) {
                    if (infoFirstChartVisibleGet) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                infoFirstChartVisibility = infoFirstChartVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Sets the visibility later applied to tvValue2.
            if ((dirtyFlags & 0xa00040L) != 0) {
                // info.secondChartCallbackTextVisible
                ObservableBoolean infoSecondChartCallbackTextVisible = null;
                if (info != null) {
                    infoSecondChartCallbackTextVisible = info.secondChartCallbackTextVisible;
                }
                updateRegistration(6, infoSecondChartCallbackTextVisible);
                boolean infoSecondChartCallbackTextVisibleGet = false;
                if (infoSecondChartCallbackTextVisible != null) {
                    infoSecondChartCallbackTextVisibleGet = infoSecondChartCallbackTextVisible.get();
                }
                if ((dirtyFlags & 0xa00040L) != 0) {
                    if (infoSecondChartCallbackTextVisibleGet) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                infoSecondChartCallbackTextVisibility = infoSecondChartCallbackTextVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Sets the visibility later applied to tvValue4.
            if ((dirtyFlags & 0xa00080L) != 0) {
                // info.fourthChartCallbackTextVisible
                ObservableBoolean infoFourthChartCallbackTextVisible = null;
                if (info != null) {
                    infoFourthChartCallbackTextVisible = info.fourthChartCallbackTextVisible;
                }
                updateRegistration(7, infoFourthChartCallbackTextVisible);
                boolean infoFourthChartCallbackTextVisibleGet = false;
                if (infoFourthChartCallbackTextVisible != null) {
                    infoFourthChartCallbackTextVisibleGet = infoFourthChartCallbackTextVisible.get();
                }
                if ((dirtyFlags & 0xa00080L) != 0) {
                    if (infoFourthChartCallbackTextVisibleGet) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                infoFourthChartCallbackTextVisibility = infoFourthChartCallbackTextVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // This value sets trendEquityChart's visibility.
            if ((dirtyFlags & 0xa00100L) != 0) {
                // info.secondChartVisible
                ObservableBoolean infoSecondChartVisible = null;
                if (info != null) {
                    infoSecondChartVisible = info.secondChartVisible;
                }
                updateRegistration(8, infoSecondChartVisible);
                boolean infoSecondChartVisibleGet = false;
                if (infoSecondChartVisible != null) {
                    infoSecondChartVisibleGet = infoSecondChartVisible.get();
                }
                if ((dirtyFlags & 0xa00100L) != 0) {
                    if (infoSecondChartVisibleGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                infoSecondChartVisibility = infoSecondChartVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null field or value leaves null, which is passed to tvValue2 as its text.
            if ((dirtyFlags & 0xa00200L) != 0) {
                // info.secondChartCallbackText
                ObservableField<CharSequence> infoSecondChartCallbackText = null;
                if (info != null) {
                    infoSecondChartCallbackText = info.secondChartCallbackText;
                }
                updateRegistration(9, infoSecondChartCallbackText);
                if (infoSecondChartCallbackText != null) {
                    infoSecondChartCallbackTextGet = infoSecondChartCallbackText.get();
                }
            }
            // This value sets orderTimeDistributionChart's visibility.
            if ((dirtyFlags & 0xa00400L) != 0) {
                // info.fourthChartVisible
                ObservableBoolean infoFourthChartVisible = null;
                if (info != null) {
                    infoFourthChartVisible = info.fourthChartVisible;
                }
                updateRegistration(10, infoFourthChartVisible);
                boolean infoFourthChartVisibleGet = false;
                if (infoFourthChartVisible != null) {
                    infoFourthChartVisibleGet = infoFourthChartVisible.get();
                }
                if ((dirtyFlags & 0xa00400L) != 0) {
                    if (infoFourthChartVisibleGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                infoFourthChartVisibility = infoFourthChartVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xa00800L) != 0) {
                // info.firstRadioButtonChecked
                ObservableBoolean infoFirstRadioButtonChecked = null;
                if (info != null) {
                    infoFirstRadioButtonChecked = info.firstRadioButtonChecked;
                }
                updateRegistration(11, infoFirstRadioButtonChecked);
                if (infoFirstRadioButtonChecked != null) {
                    infoFirstRadioButtonCheckedGet = infoFirstRadioButtonChecked.get();
                }
            }
            // This value controls whether tvPromptNoRecords is shown.
            if ((dirtyFlags & 0xa01000L) != 0) {
                // info.chartPromptVisible
                ObservableBoolean infoChartPromptVisible = null;
                if (info != null) {
                    infoChartPromptVisible = info.chartPromptVisible;
                }
                updateRegistration(12, infoChartPromptVisible);
                boolean infoChartPromptVisibleGet = false;
                if (infoChartPromptVisible != null) {
                    infoChartPromptVisibleGet = infoChartPromptVisible.get();
                }
                if ((dirtyFlags & 0xa01000L) != 0) {
                    if (infoChartPromptVisibleGet) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                infoChartPromptVisibility = infoChartPromptVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xa02000L) != 0) {
                // info.thirdRadioButtonChecked
                ObservableBoolean infoThirdRadioButtonChecked = null;
                if (info != null) {
                    infoThirdRadioButtonChecked = info.thirdRadioButtonChecked;
                }
                updateRegistration(13, infoThirdRadioButtonChecked);
                if (infoThirdRadioButtonChecked != null) {
                    infoThirdRadioButtonCheckedGet = infoThirdRadioButtonChecked.get();
                }
            }
            if ((dirtyFlags & 0xa04000L) != 0) {
                // info.firstChartCallbackTextVisible
                ObservableBoolean infoFirstChartCallbackTextVisible = null;
                if (info != null) {
                    infoFirstChartCallbackTextVisible = info.firstChartCallbackTextVisible;
                }
                updateRegistration(14, infoFirstChartCallbackTextVisible);
                boolean infoFirstChartCallbackTextVisibleGet = false;
                if (infoFirstChartCallbackTextVisible != null) {
                    infoFirstChartCallbackTextVisibleGet = infoFirstChartCallbackTextVisible.get();
                }
                if ((dirtyFlags & 0xa04000L) != 0) {
                    if (infoFirstChartCallbackTextVisibleGet) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                infoFirstChartCallbackTextVisibility = infoFirstChartCallbackTextVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xa08000L) != 0) {
                // info.secondRadioButtonChecked
                ObservableBoolean infoSecondRadioButtonChecked = null;
                if (info != null) {
                    infoSecondRadioButtonChecked = info.secondRadioButtonChecked;
                }
                updateRegistration(15, infoSecondRadioButtonChecked);
                if (infoSecondRadioButtonChecked != null) {
                    infoSecondRadioButtonCheckedGet = infoSecondRadioButtonChecked.get();
                }
            }
            // Same read and re-register step for tvValue3's text, slot 16.
            if ((dirtyFlags & 0xa10000L) != 0) {
                // info.thirdChartCallbackText
                ObservableField<CharSequence> infoThirdChartCallbackText = null;
                if (info != null) {
                    infoThirdChartCallbackText = info.thirdChartCallbackText;
                }
                updateRegistration(16, infoThirdChartCallbackText);
                if (infoThirdChartCallbackText != null) {
                    infoThirdChartCallbackTextGet = infoThirdChartCallbackText.get();
                }
            }
            // Same read and re-register step for tvValue4's text, slot 17.
            if ((dirtyFlags & 0xa20000L) != 0) {
                // info.fourthChartCallbackText
                ObservableField<CharSequence> infoFourthChartCallbackText = null;
                if (info != null) {
                    infoFourthChartCallbackText = info.fourthChartCallbackText;
                }
                updateRegistration(17, infoFourthChartCallbackText);
                if (infoFourthChartCallbackText != null) {
                    infoFourthChartCallbackTextGet = infoFourthChartCallbackText.get();
                }
            }
            // A null field or null value still reaches BarChart.renderChart below, as null.
            if ((dirtyFlags & 0xa40000L) != 0) {
                // info.orderTimeDistributionData
                ObservableField<BarChartData> infoOrderTimeDistributionData = null;
                if (info != null) {
                    infoOrderTimeDistributionData = info.orderTimeDistributionData;
                }
                updateRegistration(18, infoOrderTimeDistributionData);
                if (infoOrderTimeDistributionData != null) {
                    infoOrderTimeDistributionDataGet = infoOrderTimeDistributionData.get();
                }
            }
            // The list is read as held by the field and handed to ProductDtbPieView.renderTo as
            // is.
            if ((dirtyFlags & 0xa80000L) != 0) {
                // info.productDistributionData
                ObservableField<List<OrderCategoryChart>> infoProductDistributionData = null;
                if (info != null) {
                    infoProductDistributionData = info.productDistributionData;
                }
                updateRegistration(19, infoProductDistributionData);
                if (infoProductDistributionData != null) {
                    infoProductDistributionDataGet = infoProductDistributionData.get();
                }
            }
            // Mask 0xb00000 is bits 23, 21 and 20; slot 20's own bit is 0x100000, so the usual
            // 0xa0 high digit becomes 0xb0.
            if ((dirtyFlags & 0xb00000L) != 0) {
                // info.recentEquityData
                ObservableField<PolylineData> infoRecentEquityData = null;
                if (info != null) {
                    infoRecentEquityData = info.recentEquityData;
                }
                updateRegistration(20, infoRecentEquityData);
                if (infoRecentEquityData != null) {
                    infoRecentEquityDataGet = infoRecentEquityData.get();
                }
            }
            // Mask 0xe00000 is bits 23, 22 and 21; slot 22 is numbered after info's own slot 21
            // and is read last.
            if ((dirtyFlags & 0xe00000L) != 0) {
                // info.trendEquityData
                ObservableField<PolylineData> infoTrendEquityData = null;
                if (info != null) {
                    infoTrendEquityData = info.trendEquityData;
                }
                updateRegistration(22, infoTrendEquityData);
                if (infoTrendEquityData != null) {
                    infoTrendEquityDataGet = infoTrendEquityData.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa00800L) != 0) {
            // Writes the model's value into btn1; CompoundButton tells its listener only when the
            // state actually flips, so writing an equal value does not call the inverse listener
            // again.
            CompoundButtonBindingAdapter.setChecked(this.btn1, infoFirstRadioButtonCheckedGet);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {
            // The visibility from isRunProject is applied only to btn1.
            this.btn1.setVisibility(infoIsRunProjectVisibility);
        }
        // Only bit 23 attaches the listeners, so this runs once per invalidateAll and not on each
        // info change. Each call replaces any OnCheckedChangeListener set on that button elsewhere
        // with one that calls the inverse listener.
        if ((dirtyFlags & 0x800000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.btn1, (CompoundButton.OnCheckedChangeListener) null, btn1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn2, (CompoundButton.OnCheckedChangeListener) null, btn2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn3, (CompoundButton.OnCheckedChangeListener) null, btn3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn4, (CompoundButton.OnCheckedChangeListener) null, btn4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa08000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btn2, infoSecondRadioButtonCheckedGet);
        }
        if ((dirtyFlags & 0xa02000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btn3, infoThirdRadioButtonCheckedGet);
        }
        if ((dirtyFlags & 0xa00004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.btn4, infoFourthRadioButtonCheckedGet);
        }
        // Chart visibility and chart data use separate masks, so a data update redraws without
        // touching visibility, and the reverse.
        if ((dirtyFlags & 0xa00400L) != 0) {
            this.orderTimeDistributionChart.setVisibility(infoFourthChartVisibility);
        }
        if ((dirtyFlags & 0xa40000L) != 0) {
            // renderChart receives the value even when it is null, as on the first bind before
            // info is set.
            BarChart.renderChart(this.orderTimeDistributionChart, infoOrderTimeDistributionDataGet);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {
            this.productDistributionChart.setVisibility(infoThirdChartVisibility);
        }
        if ((dirtyFlags & 0xa80000L) != 0) {
            // The list goes to the pie view whenever slot 19, info or a full invalidation is
            // marked.
            ProductDtbPieView.renderTo(this.productDistributionChart, infoProductDistributionDataGet);
        }
        if ((dirtyFlags & 0xa00020L) != 0) {
            this.recentEquityChart.setVisibility(infoFirstChartVisibility);
        }
        if ((dirtyFlags & 0xb00000L) != 0) {
            // Both equity charts go through PolylineChartBinding.renderChart, each with its own
            // PolylineData.
            PolylineChartBinding.renderChart(this.recentEquityChart, infoRecentEquityDataGet);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {
            this.trendEquityChart.setVisibility(infoSecondChartVisibility);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // Runs when slot 22, info or a full invalidation is marked.
            PolylineChartBinding.renderChart(this.trendEquityChart, infoTrendEquityDataGet);
        }
        if ((dirtyFlags & 0xa01000L) != 0) {
            // Shown or hidden on its own bit, apart from the chart visibilities.
            this.tvPromptNoRecords.setVisibility(infoChartPromptVisibility);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            // Each label's text and visibility come from separate fields with separate bits, so
            // hiding a label keeps its text.
            TextViewBindingAdapter.setText(this.tvValue1, infoFirstChartCallbackTextGet);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {
            this.tvValue1.setVisibility(infoFirstChartCallbackTextVisibility);
        }
        if ((dirtyFlags & 0xa00200L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue2, infoSecondChartCallbackTextGet);
        }
        if ((dirtyFlags & 0xa00040L) != 0) {
            this.tvValue2.setVisibility(infoSecondChartCallbackTextVisibility);
        }
        if ((dirtyFlags & 0xa10000L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue3, infoThirdChartCallbackTextGet);
        }
        if ((dirtyFlags & 0xa00008L) != 0) {
            this.tvValue3.setVisibility(infoThirdChartCallbackTextVisibility);
        }
        if ((dirtyFlags & 0xa20000L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue4, infoFourthChartCallbackTextGet);
        }
        if ((dirtyFlags & 0xa00080L) != 0) {
            this.tvValue4.setVisibility(infoFourthChartCallbackTextVisibility);
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static SectionProjectStatisticChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the section layout under root, attaching it only when
     * attachToRoot is true, and returns the binding for it.
     */
    public static SectionProjectStatisticChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (SectionProjectStatisticChartBinding) DataBindingUtil.inflate(inflater,
                R.layout.section_project_statistic_chart, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent and no parent.
     */
    public static SectionProjectStatisticChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params are applied, then passes the view
     * through bind for the tag check.
     */
    public static SectionProjectStatisticChartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.section_project_statistic_chart, null, false), bindingComponent);
    }

    /**
     * Binds an existing view with the default DataBindingComponent.
     */
    public static SectionProjectStatisticChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag this layout's root is given; a view from any other layout throws
     * RuntimeException before any view is cast.
     */
    public static SectionProjectStatisticChartBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/section_project_statistic_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SectionProjectStatisticChartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): info.firstChartCallbackText
        flag 1 (0x2L): info.isRunProject
        flag 2 (0x4L): info.fourthRadioButtonChecked
        flag 3 (0x8L): info.thirdChartCallbackTextVisible
        flag 4 (0x10L): info.thirdChartVisible
        flag 5 (0x20L): info.firstChartVisible
        flag 6 (0x40L): info.secondChartCallbackTextVisible
        flag 7 (0x80L): info.fourthChartCallbackTextVisible
        flag 8 (0x100L): info.secondChartVisible
        flag 9 (0x200L): info.secondChartCallbackText
        flag 10 (0x400L): info.fourthChartVisible
        flag 11 (0x800L): info.firstRadioButtonChecked
        flag 12 (0x1000L): info.chartPromptVisible
        flag 13 (0x2000L): info.thirdRadioButtonChecked
        flag 14 (0x4000L): info.firstChartCallbackTextVisible
        flag 15 (0x8000L): info.secondRadioButtonChecked
        flag 16 (0x10000L): info.thirdChartCallbackText
        flag 17 (0x20000L): info.fourthChartCallbackText
        flag 18 (0x40000L): info.orderTimeDistributionData
        flag 19 (0x80000L): info.productDistributionData
        flag 20 (0x100000L): info.recentEquityData
        flag 21 (0x200000L): info
        flag 22 (0x400000L): info.trendEquityData
        flag 23 (0x800000L): null
    flag mapping end*/
}
