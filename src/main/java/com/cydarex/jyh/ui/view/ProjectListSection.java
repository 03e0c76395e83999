/*
 * A vertical section that shows project cards in a RecyclerView, with an optional clickable title
 * and a prompt for an empty list. initView reads the title flag from attributes, inflates the
 * layout and wires an inner adapter. Records arrive either directly through setUIData or from
 * loadUnclosedProjects, which queries the server and feeds the result into setUIData. The
 * showChart, showPrompt and item click listener fields are read later, when rows bind, data
 * arrives or a row is tapped. Each row is a ProjectCard held by a ProjectCardHolder.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.domain.incubator.IncuPrjUnclosedRes;
import com.valnolor.cpb.domain.incubator.ProjectRecord;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BaseListAdapter;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.helper.ProjectStatusUtils;

import java.util.List;

/**
 * A section containing projects card list.
 */
public class ProjectListSection extends LinearLayout {

    /**
     * Read in bindHolder: true draws a chart on each card, and false uses the QryNetValue style.
     */
    private boolean showChart = true;
    /**
     * Read in setUIData; when true, an empty or null list swaps the list for the prompt.
     */
    private boolean showPrompt = true;
    /**
     * May be null; row clicks check it on each tap, so it can be set or changed after rows are
     * bound.
     */
    private View.OnClickListener itemClickListener;

    private LinearLayout titleLayout;
    private TextView promptView;
    private RecyclerView recyclerView;
    private ProjectCardAdapter adapter;

    public ProjectListSection(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ProjectListSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ProjectListSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProjectListSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 0 of the DetailSection styleable is read as the show-title flag, defaulting to
        // true when absent; the array is recycled right after, as TypedArray requires.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DetailSection, defStyleAttr, 0);
        boolean showTitle = ta.getBoolean(0, true);
        ta.recycle();
        // The layout is attached to this view, so the findViewById calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.section_manager_projects, this, true);
        titleLayout = (LinearLayout) findViewById(R.id.ll_section_title);
        titleLayout.setVisibility(showTitle ? VISIBLE : GONE);
        promptView = (TextView) findViewById(R.id.tv_prompt_no_records);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Auto-measure lets the RecyclerView measure wrap_content sizes from its rows.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProjectCardAdapter();
        recyclerView.setAdapter(adapter);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Replaces any click listener on the title row, and the listener is called on each title tap
     * between the NBSEventTraceEngine enter and exit calls. The listener must be non-null, because
     * it is called without a check.
     */
    public void setOnMoreListener(final OnClickListener listener) {
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onClick(v);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Visibility is reset first so an earlier empty state does not linger. With an empty or null
     * list and showPrompt on, the prompt replaces the list. With showPrompt off, the old adapter
     * items stay visible, because setData is skipped.
     */
    public void setUIData(List<ProjectRecord> records) {
        promptView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmpty(records)) {
            adapter.setData(records);
        } else if (showPrompt) {
            promptView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The loading dialog is keyed by the tag IncuPrjUnclosed, and onFinish dismisses it with the
     * same key, so the two strings must match or the dialog stays up. The tag argument goes only
     * to the query.
     */
    public void loadUnclosedProjects(final NavPage navPage, String tag) {
        LoadingDialogManager.showLoading(navPage, "IncuPrjUnclosed");
        ApiRequests.queryUnclosedPlans(tag, new NetworkCallback<IncuPrjUnclosedRes>(navPage) {
            @Override
            public void onFinish() {
                LoadingDialogManager.dismissLoading(navPage, "IncuPrjUnclosed");
            }

            @Override
            public void ok(@NonNull IncuPrjUnclosedRes operation) {
                // A missing body yields null, which setUIData treats as empty, showing the prompt
                // when showPrompt is on.
                List<ProjectRecord> pp = operation.getBody() != null ? operation.getBody().records : null;
                setUIData(pp);
            }
        });
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Takes effect only for rows bound after the call; rows already shown keep their style until
     * they are rebound.
     */
    public void setShowChart(boolean showChart) {
        this.showChart = showChart;
    }

    /**
     * Read only at the next setUIData call.
     */
    public void setShowPrompt(boolean showPrompt) {
        this.showPrompt = showPrompt;
    }

    /**
     * Static entry point that forwards to setUIData.
     */
    public static void applyUIData(ProjectListSection section, List<ProjectRecord> records) {
        section.setUIData(records);
    }

    /**
     * Casts every holder to ProjectCardHolder and every item to ProjectRecord, so it expects only
     * those types.
     */
    private class ProjectCardAdapter extends BaseListAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProjectCardHolder cardHolder = (ProjectCardHolder) holder;
            // The cast holds because createHolder is this adapter's only source of holders and
            // always returns a ProjectCardHolder.
            ProjectCardAdapter.this.bindHolder(cardHolder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return ProjectCardAdapter.this.createHolder(parent, viewType);
        }

        public ProjectCardHolder createHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(
                    parent.getContext());
            // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
            View v = inflater.inflate(R.layout.list_item_project_card, parent, false);
            return new ProjectCardHolder(v);
        }

        public void bindHolder(ProjectCardHolder holder, int position) {
            final ProjectCard card = holder.card;
            final ProjectRecord r = (ProjectRecord) getItem(position);
            // A true showChart picks DrawChart and a false one picks QryNetValue; NoChart is never
            // used here.
            card.setDataWithStyle(r, showChart ? ProjectCard.UIStyle.DrawChart : ProjectCard.UIStyle.QryNetValue);
            // Only records in a raising status get the extra refresh, which also receives the
            // card. The record must be non-null because planStatus is read directly.
            if (ProjectStatusUtils.isRaisingStatus(r.planStatus)) {
                ProjectStatusUtils.refreshProjectRecord(r, card);
            }
            // A new listener is set on every bind, so a recycled card forwards taps for its
            // current row. The listener receives the card, and getRecord on it returns the bound
            // record.
            card.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (itemClickListener != null) {
                        itemClickListener.onClick(card);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    private static class ProjectCardHolder extends RecyclerView.ViewHolder {
        ProjectCard card;

        public ProjectCardHolder(View itemView) {
            super(itemView);
            // The row layout must contain a ProjectCard with id pc, or the cast fails.
            card = (ProjectCard) itemView.findViewById(R.id.pc);
        }
    }
}
