/*
 * Vertical section for participation details that inflates a data-bound layout and configures a
 * ParticipationDetailInfo from five XML flags. When the list is enabled, it wires the recycler
 * view so refresh and load-more gestures reload pages for the stored plan id. loadByPlanId must
 * run first to set that id, because the gesture handlers read the field rather than taking it as
 * an argument.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.SectionParticipationDetailBinding;
import com.cydarex.jyh.vm.ParticipationDetailInfo;

public class ParticipationDetailSection extends LinearLayout {
    private ParticipationDetailInfo info;
    private SectionParticipationDetailBinding binding;
    private String planId;

    public ParticipationDetailSection(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ParticipationDetailSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ParticipationDetailSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ParticipationDetailSection(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The first two DetailSection indexes are title visibility and image visibility, both on
        // by default. The next three are refresh, load more and list visibility, all off by
        // default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DetailSection, defStyleAttr, 0);
        boolean ti = a.getBoolean(0, true);
        boolean iv = a.getBoolean(1, true);
        boolean re = a.getBoolean(2, false);
        boolean lm = a.getBoolean(3, false);
        boolean rv = a.getBoolean(4, false);
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.section_participate_detail, this, true);

        // The page is taken only from a BaseActivity context and cast to NavPage; any other
        // context gives the info a null page.
        NavPage page = (context instanceof BaseActivity) ? ((NavPage) context) : null;
        info = new ParticipationDetailInfo(page);
        binding.setInfo(info);

        info.titleVisible.set(ti);
        info.imageVisible.set(iv);
        info.loadMoreEnabled.set(lm);
        info.refreshEnabled.set(re);
        info.recyclerViewVisible.set(rv);
        // The adapter and listeners are created only when the list is visible, so with the
        // defaults the recycler view has neither.
        if (rv) setupRecyclerView();

        setOrientation(VERTICAL);
    }

    private void setupRecyclerView() {
        ParticipationDetailInfo.RecordAdapter adapter = new ParticipationDetailInfo.RecordAdapter();
        adapter.setRecyclerView(binding.participateRecycleView);
        binding.participateRecycleView.setAdapter(adapter);
        // The adapter is shared: the recycler view shows it and info holds it too.
        info.setAdapter(adapter);

        binding.participateRecycleView.setOnRefreshListener(new CRecyclerView.RefreshListener() {
            @Override
            public void onRefresh2() {
                loadFirstPage();
            }
        });
        binding.participateRecycleView.setOnLoadMoreListener(new CRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
    }

    private void loadFirstPage() {
        // First page and next page differ only in the second flag. Both pass false as the third,
        // while loadByPlanId passes true.
        info.load(planId, false, false);
    }

    private void loadNextPage() {
        info.load(planId, true, false);
    }

    public void loadByPlanId(String planId) {
        this.planId = planId;
        info.load(planId, false, true);
    }

    public void setOnMoreListener(final OnClickListener listener) {
        binding.llSectionTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace enter and exit calls bracket the caller's listener. listener must be
                // non-null, or the click throws.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onClick(v);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
