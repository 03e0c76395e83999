/*
 * Base for the information list screens. It builds the RecyclerView and refresh layout, and keeps
 * a server cursor, nextLoad, between pages. Subclasses supply the adapter and loadPage. loadPage
 * must hand a successful answer to showPage and always call pageLoaded when its request ends, or
 * the refresh or load-more animation never stops. Pull-down calls loadPage(null); pull-up calls
 * loadPage(nextLoad) while the cursor is not empty.
 */
package com.cydarex.jyh.ui.home.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.ui.view.TKRefreshLayout;

import java.util.List;

/**
 * One list of the information tab: pull down reloads the first page, pull up adds the page after
 * the server's nextLoad until it gives none.
 */
abstract class InformationListActivity<T> extends BaseActivity {

    private TKRefreshLayout refreshLayout;
    protected BindingListAdapter<?, T> adapter;
    /**
     * Null before the first answer, and null or empty after the last page.
     */
    private String nextLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_list);
        initTitleBar(true);

        // The adapter must exist before it is set on the RecyclerView and before any showPage call
        // uses it.
        adapter = createAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout = (TKRefreshLayout) findViewById(R.id.lay_refresh);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadPage(null);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                // An empty cursor means there are no more pages, so the footer closes without a
                // request.
                if (TextUtils.isEmpty(nextLoad)) {
                    layout.finishLoadmore();
                } else {
                    loadPage(nextLoad);
                }
            }
        });
        // Starts the first load through onRefresh, as a pull-down would.
        refreshLayout.startRefresh();
    }

    protected abstract BindingListAdapter<?, T> createAdapter();

    /**
     * Requests the page after loadCase (null: the first page); the answer goes to showPage, the
     * end of the request to pageLoaded.
     */
    protected abstract void loadPage(@Nullable String loadCase);

    protected void showPage(@Nullable String loadCase, List<T> items, @Nullable String next) {
        // A null loadCase marks the first page. For example, after a refresh the list holds only
        // the new items, while a load-more with cursor "x" appends its items to the end.
        if (loadCase == null) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
        // Always overwritten, so a refresh resets paging to the cursor of its first page.
        nextLoad = next;
    }

    protected void pageLoaded(@Nullable String loadCase) {
        // The same null test as showPage picks which animation to end.
        if (loadCase == null) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }
}
