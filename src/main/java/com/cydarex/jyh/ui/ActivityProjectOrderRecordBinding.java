/*
 * Gives typed access to the activity_project_order_record layout, exposing a project card and an
 * order record section while keeping the root LinearLayout and app bar private. The constructor
 * maps four slots, clears the tags on the two tagged views, records this binding on the root and
 * calls invalidateAll. The resulting executeBindings pass only resets the flag, as no variables
 * are declared. Callers obtain instances through the static inflate or bind methods, which all
 * reach the constructor.
 */
package com.cydarex.jyh.ui;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valnolor.cpb.customview.OrderRecordSection;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.ProjectCard;

public class ActivityProjectOrderRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for slots 2 and 3 only; the root (0) and app bar (1) are matched by their tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ProjectCard card;
    private long mDirtyFlags;
    public final OrderRecordSection orderRecordSection;
    private final LinearLayout rootLayout;
    private final AppBarLayout pAppBarLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.order_record_section, 3);
    }

    public ActivityProjectOrderRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The slot count of 4 must exceed the highest index used, here 3 for the order record
        // section.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.card = (ProjectCard) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pAppBarLayout = (AppBarLayout) bindings[1];
        this.pAppBarLayout.setTag(null);
        this.orderRecordSection = (OrderRecordSection) bindings[3];
        // Records this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id gets false, since the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing to 0 ends the pending state; no view is updated because the layout binds no
            // expressions.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityProjectOrderRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectOrderRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casts the result of DataBindingUtil.inflate, which builds this class for the
        // activity_project_order_record layout.
        return (ActivityProjectOrderRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_project_order_record, root, attachToRoot, bindingComponent);
    }

    public static ActivityProjectOrderRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectOrderRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach false returns the layout root itself, which bind then checks
        // by tag.
        return bind(inflater.inflate(R.layout.activity_project_order_record, null, false), bindingComponent);
    }

    public static ActivityProjectOrderRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectOrderRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not exactly this layout's root tag, including null.
        if ("layout/activity_project_order_record_0".equals(view.getTag())) {
            return new ActivityProjectOrderRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
