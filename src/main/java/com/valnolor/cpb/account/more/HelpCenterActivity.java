/*
 * Registers four text views against one click listener and maps each view id to a pair: a help URL
 * from WebUrls and a title string. openHelp turns that pair into a web-view intent. The id array
 * in the loop and the cases in onClick must stay in step: an id missing from the loop is never
 * clickable, and one missing from the switch does nothing when tapped.
 */
package com.valnolor.cpb.account.more;

import android.os.Bundle;
import android.view.View;

import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.comm.WebUrls;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;

/**
 * 帮助中心: the help pages, each opened in MyWebView under its title.
 */
public class HelpCenterActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        initTitleBar(true);
        for (int id : new int[]{R.id.tv_help_wcf, R.id.tv_help_jyzd_account, R.id.tv_help_fxbtg_account,
                R.id.tv_help_account_safe}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_help_wcf:
                openHelp(WebUrls.getWcfHelpUrl(), R.string.help_wcf);
                break;
            case R.id.tv_help_jyzd_account:
                openHelp(WebUrls.getJyzdAccountHelpUrl(), R.string.help_jyzd_account);
                break;
            case R.id.tv_help_fxbtg_account:
                openHelp(WebUrls.getFxbtgAccountHelpUrl(), R.string.help_fxbtg_account);
                break;
            case R.id.tv_help_account_safe:
                openHelp(WebUrls.getAccountSafeUrl(), R.string.help_account_safe);
                break;
        }
    }

    /**
     * title is a string resource id, resolved here, not display text; passing literal text would
     * not compile against this int parameter.
     */
    private void openHelp(String url, int title) {
        startActivity(IntentFactory.createWebViewIntent(url, getString(title)));
    }
}
