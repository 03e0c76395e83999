/*
 * Binds the login screen's layout by exposing ten views as typed fields. It has no variables or
 * observed objects, so its only dynamic work is showing or hiding the ibWeibo and ibWeixin buttons
 * from two boolean resources. The constructor maps the views and calls invalidateAll, which sets
 * the single dirty bit. The next executeBindings reads R.bool.enable_weibo and
 * R.bool.enable_wechat and writes each button's visibility. No other code path sets the bit again,
 * so the visibilities are recomputed only after another invalidateAll.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.CustomInputText;

public class FragmentLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are views found only by id; slots 0 to 2 (the root layout, ibWeixin and
        // ibWeibo) are found by binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.act_mobile, 4);
        sViewsWithIds.put(R.id.ib_mobile_clear, 5);
        sViewsWithIds.put(R.id.passowrdInputText, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.btn_register, 8);
        sViewsWithIds.put(R.id.btn_resetpassword, 9);
    }
    public final AutoCompleteTextView actMobile;
    public final Button btnLogin;
    public final Button btnRegister;
    public final Button btnResetpassword;
    public final ImageButton ibMobileClear;
    public final ImageButton ibWeibo;
    public final ImageButton ibWeixin;
    public final ImageView ivClose;
    public final RelativeLayout llParentRoot;
    public final CustomInputText passowrdInputText;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots: nothing here is registered, so there is nothing for
        // onFieldChange to track.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actMobile = ((AutoCompleteTextView) bindings[4]);
        this.btnLogin = ((Button) bindings[7]);
        this.btnRegister = ((Button) bindings[8]);
        this.btnResetpassword = ((Button) bindings[9]);
        this.ibMobileClear = ((ImageButton) bindings[5]);
        this.ibWeibo = ((ImageButton) bindings[2]);
        this.ibWeibo.setTag(null);
        this.ibWeixin = ((ImageButton) bindings[1]);
        this.ibWeixin.setTag(null);
        this.ivClose = ((ImageView) bindings[3]);
        this.llParentRoot = ((RelativeLayout) bindings[0]);
        this.llParentRoot.setTag(null);
        this.passowrdInputText = ((CustomInputText) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only input bit and means a full refresh, since no variable exists to mark
            // anything narrower.
            mDirtyFlags = 0x1L;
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
        // This layout declares no variable ids, so every id is rejected with false and nothing is
        // stored.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a new invalidateAll arriving mid-pass schedules
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean RESOURCE_PROP__bool_enable_weibo_3 = false;
        boolean RESOURCE_PROP__bool_enable_wechat_2 = false;
        int RESOURCE_PROP__bool_enable_wechat_4 = 0;
        int RESOURCE_PROP__bool_enable_weibo_5 = 0;

        // The two booleans are read only on a full refresh. They are resolved through each
        // button's own Resources, so any configuration-specific values for these resources apply.
        if ((dirtyFlags & 0x1L) != 0) {


                // read @bool/enable_weibo
                RESOURCE_PROP__bool_enable_weibo_3 = ibWeibo.getResources().getBoolean(R.bool.enable_weibo);
                // read @bool/enable_wechat
                RESOURCE_PROP__bool_enable_wechat_2 = ibWeixin.getResources().getBoolean(R.bool.enable_wechat);
            if ((dirtyFlags & 0x1L) != 0) {
                if(RESOURCE_PROP__bool_enable_weibo_3) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x1L) != 0) {
                if(RESOURCE_PROP__bool_enable_wechat_2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x1L) != 0) {

                    // read @bool/enable_wechat ? View.VISIBLE : View.GONE
                    RESOURCE_PROP__bool_enable_wechat_4 = ((RESOURCE_PROP__bool_enable_wechat_2) ? View.VISIBLE : View.GONE);

            }

                // read @bool/enable_weibo ? View.VISIBLE : View.GONE
                RESOURCE_PROP__bool_enable_weibo_5 = ((RESOURCE_PROP__bool_enable_weibo_3) ? View.VISIBLE : View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // A false resource gives GONE, so the button takes no layout space; true gives
            // VISIBLE.
            this.ibWeibo.setVisibility(RESOURCE_PROP__bool_enable_weibo_5);
            this.ibWeixin.setVisibility(RESOURCE_PROP__bool_enable_wechat_4);
        }
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind, so a layout whose root
        // lacks the binding tag fails there.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }
    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_login_0" is accepted; any other view throws a
        // RuntimeException rather than binding the wrong views.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
