/*
 * Shows a live bid/ask screen for one forex symbol, with a spinner to switch among a list of
 * quotes. The list comes from the launching intent or, when absent, from a network call picked by
 * trade mode (firm or simulated); bindViews then selects the spinner entry whose symbol matches
 * the current one. Each spinner selection rewrites symbol, symbolName and brokerId, which the
 * chart getters, the order action and the detail fetch all read. While the screen is resumed, a
 * 3-second poll calls refreshQuoteDetail, which writes bid and ask into the two price views that
 * also act as order buttons.
 */
package com.cydarex.jyh.ui.fx;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.JQuoteActivity;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;
import com.cydarex.jyh.domain.fx.Quote;
import com.cydarex.jyh.domain.fx.QuoteDetail;
import com.cydarex.jyh.domain.fxsim.QuoteDetailRes;
import com.cydarex.jyh.domain.fxsim.QuoteListRes;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.TradeTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 外汇行情界面
 */
@NBSInstrumented
public class FxQuoteDetailActivity extends JQuoteActivity implements TraceFieldInterface {
    /**
     * Identify the quote shown and ordered; first taken from intent extras, then overwritten by
     * every spinner selection. An empty value in either makes refreshQuoteDetail close the screen.
     */
    private String brokerId;
    private String symbol;

    /**
     * Shared list behind the spinner; null when the intent carried no SerializableQuoteList, which
     * makes onResume load it over the network.
     */
    private List<Quote> quotes;

    /**
     * Holds the polling subscription; cleared in onPause, so polling runs only between onResume
     * and onPause.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    private QuoteSpinnerAdapter quoteAdapter;

    private String symbolName;
    /**
     * Symbol that getAltSymbol answers with; assigned only in the spinner handler, so it stays
     * null until the first selection.
     */
    private String chartSymbol;

