/*
 * Shows the detail of one closed FX order taken from the intent extras. onCreate binds a fresh
 * OrderInfo to the layout, and each onActivate asks it to load using the order number, broker id
 * and trade mode, so the views follow whatever the load puts into it.
 */
package com.cydarex.jyh.ui.fx;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.databinding.ActivityOrderDetailBinding;
import com.cydarex.jyh.vm.OrderInfo;

/**
 * Detail of one closed FX order (extras trade_mode, brokerId, extOrderNo).
 */
public class FxOrderDetailActivity extends BaseActivity {

    /**
     * Created in onCreate, which has to run before onActivate uses it.
     */
    private OrderInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        initTitleBar(true);
        info = new OrderInfo(this);
        // Binding the info lets the layout show results of later loads without further calls here.
        binding.setInfo(info);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // OrderInfo takes the order number first and the broker second.
        info.load(true, getIntent().getStringExtra("extOrderNo"), getIntent().getStringExtra("brokerId"),
                getIntent().getStringExtra("trade_mode"));
    }
}
