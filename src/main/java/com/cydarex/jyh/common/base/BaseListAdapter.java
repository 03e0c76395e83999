/*
 * Keeps a RecyclerView's rows in one list and redraws every row whenever that list is replaced or
 * extended. Subclasses supply holder creation and binding, and read rows back through getItem by
 * adapter position.
 */
package com.cydarex.jyh.common.base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses create and bind the holders.
 */
public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    private List<T> items = new ArrayList<>();

    public List<T> getData() {
        return items;
    }

    /**
     * The adapter shows this list itself from now on; null shows an empty one.
     */
    public void setData(List<T> data) {
        items = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void appendData(List<T> moreItems) {
        if (moreItems != null) {
            // Adds into the very list last passed to setData, so its caller sees the new rows too;
            // that list must support addAll, or this throws before anything is redrawn.
            items.addAll(moreItems);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Unlike BindingListAdapter.getItem, an out-of-range position is not guarded here and
        // throws.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
