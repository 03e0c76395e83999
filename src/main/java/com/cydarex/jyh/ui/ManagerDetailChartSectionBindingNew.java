/*
 * Binds one chart section layout to a ManagerChartSectionNewInfo, so that the info's observable
 * fields fill five radio buttons, five chart views, four value labels and a no-records prompt.
 * Each change notice from a registered observable, and each setInfo call, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock. It rereads only the fields whose own bit, the info bit 0x1000000 or the full-refresh bit
 * 0x4000000 is set, re-registers listeners on them and pushes the results to the views. Data also
 * flows back: inverse listeners copy each radio button's checked state into the matching
 * ObservableBoolean.
 */
package com.cydarex.jyh.ui;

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
import com.cydarex.jyh.ui.view.MultipleChart;
import com.cydarex.jyh.ui.view.OrderIncomePolylineChart;
import com.cydarex.jyh.ui.view.OrderTimeDistributionBarChart;
import com.cydarex.jyh.ui.view.TermIncomeBarChart;
import com.cydarex.jyh.vm.managerChartDetail.ManagerChartSectionNewInfo;
import com.cydarex.wexchart.simplechart.BarChart;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.PolylineChartBinding;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.util.List;

/**
 * Each of the 26 observable slots, ids 0 to 25, owns bit 1 << id in mDirtyFlags. Slot 24 is the
 * info object itself, and bit 26 (0x4000000) means refresh everything. Bits above 26 are set only
 * on a local copy inside executeBindings.
 */
