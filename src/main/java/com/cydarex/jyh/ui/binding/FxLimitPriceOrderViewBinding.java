/*
 * Holds typed references to the views of the fx_limit_price_order_view layout, including two
 * currency inputs and two order components. It also holds a nested binding for an included quote
 * chart. The constructor maps the tree into a 13-slot array, makes this binding the chart's
 * container and copies each slot into a public field. Dirty state uses two bits: 2 for a full
 * invalidate and 1 for a change reported by the chart. Invalidation, the pending check and
 * execution each also reach the chart binding, so pending work inside the include shows up here.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valnolor.cpb.comm.EditTextForeignCurrency;
import com.cydarex.jyh.R;
import com.cydarex.jyh.databinding.IncludeSimpleQuoteChartBinding;
import com.cydarex.jyh.ui.view.PlaceOrderComponent;

public class FxLimitPriceOrderViewBinding extends ViewDataBinding {
    /**
     * 13 slots: the root ScrollView at 0, the LinearLayout at 1, the included chart at 2 and the
     * ten id'd views at 3 to 12.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    public final EditTextForeignCurrency etPendingPrice;
    public final EditTextForeignCurrency etVolume;
    public final IncludeSimpleQuoteChartBinding layoutChart;
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    public final TextView tvPendingAsk;
    public final TextView tvPendingBid;

    public final TextView tvPrepayment;

    public final TextView tvProjectInfoName;

    public final TextView tvProjectInfoValue;

    public final TextView tvTradeVariety;
    public final PlaceOrderComponent viewAsk;
    public final PlaceOrderComponent viewBid;

    static {
        // Declares that slot 1's LinearLayout holds one include of include_simple_quote_chart
        // whose binding goes into slot 2; the three arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, new String[]{"include_simple_quote_chart"}, new int[]{2}, new int[]{R.layout.include_simple_quote_chart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_project_info_name, 3);
        sViewsWithIds.put(R.id.tv_project_info_value, 4);
        sViewsWithIds.put(R.id.tv_trade_variety, 5);
        sViewsWithIds.put(R.id.tv_pending_ask, 6);
        sViewsWithIds.put(R.id.tv_pending_bid, 7);
        sViewsWithIds.put(R.id.et_pending_price, 8);
        sViewsWithIds.put(R.id.et_volume, 9);
        sViewsWithIds.put(R.id.tv_prepayment, 10);
        sViewsWithIds.put(R.id.view_ask, 11);
        sViewsWithIds.put(R.id.view_bid, 12);
    }

    public FxLimitPriceOrderViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, id 0, which onFieldChange treats as the chart
        // binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etPendingPrice = (EditTextForeignCurrency) bindings[8];
        this.etVolume = (EditTextForeignCurrency) bindings[9];
        // Slot 2 holds the chart's own binding object rather than a view, because it was declared
        // as an include.
        this.layoutChart = (IncludeSimpleQuoteChartBinding) bindings[2];
        // Makes this binding the chart's container, so a rebind the chart requests is routed
        // through this one.
        setContainedBinding(this.layoutChart);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPendingAsk = (TextView) bindings[6];
        this.tvPendingBid = (TextView) bindings[7];
        this.tvPrepayment = (TextView) bindings[10];
        this.tvProjectInfoName = (TextView) bindings[3];
        this.tvProjectInfoValue = (TextView) bindings[4];
        this.tvTradeVariety = (TextView) bindings[5];
        this.viewAsk = (PlaceOrderComponent) bindings[11];
        this.viewBid = (PlaceOrderComponent) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; the chart is invalidated as well because its
            // views sit inside this tree.
            this.mDirtyFlags = 2;
        }
        this.layoutChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clear, the answer comes from the chart, so a change
        // inside the include still counts as pending here.
        return this.layoutChart.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the chart binding, and any other id is not watched and reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutChart((IncludeSimpleQuoteChartBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutChart(IncludeSimpleQuoteChartBinding binding, int fieldId) {
        // Only field id 0, which the data binding library uses for a whole-object change, marks
        // the chart dirty; for example flags 0 become 1 and hasPendingBindings then returns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long rawDirtyFlags;
        synchronized (this) {
            rawDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No views of its own are set, so executing clears the flags and then runs the chart's
        // pending bindings.
        executeBindingsOn(this.layoutChart);
    }

    public static FxLimitPriceOrderViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FxLimitPriceOrderViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FxLimitPriceOrderViewBinding) DataBindingUtil.inflate(inflater, R.layout.fx_limit_price_order_view, viewGroup, attachToRoot, bindingComponent);
    }

    public static FxLimitPriceOrderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FxLimitPriceOrderViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind before constructing.
        return bind(inflater.inflate(R.layout.fx_limit_price_order_view, null, false), bindingComponent);
    }

    public static FxLimitPriceOrderViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FxLimitPriceOrderViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, throws instead of mapping the wrong tree
        // into these fields.
        if ("layout/fx_limit_price_order_view_0".equals(view.getTag())) {
            return new FxLimitPriceOrderViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
