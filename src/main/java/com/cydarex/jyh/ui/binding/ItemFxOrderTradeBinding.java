/*
 * Gives typed access to the views of the item_fx_order_trade layout, with no variables or
 * observables bound to them. The constructor maps fourteen views by id, setVariable accepts
 * nothing, and executeBindings only clears the dirty flags, so this class never writes to any
 * view. What it offers is the public view fields, buttons included, reached through the static
 * inflate and bind methods.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.jyh.R;

public class ItemFxOrderTradeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Every view in this layout is found by id: slots 1–13 come from this table, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.tv_order_category, 1);
    sViewsWithIds.put(R.id.img_category, 2);
    sViewsWithIds.put(R.id.tv_bullish_bearish, 3);
    sViewsWithIds.put(R.id.ll_price, 4);
    sViewsWithIds.put(R.id.tv_price_open, 5);
    sViewsWithIds.put(R.id.small_arrow, 6);
    sViewsWithIds.put(R.id.tv_price_close, 7);
    sViewsWithIds.put(R.id.ll_buttons, 8);
    sViewsWithIds.put(R.id.btn_close_out, 9);
    sViewsWithIds.put(R.id.btn_modify, 10);
    sViewsWithIds.put(R.id.tv_profit_loss_total, 11);
    sViewsWithIds.put(R.id.tv_stop_loss, 12);
    sViewsWithIds.put(R.id.tv_stop_profit, 13);
  }
  // views
  public final android.widget.Button btnCloseOut;
  public final android.widget.Button btnModify;
  public final android.widget.ImageView imgCategory;
  public final android.widget.LinearLayout llButtons;
  public final android.widget.LinearLayout llPrice;
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.ImageView smallArrow;
  public final android.widget.TextView tvBullishBearish;
  public final android.widget.TextView tvOrderCategory;
  public final android.widget.TextView tvPriceClose;
  public final android.widget.TextView tvPriceOpen;
  public final android.widget.TextView tvProfitLossTotal;
  public final android.widget.TextView tvStopLoss;
  public final android.widget.TextView tvStopProfit;

  public ItemFxOrderTradeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Zero observable slots, since no field of this layout is bound.
    super(bindingComponent, root, 0);
    // Fills a 14-slot array by id; the casts below rely on each slot holding the view type the
    // layout has at that id.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.btnCloseOut = (android.widget.Button) bindings[9];
    this.btnModify = (android.widget.Button) bindings[10];
    this.imgCategory = (android.widget.ImageView) bindings[2];
    this.llButtons = (android.widget.LinearLayout) bindings[8];
    this.llPrice = (android.widget.LinearLayout) bindings[4];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root has its lookup tag cleared; setRootTag then gives it this binding's tag.
    this.mboundView0.setTag(null);
    this.smallArrow = (android.widget.ImageView) bindings[6];
    this.tvBullishBearish = (android.widget.TextView) bindings[3];
    this.tvOrderCategory = (android.widget.TextView) bindings[1];
    this.tvPriceClose = (android.widget.TextView) bindings[7];
    this.tvPriceOpen = (android.widget.TextView) bindings[5];
    this.tvProfitLossTotal = (android.widget.TextView) bindings[11];
    this.tvStopLoss = (android.widget.TextView) bindings[12];
    this.tvStopProfit = (android.widget.TextView) bindings[13];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; executeBindings just clears it, so a rebind leaves every view as
        // it is.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until the first executeBindings pass clears the all-ones starting flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable exists for this layout, so every id is refused with false.
    boolean variableSet = false;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so no change is acted on.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags makes hasPendingBindings return false after the first pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  public static ItemFxOrderTradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemFxOrderTradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ItemFxOrderTradeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_fx_order_trade, root,
        attachToRoot, bindingComponent);
  }
  public static ItemFxOrderTradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemFxOrderTradeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent; bind then checks the root tag.
    return bind(inflater.inflate(R.layout.item_fx_order_trade, null, false), bindingComponent);
  }
  public static ItemFxOrderTradeBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemFxOrderTradeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view whose root tag does not name this layout is rejected, since the id slots would not
    // match its views.
    if (!"layout/item_fx_order_trade_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemFxOrderTradeBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
