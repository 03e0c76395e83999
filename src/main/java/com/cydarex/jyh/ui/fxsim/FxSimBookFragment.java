/*
 * Shows the simulated-trading home panel: an activity header with a live countdown and an optional
 * slogan banner, above a pull-to-refresh list of quotes. loadHome fetches the activity and the
 * quotes together. onPanelShown also starts a poll that fetches only quotes. Both paths feed
 * showQuotes, which copies each quote's hidden flag from the locally saved selection and displays
 * only the visible quotes. ActivityCountdown turns the activity's start time, end time and phase
 * into a status text and a ticking time string, which it reports through its listener.
 */
package com.cydarex.jyh.ui.fxsim;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.timer.CountdownSequence;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.uber.autodispose.ObservableScoper;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.quotecache.QuoteSelectedDao;
import com.cydarex.jyh.domain.fx.Quote;
import com.cydarex.jyh.domain.fxsim.ActivityInfo;
import com.cydarex.jyh.domain.fxsim.HomeInfoRes;
import com.cydarex.jyh.domain.fxsim.QuoteListRes;
import com.cydarex.jyh.helper.ImageLoader;
import com.cydarex.jyh.helper.ImageRequest;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.ServiceErrorHandler;
import com.cydarex.jyh.ui.fx.FxSymbolsQuoteAdapter;
import com.cydarex.jyh.ui.view.TKRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DurationFieldType;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class FxSimBookFragment extends NavPanelFragment implements View.OnClickListener {

    private ImageView guideImage;
    private ViewGroup activeTimeLayout;
    private TextView activeStateText;
    private TextView activeTimeText;
    private TKRefreshLayout refreshLayout; //刷新布局
    private RecyclerView symbolsList;
    /**
     * The adapter is built for sim mode and receives only the quotes that are not hidden.
     */
    private FxSymbolsQuoteAdapter quoteAdapter=new FxSymbolsQuoteAdapter("sim"); //币种列表

    /**
     * Saved selection read from QuoteSelectedDao. Its entries supply the hidden flag for matching
     * incoming quotes.
     */
    private List<Quote> cachedQuotes;

    /**
     * The header countdown currently running. It is cancelled before being replaced and again in
     * onDestroy, so at most one ticks at a time.
     */
    private ActivityCountdown countdown;
    /**
     * Every received quote, hidden ones included. The edit screen is handed this full list.
     */
    private List<Quote> allQuotes=new ArrayList<>();//实际的币种列表
    /**
     * When true, showQuotes rereads the saved selection instead of using cachedQuotes.
     */
    private boolean reloadQuotes=true;

    /**
     * Counts down to one activity time and reports a status label plus a formatted remaining time.
     * Call setListener before start.
     */
    public static class ActivityCountdown extends CountdownSequence {
        /**
         * Periods are normalized into fields from days down to millis, so long waits roll hours
         * over into days. Millis stay in the type, but the formatter has no millis field and never
         * prints them.
         */
        private static final PeriodType periodType = PeriodType.forFields(new DurationFieldType[] {
                DurationFieldType.days(),
                DurationFieldType.hours(),
                DurationFieldType.minutes(),
                DurationFieldType.seconds(),
                DurationFieldType.millis()});
        private final PeriodFormatter formatter;
        private final long startTime;
        private final long endTime;
        private final long now;
        private ActivityInfo.ActivityPhase phase;
        private String statusText;
        private CountdownListener listener;

        public interface CountdownListener{
            void onTextUpdated(String status, String time);
        }

        public void setListener(CountdownListener listener) {
            this.listener = listener;
        }

        public ActivityCountdown(ActivityInfo activityInfo, long now) {
            startTime = activityInfo.startTime;
            endTime = activityInfo.endTime;
            phase = activityInfo.activityPhase;
            this.now = now;

            // Days are printed only when non-zero, while hours, minutes and seconds always print
            // with at least one digit. For example, 90,061,000 ms normalizes to 1 day 1 hour 1
            // minute 1 second and prints all four with their suffixes. 3,661,000 ms prints no days
            // part.
            formatter = new PeriodFormatterBuilder()
                    .printZeroNever()
                    .appendDays().appendSuffix(ResourceUtils.getString(R.string.days))
                    .printZeroAlways()
                    .minimumPrintedDigits(1)
                    .appendHours().appendSuffix(ResourceUtils.getString(R.string.hours))
                    .appendMinutes().appendSuffix(ResourceUtils.getString(R.string.minutes))
                    .appendSeconds().appendSuffix(ResourceUtils.getString(R.string.seconds))
                    .toFormatter();
        }

        public void showStatus() {
            // Shows the status with a zeroed period, which prints as zero hours, minutes and
            // seconds and no days part. The listener must already be set, because it is called
            // without a null check.
            listener.onTextUpdated(statusText, formatter.print(Period.ZERO));
        }

        public void start() {
            long[] target = resolveTarget();
            // A null target means there is nothing to count toward, so the status is shown once
            // with zero time and no callback is installed.
            if (target == null) {
                showStatus();
            } else {
                setCallback(new Callback() {
                    @Override
                    public void onTick(long millisLeft) {
                        // Each tick turns the remaining millis into a day-based period, so the
                        // text shrinks by one second per 1000 ms step.
                        Period duration = new Period(millisLeft).normalizedStandard(periodType);
                        listener.onTextUpdated(ActivityCountdown.this.statusText,
                                formatter.print(duration));
                    }

                    @Override
                    public boolean onStep(long i, boolean skipped) {
                        // Both the step and end callbacks fall back to the status with zero time
                        // and return false.
                        showStatus();
                        return false;
                    }

                    @Override
                    public boolean onSequenceEnd() {
                        showStatus();
                        return false;
                    }
                });
                // Counts from now toward the single target time, with a 1000 ms interval.
                startCountdown(now, 1000L, target);
            }
        }

        /**
         * Sets statusText for the phase and returns the one time to count toward, or null when no
         * countdown should run. A null phase, or one not listed, returns null and leaves
         * statusText null.
         */
        @Nullable
        private long[] resolveTarget() {
            if (phase != null) {
                switch (phase) {
                    case OPENED:
                        statusText = ResourceUtils.getString(R.string.end_from_activities);
                        // Counts toward the end unless now has reached it, and now equal to
                        // startTime still counts. For example, with start 1000 and end 5000, now
                        // 3000 gives {5000} and now 6000 gives null.
                        return now >= endTime && now != startTime ? null : new long[] {endTime};
                    case WAITING:
                        statusText = ResourceUtils.getString(R.string.start_from_activities);
                        // Counts toward the start while now is at or before it. Once now is past
                        // startTime nothing is counted.
                        return now > startTime ? null : new long[] {startTime};
                    case REVIEW:
                    case ENDED:
                        // Review and ended phases never count down and only pick a label. The end
                        // label is used just when now equals startTime and is before endTime.
                        if (now < startTime) {
                            statusText = ResourceUtils.getString(R.string.start_from_activities);
                        } else if (now < endTime & now == startTime) {
                            statusText = ResourceUtils.getString(R.string.end_from_activities);
                        } else {
                            statusText = ResourceUtils.getString(R.string.start_from_activities);
                        }
                        return null;
                    default:
                        break;
                }

            }
            return null;
        }
    }

   //buffett_book_fragment
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.buffett_book_fragment, container, false);

        // The activity header is inflated on its own, not as an adapter row, and is attached to
        // the refresh layout below.
        View head = View.inflate(getActivity(), R.layout.buffett_head_active, null);
        guideImage = (ImageView) head.findViewById(R.id.iv_guide);
        activeTimeLayout = (ViewGroup) head.findViewById(R.id.lay_active_time);
        activeStateText = (TextView) head.findViewById(R.id.tv_active_state);
        activeTimeText = (TextView) head.findViewById(R.id.tv_active_time);


        refreshLayout=(TKRefreshLayout) viewRoot.findViewById(R.id.tk_refresh);
        symbolsList=(RecyclerView) viewRoot.findViewById(R.id.rcy_symbols);

        guideImage.setOnClickListener(this);


        symbolsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        symbolsList.setAdapter(quoteAdapter);

        // As a fixed header of the refresh layout it stays above the list.
        refreshLayout.addFixedExHeader(head);
        // Only pull-down refresh is used; load-more is turned off.
        refreshLayout.setEnableLoadmore(false); //禁上载。没有上载


        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
               // finishRefreshing is passed to loadHome, which runs it from onFinish rather than
               // ok, so stopping the refresh is not tied to a successful load.
               loadHome(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.finishRefreshing();
                            }
                        }
               );
            }
        });

        TextView editList = (TextView) viewRoot.findViewById(R.id.tv_edit_list);
        editList.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // The edit screen gets allQuotes, hidden quotes included, so the user can
                        // unhide them there.
                        startActivity(IntentFactory.createFxSymbolsEditIntent("sim", allQuotes));
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }
        );
        return viewRoot;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from calling back into views after the fragment is
        // destroyed.
        if (countdown != null) {
            countdown.cancel();
        }
    }

    @Override
    public void onPanelShown() {
        // With an empty list the refresh animation is started, and its listener loads home.
        // Otherwise home reloads without the animation. If the layout is still null, home is
        // loaded directly.
        if (CollectionUtils.isEmpty(quoteAdapter.getQuotes()) && refreshLayout!=null) {
            refreshLayout.startRefresh();

        } else {
            loadHome(null);
        }
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_CHALLENGE_BUY.eventId);

        // Polls quotes at once and then every 3000 ms. The subscription is bound to scopeProvider,
        // so it is disposed when that scope ends.
        Observable.interval(0L,3000L,TimeUnit.MILLISECONDS)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Long num = (Long) o;
                        // Ticks 0 and 1 set reloadQuotes, so the first two polls after the panel
                        // is shown reread the saved selection and later polls reuse the cache.
                        reloadQuotes=num<=1L;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .to(new ObservableScoper<Long>(scopeProvider))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        loadQuoteList();
                    }
                });
    }

    // 根据请求到的数据活动情况，更新公告栏的显示
    private boolean updateActivity(ActivityInfo activityInfo, long now) {
        // Returns false for a null activity after hiding both the time row and the banner. The
        // caller shows the slogan only when this returns true.
        boolean hasActivity = true;
        if (countdown != null) {
            countdown.cancel();
        }

        if (activityInfo == null) {
            activeTimeLayout.setVisibility(View.GONE);
            guideImage.setVisibility(View.GONE);
            hasActivity = false;
        } else {
            activeTimeLayout.setVisibility(View.VISIBLE);

            // now is the server time from the response, so phase checks and the countdown start
            // follow the server clock, not the device clock.
            countdown = new ActivityCountdown(activityInfo, now);
            countdown.setListener(new ActivityCountdown.CountdownListener() {
                @Override
                public void onTextUpdated(String status, String time) {
                    activeStateText.setText(status);
                    activeTimeText.setText(time);
                }
            });
            countdown.start();

        }

        return hasActivity;
    }

    private void showSlogan(HomeInfoRes res) {
        // The caller has already checked that res.body is not null. The banner shows only when the
        // body does not mark the slogan hidden, and its image comes from activitySloganUrl.
        if (!res.body.isSloganHidden()) {
            guideImage.setVisibility(View.VISIBLE);

            ImageRequest request = ImageRequest.fromUrl(res.body.activitySloganUrl);
            ImageLoader.getEngine().display(guideImage, request);
        } else {
            guideImage.setVisibility(View.GONE); // 直接影藏

        }
    }

    private void loadHome(@Nullable final Runnable onDone) {
        ApiRequests.getFxSimHomeInfo(new NetworkCallback<HomeInfoRes>(this) {
            @Override
            public void ok(@NonNull HomeInfoRes res) {
                if (res.body != null) {
                    // The activity header is updated first. The slogan is skipped when there is no
                    // activity, because updateActivity has already hidden the banner.
                    if (updateActivity(res.body.activityInfo, res.getServerTime())) { // 更新活动栏，同时返回是否有活动
                        showSlogan(res);
                    }
                    if (res.body.quotes != null) {
                        showQuotes(res.body.quotes); //更新币种列表
                    }
                }
            }
            @Override
            public void onError(Exception e) {
                ServiceErrorHandler.showServiceError(e);
                super.onError(e);
            }

            @Override
            public void onFinish() {
                // onDone is null when onPanelShown loads home without the refresh animation.
                if (onDone != null) {
                    onDone.run();
                }
            }
        });
    }

   // 获取最新的币种列表
    private void loadQuoteList() {
        // Unlike loadHome, errors here get only the default callback handling and no service error
        // dialog, which keeps the 3 s poll quiet.
        ApiRequests.getFxSimQuotes(new NetworkCallback<QuoteListRes>(this) {
            @Override
            public void ok(@NonNull QuoteListRes res) {
                if (res.body != null && res.body.quotes != null) {
                    showQuotes(res.body.quotes);
                }
            }
            @Override
            public void onError(Exception e) { super.onError(e); }
        });
    }

    // 显示刷新的币种列表
    private void showQuotes(@NonNull List<Quote> quotes) {

        // Rereads the saved selection while reloadQuotes is set, or if it was never loaded.
        if (reloadQuotes || cachedQuotes == null) {
            cachedQuotes = QuoteSelectedDao.loadQuotes(AccountManager.getMemberId(), "sim");
        }

        // This chain runs synchronously, so allQuotes is replaced before the filter below reads
        // it. Matching uses Quote's equals through indexOf. If the saved list holds an equal quote
        // marked hidden, the incoming one is marked hidden too; quotes absent from the saved list
        // keep their own flag.
        Observable.fromIterable(quotes).doOnNext(new Consumer<Quote>() {
            @Override
            public void accept(Quote quote) throws Exception {
                int realQuoteIdx = cachedQuotes.indexOf(quote);
                if (realQuoteIdx > -1) {
                    quote.hided = cachedQuotes.get(realQuoteIdx).hided;
                }
            }
        }).toList().subscribe(new Consumer<List<Quote>>() {
            @Override
          public void accept(List<Quote> quotes) throws Exception {
                allQuotes = quotes;
            }
        });

        //对币列表进行筛选显示
        Observable.fromIterable(allQuotes)
                .filter(new Predicate<Quote>() {
                    @Override
                    public boolean test(Quote quote) throws Exception {
                        // Hidden quotes stay in allQuotes but are left out of the adapter.
                        return !quote.hided;
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Quote>>() {
                    @Override
                    public void accept(List<Quote> quotes) throws Exception {
                        // The whole list is replaced and every row is redrawn.
                        quoteAdapter.setQuotes(quotes);
                        quoteAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the guide banner is handled: a tap logs an event and opens the games screen.
        switch (v.getId()) {
            case R.id.iv_guide:
                UmengAnalytics.onEvent(getContext(), GAEvents.JYH_CHALLENGE_BUY_BANNER.eventId);
                startActivity(IntentFactory.createMyGamesIntent());
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
