/*
 * Binds the market price order layout: a ScrollView whose LinearLayout holds an included quote
 * chart, several text views, a volume field and two PlaceOrderComponent views. It declares no
 * variables and writes no values itself; it exposes the views and keeps the included chart binding
 * in step. invalidateAll, hasPendingBindings and executeBindings each also act on the chart
 * binding. Every static inflate and bind path ends in the constructor after a tag check.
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

public class MarketPriceOrderViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextForeignCurrency etVolume;
    public final IncludeSimpleQuoteChartBinding layoutChart;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    public final TextView tvPrepayment;
    public final TextView tvProjectInfoName;
    public final TextView tvProjectInfoValue;
    public final TextView tvTradeVariety;
    public final PlaceOrderComponent viewAsk;
    public final PlaceOrderComponent viewBid;
    /**
     * Bit 1 means the chart binding changed and bit 2 means a full invalidation. The constructor's
     * invalidateAll call replaces the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 10 binding slots. Slot 1, the LinearLayout, contains the
        // include_simple_quote_chart layout, and that layout's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"include_simple_quote_chart"}, new int[]{2}, new int[]{R.layout.include_simple_quote_chart});
        // Views 3 to 9 have no bindings of their own and are found by resource id, so the layout
        // must keep these ids for the lookup to fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_project_info_name, 3);
        sViewsWithIds.put(R.id.tv_project_info_value, 4);
        sViewsWithIds.put(R.id.tv_trade_variety, 5);
        sViewsWithIds.put(R.id.et_volume, 6);
        sViewsWithIds.put(R.id.tv_prepayment, 7);
        sViewsWithIds.put(R.id.view_ask, 8);
        sViewsWithIds.put(R.id.view_bid, 9);
    }

    public MarketPriceOrderViewBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, slot 0, which is used for the chart binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etVolume = (EditTextForeignCurrency) bindings[6];
        this.layoutChart = (IncludeSimpleQuoteChartBinding) bindings[2];
        // This registers the chart as a contained binding of this one, so it is rebound through
        // executeBindingsOn in executeBindings.
        setContainedBinding(this.layoutChart);
        this.mboundView0 = (ScrollView) bindings[0];
        // Only the two container views found by tag have their tags cleared; the views found by id
        // are left untouched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrepayment = (TextView) bindings[7];
        this.tvProjectInfoName = (TextView) bindings[3];
        this.tvProjectInfoValue = (TextView) bindings[4];
        this.tvTradeVariety = (TextView) bindings[5];
        this.viewAsk = (PlaceOrderComponent) bindings[8];
        this.viewBid = (PlaceOrderComponent) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The chart is invalidated as well because it keeps its own dirty flags, which this
        // binding's flags do not cover.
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
        // A pending chart rebind counts as pending here, so a caller checking this binding also
        // waits for the chart.
        if (this.layoutChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutChart((IncludeSimpleQuoteChartBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutChart(IncludeSimpleQuoteChartBinding LayoutChart, int fieldId) {
        // Only a fieldId of 0 sets bit 1. executeBindings clears that bit without branching on it,
        // so the mark mainly makes hasPendingBindings report true until the next pass.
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
        long dirtyFlags;
        // The flags are cleared under the lock. The chart is then rebound no matter which bits
        // were set.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutChart);
    }

    public static MarketPriceOrderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MarketPriceOrderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MarketPriceOrderViewBinding) DataBindingUtil.inflate(inflater, R.layout.market_price_order_view, root, attachToRoot, bindingComponent);
    }

    public static MarketPriceOrderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MarketPriceOrderViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.market_price_order_view, null, false), bindingComponent);
    }

    public static MarketPriceOrderViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MarketPriceOrderViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's string is accepted. Any other view throws, and the
        // message includes the tag it actually had.
        if ("layout/market_price_order_view_0".equals(view.getTag())) {
            return new MarketPriceOrderViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
