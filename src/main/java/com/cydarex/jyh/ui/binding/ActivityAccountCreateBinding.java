/*
 * Binds the account-creation screen to an AccountCreateInfo. The submit button's enabled state
 * follows info.submitEnable, and the protocol text view shows info.protocol. Clicks on those two
 * views call info.submit() and info.toProtocol(). Changes OR bits into mDirtyFlags: 0x1 for
 * submitEnable, 0x2 for protocol, 0x4 for a new info, and 0x8 for a full pass. executeBindings
 * applies only the updates whose masks match. Both clicks go through fixed callbacks that carry a
 * source id back to _internalCallbackOnClick, which reads mInfo at click time, so the listeners
 * are attached only on a full pass.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.vm.AccountCreateInfo;

public class ActivityAccountCreateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * llWeb has no binding expression, so it is located by its id and placed at index 4 instead of
     * through a binding tag, and its tag is never cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_web, 4);
    } 
    // views
    public final Button btnSubmit;
    public final LinearLayout llParent;
    public final LinearLayout llWeb;
    private final AppBarLayout mboundView1;
    public final TextView tvProtocol;
    // variables
    private AccountCreateInfo mInfo;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private long mDirtyFlags = -1L;

    public ActivityAccountCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 info.submitEnable, 1 info.protocol, 2 the info object itself.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[3];
        this.btnSubmit.setTag(null);
        this.llParent = (LinearLayout) bindings[0];
        this.llParent.setTag(null);
        this.llWeb = (LinearLayout) bindings[4];
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvProtocol = (TextView) bindings[2];
        this.tvProtocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0xf, 0xd and 0xe, and it is the only bit that attaches the
                // click callbacks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 5 is accepted; any other id returns false.
            case 5 :
                setInfo((AccountCreateInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(AccountCreateInfo Info) {
        // Slot 2 watches the info object, so its whole-object change sets 0x4 and re-reads both
        // fields.
        updateRegistration(2, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public AccountCreateInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoSubmitEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInfoProtocol((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeInfo((AccountCreateInfo) object, fieldId);
        }
        return false;
    }
    /**
     * As with the other handlers, only fieldId 0 marks the bit and any other id is ignored.
     */
    private boolean onChangeInfoSubmitEnable(ObservableBoolean InfoSubmitEnable, int fieldId) {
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
    private boolean onChangeInfoProtocol(ObservableField<CharSequence> InfoProtocol, int fieldId) {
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
    private boolean onChangeInfo(AccountCreateInfo Info, int fieldId) {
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
            mDirtyFlags = 0;
        }
        final AccountCreateInfo info = mInfo;

        boolean infoSubmitEnable = false;
        CharSequence infoProtocolGet = null;

        // Example: submitEnable toggles, so the flags are 0x1; 0x1 & 0xd is nonzero and the
        // enabled state is refreshed, while 0x1 & 0xe is 0 and the protocol text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean infoSubmitEnableField = null;
                if (info != null) {
                    // read info.submitEnable
                    infoSubmitEnableField = info.submitEnable;
                }
                // Passing null when info is missing detaches slot 0; the button then stays
                // disabled because infoSubmitEnable keeps its false default.
                updateRegistration(0, infoSubmitEnableField);
                if (infoSubmitEnableField != null) {
                    infoSubmitEnable = infoSubmitEnableField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<CharSequence> infoProtocol = null;
                if (info != null) {
                    // read info.protocol
                    infoProtocol = info.protocol;
                }
                // Tracks the protocol field of the current info, so a replaced info's old field
                // stops causing rebinds.
                updateRegistration(1, infoProtocol);
                if (infoProtocol != null) {
                    infoProtocolGet = infoProtocol.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnSubmit.setEnabled(infoSubmitEnable);
        }
        // Set only on a full pass, because the callbacks do not hold info and need no re-pointing
        // when it changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback9);
            this.tvProtocol.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProtocol, infoProtocolGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.cydarex.jyh.vm.AccountCreateInfo info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {
                    info.submit(); 
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.cydarex.jyh.vm.AccountCreateInfo info = mInfo;
                // info != null
                boolean infoJavaLangObjectNull = (info) != (null);
                if (infoJavaLangObjectNull) {
                    info.toProtocol(); 
                }
                break;
            }
        }
    }
    public static ActivityAccountCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_account_create and build the binding, optionally
        // attaching it to root.
        return (ActivityAccountCreateBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_account_create, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountCreateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks that the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.activity_account_create, null, false), bindingComponent);
    }
    public static ActivityAccountCreateBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountCreateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with an exception before
        // the constructor casts its views.
        if (!"layout/activity_account_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountCreateBinding(bindingComponent, view);
    }
}
