/*
 * Lists protocol records in rows inflated from item_prolist, splitting row setup into createView,
 * createHolder and bindView as BankCardAdapter does. bindView casts the holder to ProtocolHolder,
 * and bindProtocol writes the name and a combined version-and-sign-time line from the
 * GetProList.Protocols item at that position.
 */
package com.valnolor.cpb.account.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnolor.cpb.comm.BaseListAdapter2;
import com.valnolor.cpb.domain.account.GetProList;
import com.cydarex.jyh.R;

/**
 * <p>
 * 协议列表adapter
 */
public class ProtocolAdapter extends BaseListAdapter2 {
    public ProtocolAdapter(Context context) {
        super(context);
    }

    protected void bindProtocol(int position, View convertView,
                                ProtocolHolder holder, ViewGroup parent) {
        // Items must be GetProList.Protocols. The name is set as it is, with no null-to-text
        // conversion.
        GetProList.Protocols protocols = (GetProList.Protocols) this.getItem(position);
        holder.protocolName.setText(protocols.protName);
        // Version and sign time share one view, separated by five spaces. A null field is
        // concatenated as the text "null", so version "2" with a null time shows "2     null".
        holder.versionTime.setText(protocols.protVersion+"     "+protocols.signTime);
    }

    @Override
    protected void bindView(int position, View convertView, Object holder,
                            ViewGroup parent) {
        bindProtocol(position, convertView, (ProtocolHolder) holder, parent);
    }

    @Override
    protected Object createHolder(View convertView) {
        return findViews(convertView);
    }

    @Override
    protected View createView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_prolist,
                parent, false);
    }

    protected ProtocolHolder findViews(View convertView) {
        ProtocolHolder holder = new ProtocolHolder();
        holder.protocolName = (TextView) convertView.findViewById(R.id.text_proname);
        holder.versionTime = (TextView) convertView.findViewById(R.id.tv_verson_time);
        return holder;
    }
}
