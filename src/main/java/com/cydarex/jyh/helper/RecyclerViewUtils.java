/*
 * Finds the refresh layout and list in a pull-to-refresh screen and wires them up with chained
 * calls. Also puts new rows into a BindingListAdapter, either replacing them or merging them
 * without duplicates.
 */
package com.cydarex.jyh.helper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for pull-to-refresh lists: a layout holding R.id.lay_refresh (the refresh layout) and
 * R.id.recycler_view (the list).
 */
public class RecyclerViewUtils {

    public static RefreshListBinder bindRefreshList(View root) {
        // The layout must contain both ids with these view types. Otherwise this fails here with a
        // ClassCastException, or later when a setter meets null.
        return new RefreshListBinder((TwinklingRefreshLayout) root.findViewById(R.id.lay_refresh),
                (RecyclerView) root.findViewById(R.id.recycler_view));
    }

    /**
     * Shows items instead of what the adapter held.
     */
    public static <T> void replaceItems(List<T> items, BindingListAdapter<?, T> adapter) {
        adapter.setItems(items);
    }

    /**
     * Adds the items the adapter does not hold yet.
     */
    public static <T> void mergeItems(List<T> items, BindingListAdapter<?, T> adapter) {
        // Duplicates are judged by equals and only against what the adapter already holds. For
        // example, with the adapter holding [A, B] and items [B, C, C], both copies of C are
        // added.
        List<T> newItems = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (!adapter.getItems().contains(item)) {
                    newItems.add(item);
                }
            }
        }
        // Called even with an empty list, so observers are notified on every merge.
        adapter.addItems(newItems);
    }

    public static class RefreshListBinder {
        private final TwinklingRefreshLayout refreshLayout;
        private final RecyclerView recyclerView;

        RefreshListBinder(TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView) {
            this.refreshLayout = refreshLayout;
            this.recyclerView = recyclerView;
        }

        public RefreshListBinder setAdapter(RecyclerView.Adapter<?> adapter) {
            // Every call installs a new vertical LinearLayoutManager before setting the adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
            return this;
        }

        public RefreshListBinder setRefreshListener(RefreshListenerAdapter listener) {
            refreshLayout.setOnRefreshListener(listener);
            return this;
        }
    }
}
