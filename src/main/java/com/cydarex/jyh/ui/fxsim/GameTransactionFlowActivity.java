/*
 * Shows one participant's challenge result: a summary line built from term code, rank, percentage
 * and, once ended, reward, above a paged list of trades. The intent extras steer every request:
 * is_opened picks the snapshot detail endpoints over the plain ones, and a null member_id picks
 * the signed-in member's variants. The detail response already carries the first page of trades,
 * so showDetail resets paging to page 1 and loadMore fetches later pages through a separate orders
 * request. Refresh reloads the detail; the first activation with an empty list does so under a
 * loading indicator.
 */
package com.cydarex.jyh.ui.fxsim;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fxsim.ActivityInfo;
import com.cydarex.jyh.domain.fxsim.ChallengeDetailRes;
import com.cydarex.jyh.domain.fxsim.ChallengeDetailSnapshotRes;
import com.cydarex.jyh.domain.fxsim.OrderRecord;
import com.cydarex.jyh.domain.fxsim.OrderRecordListRes;
import com.cydarex.jyh.domain.fxsim.Rank;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.RecyclerViewUtils;

import java.util.List;

/**
 * One participant's challenge: the term, rank and yield, then the closed trades, paged. Without a
 * member id it is the signed-in member's own challenge. While the activity runs the rank is the
 * live snapshot; once it has ended the reward is shown too.
 */
public class GameTransactionFlowActivity extends BaseActivity {

    /**
     * Trades per request, sent both with the detail request, which carries the first page, and
     * with each later orders page.
     */
    private static final int PAGE_SIZE = 20;

    private final TransactionsAdapter adapter = new TransactionsAdapter();
    private TextView summaryText;
    private TextView noRecordsText;

    public static Intent createIntent(String activityId, boolean isOpened, boolean isEnded) {
        return createIntentForMember(activityId, null, isOpened, isEnded);
    }

