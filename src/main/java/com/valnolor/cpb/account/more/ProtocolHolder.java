/*
 * Holds the two text views of one item_prolist row for ProtocolAdapter.
 */
package com.valnolor.cpb.account.more;

import android.widget.TextView;

//协议列表holder
class ProtocolHolder {
    public TextView protocolName;
    public TextView versionTime;
}
