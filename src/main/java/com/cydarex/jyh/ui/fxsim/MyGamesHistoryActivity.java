/*
 * Lists, ten per request, the challenges the signed-in member took part in, and opens a
 * challenge's trades from its row. Each row shows term, phase, period, rank, reward and yield.
 * Paging follows the other challenge lists: loadPage requests page 1 on refresh and first empty
 * activation, and the counter's next() on load-more. A response is applied only when isCurrentPage
 * confirms the requested page. Each row binding gets one MyHistoricalGameInfo, refilled by set()
 * for every item shown.
 */
package com.cydarex.jyh.ui.fxsim;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.fxsim.ActivityInfo;
import com.cydarex.jyh.domain.fxsim.MyParticipationListRes;
import com.cydarex.jyh.domain.fxsim.ParticipationDetail;
import com.cydarex.jyh.helper.Counter;
import com.cydarex.jyh.helper.RecyclerViewUtils;
import com.cydarex.jyh.ui.binding.MyHistoricalGameItemBinding;
import com.cydarex.jyh.vm.BaseViewModel;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * The challenges the member took part in, newest first, with rank, yield and reward; a row opens
 * its trades.
 */
public class MyGamesHistoryActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;

    /**
     * Page state updated only by applied responses: max from getTotalPagesNum, current from the
     * page just loaded.
     */
    private final Counter loadState = new Counter.CounterImpl(0);
    private TextView noRecordsText;
    private final BindingListAdapter<MyHistoricalGameItemBinding, ParticipationDetail> adapter =
            new BindingListAdapter<MyHistoricalGameItemBinding, ParticipationDetail>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_my_historical_game;
                }

                @Override
                public void setupBinding(MyHistoricalGameItemBinding binding) {
                    binding.setInfo(new MyHistoricalGameInfo());
                }

                @Override
                protected void bindItem(MyHistoricalGameItemBinding binding, @NonNull ParticipationDetail item) {
                    binding.getInfo().set(item);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k_refresh_list);
        initTitleBar(true);
        findViewById(R.id.tv_issue).setVisibility(View.GONE);
        noRecordsText = (TextView) findViewById(R.id.tv_prompt_no_records);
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

    @Override
    public boolean needsLogin() {
        // Always true, because the participation list belongs to the signed-in member.
        return true;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Activation loads only an empty list, so coming back from a challenge's trades keeps the
        // rows and paging position.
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
        // A value of -100 from next() stops here: the no-more-records toast shows, no request is
        // sent and onDone stops the spinner.
        if (page == -100) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_more_records));
            onDone.run();
            return;
        }
        ApiRequests.getMyParticipationList(page, PAGE_SIZE, new NetworkCallback<MyParticipationListRes>(this) {
            @Override
            public void ok(@NonNull MyParticipationListRes res) {
                // The page check is delegated to isCurrentPage on the response; a body that fails
                // it, or no body at all, leaves list and page state untouched.
                if (res.body == null || !res.body.isCurrentPage(page)) {
                    return;
                }
                loadState.setMax(res.body.getTotalPagesNum());
                loadState.setCurrent(page);
                // Only page 1 replaces the rows and sets the empty prompt; later pages are merged
                // in.
                if (page == 1) {
                    RecyclerViewUtils.replaceItems(res.body.paticipationDetails, adapter);
                    noRecordsText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    RecyclerViewUtils.mergeItems(res.body.paticipationDetails, adapter);
                }
            }

            @Override
            public void onFinish() {
                onDone.run();
            }
        });
    }

    /**
     * An inner, non-static class, so viewTransactions can call the enclosing activity's
     * startActivity directly without being given a view or context.
     */
    public class MyHistoricalGameInfo extends BaseViewModel {
        public ObservableField<String> activityName = new ObservableField<>();
        public ObservableField<String> activityStatus = new ObservableField<>();
        public ObservableField<String> rewards = new ObservableField<>();
        public ObservableField<String> ranking = new ObservableField<>();
        public ObservableField<Calendar> activityPeriodStart = new ObservableField<>();
        public ObservableField<Calendar> activityPeriodEnd = new ObservableField<>();
        public ObservableField<BigDecimal> profitRatio = new ObservableField<>();
        public ObservableInt profitRatioColor = new ObservableInt();
        public ObservableInt statusColor = new ObservableInt();
        /**
         * The whole ActivityInfo is kept because viewTransactions needs its id and its opened and
         * ended flags, not just the fields shown.
         */
        private ActivityInfo activity;

        public void set(ParticipationDetail detail) {
            activity = detail.activityInfo;
            // With no activity info, this call does not write the term name, phase, colour or
            // period fields.
            if (activity != null) {
                activityName.set(activity.activityCode);
                activityStatus.set(ActivityInfo.ActivityPhase.getText(activity.activityPhase));
                statusColor.set(ResourceUtils.getColor(ActivityInfo.ActivityPhase.getColorRes(activity.activityPhase)));
                activityPeriodStart.set(createCalendarForAppService(activity.startTime));
                activityPeriodEnd.set(createCalendarForAppService(activity.endTime));
            }
            // A participation without a rank clears rank, reward and yield to null, so the row
            // shows none of them for this item.
            if (detail.rank == null) {
                ranking.set(null);
                rewards.set(null);
                profitRatio.set(null);
            } else {
                ranking.set(detail.rank.rank);
                rewards.set(detail.rank.rewardAmount);
                // An empty score gives a null yield instead of being parsed; otherwise
                // NumberParser parses the score string to a BigDecimal.
                profitRatio.set(TextUtils.isEmpty(detail.rank.score) ? null : NumberParser.parseDecimal(detail.rank.score));
                // The yield colour comes from the rank's own getScoreColor and is set only when a
                // rank exists.
                profitRatioColor.set(detail.rank.getScoreColor());
            }
        }

        public void viewTransactions() {
            // Without activity info there is no id to open, so the tap does nothing.
            if (activity != null) {
                // In the trades screen, these flags decide whether the live snapshot is requested
                // and whether the reward is shown.
                startActivity(GameTransactionFlowActivity.createIntent(activity.activityId, activity.isOpened(), activity.isEnded()));
            }
        }
    }
}
