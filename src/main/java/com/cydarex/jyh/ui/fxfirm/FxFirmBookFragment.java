/*
 * Shows the firm quote list in a refreshable recycler view and reloads it from the network every 3
 * seconds while the panel is visible. onPanelShown starts the timer and checks the banner, and
 * onPanelHidden clears the disposables, which stops the timer. Each response gets the hide flags
 * saved for the current member, hidden quotes are filtered out, and the rest go to the adapter on
 * the main thread. The unfiltered list is kept for the edit screen. A guide banner appears only
 * when both a prompt setting and a banner request allow it, and tapping it leads to firm account
 * opening.
 */
package com.cydarex.jyh.ui.fxfirm;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.customview.CRecyclerView;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.ShowBannerRes;
import com.cydarex.jyh.domain.fx.Quote;
import com.cydarex.jyh.domain.fxsim.QuoteListRes;
import com.cydarex.jyh.helper.FirmAccountOpenHelper;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.model.PromptsCache;
import com.cydarex.jyh.quotecache.QuoteSelectedDao;
import com.cydarex.jyh.ui.binding.FragmentFxFirmBookBinding;
import com.cydarex.jyh.ui.fx.FxSymbolsQuoteAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FxFirmBookFragment extends NavPanelFragment {
    private FragmentFxFirmBookBinding binding;
    private FxSymbolsQuoteAdapter adapter;
    /**
     * Full list from the last response, hidden quotes included, passed to the edit screen.
     */
    private List<Quote> quotes = new ArrayList<>();
    /**
     * Created once per view and cleared on hide, which leaves it usable when the panel is shown
     * again.
     */
    private CompositeDisposable disposables;
    /**
     * True during the first two timer ticks; in that window refreshQuotes rereads the saved hide
     * flags.
     */
    private boolean inFirstSecond = true;
    /**
     * Hide flags read from QuoteSelectedDao for the current member, reused on later ticks.
     */
    private List<Quote> savedQuotes;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.incubator_book_fragment, container, false);

        binding.ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengAnalytics.onEvent(GAEvents.JYH_FOREX_BUY_BANNER.eventId);

                FirmAccountOpenHelper.ensureFirmAccount(FxFirmBookFragment.this);
            }
        });

        adapter = new FxSymbolsQuoteAdapter("firm");
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnRefreshListener(new CRecyclerView.RefreshListener() {
            @Override
            public void onRefresh2() {
                loadQuotes();
            }
        });
        binding.tvEditList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentFactory.createFxSymbolsEditIntent("firm", quotes));
            }
        });

        // onPanelShown adds to this without a null check, so the view must exist before the panel
        // is shown.
        disposables = new CompositeDisposable();
        return binding.getRoot();
    }

    @Override
    public void onPanelHidden() {
        if (disposables != null) disposables.clear();
    }

    @Override
    public void onPanelShown() {
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_FOREX_BUY.eventId);

        loadBanner();

        // Ticks arrive at 0, 3000, 6000 ms and so on. doOnNext runs on the timer's scheduler
        // before the switch to the main thread, so inFirstSecond is true for ticks 0 and 1 and
        // false after that. Only tick 0 shows the loading dialog.
        Disposable disp = Observable.interval(0L, 3000, TimeUnit.MILLISECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long t) throws Exception {
                        inFirstSecond = (t <= 1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long t) throws Exception {
                        if (t == 0) {
                            LoadingDialogManager.showLoading(getLoadingHost());
                        }
                        loadQuotes();
                    }
                });
        disposables.add(disp);
    }

    //region Banners

    private void loadBanner() {
        // When the cached prompt switch is off, the banner is hidden without a request.
        if (!PromptsCache.getPrompts().isFxspBannerOn()) {
            setGuideVisible(false);
        } else {
            ApiRequests.getBanners(new NetworkCallback<ShowBannerRes>(this) {
                @Override
                public void ok(@NonNull ShowBannerRes showBannerRes) {
                    setGuideVisible(showBannerRes.body.isShowBanner());
                }
            });
        }
    }

    /**
     * The animation is started or stopped only when the background is an AnimationDrawable; any
     * other background just has its visibility toggled.
     */
    private void setGuideVisible(boolean show) {
        if (show) {
            binding.ivGuide.setVisibility(View.VISIBLE);
            try {
                ((AnimationDrawable) binding.ivGuide.getBackground()).start();
            } catch (ClassCastException e) {
                //ignore
            }
        } else {
            if (binding.ivGuide.getVisibility() == View.VISIBLE) {
                try {
                    ((AnimationDrawable) binding.ivGuide.getBackground()).stop();
                } catch (ClassCastException e) {
                    //ignore
                }
            }
            binding.ivGuide.setVisibility(View.GONE);
        }
    }

    //endregion

    //region Quotes

    private void loadQuotes() {
        ApiRequests.getIncubatorQuotes("100010", new NetworkCallback<QuoteListRes>(this) {
            @Override
            public void ok(@NonNull final QuoteListRes quoteListRes) {
                // Responses are ignored once the fragment is detached, or when the body or its
                // quote list is null.
                if (!isAdded()) return;

                if (quoteListRes.body == null || quoteListRes.body.quotes == null) {
                    return;
                }

                // Runs the merge and filter on an IO thread.
                Observable.just(true /* trigger */)
                        .doOnNext(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean t) throws Exception {
                                refreshQuotes(quoteListRes.body.quotes);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            }

            // This override dismisses the loading dialog and clears the no-record state through
            // onLoadError.
            @Override
            public void onFinish() {
                super.onFinish();
                onLoadError();
            }
        });
    }

    /**
     * Example: if the saved list holds quote A with hided true and the response contains an equal
     * A, the new A gets hided true and stays in this.quotes but is left out of the adapter.
     */
    private void refreshQuotes(List<Quote> quotes) {
        // first, copy the hide flag of current quotes to incoming quotes.
        if (inFirstSecond || savedQuotes == null) {
            savedQuotes = QuoteSelectedDao.loadQuotes(AccountManager.getMemberId(), "firm");
        }
        Observable.fromIterable(quotes)
                .doOnNext(new Consumer<Quote>() {
                    @Override
                    public void accept(Quote t) throws Exception {
                        // Matching goes through indexOf, so it depends on Quote.equals; quotes
                        // that are not in the saved list keep the flag they arrived with.
                        int idx = savedQuotes.indexOf(t);
                        if (idx > -1) {
                            t.hided = savedQuotes.get(idx).hided;
                        }
                    }
                })
                .toList()
                .subscribe(new Consumer<List<Quote>>() {
                    @Override
                    public void accept(List<Quote> t) throws Exception {
                        FxFirmBookFragment.this.quotes = t;
                    }
                });

        // then, filter out hided quotes and set to adapter
        Observable.fromIterable(this.quotes)
                .filter(new Predicate<Quote>() {
                    @Override
                    public boolean test(Quote t) throws Exception {
                        return !t.hided;
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Quote>>() {
                    @Override
                    public void accept(List<Quote> t) throws Exception {
                        adapter.setQuotes(t);
                        binding.recyclerView.notifyDataChanged();
                    }
                });
    }

    public void onLoadError() {
        LoadingDialogManager.dismissLoading(getLoadingHost());
        // Checked because this can also run from a network callback.
        if (binding.recyclerView != null) {
            binding.recyclerView.clearNoRecord();
        }
    }

    //endregion
}
