/*
 * Holds direct references to the views of the activity_project_detail layout for code that drives
 * the screen itself. It declares no variables and observes nothing: setVariable and onFieldChange
 * always return false, and executeBindings only clears the dirty flags, so the binding never
 * updates a view on its own. All views but the root are located by id through sViewsWithIds.
 * Instances come from the inflate and bind factories, which check the root's layout tag before
 * constructing.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.ManagerDetailSection;
import com.cydarex.jyh.ui.view.MySettlementDetailSection;
import com.cydarex.jyh.ui.view.ParticipationDetailSection;
import com.cydarex.jyh.ui.view.ProjectCard;
import com.cydarex.jyh.ui.view.ProjectDetailSection;
import com.cydarex.jyh.ui.view.ProjectRunDetailSectionNew;
import com.cydarex.jyh.ui.view.ProjectSettlementDetailSection;

public class ActivityProjectDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is found by id; the slot numbers 1 to 19 put here are the indexes
     * read back in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.detail_layout, 5);
        sViewsWithIds.put(R.id.my_settlement_detail_section, 6);
        sViewsWithIds.put(R.id.project_settlement_detail_section, 7);
        sViewsWithIds.put(R.id.project_run_detail_section, 8);
        sViewsWithIds.put(R.id.project_detail_section, 9);
        sViewsWithIds.put(R.id.manager_detail_section, 10);
        sViewsWithIds.put(R.id.participate_detail_section, 11);
        sViewsWithIds.put(R.id.btn_layout, 12);
        sViewsWithIds.put(R.id.raise_btn_layout, 13);
        sViewsWithIds.put(R.id.close_raise_project_btn, 14);
        sViewsWithIds.put(R.id.invest_btn, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.run_btn_layout, 17);
        sViewsWithIds.put(R.id.close_run_project_btn, 18);
        sViewsWithIds.put(R.id.to_trade_btn, 19);
    }

    /**
     * These fields are public so activity code can reach each view directly, since nothing binds
     * data to them here.
     */
    public final FrameLayout btnLayout;
    public final ProjectCard card;
    public final Button closeRaiseProjectBtn;
    public final Button closeRunProjectBtn;
    public final ScrollView detailLayout;
    public final Button investBtn;
    public final ImageView ivShare;
    public final ManagerDetailSection managerDetailSection;
    public final MySettlementDetailSection mySettlementDetailSection;
    public final ParticipationDetailSection participateDetailSection;
    public final ProgressBar progress;
    public final ProjectDetailSection projectDetailSection;
    public final ProjectRunDetailSectionNew projectRunDetailSection;
    public final ProjectSettlementDetailSection projectSettlementDetailSection;
    public final FrameLayout raiseBtnLayout;
    public final LinearLayout runBtnLayout;
    public final Button toTradeBtn;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityProjectDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local observer ids, because this binding registers no observables.
        super(bindingComponent, root, 0);
        // Twenty slots: slot 0 is the tagged root, and slots 1 to 19 are filled from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnLayout = (FrameLayout) bindings[12];
        this.card = (ProjectCard) bindings[4];
        this.closeRaiseProjectBtn = (Button) bindings[14];
        this.closeRunProjectBtn = (Button) bindings[18];
        this.detailLayout = (ScrollView) bindings[5];
        this.investBtn = (Button) bindings[15];
        this.ivShare = (ImageView) bindings[2];
        this.managerDetailSection = (ManagerDetailSection) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        this.mySettlementDetailSection = (MySettlementDetailSection) bindings[6];
        this.participateDetailSection = (ParticipationDetailSection) bindings[11];
        this.progress = (ProgressBar) bindings[16];
        this.projectDetailSection = (ProjectDetailSection) bindings[9];
        this.projectRunDetailSection = (ProjectRunDetailSectionNew) bindings[8];
        this.projectSettlementDetailSection = (ProjectSettlementDetailSection) bindings[7];
        this.raiseBtnLayout = (FrameLayout) bindings[13];
        this.runBtnLayout = (LinearLayout) bindings[17];
        this.toTradeBtn = (Button) bindings[19];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[3];
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules one pass, which only clears the flag because no bindings exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks a pending pass; executeBindings clears it without touching
            // any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since nothing was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all a pass does, and it is what ends
        // hasPendingBindings returning true.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil handles the optional parent and the
     * attach flag.
     */
    public static ActivityProjectDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityProjectDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_project_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityProjectDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so no parent layout params are applied, and binds the
     * root directly.
     */
    public static ActivityProjectDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_project_detail, null, false), bindingComponent);
    }

    public static ActivityProjectDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProjectDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_project_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProjectDetailBinding(bindingComponent, view);
    }
}