    @Override
    protected void initPage() {
        this.symbol = getIntent().getStringExtra("symbol");
        this.brokerId = getIntent().getStringExtra("brokerId");

        // getExtras() is dereferenced without a check, so the launching intent must carry extras.
        Serializable obj = getIntent().getExtras().getSerializable("quote_list");
        if (obj != null && obj instanceof SerializableQuoteList) {
            SerializableQuoteList sl = (SerializableQuoteList) obj;
            quotes = sl.list;
        }
        // The default -1 means no entry is preselected.
        int spPosition = getIntent().getExtras().getInt("spPosition", -1);

        disposables = new io.reactivex.disposables.CompositeDisposable();
        // the ask and bid prices are the order buttons
        View.OnClickListener orderListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onSubmit(v);
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        // Both price views go to onSubmit, so tapping bid or ask opens the same order screen for
        // the current brokerId and symbol; the side is not passed along.
        handNumText.setOnClickListener(orderListener);
        sellHandNumText.setOnClickListener(orderListener);
        quoteAdapter = new QuoteSpinnerAdapter(quotes);
        symbolSpinner.setAdapter(quoteAdapter);
        symbolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemSelectedEnter(view, position, this);
                UmengAnalytics.onEvent(TradeTextUtils.isFirmMode(FxQuoteDetailActivity.this) ? GAEvents.JYH_FOREX_CHART_EXCHANGE.eventId : GAEvents.JYH_CHALLENGE_CHART_EXCHANGE.eventId);

                // position indexes the same list the adapter shows, because the field and the
                // adapter are always given the same list together.
                symbol = quotes.get(position).symbol;
                symbolName = quotes.get(position).symbolName;
                brokerId = quotes.get(position).brokerId;

                reloadData();

                // chartSymbol is updated only after reloadData(), so during the reload
                // getAltSymbol() still answers with the previously charted symbol.
                chartSymbol = symbol;
                // Fetches at once instead of waiting up to 3 seconds for the next poll tick.
                refreshQuoteDetail();
                NBSEventTraceEngine.onItemSelectedExit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The range check skips a stale index; with a null list getCount is 0, so nothing is
        // preselected. For example spPosition 2 with 5 quotes selects the third entry, and the
        // fields are set directly so they already match before the selection callback runs.
        if (spPosition >= 0 && spPosition < quoteAdapter.getCount()) {
            symbolSpinner.setSelection(spPosition, true);
            brokerId = quotes.get(spPosition).brokerId;
            symbol = quotes.get(spPosition).symbol;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Initial delay 0 fires the first tick immediately, then every 3000 ms; the tick is moved
        // to the main thread because refreshing writes views and may finish the activity.
        Disposable subscription = Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        refreshQuoteDetail();
                    }
                });
        disposables.add(subscription);

        // Only when no list came with the intent; after a successful load quotes is non-null, so
        // later resumes skip the reload.
        if (quotes == null) {
            initChartsAndListeners();
        }
    }

    @Override
    public void onSubmit(View v) {
        UmengAnalytics.onEvent(TradeTextUtils.isFirmMode(this) ? GAEvents.JYH_FOREX_CHART_ORDER.eventId : GAEvents.JYH_CHALLENGE_CHART_ORDER.eventId);

        // Request code 0; a successful result is handled in onActivityResult.
        startActivityForResult(IntentFactory.createFxPlaceOrderIntent(TradeTextUtils.getTradeMode(this), brokerId, symbol), 0);
    }

    private void initChartsAndListeners() {
        // Firm mode loads the quotes for the current brokerId; otherwise the simulated list is
        // loaded, which takes no brokerId.
        if (TradeTextUtils.isFirmMode(this)) {
            currentStaticInfo();
        } else {
            showPeriodPopup();
        }
    }

    private void showPeriodPopup() {
        ApiRequests.getFxSimQuotes(new ApiCallback<QuoteListRes>() {
            @Override
            public void ok(@NonNull QuoteListRes quoteListRes) {
                // A response without a quote list is dropped, so quotes keeps its previous value.
                if (quoteListRes.body == null || quoteListRes.body.quotes == null) {
                    return;
                }

                onQuoteListLoaded(quoteListRes);
            }
        });
    }

    private void currentStaticInfo() {
        ApiRequests.getIncubatorQuotes(brokerId, new NetworkCallback<QuoteListRes>(this) {
            @Override
            public void ok(@NonNull QuoteListRes quoteListRes) {
                onQuoteListLoaded(quoteListRes);
            }
        });
    }

    private void onQuoteListLoaded(@NonNull QuoteListRes quoteListRes) {
        // A response without a body is dropped, and the spinner stays as it is.
        if (quoteListRes.body == null) {
            return;
        }
        quotes = quoteListRes.body.quotes;
        // Giving the field and the adapter the same list keeps spinner positions aligned with
        // quotes.get(position) in the selection handler.
        quoteAdapter.setQuotes(quotes);
        bindViews();
    }

    protected void bindViews() {
        // Acts only while the spinner has no selection yet, so a reload never overrides the user's
        // choice. If the symbol matches, say, index 3, setSelection(3) fires the handler; no match
        // leaves the spinner unselected while polling continues for the intent's symbol.
        if (quotes == null || symbolSpinner.getSelectedItemPosition() != -1) {
            return;
        }

        int position = -1;
        for (int i = 0; i < quotes.size(); i++) {
            if (quotes.get(i).symbol.equals(symbol)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            symbolSpinner.setSelection(position, true);
        }
    }

    /**
     * Keeps its own reference to the list; getCount treats null as empty, and getItemId always
     * returns 0, so ids carry no meaning here.
     */
    private class QuoteSpinnerAdapter extends BaseAdapter {
        private List<Quote> quotes;

        QuoteSpinnerAdapter(List<Quote> quotes) {
            this.quotes = quotes;
        }

        public void setQuotes(List<Quote> quotes) {
            this.quotes = quotes;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return quotes == null ? 0 : quotes.size();
        }

        @Override
        public Object getItem(int position) {
            return quotes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled convertView is reused and only its text is rewritten.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.buffett_book_quot_spinneritem, parent, false);
            }
            TextView tv = (TextView) convertView.findViewById(R.id.textView1);
            tv.setText(quotes.get(position).symbolName);
            return convertView;
        }
    }

    /**
     * Validates the parameters and then loads the bid/ask detail for the current symbol. It runs on
     * every polling tick and on every spinner change.
     */
    private void refreshQuoteDetail() {
        // Because the first poll tick has no delay, missing symbol or broker extras close the
        // activity right after it resumes.
        if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(brokerId)) {
            ToastUtils.show(ResourceUtils.getString(R.string.parameter_error));
            finish();
            return;
        }

        if (TradeTextUtils.isFirmMode(this)) {
            fetchQuoteDetail();
        } else {
            fetchQuoteDetailPublic();
        }
    }

    private void fetchQuoteDetailPublic() {
        ApiRequests.getFxSimSymbolDetail(new ApiCallback<QuoteDetailRes>() {
            @Override
            public void ok(@NonNull QuoteDetailRes quoteDetailRes) {
                // A null body is skipped; a null quoteInfo is handled in onQuoteDetailLoaded.
                if (quoteDetailRes.body != null) {
                    onQuoteDetailLoaded(quoteDetailRes.body.quoteInfo);
                }
            }
        }, symbol, brokerId);
    }

    private void fetchQuoteDetail() {
        ApiRequests.getFirmSymbolDetail(new ApiCallback<QuoteDetailRes>() {
            @Override
            public void ok(@NonNull QuoteDetailRes quoteDetailRes) {
                if (quoteDetailRes.body != null) {
                    onQuoteDetailLoaded(quoteDetailRes.body.quoteInfo);
                }
            }
        }, symbol, brokerId);
    }

    private void onQuoteDetailLoaded(QuoteDetail quoteDetail) {
        if (quoteDetail != null) {
            // textOrEmpty keeps a missing price from reaching the view as null.
            TradeTextUtils.setTruncatedText(sellHandNumText, TextFormatter.textOrEmpty(quoteDetail.bid));
            TradeTextUtils.setTruncatedText(handNumText, TextFormatter.textOrEmpty(quoteDetail.ask));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() disposes the subscription but leaves the container usable, so the next onResume
        // can add a new poll.
        disposables.clear();
    }

    @Override
    protected String getInstrumentId() {
        return symbol;
    }

    @Override
    protected String getSymbol() {
        // hasStaticInfo comes from the base class; null is returned when the symbol has no static
        // info.
        return hasStaticInfo(symbol) ? (symbol + ".FXBTG") : null;
    }

    @Override
    protected String getAltSymbol() {
        return hasStaticInfo(chartSymbol) ? (chartSymbol + ".FXBTG") : null;
    }

    @Override
    protected String getCodeName() {
        return symbol;
    }

    @Override
    protected String getPageTitle() {
        return symbolName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful order returns switch_page 1 to the caller and closes this screen; any other
        // result keeps it open.
        if (RESULT_OK == resultCode) {
            Intent intent = new Intent();
            intent.putExtra("switch_page", 1);
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The tracing agent calls bracket each lifecycle callback and pass the class's simple
        // name.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
