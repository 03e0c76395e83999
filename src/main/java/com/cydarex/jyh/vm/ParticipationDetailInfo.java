/*
 * Backs a project's investor list: a header with the total investor count and amount raised, plus
 * a paged RecyclerView. load requests a page and records whether it is a refresh or a load-more.
 * set reads that flag when the response arrives, to either replace or append items in the
 * PagedList before pushing them to the adapter. Adapter updates happen only if setAdapter was
 * called beforehand. The refresh and load-more completion flags are cleared when a request starts
 * and set again when it ends.
 */
package com.cydarex.jyh.vm;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.customview.CRecyclerViewAdapter;
import com.valnolor.cpb.domain.incubator.InvestorsInfoRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.commonlib.PagedList;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.ItemParticipateDetailBinding;

public class ParticipationDetailInfo extends BaseViewModel {
    public ParticipationDetailInfo(@Nullable NavPage navPage) {
        super(navPage);
    }

    public ObservableField<CharSequence> totalPeople = new ObservableField<>();

    public ObservableField<CharSequence> totalMoney = new ObservableField<>();

    public ObservableBoolean titleVisible = new ObservableBoolean(true);

    public ObservableBoolean imageVisible = new ObservableBoolean(true);

    public ObservableBoolean recyclerViewVisible = new ObservableBoolean(false);

    public ObservableBoolean refreshCompleted = new ObservableBoolean(false);

    public ObservableBoolean loadMoreCompleted = new ObservableBoolean(false);

    public ObservableBoolean refreshEnabled = new ObservableBoolean(true);

    public ObservableBoolean loadMoreEnabled = new ObservableBoolean(true);

    /**
     * Accumulates records across pages. Its current page number is what load adds one to for the
     * next load-more.
     */
    private PagedList<InvestorsInfoRes.Record> paging = new PagedList<>(1);

    private RecordAdapter adapter;

    /**
     * Written by load and read later by set. If a second load starts before the first responds,
     * the first response is handled in the second call's mode.
     */
    private boolean mLoadMore = false;

    public void setAdapter(RecordAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Totals are updated even when the list is hidden. A missing number or amount falls back to
     * the zero string resources.
     */
    public void set(@NonNull InvestorsInfoRes response) {

        if (response.body == null) {
            return;
        }
        //totalPeople
        String total = String.valueOf(response.body.totalItems);
        totalPeople.set(TextFormatter.textOrResource(total, R.string.default_zero));
        //totalMoney
        String totalAmount = response.body.raiseActualAmount;
        totalMoney.set(TextFormatter.textOrResource(totalAmount, R.string.default_zero2));

        // The list is left untouched when it is hidden or when the page has no items. An empty
        // refresh therefore keeps the old rows on screen.
        if (!recyclerViewVisible.get() || CollectionUtils.isEmpty(response.body.items)) {
            return;
        }

        if (mLoadMore) {
            paging.addPage(response.body.items, response.body.currentPage, true);
        } else {
            paging.resetItems(response.body.items, response.body.currentPage);
        }

        if (adapter != null) {
            // The adapter receives the full accumulated list, not just the new page, and is then
            // told to redraw.
            adapter.setData(paging.getItems());
            adapter.notifyDataChanged();
        }
    }

    /**
     * An empty project id still sets both completion flags, so pull-to-refresh and load-more
     * indicators stop even though no request is made.
     */
    public void load(String p, boolean loadMore, boolean showProgressDialog) {
        if (TextUtils.isEmpty(p)) {
            setRecyclerViewLoadCompleted(true);
            return;
        }

        mLoadMore = loadMore;
        // -1 requests the first page
        int currentPage = -1;
        if (mLoadMore) {
            // A load-more asks for the page after the last one stored: if paging is on page 2,
            // page 3 is requested.
            currentPage = paging.getPage() + 1;
        }

        setRecyclerViewLoadCompleted(false);

        if (showProgressDialog) {
            if (getPage() != null) {
                // The tag pairs this busy flag with the clear in afterResponse.
                setBusy(true, "getIncuInvestorsInfo");
            }
        }

        ApiRequests.getInvestors(p, -1, currentPage,
                new NetworkCallback<InvestorsInfoRes>(this.getPage()) {
                    @Override
                    public void afterResponse() {
                        // Cleared under the same tag that was set. When getPage() was null the
                        // busy flag was never set, but this clear still runs.
                        if (showProgressDialog) {
                            setBusy(false, "getIncuInvestorsInfo");
                        }
                        setRecyclerViewLoadCompleted(true);
                    }

                    @Override
                    public void ok(@NonNull InvestorsInfoRes result) {
                        set(result);
                    }
                });
    }

    /**
     * Adapter for investor rows. Each created row gets its own ParticipationItemInfo, and binding
     * only refills that model from the record at the position.
     */
    public static class RecordAdapter extends CRecyclerViewAdapter<InvestorsInfoRes.Record> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public ParticipateDetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            ItemParticipateDetailBinding binding;
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_participate_detail, parent, false);
            binding.setInfo(new ParticipationItemInfo());
            return new ParticipateDetailViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Holders of any other type are left unbound.
            if (holder instanceof ParticipateDetailViewHolder) {
                ParticipateDetailViewHolder vh = (ParticipateDetailViewHolder) holder;
                InvestorsInfoRes.Record record = getData().get(position);
                vh.binding.getInfo().set(record);
            }
        }
    }

    /**
     * Both completion flags always move together, whichever gesture started the request.
     */
    private void setRecyclerViewLoadCompleted(boolean complete) {
        loadMoreCompleted.set(complete);
        refreshCompleted.set(complete);
    }

    private static class ParticipateDetailViewHolder extends RecyclerView.ViewHolder {
        public ItemParticipateDetailBinding binding;

        public ParticipateDetailViewHolder(ItemParticipateDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
