/*
 * Lets the user pick which quotes the buy panel lists, using a multiple-choice list of symbol
 * names. Row positions match indices in quotes because the names are built from it in order, so
 * the click handler can map a row straight back to its Quote. Each tap writes the new hidden flag
 * into that Quote and saves it at once for the current member and trade mode; there is no separate
 * save step.
 */
package com.cydarex.jyh.ui.fx;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.account.AccountManager;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.domain.fx.Quote;
import com.cydarex.jyh.quotecache.QuoteSelectedDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses which symbols the buy panel lists (extras quote_list, trade_mode): a checked symbol is
 * shown, an unchecked one hidden; each change is saved for the member in QuoteSelectedDao.
 */
public class FxSymbolsEditActivity extends BaseActivity {

    /**
     * Rows and entries share indices; the Quote objects are changed in place on each tap.
     */
    private List<Quote> quotes;
    private String tradeMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true);
        tradeMode = getIntent().getStringExtra("trade_mode");
        SerializableQuoteList quoteList = (SerializableQuoteList) getIntent().getSerializableExtra("quote_list");
        // A missing extra or list gives an empty screen rather than a crash.
        quotes = quoteList == null || quoteList.list == null ? new ArrayList<Quote>() : quoteList.list;

        List<String> names = new ArrayList<>();
        for (Quote quote : quotes) {
            names.add(quote.symbolName);
        }
        final ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < quotes.size(); i++) {
            // A row starts checked when its quote is visible.
            listView.setItemChecked(i, !quotes.get(i).hided);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tracing enter and exit calls bracket the handler.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Quote quote = quotes.get(position);
                // ListView toggles the row's check state before calling this listener, so hided is
                // the inverse of the new state.
                quote.hided = !listView.isItemChecked(position);
                // Saved per member and trade mode, so each account type keeps its own choice.
                QuoteSelectedDao.saveQuote(AccountManager.getMemberId(), quote, tradeMode);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        setContentView(listView);
    }
}
