/*
 * Shows one investment record read entirely from intent extras; the screen makes no request of its
 * own. The EXTRA_ keys are the contract for callers, who put the id, type, amount, time, status
 * and content id under these names.
 */
package com.cydarex.jyh.ui.project;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.InvestmentRecordDetailBinding;
import com.cydarex.jyh.vm.InvestmentRecordInfo;

/**
 * 投资记录详情: one investment record, with the number of the project it went to.
 */
public class MyInvestmentRecordDetailActivity extends BaseActivity {

    public static final String EXTRA_RECORD_ID = "record_id";
    public static final String EXTRA_CONTENT_ID = "content_id";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_AMOUNT = "amount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InvestmentRecordDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_investment_record_detail);
        initTitleBar(true);
        InvestmentRecordInfo info = new InvestmentRecordInfo(this);
        binding.setInfo(info);
        Intent intent = getIntent();
        // A missing time extra becomes 0L and missing string extras arrive as null; all six values
        // go to InvestmentRecordInfo.set in a single call.
        info.set(intent.getStringExtra(EXTRA_RECORD_ID), intent.getStringExtra(EXTRA_TYPE),
                intent.getStringExtra(EXTRA_AMOUNT), intent.getLongExtra(EXTRA_TIME, 0L),
                intent.getStringExtra(EXTRA_STATUS), intent.getStringExtra(EXTRA_CONTENT_ID));
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}
