/*
 * Inflates one data-binding layout per row and binds items to it, for both a RecyclerView and an
 * AdapterView through the ListAdapter interface. Both kinds of view read the same list. Each
 * change notifies RecyclerView's observers and the AdapterView observers registered here. A row
 * binding is created once and set up by setupBinding, then reused, with bindItem called for every
 * item it shows. When an ItemClickListener is set, bindViewHolder wires row clicks to it; getView,
 * the AdapterView path, never does.
 */
package com.cydarex.jyh.common.base;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are data-binding layouts. It serves a RecyclerView and, as a
 * ListAdapter, an AdapterView such as a GridView.
 */
public abstract class BindingListAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ListAdapter {

    private List<T> items = new ArrayList<>();

    /**
     * Holds the AdapterView observers. RecyclerView.Adapter keeps its own observers, which
     * ListAdapter's register and unregister methods cannot reach.
     */
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    protected ItemClickListener<T> itemClickListener;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called once for each new row binding.
     */
    public abstract void setupBinding(B binding);

    protected abstract void bindItem(B binding, @NonNull T item);

    public List<T> getItems() {
        return items;
    }

    /**
     * The adapter shows this list itself from now on; null shows an empty one.
     */
    public void setItems(List<T> data) {
        items = data != null ? data : new ArrayList<T>();
        notifyItemsChanged();
    }

    public void addItems(List<T> moreItems) {
        if (moreItems != null) {
            items.addAll(moreItems);
        }
        notifyItemsChanged();
    }

    /**
     * Both notifications are needed. A RecyclerView listens only to notifyDataSetChanged, and a
     * GridView or ListView listens only to dataSetObservable.
     */
    private void notifyItemsChanged() {
        notifyDataSetChanged();
        dataSetObservable.notifyChanged();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null rather than throwing, so both bind paths skip bindItem
        // but still run the pending bindings.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    private B createBinding(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView or AdapterView adds the row itself;
        // attaching here would add it twice.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        setupBinding(binding);
        return binding;
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder is of the inner ViewHolder type, which is what allows the cast in
        // onBindViewHolder.
        return new ViewHolder(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Binds the item at position and reports clicks on the row to the item click listener, if
     * one is set; otherwise a click listener the row set for itself stays.
     */
    public void bindViewHolder(final ViewHolder holder, int position) {
        T item = getItem(position);
        if (item != null) {
            bindItem(holder.binding, item);
        }
        // Runs the bindings now rather than on the next frame, so the row is measured with its new
        // values.
        holder.binding.executePendingBindings();
        if (itemClickListener == null) {
            return;
        }
        // The listener is replaced on every bind. The position is read at click time, so a row
        // moved since it was bound reports where it is now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                // The listener is checked again because it may have been cleared after this row
                // was bound. NO_POSITION, for example a row being removed, is ignored.
                if (itemClickListener != null && clicked != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(clicked, getItem(clicked));
                }
            }
        });
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView came from createBinding, so its binding is fetched back and
        // setupBinding is not run again. The row therefore keeps whatever setupBinding gave it.
        B binding = convertView == null ? createBinding(parent) : DataBindingUtil.<B>getBinding(convertView);
        T item = getItem(position);
        if (item != null) {
            bindItem(binding, item);
        }
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public int getViewTypeCount() {
        // One row layout only. getItemViewType, getItemId and hasStableIds, which ListAdapter also
        // needs, come from RecyclerView.Adapter and return 0, NO_ID and false.
        return 1;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Non-static so that it carries the adapter's binding type B.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
