/*
 * Binds one chart-statistics section layout to a ChallengeStatisticChartSectionInfo model. The
 * model's observable flags, texts and chart data are pushed into four radio buttons, four charts,
 * a no-records prompt and four value labels. setInfo registers the model, and each observable
 * field of the model gets its own numbered slot; a change in any slot sets one bit in mDirtyFlags
 * through onFieldChange and schedules a rebind. executeBindings then takes and clears those bits
 * and rewrites only the views whose masks match, while four inverse listeners copy each button's
 * checked state back into the model. The static inflate and bind methods all end in the
 * constructor, which finds the views and forces a full first bind.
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
import com.cydarex.jyh.vm.ChallengeStatisticChartSectionInfo;
import com.cydarex.wexchart.simplechart.BarChart;
import com.cydarex.wexchart.simplechart.BarChartData;
import com.cydarex.wexchart.simplechart.PolylineChartBinding;
import com.cydarex.wexchart.simplechart.PolylineData;

import java.util.List;

/**
 * Holds the layout's views and the bound model. Observable slot N passed to updateRegistration
 * corresponds to dirty bit 1L << N, and bit 22 is reserved for a full rebind.
 */
public class SectionChallengeStatisticChartBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that carry no binding expressions, radioGroup and flChart, to
     * their indexes 14 and 15 in the array returned by mapBindings. It is filled in the static
     * block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener that writes btn1's checked state into info.firstRadioButtonChecked. It is
     * attached to the button only in a pass where bit 22 is set.
     */
    private InverseBindingListener btn1androidCheckedAttrChanged;
    /**
     * The current model. Null is allowed: on the next bind every view falls back to false, GONE or
     * null values.
     */
    private ChallengeStatisticChartSectionInfo mInfo;
    /**
     * Bits 0 to 21 mark the matching observable slot as changed, with bit 20 standing for the
     * model itself. Bit 22 asks for a full rebind that includes listener setup. The field is read
     * and written only under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout at binding index 0.
     */
    private final LinearLayout mboundView0;
    /**
     * btn1 to btn4 sit at indexes 1 to 4 and mirror firstRadioButtonChecked to
     * fourthRadioButtonChecked.
     */
    public final RadioButton btn1;
    public final RadioButton btn2;
    public final RadioButton btn3;
    public final RadioButton btn4;
    /**
     * The four charts sit at indexes 12, 11, 9 and 10. They are shown by fourthChartVisible,
     * thirdChartVisible, firstChartVisible and secondChartVisible respectively.
     */
    public final OrderTimeDistributionBarChart orderTimeDistributionChart;
    public final ProductDtbPieView productDistributionChart;
    public final RecentEquityPolylineChart recentEquityChart;
    public final TrendEquityPolylineChart trendEquityChart;
    /**
     * Index 13; shown only while chartPromptVisible is true.
     */
    public final TextView tvPromptNoRecords;
    /**
     * tvValue1 to tvValue4 sit at indexes 5 to 8. Each takes its text and its visibility from two
     * separate model fields, the first to fourth chart callback text and callback text visible.
     */
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;
    /**
     * flChart and radioGroup, at indexes 15 and 14, are found by id and get no bound values.
     */
    public final FrameLayout flChart;
    public final RadioGroup radioGroup;
    /**
     * Inverse listeners for btn2, btn3 and btn4, writing to secondRadioButtonChecked,
     * thirdRadioButtonChecked and fourthRadioButtonChecked.
     */
    private InverseBindingListener btn2androidCheckedAttrChanged;
    private InverseBindingListener btn3androidCheckedAttrChanged;
    private InverseBindingListener btn4androidCheckedAttrChanged;

    /**
     * Finds every view, builds the four inverse listeners and queues the first full bind. bind
     * calls it only after checking the root tag.
     */
    public SectionChallengeStatisticChartBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the count of observable slots, 0 to 21, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 22);
        this.btn1androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the new state from the button itself, then stores it in
                // info.firstRadioButtonChecked. When info or that field is null, the change is
                // dropped and the model keeps its old value.
                boolean btn1Checked = btn1.isChecked();
                ChallengeStatisticChartSectionInfo info = SectionChallengeStatisticChartBinding.this.mInfo;
                boolean infoboolean = false;
                if(info != null) {
                    infoboolean = true;
                }

                if(infoboolean) {
                    ObservableBoolean firstRadioButtonChecked = info.firstRadioButtonChecked;
                    boolean firstRadioButtonCheckedboolean = false;
                    if(firstRadioButtonChecked != null) {
                        firstRadioButtonCheckedboolean = true;
                    }

                    // ObservableBoolean.set notifies only when the value differs. In that case
                    // slot 10 sets bit 1024, and the rebind reapplies to btn1 the state it already
                    // shows.
                    if(firstRadioButtonCheckedboolean) {
                        firstRadioButtonChecked.set(btn1Checked);
                    }
                }

            }
        };
        // Same pattern for btn2 and info.secondRadioButtonChecked, which is observed in slot 14.
        this.btn2androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean btn2Checked = btn2.isChecked();
                ChallengeStatisticChartSectionInfo info = SectionChallengeStatisticChartBinding.this.mInfo;
                boolean infoBoolean = false;
                if(info != null) {
                    infoBoolean = true;
                }

                if(infoBoolean) {
                    ObservableBoolean secondRadioButtonChecked = info.secondRadioButtonChecked;
                    boolean secondRadioButtonCheckedBoolean = false;
                    if(secondRadioButtonChecked != null) {
                        secondRadioButtonCheckedBoolean = true;
                    }

                    if(secondRadioButtonCheckedBoolean) {
                        secondRadioButtonChecked.set(btn2Checked);
                    }
                }

            }
        };
        // Same pattern for btn3 and info.thirdRadioButtonChecked, which is observed in slot 12.
        this.btn3androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean btn3Checked = btn3.isChecked();
                ChallengeStatisticChartSectionInfo info = SectionChallengeStatisticChartBinding.this.mInfo;
                boolean infoBoolean = false;
                if(info != null) {
                    infoBoolean = true;
                }

                if(infoBoolean) {
                    ObservableBoolean thirdRadioButtonChecked = info.thirdRadioButtonChecked;
                    boolean thirdRadioButtonCheckedBoolean = false;
                    if(thirdRadioButtonChecked != null) {
                        thirdRadioButtonCheckedBoolean = true;
                    }

                    if(thirdRadioButtonCheckedBoolean) {
                        thirdRadioButtonChecked.set(btn3Checked);
                    }
                }

            }
        };
        // Same pattern for btn4 and info.fourthRadioButtonChecked, which is observed in slot 1.
        this.btn4androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean btn4Checked = btn4.isChecked();
                ChallengeStatisticChartSectionInfo info = SectionChallengeStatisticChartBinding.this.mInfo;
                boolean infoBoolean = false;
                if(info != null) {
                    infoBoolean = true;
                }

                if(infoBoolean) {
                    ObservableBoolean fouthRadioButtonChecked = info.fourthRadioButtonChecked;
                    boolean fouthRadioButtonCheckedBoolean = false;
                    if(fouthRadioButtonChecked != null) {
                        fouthRadioButtonCheckedBoolean = true;
                    }

                    if(fouthRadioButtonCheckedBoolean) {
                        fouthRadioButtonChecked.set(btn4Checked);
                    }
                }

            }
        };
        // All bits are set while the views are being mapped. invalidateAll at the end replaces
        // this with bit 22 alone, which still matches every mask.
        this.mDirtyFlags = -1L;
        // 16 is the number of views, indexes 0 to 15. Views with bound values are matched by their
        // binding tags; radioGroup and flChart are matched by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btn1 = (RadioButton)bindings[1];
        // Each view matched by tag has its tag cleared right after lookup. radioGroup and flChart,
        // matched by id, keep theirs.
        this.btn1.setTag((Object)null);
        this.btn2 = (RadioButton)bindings[2];
        this.btn2.setTag((Object)null);
        this.btn3 = (RadioButton)bindings[3];
        this.btn3.setTag((Object)null);
        this.btn4 = (RadioButton)bindings[4];
        this.btn4.setTag((Object)null);
        this.flChart = (FrameLayout)bindings[15];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.orderTimeDistributionChart = (OrderTimeDistributionBarChart)bindings[12];
        this.orderTimeDistributionChart.setTag((Object)null);
        this.productDistributionChart = (ProductDtbPieView)bindings[11];
        this.productDistributionChart.setTag((Object)null);
        this.radioGroup = (RadioGroup)bindings[14];
        this.recentEquityChart = (RecentEquityPolylineChart)bindings[9];
        this.recentEquityChart.setTag((Object)null);
        this.trendEquityChart = (TrendEquityPolylineChart)bindings[10];
        this.trendEquityChart.setTag((Object)null);
        this.tvPromptNoRecords = (TextView)bindings[13];
        this.tvPromptNoRecords.setTag((Object)null);
        this.tvValue1 = (TextView)bindings[5];
        this.tvValue1.setTag((Object)null);
        this.tvValue2 = (TextView)bindings[6];
        this.tvValue2.setTag((Object)null);
        this.tvValue3 = (TextView)bindings[7];
        this.tvValue3.setTag((Object)null);
        this.tvValue4 = (TextView)bindings[8];
        this.tvValue4.setTag((Object)null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        this.setRootTag(root);
        // Queues the first executeBindings with only bit 22 set. That pass reads every model field
        // and attaches the radio button listeners.
        this.invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 22 rather than OR-ing it in. Every mask in executeBindings
     * includes bit 22, so the next pass rereads all model fields and rewrites every view. It is
     * also the only path that sets bit 22, and so the only one that reattaches the radio
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4194304L;
        }

        this.requestRebind();
    }

    /**
     * True while any bit is set, for example right after construction, or after a model field
     * changed and before executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.info:
                setInfo((ChallengeStatisticChartSectionInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * Order matters here. updateRegistration(20, Info) first moves observation of the model itself
     * to the new object, or drops it on null. Only then is mInfo replaced and bit 20 set. Bit 20
     * is part of every field mask, so the next pass rereads and re-registers all other slots from
     * the new model, which also releases the old model's fields.
     */
    public void setInfo(ChallengeStatisticChartSectionInfo Info) {
        this.updateRegistration(20, Info);
        this.mInfo = Info;
        synchronized(this) {
            this.mDirtyFlags |= 1048576L;
        }

        // Tells listeners on this binding that its info property changed; requestRebind then
        // schedules the pass.
        this.notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * Returns the model last passed to setInfo, or null.
     */
    public ChallengeStatisticChartSectionInfo getInfo() {
        return this.mInfo;
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. The switch
     * routes the slot to the handler that sets bit 1L << localFieldId. Returning true requests a
     * rebind; false ignores the event. The cast is chosen by slot number, so each slot must hold
     * the type registered for it in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInfoFirstChartCallbackText((ObservableField) object, fieldId);
            case 1:
                return this.onChangeInfoFourthRadioButtonChecked((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeInfoThirdChartCallbackTextVisible((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeInfoThirdChartVisible((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeInfoFirstChartVisible((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeInfoSecondChartCallbackTextVisible((ObservableBoolean) object, fieldId);
            case 6:
                return this.onChangeInfoFourthChartCallbackTextVisible((ObservableBoolean) object, fieldId);
            case 7:
                return this.onChangeInfoSecondChartVisible((ObservableBoolean) object, fieldId);
            case 8:
                return this.onChangeInfoSecondChartCallbackText((ObservableField) object, fieldId);
            case 9:
                return this.onChangeInfoFourthChartVisible((ObservableBoolean) object, fieldId);
            case 10:
                return this.onChangeInfoFirstRadioButtonChecked((ObservableBoolean) object, fieldId);
            case 11:
                return this.onChangeInfoChartPromptVisible((ObservableBoolean) object, fieldId);
            case 12:
                return this.onChangeInfoThirdRadioButtonChecked((ObservableBoolean) object, fieldId);
            case 13:
                return this.onChangeInfoFirstChartCallbackTextVisible((ObservableBoolean) object, fieldId);
            case 14:
                return this.onChangeInfoSecondRadioButtonChecked((ObservableBoolean) object, fieldId);
            case 15:
                return this.onChangeInfoThirdChartCallbackText((ObservableField) object, fieldId);
            case 16:
                return this.onChangeInfoFourthChartCallbackText((ObservableField) object, fieldId);
            case 17:
                return this.onChangeInfoOrderTimeDistributionData((ObservableField) object, fieldId);
            case 18:
                return this.onChangeInfoProductDistributionData((ObservableField) object, fieldId);
            case 19:
                return this.onChangeInfoRecentEquityData((ObservableField) object, fieldId);
            case 20:
                return this.onChangeInfo((ChallengeStatisticChartSectionInfo) object, fieldId);
            case 21:
                return this.onChangeInfoTrendEquityData((ObservableField) object, fieldId);
            // Slots above 21 are never registered here, so they are ignored.
            default:
                return false;
        }
    }

    /**
     * Slot 0, bit 1: firstChartCallbackText, the text of tvValue1. Only field id 0, which
     * ObservableField reports for a whole-value change, sets the bit. Any other id returns false
     * and causes no rebind.
     */
    private boolean onChangeInfoFirstChartCallbackText(ObservableField<CharSequence> FirstChartCallbackText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1, bit 2: fourthRadioButtonChecked, which drives btn4's checked state.
     */
    private boolean onChangeInfoFourthRadioButtonChecked(ObservableBoolean FourthRadioButtonChecked, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2, bit 4: thirdChartCallbackTextVisible, which shows or hides tvValue3.
     */
    private boolean onChangeInfoThirdChartCallbackTextVisible(ObservableBoolean ThirdChartCallbackTextVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3, bit 8: thirdChartVisible, the visibility of productDistributionChart.
     */
    private boolean onChangeInfoThirdChartVisible(ObservableBoolean ThirdChartVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4, bit 16: firstChartVisible, the visibility of recentEquityChart.
     */
    private boolean onChangeInfoFirstChartVisible(ObservableBoolean FirstChartVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 5, bit 32: secondChartCallbackTextVisible, which shows or hides tvValue2.
     */
    private boolean onChangeInfoSecondChartCallbackTextVisible(ObservableBoolean SecondChartCallbackTextVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 6, bit 64: fourthChartCallbackTextVisible, which shows or hides tvValue4.
     */
    private boolean onChangeInfoFourthChartCallbackTextVisible(ObservableBoolean FourthChartCallbackTextVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 7, bit 128: secondChartVisible, the visibility of trendEquityChart.
     */
    private boolean onChangeInfoSecondChartVisible(ObservableBoolean SecondChartVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 128L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 8, bit 256: secondChartCallbackText, the text of tvValue2.
     */
    private boolean onChangeInfoSecondChartCallbackText(ObservableField<CharSequence> SecondChartCallbackText, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 256L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 9, bit 512: fourthChartVisible, the visibility of orderTimeDistributionChart.
     */
    private boolean onChangeInfoFourthChartVisible(ObservableBoolean FourthChartVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 512L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 10, bit 1024: firstRadioButtonChecked for btn1. It also fires after btn1's inverse
     * listener changes the value.
     */
    private boolean onChangeInfoFirstRadioButtonChecked(ObservableBoolean FirstRadioButtonChecked, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1024L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 11, bit 2048: chartPromptVisible, which shows or hides tvPromptNoRecords.
     */
    private boolean onChangeInfoChartPromptVisible(ObservableBoolean ChartPromptVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2048L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 12, bit 4096: thirdRadioButtonChecked for btn3.
     */
    private boolean onChangeInfoThirdRadioButtonChecked(ObservableBoolean ThirdRadioButtonChecked, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4096L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 13, bit 8192: firstChartCallbackTextVisible, which shows or hides tvValue1.
     */
    private boolean onChangeInfoFirstChartCallbackTextVisible(ObservableBoolean FirstChartCallbackTextVisible, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 8192L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 14, bit 16384: secondRadioButtonChecked for btn2.
     */
    private boolean onChangeInfoSecondRadioButtonChecked(ObservableBoolean SecondRadioButtonChecked, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 16384L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 15, bit 32768: thirdChartCallbackText, the text of tvValue3.
     */
    private boolean onChangeInfoThirdChartCallbackText(ObservableField<CharSequence> ThirdChartCallbackText, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 32768L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 16, bit 65536: fourthChartCallbackText, the text of tvValue4.
     */
    private boolean onChangeInfoFourthChartCallbackText(ObservableField<CharSequence> FourthChartCallbackText, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 65536L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 17, bit 131072: orderTimeDistributionData, redrawn into orderTimeDistributionChart.
     */
    private boolean onChangeInfoOrderTimeDistributionData(ObservableField<BarChartData> OrderTimeDistributionData, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 131072L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 18, bit 262144: productDistributionData, the list drawn by productDistributionChart.
     */
    private boolean onChangeInfoProductDistributionData(ObservableField<List<OrderCategoryChart>> ProductDistributionData, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 262144L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 19, bit 524288: recentEquityData for recentEquityChart.
     */
    private boolean onChangeInfoRecentEquityData(ObservableField<PolylineData> RecentEquityData, int field) {
        switch (field) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 524288L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 20, bit 1048576: the model object itself. Only field id 0, a change reported for the
     * whole object, marks it. A notification for one named property of the model returns false
     * here, so it refreshes no view of this binding.
     */
    private boolean onChangeInfo(ChallengeStatisticChartSectionInfo ChallengeStatisticChartSectionInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1048576L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 21, bit 2097152: trendEquityData for trendEquityChart. This is the last per-slot bit,
     * just below the full-rebind bit 22.
     */
    private boolean onChangeInfoTrendEquityData(ObservableField<PolylineData> TrendEquityData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2097152L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the scheduled rebind in two phases. First, for each dirty slot, it reads the model's
     * observable, re-registers it in its slot and computes the value to show. Then it writes only
     * the views whose mask matches. Each mask is the slot bit plus bit 20 (new model) and bit 22
     * (full rebind), so either of those two forces every slot to be reread.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A field that changes while views are being
        // written then sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Defaults for a null info or field are false booleans and null texts and data. Visibility
        // ints start at 0, but each is written to its view only under the same mask that
        // recomputes it, so that default is never applied.
        CharSequence firstChartCallbackText = null;
        ChallengeStatisticChartSectionInfo info = this.mInfo;
        int tvValue4TextVisibility = 0;
        boolean fourthRadioButtonChecked = false;
        boolean thirdChartCallbackTextVisible = false;
        boolean thirdChartVisible = false;
        boolean firstChartVisible = false;
        boolean secondChartCallbackTextVisible = false;
        int tvValue3TextVisibility = 0;
        int tvValue2TextVisibility = 0;
        boolean secondRadioButtonChecked = false;
        boolean fourthChartCallbackTextVisible = false;
        int recentEquityChartVisibility = 0;
        boolean fourthChartVisible = false;
        boolean chartPromptVisible = false;
        boolean thirdRadioButtonChecked = false;
        boolean firstChartCallbackTextVisible = false;
        int trendEquityChartVisibility = 0;
        CharSequence fourthChartCallbackText = null;
        boolean firstRadioButtonChecked = false;
        CharSequence secondChartCallbackText = null;
        CharSequence thirdChartCallbackText = null;
        boolean secondChartVisible = false;
        int productDistributionChartVisibility = 0;
        int orderTimeDistributionChartVisibility = 0;
        BarChartData orderTimeDistributionData = null;
        PolylineData recentEquityData = null;
        List<OrderCategoryChart> productDistributionData = null;
        int tvPromptNoRecordsVisibility = 0;
        PolylineData trendEquityData = null;
        int tvValue1Visibility = 0;
        ObservableField firstChartCallbackText1;
        ObservableBoolean fourthRadioButtonChecked1;
        ObservableBoolean thirdChartCallbackTextVisible1;
        ObservableBoolean thirdChartVisible1;
        ObservableBoolean firstChartVisible1;
        ObservableBoolean secondChartVisible1;
        ObservableBoolean fourthChartCallbackTextVisible1;
        ObservableBoolean secondChartCallbackTextVisible1;
        ObservableField secondChartCallbackText1;
        ObservableBoolean fourthChartVisible1;
        ObservableBoolean firstRadioButtonChecked1;
        ObservableBoolean chartPromptVisible1;
        ObservableBoolean thirdRadioButtonChecked1;
        ObservableBoolean firstChartCallbackTextVisible1;
        ObservableBoolean secondRadioButtonChecked1;
        ObservableField thirdChartCallbackText1;
        ObservableField fourthChartCallbackText1;
        ObservableField orderTimeDistributionData1;
        ObservableField productDistributionData1;
        ObservableField recentEquityData1;
        ObservableField trendEquityData1;
        // 8388607 covers bits 0 through 22. With none of them set there is nothing to read, and
        // every write below is skipped as well.
        if ((dirtyFlags & 8388607L) != 0L) {
            // 5242881 = 4194304 (bit 22) + 1048576 (bit 20, info) + 1 (bit 0, this slot). Every
            // block below has the same shape with its own slot bit added.
            if ((dirtyFlags & 5242881L) != 0L) {
                if (info != null) {
                    firstChartCallbackText1 = info.firstChartCallbackText;
                } else {
                    firstChartCallbackText1 = null;
                }

                // Re-registering on each pass moves observation to the field object the current
                // model holds. Passing null unregisters the slot, so a replaced or cleared model
                // no longer triggers rebinds.
                this.updateRegistration(0, firstChartCallbackText1);
                // A null field leaves the text null, and that null is what gets set on tvValue1.
                if (firstChartCallbackText1 != null) {
                    firstChartCallbackText = (CharSequence)firstChartCallbackText1.get();
                }
            }

            if ((dirtyFlags & 5242882L) != 0L) {
                if (info != null) {
                    fourthRadioButtonChecked1 = info.fourthRadioButtonChecked;
                } else {
                    fourthRadioButtonChecked1 = null;
                }

                this.updateRegistration(1, fourthRadioButtonChecked1);
                if (fourthRadioButtonChecked1 != null) {
                    fourthRadioButtonChecked = fourthRadioButtonChecked1.get();
                }
            }

            if ((dirtyFlags & 5242884L) != 0L) {
                if (info != null) {
                    thirdChartCallbackTextVisible1 = info.thirdChartCallbackTextVisible;
                } else {
                    thirdChartCallbackTextVisible1 = null;
                }

                this.updateRegistration(2, thirdChartCallbackTextVisible1);
                if (thirdChartCallbackTextVisible1 != null) {
                    thirdChartCallbackTextVisible = thirdChartCallbackTextVisible1.get();
                }

                if ((dirtyFlags & 5242884L) != 0L) {
                    if (thirdChartCallbackTextVisible) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden label takes no layout space. A
                // null info or field yields false and therefore GONE.
                tvValue3TextVisibility = thirdChartCallbackTextVisible ? 0 : 8;
            }

            if ((dirtyFlags & 5242888L) != 0L) {
                if (info != null) {
                    thirdChartVisible1 = info.thirdChartVisible;
                } else {
                    thirdChartVisible1 = null;
                }

                this.updateRegistration(3, thirdChartVisible1);
                if (thirdChartVisible1 != null) {
                    thirdChartVisible = thirdChartVisible1.get();
                }

                if ((dirtyFlags & 5242888L) != 0L) {
                    if (thirdChartVisible) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }

                // thirdChartVisible controls the product pie chart. From first to fourth, the
                // visibility flags map to the recent equity, trend equity, product distribution
                // and order time charts.
                productDistributionChartVisibility = thirdChartVisible ? 0 : 8;
            }

            // Example: info.firstChartVisible.set(true) sets only bit 16, so dirtyFlags = 16. Only
            // this block matches (16 & 5242896 != 0); it reads true and gives visibility 0, and
            // only the recentEquityChart setVisibility write runs.
            if ((dirtyFlags & 5242896L) != 0L) {
                if (info != null) {
                    firstChartVisible1 = info.firstChartVisible;
                } else {
                    firstChartVisible1 = null;
                }

                this.updateRegistration(4, firstChartVisible1);
                if (firstChartVisible1 != null) {
                    firstChartVisible = firstChartVisible1.get();
                }

                if ((dirtyFlags & 5242896L) != 0L) {
                    if (firstChartVisible) {
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }

                // Drives recentEquityChart's visibility.
                recentEquityChartVisibility = firstChartVisible ? 0 : 8;
            }

            if ((dirtyFlags & 5242912L) != 0L) {
                if (info != null) {
                    secondChartCallbackTextVisible1 = info.secondChartCallbackTextVisible;
                } else {
                    secondChartCallbackTextVisible1 = null;
                }

                this.updateRegistration(5, secondChartCallbackTextVisible1);
                if (secondChartCallbackTextVisible1 != null) {
                    secondChartCallbackTextVisible = secondChartCallbackTextVisible1.get();
                }

                if ((dirtyFlags & 5242912L) != 0L) {
                    if (secondChartCallbackTextVisible) {
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 549755813888L;
                    }
                }

                // Drives tvValue2's visibility.
                tvValue2TextVisibility = secondChartCallbackTextVisible ? 0 : 8;
            }

            if ((dirtyFlags & 5242944L) != 0L) {
                if (info != null) {
                    fourthChartCallbackTextVisible1 = info.fourthChartCallbackTextVisible;
                } else {
                    fourthChartCallbackTextVisible1 = null;
                }

                this.updateRegistration(6, fourthChartCallbackTextVisible1);
                if (fourthChartCallbackTextVisible1 != null) {
                    fourthChartCallbackTextVisible = fourthChartCallbackTextVisible1.get();
                }

                if ((dirtyFlags & 5242944L) != 0L) {
                    if (fourthChartCallbackTextVisible) {
                        dirtyFlags |= 274877906944L;
                    } else {
                        dirtyFlags |= 137438953472L;
                    }
                }

                // Drives tvValue4's visibility.
                tvValue4TextVisibility = fourthChartCallbackTextVisible ? 0 : 8;
            }

            if ((dirtyFlags & 5243008L) != 0L) {
                if (info != null) {
                    secondChartVisible1 = info.secondChartVisible;
                } else {
                    secondChartVisible1 = null;
                }

                this.updateRegistration(7, secondChartVisible1);
                if (secondChartVisible1 != null) {
                    secondChartVisible = secondChartVisible1.get();
                }

                if ((dirtyFlags & 5243008L) != 0L) {
                    if (secondChartVisible) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }

                // Drives trendEquityChart's visibility.
                trendEquityChartVisibility = secondChartVisible ? 0 : 8;
            }

            if ((dirtyFlags & 5243136L) != 0L) {
                if (info != null) {
                    secondChartCallbackText1 = info.secondChartCallbackText;
                } else {
                    secondChartCallbackText1 = null;
                }

                this.updateRegistration(8, secondChartCallbackText1);
                if (secondChartCallbackText1 != null) {
                    secondChartCallbackText = (CharSequence)secondChartCallbackText1.get();
                }
            }

            if ((dirtyFlags & 5243392L) != 0L) {
                if (info != null) {
                    fourthChartVisible1 = info.fourthChartVisible;
                } else {
                    fourthChartVisible1 = null;
                }

                this.updateRegistration(9, fourthChartVisible1);
                if (fourthChartVisible1 != null) {
                    fourthChartVisible = fourthChartVisible1.get();
                }

                if ((dirtyFlags & 5243392L) != 0L) {
                    if (fourthChartVisible) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }

                // Drives orderTimeDistributionChart's visibility.
                orderTimeDistributionChartVisibility = fourthChartVisible ? 0 : 8;
            }

            if ((dirtyFlags & 5243904L) != 0L) {
                if (info != null) {
                    firstRadioButtonChecked1 = info.firstRadioButtonChecked;
                } else {
                    firstRadioButtonChecked1 = null;
                }

                this.updateRegistration(10, firstRadioButtonChecked1);
                if (firstRadioButtonChecked1 != null) {
                    firstRadioButtonChecked = firstRadioButtonChecked1.get();
                }
            }

            if ((dirtyFlags & 5244928L) != 0L) {
                if (info != null) {
                    chartPromptVisible1 = info.chartPromptVisible;
                } else {
                    chartPromptVisible1 = null;
                }

                this.updateRegistration(11, chartPromptVisible1);
                if (chartPromptVisible1 != null) {
                    chartPromptVisible = chartPromptVisible1.get();
                }

                if ((dirtyFlags & 5244928L) != 0L) {
                    if (chartPromptVisible) {
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8589934592L;
                    }
                }

                // The no-records prompt is shown only when chartPromptVisible is true.
                tvPromptNoRecordsVisibility = chartPromptVisible ? 0 : 8;
            }

            if ((dirtyFlags & 5246976L) != 0L) {
                if (info != null) {
                    thirdRadioButtonChecked1 = info.thirdRadioButtonChecked;
                } else {
                    thirdRadioButtonChecked1 = null;
                }

                this.updateRegistration(12, thirdRadioButtonChecked1);
                if (thirdRadioButtonChecked1 != null) {
                    thirdRadioButtonChecked = thirdRadioButtonChecked1.get();
                }
            }

            if ((dirtyFlags & 5251072L) != 0L) {
                if (info != null) {
                    firstChartCallbackTextVisible1 = info.firstChartCallbackTextVisible;
                } else {
                    firstChartCallbackTextVisible1 = null;
                }

                this.updateRegistration(13, firstChartCallbackTextVisible1);
                if (firstChartCallbackTextVisible1 != null) {
                    firstChartCallbackTextVisible = firstChartCallbackTextVisible1.get();
                }

                if ((dirtyFlags & 5251072L) != 0L) {
                    if (firstChartCallbackTextVisible) {
                        dirtyFlags |= 68719476736L;
                    } else {
                        dirtyFlags |= 34359738368L;
                    }
                }

                // Drives tvValue1's visibility, independently of its text in slot 0.
                tvValue1Visibility = firstChartCallbackTextVisible ? 0 : 8;
            }

            if ((dirtyFlags & 5259264L) != 0L) {
                if (info != null) {
                    secondRadioButtonChecked1 = info.secondRadioButtonChecked;
                } else {
                    secondRadioButtonChecked1 = null;
                }

                this.updateRegistration(14, secondRadioButtonChecked1);
                if (secondRadioButtonChecked1 != null) {
                    secondRadioButtonChecked = secondRadioButtonChecked1.get();
                }
            }

            if ((dirtyFlags & 5275648L) != 0L) {
                if (info != null) {
                    thirdChartCallbackText1 = info.thirdChartCallbackText;
                } else {
                    thirdChartCallbackText1 = null;
                }

                this.updateRegistration(15, thirdChartCallbackText1);
                if (thirdChartCallbackText1 != null) {
                    thirdChartCallbackText = (CharSequence)thirdChartCallbackText1.get();
                }
            }

            if ((dirtyFlags & 5308416L) != 0L) {
                if (info != null) {
                    fourthChartCallbackText1 = info.fourthChartCallbackText;
                } else {
                    fourthChartCallbackText1 = null;
                }

                this.updateRegistration(16, fourthChartCallbackText1);
                if (fourthChartCallbackText1 != null) {
                    fourthChartCallbackText = (CharSequence)fourthChartCallbackText1.get();
                }
            }

            if ((dirtyFlags & 5373952L) != 0L) {
                if (info != null) {
                    orderTimeDistributionData1 = info.orderTimeDistributionData;
                } else {
                    orderTimeDistributionData1 = null;
                }

                this.updateRegistration(17, orderTimeDistributionData1);
                if (orderTimeDistributionData1 != null) {
                    // The field is read raw and cast, so it must hold BarChartData or null, or a
                    // ClassCastException is thrown here.
                    orderTimeDistributionData = (BarChartData)orderTimeDistributionData1.get();
                }
            }

            if ((dirtyFlags & 5505024L) != 0L) {
                if (info != null) {
                    productDistributionData1 = info.productDistributionData;
                } else {
                    productDistributionData1 = null;
                }

                this.updateRegistration(18, productDistributionData1);
                if (productDistributionData1 != null) {
                    // Raw List cast; the element type is not checked at this point.
                    productDistributionData = (List)productDistributionData1.get();
                }
            }

            if ((dirtyFlags & 5767168L) != 0L) {
                if (info != null) {
                    recentEquityData1 = info.recentEquityData;
                } else {
                    recentEquityData1 = null;
                }

                this.updateRegistration(19, recentEquityData1);
                if (recentEquityData1 != null) {
                    recentEquityData = (PolylineData)recentEquityData1.get();
                }
            }

            // 7340032 = bit 22 + bit 21 + bit 20. trendEquityData uses slot 21 because slot 20 is
            // taken by the model itself.
            if ((dirtyFlags & 7340032L) != 0L) {
                if (info != null) {
                    trendEquityData1 = info.trendEquityData;
                } else {
                    trendEquityData1 = null;
                }

                this.updateRegistration(21, trendEquityData1);
                if (trendEquityData1 != null) {
                    trendEquityData = (PolylineData)trendEquityData1.get();
                }
            }
        }

        // Each view write uses the same mask as the read block that computed its value. A view is
        // therefore touched only when its source slot, the model or a full rebind is dirty.
        if ((dirtyFlags & 5243904L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the button already shows
            // that state. This stops a write-back from an inverse listener from re-firing the
            // button.
            CompoundButtonBindingAdapter.setChecked(this.btn1, firstRadioButtonChecked);
        }

        // Bit 22 alone: the listeners are attached only on a full rebind, not on each model
        // change. On the first pass btn1 is checked above before its listener exists, while btn2
        // to btn4 are checked after theirs are attached.
        if ((dirtyFlags & 4194304L) != 0L) {
            // A null plain listener with a non-null inverse listener installs a checked-change
            // listener that only calls btn1androidCheckedAttrChanged.onChange.
            CompoundButtonBindingAdapter.setListeners(this.btn1, (CompoundButton.OnCheckedChangeListener)null, this.btn1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn2, (CompoundButton.OnCheckedChangeListener)null, this.btn2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn3, (CompoundButton.OnCheckedChangeListener)null, this.btn3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.btn4, (CompoundButton.OnCheckedChangeListener)null, this.btn4androidCheckedAttrChanged);
        }

        if ((dirtyFlags & 5259264L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.btn2, secondRadioButtonChecked);
        }

        if ((dirtyFlags & 5246976L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.btn3, thirdRadioButtonChecked);
        }

        if ((dirtyFlags & 5242882L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.btn4, fourthRadioButtonChecked);
        }

        if ((dirtyFlags & 5243392L) != 0L) {
            this.orderTimeDistributionChart.setVisibility(orderTimeDistributionChartVisibility);
        }

        // Drawing does not depend on visibility. The chart is re-rendered whenever slot 17, the
        // model or a full rebind is dirty, whether it is hidden or not, and the data may be null.
        if ((dirtyFlags & 5373952L) != 0L) {
            BarChart.renderChart(this.orderTimeDistributionChart, orderTimeDistributionData);
        }

        if ((dirtyFlags & 5242888L) != 0L) {
            this.productDistributionChart.setVisibility(productDistributionChartVisibility);
        }

        // Likewise, the pie chart is redrawn through ProductDtbPieView.renderTo with the list from
        // slot 18, which may be null.
        if ((dirtyFlags & 5505024L) != 0L) {
            ProductDtbPieView.renderTo(this.productDistributionChart, productDistributionData);
        }

        if ((dirtyFlags & 5242896L) != 0L) {
            this.recentEquityChart.setVisibility(recentEquityChartVisibility);
        }

        if ((dirtyFlags & 5767168L) != 0L) {
            // The recent and trend equity charts share PolylineChartBinding.renderChart but use
            // separate slots, 19 and 21.
            PolylineChartBinding.renderChart(this.recentEquityChart, recentEquityData);
        }

        if ((dirtyFlags & 5243008L) != 0L) {
            this.trendEquityChart.setVisibility(trendEquityChartVisibility);
        }

        if ((dirtyFlags & 7340032L) != 0L) {
            PolylineChartBinding.renderChart(this.trendEquityChart, trendEquityData);
        }

        // Applies the prompt visibility from chartPromptVisible, slot 11.
        if ((dirtyFlags & 5244928L) != 0L) {
            this.tvPromptNoRecords.setVisibility(tvPromptNoRecordsVisibility);
        }

        // Text and visibility of each label come from separate slots, so a text change leaves
        // visibility untouched and the reverse also holds. For tvValue1, text is slot 0 (bit 1)
        // and visibility is slot 13 (bit 8192).
        if ((dirtyFlags & 5242881L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue1, firstChartCallbackText);
        }

        if ((dirtyFlags & 5251072L) != 0L) {
            this.tvValue1.setVisibility(tvValue1Visibility);
        }

        if ((dirtyFlags & 5243136L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue2, secondChartCallbackText);
        }

        if ((dirtyFlags & 5242912L) != 0L) {
            this.tvValue2.setVisibility(tvValue2TextVisibility);
        }

        if ((dirtyFlags & 5275648L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue3, thirdChartCallbackText);
        }

        if ((dirtyFlags & 5242884L) != 0L) {
            this.tvValue3.setVisibility(tvValue3TextVisibility);
        }

        if ((dirtyFlags & 5308416L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue4, fourthChartCallbackText);
        }

        if ((dirtyFlags & 5242944L) != 0L) {
            this.tvValue4.setVisibility(tvValue4TextVisibility);
        }

    }

    /**
     * Inflates the section layout under root with the default binding component.
     */
    public static SectionChallengeStatisticChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate both inflates the layout and creates this binding, attaching to root
     * only when attachToRoot is true.
     */
    public static SectionChallengeStatisticChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SectionChallengeStatisticChartBinding)DataBindingUtil.inflate(inflater, R.layout.section_challenge_statistic_chart, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    public static SectionChallengeStatisticChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through bind, which checks the root tag.
     */
    public static SectionChallengeStatisticChartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.section_challenge_statistic_chart, (ViewGroup)null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static SectionChallengeStatisticChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's binding tag. Any other view, including the root of a
     * different layout, fails with a RuntimeException that names the tag it found.
     */
    public static SectionChallengeStatisticChartBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/section_challenge_statistic_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SectionChallengeStatisticChartBinding(bindingComponent, view);
        }
    }

    static {
        // radio_group and fl_chart get no bound values, so they are found by id. They are stored
        // at indexes 14 and 15, after the tagged views 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 14);
        sViewsWithIds.put(R.id.fl_chart, 15);
    }
}
