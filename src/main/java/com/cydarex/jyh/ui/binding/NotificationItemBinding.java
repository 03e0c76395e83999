/*
 * Binds one notification list row to a NotificationInfo. The constructor maps five views from the
 * list_item_msg layout. The row's title, time, type label, type background and content come from
 * observable fields on the info object, and a click on the row root calls the info's readDetail.
 * setInfo and the per-field change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits were set. Instances come from the static inflate and bind methods, and bind
 * checks the root view's tag first.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.vm.NotificationInfo;

public class NotificationItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    public final TextView tvMsgContent;
    public final TextView tvMsgTime;
    public final TextView tvMsgTitle;
    public final TextView tvMsgType;
    // variables
    private NotificationInfo mInfo;
    /**
     * A single listener is reused across rebinds: executeBindings creates it lazily and points it
     * at the current info each pass, so the row holds at most one instance.
     */
    private NotificationItemBinding.ReadDetailClickListener mInfoReadDetailAndroidViewViewOnClickListener;
    // runtime
    private long mDirtyFlags = -1L;
    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observed local field slots, ids 0 to 5, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6);
        // mapBindings returns the five views by index: 0 is the root layout, 1 the title, 2 the
        // time, 3 the type and 4 the content. Each view's tag is cleared once it is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsgContent = (TextView) bindings[4];
        this.tvMsgContent.setTag(null);
        this.tvMsgTime = (TextView) bindings[2];
        this.tvMsgTime.setTag(null);
        this.tvMsgTitle = (TextView) bindings[1];
        this.tvMsgTitle.setTag(null);
        this.tvMsgType = (TextView) bindings[3];
        this.tvMsgType.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. Bit 0x40 is part of every mask tested in
                // executeBindings, so this one bit forces every field to be re-read and every view
                // to be set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x40 full-invalidation bit, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted and cast to NotificationInfo; passing another type with
        // id 5 throws ClassCastException. Any other id returns false and changes nothing.
        switch (variableId) {
            case 5 :
                setInfo((NotificationInfo) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setInfo(NotificationInfo Info) {
        // Slot 4 watches the info object itself, so a change it reports with field id 0 sets 0x10
        // through onChangeInfo.
        updateRegistration(4, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x10 is in every field mask (0x51, 0x50, 0x52, 0x54, 0x58, 0x70), so a new info
            // re-reads all fields and re-points the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public NotificationInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 sendType, 1 sendTime, 2
        // sendTypeBg, 3 content, 4 the info, 5 title. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoSendType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInfoSendTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInfoSendTypeBg((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeInfoContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInfo((NotificationInfo) object, fieldId);
            case 5 :
                return onChangeInfoTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoSendType(ObservableField<String> InfoSendType, int fieldId) {
        // Only field id 0, a change to the whole observable, marks anything dirty; any other id
        // returns false and requests no rebind. Bit 0x1 matches only mask 0x51, so only the type
        // text is rewritten.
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
    private boolean onChangeInfoSendTime(ObservableField<String> InfoSendTime, int fieldId) {
        // Bit 0x2 matches only mask 0x52, so only tvMsgTime is refreshed on the next pass.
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
    private boolean onChangeInfoSendTypeBg(ObservableField<Drawable> InfoSendTypeBg, int fieldId) {
        // Bit 0x4 matches only mask 0x54, so only the type label's background is reset.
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
    private boolean onChangeInfoContent(ObservableField<String> InfoContent, int fieldId) {
        // Bit 0x8 matches only mask 0x58, the content text.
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
    private boolean onChangeInfo(NotificationInfo Info, int fieldId) {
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
    private boolean onChangeInfoTitle(ObservableField<String> InfoTitle, int fieldId) {
        // Bit 0x20 matches only mask 0x70, the title text.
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String InfoSendTypeInfoSendType = null;
        android.databinding.ObservableField<java.lang.String> InfoSendType = null;
        com.cydarex.jyh.vm.NotificationInfo Info = mInfo;
        java.lang.String InfoSendTimeInfoSendTime = null;
        com.cydarex.jyh.ui.binding.NotificationItemBinding.ReadDetailClickListener InfoReadDetailAndroidViewViewOnClickListener1 = null;
        java.lang.String InfoContentInfoContent = null;
        android.graphics.drawable.Drawable InfoSendTypeBgInfoSendTypeBg = null;
        java.lang.String InfoTitleInfoTitle = null;
        android.databinding.ObservableField<java.lang.String> InfoSendTime = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> InfoSendTypeBg = null;
        android.databinding.ObservableField<java.lang.String> InfoContent = null;
        android.databinding.ObservableField<java.lang.String> InfoTitle = null;

        // Mask 0x7f covers all seven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x51 is full invalidation (0x40), plus new info (0x10), plus a sendType
                // change (0x1). For example, if only the title changed the flags are 0x20, this
                // block is skipped and tvMsgType is left alone.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (Info != null) {
                            // read Info.sendType
                            InfoSendType = Info.sendType;
                        }
                        // Re-registering slot 0 moves the watch from the previous sendType
                        // observable to the current one, so changes on an old observable stop
                        // reaching this row.
                        updateRegistration(0, InfoSendType);


                        if (InfoSendType != null) {
                            // read Info.sendType.get()
                            InfoSendTypeInfoSendType = InfoSendType.get();
                        }
                }
                // The listener depends only on the info object, so its mask 0x50 holds no field
                // bit. With a null info the local stays null.
                if ((dirtyFlags & 0x50L) != 0) {



                        // The cached listener is re-pointed at the current info instead of a new
                        // one being built each pass.
                        if (Info != null) {
                            // read Info::readDetail
                            InfoReadDetailAndroidViewViewOnClickListener1 = (((mInfoReadDetailAndroidViewViewOnClickListener == null) ? (mInfoReadDetailAndroidViewViewOnClickListener = new com.cydarex.jyh.ui.binding.NotificationItemBinding.ReadDetailClickListener()) : mInfoReadDetailAndroidViewViewOnClickListener).setInfo(Info));
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {


                        if (Info != null) {
                            // read Info.sendTime
                            InfoSendTime = Info.sendTime;
                        }
                        updateRegistration(1, InfoSendTime);


                        if (InfoSendTime != null) {
                            // read Info.sendTime.get()
                            InfoSendTimeInfoSendTime = InfoSendTime.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {


                        if (Info != null) {
                            // read Info.sendTypeBg
                            InfoSendTypeBg = Info.sendTypeBg;
                        }
                        updateRegistration(2, InfoSendTypeBg);


                        if (InfoSendTypeBg != null) {
                            // read Info.sendTypeBg.get()
                            InfoSendTypeBgInfoSendTypeBg = InfoSendTypeBg.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {


                        if (Info != null) {
                            // read Info.content
                            InfoContent = Info.content;
                        }
                        updateRegistration(3, InfoContent);


                        if (InfoContent != null) {
                            // read Info.content.get()
                            InfoContentInfoContent = InfoContent.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (Info != null) {
                            // read Info.title
                            InfoTitle = Info.title;
                        }
                        updateRegistration(5, InfoTitle);


                        if (InfoTitle != null) {
                            // read Info.title.get()
                            InfoTitleInfoTitle = InfoTitle.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // When no info is bound this receives null, which removes the row's click handler.
            this.mboundView0.setOnClickListener(InfoReadDetailAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.tvMsgContent, InfoContentInfoContent);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.tvMsgTime, InfoSendTimeInfoSendTime);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvMsgTitle, InfoTitleInfoTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.tvMsgType, InfoSendTypeInfoSendType);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // tvMsgType takes its text under mask 0x51 and its background under mask 0x54, so a
            // sendType change and a background change update it independently.
            ViewBindingAdapter.setBackground(this.tvMsgType, InfoSendTypeBgInfoSendTypeBg);
        }
    }
    // Listener Stub Implementations
    public static class ReadDetailClickListener implements android.view.View.OnClickListener{
        private NotificationInfo info;
        /**
         * Returns null for a null info, so a caller that passes the result to setOnClickListener
         * clears the handler instead of installing a listener with nothing to call.
         */
        public ReadDetailClickListener setInfo(NotificationInfo value) {
            this.info = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The trace engine's enter and exit hooks wrap the readDetail call.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            info.readDetail(view);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates list_item_msg into root, attaching it only if attachToRoot is true, and casts
        // the binding that DataBindingUtil creates.
        return (NotificationItemBinding)DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.list_item_msg, root, attachToRoot, bindingComponent);
    }
    public static NotificationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.list_item_msg, null, false), bindingComponent);
    }
    public static NotificationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the list_item_msg layout tag. Any other tag, including none, throws
        // a RuntimeException that quotes the tag found.
        if (!"layout/list_item_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationItemBinding(bindingComponent, view);
    }
}
