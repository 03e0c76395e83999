/*
 * Reads its extras once in onCreate and raises the loading indicator just before loadUrl. The
 * WebViewClient lowers the indicator when a page finishes. The WebChromeClient checks the same
 * captured title each time a page title arrives. The key handler relies on the webView field that
 * onCreate assigns.
 */
package com.valnolor.cpb.account.more;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.jyh.R;

/**
 * Plain web page: loads extra "orderUrl" under the title in "titleL" (the page's own title when
 * none is given). Extra "hide_bar" (pushed pages) hides the title bar. Back goes back in the
 * page's history first.
 */
public class MyWebView extends BaseActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        initTitleBar(true);
        // Captured as final because the chrome client below checks it for every page title
        // received; it is null when the extra is absent.
        final String title = getIntent().getStringExtra("titleL");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hiding the bar does not skip the title update that follows.
            if (getIntent().getBooleanExtra("hide_bar", false)) {
                actionBar.hide();
            }
            actionBar.setTitle(title);
        }
        webView = (WebView) findViewById(R.id.wv_my_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including pages reached by links, so
                // dismissLoading can run more than once after the single showLoading.
                dismissLoading();
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // With an empty or missing title extra, each page title received replaces the
                // activity title, so navigating inside the page keeps the title current.
                if (TextUtils.isEmpty(title)) {
                    setTitle(pageTitle);
                }
            }
        });
        showLoading();
        webView.loadUrl(getIntent().getStringExtra("orderUrl"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the page has history; on the first page it falls through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
