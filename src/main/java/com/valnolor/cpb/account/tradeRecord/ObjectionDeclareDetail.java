/*
 * Reads the serializable dissent from the intent and lays out four of its fields as rows right
 * after the base class builds the container. No title is set here, so the screen keeps whatever
 * title the base setup gave it.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.os.Bundle;

import com.valnolor.cpb.domain.account.tradeRecord.ObjectionDeclare;
import com.cydarex.jyh.R;

/**
 * One objection declaration, passed as extra "Dissents".
 */
public class ObjectionDeclareDetail extends RecordDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectionDeclare.Dissents dissent = (ObjectionDeclare.Dissents) getIntent().getSerializableExtra("Dissents");
        addRow(R.string.record_detail_order_no, dissent.orderNo);
        addRow(R.string.record_detail_dissent_id, dissent.orderId);
        addRow(R.string.record_detail_dissent_type, dissent.type);
        addRow(R.string.record_detail_dissent_status, dissent.status);
    }
}
