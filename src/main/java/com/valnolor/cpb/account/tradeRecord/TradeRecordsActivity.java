/*
 * Shows a logged-in user's trade records in five tabs that share one refreshable list. Choosing a
 * tab makes showRecords build that tab's adapter, bind it through listBinder and reload it.
 * Pull-to-refresh and load-more then go to whichever adapter is current. The adapter reports back
 * through the LoadCallback methods, which end the refresh animations. The intent picks the first
 * tab, and selecting that tab is what starts the first load.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.RecyclerViewUtils;
import com.cydarex.jyh.ui.view.LoadCallback;

/**
 * The trading account's records, one tab a list: account movements, 沪金, 沪银, stocks and
 * objection declarations. Int extra "RECORDS" picks the tab shown first (1 沪金, 2 沪银).
 */
public class TradeRecordsActivity extends BaseActivity implements LoadCallback {

    /**
     * The order of these titles must match the positions handled in showRecords, from 0 to 4.
     */
    private static final int[] TITLES = {R.string.records_cpb, R.string.records_gold,
            R.string.silver_sh_trade_record, R.string.records_stock, R.string.records_dissent};

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerViewUtils.RefreshListBinder listBinder;
    private TradeRecordsBaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_records);
        initTitleBar(true);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.lay_refresh);
        listBinder = RecyclerViewUtils.bindRefreshList(findViewById(android.R.id.content))
                .setRefreshListener(new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout layout) {
                        adapter.reload();
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout layout) {
                        adapter.loadMore();
                    }
                });
        TabLayout tabs = (TabLayout) findViewById(R.id.tab_records);
        for (int title : TITLES) {
            // Tabs are added unselected and before the listener exists, so no load starts during
            // this loop.
            tabs.addTab(tabs.newTab().setText(title), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showRecords(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The extra must be a position from 0 to 4, and position 0 is used when it is missing. No
        // tab is selected yet, so select() always reaches onTabSelected and starts the first load.
        tabs.getTabAt(getIntent().getIntExtra("RECORDS", 0)).select();
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * A new adapter is built on every selection, so going back to a tab starts again from its
     * first page. Position 0 and any other unlisted value fall to CpbTradeRecordAdapter.
     */
    private void showRecords(int tab) {
        switch (tab) {
            case 1:
                adapter = new AuTradeRecordAdapter(this, this, tab);
                break;
            case 2:
                adapter = new AgTradeRecordAdapter(this, this, tab);
                break;
            case 3:
                adapter = new StockTradeRecordAdapter(this, this, tab);
                break;
            case 4:
                adapter = new TradeDissentRecordAdapter(this, this, null, tab);
                break;
            default:
                adapter = new CpbTradeRecordAdapter(this, this, tab);
                break;
        }
        listBinder.setAdapter(adapter);
        adapter.reload();
    }

    /**
     * Success ends both the refresh and the load-more animation, whichever one was running.
     */
    @Override
    public void onLoadSuccess() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.finishLoadmore();
    }
}
