/*
 * Binds the brand-creation screen to a BrandCreateInfo. The edit text shows info.brand and writes
 * user edits back into it, the prompt text view shows info.prompt, and the submit button's enabled
 * state follows info.submitEnabled while its click calls info.submit(). Observable changes arrive
 * in onFieldChange, which sets bits in mDirtyFlags. requestRebind later leads to executeBindings,
 * which takes and clears those bits under the lock and refreshes only the views whose bits are
 * set. Bit meanings are 0x1 prompt, 0x2 brand, 0x4 submitEnabled, 0x8 the info object itself and
 * 0x10 a full refresh. Instances come from the static inflate and bind factories, which check the
 * root view's tag before constructing.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.vm.BrandCreateInfo;

/**
 * Implementing the Listener lets the shared mCallback route button clicks into
 * _internalCallbackOnClick on this instance.
 */
public class ActivityBrandCreateBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings finds all five views through their tags rather than
     * through resource ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Button btnSubmit;
    public final EditText cetProjShortName;
    public final LinearLayout llParent;
    /**
     * Held only so its tag can be cleared in the constructor; nothing binds to it afterwards.
     */
    private final AppBarLayout mboundView1;
    public final TextView tvPromptMsg;
    // variables
    private BrandCreateInfo mInfo;
    // listeners
    private final View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cetProjShortNameAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the edit text's current string into info.brand. It silently does nothing while
        // info or info.brand is null. Setting brand fires onChangeInfoBrand, so a rebind of the
        // brand section follows each edit.
        @Override
        public void onChange() {
            // Inverse of info.brand
            //         is info.brand.set((CharSequence) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cetProjShortName);
            // localize variables for thread safety
            // info.brand
            ObservableField<CharSequence> infoBrand = null;
            // info
            BrandCreateInfo info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info.brand != null
            boolean infoBrandJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoBrand = info.brand;

                infoBrandJavaLangObjectNull = (infoBrand) != (null);
                if (infoBrandJavaLangObjectNull) {




                    infoBrand.set(((CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the object counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityBrandCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots are reserved; the updateRegistration calls use slots 0 prompt, 1
        // brand, 2 submitEnabled and 3 info, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Five views are collected, each placed at the index its tag names (0 to 4), which the
        // casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[4];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.btnSubmit.setTag(null);
        this.cetProjShortName = (EditText) bindings[2];
        this.cetProjShortName.setTag(null);
        this.llParent = (LinearLayout) bindings[0];
        this.llParent.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPromptMsg = (TextView) bindings[3];
        this.tvPromptMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed. 0x10 is part of every mask in executeBindings, so
                // this one bit forces every section, including the one-time listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                // Id 5 goes to setInfo; any other id returns false and leaves mInfo untouched.
                case 5 :
                    setInfo((BrandCreateInfo) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setInfo(BrandCreateInfo Info) {
        // Points slot 3 at the new object, so its own property changes reach onChangeInfo; the
        // child observables are re-registered during the next executeBindings.
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new info re-reads prompt, brand and
            // submitEnabled together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public BrandCreateInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoPrompt((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeInfoBrand((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeInfoSubmitEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInfo((BrandCreateInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPrompt(ObservableField<CharSequence> InfoPrompt, int fieldId) {
        switch (fieldId) {
        // Only fieldId 0 marks the prompt dirty; any other id returns false and causes no rebind.
        case 0:
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBrand(ObservableField<CharSequence> InfoBrand, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSubmitEnabled(ObservableBoolean InfoSubmitEnabled, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(BrandCreateInfo Info, int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info.brand.get()
        java.lang.CharSequence infoBrandGet = null;
        // info
        BrandCreateInfo info = mInfo;
        // info.prompt
        ObservableField<CharSequence> infoPrompt = null;
        // info.submitEnabled.get()
        boolean infoSubmitEnabledGet = false;
        // info.brand
        ObservableField<CharSequence> infoBrand = null;
        // info.prompt != null
        boolean infoPromptJavaLangObjectNull = false;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info.prompt.get()
        java.lang.CharSequence infoPromptGet = null;
        // info.brand != null
        boolean infoBrandJavaLangObjectNull = false;
        // info.submitEnabled
        ObservableBoolean infoSubmitEnabled = null;
        // info.submitEnabled != null
        boolean infoSubmitEnabledJavaLangObjectNull = false;



        // When info is null, every value below stays at its null or false default, so the views
        // are cleared and the button disabled.
        infoJavaLangObjectNull = (info) != (null);

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1, so the prompt is re-read on a full refresh, on a new info,
            // or on a prompt change. A change to brand alone (0x2) skips this section.
            if ((dirtyFlags & 0x19L) != 0) {

                if (infoJavaLangObjectNull) {
                    // read info.prompt
                    infoPrompt = info.prompt;
                }

                // Moves slot 0 to whatever prompt object is current, possibly null, so a replaced
                // info stops delivering events from its old prompt.
                updateRegistration(0, infoPrompt);


                // read info.prompt != null
                infoPromptJavaLangObjectNull = (infoPrompt) != (null);
                if (infoPromptJavaLangObjectNull) {


                    // read info.prompt.get()
                    infoPromptGet = infoPrompt.get();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, which covers a full refresh, a new info, or a brand
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (infoJavaLangObjectNull) {
                    // read info.brand
                    infoBrand = info.brand;
                }

                updateRegistration(1, infoBrand);


                // read info.brand != null
                infoBrandJavaLangObjectNull = (infoBrand) != (null);
                if (infoBrandJavaLangObjectNull) {


                    // read info.brand.get()
                    infoBrandGet = infoBrand.get();
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, which covers a full refresh, a new info, or a
            // submitEnabled change.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (infoJavaLangObjectNull) {
                    // read info.submitEnabled
                    infoSubmitEnabled = info.submitEnabled;
                }

                updateRegistration(2, infoSubmitEnabled);


                // read info.submitEnabled != null
                infoSubmitEnabledJavaLangObjectNull = (infoSubmitEnabled) != (null);
                if (infoSubmitEnabledJavaLangObjectNull) {


                    // read info.submitEnabled.get()
                    infoSubmitEnabledGet = infoSubmitEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // False whenever info or submitEnabled is null, so the button stays disabled until a
            // real value is bound.
            this.btnSubmit.setEnabled(infoSubmitEnabledGet);
        }
        // Only a full refresh reaches this, which happens after construction or invalidateAll;
        // setInfo alone does not re-attach the listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback);
            // Only the inverse-binding listener is attached; the before, on and after hooks are
            // passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetProjShortName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cetProjShortNameAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs after the reads above, so infoBrandGet is null here when info or brand is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cetProjShortName, infoBrandGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromptMsg, infoPromptGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // info
        BrandCreateInfo info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {




            info.submit();
        }
    }

    public static ActivityBrandCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrandCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBrandCreateBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cydarex.jyh.R.layout.activity_brand_create, root, attachToRoot, bindingComponent);
    }
    public static ActivityBrandCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrandCreateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked here as
        // well.
        return bind(inflater.inflate(com.cydarex.jyh.R.layout.activity_brand_create, null, false), bindingComponent);
    }
    public static ActivityBrandCreateBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrandCreateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws instead of being bound.
        if (!"layout/activity_brand_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrandCreateBinding(bindingComponent, view);
    }
}
