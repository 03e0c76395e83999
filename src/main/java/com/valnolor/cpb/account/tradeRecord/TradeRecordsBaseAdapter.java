/*
 * Base for trade record adapters. It keeps the host activity, a load listener and a single view
 * type, and it reports that view type for every position. Subclasses supply reload for the first
 * page and loadMore for the next page.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.support.v7.widget.RecyclerView;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.common.base.BaseListAdapter;
import com.cydarex.jyh.ui.view.LoadCallback;

public abstract class TradeRecordsBaseAdapter<VH extends RecyclerView.ViewHolder, T> extends BaseListAdapter<VH, T> {
    protected BaseActivity activity;
    protected final LoadCallback listener;
    protected final int viewType;

    public TradeRecordsBaseAdapter(BaseActivity activity, LoadCallback listener, int viewType) {
        this.activity = activity;
        this.listener = listener;
        this.viewType = viewType;
    }

    public abstract void reload();

    public abstract void loadMore();

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

}
