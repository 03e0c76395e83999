/*
 * Data-binding class for the project-sign layout. The constructor maps the inflated tree into an
 * array indexed as the static block assigns, keeps typed references to the web view, the password
 * input and the submit button, and asks for a rebind. A ProjectSignInfo can be passed as the info
 * variable, but executeBindings only clears the dirty flags, so setting it updates no view. bind
 * checks the root view's layout tag before building an instance.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.comm.WealthManagementProductsWebview;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.CustomInputText;
import com.cydarex.jyh.vm.ProjectSignInfo;

/**
 * Holds the views of the project-sign page and its info; no view is bound to an expression, so
 * the page sets their content itself.
 */
public class ActivityProjectSignBinding extends ViewDataBinding {
    /**
     * null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots of the bindings array; slot 0 is the root layout, which is why
        // the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.cit_password, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    public final Button btnSubmit;
    public final CustomInputText citPassword;
    public final WealthManagementProductsWebview webView;
    private final LinearLayout rootLayout;
    private ProjectSignInfo mInfo;
    /**
     * Starts with every bit set; invalidateAll then replaces this with the single bit 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityProjectSignBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three views that have ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag left by inflation before setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.webView = (WealthManagementProductsWebview) bindings[1];
        this.citPassword = (CustomInputText) bindings[2];
        this.btnSubmit = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending rebind; executeBindings sets the flags back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the variable id for info.
        boolean variableSet = true;
        // Any other variable id returns false so that the caller knows the variable does not
        // belong to this layout.
        if (BR.info == variableId) {
            setInfo((ProjectSignInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(ProjectSignInfo Info) {
        // Stores the info without marking anything dirty or asking for a rebind.
        this.mInfo = Info;
    }

    public ProjectSignInfo getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityProjectSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout root must carry the matching layout tag
        // or the cast fails.
        return (ActivityProjectSignBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_project_sign, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectSignBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectSignBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from this layout lack the tag, and binding one of them throws a
        // RuntimeException.
        if (!"layout/activity_project_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProjectSignBinding(bindingComponent, view);
    }
}
