/*
 * Holds direct references to the views of the fx_variety_quote_item layout and binds no data.
 * setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * flag, so callers fill tvSymbolName, ivSymbolIcon, tvAsk, tvBid and ivMarketFigure through the
 * public fields. Instances come from inflate or bind, which check the root's layout tag before
 * construction.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.R;

public class FxVarietyQuoteItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the layout's view ids to slots 1 to 5 of the array that mapBindings returns; slot 0
        // holds the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_symbol_name, 1);
        sViewsWithIds.put(R.id.iv_symbol_icon, 2);
        sViewsWithIds.put(R.id.tv_ask, 3);
        sViewsWithIds.put(R.id.tv_bid, 4);
        sViewsWithIds.put(R.id.iv_market_figure, 5);
    }

    public final ImageView ivMarketFigure;

    public final ImageView ivSymbolIcon;

    private long mDirtyFlags = -1;

    private final LinearLayout container;

    public final TextView tvAsk;

    public final TextView tvBid;

    public final TextView tvSymbolName;

    public FxVarietyQuoteItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is ever registered for change tracking.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.ivMarketFigure = (ImageView) bindings[5];

        this.ivSymbolIcon = (ImageView) bindings[2];

        this.container = (LinearLayout) bindings[0];
        // Only the container has its tag cleared; the other views keep theirs.
        this.container.setTag(null);

        this.tvAsk = (TextView) bindings[3];

        this.tvBid = (TextView) bindings[4];

        this.tvSymbolName = (TextView) bindings[1];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough since no fields are tracked; it keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // The layout declares no variables, so every id is rejected.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only resets the flags; no view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FxVarietyQuoteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FxVarietyQuoteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FxVarietyQuoteItemBinding)DataBindingUtil.inflate(inflater, R.layout.fx_variety_quote_item, root, attachToRoot, bindingComponent);
    }

    public static FxVarietyQuoteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FxVarietyQuoteItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fx_variety_quote_item, null, false), bindingComponent);
    }

    public static FxVarietyQuoteItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FxVarietyQuoteItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without the layout/fx_variety_quote_item_0 tag, null included, throws a
        // RuntimeException instead of being bound.
        if (!"layout/fx_variety_quote_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FxVarietyQuoteItemBinding(bindingComponent, view);
    }
}
