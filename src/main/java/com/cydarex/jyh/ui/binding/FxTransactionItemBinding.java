/*
 * Shows one transaction as a row of views: symbol name, open and close times, side with volume,
 * open and close prices, profit, and two icons that appear only when a time or a price is present.
 * setInfo and the per-field change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads only the fields
 * whose bits are set, and re-registers listeners on the current info's fields. It then writes just
 * the views that depend on those bits. Instances come from the static inflate and bind methods,
 * which all end in the constructor.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.util.ViewUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.fxsim.TransactionsAdapter;

import java.math.BigDecimal;
import java.util.Calendar;

public class FxTransactionItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One bit per source of change: 0x1 side, 0x2 openPrice, 0x4 openTime, 0x8 profit, 0x10
     * closePrice, 0x20 volume, 0x40 the info object, 0x80 closeTime, 0x100 symbolName, 0x200 full
     * invalidation. It is read and written only inside synchronized(this), and the constructor's
     * invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout container;

    private final TextView symbolNameView;

    private final TextView openTimeView;

    private final ImageView openTimeIcon;

    private final TextView closeTimeView;

    private final TextView sideVolumeView;

    private final TextView openPriceView;

    private final ImageView openPriceIcon;

    private final TextView closePriceView;

    private final TextView profitView;

    /**
     * May be null; executeBindings then treats every field as absent, so the text views are
     * cleared and both icons are hidden.
     */
    private TransactionsAdapter.TransactionInfo mInfo;

    public FxTransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots, matching the local field ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);

        // Collects the layout's ten tagged views into an array indexed by binding slot; each cast
        // below relies on the view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.container = (LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared once it has been placed in its field.
        this.container.setTag(null);

        this.symbolNameView = (TextView) bindings[1];
        this.symbolNameView.setTag(null);

        this.openTimeView = (TextView) bindings[2];
        this.openTimeView.setTag(null);

        this.openTimeIcon = (ImageView) bindings[3];
        this.openTimeIcon.setTag(null);

        this.closeTimeView = (TextView) bindings[4];
        this.closeTimeView.setTag(null);

        this.sideVolumeView = (TextView) bindings[5];
        this.sideVolumeView.setTag(null);

        this.openPriceView = (TextView) bindings[6];
        this.openPriceView.setTag(null);

        this.openPriceIcon = (ImageView) bindings[7];
        this.openPriceIcon.setTag(null);

        this.closePriceView = (TextView) bindings[8];
        this.closePriceView.setTag(null);

        this.profitView = (TextView) bindings[9];
        this.profitView.setTag(null);

        // Links this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);

        // Needed so the first pass fills every view even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs because 0x200 lies inside every mask tested in
                // executeBindings, so this one bit already forces every view to be rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings snapshots and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id leaves the binding unchanged and returns
        // false.
        switch (variableId) {
            // info
            case 5 :
                setInfo((com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(TransactionsAdapter.TransactionInfo Info) {
        // Slot 6 listens to the info object itself, and registering the new instance moves the
        // listener off the previous one. Bit 0x40 is part of every field mask, so one set call
        // marks every view for rewriting.
        updateRegistration(6, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its info property changed.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public TransactionsAdapter.TransactionInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 side, 1 openPrice, 2 openTime,
        // 3 profit, 4 closePrice, 5 volume, 6 info, 7 closeTime, 8 symbolName. A true result means
        // a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoSide((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoOpenPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoOpenTime((android.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 3 :
                return onChangeInfoProfit((android.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 4 :
                return onChangeInfoClosePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoVolume((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfo((com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo) object, fieldId);
            case 7 :
                return onChangeInfoCloseTime((android.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 8 :
                return onChangeInfoSymbolName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only field id 0, the whole-value notification of
     * an observable, sets that slot's bit. Any other id is ignored and returns false.
     */
    private boolean onChangeInfoSide(android.databinding.ObservableField<java.lang.String> InfoSide, int fieldId) {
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
    private boolean onChangeInfoOpenTime(android.databinding.ObservableField<java.util.Calendar> InfoOpenTime, int fieldId) {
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
    private boolean onChangeInfoProfit(android.databinding.ObservableField<java.math.BigDecimal> InfoProfit, int fieldId) {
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
    /**
     * A property-specific notification from the info object, meaning any non-zero id, is ignored.
     * Only id 0 re-marks bit 0x40 and, with it, every view.
     */
    private boolean onChangeInfo(com.cydarex.jyh.ui.fxsim.TransactionsAdapter.TransactionInfo Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoCloseTime(android.databinding.ObservableField<java.util.Calendar> InfoCloseTime, int fieldId) {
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
        long dirtyFlags;
        // Copies and clears under the lock so that a change arriving while views are being written
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profitText = null;
        String closeTimeText = null;
        String side = null;
        boolean hasOpenPrice = false;
        String openPrice = null;
        String sideVolumeText = null;
        int profitColor = 0;
        ObservableField<String> closePriceField = null;
        TransactionsAdapter.TransactionInfo info = mInfo;
        ObservableField<Calendar> closeTimeField = null;
        boolean hasOpenTime = false;
        Calendar openTime;
        int sideColor;
        boolean profitIsNull;
        BigDecimal profit;
        boolean openTimeIsNull;
        String symbolName;
        boolean closeTimeIsNull;
        String closePrice;
        Calendar closeTime;

        // 0x3ff covers all ten source bits; when none is set, every value takes its default and no
        // view is written below.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x261 is invalidation, info, volume and side; both fields are read together because
            // one text joins them. If only the volume changed (0x20), the text is rebuilt, but
            // 0x20 & 0x241 is 0, so the side colour is neither recomputed nor applied.
            if ((dirtyFlags & 0x261L) != 0) {
                ObservableField<String> sideField;
                ObservableField<String> volumeField;
                if (info != null) {
                    sideField = info.side;
                    volumeField = info.volume;
                } else {
                    sideField = null;
                    volumeField = null;
                }
                // Points slots 0 and 5 at the current info's fields, or clears them when info is
                // null, so a replaced info's fields no longer trigger this row.
                updateRegistration(0, sideField);
                updateRegistration(5, volumeField);
                if (sideField != null) {
                    side = sideField.get();
                }
                String volume = volumeField != null ? volumeField.get() : null;
                // The side label and the volume text are joined directly with no separator between
                // them.
                sideVolumeText = ViewUtils.getSideLabel(side) + TextFormatter.textOrEmpty(volume);
                if ((dirtyFlags & 0x241L) != 0) {
                    sideColor = ViewUtils.getColorForSide(side);
                } else {
                    sideColor = 0;
                }
            } else {
                sideColor = 0;
            }
            // 0x252 adds the closePrice bit 0x10 to the open price bits, because the price icon
            // depends on both prices.
            if ((dirtyFlags & 0x252L) != 0) {
                ObservableField<String> openPriceField;
                if (info != null) {
                    openPriceField = info.openPrice;
                } else {
                    openPriceField = null;
                }
                updateRegistration(1, openPriceField);
                if (openPriceField != null) {
                    openPrice = openPriceField.get();
                }
                // The presence of an open price is recorded as 0x8000000, its absence as
                // 0x4000000. Only the absence leads to the close price being read for the icon
                // further down.
                hasOpenPrice = openPrice != null;
                if ((dirtyFlags & 0x252L) != 0) {
                    if (hasOpenPrice) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // 0x2c4 is the open time mask 0x244 plus the closeTime bit 0x80, since the time icon
            // depends on both times while the open time text depends only on the open time.
            if ((dirtyFlags & 0x2c4L) != 0) {
                ObservableField<Calendar> openTimeField;
                if (info != null) {
                    openTimeField = info.openTime;
                } else {
                    openTimeField = null;
                }
                updateRegistration(2, openTimeField);
                if (openTimeField != null) {
                    openTime = openTimeField.get();
                } else {
                    openTime = null;
                }
                // 0x80000 marks a null open time and 0x40000 a present one. Only 0x40000 lets the
                // open time be formatted, so a null Calendar never reaches getString.
                if ((dirtyFlags & 0x244L) != 0) {
                    openTimeIsNull = openTime == null;
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (openTimeIsNull) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                    openTimeIsNull = false;
                }
                // 0x800000 means an open time is present, 0x400000 absent; the absent case is what
                // lets a close time alone turn the time icon on.
                hasOpenTime = openTime != null;
                if ((dirtyFlags & 0x2c4L) != 0) {
                    if (hasOpenTime) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                hasOpenTime = false;
                openTime = null;
                openTimeIsNull = false;
            }
            // A present profit sets 0x100000 and 0x1000, so both its colour and its text get
            // computed. A null profit sets 0x200000 and 0x2000 instead, and both steps are
            // skipped.
            if ((dirtyFlags & 0x248L) != 0) {
                ObservableField<BigDecimal> profitField;
                if (info != null) {
                    profitField = info.profit;
                } else {
                    profitField = null;
                }
                updateRegistration(3, profitField);
                if (profitField != null) {
                    profit = profitField.get();
                } else {
                    profit = null;
                }
                profitIsNull = profit == null;
                if ((dirtyFlags & 0x248L) != 0) {
                    if (profitIsNull) {
                        dirtyFlags = 0x200000L | (0x2000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x100000L | (0x1000L | dirtyFlags);
                    }
                }
            } else {
                profitIsNull = false;
                profit = null;
            }
            // Feeds the close price text view directly; a null close price simply clears that
            // view.
            if ((dirtyFlags & 0x250L) != 0) {
                if (info != null) {
                    closePriceField = info.closePrice;
                } else {
                    closePriceField = null;
                }
                updateRegistration(4, closePriceField);
                if (closePriceField != null) {
                    closePrice = closePriceField.get();
                } else {
                    closePrice = null;
                }
            } else {
                closePrice = null;
            }
            // A present close time sets 0x4000, which is the only case in which it is formatted; a
            // null one sets 0x8000.
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (info != null) {
                    closeTimeField = info.closeTime;
                } else {
                    closeTimeField = null;
                }
                updateRegistration(7, closeTimeField);
                if (closeTimeField != null) {
                    closeTime = closeTimeField.get();
                } else {
                    closeTime = null;
                }
                closeTimeIsNull = closeTime == null;
                if ((dirtyFlags & 0x2c0L) != 0) {
                    if (closeTimeIsNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                closeTime = null;
                closeTimeIsNull = false;
            }
            // 0x340 is invalidation, info and symbolName; the name is shown unformatted.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> symbolNameField;
                if (info != null) {
                    symbolNameField = info.symbolName;
                } else {
                    symbolNameField = null;
                }
                updateRegistration(8, symbolNameField);
                if (symbolNameField != null) {
                    symbolName = symbolNameField.get();
                } else {
                    symbolName = null;
                }
            } else {
                symbolName = null;
            }
        } else {
            openTime = null;
            closeTimeField = null;
            closePriceField = null;
            closePrice = null;
            profit = null;
            symbolName = null;
            profitIsNull = false;
            sideVolumeText = null;
            openPrice = null;
            closeTimeIsNull = false;
            hasOpenPrice = false;
            openTimeIsNull = false;
            closeTime = null;
            sideColor = 0;
        }

        // non-negative profit is shown in red, a loss in darkFall
        int profitSignColor;
        if ((dirtyFlags & 0x100000L) != 0) {
            // signum is 0 for zero, so a profit of exactly zero takes the non-negative colour.
            // profit is non-null here because 0x100000 is only set when it is present.
            boolean profitNotNegative = (profit != null ? profit.signum() : 0) >= 0;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (profitNotNegative) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Colours are resolved through the profit view's resources.
            profitSignColor = profitNotNegative ? getColorFromResource(profitView, R.color.red)
                    : getColorFromResource(profitView, R.color.darkFall);
        } else {
            profitSignColor = 0;
        }
        // The Calendar is passed as the only argument to the format_mm_dd_hh_mm_ss_simple string.
        String openTimeFormatted = (dirtyFlags & 0x40000L) != 0
                ? openTimeView.getResources().getString(R.string.format_mm_dd_hh_mm_ss_simple, openTime) : null;
        // The BigDecimal is passed as the only argument to the amount_in_usd string.
        String profitFormatted = (dirtyFlags & 0x1000L) != 0
                ? profitView.getResources().getString(R.string.amount_in_usd, profit) : null;

        // the price icon shows when an open or a close price is present
        boolean showPriceIcon;
        // Reached only when the open price is absent. The close price is fetched again because its
        // own block (mask 0x250) may not have run: if only the open price changed to null (0x2),
        // 0x2 & 0x250 is 0 and closePrice would still be null.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (info != null) {
                closePriceField = info.closePrice;
            }
            updateRegistration(4, closePriceField);
            if (closePriceField != null) {
                closePrice = closePriceField.get();
            }
            showPriceIcon = closePrice != null;
        } else {
            showPriceIcon = false;
        }

        // the time icon shows when an open or a close time is present
        String closeTimeFormatted;
        boolean showTimeIcon;
        // 0x404000 is open time absent (0x400000) or close time present (0x4000). The close time
        // is refetched for the same reason as the price: a change to the open time alone (0x4)
        // skips the 0x2c0 block.
        if ((dirtyFlags & 0x404000L) != 0) {
            if (info != null) {
                closeTimeField = info.closeTime;
            }
            updateRegistration(7, closeTimeField);
            if (closeTimeField != null) {
                closeTime = closeTimeField.get();
            }
            // This covers only the case of no open time with a close time present; a present open
            // time turns the icon on further down.
            showTimeIcon = (dirtyFlags & 0x400000L) != 0 && closeTime != null;
            closeTimeFormatted = (dirtyFlags & 0x4000L) != 0
                    ? closeTimeView.getResources().getString(R.string.format_mm_dd_hh_mm_ss_simple, closeTime) : null;
        } else {
            closeTimeFormatted = null;
            showTimeIcon = false;
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // A null profit clears the text and uses colour 0, a fully transparent ARGB value.
            profitColor = profitIsNull ? 0 : profitSignColor;
            profitText = profitIsNull ? null : profitFormatted;
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            closeTimeText = closeTimeIsNull ? null : closeTimeFormatted;
        }
        // Non-null only when the open time changed and is present, as recorded by 0x40000.
        String openTimeText = (dirtyFlags & 0x244L) != 0 ? (openTimeIsNull ? null : openTimeFormatted) : null;
        int timeIconVisibility;
        if ((dirtyFlags & 0x2c4L) != 0) {
            if (hasOpenTime) {
                showTimeIcon = true;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, with open time null and close
            // time set, showTimeIcon is already true and the icon shows; with both null it is
            // GONE.
            timeIconVisibility = showTimeIcon ? 0 : 8;
            if ((dirtyFlags & 0x2c4L) != 0) {
                if (showTimeIcon) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            timeIconVisibility = 0;
        }
        int priceIconVisibility;
        if ((dirtyFlags & 0x252L) != 0) {
            if (hasOpenPrice) {
                showPriceIcon = true;
            }
            if ((dirtyFlags & 0x252L) != 0) {
                if (showPriceIcon) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Same rule as the time icon: visible when either the open or the close price is
            // non-null, otherwise GONE.
            priceIconVisibility = showPriceIcon ? 0 : 8;
        } else {
            priceIconVisibility = 0;
        }

        // Each write below uses the mask that guarded the computation of its value, so a view is
        // touched only when one of its inputs, info, or invalidation changed.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(symbolNameView, symbolName);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(openTimeView, openTimeText);
        }
        if ((dirtyFlags & 0x2c4L) != 0) {
            openTimeIcon.setVisibility(timeIconVisibility);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(closeTimeView, closeTimeText);
        }
        if ((dirtyFlags & 0x261L) != 0) {
            TextViewBindingAdapter.setText(sideVolumeView, sideVolumeText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Uses the colour from ViewUtils.getColorForSide, recomputed only under 0x241, so a
            // change to the volume alone keeps the current colour.
            sideVolumeView.setTextColor(sideColor);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(openPriceView, openPrice);
        }
        if ((dirtyFlags & 0x252L) != 0) {
            openPriceIcon.setVisibility(priceIconVisibility);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(closePriceView, closePrice);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            TextViewBindingAdapter.setText(profitView, profitText);
            profitView.setTextColor(profitColor);
        }
    }

    public static FxTransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_fx_transaction in root with the default binding component; when
        // attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FxTransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FxTransactionItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_fx_transaction, root, attachToRoot, bindingComponent);
    }

    public static FxTransactionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FxTransactionItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view and then goes through bind, so the root's layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_fx_transaction, null, false), bindingComponent);
    }

    public static FxTransactionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FxTransactionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the layout/item_fx_transaction_0 tag is accepted; any other view,
        // including one with a null tag, throws a RuntimeException.
        if (!"layout/item_fx_transaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FxTransactionItemBinding(bindingComponent, view);
    }
}
