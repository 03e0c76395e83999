/*
 * Hosts a WealthManagementProductsWebview under a back-enabled title bar and loads the address
 * from the "url" extra. The activity itself is handed to the view along with the address.
 */
package com.valnolor.cpb.account;

import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.WealthManagementProductsWebview;
import com.cydarex.jyh.R;

/**
 * Web page of the cashier and account procedures (pay password, deposit, account opening,
 * protocols): loads the address in extra "url". The page closes it through its jsObj.onClose(),
 * which finishes with RESULT_OK.
 */
public class WebViewPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_pay);
        initTitleBar(true);
        WealthManagementProductsWebview webView = (WealthManagementProductsWebview) findViewById(R.id.web_view_pay);
        webView.loadUrl(getIntent().getStringExtra("url"), this);
    }
}
