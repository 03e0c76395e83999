/*
 * Lists past challenge terms, ten per request, and opens a term's final ranking when a row's
 * history handler runs. Paging matches the ranking list: loadPage fetches page 1 for refresh and
 * the first empty activation, and the counter's next() for load-more. It applies only responses
 * that report the requested page, replacing rows on page 1 and merging the others. Each row
 * binding holds one GameInfo, refilled per item from an ActivityInfo, which keeps the id the click
 * needs.
 */
package com.cydarex.jyh.ui.fxsim;

import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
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
import com.cydarex.jyh.domain.fxsim.ActivityInfo;
import com.cydarex.jyh.domain.fxsim.HistoryActivityListRes;
import com.cydarex.jyh.helper.Counter;
import com.cydarex.jyh.helper.RecyclerViewUtils;
import com.cydarex.jyh.ui.binding.HistoricalGameItemBinding;
import com.cydarex.jyh.vm.BaseViewModel;

import java.util.Calendar;

/**
 * The challenge's past terms, newest first; a row opens that term's final ranking.
 */
public class HistoricalGamesActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;

    /**
     * Page state updated only by applied responses: max from totalPages, current from the page
     * loaded.
     */
    private final Counter loadState = new Counter.CounterImpl(0);
    private TextView noRecordsText;
    private final BindingListAdapter<HistoricalGameItemBinding, ActivityInfo> adapter =
            new BindingListAdapter<HistoricalGameItemBinding, ActivityInfo>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_historical_game;
                }

                @Override
                public void setupBinding(HistoricalGameItemBinding binding) {
                    binding.setInfo(new GameInfo());
                }

                @Override
                protected void bindItem(HistoricalGameItemBinding binding, @NonNull ActivityInfo item) {
                    binding.getInfo().set(item);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k_refresh_list);
        initTitleBar(true);
        // The shared refresh-list layout has a summary line that this list does not use, so it is
        // hidden.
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
    public void onActivate() {
        super.onActivate();
        // Activation loads only when the list is empty, so coming back from a ranking page keeps
        // the rows and the paging position.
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
        // When next() gives -100, no request is sent; the no-more-records toast shows and onDone
        // ends the load-more spinner.
        if (page == -100) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_more_records));
            onDone.run();
            return;
        }
        ApiRequests.getActivityHistory(page, PAGE_SIZE, new NetworkCallback<HistoryActivityListRes>(this) {
            @Override
            public void ok(@NonNull HistoryActivityListRes res) {
                // A missing body, or a response whose currentPage is not the page asked for, is
                // ignored entirely.
                if (res.body == null || res.body.currentPage != page) {
                    return;
                }
                loadState.setMax(res.body.totalPages);
                loadState.setCurrent(page);
                // Page 1 replaces the list and decides the empty prompt; any other page is merged
                // after the rows already shown.
                if (page == 1) {
                    RecyclerViewUtils.replaceItems(res.body.activities, adapter);
                    noRecordsText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    RecyclerViewUtils.mergeItems(res.body.activities, adapter);
                }
            }

            @Override
            public void onFinish() {
                onDone.run();
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity; history starts the next screen through the
     * clicked view's context instead.
     */
    public static class GameInfo extends BaseViewModel {
        public ObservableField<String> name = new ObservableField<>();
        public ObservableField<String> status = new ObservableField<>();
        public ObservableField<Calendar> periodFrom = new ObservableField<>();
        public ObservableField<Calendar> periodUntil = new ObservableField<>();
        public ObservableField<ColorDrawable> statusColor = new ObservableField<>();
        /**
         * Private and not observable, so the layout cannot show it; it is kept for history.
         */
        private String activityId;

        public void set(ActivityInfo activity) {
            activityId = activity.activityId;
            name.set(activity.activityCode);
            status.set(ActivityInfo.ActivityPhase.getText(activity.activityPhase));
            // Phase text and colour both come from ActivityInfo.ActivityPhase for the same phase
            // value; the colour is wrapped in a ColorDrawable for the binding.
            statusColor.set(new ColorDrawable(ResourceUtils.getColor(ActivityInfo.ActivityPhase.getColorRes(activity.activityPhase))));
            // Start and end times are turned into Calendar values by the base view model's helper
            // before binding.
            periodFrom.set(createCalendarForAppService(activity.startTime));
            periodUntil.set(createCalendarForAppService(activity.endTime));
        }

        /**
         * Takes a View, the shape a layout click binding passes, and uses its context to start the
         * ranking for the stored activity id.
         */
        public void history(View view) {
            view.getContext().startActivity(HistoricalGameRankActivity.createIntent(activityId));
        }
    }
}
