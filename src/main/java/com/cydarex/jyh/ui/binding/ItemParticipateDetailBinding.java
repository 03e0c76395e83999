/*
 * Binds one participation row: a LinearLayout holding name, money and date TextViews, fed from a
 * ParticipationItemInfo whose three ObservableField values are watched. Setting the item or
 * changing one of its fields only sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads those bits, re-registers listeners on the current fields and writes text only to the
 * views whose bits are set. Every static inflate and bind path ends in the constructor, and bind
 * first requires the root view to carry this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.ParticipationItemInfo;

public class ItemParticipateDetailBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views looked up by id alone, so mapBindings finds the
     * four views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    public final TextView tvDate;
    public final TextView tvMoney;
    public final TextView tvName;
    private ParticipationItemInfo mInfo;
    /**
     * Bits: 1 is the name field, 2 money, 4 date, 8 the info object and 16 a full invalidation.
     * The constructor's invalidateAll call replaces the starting -1 with 16.
     */
    private long mDirtyFlags = -1L;

    public ItemParticipateDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots: 0 to 2 hold the name, money and date fields,
        // and 3 holds the info object.
        super(bindingComponent, root, 4);
        // Indexes follow the layout: 0 is the root, 1 the name, 2 the money and 3 the date view.
        // Each tag is cleared after lookup, leaving only the root tag that setRootTag sets.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 16, so the next pass rewrites all three
            // TextViews.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.info:
                setInfo((ParticipationItemInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfo(ParticipationItemInfo Info) {
        // Slot 3 listens to the item itself and drops the listener on any previous item. The 8 bit
        // then forces all three fields to be re-read and re-registered, because a new item may
        // hold different ObservableField instances.
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public ParticipationItemInfo getInfo() {
        return this.mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must match
        // the slots used in setInfo and executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeInfoName((ObservableField) object, fieldId);
            case 1:
                return onChangeInfoMoney((ObservableField) object, fieldId);
            case 2:
                return onChangeInfoDate((ObservableField) object, fieldId);
            case 3:
                return onChangeInfo((ParticipationItemInfo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInfoName(ObservableField<CharSequence> InfoName, int fieldId) {
        // Only a fieldId of 0 marks the field dirty. Any other property id is ignored and reported
        // as unhandled; the three handlers below follow the same rule with their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeInfoMoney(ObservableField<CharSequence> InfoMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeInfoDate(ObservableField<CharSequence> InfoDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeInfo(ParticipationItemInfo Info, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CharSequence charSequence = null;
        CharSequence infoName = null;
        CharSequence infoMoney = null;
        // Flags are read and cleared together under the lock. A change that arrives during binding
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ParticipationItemInfo info = this.mInfo;
        if ((31 & dirtyFlags) != 0) {
            ObservableField observableField;
            // 25 is 16|8|1: a full invalidation, a new item or a name change. For example, if only
            // the money field changed, dirtyFlags is 2, so only the 26 block runs and tvName and
            // tvDate keep their text.
            if ((dirtyFlags & 25) != 0) {
                if (info != null) {
                    observableField = info.name;
                } else {
                    observableField = null;
                }
                // When info is null, registering null removes the slot 0 listener and the name
                // text is later set to null; money and date behave the same way.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    infoName = (CharSequence) observableField.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (info != null) {
                    observableField = info.money;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    infoMoney = (CharSequence) observableField.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (info != null) {
                    observableField = info.date;
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    charSequence = (CharSequence) observableField.get();
                }
            }
        } else {
            // When no relevant bit is set, none of the setText calls below run, so these nulls are
            // never written.
            infoMoney = null;
            infoName = null;
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, charSequence);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, infoMoney);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvName, infoName);
        }
    }

    public static ItemParticipateDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemParticipateDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemParticipateDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_participate_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemParticipateDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemParticipateDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent so that bind receives the layout root directly and
        // can check its tag.
        return bind(inflater.inflate(R.layout.item_participate_detail, null, false), bindingComponent);
    }

    public static ItemParticipateDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemParticipateDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's string is accepted. Any other view throws, and the
        // message includes the tag it actually had.
        if ("layout/item_participate_detail_0".equals(view.getTag())) {
            return new ItemParticipateDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
