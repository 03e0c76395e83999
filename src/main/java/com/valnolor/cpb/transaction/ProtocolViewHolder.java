/*
 * Holds the name TextView that ProtocolListAdapter finds once per row.
 */
package com.valnolor.cpb.transaction;

import android.widget.TextView;

class ProtocolViewHolder {

    /*协议名*/
    public TextView titleView;

}
