/*
 * List adapter giving one row per PrtclsList.Prtcls item, showing only its prtclName. The base
 * class holds the items; createView inflates the row, createHolder caches the title view, and
 * bindView casts the holder back and writes the name.
 */
package com.valnolor.cpb.transaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.BaseListAdapter2;
import com.cydarex.jyh.R;

public class ProtocolListAdapter extends BaseListAdapter2 {



    public ProtocolListAdapter(Context context) {
        super(context);
    }

    protected void bindItem(int position, View convertView, ProtocolViewHolder holder, ViewGroup parent) {
        // Items must be PrtclsList.Prtcls, or this cast throws ClassCastException.
        PrtclsList.Prtcls item = (PrtclsList.Prtcls) getItems().get(position);
        holder.titleView.setText(TextFormatter.textOrEmpty(item.prtclName));
    }

    @Override
    protected View createView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_agreement_list, parent, false);
    }

    protected ProtocolViewHolder createHolder2(View convertView) {
        ProtocolViewHolder holder = new ProtocolViewHolder();
        holder.titleView = (TextView) convertView.findViewById(R.id.text_pname);
        return holder;
    }

    @Override
    protected void bindView(int position, View convertView, Object holder, ViewGroup parent) {
        // The holder must be the one createHolder2 built, or the cast fails.
        bindItem(position, convertView, (ProtocolViewHolder) holder, parent);
    }

    @Override
    protected Object createHolder(View convertView) {
        return createHolder2(convertView);
    }
}
