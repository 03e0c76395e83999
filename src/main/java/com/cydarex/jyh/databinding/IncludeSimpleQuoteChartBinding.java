/*
 * Wraps the include_simple_quote_chart layout, looking up a root LinearLayout, a
 * TimeSharingDayView chart and four TextViews and exposing the five inner views as fields. It
 * declares no variables and observes nothing, so executeBindings has nothing to write and only
 * clears the pending flag after construction or invalidateAll.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarel.quote.view.TimeSharingDayView;
import com.cydarex.jyh.R;

public class IncludeSimpleQuoteChartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the mapBindings array; index 0 is left for the root, which
     * is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.tv_quote_time, 1);
        sViewsWithIds.put(R.id.tv_quote_price, 2);
        sViewsWithIds.put(R.id.tv_quote_change_percent, 3);
        sViewsWithIds.put(R.id.tv_quote_change, 4);
        sViewsWithIds.put(R.id.quote_chart, 5);
    }


    private final LinearLayout mboundView0;
    public final TimeSharingDayView quoteChart;
    public final TextView tvQuoteChange;
    public final TextView tvQuoteChangePercent;
    public final TextView tvQuotePrice;
    public final TextView tvQuoteTime;


    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass; invalidateAll narrows it
     * to the single full-rebind bit 1.
     */
    private long mDirtyFlags = -1L;

    public IncludeSimpleQuoteChartBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, because no field is ever registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);

        // 6 entries: the root plus the five views mapped by id; only the root's tag is cleared,
        // since the others are located by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quoteChart = (TimeSharingDayView) bindings[5];
        this.tvQuoteChange = (TextView) bindings[4];
        this.tvQuoteChangePercent = (TextView) bindings[3];
        this.tvQuotePrice = (TextView) bindings[2];
        this.tvQuoteTime = (TextView) bindings[1];

        setRootTag(root);

        // Requests a rebind, after which the pending flag is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist for this layout, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

            return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the flags is the whole pass: afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static IncludeSimpleQuoteChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeSimpleQuoteChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeSimpleQuoteChartBinding) DataBindingUtil.inflate(inflater, R.layout.include_simple_quote_chart, root, attachToRoot, bindingComponent);
    }

    public static IncludeSimpleQuoteChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeSimpleQuoteChartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_simple_quote_chart, null, false), bindingComponent);
    }

    public static IncludeSimpleQuoteChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeSimpleQuoteChartBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's marker, including one with no tag, is
        // rejected.
        if (!"layout/include_simple_quote_chart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeSimpleQuoteChartBinding(bindingComponent, view);
    }
}
