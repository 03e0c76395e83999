/*
 * Gives typed access to the include_my_challenge layout: a ScrollView root holding four text
 * views, a header view, a progress view, a centered progress bar and two section views. The
 * constructor walks the hierarchy once, places each of the nine id-mapped views in slots 1 to 9,
 * casts them into public fields and then schedules one rebind. No variables or observable fields
 * exist, so executeBindings only resets the dirty flags, and this binding writes nothing to the
 * views itself.
 */
package com.cydarex.jyh.ui;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valnolor.cpb.comm.ProgressBarCenter;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.ChallengeStatisticChartSection;
import com.cydarex.jyh.ui.view.MyChallengeHeadView;
import com.cydarex.jyh.ui.view.MyChallengeProgressView;
import com.cydarex.jyh.ui.view.ProjectAnalysisSection;

public class IncludeMyChallengeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids in slots 1 to 9. The order here decides only the array index each view receives,
     * and it must match the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ChallengeStatisticChartSection challengeStatisticChartSection;
    public final MyChallengeHeadView myChallengeHeadView;
    public final MyChallengeProgressView myChallengeProgressView;
    private long mDirtyFlags;
    public final ProgressBarCenter profitLossProgress;
    public final ProjectAnalysisSection projectAnalysisSection;
    /**
     * The ScrollView root is kept private; only the views inside it are exposed.
     */
    private final ScrollView rootLayout;
    public final TextView tvIssue;
    public final TextView tvMessageUpdatePrompt;
    public final TextView tvTargetProgress;
    public final TextView tvToChallengeDetail;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_to_challenge_detail, 1);
        sViewsWithIds.put(R.id.tv_issue, 2);
        sViewsWithIds.put(R.id.my_challenge_progress_view, 3);
        sViewsWithIds.put(R.id.profit_loss_progress, 4);
        sViewsWithIds.put(R.id.tv_target_progress, 5);
        sViewsWithIds.put(R.id.tv_message_update_prompt, 6);
        sViewsWithIds.put(R.id.my_challenge_head_view, 7);
        sViewsWithIds.put(R.id.challenge_statistic_chart_section, 8);
        sViewsWithIds.put(R.id.project_analysis_section, 9);
    }

    public IncludeMyChallengeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots: the ScrollView root in slot 0 plus the nine mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.challengeStatisticChartSection = (ChallengeStatisticChartSection) bindings[8];
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the root's layout tag; setRootTag below then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.myChallengeHeadView = (MyChallengeHeadView) bindings[7];
        this.myChallengeProgressView = (MyChallengeProgressView) bindings[3];
        this.profitLossProgress = (ProgressBarCenter) bindings[4];
        this.projectAnalysisSection = (ProjectAnalysisSection) bindings[9];
        this.tvIssue = (TextView) bindings[2];
        this.tvMessageUpdatePrompt = (TextView) bindings[6];
        this.tvTargetProgress = (TextView) bindings[5];
        this.tvToChallengeDetail = (TextView) bindings[1];
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings stays true until the scheduled pass
        // clears it.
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
        // Returns false for every id, as nothing here is bindable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the 0 passed to super), so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // After this reset hasPendingBindings returns false; with no expressions there is
            // nothing else to execute.
            this.mDirtyFlags = 0;
        }
    }

    public static IncludeMyChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMyChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this class for include_my_challenge, using the parent for layout
        // params and attaching the view when attachToRoot is true.
        return (IncludeMyChallengeBinding) DataBindingUtil.inflate(inflater, R.layout.include_my_challenge, root, attachToRoot, bindingComponent);
    }

    public static IncludeMyChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMyChallengeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on the tag check in bind to accept the root.
        return bind(inflater.inflate(R.layout.include_my_challenge, null, false), bindingComponent);
    }

    public static IncludeMyChallengeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMyChallengeBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a view inflated from activity_manager_detail fails here because its tag is
        // "layout/activity_manager_detail_0", and the RuntimeException names that tag.
        if ("layout/include_my_challenge_0".equals(view.getTag())) {
            return new IncludeMyChallengeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
