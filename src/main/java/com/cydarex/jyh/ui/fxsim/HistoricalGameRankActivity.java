/*
 * Lists the final ranking of one past challenge term, page by page, under a summary of the term
 * code and total reward. Every load goes through loadPage: refresh and the first empty activation
 * request page 1, and load-more requests the page the counter's next() returns. A response is
 * applied only if it reports the page requested. Page 1 replaces the rows and sets the empty
 * prompt, while later pages merge.
 */
package com.cydarex.jyh.ui.fxsim;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.fxsim.ActivityRank;
import com.cydarex.jyh.domain.fxsim.HistoryActivityRankRes;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.Counter;
import com.cydarex.jyh.helper.RecyclerViewUtils;
import com.cydarex.jyh.ui.binding.RankingItemBinding;
import com.cydarex.jyh.vm.fxsim.RankInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Final ranking of a past challenge term (GameInfo.history).
 */
public class HistoricalGameRankActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    /**
     * Page state for this list alone; each applied response sets its maximum from totalPages and
     * its current page from the page loaded.
     */
    private final Counter loadState = new Counter.CounterImpl(0);
    private TextView summaryText;
    private TextView noRecordsText;
    /**
     * Gold, silver and bronze drawables, assigned in onCreate before the adapter is attached, so
     * every row binding receives the loaded list.
     */
    private List<Drawable> medals;
    private final BindingListAdapter<RankingItemBinding, ActivityRank> adapter =
            new BindingListAdapter<RankingItemBinding, ActivityRank>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_fx_sim_rank;
                }

                @Override
                public void setupBinding(RankingItemBinding binding) {
                    // Each binding is given its own RankInfo here; bindItem only refills that
                    // object with the item it shows.
                    binding.setMedals(medals);
                    binding.setInfo(new RankInfo());
                }

                @Override
                protected void bindItem(RankingItemBinding binding, @NonNull ActivityRank item) {
                    binding.getInfo().set(item);
                }
            };

    public static Intent createIntent(String activityId) {
        // The activity id is the only input; the rank request, the summary and the paging all key
        // off it.
        return new Intent(AppInitHelper.getAppContext(), HistoricalGameRankActivity.class).putExtra("activity_id", activityId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k_refresh_list);
        initTitleBar(true);
        summaryText = (TextView) findViewById(R.id.tv_issue);
        noRecordsText = (TextView) findViewById(R.id.tv_prompt_no_records);
        medals = Arrays.asList(ResourceUtils.getDrawable(R.drawable.gold_medal),
                ResourceUtils.getDrawable(R.drawable.silver_medal), ResourceUtils.getDrawable(R.drawable.bronze_medal));
        RecyclerViewUtils.bindRefreshList(findViewById(android.R.id.content)).setAdapter(adapter)
                .setRefreshListener(new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                        loadPage(1, new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.finishRefreshing();
                            }
                        });
                    }

                    @Override
                    public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                        loadPage(loadState.next(), new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.finishLoadmore();
                            }
                        });
                    }
                });
    }

    private String getActivityId() {
        return getIntent().getStringExtra("activity_id");
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Only an empty list is loaded on activation, so returning from elsewhere keeps the rows
        // and paging position.
        if (adapter.isEmpty()) {
            showLoading();
            loadPage(1, new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            });
        }
    }

    private void loadPage(final int page, final Runnable onDone) {
        // A page of -100 from next() ends here with the no-more-records toast and no request;
        // onDone still runs so the load-more spinner stops.
        if (page == -100) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_more_records));
            onDone.run();
            return;
        }
        ApiRequests.getHistoryActivityStatus(getActivityId(), page, PAGE_SIZE, new NetworkCallback<HistoryActivityRankRes>(this) {
            @Override
            public void ok(@NonNull HistoryActivityRankRes res) {
                // Responses without a body, or whose currentPage differs from the requested page,
                // change nothing: no summary, no page state and no rows.
                if (res.body == null || res.body.currentPage != page) {
                    return;
                }
                if (res.body.activity != null) {
                    // The summary formats k_challenge_rank with the term line and the reward line;
                    // it is left as it was when the response has no activity.
                    summaryText.setText(ResourceUtils.getString(R.string.k_challenge_rank,
                            ResourceUtils.getString(R.string.issue_number_for_filling, res.body.activity.activityCode),
                            ResourceUtils.getString(R.string.k_challenge_reward, res.body.totalReward)));
                }
                loadState.setMax(res.body.totalPages);
                loadState.setCurrent(page);
                // Page 1, from refresh or first load, replaces all rows and is the only place the
                // empty-list prompt is decided; other pages append.
                if (page == 1) {
                    RecyclerViewUtils.replaceItems(res.body.ranks, adapter);
                    noRecordsText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    RecyclerViewUtils.mergeItems(res.body.ranks, adapter);
                }
            }

            @Override
            public void onFinish() {
                onDone.run();
            }
        });
    }
}