public class ManagerDetailChartSectionBindingNew extends ViewDataBinding {
    /**
     * With no included sub-layouts, mapBindings has nothing nested to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives a bindings-array slot to views that have an id but no binding tag, so mapBindings can
     * place them after the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 16 and 17 follow the tagged views at slots 0 to 15, which gives the 18 entries
        // that the constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 16);
        sViewsWithIds.put(R.id.fl_chart, 17);
    }

    // views
    public final RadioButton btn1;
    /**
     * btn1 to btn5 sit at bindings slots 1 to 5. Each has its checked state two-way bound to the
     * first to fifth radio flag of the info.
     */
    public final RadioButton btn2;
    public final RadioButton btn3;
    public final RadioButton btn4;
    public final RadioButton btn5;
    /**
     * This view is reached through its id only and no expression is bound to it, so
     * executeBindings never updates it.
     */
    public final FrameLayout flChart;
    /**
     * Its visibility follows fifthChartVisible, and it is drawn from managementFeeData through
     * BarChart.renderChart.
     */
    public final MultipleChart managementFeeChart;
    /**
     * The layout root, at slot 0, is held here only so that its binding tag can be cleared in the
     * constructor.
     */
    private final LinearLayout mboundView0;
    /**
     * Its visibility follows secondChartVisible, and it is drawn from orderIncomeData through
     * PolylineChartBinding.renderChart.
     */
    public final OrderIncomePolylineChart orderIncomeChart;
    /**
     * Its visibility follows fourthChartVisible, and it is drawn from orderTimeDistributionData
     * through BarChart.renderChart.
     */
    public final OrderTimeDistributionBarChart orderTimeDistributionChart;
    /**
     * Its visibility follows thirdChartVisible, and it is filled from the productDistributionData
     * list through ProductDtbPieView.renderTo.
     */
    public final ProductDtbPieView productDistributionChart;
    /**
     * The group is reached by id only; the buttons inside it are bound one by one rather than
     * through the group.
     */
    public final RadioGroup radioGroup;
    /**
     * Its visibility follows firstChartVisible, and it is drawn from termIncomeData through
     * BarChart.renderChart.
     */
    public final TermIncomeBarChart termIncomeChart;
    /**
     * Shown when chartPromptVisible is true and set to GONE otherwise, including when info is
     * null.
     */
    public final TextView tvPromptNoRecords;
    /**
     * tvValue1 to tvValue4 take their text from the first to fourth chart callback text and their
     * visibility from the matching CallbackTextVisible flag.
     */
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;
    // variables
    private ManagerChartSectionNewInfo mInfo;
    // Inverse Binding Event Handlers
    private InverseBindingListener btn1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when btn1's checked state changes and copies that state into
        // info.firstRadioButtonChecked. If info or that field is null, the new state stays on the
        // button only and no rebind follows.
        @Override
        public void onChange() {
            // Inverse of info.firstRadioButtonChecked
            //         is info.firstRadioButtonChecked.set(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = btn1.isChecked();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info.firstRadioButtonChecked
            ObservableBoolean infoFirstRadioButtonChecked = null;
            // info.firstRadioButtonChecked != null
            boolean infoFirstRadioButtonCheckedJavaLangObjectNull = false;
            // info
            ManagerChartSectionNewInfo info = mInfo;


            infoJavaLangObjectNull = (info) != (null);
            if(infoJavaLangObjectNull) {


                infoFirstRadioButtonChecked = info.firstRadioButtonChecked;

                infoFirstRadioButtonCheckedJavaLangObjectNull = (infoFirstRadioButtonChecked) != (null);
                if (infoFirstRadioButtonCheckedJavaLangObjectNull) {




                    // Setting the field fires its slot-17 listener, which sets bit 0x20000 and
                    // schedules a rebind. That rebind then calls setChecked on btn1 with the value
                    // it already shows.
                    infoFirstRadioButtonChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows btn1's pattern for btn2, writing info.secondRadioButtonChecked. The resulting notice
     * arrives on slot 20 and sets bit 0x100000.
     */
    private InverseBindingListener btn2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.secondRadioButtonChecked
            //         is info.secondRadioButtonChecked.set(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = btn2.isChecked();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info.secondRadioButtonChecked != null
            boolean infoSecondRadioButtonCheckedJavaLangObjectNull = false;
            // info.secondRadioButtonChecked
            ObservableBoolean infoSecondRadioButtonChecked = null;
            // info
            ManagerChartSectionNewInfo info = mInfo;


            infoJavaLangObjectNull = (info) != (null);
            if(infoJavaLangObjectNull) {


                infoSecondRadioButtonChecked = info.secondRadioButtonChecked;

                infoSecondRadioButtonCheckedJavaLangObjectNull = (infoSecondRadioButtonChecked) != (null);
                if (infoSecondRadioButtonCheckedJavaLangObjectNull) {




                    // Writing here marks bit 0x100000, which the rebind uses to push the value
                    // back to btn2.
                    infoSecondRadioButtonChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows btn1's pattern for btn3, writing info.thirdRadioButtonChecked. The resulting notice
     * arrives on slot 7 and sets bit 0x80.
     */
    private InverseBindingListener btn3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.thirdRadioButtonChecked
            //         is info.thirdRadioButtonChecked.set(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = btn3.isChecked();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            ManagerChartSectionNewInfo info = mInfo;
            // info.thirdRadioButtonChecked != null
            boolean infoThirdRadioButtonCheckedJavaLangObjectNull = false;
            // info.thirdRadioButtonChecked
            ObservableBoolean infoThirdRadioButtonChecked = null;


            infoJavaLangObjectNull = (info) != (null);
            if(infoJavaLangObjectNull) {


                infoThirdRadioButtonChecked = info.thirdRadioButtonChecked;

                infoThirdRadioButtonCheckedJavaLangObjectNull = (infoThirdRadioButtonChecked) != (null);
                if (infoThirdRadioButtonCheckedJavaLangObjectNull) {




                    // Writing here marks bit 0x80, which the rebind uses to push the value back to
                    // btn3.
                    infoThirdRadioButtonChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows btn1's pattern for btn4, writing info.fourthRadioButtonChecked. The resulting notice
     * arrives on slot 1 and sets bit 0x2.
     */
    private InverseBindingListener btn4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.fourthRadioButtonChecked
            //         is info.fourthRadioButtonChecked.set(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = btn4.isChecked();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info.fourthRadioButtonChecked != null
            boolean infoFourthRadioButtonCheckedJavaLangObjectNull = false;
            // info.fourthRadioButtonChecked
            ObservableBoolean infoFourthRadioButtonChecked = null;
            // info
            ManagerChartSectionNewInfo info = mInfo;


            infoJavaLangObjectNull = (info) != (null);
            if(infoJavaLangObjectNull) {


                infoFourthRadioButtonChecked = info.fourthRadioButtonChecked;

                infoFourthRadioButtonCheckedJavaLangObjectNull = (infoFourthRadioButtonChecked) != (null);
                if (infoFourthRadioButtonCheckedJavaLangObjectNull) {




                    // Writing here marks bit 0x2, which the rebind uses to push the value back to
                    // btn4.
                    infoFourthRadioButtonChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows btn1's pattern for btn5, writing info.fifthRadioButtonChecked. The resulting notice
     * arrives on slot 25 and sets bit 0x2000000.
     */
    private InverseBindingListener btn5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.fifthRadioButtonChecked
            //         is info.fifthRadioButtonChecked.set(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = btn5.isChecked();
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            ManagerChartSectionNewInfo info = mInfo;
            // info.fifthRadioButtonChecked != null
            boolean infoFifthRadioButtonCheckedJavaLangObjectNull = false;
            // info.fifthRadioButtonChecked
            ObservableBoolean infoFifthRadioButtonChecked = null;


            infoJavaLangObjectNull = (info) != (null);
            if(infoJavaLangObjectNull) {


                infoFifthRadioButtonChecked = info.fifthRadioButtonChecked;

                infoFifthRadioButtonCheckedJavaLangObjectNull = (infoFifthRadioButtonChecked) != (null);
                if (infoFifthRadioButtonCheckedJavaLangObjectNull) {




                    // Writing here marks bit 0x2000000, so the rebind runs btn5's block under mask
                    // 0x7000000.
                    infoFifthRadioButtonChecked.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Expects root to be the inflated section_manager_detail_chart_new layout. A slot that holds
     * another view type makes its cast throw ClassCastException.
     */
    public ManagerDetailChartSectionBindingNew(DataBindingComponent bindingComponent, View root) {
        // 26 is the number of observable slots (0 to 25) that updateRegistration and onFieldChange
        // may use; slot ids must stay below it.
        super(bindingComponent, root, 26);
        // Collects 18 views. The tagged views land at their tag index, 0 to 15, and radio_group
        // and fl_chart land by id at 16 and 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btn1 = (RadioButton) bindings[1];
        // Clears the binding tag that mapBindings used to find this view. flChart and radioGroup
        // carry no such tag, so they are skipped.
        this.btn1.setTag(null);
        this.btn2 = (RadioButton) bindings[2];
        this.btn2.setTag(null);
        this.btn3 = (RadioButton) bindings[3];
        this.btn3.setTag(null);
        this.btn4 = (RadioButton) bindings[4];
        this.btn4.setTag(null);
        this.btn5 = (RadioButton) bindings[5];
        this.btn5.setTag(null);
        this.flChart = (FrameLayout) bindings[17];
        this.managementFeeChart = (MultipleChart) bindings[14];
        this.managementFeeChart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderIncomeChart = (OrderIncomePolylineChart) bindings[11];
        this.orderIncomeChart.setTag(null);
        this.orderTimeDistributionChart = (OrderTimeDistributionBarChart) bindings[13];
        this.orderTimeDistributionChart.setTag(null);
        this.productDistributionChart = (ProductDtbPieView) bindings[12];
        this.productDistributionChart.setTag(null);
        this.radioGroup = (RadioGroup) bindings[16];
        this.termIncomeChart = (TermIncomeBarChart) bindings[10];
        this.termIncomeChart.setTag(null);
        this.tvPromptNoRecords = (TextView) bindings[15];
        this.tvPromptNoRecords.setTag(null);
        this.tvValue1 = (TextView) bindings[6];
        this.tvValue1.setTag(null);
        this.tvValue2 = (TextView) bindings[7];
        this.tvValue2.setTag(null);
        this.tvValue3 = (TextView) bindings[8];
        this.tvValue3.setTag(null);
        this.tvValue4 = (TextView) bindings[9];
        this.tvValue4.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first bind with only the full-refresh bit set. That bit runs every read
        // block and also attaches the five inverse listeners.
        invalidateAll();
    }

    /**
     * Holds the pending-change bits and is guarded by synchronized(this). It starts with all bits
     * set, but the constructor's invalidateAll overwrites it with 0x4000000 before the first bind.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces the bits instead of ORing them. Bit 26 appears in every mask
            // that executeBindings tests, so no pending change is dropped.
            mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means the views have not yet caught up
            // with the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable setter. BR.info is the only id it knows; any other id leaves the
     * binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.info:
                // The cast throws ClassCastException when the variable is not a
                // ManagerChartSectionNewInfo.
                setInfo((ManagerChartSectionNewInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the bound info. null is accepted, and the next bind then shows every button
     * unchecked, every value label with null text and every visibility-bound view GONE.
     */
    public void setInfo(ManagerChartSectionNewInfo Info) {
        // Moves the slot-24 listener from the old info to the new one, so a whole-object notice
        // from the current info sets bit 0x1000000.
        updateRegistration(24, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 24 alone rebuilds every field, because each read mask contains 0x1000000. For
            // example, 0x5000001 runs firstChartCallbackText's block when bit 0, bit 24 or bit 26
            // is set.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells anything observing this binding's own info property that the info has been
        // swapped.
        notifyPropertyChanged(BR.info);
        // Schedules executeBindings for later instead of running it inside this call.
        super.requestRebind();
    }

    public ManagerChartSectionNewInfo getInfo() {
        return mInfo;
    }

    /**
     * The registered listeners call this with the slot that fired. The slot number picks the
     * handler, and so decides which dirty bit is set. Each cast matches the object type that
     * executeBindings registered in that slot. A true result makes the caller request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfoFirstChartCallbackText((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeInfoFourthRadioButtonChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeInfoOrderIncomeData((android.databinding.ObservableField<PolylineData>) object, fieldId);
            case 3:
                return onChangeInfoFirstChartVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeInfoIsFirmProject((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeInfoSecondChartCallbackTextVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeInfoFourthChartVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeInfoThirdRadioButtonChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeInfoThirdChartCallbackText((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 9:
                return onChangeInfoFourthChartCallbackText((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 10:
                return onChangeInfoProductDistributionData((android.databinding.ObservableField<List<OrderCategoryChart>>) object, fieldId);
            case 11:
                return onChangeInfoTermIncomeData((android.databinding.ObservableField<BarChartData>) object, fieldId);
            case 12:
                return onChangeInfoThirdChartCallbackTextVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeInfoThirdChartVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangeInfoFourthChartCallbackTextVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return onChangeInfoSecondChartVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return onChangeInfoSecondChartCallbackText((android.databinding.ObservableField<CharSequence>) object, fieldId);
            case 17:
                return onChangeInfoFirstRadioButtonChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 18:
                return onChangeInfoChartPromptVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 19:
                return onChangeInfoFirstChartCallbackTextVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 20:
                return onChangeInfoSecondRadioButtonChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 21:
                return onChangeInfoOrderTimeDistributionData((android.databinding.ObservableField<BarChartData>) object, fieldId);
            case 22:
                return onChangeInfoFifthChartVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 23:
                return onChangeInfoManagementFeeData((android.databinding.ObservableField<BarChartData>) object, fieldId);
            case 24:
                return onChangeInfo((ManagerChartSectionNewInfo) object, fieldId);
            case 25:
                return onChangeInfoFifthRadioButtonChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 25 reports no change, so no rebind follows.
        return false;
    }

    /**
     * Slot 0, bit 0x1, drives tvValue1's text. It reacts only to fieldId 0, the whole-object
     * change id that an ObservableField's set sends; any other id is ignored.
     */
    private boolean onChangeInfoFirstChartCallbackText(ObservableField<CharSequence> infoFirstChartCallbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, drives btn4's checked state, including echoes of btn4's own inverse
     * listener.
     */
    private boolean onChangeInfoFourthRadioButtonChecked(ObservableBoolean infoFourthRadioButtonChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, makes the next bind re-render orderIncomeChart.
     */
    private boolean onChangeInfoOrderIncomeData(ObservableField<PolylineData> infoOrderIncomeData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, drives termIncomeChart's visibility.
     */
    private boolean onChangeInfoFirstChartVisible(ObservableBoolean infoFirstChartVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, drives both btn5's label and its visibility.
     */
    private boolean onChangeInfoIsFirmProject(ObservableBoolean infoIsFirmProject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20, drives tvValue2's visibility.
     */
    private boolean onChangeInfoSecondChartCallbackTextVisible(ObservableBoolean infoSecondChartCallbackTextVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40, drives orderTimeDistributionChart's visibility.
     */
    private boolean onChangeInfoFourthChartVisible(ObservableBoolean infoFourthChartVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80, drives btn3's checked state.
     */
    private boolean onChangeInfoThirdRadioButtonChecked(ObservableBoolean infoThirdRadioButtonChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100, drives tvValue3's text.
     */
    private boolean onChangeInfoThirdChartCallbackText(ObservableField<CharSequence> infoThirdChartCallbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200, drives tvValue4's text.
     */
    private boolean onChangeInfoFourthChartCallbackText(ObservableField<CharSequence> infoFourthChartCallbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400, makes the next bind refill productDistributionChart. Only replacing the
     * list through set() triggers this; changes inside the list send no notice here.
     */
    private boolean onChangeInfoProductDistributionData(ObservableField<List<OrderCategoryChart>> infoProductDistributionData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800, makes the next bind re-render termIncomeChart.
     */
    private boolean onChangeInfoTermIncomeData(ObservableField<BarChartData> infoTermIncomeData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000, drives tvValue3's visibility.
     */
    private boolean onChangeInfoThirdChartCallbackTextVisible(ObservableBoolean infoThirdChartCallbackTextVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000, drives productDistributionChart's visibility.
     */
    private boolean onChangeInfoThirdChartVisible(ObservableBoolean infoThirdChartVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14, bit 0x4000, drives tvValue4's visibility.
     */
    private boolean onChangeInfoFourthChartCallbackTextVisible(ObservableBoolean infoFourthChartCallbackTextVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15, bit 0x8000, drives orderIncomeChart's visibility.
     */
    private boolean onChangeInfoSecondChartVisible(ObservableBoolean infoSecondChartVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16, bit 0x10000, drives tvValue2's text.
     */
    private boolean onChangeInfoSecondChartCallbackText(ObservableField<CharSequence> infoSecondChartCallbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000, drives btn1's checked state.
     */
    private boolean onChangeInfoFirstRadioButtonChecked(ObservableBoolean infoFirstRadioButtonChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18, bit 0x40000, drives tvPromptNoRecords' visibility.
     */
    private boolean onChangeInfoChartPromptVisible(ObservableBoolean infoChartPromptVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19, bit 0x80000, drives tvValue1's visibility.
     */
    private boolean onChangeInfoFirstChartCallbackTextVisible(ObservableBoolean infoFirstChartCallbackTextVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20, bit 0x100000, drives btn2's checked state.
     */
    private boolean onChangeInfoSecondRadioButtonChecked(ObservableBoolean infoSecondRadioButtonChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21, bit 0x200000, makes the next bind re-render orderTimeDistributionChart.
     */
    private boolean onChangeInfoOrderTimeDistributionData(ObservableField<BarChartData> infoOrderTimeDistributionData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22, bit 0x400000, drives managementFeeChart's visibility.
     */
    private boolean onChangeInfoFifthChartVisible(ObservableBoolean infoFifthChartVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 23, bit 0x800000, makes the next bind re-render managementFeeChart.
     */
    private boolean onChangeInfoManagementFeeData(ObservableField<BarChartData> infoManagementFeeData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-object notice from info sets the same bit as setInfo. Every field is then reread and
     * re-registered, which picks up any field object that info now holds in place of an earlier
     * one.
     */
    private boolean onChangeInfo(ManagerChartSectionNewInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 25, bit 0x2000000, drives btn5's checked state; its mask in executeBindings is
     * 0x7000000.
     */
    private boolean onChangeInfoFifthRadioButtonChecked(ObservableBoolean infoFifthRadioButtonChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two passes. The first pass reads and registers each field whose mask meets the
     * snapshot and works out visibilities. The second pass applies the results to the views under
     * the same masks. Locals start at false, null or 0, so with info null each view whose block
     * runs becomes unchecked, gets null text, or turns GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under one lock. A change that arrives during the
        // bind sets a fresh bit and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<CharSequence> infoFirstChartCallbackText = null;
        ObservableBoolean infoFourthRadioButtonChecked = null;
        ObservableField<PolylineData> infoOrderIncomeData = null;
        ObservableBoolean infoFirstChartVisible = null;
        ObservableBoolean infoIsFirmProject = null;
        ObservableBoolean infoSecondChartCallbackTextVisible = null;
        ObservableBoolean infoFourthChartVisible = null;
        ObservableBoolean infoThirdRadioButtonChecked = null;
        ObservableField<CharSequence> infoThirdChartCallbackText = null;
        ObservableField<CharSequence> infoFourthChartCallbackText = null;
        ObservableField<List<OrderCategoryChart>> infoProductDistributionData = null;
        ObservableField<BarChartData> infoTermIncomeData = null;
        ObservableBoolean infoThirdChartCallbackTextVisible = null;
        ObservableBoolean infoThirdChartVisible = null;
        ObservableBoolean infoFourthChartCallbackTextVisible = null;
        ObservableBoolean infoSecondChartVisible = null;
        ObservableField<CharSequence> infoSecondChartCallbackText = null;
        ObservableBoolean infoFirstRadioButtonChecked = null;
        ObservableBoolean infoChartPromptVisible = null;
        ObservableBoolean infoFirstChartCallbackTextVisible = null;
        ObservableBoolean infoSecondRadioButtonChecked = null;
        ObservableField<BarChartData> infoOrderTimeDistributionData = null;
        ObservableBoolean infoFifthChartVisible = null;
        ObservableField<BarChartData> infoManagementFeeData = null;
        ObservableBoolean infoFifthRadioButtonChecked = null;

        java.lang.CharSequence infoFirstChartCallbackTextGet = null;
        boolean infoFourthRadioButtonCheckedGet = false;
        PolylineData infoOrderIncomeDataGet = null;
        boolean infoFirstChartVisibleGet = false;
        int infoFirstChartVisibleViewVISIBLEViewGONE = 0;
        boolean infoIsFirmProjectGet = false;
        int infoIsFirmProjectViewVISIBLEViewGONE = 0;
        java.lang.String infoIsFirmProjectManagementFeeBonus = null;
        boolean infoSecondChartCallbackTextVisibleGet = false;
        int infoSecondChartCallbackTextVisibleViewVISIBLEViewGONE = 0;
        boolean infoFourthChartVisibleGet = false;
        int infoFourthChartVisibleViewVISIBLEViewGONE = 0;
        boolean infoThirdRadioButtonCheckedGet = false;
        java.lang.CharSequence infoThirdChartCallbackTextGet = null;
        java.lang.CharSequence infoFourthChartCallbackTextGet = null;
        List<OrderCategoryChart> infoProductDistributionDataGet = null;
        BarChartData infoTermIncomeDataGet = null;
        boolean infoThirdChartCallbackTextVisibleGet = false;
        int infoThirdChartCallbackTextVisibleViewVISIBLEViewGONE = 0;
        boolean infoThirdChartVisibleGet = false;
        int infoThirdChartVisibleViewVISIBLEViewGONE = 0;
        boolean infoFourthChartCallbackTextVisibleGet = false;
        int infoFourthChartCallbackTextVisibleViewVISIBLEViewGONE = 0;
        boolean infoSecondChartVisibleGet = false;
        int infoSecondChartVisibleViewVISIBLEViewGONE = 0;
        java.lang.CharSequence infoSecondChartCallbackTextGet = null;
        boolean infoFirstRadioButtonCheckedGet = false;
        boolean infoChartPromptVisibleGet = false;
        int infoChartPromptVisibleViewVISIBLEViewGONE = 0;
        boolean infoFirstChartCallbackTextVisibleGet = false;
        int infoFirstChartCallbackTextVisibleViewVISIBLEViewGONE = 0;
        boolean infoSecondRadioButtonCheckedGet = false;
        BarChartData infoOrderTimeDistributionDataGet = null;
        boolean infoFifthChartVisibleGet = false;
        int infoFifthChartVisibleViewVISIBLEViewGONE = 0;
        BarChartData infoManagementFeeDataGet = null;
        boolean infoFifthRadioButtonCheckedGet = false;
        // Reading mInfo once means the whole pass sees a single info, even if setInfo runs on
        // another thread meanwhile.
        ManagerChartSectionNewInfo info = mInfo;

        // 0x7ffffff covers bits 0 to 26. If none of them is set, no field is read, and every view
        // update below is skipped as well, because each later mask lies inside this one.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Each mask is bit 26 | bit 24 | the field's own bit. With dirtyFlags 0x1 (text
            // changed) or 0x1000000 (new info) this block runs; with 0x2 alone it does not.
            if ((dirtyFlags & 0x5000001L) != 0) {


                if (info != null) {
                    // read info.firstChartCallbackText
                    infoFirstChartCallbackText = info.firstChartCallbackText;
                }
                // Points slot 0 at the current field object, or clears the slot when the object is
                // null. A later set() on that object then marks bit 0x1, and a replaced object
                // stops notifying this binding.
                updateRegistration(0, infoFirstChartCallbackText);


                // A null field leaves the text null, so tvValue1 is cleared rather than left with
                // stale text.
                if (infoFirstChartCallbackText != null) {
                    // read info.firstChartCallbackText.get()
                    infoFirstChartCallbackTextGet = infoFirstChartCallbackText.get();
                }
            }
            // Reads btn4's flag; mask 0x5000002 pairs bit 1 with the info and full-refresh bits.
            if ((dirtyFlags & 0x5000002L) != 0) {


                if (info != null) {
                    // read info.fourthRadioButtonChecked
                    infoFourthRadioButtonChecked = info.fourthRadioButtonChecked;
                }
                updateRegistration(1, infoFourthRadioButtonChecked);


                if (infoFourthRadioButtonChecked != null) {
                    // read info.fourthRadioButtonChecked.get()
                    infoFourthRadioButtonCheckedGet = infoFourthRadioButtonChecked.get();
                }
            }
            // Fetches the polyline data for orderIncomeChart; a null field leaves the data null.
            if ((dirtyFlags & 0x5000004L) != 0) {


                if (info != null) {
                    // read info.orderIncomeData
                    infoOrderIncomeData = info.orderIncomeData;
                }
                updateRegistration(2, infoOrderIncomeData);


                if (infoOrderIncomeData != null) {
                    // read info.orderIncomeData.get()
                    infoOrderIncomeDataGet = infoOrderIncomeData.get();
                }
            }
            // firstChartVisible decides termIncomeChart's visibility: true gives VISIBLE, and
            // false or null gives GONE.
            if ((dirtyFlags & 0x5000008L) != 0) {


                if (info != null) {
                    // read info.firstChartVisible
                    infoFirstChartVisible = info.firstChartVisible;
                }
                updateRegistration(3, infoFirstChartVisible);


                if (infoFirstChartVisible != null) {
                    // read info.firstChartVisible.get()
                    infoFirstChartVisibleGet = infoFirstChartVisible.get();
                }
                // Records in the local copy which branch the value took: bit 32 for true, bit 31
                // for false. These bits lie above 0x7ffffff, no later test reads them and they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x5000008L) != 0) {
                    if(infoFirstChartVisibleGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read info.firstChartVisible.get()?View.VISIBLE:View.GONE
                    infoFirstChartVisibleViewVISIBLEViewGONE = infoFirstChartVisibleGet ? View.VISIBLE : View.GONE;
            }
            // isFirmProject feeds two outputs for btn5. True gives VISIBLE with the
            // R.string.management_fee label, and false gives GONE with the R.string.bonus label;
            // both strings are read through btn5's resources.
            if ((dirtyFlags & 0x5000010L) != 0) {


                if (info != null) {
                    // read info.isFirmProject
                    infoIsFirmProject = info.isFirmProject;
                }
                updateRegistration(4, infoIsFirmProject);


                if (infoIsFirmProject != null) {
                    // read info.isFirmProject.get()
                    infoIsFirmProjectGet = infoIsFirmProject.get();
                }
                // Records the branch in bits 30 and 38 for true, or bits 29 and 37 for false, on
                // the local copy only.
                if((dirtyFlags & 0x5000010L) != 0) {
                    if(infoIsFirmProjectGet) {
                            dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read info.isFirmProject.get()?View.VISIBLE:View.GONE
                    infoIsFirmProjectViewVISIBLEViewGONE = infoIsFirmProjectGet ? View.VISIBLE : View.GONE;
                    // read info.isFirmProject.get()?string(@string/management_fee,@string/bonus)
                    infoIsFirmProjectManagementFeeBonus = infoIsFirmProjectGet ? btn5.getResources().getString(R.string.management_fee) : btn5.getResources().getString(R.string.bonus);
            }
            // Decides tvValue2's visibility, with GONE whenever info or the field is null.
            if ((dirtyFlags & 0x5000020L) != 0) {


                if (info != null) {
                    // read info.secondChartCallbackTextVisible
                    infoSecondChartCallbackTextVisible = info.secondChartCallbackTextVisible;
                }
                updateRegistration(5, infoSecondChartCallbackTextVisible);


                if (infoSecondChartCallbackTextVisible != null) {
                    // read info.secondChartCallbackTextVisible.get()
                    infoSecondChartCallbackTextVisibleGet = infoSecondChartCallbackTextVisible.get();
                }
                // Branch record for this flag: bit 40 for true, bit 39 for false.
                if((dirtyFlags & 0x5000020L) != 0) {
                    if(infoSecondChartCallbackTextVisibleGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read info.secondChartCallbackTextVisible.get()?View.VISIBLE:View.GONE
                    infoSecondChartCallbackTextVisibleViewVISIBLEViewGONE = infoSecondChartCallbackTextVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Decides orderTimeDistributionChart's visibility.
            if ((dirtyFlags & 0x5000040L) != 0) {


                if (info != null) {
                    // read info.fourthChartVisible
                    infoFourthChartVisible = info.fourthChartVisible;
                }
                updateRegistration(6, infoFourthChartVisible);


                if (infoFourthChartVisible != null) {
                    // read info.fourthChartVisible.get()
                    infoFourthChartVisibleGet = infoFourthChartVisible.get();
                }
                // Branch record for this flag: bit 46 for true, bit 45 for false.
                if((dirtyFlags & 0x5000040L) != 0) {
                    if(infoFourthChartVisibleGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read info.fourthChartVisible.get()?View.VISIBLE:View.GONE
                    infoFourthChartVisibleViewVISIBLEViewGONE = infoFourthChartVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Reads btn3's checked flag; a null info or field gives false.
            if ((dirtyFlags & 0x5000080L) != 0) {


                if (info != null) {
                    // read info.thirdRadioButtonChecked
                    infoThirdRadioButtonChecked = info.thirdRadioButtonChecked;
                }
                updateRegistration(7, infoThirdRadioButtonChecked);


                if (infoThirdRadioButtonChecked != null) {
                    // read info.thirdRadioButtonChecked.get()
                    infoThirdRadioButtonCheckedGet = infoThirdRadioButtonChecked.get();
                }
            }
            // Reads tvValue3's text from thirdChartCallbackText.
            if ((dirtyFlags & 0x5000100L) != 0) {


                if (info != null) {
                    // read info.thirdChartCallbackText
                    infoThirdChartCallbackText = info.thirdChartCallbackText;
                }
                updateRegistration(8, infoThirdChartCallbackText);


                if (infoThirdChartCallbackText != null) {
                    // read info.thirdChartCallbackText.get()
                    infoThirdChartCallbackTextGet = infoThirdChartCallbackText.get();
                }
            }
            // Reads tvValue4's text from fourthChartCallbackText.
            if ((dirtyFlags & 0x5000200L) != 0) {


                if (info != null) {
                    // read info.fourthChartCallbackText
                    infoFourthChartCallbackText = info.fourthChartCallbackText;
                }
                updateRegistration(9, infoFourthChartCallbackText);


                if (infoFourthChartCallbackText != null) {
                    // read info.fourthChartCallbackText.get()
                    infoFourthChartCallbackTextGet = infoFourthChartCallbackText.get();
                }
            }
            // Reads the list handed to the pie view; the list itself is passed on, with no copy
            // made here.
            if ((dirtyFlags & 0x5000400L) != 0) {


                if (info != null) {
                    // read info.productDistributionData
                    infoProductDistributionData = info.productDistributionData;
                }
                updateRegistration(10, infoProductDistributionData);


                if (infoProductDistributionData != null) {
                    // read info.productDistributionData.get()
                    infoProductDistributionDataGet = infoProductDistributionData.get();
                }
            }
            // Reads the bar data for termIncomeChart.
            if ((dirtyFlags & 0x5000800L) != 0) {


                if (info != null) {
                    // read info.termIncomeData
                    infoTermIncomeData = info.termIncomeData;
                }
                updateRegistration(11, infoTermIncomeData);


                if (infoTermIncomeData != null) {
                    // read info.termIncomeData.get()
                    infoTermIncomeDataGet = infoTermIncomeData.get();
                }
            }
            // Decides tvValue3's visibility.
            if ((dirtyFlags & 0x5001000L) != 0) {


                if (info != null) {
                    // read info.thirdChartCallbackTextVisible
                    infoThirdChartCallbackTextVisible = info.thirdChartCallbackTextVisible;
                }
                updateRegistration(12, infoThirdChartCallbackTextVisible);


                if (infoThirdChartCallbackTextVisible != null) {
                    // read info.thirdChartCallbackTextVisible.get()
                    infoThirdChartCallbackTextVisibleGet = infoThirdChartCallbackTextVisible.get();
                }
                if((dirtyFlags & 0x5001000L) != 0) {
                    if(infoThirdChartCallbackTextVisibleGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read info.thirdChartCallbackTextVisible.get()?View.VISIBLE:View.GONE
                    infoThirdChartCallbackTextVisibleViewVISIBLEViewGONE = infoThirdChartCallbackTextVisibleGet ? View.VISIBLE : View.GONE;
            }
            // thirdChartVisible controls the product distribution pie view, not a bar chart.
            if ((dirtyFlags & 0x5002000L) != 0) {


                if (info != null) {
                    // read info.thirdChartVisible
                    infoThirdChartVisible = info.thirdChartVisible;
                }
                updateRegistration(13, infoThirdChartVisible);


                if (infoThirdChartVisible != null) {
                    // read info.thirdChartVisible.get()
                    infoThirdChartVisibleGet = infoThirdChartVisible.get();
                }
                // Branch record for this flag: bit 28 for true, bit 27 for false.
                if((dirtyFlags & 0x5002000L) != 0) {
                    if(infoThirdChartVisibleGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read info.thirdChartVisible.get()?View.VISIBLE:View.GONE
                    infoThirdChartVisibleViewVISIBLEViewGONE = infoThirdChartVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Decides tvValue4's visibility.
            if ((dirtyFlags & 0x5004000L) != 0) {


                if (info != null) {
                    // read info.fourthChartCallbackTextVisible
                    infoFourthChartCallbackTextVisible = info.fourthChartCallbackTextVisible;
                }
                updateRegistration(14, infoFourthChartCallbackTextVisible);


                if (infoFourthChartCallbackTextVisible != null) {
                    // read info.fourthChartCallbackTextVisible.get()
                    infoFourthChartCallbackTextVisibleGet = infoFourthChartCallbackTextVisible.get();
                }
                if((dirtyFlags & 0x5004000L) != 0) {
                    if(infoFourthChartCallbackTextVisibleGet) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read info.fourthChartCallbackTextVisible.get()?View.VISIBLE:View.GONE
                    infoFourthChartCallbackTextVisibleViewVISIBLEViewGONE = infoFourthChartCallbackTextVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Decides orderIncomeChart's visibility.
            if ((dirtyFlags & 0x5008000L) != 0) {


                if (info != null) {
                    // read info.secondChartVisible
                    infoSecondChartVisible = info.secondChartVisible;
                }
                updateRegistration(15, infoSecondChartVisible);


                if (infoSecondChartVisible != null) {
                    // read info.secondChartVisible.get()
                    infoSecondChartVisibleGet = infoSecondChartVisible.get();
                }
                if((dirtyFlags & 0x5008000L) != 0) {
                    if(infoSecondChartVisibleGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read info.secondChartVisible.get()?View.VISIBLE:View.GONE
                    infoSecondChartVisibleViewVISIBLEViewGONE = infoSecondChartVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Reads tvValue2's text from secondChartCallbackText.
            if ((dirtyFlags & 0x5010000L) != 0) {


                if (info != null) {
                    // read info.secondChartCallbackText
                    infoSecondChartCallbackText = info.secondChartCallbackText;
                }
                updateRegistration(16, infoSecondChartCallbackText);


                if (infoSecondChartCallbackText != null) {
                    // read info.secondChartCallbackText.get()
                    infoSecondChartCallbackTextGet = infoSecondChartCallbackText.get();
                }
            }
            // Reads btn1's checked flag.
            if ((dirtyFlags & 0x5020000L) != 0) {


                if (info != null) {
                    // read info.firstRadioButtonChecked
                    infoFirstRadioButtonChecked = info.firstRadioButtonChecked;
                }
                updateRegistration(17, infoFirstRadioButtonChecked);


                if (infoFirstRadioButtonChecked != null) {
                    // read info.firstRadioButtonChecked.get()
                    infoFirstRadioButtonCheckedGet = infoFirstRadioButtonChecked.get();
                }
            }
            // Decides tvPromptNoRecords' visibility.
            if ((dirtyFlags & 0x5040000L) != 0) {


                if (info != null) {
                    // read info.chartPromptVisible
                    infoChartPromptVisible = info.chartPromptVisible;
                }
                updateRegistration(18, infoChartPromptVisible);


                if (infoChartPromptVisible != null) {
                    // read info.chartPromptVisible.get()
                    infoChartPromptVisibleGet = infoChartPromptVisible.get();
                }
                // Branch record for this flag: bit 34 for true, bit 33 for false.
                if((dirtyFlags & 0x5040000L) != 0) {
                    if(infoChartPromptVisibleGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read info.chartPromptVisible.get()?View.VISIBLE:View.GONE
                    infoChartPromptVisibleViewVISIBLEViewGONE = infoChartPromptVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Decides tvValue1's visibility.
            if ((dirtyFlags & 0x5080000L) != 0) {


                if (info != null) {
                    // read info.firstChartCallbackTextVisible
                    infoFirstChartCallbackTextVisible = info.firstChartCallbackTextVisible;
                }
                updateRegistration(19, infoFirstChartCallbackTextVisible);


                if (infoFirstChartCallbackTextVisible != null) {
                    // read info.firstChartCallbackTextVisible.get()
                    infoFirstChartCallbackTextVisibleGet = infoFirstChartCallbackTextVisible.get();
                }
                if((dirtyFlags & 0x5080000L) != 0) {
                    if(infoFirstChartCallbackTextVisibleGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read info.firstChartCallbackTextVisible.get()?View.VISIBLE:View.GONE
                    infoFirstChartCallbackTextVisibleViewVISIBLEViewGONE = infoFirstChartCallbackTextVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Reads btn2's checked flag.
            if ((dirtyFlags & 0x5100000L) != 0) {


                if (info != null) {
                    // read info.secondRadioButtonChecked
                    infoSecondRadioButtonChecked = info.secondRadioButtonChecked;
                }
                updateRegistration(20, infoSecondRadioButtonChecked);


                if (infoSecondRadioButtonChecked != null) {
                    // read info.secondRadioButtonChecked.get()
                    infoSecondRadioButtonCheckedGet = infoSecondRadioButtonChecked.get();
                }
            }
            // Reads the bar data for orderTimeDistributionChart.
            if ((dirtyFlags & 0x5200000L) != 0) {


                if (info != null) {
                    // read info.orderTimeDistributionData
                    infoOrderTimeDistributionData = info.orderTimeDistributionData;
                }
                updateRegistration(21, infoOrderTimeDistributionData);


                if (infoOrderTimeDistributionData != null) {
                    // read info.orderTimeDistributionData.get()
                    infoOrderTimeDistributionDataGet = infoOrderTimeDistributionData.get();
                }
            }
            // Decides managementFeeChart's visibility.
            if ((dirtyFlags & 0x5400000L) != 0) {


                if (info != null) {
                    // read info.fifthChartVisible
                    infoFifthChartVisible = info.fifthChartVisible;
                }
                updateRegistration(22, infoFifthChartVisible);


                if (infoFifthChartVisible != null) {
                    // read info.fifthChartVisible.get()
                    infoFifthChartVisibleGet = infoFifthChartVisible.get();
                }
                if((dirtyFlags & 0x5400000L) != 0) {
                    if(infoFifthChartVisibleGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read info.fifthChartVisible.get()?View.VISIBLE:View.GONE
                    infoFifthChartVisibleViewVISIBLEViewGONE = infoFifthChartVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Reads the bar data for managementFeeChart.
            if ((dirtyFlags & 0x5800000L) != 0) {


                if (info != null) {
                    // read info.managementFeeData
                    infoManagementFeeData = info.managementFeeData;
                }
                updateRegistration(23, infoManagementFeeData);


                if (infoManagementFeeData != null) {
                    // read info.managementFeeData.get()
                    infoManagementFeeDataGet = infoManagementFeeData.get();
                }
            }
            // Slot 25's bit is 0x2000000, so its mask is 0x7000000 (bits 24, 25 and 26) instead of
            // the 0x5... form the other fields use.
            if ((dirtyFlags & 0x7000000L) != 0) {


                if (info != null) {
                    // read info.fifthRadioButtonChecked
                    infoFifthRadioButtonChecked = info.fifthRadioButtonChecked;
                }
                updateRegistration(25, infoFifthRadioButtonChecked);


                if (infoFifthRadioButtonChecked != null) {
                    // read info.fifthRadioButtonChecked.get()
                    infoFifthRadioButtonCheckedGet = infoFifthRadioButtonChecked.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5020000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.btn1, infoFirstRadioButtonCheckedGet);
        }
        // Runs only under the full-refresh bit. It attaches the five inverse listeners with no
        // plain OnCheckedChangeListener, and binds driven only by data changes leave them in
        // place.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.btn1, (CompoundButton.OnCheckedChangeListener) null, this.btn1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn2, (CompoundButton.OnCheckedChangeListener) null, this.btn2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn3, (CompoundButton.OnCheckedChangeListener) null, this.btn3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn4, (CompoundButton.OnCheckedChangeListener) null, this.btn4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn5, (CompoundButton.OnCheckedChangeListener) null, this.btn5androidCheckedAttrChanged);
        }
        // Pushes btn2's flag whenever bit 20, the info bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x5100000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.btn2, infoSecondRadioButtonCheckedGet);
        }
        // Pushes btn3's flag under bit 7, the info bit or the full-refresh bit.
        if ((dirtyFlags & 0x5000080L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.btn3, infoThirdRadioButtonCheckedGet);
        }
        // Pushes btn4's flag under bit 1, the info bit or the full-refresh bit.
        if ((dirtyFlags & 0x5000002L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.btn4, infoFourthRadioButtonCheckedGet);
        }
        // Pushes btn5's flag; a null info or field unchecks it.
        if ((dirtyFlags & 0x7000000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.btn5, infoFifthRadioButtonCheckedGet);
        }
        // Sets btn5's label and visibility together. With info null the button is hidden and
        // carries the bonus label.
        if ((dirtyFlags & 0x5000010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btn5, infoIsFirmProjectManagementFeeBonus);
            this.btn5.setVisibility(infoIsFirmProjectViewVISIBLEViewGONE);
        }
        // The fifth flag maps to managementFeeChart. The full pairing is first to termIncome,
        // second to orderIncome, third to productDistribution, fourth to orderTimeDistribution and
        // fifth to managementFee.
        if ((dirtyFlags & 0x5400000L) != 0) {
            // api target 1

            this.managementFeeChart.setVisibility(infoFifthChartVisibleViewVISIBLEViewGONE);
        }
        // BarChart.renderChart receives null when info or managementFeeData is null, or when the
        // field holds null.
        if ((dirtyFlags & 0x5800000L) != 0) {
            // api target 1

            BarChart.renderChart(this.managementFeeChart, infoManagementFeeDataGet);
        }
        if ((dirtyFlags & 0x5008000L) != 0) {
            // api target 1

            this.orderIncomeChart.setVisibility(infoSecondChartVisibleViewVISIBLEViewGONE);
        }
        // The polyline data is passed through PolylineChartBinding, unlike the three bar charts,
        // which all go through BarChart.renderChart.
        if ((dirtyFlags & 0x5000004L) != 0) {
            // api target 1

            PolylineChartBinding.renderChart(this.orderIncomeChart, infoOrderIncomeDataGet);
        }
        if ((dirtyFlags & 0x5000040L) != 0) {
            // api target 1

            this.orderTimeDistributionChart.setVisibility(infoFourthChartVisibleViewVISIBLEViewGONE);
        }
        // Renders the order time bars; the data can be null as with the other charts.
        if ((dirtyFlags & 0x5200000L) != 0) {
            // api target 1

            BarChart.renderChart(this.orderTimeDistributionChart, infoOrderTimeDistributionDataGet);
        }
        if ((dirtyFlags & 0x5002000L) != 0) {
            // api target 1

            this.productDistributionChart.setVisibility(infoThirdChartVisibleViewVISIBLEViewGONE);
        }
        // ProductDtbPieView.renderTo receives the list from productDistributionData, or null.
        if ((dirtyFlags & 0x5000400L) != 0) {
            // api target 1

            ProductDtbPieView.renderTo(this.productDistributionChart, infoProductDistributionDataGet);
        }
        if ((dirtyFlags & 0x5000008L) != 0) {
            // api target 1

            this.termIncomeChart.setVisibility(infoFirstChartVisibleViewVISIBLEViewGONE);
        }
        // Renders termIncomeChart from termIncomeData under bit 11.
        if ((dirtyFlags & 0x5000800L) != 0) {
            // api target 1

            BarChart.renderChart(this.termIncomeChart, infoTermIncomeDataGet);
        }
        // The prompt's visibility is set on its own and is not tied to whether any chart is
        // visible.
        if ((dirtyFlags & 0x5040000L) != 0) {
            // api target 1

            this.tvPromptNoRecords.setVisibility(infoChartPromptVisibleViewVISIBLEViewGONE);
        }
        // Text and visibility of each value label use separate bits, so either can change without
        // the other being touched.
        if ((dirtyFlags & 0x5000001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvValue1, infoFirstChartCallbackTextGet);
        }
        // tvValue1's visibility follows firstChartCallbackTextVisible.
        if ((dirtyFlags & 0x5080000L) != 0) {
            // api target 1

            this.tvValue1.setVisibility(infoFirstChartCallbackTextVisibleViewVISIBLEViewGONE);
        }
        // tvValue2's text follows secondChartCallbackText.
        if ((dirtyFlags & 0x5010000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvValue2, infoSecondChartCallbackTextGet);
        }
        // tvValue2's visibility follows secondChartCallbackTextVisible.
        if ((dirtyFlags & 0x5000020L) != 0) {
            // api target 1

            this.tvValue2.setVisibility(infoSecondChartCallbackTextVisibleViewVISIBLEViewGONE);
        }
        // tvValue3's text follows thirdChartCallbackText.
        if ((dirtyFlags & 0x5000100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvValue3, infoThirdChartCallbackTextGet);
        }
        // tvValue3's visibility follows thirdChartCallbackTextVisible.
        if ((dirtyFlags & 0x5001000L) != 0) {
            // api target 1

            this.tvValue3.setVisibility(infoThirdChartCallbackTextVisibleViewVISIBLEViewGONE);
        }
        // tvValue4's text follows fourthChartCallbackText.
        if ((dirtyFlags & 0x5000200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvValue4, infoFourthChartCallbackTextGet);
        }
        // tvValue4's visibility follows fourthChartCallbackTextVisible; this is the last view
        // update in the pass.
        if ((dirtyFlags & 0x5004000L) != 0) {
            // api target 1

            this.tvValue4.setVisibility(infoFourthChartCallbackTextVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default DataBindingComponent for the section_manager_detail_chart_new layout.
     */
    public static ManagerDetailChartSectionBindingNew inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout under root, adds it to root when attachToRoot is
     * true, and returns the binding for that layout.
     */
    public static ManagerDetailChartSectionBindingNew inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ManagerDetailChartSectionBindingNew) DataBindingUtil.inflate(inflater, R.layout.section_manager_detail_chart_new, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and uses the default component.
     */
    public static ManagerDetailChartSectionBindingNew inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent means the root gets no layout params from a parent; the new
     * view is then passed through bind and its tag check.
     */
    public static ManagerDetailChartSectionBindingNew inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.section_manager_detail_chart_new, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static ManagerDetailChartSectionBindingNew bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ManagerDetailChartSectionBindingNew bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view fails the check and a
        // RuntimeException is thrown naming the tag it found.
        if (!"layout/section_manager_detail_chart_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ManagerDetailChartSectionBindingNew(bindingComponent, view);
    }
}
