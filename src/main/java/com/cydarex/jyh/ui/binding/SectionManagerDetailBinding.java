/*
 * Binds a manager detail section layout to a ManagerInfo model, showing its avatar, plan short
 * name, nickname and jyhUid. The setter and the field-change callbacks set bits in a shared dirty
 * mask under the object lock and request a rebind. executeBindings takes and clears the mask,
 * re-reads and re-registers each observable field whose bit is set, and updates only the matching
 * view. The avatar is loaded through BaseViewModel.loadImage from the head URL string, and static
 * inflate and bind methods build the binding from the section layout.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.BaseViewModel;
import com.cydarex.jyh.vm.ManagerInfo;

public class SectionManagerDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title row and the more icon are reached only by id (slots 5 and 6) and carry no
        // binding expressions.
        sViewsWithIds.put(R.id.ll_section_title, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
    }

    /**
     * Bit layout: 1 jyhUid, 2 planShortName, 4 nickname, 8 headUrl, 16 info, 32 full invalidate.
     * Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    private ManagerInfo mInfo;
    /**
     * The root layout has no id, so it is kept private and used only to clear its tag.
     */
    private final LinearLayout mboundView0;
    public final ImageView ivHead;
    public final ImageView ivMore;
    public final LinearLayout llSectionTitle;
    public final TextView tvBrandName;
    public final TextView tvMemberNumber;
    public final TextView tvNickname;

    public SectionManagerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of local field ids (0 to 4) matched in onFieldChange.
        super(bindingComponent, root, 5);
        this.mDirtyFlags = -1;
        // There are 7 slots: the root at 0, the four bound views at 1 to 4, and the two id-only
        // views at 5 and 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[1];
        this.ivHead.setTag(null);
        // The id-only views keep their tag, since none of them is bound.
        this.ivMore = (ImageView) bindings[6];
        this.llSectionTitle = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandName = (TextView) bindings[2];
        this.tvBrandName.setTag(null);
        this.tvMemberNumber = (TextView) bindings[4];
        this.tvMemberNumber.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask tested in executeBindings (49, 50, 52 and 56), so this bit
            // alone forces a full pass.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only info is declared here; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.info:
                setInfo((ManagerInfo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setInfo(ManagerInfo Info) {
        // Moves the field-id-4 listener from the old info to the new one before the new value is
        // stored.
        updateRegistration(4, Info);
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public ManagerInfo getInfo() {
        return this.mInfo;
    }

    /**
     * Sends callbacks by local field id: 0 jyhUid, 1 planShortName, 2 nickname, 3 headUrl, 4 info.
     * A true result means a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfoJyhUid((ObservableField) object, fieldId);
            case 1:
                return onChangeInfoPlanShortName((ObservableField) object, fieldId);
            case 2:
                return onChangeInfoNickname((ObservableField) object, fieldId);
            case 3:
                return onChangeInfoHeadUrl((ObservableField) object, fieldId);
            case 4:
                return onChangeInfo((ManagerInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole observable, sets a bit; the handlers below follow this
     * pattern with bits 2, 4, 8 and 16.
     */
    private boolean onChangeInfoJyhUid(ObservableField<String> ObservableField, int fieldId) {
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

    private boolean onChangeInfoPlanShortName(ObservableField<String> ObservableField, int fieldId) {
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

    private boolean onChangeInfoNickname(ObservableField<String> ObservableField, int fieldId) {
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

    private boolean onChangeInfoHeadUrl(ObservableField<String> ObservableField, int fieldId) {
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

    /**
     * Notifications for a single property id of ManagerInfo return false, because its observable
     * fields are registered on their own under ids 0 to 3.
     */
    private boolean onChangeInfo(ManagerInfo Info, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask in one locked step keeps changes that arrive during binding
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String infoNicknameGet = null;
        String infoPlanShortNameGet = null;
        String infoHeadUrlGet = null;
        ManagerInfo info = this.mInfo;
        String infoJyhUidGet = null;
        // 63 covers all six input bits, so nothing is read when the mask is empty.
        if ((63 & dirtyFlags) != 0) {
            ObservableField<String> infoNickname = null;
            ObservableField<String> infoPlanShortName = null;
            ObservableField<String> infoJyhUid = null;
            ObservableField<String> infoHeadUrl = null;
            // 49 = 32|16|1: the member number view depends on jyhUid and on the info object
            // itself.
            if ((49 & dirtyFlags) != 0) {
                if (info != null) {
                    infoJyhUid = info.jyhUid;
                } else {
                    infoJyhUid = null;
                }
                // Re-registering on each read moves the listener to the current info's field, or
                // drops it when info or the field is null.
                this.updateRegistration(0, infoJyhUid);
                if (infoJyhUid != null) {
                    infoJyhUidGet = infoJyhUid.get();
                }
            }
            // 50 = 32|16|2: the plan short name.
            if ((50 & dirtyFlags) != 0) {
                if (info != null) {
                    infoPlanShortName = info.planShortName;
                } else {
                    infoPlanShortName = null;
                }
                this.updateRegistration(1, infoPlanShortName);
                if (infoPlanShortName != null) {
                    infoPlanShortNameGet = infoPlanShortName.get();
                }
            }
            // 52 = 32|16|4: the nickname.
            if ((52 & dirtyFlags) != 0) {
                if (info != null) {
                    infoNickname = info.nickname;
                } else {
                    infoNickname = null;
                }
                this.updateRegistration(2, infoNickname);
                if (infoNickname != null) {
                    infoNicknameGet = infoNickname.get();
                }
            }
            // 56 = 32|16|8: the head URL.
            if ((56 & dirtyFlags) != 0) {
                if (info != null) {
                    infoHeadUrl = info.headUrl;
                } else {
                    infoHeadUrl = null;
                }
                this.updateRegistration(3, infoHeadUrl);
                if (infoHeadUrl != null) {
                    infoHeadUrlGet = infoHeadUrl.get();
                }
            }
        }
        if ((56 & dirtyFlags) != 0) {
            // The URL is passed as read, so it is null when info or its headUrl field is null.
            BaseViewModel.loadImage(this.ivHead, infoHeadUrlGet);
        }
        // For example, a planShortName change alone leaves mask 2, which matches only 50, so only
        // tvBrandName is rewritten.
        if ((50 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, infoPlanShortNameGet);
        }
        if ((49 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNumber, infoJyhUidGet);
        }
        if ((52 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, infoNicknameGet);
        }
    }

    /**
     * Overloads that take no component use the default DataBindingComponent.
     */
    public static SectionManagerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SectionManagerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation and attaching go through DataBindingUtil for
        // section_manager_detail.
        return (SectionManagerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.section_manager_detail, root, attachToRoot, bindingComponent);
    }

    public static SectionManagerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SectionManagerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it, then binds the result.
        return bind(inflater.inflate(R.layout.section_manager_detail, null, false), bindingComponent);
    }

    public static SectionManagerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionManagerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of section_manager_detail carries this tag; any other view raises a
        // RuntimeException.
        if ("layout/section_manager_detail_0".equals(view.getTag())) {
            return new SectionManagerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
