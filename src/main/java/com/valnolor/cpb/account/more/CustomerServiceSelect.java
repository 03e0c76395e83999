/*
 * Offers two entries on one screen, both routed to the shared click handler. One starts the chat
 * screen; the other starts a web view built by IntentFactory from the online-answer URL and its
 * string title.
 */
package com.valnolor.cpb.account.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.WebUrls;
import com.zaltetro.lib.ui.activity.KFCenterActivity;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;

/**
 * 联系客服: the online service (the customer-service chat) or the online answers page.
 */
public class CustomerServiceSelect extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_select);
        initTitleBar(true);
        findViewById(R.id.tv_online_service).setOnClickListener(this);
        findViewById(R.id.tv_online_answer).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through without action; only the two views registered in
        // onCreate send clicks here.
        switch (v.getId()) {
            case R.id.tv_online_service:
                startActivity(new Intent(this, KFCenterActivity.class));
                break;
            case R.id.tv_online_answer:
                startActivity(IntentFactory.createWebViewIntent(WebUrls.getOnlineAnswerUrl(), getString(R.string.online_answer)));
                break;
        }
    }
}
