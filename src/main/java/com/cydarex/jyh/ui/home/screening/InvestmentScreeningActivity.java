/*
 * Lists investment plans filtered by a query type that a radio group selects. Pull-down and a
 * change of selection both reload the first page with the current type and replace the list.
 * Pull-up asks for the page after the adapter's last loaded plan and appends it. loadPlans takes a
 * Runnable that ends the matching animation when the request finishes. Taps on a plan are logged
 * to analytics.
 */
package com.cydarex.jyh.ui.home.screening;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.ui.home.invest.InvestmentAdapter;
import com.cydarex.jyh.ui.home.invest.model.InvestPlanRes;
import com.cydarex.jyh.ui.view.TKRefreshLayout;

/**
 * 项目筛选: the plan list screened by query type (allTerm-全期, allRunTerm-持仓期,
 * allRunNotProfitTerm-持仓未盈利期次), paged by loadCase.
 */
public class InvestmentScreeningActivity extends BaseActivity {

    private TKRefreshLayout refreshLayout;
    private InvestmentAdapter adapter = new InvestmentAdapter();
    /**
     * Starts as allTerm, the same value the radio listener falls back to.
     */
    private String queryType = "allTerm";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investment_screening);
        initTitleBar(true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter opens the plan's detail once a listener has taken the click.
        adapter.setOnItemClickListener(new ItemClickListener<InvestPlanRes.InvestPlan>() {
            @Override
            public void onItemClick(int position, @Nullable InvestPlanRes.InvestPlan item) {
                // Only records the analytics event.
                UmengAnalytics.onEvent(InvestmentScreeningActivity.this, GAEvents.PROJECTLIST_SCREEN_PROJECT.eventId);
            }
        });
        recyclerView.setAdapter(adapter);

        refreshLayout = (TKRefreshLayout) findViewById(R.id.lay_refresh);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                refreshPlans();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout layout) {
                // The cursor comes from the adapter's last loaded item, not from the server. A
                // request is made on every pull-up, and its end closes the footer.
                loadPlans(adapter.getLastLoadCase(), new Runnable() {
                    @Override
                    public void run() {
                        layout.finishLoadmore();
                    }
                });
            }
        });

        ((RadioGroup) findViewById(R.id.rg_query_type)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than these two falls back to allTerm.
                if (checkedId == R.id.rb_all_run_term) {
                    queryType = "allRunTerm";
                } else if (checkedId == R.id.rb_all_run_not_profit_term) {
                    queryType = "allRunNotProfitTerm";
                } else {
                    queryType = "allTerm";
                }
                // A change of type always reloads from the first page, so pages of different types
                // are never mixed.
                refreshPlans();
            }
        });
        refreshLayout.startRefresh();
    }

    private void refreshPlans() {
        loadPlans(null, new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefreshing();
            }
        });
    }

    /**
     * A null loadCase loads the first page and replaces the list; otherwise the page after that
     * plan is added.
     */
    private void loadPlans(@Nullable final String loadCase, final Runnable done) {
        // queryType is read when the request starts, so a selection change affects only requests
        // made after it.
        ApiRequests.getInvestPlans(queryType, null, loadCase, new NetworkCallback<InvestPlanRes>(this) {
            @Override
            public void ok(@NonNull InvestPlanRes res) {
                if (res.body != null) {
                    if (loadCase == null) {
                        // A null body changes nothing, but done still runs in onFinish.
                        adapter.setItems(res.body.investPlans);
                    } else {
                        adapter.addItems(res.body.investPlans);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs in onFinish, so the refresh or load-more animation ends whether or not ok
                // was reached.
                done.run();
            }
        });
    }
}
