/*
 * Binds a project-name and lead-investment form to two models, a ProjectNameInfo and a
 * ProjectMoneyInfo, whose observable fields supply view text and visibility. Setting a model, or a
 * change in one of its observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, re-registers listeners on the child fields
 * the current models hold, and writes only the affected views. Edits in the three EditTexts travel
 * the other way through InverseBindingListeners into planName or leadInvestMoney, and two click
 * callbacks forward taps to the models. The flags are read and written under the instance lock, so
 * a change that arrives while a pass is running is kept for the next pass.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.projectsCreate.ProjectMoneyInfo;
import com.cydarex.jyh.vm.projectsCreate.ProjectNameInfo;

/**
 * Implements OnClickListener.Listener so the two click callbacks created in the constructor report
 * back to _internalCallbackOnClick with source ids 1 and 2.
 */
public class IncludeProjectNameBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both are null: this layout has no included sub-layouts and no views looked up by id, so
     * every view is reached through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView etBrandName;
    public final EditText etLeadInvestMoney;
    public final EditText etProjectName;
    public final ImageView ivLeadMoneySwitch;
    public final LinearLayout layoutBrandNotSet;
    public final LinearLayout layoutBrandSet;
    /**
     * Source id 1, attached to tvBrandNotSet; mCallback3 has source id 2 and goes on
     * ivLeadMoneySwitch.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private ProjectMoneyInfo mMoneyInfo;
    private ProjectNameInfo mNameInfo;
    /**
     * A second editor for the plan name; like etProjectName, it both shows planName and writes
     * edits back into it.
     */
    private final EditText mboundView7;
    public final LinearLayout rlParent;
    public final TextView tvBrandNotSet;
    public final TextView tvLeadInvestMoneyTransform;
    public final TextView tvLeadInvestUnitChy;
    public final TextView tvLeadInvestUnitUsd;
    public final TextView tvProjectName;
    /**
     * Reverse-binding listeners, one per editable view; executeBindings installs them as text
     * watchers only when the full-rebind bit 512 is set.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged;
    private InverseBindingListener etProjectNameandroidTextAttrChanged;
    private InverseBindingListener etLeadInvestMoneyandroidTextAttrChanged;
    /**
     * Pending-work bits: 1 transformedLeadInvestMoney, 2 brandName, 4 inputCurrency, 8
     * transformedCurrency, 16 leadInvestMoney, 32 planName, 64 nameInfo itself, 128 moneyInfo
     * itself, 256 isBrandExisted, 512 full rebind; each bit below 512 equals 1 << the local field
     * id passed to updateRegistration, e.g. slot 5 gives 32.
     */
    private long mDirtyFlags;

    public IncludeProjectNameBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of observable slots, local field ids 0 to 8, shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        this.etLeadInvestMoneyandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the editor's current text into the money model; if no model or no
                // leadInvestMoney field is present, the edit is not stored anywhere.
                String leadInvestMoney = TextViewBindingAdapter.getTextString(etLeadInvestMoney);
                ProjectMoneyInfo moneyInfo = mMoneyInfo;
                if (moneyInfo != null && (moneyInfo.leadInvestMoney != null && true)) {
                    moneyInfo.leadInvestMoney.set(leadInvestMoney);
                }
            }
        };
        this.etProjectNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Both editors write the same planName, so the most recent edit wins; the
                // resulting field change sets bit 32 and rebinds both editors and tvProjectName.
                String projectname = TextViewBindingAdapter.getTextString(etProjectName);
                ProjectNameInfo nameInfo = mNameInfo;
                if (nameInfo != null && (nameInfo.planName != null && true)) {
                    nameInfo.planName.set(projectname);
                }
            }
        };
        this.mboundView7androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String projectname = TextViewBindingAdapter.getTextString(mboundView7);
                ProjectNameInfo nameInfo = mNameInfo;
                if (nameInfo != null && (nameInfo.planName != null && true)) {
                    nameInfo.planName.set(projectname);
                }
            }
        };
        // Marks everything dirty while the object is being built; invalidateAll at the end narrows
        // this to bit 512.
        this.mDirtyFlags = -1L;
        // Collects the 13 tagged views into an array indexed by binding position, with index 0 the
        // root.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etBrandName = (TextView) bindings[3];
        this.etBrandName.setTag(null);
        this.etLeadInvestMoney = (EditText) bindings[8];
        this.etLeadInvestMoney.setTag(null);
        this.etProjectName = (EditText) bindings[2];
        this.etProjectName.setTag(null);
        this.ivLeadMoneySwitch = (ImageView) bindings[12];
        this.ivLeadMoneySwitch.setTag(null);
        this.layoutBrandNotSet = (LinearLayout) bindings[5];
        this.layoutBrandNotSet.setTag(null);
        this.layoutBrandSet = (LinearLayout) bindings[1];
        this.layoutBrandSet.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.rlParent = (LinearLayout) bindings[0];
        this.rlParent.setTag(null);
        this.tvBrandNotSet = (TextView) bindings[6];
        this.tvBrandNotSet.setTag(null);
        this.tvLeadInvestMoneyTransform = (TextView) bindings[10];
        this.tvLeadInvestMoneyTransform.setTag(null);
        this.tvLeadInvestUnitChy = (TextView) bindings[9];
        this.tvLeadInvestUnitChy.setTag(null);
        this.tvLeadInvestUnitUsd = (TextView) bindings[11];
        this.tvLeadInvestUnitUsd.setTag(null);
        this.tvProjectName = (TextView) bindings[4];
        this.tvProjectName.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // The ids 1 and 2 must match the cases in _internalCallbackOnClick, or taps reach the
        // wrong model method.
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        // Schedules the first full rebind, which fills every view and installs the text watchers
        // and click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings contains 512, so this
            // one bit refreshes all views and reinstalls the listeners.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change that executeBindings has not consumed yet.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id other than moneyInfo or nameInfo is ignored and reported as false; a matching id
        // with an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.moneyInfo == variableId) {
            this.setMoneyInfo((ProjectMoneyInfo) variable);
        } else if (BR.nameInfo == variableId) {
            this.setNameInfo((ProjectNameInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setNameInfo(ProjectNameInfo NameInfo) {
        // Moves the slot-6 listener from the previous model to this one, so whole-object changes
        // on the new ProjectNameInfo set bit 64; passing null just removes the listener.
        this.updateRegistration(6, NameInfo);
        this.mNameInfo = NameInfo;
        synchronized (this) {
            // Bit 64 alone is enough to re-read brandName, planName and isBrandExisted, because
            // their masks 578, 608 and 832 all contain 64.
            this.mDirtyFlags |= 64L;
        }
        // Reports the variable change to observers of this binding itself.
        this.notifyPropertyChanged(BR.nameInfo);
        super.requestRebind();
    }

    public ProjectNameInfo getNameInfo() {
        return this.mNameInfo;
    }

    public void setMoneyInfo(ProjectMoneyInfo MoneyInfo) {
        // Slot 7 and bit 128; the money masks 641, 644, 648 and 656 all contain 128, so replacing
        // the model refreshes all four money views.
        this.updateRegistration(7, MoneyInfo);
        this.mMoneyInfo = MoneyInfo;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(BR.moneyInfo);
        super.requestRebind();
    }

    public ProjectMoneyInfo getMoneyInfo() {
        return this.mMoneyInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot the observable was registered in; these numbers must stay in step
        // with the updateRegistration calls in the setters and in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeMoneyInfoTransformedLeadInvestMoney((ObservableField) object, fieldId);
            case 1:
                return this.onChangeNameInfoBrandName((ObservableField) object, fieldId);
            case 2:
                return this.onChangeMoneyInfoInputCurrency((ObservableField) object, fieldId);
            case 3:
                return this.onChangeMoneyInfoTransformedCurrency((ObservableField) object, fieldId);
            case 4:
                return this.onChangeMoneyInfoLeadInvestMoney((ObservableField) object, fieldId);
            case 5:
                return this.onChangeNameInfoPlanName((ObservableField) object, fieldId);
            case 6:
                return this.onChangeNameInfo((ProjectNameInfo) object, fieldId);
            case 7:
                return this.onChangeMoneyInfo((ProjectMoneyInfo) object, fieldId);
            case 8:
                return this.onChangeNameInfoIsBrandExisted((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMoneyInfoTransformedLeadInvestMoney(ObservableField<CharSequence> MoneyInfoTransformedLeadInvestMoney, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object notification an ObservableField sends when set,
            // marks the view dirty; returning true tells the base class to schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNameInfoBrandName(ObservableField<CharSequence> NameInfoBrandName, int fieldId) {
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

    private boolean onChangeMoneyInfoInputCurrency(ObservableField<CharSequence> MoneyInfoInputCurrency, int fieldId) {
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

    private boolean onChangeMoneyInfoTransformedCurrency(ObservableField<CharSequence> MoneyInfoTransformedCurrency, int fieldId) {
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

    private boolean onChangeMoneyInfoLeadInvestMoney(ObservableField<CharSequence> MoneyInfoLeadInvestMoney, int fieldId) {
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

    private boolean onChangeNameInfoPlanName(ObservableField<CharSequence> NameInfoPlanName, int fieldId) {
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

    /**
     * The model reporting a whole-object change (fieldId 0) sets bit 64, which re-reads every
     * child field and refreshes all name-side views; property-specific ids are ignored.
     */
    private boolean onChangeNameInfo(ProjectNameInfo NameInfo, int fieldId) {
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

    private boolean onChangeMoneyInfo(ProjectMoneyInfo MoneyInfo, int fieldId) {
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

    /**
     * Bit 256 feeds only the two brand-layout visibilities, through mask 832.
     */
    private boolean onChangeNameInfoIsBrandExisted(ObservableBoolean NameInfoIsBrandExisted, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int isBrandExistedjavaLangObjectNullNameInfoViewVISIBLEViewGONE = 0;
        ObservableField<CharSequence> nameInfoBrandName = null;
        int isBrandExistedjavaLangObjectNullNameInfoViewGONEViewVISIBLE = 0;
        // Snapshot and clear in one locked step: a change after this point sets fresh bits and
        // causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharSequence moneyInfoTransformedLeadInvestMoneyJavaLangObjectNullMoneyInfoTransformedLeadInvestMoneyGet = null;
        CharSequence nameInfoPlanNameJavaLangObjectNullNameInfoPlanNameGet = null;
        CharSequence nameInfoBrandNameJavaLangObjectNullNameInfoBrandNameGet = null;
        ObservableField<CharSequence> moneyInfoInputCurrency = null;
        // The models are read once, so every branch of this pass works from the same pair of
        // objects.
        ProjectNameInfo nameInfo = this.mNameInfo;
        ObservableField<CharSequence> moneyInfoLeadInvestMoney = null;
        ObservableField<CharSequence> moneyInfoTransformedCurrency = null;
        ObservableField<CharSequence> moneyInfoTransformedLeadInvestMoney = null;
        ObservableField<CharSequence> nameInfoPlanName = null;
        ObservableBoolean nameInfoIsBrandExisted = null;
        CharSequence moneyInfoLeadInvestMoneyJavaLangObjectNullMoneyInfoLeadInvestMoneyGet = null;
        ProjectMoneyInfo moneyInfo = this.mMoneyInfo;
        CharSequence javaLangStringMoneyInfoInputCurrencyGetCHY = null;
        CharSequence moneyInfoTransformedCurrencyJavaLangObjectNullMoneyInfoTransformedCurrencyGet = null;

        // 866 = 512|256|64|32|2, the union of the three name-side masks below, so nameInfo is
        // consulted only when one of them applies.
        if ((dirtyFlags & 866L) != 0L) {

            // 578 = 512|64|2: brandName is re-read on a full rebind, a new nameInfo, or its own
            // change.
            if ((dirtyFlags & 578L) != 0L) {
                if (nameInfo != null) {
                    nameInfoBrandName = nameInfo.brandName;
                }
                // Re-registers slot 1 on whatever brandName field the current model holds, even
                // null, so a replaced model's old field stops triggering rebinds.
                this.updateRegistration(1, nameInfoBrandName);


                // A missing model or field leaves the text null.
                if (nameInfoBrandName != null) {
                    nameInfoBrandNameJavaLangObjectNullNameInfoBrandNameGet = nameInfoBrandName.get();
                }
            }
            // 608 = 512|64|32 for planName.
            if ((dirtyFlags & 608L) != 0L) {

                if (nameInfo != null) {
                    nameInfoPlanName = nameInfo.planName;
                }
                this.updateRegistration(5, nameInfoPlanName);


                if (nameInfoPlanName != null) {
                    nameInfoPlanNameJavaLangObjectNullNameInfoPlanNameGet = nameInfoPlanName.get();
                }
            }
            // 832 = 512|256|64 for isBrandExisted.
            if ((dirtyFlags & 832L) != 0L) {

                if (nameInfo != null) {
                    nameInfoIsBrandExisted = nameInfo.isBrandExisted;
                }
                this.updateRegistration(8, nameInfoIsBrandExisted);

                boolean nameInfoIsBrandExistedGet = false;
                if (nameInfoIsBrandExisted != null) {
                    nameInfoIsBrandExistedGet = nameInfoIsBrandExisted.get();
                }

                // mark which branch of the visibility choice was taken
                if (nameInfoIsBrandExistedGet) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                }

                // 8 and 0 are View.GONE and View.VISIBLE: with isBrandExisted true,
                // layoutBrandNotSet gets 8 and is hidden while layoutBrandSet gets 0 and is shown;
                // false, or a null model or field, gives the reverse.
                isBrandExistedjavaLangObjectNullNameInfoViewVISIBLEViewGONE = nameInfoIsBrandExistedGet ? 8 : 0;

                isBrandExistedjavaLangObjectNullNameInfoViewGONEViewVISIBLE = nameInfoIsBrandExistedGet ? 0 : 8;

            }
        }
        // 669 = 512|128|16|8|4|1, the union of the four money masks below.
        if ((dirtyFlags & 669L) != 0L) {

            // 641 = 512|128|1; the next three blocks use 644 (bit 4), 648 (bit 8) and 656 (bit 16)
            // in the same way.
            if ((dirtyFlags & 641L) != 0L) {
                if (moneyInfo != null) {
                    moneyInfoTransformedLeadInvestMoney = moneyInfo.transformedLeadInvestMoney;
                }
                // Slot 0; slots 2, 3 and 4 below repeat this re-registration on their own fields.
                this.updateRegistration(0, moneyInfoTransformedLeadInvestMoney);


                if (moneyInfoTransformedLeadInvestMoney != null) {
                    moneyInfoTransformedLeadInvestMoneyJavaLangObjectNullMoneyInfoTransformedLeadInvestMoneyGet = moneyInfoTransformedLeadInvestMoney.get();
                }
            }
            if ((dirtyFlags & 644L) != 0L) {

                if (moneyInfo != null) {
                    moneyInfoInputCurrency = moneyInfo.inputCurrency;
                }
                this.updateRegistration(2, moneyInfoInputCurrency);


                if (moneyInfoInputCurrency != null) {
                    javaLangStringMoneyInfoInputCurrencyGetCHY = moneyInfoInputCurrency.get();
                }
            }
            if ((dirtyFlags & 648L) != 0L) {

                if (moneyInfo != null) {
                    moneyInfoTransformedCurrency = moneyInfo.transformedCurrency;
                }
                this.updateRegistration(3, moneyInfoTransformedCurrency);


                if (moneyInfoTransformedCurrency != null) {
                    moneyInfoTransformedCurrencyJavaLangObjectNullMoneyInfoTransformedCurrencyGet = moneyInfoTransformedCurrency.get();
                }
            }
            if ((dirtyFlags & 656L) != 0L) {
                if (moneyInfo != null) {
                    moneyInfoLeadInvestMoney = moneyInfo.leadInvestMoney;
                }
                this.updateRegistration(4, moneyInfoLeadInvestMoney);


                if (moneyInfoLeadInvestMoney != null) {
                    moneyInfoLeadInvestMoneyJavaLangObjectNullMoneyInfoLeadInvestMoneyGet = moneyInfoLeadInvestMoney.get();
                }
            }
        }
        // Views are written only after all reads, under the same masks, so each view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 578L) != 0L) {
            TextViewBindingAdapter.setText(this.etBrandName, nameInfoBrandNameJavaLangObjectNullNameInfoBrandNameGet);
        }
        if ((dirtyFlags & 656L) != 0L) {
            // TextViewBindingAdapter.setText skips a value equal to the current text, so writing
            // back what the user just typed does not restart the reverse binding.
            TextViewBindingAdapter.setText(this.etLeadInvestMoney, moneyInfoLeadInvestMoneyJavaLangObjectNullMoneyInfoLeadInvestMoneyGet);
        }
        // Listeners are attached only on a full rebind, the first pass after construction or after
        // invalidateAll, not on every field change.
        if ((dirtyFlags & 512L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etLeadInvestMoney, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLeadInvestMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etProjectName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etProjectNameandroidTextAttrChanged);
            this.ivLeadMoneySwitch.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
            this.tvBrandNotSet.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 608L) != 0L) {
            // planName fills both editors and the read-only tvProjectName, so typing in one editor
            // updates the other two views on the next pass.
            TextViewBindingAdapter.setText(this.etProjectName, nameInfoPlanNameJavaLangObjectNullNameInfoPlanNameGet);
            TextViewBindingAdapter.setText(this.mboundView7, nameInfoPlanNameJavaLangObjectNullNameInfoPlanNameGet);
            TextViewBindingAdapter.setText(this.tvProjectName, nameInfoPlanNameJavaLangObjectNullNameInfoPlanNameGet);
        }
        if ((dirtyFlags & 832L) != 0L) {

            this.layoutBrandNotSet.setVisibility(isBrandExistedjavaLangObjectNullNameInfoViewVISIBLEViewGONE);

            this.layoutBrandSet.setVisibility(isBrandExistedjavaLangObjectNullNameInfoViewGONEViewVISIBLE);

        }
        if ((dirtyFlags & 641L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLeadInvestMoneyTransform, moneyInfoTransformedLeadInvestMoneyJavaLangObjectNullMoneyInfoTransformedLeadInvestMoneyGet);
        }
        if ((dirtyFlags & 644L) != 0L) {
            // inputCurrency supplies the text of tvLeadInvestUnitChy, and transformedCurrency
            // below supplies tvLeadInvestUnitUsd.
            TextViewBindingAdapter.setText(this.tvLeadInvestUnitChy, javaLangStringMoneyInfoInputCurrencyGetCHY);
        }
        if ((dirtyFlags & 648L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLeadInvestUnitUsd, moneyInfoTransformedCurrencyJavaLangObjectNullMoneyInfoTransformedCurrencyGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ProjectNameInfo nameInfo;
        ProjectMoneyInfo moneyInfo;
        // sourceId 1 comes from tvBrandNotSet and 2 from ivLeadMoneySwitch; with no model set, the
        // tap does nothing, and switchMoneyUnit receives the tapped view.
        switch (sourceId) {
            case 1:
                nameInfo = this.mNameInfo;
                if (nameInfo != null && true) {
                    nameInfo.toSetBrandName();
                }
                break;
            case 2:
                moneyInfo = this.mMoneyInfo;
                if (moneyInfo != null && true) {
                    moneyInfo.switchMoneyUnit(callbackArg_0);
                }
                break;
        }
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which builds this binding for the
     * layout; the overloads without a parent inflate directly and then call bind.
     */
    public static IncludeProjectNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeProjectNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeProjectNameBinding) DataBindingUtil.inflate(inflater, R.layout.include_project_name, root, attachToRoot, bindingComponent);
    }

    public static IncludeProjectNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeProjectNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.include_project_name, null, false), bindingComponent);
    }

    public static IncludeProjectNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeProjectNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker; a view from another layout, or one with no
        // tag, is rejected with a RuntimeException.
        if (!"layout/include_project_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeProjectNameBinding(bindingComponent, view);
    }
}
