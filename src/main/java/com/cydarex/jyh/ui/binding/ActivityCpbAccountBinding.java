/*
 * Binds an account-detail screen layout to a JyzdAccountDetailInfo and copies its seven observable
 * string fields into seven TextViews. The constructor looks up the layout's views once. After
 * that, the binder keeps one bit per observable in mDirtyFlags: setInfo, the per-field change
 * handlers and invalidateAll set bits, and executeBindings takes and clears them in one locked
 * step before rewriting only the TextViews whose bits are set. Each pass also re-registers
 * listeners on the ObservableFields that the info object currently holds, so both swapping the
 * info and changing one of its fields reach the screen. Views listed in sViewsWithIds are exposed
 * as fields, but the binder never writes to them.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.account.JyzdAccountDetailInfo;

public class ActivityCpbAccountBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the layout ids of views without binding expressions to slots 8 to 16 of the
        // bindings array. Slots 0 to 7 hold the root and the seven bound TextViews, which
        // mapBindings finds by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.ib_product, 10);
        sViewsWithIds.put(R.id.lin_top, 11);
        sViewsWithIds.put(R.id.anchor, 12);
        sViewsWithIds.put(R.id.tv_all_money, 13);
        sViewsWithIds.put(R.id.img_accountStatus, 14);
        sViewsWithIds.put(R.id.btn_withdraw, 15);
        sViewsWithIds.put(R.id.btn_deposit, 16);
    }

    public final View anchor;
    public final Button btnDeposit;
    public final Button btnWithdraw;
    public final ImageButton ibProduct;
    public final ImageView imgAccountStatus;
    public final LinearLayout linTop;
    private final CoordinatorLayout mboundView0;
    /**
     * One bit per pending update: 1 availableWithdrawAmount, 2 accountStatus, 4 frozenAmount, 8
     * accountTypeName, 16 accountNo, 32 the info variable itself, 64 sevenDayProfit, 128
     * availableAmount, and 256 a full refresh. The constructor's invalidateAll call replaces the
     * initial -1 with 256.
     */
    private long mDirtyFlags = -1L;
    private JyzdAccountDetailInfo mInfo;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView tv7dayProfitLoss;
    public final TextView tvAccountNo;
    public final TextView tvAccountStatus;
    public final TextView tvAccountType;
    public final TextView tvAllMoney;
    public final TextView tvAvailableAmount;
    public final TextView tvAvailableWithdrawAmount;
    public final TextView tvFreezeAmount;

    public ActivityCpbAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of local observer slots, ids 0 to 7, shared by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 8);

        // 17 is the total slot count: the root at 0, the bound TextViews at 1 to 7 and the
        // id-mapped views at 8 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.anchor = (View) bindings[12];
        this.btnDeposit = (Button) bindings[16];
        this.btnWithdraw = (Button) bindings[15];
        this.ibProduct = (ImageButton) bindings[10];
        this.imgAccountStatus = (ImageView) bindings[14];
        this.linTop = (LinearLayout) bindings[11];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root and each bound TextView were located by their tags, and each tag is cleared
        // once the reference is held.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        this.toolbarTitle = (TextView) bindings[9];
        this.tv7dayProfitLoss = (TextView) bindings[7];
        this.tv7dayProfitLoss.setTag(null);
        this.tvAccountNo = (TextView) bindings[2];
        this.tvAccountNo.setTag(null);
        this.tvAccountStatus = (TextView) bindings[3];
        this.tvAccountStatus.setTag(null);
        this.tvAccountType = (TextView) bindings[1];
        this.tvAccountType.setTag(null);
        this.tvAllMoney = (TextView) bindings[13];
        this.tvAvailableAmount = (TextView) bindings[4];
        this.tvAvailableAmount.setTag(null);
        this.tvAvailableWithdrawAmount = (TextView) bindings[6];
        this.tvAvailableWithdrawAmount.setTag(null);
        this.tvFreezeAmount = (TextView) bindings[5];
        this.tvFreezeAmount.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every TextView even before setInfo is
        // called. With no info, the TextViews get null text, and tvAccountNo gets the account_no
        // string formatted with a null argument.
        invalidateAll();
    }

    public static ActivityCpbAccountBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpbAccountBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including none,
        // throws a RuntimeException.
        if (!"layout/activity_cpb_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpbAccountBinding(bindingComponent, view);
    }

    public static ActivityCpbAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpbAccountBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_cpb_account, null, false), bindingComponent);
    }

    public static ActivityCpbAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpbAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Leaves parent handling and creation of the binding to DataBindingUtil; the cast assumes
        // this layout maps to this class.
        return (ActivityCpbAccountBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_cpb_account, root, attachToRoot, bindingComponent);
    }

    public JyzdAccountDetailInfo getInfo() {
        return this.mInfo;
    }

    public void setInfo(JyzdAccountDetailInfo info) {
        // Registers the new info in observer slot 5 so its whole-object change notifications reach
        // onChangeInfo. Setting bit 32 afterwards makes every TextView recompute on the next pass,
        // because every field mask includes 32.
        updateRegistration(5, info);
        this.mInfo = info;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 256 alone already selects every TextView.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed every set bit.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.info:
                setInfo((JyzdAccountDetailInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfoAvailableWithdrawAmount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInfoAccountStatus((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeInfoFrozenAmount((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeInfoAccountTypeName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeInfoAccountNo((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeInfo((JyzdAccountDetailInfo) object, fieldId);
            case 6:
                return onChangeInfoSevenDayProfit((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeInfoAvailableAmount((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change to the whole observable, marks bit 1 and returns true. Any other
     * property id returns false, so it causes no rebind. The handlers below follow the same
     * pattern with bits 2, 4, 8, 16, 32, 64 and 128.
     */
    private boolean onChangeInfoAvailableWithdrawAmount(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoAccountStatus(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoFrozenAmount(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoAccountTypeName(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoAccountNo(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Setting bit 32 makes all seven fields re-read on the next pass, since every mask in
     * executeBindings includes 32.
     */
    private boolean onChangeInfo(JyzdAccountDetailInfo Info, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoSevenDayProfit(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeInfoAvailableAmount(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String availableWithdrawAmountGet = null;
        String frozenAmountGet = null;
        String accountNoGet = null;
        String sevenDayProfitGet = null;
        String accountTypeNameGet = null;
        String accountStatusGet = null;
        String infoAvailableAmountGet = null;
        // Read once, so every field in this pass comes from the same info instance.
        JyzdAccountDetailInfo myInfo = this.mInfo;
        // 511 covers the bits from 1 through 256. Each inner mask is the field's own bit plus 32
        // and 256; for example, 289 = 256 + 32 + 1 for availableWithdrawAmount.
        if ((511 & dirtyFlags) != 0) {
            if ((289 & dirtyFlags) != 0) {
                ObservableField<String> ObservableFieldInfoAvailableWithdrawAmount = null;
                if (myInfo != null) {
                    ObservableFieldInfoAvailableWithdrawAmount = myInfo.availableWithdrawAmount;
                }
                // Re-registering on every pass moves slot 0's listener to the field held by the
                // current info, so a replaced info's field no longer triggers this binding.
                updateRegistration(0, ObservableFieldInfoAvailableWithdrawAmount);
                if (ObservableFieldInfoAvailableWithdrawAmount != null) {
                    availableWithdrawAmountGet = ObservableFieldInfoAvailableWithdrawAmount.get();
                }
            }
            if ((290 & dirtyFlags) != 0) {
                ObservableField<String> ObservableFieldInfoAccountStatus = null;
                if (myInfo != null) {
                    ObservableFieldInfoAccountStatus = myInfo.accountStatus;
                }
                updateRegistration(1, ObservableFieldInfoAccountStatus);
                if (ObservableFieldInfoAccountStatus != null) {
                    accountStatusGet = ObservableFieldInfoAccountStatus.get();
                }
            }
            if ((292 & dirtyFlags) != 0) {
                ObservableField<String> ObservableFieldInfoFrozenAmount = null;
                if (myInfo != null) {
                    ObservableFieldInfoFrozenAmount = myInfo.frozenAmount;
                }
                updateRegistration(2, ObservableFieldInfoFrozenAmount);
                if (ObservableFieldInfoFrozenAmount != null) {
                    frozenAmountGet = ObservableFieldInfoFrozenAmount.get();
                }
            }
            if ((296 & dirtyFlags) != 0) {
                ObservableField<String> ObservableFieldInfoAccountTypeName = null;
                if (myInfo != null) {
                    ObservableFieldInfoAccountTypeName = myInfo.accountTypeName;
                }
                updateRegistration(3, ObservableFieldInfoAccountTypeName);
                if (ObservableFieldInfoAccountTypeName != null) {
                    accountTypeNameGet = ObservableFieldInfoAccountTypeName.get();
                }
            }
            if ((304 & dirtyFlags) != 0) {
                ObservableField<String> ObservableFieldInfoAccountNo = null;
                if (myInfo != null) {
                    ObservableFieldInfoAccountNo = myInfo.accountNo;
                }
                updateRegistration(4, ObservableFieldInfoAccountNo);
                String accountNoVarTextResourcesGe = null;
                if (ObservableFieldInfoAccountNo != null) {
                    accountNoVarTextResourcesGe = ObservableFieldInfoAccountNo.get();
                }
                // Unlike the other fields, the raw value is formatted into the account_no string
                // resource, so this TextView gets resource text even when the info or its value is
                // null.
                accountNoGet = this.tvAccountNo.getResources().getString(R.string.account_no, accountNoVarTextResourcesGe);
            }
            if ((352 & dirtyFlags) != 0) {
                ObservableField<String> ObservableFieldInfoSevenDayProfit = null;
                if (myInfo != null) {
                    ObservableFieldInfoSevenDayProfit = myInfo.sevenDayProfit;
                }
                updateRegistration(6, ObservableFieldInfoSevenDayProfit);
                if (ObservableFieldInfoSevenDayProfit != null) {
                    sevenDayProfitGet = ObservableFieldInfoSevenDayProfit.get();
                }
            }
            if ((416 & dirtyFlags) != 0) {
                ObservableField<String> ObservableFieldInfoAvailableAmount = null;
                if (myInfo != null) {
                    ObservableFieldInfoAvailableAmount = myInfo.availableAmount;
                }
                updateRegistration(7, ObservableFieldInfoAvailableAmount);
                if (ObservableFieldInfoAvailableAmount != null) {
                    infoAvailableAmountGet = ObservableFieldInfoAvailableAmount.get();
                }
            }
        }

        // Views are written only for set bits. For example, a change to accountNo alone sets bit
        // 16: 304 & 16 is nonzero, so tvAccountNo updates, while 289, 290, 292, 296, 352 and 416
        // each AND with 16 to zero and those TextViews keep their text.
        if ((352 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv7dayProfitLoss, sevenDayProfitGet);
        }
        if ((304 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, accountNoGet);
        }
        if ((290 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountStatus, accountStatusGet);
        }
        if ((296 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountType, accountTypeNameGet);
        }
        if ((416 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableAmount, infoAvailableAmountGet);
        }
        if ((289 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableWithdrawAmount, availableWithdrawAmountGet);
        }
        if ((292 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreezeAmount, frozenAmountGet);
        }
    }
}
