/*
 * Binds the views of the activity_fx_modify_order layout to typed fields, so callers can reach
 * them without looking each one up by id. The static factories either inflate the layout or take a
 * view that is already inflated, check its root tag, and pass it to the constructor. The
 * constructor walks the view tree once through mapBindings and casts each array slot into its
 * field. The layout declares no variables or expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only set and clear a pending flag and never change a view.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cydarex.jyh.R;

public class ActivityFxModifyOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 22 are
     * filled from this table and slot 0 is the root, which is why the constructor asks for 23
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_list, 1);
        sViewsWithIds.put(R.id.tv_symbol_name, 2);
        sViewsWithIds.put(R.id.tv_order_side_name, 3);
        sViewsWithIds.put(R.id.tv_order_side, 4);
        sViewsWithIds.put(R.id.tv_order_price_name, 5);
        sViewsWithIds.put(R.id.tv_order_price, 6);
        sViewsWithIds.put(R.id.tv_order_volume, 7);
        sViewsWithIds.put(R.id.row_profit_loss, 8);
        sViewsWithIds.put(R.id.tv_profit_loss, 9);
        sViewsWithIds.put(R.id.tv_bid_price, 10);
        sViewsWithIds.put(R.id.tv_ask_price, 11);
        sViewsWithIds.put(R.id.tv_sl_loss, 12);
        sViewsWithIds.put(R.id.tv_tp_profit, 13);
        sViewsWithIds.put(R.id.edit_sl_price, 14);
        sViewsWithIds.put(R.id.edit_tp_price, 15);
        sViewsWithIds.put(R.id.btn_modify, 16);
        sViewsWithIds.put(R.id.tv_order_number, 17);
        sViewsWithIds.put(R.id.tv_storage_fee, 18);
        sViewsWithIds.put(R.id.tv_order_type, 19);
        sViewsWithIds.put(R.id.tv_taxes, 20);
        sViewsWithIds.put(R.id.tv_order_time, 21);
        sViewsWithIds.put(R.id.tv_commission, 22);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btnModify;
    public final android.widget.LinearLayout detailList;
    public final com.valnolor.cpb.comm.EditTextForeignCurrency editSlPrice;
    public final com.valnolor.cpb.comm.EditTextForeignCurrency editTpPrice;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TableRow rowProfitLoss;
    public final android.widget.TextView tvAskPrice;
    public final android.widget.TextView tvBidPrice;
    public final android.widget.TextView tvCommission;
    public final android.widget.TextView tvOrderNumber;
    public final android.widget.TextView tvOrderPrice;
    public final android.widget.TextView tvOrderPriceName;
    public final android.widget.TextView tvOrderSide;
    public final android.widget.TextView tvOrderSideName;
    public final android.widget.TextView tvOrderTime;
    public final android.widget.TextView tvOrderType;
    public final android.widget.TextView tvOrderVolume;
    public final android.widget.TextView tvProfitLoss;
    public final android.widget.TextView tvSlLoss;
    public final android.widget.TextView tvStorageFee;
    public final android.widget.TextView tvSymbolName;
    public final android.widget.TextView tvTaxes;
    public final android.widget.TextView tvTpProfit;

    public ActivityFxModifyOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the number of observable fields this binding tracks, which is why
        // onFieldChange never has a field to react to.
        super(bindingComponent, root, 0);
        // The size 23 must be larger than the highest slot in sViewsWithIds (22). A smaller array
        // would fail when mapBindings stores the later views.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnModify = (android.widget.Button) bindings[16];
        this.detailList = (android.widget.LinearLayout) bindings[1];
        this.editSlPrice = (com.valnolor.cpb.comm.EditTextForeignCurrency) bindings[14];
        this.editTpPrice = (com.valnolor.cpb.comm.EditTextForeignCurrency) bindings[15];
        // Slot 0 is the layout root. Its plain tag is cleared once the view has been found, so the
        // layout marker does not stay on it after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowProfitLoss = (android.widget.TableRow) bindings[8];
        this.tvAskPrice = (android.widget.TextView) bindings[11];
        this.tvBidPrice = (android.widget.TextView) bindings[10];
        this.tvCommission = (android.widget.TextView) bindings[22];
        this.tvOrderNumber = (android.widget.TextView) bindings[17];
        this.tvOrderPrice = (android.widget.TextView) bindings[6];
        this.tvOrderPriceName = (android.widget.TextView) bindings[5];
        this.tvOrderSide = (android.widget.TextView) bindings[4];
        this.tvOrderSideName = (android.widget.TextView) bindings[3];
        this.tvOrderTime = (android.widget.TextView) bindings[21];
        this.tvOrderType = (android.widget.TextView) bindings[19];
        this.tvOrderVolume = (android.widget.TextView) bindings[7];
        this.tvProfitLoss = (android.widget.TextView) bindings[9];
        this.tvSlLoss = (android.widget.TextView) bindings[12];
        this.tvStorageFee = (android.widget.TextView) bindings[18];
        this.tvSymbolName = (android.widget.TextView) bindings[2];
        this.tvTaxes = (android.widget.TextView) bindings[20];
        this.tvTpProfit = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so the data binding library can hand back the same
        // instance for that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass. With no expressions, that pass only resets
        // mDirtyFlags to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write here and the read-and-clear in executeBindings from
        // interleaving when they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected. The false result tells the caller
        // the value was not stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock marks the binding clean. The copy is
        // never read afterwards, because there is nothing to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFxModifyOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default DataBindingComponent. DataBindingUtil attaches the
        // inflated tree to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFxModifyOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFxModifyOrderBinding)DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.activity_fx_modify_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityFxModifyOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFxModifyOrderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent-derived layout params are
        // applied to the root. The view then goes through the same tag check as bind.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.activity_fx_modify_order, null, false), bindingComponent);
    }
    public static ActivityFxModifyOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFxModifyOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout before a single field is cast, including
        // a view whose tag is null. For example, a view from activity_fx_place_order fails here
        // with the tag in the message instead of with a ClassCastException later.
        if (!"layout/activity_fx_modify_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFxModifyOrderBinding(bindingComponent, view);
    }
}
