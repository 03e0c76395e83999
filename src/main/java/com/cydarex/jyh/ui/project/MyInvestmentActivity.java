/*
 * Pages through the member's investment records with getMyInvestRecords and shows them in a
 * RecyclerView through a data-binding adapter. currentPage and totalItems change only on a
 * successful answer, and together they decide whether a pull up asks for another page. Each
 * request's onFinish ends either the pull-down or the pull-up indicator, depending on whether it
 * fetched page 1.
 */
package com.cydarex.jyh.ui.project;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.domain.InvestRecordsRes;
import com.cydarex.jyh.domain.InvestmentRecord;
import com.cydarex.jyh.ui.binding.InvestmentRecordBinding;
import com.cydarex.jyh.vm.InvestmentRecordInfo;

/**
 * 我的投资: the member's investment records page by page; pull down reloads the first page, pull
 * up adds the next one. A record opens its detail.
 */
public class MyInvestmentActivity extends BaseActivity {

    /**
     * Records per page; it is also the multiplier in the check for more pages.
     */
    private static final int PAGE_SIZE = 10;

    private TwinklingRefreshLayout refreshLayout;
    private RecordAdapter adapter;
    /**
     * Last page that loaded successfully; zero until the first answer arrives.
     */
    private int currentPage;
    /**
     * Total count reported by the server; a value that cannot be parsed becomes zero.
     */
    private int totalItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_investment);
        initTitleBar(true);
        adapter = new RecordAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.lay_refresh);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadRecords(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                // More records exist while the pages loaded so far cover less than the total. With
                // currentPage 2 and totalItems 25, 20 < 25, so page 3 loads. With totalItems 20
                // the load-more just ends.
                if (currentPage * PAGE_SIZE < totalItems) {
                    loadRecords(currentPage + 1);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        // The first page loads at start without a pull, and its onFinish ends the refresh
        // indicator.
        loadRecords(1);
    }

    private void loadRecords(final int page) {
        ApiRequests.getMyInvestRecords(PAGE_SIZE, page, new NetworkCallback<InvestRecordsRes>(this) {
            @Override
            public void ok(@NonNull InvestRecordsRes res) {
                if (res.body != null) {
                    // The page is recorded only on success, so after a failed page 3 currentPage
                    // stays 2 and the next pull up asks for page 3 again.
                    currentPage = page;
                    totalItems = NumberParser.parseInt(res.body.totalItems, 0);
                    // The first page replaces the list, later pages are added to it.
                    if (page == 1) {
                        adapter.setItems(res.body.items);
                    } else {
                        adapter.addItems(res.body.items);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Page 1 came from onCreate or a pull down, so the refresh indicator ends; any
                // later page came from a pull up.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * Each row gets one InvestmentRecordInfo, created when the binding is set up and refilled with
     * the row's item in bindItem.
     */
    private class RecordAdapter extends BindingListAdapter<InvestmentRecordBinding, InvestmentRecord> {
        @Override
        public int getLayoutId() {
            return R.layout.list_item_investment_record;
        }

        @Override
        public void setupBinding(InvestmentRecordBinding binding) {
            binding.setInfo(new InvestmentRecordInfo(MyInvestmentActivity.this));
        }

        @Override
        protected void bindItem(InvestmentRecordBinding binding, @NonNull InvestmentRecord item) {
            binding.getInfo().set(item);
        }
    }
}
