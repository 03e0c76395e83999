/*
 * Backs a list view of trade ticks, with one row per tick showing time, price and volume. Price
 * and volume are coloured by how the tick price compares with the previous close. Rows are
 * recycled through a Holder stored as the view tag. setData swaps the list and the previous close,
 * then asks the list to redraw. All formatting goes through the shared Parse instance.
 */
package com.raltarel.quote.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltarel.quote.RaltaRelApplication;
import com.raltarel.quote.util.Parse;
import com.cydarex.jyh.R;

import java.util.ArrayList;
import java.util.List;

public class MingXiAdapter extends BaseAdapter {
    protected LayoutInflater inflater;
    protected List<TickData> tickList;
    protected Context context;
    private double preClose;
    /**
     * Indexed as 0 for rise, 1 for fall and 2 for unchanged.
     */
    private int[] colors;
    private int digits;

    public MingXiAdapter(List<TickData> listData, Context context, double preClose, int digits) {
        // A null list becomes an empty one here. setData, however, assigns its argument as given,
        // which is why getCount still checks for null.
        this.tickList = listData == null ? new ArrayList<TickData>() : listData;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.preClose = preClose;
        this.digits = digits;

        // rise, fall and unchanged colours
        colors = new int[]{RaltaRelApplication.style.colorRise, RaltaRelApplication.style.colorFall, RaltaRelApplication.style.colorWhite};
    }

    @Override
    public int getCount() {
        return tickList != null ? tickList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tickList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A new row is inflated only when none is handed back for reuse. The Holder keeps the
        // row's three TextViews, so findViewById runs once per row.
        if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.item_mingxi, parent, false);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.volumeView = (TextView) convertView.findViewById(R.id.tv_liang);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        TickData tick = tickList.get(position);
        String time = getParser().formatTime(tick.getTimeText());
        holder.timeView.setText(time);
        String price = getParser().format(tick.price, digits);
        // These are display-only placeholders: a price that formats to "0.00" or a volume that
        // formats to "0" shows "--".
        holder.priceView.setText(price.equals("0.00") ? "--" : price);

        String volume = getParser().formatCount(tick.volume);
        holder.volumeView.setText(volume.equals("0") ? "--" : volume);

        // The colour is chosen from the formatted price, not the raw one, after rounding the
        // difference with the "#.##" pattern. For example, preClose 10.00 and price "10.05" give
        // 0.05, so both price and volume use the rise colour.
        double compareData = getParser().roundByPattern(getParser().toDouble(price) - preClose, "#.##");
        if (compareData < 0)
            holder.priceView.setTextColor(colors[1]);
        else if (compareData > 0)
            holder.priceView.setTextColor(colors[0]);
        else
            holder.priceView.setTextColor(colors[2]);
        if (compareData < 0)
            holder.volumeView.setTextColor(colors[1]);
        else if (compareData > 0)
            holder.volumeView.setTextColor(colors[0]);
        else

            holder.volumeView.setTextColor(colors[2]);
        return convertView;
    }

    public void setData(List<TickData> listData, double preClose) {
        this.tickList = listData;
        this.preClose = preClose;
        // Redraws only after both fields are replaced, so rows bind with the new list and the new
        // close together.
        notifyDataSetChanged();
    }

    protected Parse getParser() {
        return Parse.getInstance();
    }

    static class Holder {
        TextView timeView;
        TextView priceView;
        TextView volumeView;
    }
}
