/*
 * Gives typed access to the statistics and chart section views of the fragment_page_manger_data
 * layout, whose root LinearLayout stays private. The class name and the layout name differ, so the
 * inflate overloads and the tag check in bind all refer to fragment_page_manger_data. Construction
 * maps three slots, and the single rebind it schedules does nothing beyond clearing the dirty
 * flag, since no variables are declared.
 */
package com.cydarex.jyh.ui;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.ManagerDetailChartSectionNew;
import com.cydarex.jyh.ui.view.ManagerStatisticsDataSection;

public class FragmentStatisticsChartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Statistics section at slot 1, chart section at slot 2; slot 0 is the root, found through its
     * layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ManagerDetailChartSectionNew managerDetailChartSection;
    public final ManagerStatisticsDataSection managerStatisticsSection;
    /**
     * Starts at -1 (every bit set), becomes 1 in invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manager_statistics_section, 1);
        sViewsWithIds.put(R.id.manager_detail_chart_section, 2);
    }

    public FragmentStatisticsChartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root plus two ids. Using an index above 2 would need this count raised
        // too.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.managerDetailChartSection = (ManagerDetailChartSectionNew) bindings[2];
        this.managerStatisticsSection = (ManagerStatisticsDataSection) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after it has been matched.
        this.rootLayout.setTag(null);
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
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
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentStatisticsChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStatisticsChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the layout fragment_page_manger_data, the same one bind checks for.
        return (FragmentStatisticsChartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_page_manger_data, root, attachToRoot, bindingComponent);
    }

    public static FragmentStatisticsChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStatisticsChartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so XML layout params on the root are dropped; the result must still
        // pass the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_page_manger_data, null, false), bindingComponent);
    }

    public static FragmentStatisticsChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStatisticsChartBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or one from a different layout, fails equals and leads to the exception.
        if ("layout/fragment_page_manger_data_0".equals(view.getTag())) {
            return new FragmentStatisticsChartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
