/*
 * Holds typed references to the views of the fragment_fx_trade layout: a refresh layout, a list
 * and eight text views. Callers reach them through public fields instead of looking them up by id.
 * The static inflate and bind factories create an instance. Its constructor maps the inflated tree
 * into an 11-slot array and copies each slot into its field. No layout variables are declared, so
 * the single dirty flag only records that a rebind was requested, and it is cleared when bindings
 * execute.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.TKRefreshLayout;

public class FragmentFxTradeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is taken by the root
     * LinearLayout, so the ids use slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView recyclerView;

    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TKRefreshLayout tkRefreshLayout;
    public final TextView tvAvailablePrepayment;
    public final TextView tvBalance;
    public final TextView tvNetValue;
    public final TextView tvPrepayment;

    public final TextView tvPrepaymentRate;

    public final TextView tvProfitLoss;

    public final TextView tvProjectDescription;

    public final TextView tvProjectTitle;

    static {
        sViewsWithIds.put(R.id.tk_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_project_description, 3);
        sViewsWithIds.put(R.id.tv_project_title, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_prepayment, 6);
        sViewsWithIds.put(R.id.tv_net_value, 7);
        sViewsWithIds.put(R.id.tv_available_prepayment, 8);
        sViewsWithIds.put(R.id.tv_profit_loss, 9);
        sViewsWithIds.put(R.id.tv_prepayment_rate, 10);
    }

    public FragmentFxTradeBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange below never reports a change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 slots means the root plus the ten ids in sViewsWithIds, and each cast below must
        // match the slot number given to that id in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.tkRefreshLayout = (TKRefreshLayout) bindings[1];
        this.tvAvailablePrepayment = (TextView) bindings[8];
        this.tvBalance = (TextView) bindings[5];
        this.tvNetValue = (TextView) bindings[7];
        this.tvPrepayment = (TextView) bindings[6];
        this.tvPrepaymentRate = (TextView) bindings[10];
        this.tvProfitLoss = (TextView) bindings[9];
        this.tvProjectDescription = (TextView) bindings[3];
        this.tvProjectTitle = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit this class sets, and it stands for a full rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every variable id is rejected, and false tells the caller the
        // variable was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long rawDirtyFlags;
        synchronized (this) {
            rawDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentFxTradeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which picks this class from the
     * layout and may attach the result to viewGroup.
     */
    public static FragmentFxTradeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFxTradeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fx_trade, viewGroup, attachToRoot, bindingComponent);
    }

    public static FragmentFxTradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout params are applied, then relies on bind to
     * check that the root tag matches.
     */
    public static FragmentFxTradeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_fx_trade, null, false), bindingComponent);
    }

    public static FragmentFxTradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFxTradeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag identifies this layout, and any other tag, including null, throws instead
        // of binding fields to the wrong tree.
        if ("layout/fragment_fx_trade_0".equals(view.getTag())) {
            return new FragmentFxTradeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
