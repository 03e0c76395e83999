/*
 * Builds an account-opening page from a data-bound AccountCreateInfo and a web view that is added
 * in code to the llWeb container. The web page reports a boolean through a FlagCallback, and that
 * value is written to info.submitEnable. The URL is loaded only after the listener is set, so the
 * listener is already in place before the page can report.
 */
package com.cydarex.jyh.ui.project.create;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.WealthManagementProductsWebview;
import com.valnolor.cpb.comm.WebUrls;
import com.cydarex.commonlib.ThreadUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.callback.FlagCallback;
import com.cydarex.jyh.ui.binding.ActivityAccountCreateBinding;
import com.cydarex.jyh.vm.AccountCreateInfo;

/**
 * 开通外汇账户: opens the member's FOREX trade account once the page's questions are answered.
 */
public class AccountCreateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountCreateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account_create);
        initTitleBar(true);
        // Final so that the callback's inner Runnable can read it.
        final AccountCreateInfo info = new AccountCreateInfo(this);
        binding.setInfo(info);
        WealthManagementProductsWebview webView = new WealthManagementProductsWebview(this);
        binding.llWeb.addView(webView);
        webView.setOnJSBooleanListener(new FlagCallback() {
            @Override
            public void onResult(final boolean on) {
                // The callback may report from any thread, so the flag update is posted rather
                // than set here.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the thread that ThreadUtils.post targets, so the observable flag
                        // is set there.
                        info.submitEnable.set(on);
                    }
                });
            }
        });
        webView.loadUrl(WebUrls.getFxActivityUrl(), this);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }
}
