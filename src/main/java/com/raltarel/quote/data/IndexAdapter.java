/*
 * Adapts a list of string-keyed maps into one-line rows inflated from R.layout.item_index, and
 * reuses recycled rows through a Holder kept in the view tag. getView sizes each label by the mode
 * fixed at construction and marks it selected from the map's "isSelect" value. bindFields then
 * renders the "title" value as HTML. setItems swaps the backing list and asks the list view to
 * redraw.
 */
package com.raltarel.quote.data;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltarel.quote.util.Parse;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndexAdapter extends BaseAdapter {
    /**
     * Keys read by bindFields are matched by index to the TextViews it receives, so "title" feeds
     * the label.
     */
    private final String[] titleKeys = {"title"};
    protected List<Map<String, Object>> items;
    protected Context context;
    protected LayoutInflater inflater;

    private boolean paddingMode; // 不使用宽度平分，使用paddingMode

    public IndexAdapter(List<Map<String, Object>> par, Context parent, boolean paddingMode) {
        // A null list becomes an empty one here, but setItems can still store null, which getCount
        // guards against.
        this.items = par == null ? new ArrayList<Map<String, Object>>() : par;
        this.context = parent;
        inflater = LayoutInflater.from(parent);
        this.paddingMode = paddingMode;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row keeps whatever padding, size and selection its previous position left, so
        // every branch below sets these again.
        Holder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_index, parent, false);
            holder = new Holder();
            holder.label = view.findViewById(R.id.tv_item_index);

            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        /**
         * 注：目前指标区域有两种模式
         * 1、宽度平分模式
         * 2、容器不变，默认宽度，撑开后，滚动
         * 设置Padding，这样可以支持该效果
         */
        if (paddingMode) {
            // Every label gets 22dp of left padding, and only the last one also gets 22dp on the
            // right, so the run of labels ends with the same gap it starts with.
            if (position == items.size() - 1) {
                holder.label.setPadding(ResourceUtils.dpToPx(context, 22.0F), 0,
                        ResourceUtils.dpToPx(context, 22.0F), 0);
            } else {
                holder.label.setPadding(ResourceUtils.dpToPx(context, 22.0F), 0, 0, 0);
            }
        } else {
            // Without padding mode, the label fills the row's width at a fixed 39dp height.
            ViewGroup.LayoutParams lp = holder.label.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ResourceUtils.dpToPx(context, 39.0F);
            holder.label.setLayoutParams(lp);
        }

        if (getParser().toBoolean(items.get(position).get("isSelect"))) {
            holder.label.setSelected(true);
        } else {
            holder.label.setSelected(false);
        }

        bindFields(titleKeys, position, holder.label);
        return view;
    }

    public void setItems(List<Map<String, Object>> items) {
        // Null is accepted here. getCount then reports zero, and getItems returns a fresh empty
        // list without storing it.
        this.items = items;
        this.notifyDataSetChanged();
    }

    public List<Map<String, Object>> getItems() {
        return this.items == null ? new ArrayList<Map<String, Object>>() : items;
    }

    static class Holder {
        TextView label;
    }

    protected Parse getParser() {
        return Parse.getInstance();
    }

    /**
     * views[i] shows the value stored under maps[i], so maps needs at least as many keys as there
     * are views.
     */
    protected void bindFields(String[] maps, int position, TextView... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setText(Html.fromHtml(getParser().parseString(items.get(position).get(maps[i]))));
        }
    }
}
