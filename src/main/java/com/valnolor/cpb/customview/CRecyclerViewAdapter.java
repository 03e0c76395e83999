/*
 * Base adapter for CRecyclerView. It holds a list of items, reports its size as the item count,
 * and in the two-argument constructors registers itself as the view's inner adapter. Subclasses
 * supply view holders and binding. notifyDataChanged goes through the view so the footer row is
 * counted.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class CRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    private List<T> data;
    protected CRecyclerView recyclerView;

    public CRecyclerViewAdapter(Context context, List<T> data,
                                CRecyclerView recyclerView) {
        this.context = context;
        this.data = data;
        this.recyclerView = recyclerView;
        // Registration happens before any subclass constructor body has run.
        this.recyclerView.setAdapter(this);
    }

    public CRecyclerViewAdapter(Context context, CRecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.recyclerView.setAdapter(this);
    }

    /**
     * Leaves recyclerView null, so notifyDataChanged does nothing until setRecyclerView is called.
     * That setter only stores the reference and does not register the adapter.
     */
    public CRecyclerViewAdapter() {
    }

    @Override
    public int getItemCount() {
        return this.data == null ? 0 :this.data.size();
    }

    /**
     * Replaces the list without notifying; call notifyDataChanged afterwards.
     */
    public void setData(List<T> data) {
        this.data = data;
    }
    public List<T> getData() {
        return this.data;
    }

    public void notifyDataChanged() {
        if (this.recyclerView != null) {
            this.recyclerView.notifyDataChanged();
        }
    }

    public void setRecyclerView(CRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
