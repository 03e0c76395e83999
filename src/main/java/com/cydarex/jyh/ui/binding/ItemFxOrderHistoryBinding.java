/*
 * Connects the item_fx_order_history layout to an FxOrderInfo so that its observable fields drive
 * the row's text and colours. The info, set through setInfo or setVariable with id 5, and each
 * observable read from it are registered under local ids 0–8. When one of them reports a change,
 * onFieldChange turns it into one bit of mDirtyFlags and a rebind is requested. executeBindings
 * then takes and clears the flags under the object lock, re-reads only the fields whose bits are
 * set, and writes those values into the views. The constructor calls invalidateAll, so the first
 * pass fills every bound view.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.FxOrderInfo;

public class ItemFxOrderHistoryBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no binding expression, mapped from their id to their slot in the
   * array that mapBindings fills: slots 7–10 hold these, while slots 0–6 hold the root and the
   * bound views.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_category, 7);
    sViewsWithIds.put(R.id.ll_price, 8);
    sViewsWithIds.put(R.id.small_arrow, 9);
    sViewsWithIds.put(R.id.btn_to_detail, 10);
  }
  // views
  public final android.widget.ImageView btnToDetail;
  public final android.widget.ImageView imgCategory;
  public final android.widget.LinearLayout llPrice;
  private final android.widget.LinearLayout mboundView0;
  /**
   * Text view with no id in slot 6; executeBindings sets its text from info.closeTime.
   */
  private final android.widget.TextView mboundView6;
  public final android.widget.ImageView smallArrow;
  public final android.widget.TextView tvBullishBearish;
  public final android.widget.TextView tvOrderCategory;
  public final android.widget.TextView tvPriceClose;
  public final android.widget.TextView tvPriceOpen;
  public final android.widget.TextView tvProfitLossTotal;
  // variables
  private FxOrderInfo mInfo;

  public ItemFxOrderHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 9 is the number of observable slots this binding can watch, matching local ids 0–8 used
    // by updateRegistration and onFieldChange.
    super(bindingComponent, root, 9);
    // Walks the view tree once and fills an 11-slot array; the casts below depend on each slot
    // holding the view type the layout puts there.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.btnToDetail = (android.widget.ImageView) bindings[10];
    this.imgCategory = (android.widget.ImageView) bindings[7];
    this.llPrice = (android.widget.LinearLayout) bindings[8];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag on each bound view once it is mapped; the root then gets this
    // binding's tag from setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.smallArrow = (android.widget.ImageView) bindings[9];
    this.tvBullishBearish = (android.widget.TextView) bindings[2];
    this.tvBullishBearish.setTag(null);
    this.tvOrderCategory = (android.widget.TextView) bindings[1];
    this.tvOrderCategory.setTag(null);
    this.tvPriceClose = (android.widget.TextView) bindings[4];
    this.tvPriceClose.setTag(null);
    this.tvPriceOpen = (android.widget.TextView) bindings[3];
    this.tvPriceOpen.setTag(null);
    this.tvProfitLossTotal = (android.widget.TextView) bindings[5];
    this.tvProfitLossTotal.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the row shows the current info without any other call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 9 is set, but every mask in executeBindings includes 0x200, so this one bit
        // refreshes every bound view. Any bits set earlier are replaced, since they are covered
        // anyway.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
        // 5 is the id this binding uses for the info variable; for any other id, false tells the
        // caller that the variable was not taken.
        case 5 :
            setInfo((FxOrderInfo) variable);
            break;
        default:
            variableSet = false;
    }
        return variableSet;
  }

  public void setInfo(FxOrderInfo Info) {
    // Registers this binding as a listener on the new info under local id 6, so property
    // notifications from it reach onChangeInfo.
    updateRegistration(6, Info);
    this.mInfo = Info;
    synchronized(this) {
        // Bit 6 (0x40) is part of every mask in executeBindings, so a new info re-reads and
        // rewrites all of the bound values.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }
  public FxOrderInfo getInfo() {
    return mInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfoVolumeColor((android.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeInfoOpenPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeInfoProfitColor((android.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeInfoProfit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeInfoClosePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeInfoVolume((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeInfo((FxOrderInfo) object, fieldId);
      case 7 :
        return onChangeInfoCloseTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeInfoSymbolName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfoVolumeColor(android.databinding.ObservableInt InfoVolumeColor, int fieldId) {
    // fieldId 0 means the whole observable changed; setting only bit 0 makes the next pass re-read
    // just the volume colour and recolour tvBullishBearish.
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
  private boolean onChangeInfoOpenPrice(android.databinding.ObservableField<java.lang.String> InfoOpenPrice, int fieldId) {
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
  private boolean onChangeInfoProfitColor(android.databinding.ObservableInt InfoProfitColor, int fieldId) {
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
  private boolean onChangeInfoProfit(android.databinding.ObservableField<java.lang.String> InfoProfit, int fieldId) {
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
  private boolean onChangeInfoClosePrice(android.databinding.ObservableField<java.lang.String> InfoClosePrice, int fieldId) {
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
  private boolean onChangeInfoVolume(android.databinding.ObservableField<java.lang.String> InfoVolume, int fieldId) {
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
  private boolean onChangeInfo(FxOrderInfo Info, int fieldId) {
    switch (fieldId) {
      // Only a whole-object notification on info is acted on; a notification for a single property
      // id is ignored here, because the nested fields have their own registrations.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
      }
    }
    return false;
  }
  private boolean onChangeInfoCloseTime(android.databinding.ObservableField<java.lang.String> InfoCloseTime, int fieldId) {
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
  private boolean onChangeInfoSymbolName(android.databinding.ObservableField<java.lang.String> InfoSymbolName, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock lets a change that arrives during this pass set
    // new bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int profitColorGet = 0;
    java.lang.String infoOpenPriceGet = null;
    int infoVolumeColorGet = 0;
    java.lang.String infoProfit = null;
    android.databinding.ObservableField<java.lang.String> infoProfitColumn = null;
    android.databinding.ObservableField<java.lang.String> infoClosePriceColumn = null;
    java.lang.String infoCloseTime = null;
    android.databinding.ObservableField<java.lang.String> infoOpenPriceColumn = null;
    java.lang.String infoClosePriceGet = null;
    android.databinding.ObservableField<java.lang.String> infoCloseTimeColumn = null;
    android.databinding.ObservableInt infoProfitColorColumn = null;
    // Read once, so every section below works from the same info object.
    com.cydarex.jyh.vm.FxOrderInfo info = mInfo;
    android.databinding.ObservableField<java.lang.String> infoVolumeColumn = null;
    java.lang.String infoSymbolNameGet = null;
    android.databinding.ObservableField<java.lang.String> infoSymbolNameColumn = null;
    java.lang.String infoVolumeGet = null;
    android.databinding.ObservableInt infoVolumeColorColumn = null;

    // 0x3ff covers bits 0–9; if none is set, nothing is read, and the view writes below are
    // skipped by their own masks.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Volume is re-read when bit 5 (volume), bit 6 (info) or bit 9 (all) is set: 0x20 | 0x40 |
        // 0x200 = 0x260.
        if ((dirtyFlags & 0x260L) != 0) {

                if (info != null) {
                    // read info.volume
                    infoVolumeColumn = info.volume;
                }
                // Points slot 5 at the volume observable held by the current info, so later
                // changes to it reach onChangeInfoVolume.
                updateRegistration(5, infoVolumeColumn);
                // With a null info or a null field, the text stays null.
                if (infoVolumeColumn != null) {
                    // read info.volume.get()
                    infoVolumeGet = infoVolumeColumn.get();
                }
        }
        // 0x242 = bit 1 (openPrice) | bit 6 | bit 9.
        if ((dirtyFlags & 0x242L) != 0) {
                if (info != null) {
                    // read info.openPrice
                    infoOpenPriceColumn = info.openPrice;
                }
                updateRegistration(1, infoOpenPriceColumn);
                if (infoOpenPriceColumn != null) {
                    // read info.openPrice.get()
                    infoOpenPriceGet = infoOpenPriceColumn.get();
                }
        }
        // 0x250 = bit 4 (closePrice) | bit 6 | bit 9.
        if ((dirtyFlags & 0x250L) != 0) {
                if (info != null) {
                    // read info.closePrice
                    infoClosePriceColumn = info.closePrice;
                }
                updateRegistration(4, infoClosePriceColumn);
                if (infoClosePriceColumn != null) {
                    // read info.closePrice.get()
                    infoClosePriceGet = infoClosePriceColumn.get();
                }
        }
        // 0x248 = bit 3 (profit) | bit 6 | bit 9.
        if ((dirtyFlags & 0x248L) != 0) {
                if (info != null) {
                    // read info.profit
                    infoProfitColumn = info.profit;
                }
                updateRegistration(3, infoProfitColumn);
                if (infoProfitColumn != null) {
                    // read info.profit.get()
                    infoProfit = infoProfitColumn.get();
                }
        }
        // 0x2c0 = bit 7 (closeTime) | bit 6 | bit 9.
        if ((dirtyFlags & 0x2c0L) != 0) {
                if (info != null) {
                    // read info.closeTime
                    infoCloseTimeColumn = info.closeTime;
                }
                updateRegistration(7, infoCloseTimeColumn);
                if (infoCloseTimeColumn != null) {
                    // read info.closeTime.get()
                    infoCloseTime = infoCloseTimeColumn.get();
                }
        }
        // 0x340 = bit 8 (symbolName) | bit 6 | bit 9.
        if ((dirtyFlags & 0x340L) != 0) {
                if (info != null) {
                    // read info.symbolName
                    infoSymbolNameColumn = info.symbolName;
                }
                updateRegistration(8, infoSymbolNameColumn);
                if (infoSymbolNameColumn != null) {
                    // read info.symbolName.get()
                    infoSymbolNameGet = infoSymbolNameColumn.get();
                }
        }


        // 0x241 = bit 0 (volumeColor) | bit 6 | bit 9. With no info or no field the colour stays
        // 0, which setTextColor treats as fully transparent.
        if ((dirtyFlags & 0x241L) != 0) {


                    if (info != null) {
                        // read info.volumeColor
                        infoVolumeColorColumn = info.volumeColor;
                    }
                    updateRegistration(0, infoVolumeColorColumn);
                    if (infoVolumeColorColumn != null) {
                        // read info.volumeColor.get()
                        infoVolumeColorGet = infoVolumeColorColumn.get();
                    }
        }
        // 0x244 = bit 2 (profitColor) | bit 6 | bit 9, and the same fallback to 0 applies.
        if ((dirtyFlags & 0x244L) != 0) {


                    if (info != null) {
                        // read info.profitColor
                        infoProfitColorColumn = info.profitColor;
                    }
                    updateRegistration(2, infoProfitColorColumn);
                    if (infoProfitColorColumn != null) {
                        // read info.profitColor.get()
                        profitColorGet = infoProfitColorColumn.get();
                    }
        }
    }
        // Each view is written only under the same mask that was used to read its value, so a
        // value that was skipped is never written over the view as null or 0.
        if ((dirtyFlags & 0x2c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoCloseTime);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBullishBearish, infoVolumeGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Text and colour of this view use separate bits, so a colour change alone leaves the
            // text as it is.
            this.tvBullishBearish.setTextColor(infoVolumeColorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCategory, infoSymbolNameGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceClose, infoClosePriceGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOpen, infoOpenPriceGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitLossTotal, infoProfit);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // tvProfitLossTotal likewise takes its text from profit and its colour from
            // profitColor, each under its own mask.
            this.tvProfitLossTotal.setTextColor(profitColorGet);
        }
  }

  public static ItemFxOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemFxOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil, which picks the binding class from the layout's root tag.
    return (ItemFxOrderHistoryBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_fx_order_history, root,
        attachToRoot, bindingComponent);
  }
  public static ItemFxOrderHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemFxOrderHistoryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent; bind then checks the root tag before building the binding.
    return bind(inflater.inflate(R.layout.item_fx_order_history, null, false), bindingComponent);
  }
  public static ItemFxOrderHistoryBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemFxOrderHistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // A view whose root tag does not name this layout is rejected, because the slot positions
    // mapped in the constructor would not match its views.
    if (!"layout/item_fx_order_history_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemFxOrderHistoryBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info.volumeColor
      flag 1 (0x2L): info.openPrice
      flag 2 (0x4L): info.profitColor
      flag 3 (0x8L): info.profit
      flag 4 (0x10L): info.closePrice
      flag 5 (0x20L): info.volume
      flag 6 (0x40L): info
      flag 7 (0x80L): info.closeTime
      flag 8 (0x100L): info.symbolName
      flag 9 (0x200L): null
    flag mapping end*/
}
