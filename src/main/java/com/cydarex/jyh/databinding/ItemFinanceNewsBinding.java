/*
 * Shows a FinanceNewsInfo in the item_finance_news layout: msg goes into the first TextView, and
 * publishTime, formatted with the date_slash_yyyy_mm_dd_hh_mm_ss string resource, goes into the
 * second. Calling setInfo, or setting the msg or publishTime field, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and rewrites only the affected
 * TextView. A null publishTime clears the date text instead of formatting it. The static inflate
 * and bind methods end in the constructor, which marks everything dirty.
 */
package com.cydarex.jyh.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.FinanceNewsInfo;

public class ItemFinanceNewsBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is bound through a tag, and no view is held by id
     * alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private FinanceNewsInfo mInfo;

    public ItemFinanceNewsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 publishTime, 1 the info object, 2 msg.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all flag, and it is part of both masks 0xb and 0xe, so
                // both TextViews are recomputed.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
            switch(variableId) {
                // 5 is the only variable id this layout accepts. Any other id returns false and
                // changes nothing.
                case 5 :
                    setInfo((FinanceNewsInfo) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setInfo(FinanceNewsInfo Info) {
        // Listens to the new info object in slot 1 and drops the old listener. A null Info only
        // unregisters.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public FinanceNewsInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object in slot 0 is the Calendar field, so its changes set flag 0x1.
                return onChangeInfoPublishTime((android.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 1 :
                return onChangeInfo((FinanceNewsInfo) object, fieldId);
            case 2 :
                return onChangeInfoMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPublishTime(android.databinding.ObservableField<java.util.Calendar> InfoPublishTime, int fieldId) {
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
    /**
     * Only a whole-object change (id 0) on the info object marks it dirty. Any other property id
     * returns false.
     */
    private boolean onChangeInfo(FinanceNewsInfo Info, int fieldId) {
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
    private boolean onChangeInfoMsg(android.databinding.ObservableField<java.lang.String> InfoMsg, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during this pass set fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.util.Calendar infoPublishTimeGet = null;
        android.databinding.ObservableField<java.util.Calendar> infoPublishTime = null;
        java.lang.String infoMsgGet = null;
        java.lang.String mboundView2AndroidStringDateSlashYyyyMmDdHhMmSsInfoPublishTimeGet = null;
        com.cydarex.jyh.vm.FinanceNewsInfo Info = mInfo;
        boolean infoPublishTimeGetBoolean1 = false;
        android.databinding.ObservableField<java.lang.String> infoMsg = null;
        java.lang.String mboundView2AndroidStringDateSlashYyyyMmDdHhMmSsInfoPublishTimeGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = publishTime 0x1 | info 0x2 | invalidate-all 0x8. For example, a set on msg
            // alone gives 0x4, and 0x4 & 0xb = 0, so the date is left untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                if (Info != null) {
                    // read Info.publishTime
                    infoPublishTime = Info.publishTime;
                }
                // Follows the current publishTime field so its later sets reach
                // onChangeInfoPublishTime. When the field or Info is null, the slot is
                // unregistered.
                updateRegistration(0, infoPublishTime);


                if (infoPublishTime != null) {
                    // read Info.publishTime.get()
                    infoPublishTimeGet = infoPublishTime.get();
                }


                // read Info.publishTime.get() != null
                infoPublishTimeGetBoolean1 = (infoPublishTimeGet) != (null);
                // 0x20 means publishTime is non-null and 0x10 means it is null. Only 0x20 lets the
                // date be formatted below, so a null Calendar never reaches the format string.
                if((dirtyFlags & 0xbL) != 0) {
                    if(infoPublishTimeGetBoolean1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xe = info 0x2 | msg 0x4 | invalidate-all 0x8. A change to publishTime alone (0x1)
            // does not touch the msg view.
            if ((dirtyFlags & 0xeL) != 0) {

                if (Info != null) {
                    // read Info.msg
                    infoMsg = Info.msg;
                }
                // Moves slot 2 onto the current msg field, or clears it when the field or Info is
                // null.
                updateRegistration(2, infoMsg);


                if (infoMsg != null) {
                    // read Info.msg.get()
                    infoMsgGet = infoMsg.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

                // read @string/date_slash_yyyy_mm_dd_hh_mm_ss formatted with Info.publishTime.get()
                mboundView2AndroidStringDateSlashYyyyMmDdHhMmSsInfoPublishTimeGet1 = mboundView2.getResources().getString(R.string.date_slash_yyyy_mm_dd_hh_mm_ss, infoPublishTimeGet);
        }
        // A null publishTime selects null, so the date TextView is emptied. Otherwise the resource
        // string is formatted with the Calendar as its argument.
        if ((dirtyFlags & 0xbL) != 0) {

                // read Info.publishTime.get() != null ? formatted date : null
                mboundView2AndroidStringDateSlashYyyyMmDdHhMmSsInfoPublishTimeGet = ((infoPublishTimeGetBoolean1) ? (mboundView2AndroidStringDateSlashYyyyMmDdHhMmSsInfoPublishTimeGet1) : (null));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // A null Info or msg field leaves infoMsgGet null, which is passed on as null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoMsgGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb mask that computed the date text, so the view is rewritten only
            // when the date may have changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringDateSlashYyyyMmDdHhMmSsInfoPublishTimeGet);
        }
    }

    public static ItemFinanceNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFinanceNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates item_finance_news and creates this binding for it,
        // attaching the view to root only when attachToRoot is true.
        return (ItemFinanceNewsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_finance_news, root, attachToRoot, bindingComponent);
    }

    public static ItemFinanceNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFinanceNewsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.item_finance_news, null, false), bindingComponent);
    }

    public static ItemFinanceNewsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFinanceNewsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_finance_news_0". Any other tag, or none, throws
        // a RuntimeException.
        if (!"layout/item_finance_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFinanceNewsBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info.publishTime
        flag 1 (0x2L): Info
        flag 2 (0x4L): Info.msg
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): Info.publishTime.get() != null is false
        flag 5 (0x20L): Info.publishTime.get() != null is true
    flag mapping end*/
}