    /**
     * A null memberId puts a null extra, which getMemberId reads back as null, so the page shows
     * the signed-in member and requires login.
     */
    public static Intent createIntentForMember(String activityId, String memberId, boolean isOpened, boolean isEnded) {
        Intent intent = new Intent(AppInitHelper.getAppContext(), GameTransactionFlowActivity.class);
        intent.putExtra("activity_id", activityId)
                .putExtra("member_id", memberId)
                .putExtra("is_opened", isOpened)
                .putExtra("is_ended", isEnded);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k_refresh_list);
        initTitleBar(true);
        summaryText = (TextView) findViewById(R.id.tv_issue);
        noRecordsText = (TextView) findViewById(R.id.tv_prompt_no_records);
        RecyclerViewUtils.bindRefreshList(findViewById(android.R.id.content)).setAdapter(adapter)
                .setRefreshListener(new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                        loadDetail(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.finishRefreshing();
                            }
                        });
                    }

                    @Override
                    public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                        loadMore(new Runnable() {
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

    /** The participant shown, null for the signed-in member. */
    private String getMemberId() {
        return getIntent().getStringExtra("member_id");
    }

    private boolean isOpened() {
        return getIntent().getBooleanExtra("is_opened", false);
    }

    private boolean isEnded() {
        return getIntent().getBooleanExtra("is_ended", false);
    }

    @Override
    public boolean needsLogin() {
        // Only the member's own challenge needs a signed-in account; another participant's trades
        // can be viewed without one.
        return getMemberId() == null;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Loading only when the list is empty keeps a return to this screen from refetching and
        // resetting trades already paged in; pull-to-refresh is the way to reload.
        if (adapter.isEmpty()) {
            showLoading();
            loadDetail(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            });
        }
    }

    private void loadDetail(final Runnable onDone) {
        // The two branches differ in response type and in where the rank lives: the snapshot
        // response carries it as participation.rankInfo, the other as participation.rank.
        if (isOpened()) {
            NetworkCallback<ChallengeDetailSnapshotRes> callback = new NetworkCallback<ChallengeDetailSnapshotRes>(this) {
                @Override
                public void ok(@NonNull ChallengeDetailSnapshotRes res) {
                    if (res.body != null) {
                        showDetail(res.body.activity, res.body.participation == null ? null : res.body.participation.rankInfo, res.body.orders);
                    }
                }

                @Override
                public void onFinish() {
                    // The caller's completion, which hides the loading indicator or ends the
                    // refresh animation, is hooked to onFinish rather than to ok.
                    onDone.run();
                }
            };
            if (getMemberId() == null) {
                ApiRequests.getCurrentMyChallengeDetail(getActivityId(), PAGE_SIZE, callback);
            } else {
                ApiRequests.getCurrentChallengeDetail(getActivityId(), getMemberId(), PAGE_SIZE, callback);
            }
        } else {
            NetworkCallback<ChallengeDetailRes> callback = new NetworkCallback<ChallengeDetailRes>(this) {
                @Override
                public void ok(@NonNull ChallengeDetailRes res) {
                    if (res.body != null) {
                        showDetail(res.body.activity, res.body.participation == null ? null : res.body.participation.rank, res.body.orders);
                    }
                }

                @Override
                public void onFinish() {
                    onDone.run();
                }
            };
            if (getMemberId() == null) {
                ApiRequests.getMyChallengeDetail(getActivityId(), PAGE_SIZE, callback);
            } else {
                ApiRequests.getChallengeDetail(getActivityId(), getMemberId(), PAGE_SIZE, callback);
            }
        }
    }

    private void showDetail(ActivityInfo activity, Rank rank, List<OrderRecord> orders) {
        // With no activity the term part is the empty string, so the summary starts directly with
        // the rank pieces.
        String text = activity == null ? "" : ResourceUtils.getString(R.string.issue_number_for_filling, activity.activityCode);
        // An empty rank string counts the same as no rank and gives the no-ranking text.
        if (rank == null || TextUtils.isEmpty(rank.rank)) {
            text = ResourceUtils.getString(R.string.k_challenge_rank, text, ResourceUtils.getString(R.string.no_ranking));
        } else {
            // Each piece is appended by formatting k_challenge_rank with the text so far and the
            // new piece. For an ended activity with a rank this runs three times, giving the term,
            // then the rank number, then the percentage, then the reward, in that order.
            text = ResourceUtils.getString(R.string.k_challenge_rank, text, ResourceUtils.getString(R.string.ranking_no, rank.rank));
            text = ResourceUtils.getString(R.string.k_challenge_rank, text, rank.getPercentText());
            if (isEnded()) {
                text = ResourceUtils.getString(R.string.k_challenge_rank, text, ResourceUtils.getString(R.string.k_challenge_reward, rank.rewardAmount));
            }
        }
        summaryText.setText(text);
        // The detail holds the first page of trades.
        adapter.loadState.setCurrent(1);
        RecyclerViewUtils.replaceItems(orders, adapter);
        // The empty-list prompt is updated only here, from the first page, not after later pages.
        noRecordsText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void loadMore(final Runnable onDone) {
        final int page = adapter.loadState.next();
        // When next() yields -100, the load ends at once with the no-more-records toast. The
        // completion still runs so the load-more spinner stops.
        if (page == -100) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_more_records));
            onDone.run();
            return;
        }
        // The orders request always needs an explicit member, so the signed-in member's id from
        // AccountManager fills in for the own-challenge case.
        String memberId = getMemberId() == null ? AccountManager.getMemberId() : getMemberId();
        ApiRequests.getChallengeOrders(getActivityId(), memberId, page, PAGE_SIZE, new NetworkCallback<OrderRecordListRes>(this) {
            @Override
            public void ok(@NonNull OrderRecordListRes res) {
                if (res.body != null) {
                    adapter.loadState.setMax(res.body.totalPages);
                    // Items are merged and the current page advanced only when the server reports
                    // the same page that was requested; otherwise the response only updates the
                    // maximum.
                    if (res.body.currentPage == page) {
                        adapter.loadState.setCurrent(page);
                        RecyclerViewUtils.mergeItems(res.body.orders, adapter);
                    }
                }
            }

            @Override
            public void onFinish() {
                onDone.run();
            }
        });
    }
}
