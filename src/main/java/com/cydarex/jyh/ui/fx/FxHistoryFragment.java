/*
 * Shows a pull-to-refresh list of FX orders and pages through it, while subclasses supply the
 * network request, detail navigation and paging reset. Refresh and load-more gestures, and the
 * first showing of an empty panel, all go through loadPage. It picks a page number from the
 * adapter's counter and passes it to requestPage along with a callback that stops the spinner or
 * loading dialog. onOrdersLoaded then writes the paging totals into that counter and replaces or
 * appends rows, so the counter is the paging state every step shares.
 */
package com.cydarex.jyh.ui.fx;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.domain.buffett.FxOrderListRes;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.helper.LoadingDialogManager;
import com.cydarex.jyh.helper.RecyclerViewUtils;
import com.cydarex.jyh.ui.binding.FragmentFxHistoryBinding;

public abstract class FxHistoryFragment extends NavPanelFragment {

    private FxHistoryAdapter adapter = new FxHistoryAdapter();
    protected FragmentFxHistoryBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupListeners runs, because that method reads its root
        // and the all-history link.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fx_history, container, false);
        setupListeners();
        return binding.getRoot();
    }

    protected void setupListeners() {
        adapter.setOnItemClickListener(new ItemClickListener<FxBaseOrder>() {
            @Override
            public void onItemClick(int index, @Nullable FxBaseOrder item) {
                // The adapter may report a click with no item; such clicks are ignored.
                if (item != null) {
                    openOrderDetail(item.brokerId, item.extOrderNo);
                }
            }
        });
        // Handlers onRefresh and onLoadMore are the pull-to-refresh and load-more callbacks; each passes a Runnable
        // to loadPage that ends the matching refresh or load animation once the request completes.
        RefreshListenerAdapter refreshListener = new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadPage(true, new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                });
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadPage(false, new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                });
            }
        };
        // Attaches the adapter and the refresh listener to the refresh list found under the
        // fragment's root view.
        RecyclerViewUtils.bindRefreshList(binding.getRoot()).setAdapter(adapter).setRefreshListener(refreshListener);
        binding.tvToAllHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                openAllHistory();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void onPanelShown() {
        // Paging is reset on every showing, but a list that already has rows is kept and not
        // reloaded; only an empty list triggers a first-page load behind the loading dialog.
        resetPaging();
        if (adapter.isEmpty()) {
            LoadingDialogManager.showLoading(this);
            loadPage(true, new Runnable() {
                @Override
                public void run() {
                    LoadingDialogManager.dismissLoading(FxHistoryFragment.this);
                }
            });
        }
    }

    private void loadPage(boolean isRefresh, final Runnable onDone) {
        // A refresh always asks for page 0; load-more asks the counter for the page after the
        // current one.
        final int page = isRefresh ? 0 : adapter.state.next();
        // -100 表示没有更多记录
        if (page == -100) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_more_records));
            // Even with no request made, onDone must run so the load-more animation ends.
            onDone.run();
        } else {
            requestPage(isRefresh, onDone, page);
        }
    }

    protected void onOrdersLoaded(@NonNull FxOrderListRes res, boolean isRefresh, int page) {
        // Totals are stored on every response, refresh or load-more, before any rows change.
        adapter.state.setMax(res.body.getTotalPages());
        adapter.state.setLimit(res.body.getTotalRecordSize());
        if (isRefresh) {
            adapter.state.setCurrent(res.body.getCurPage());
            // A refresh replaces all rows, then shows the no-records prompt only if the result
            // came back empty.
            RecyclerViewUtils.replaceItems(res.body.orders, adapter);
            binding.tvPromptNoRecords.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (res.body.isCurrentPage(page)) {
            // Rows are merged only when the response is for the requested page and the counter's
            // next page still equals it. A response arriving after the counter has moved on, or
            // after a refresh, is therefore dropped.
            if (adapter.state.next() == page) {
                adapter.state.setCurrent(res.body.getCurPage());
                RecyclerViewUtils.mergeItems(res.body.orders, adapter);
            }
        }
    }

    protected abstract void openOrderDetail(String brokerId, String orderNo);

    /**
     * Subclasses fetch the given page; onDone is the callback from loadPage that ends the refresh
     * animation, the load-more animation or the loading dialog.
     */
    protected abstract void requestPage(boolean isRefresh, Runnable onDone, int page);

    protected abstract void resetPaging();
    protected abstract void openAllHistory();

}
