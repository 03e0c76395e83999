/*
 * Shows a broadcast page in a WebView inside a navigation panel. Showing the panel logs analytics
 * and loads the page with JavaScript enabled and two script bridges attached; hiding the panel
 * stops loading. A loading indicator keyed "webView load" is shown when loadPage starts and hidden
 * when progress reaches 100. Stock picks posted by the page are packed into Messages for the
 * fragment's handler.
 */
package com.cydarex.jyh.ui.fxfirm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.valnolor.comm.log.AppLogger;
import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

public class FxFirmBroadcastFragment extends NavPanelFragment {
    private WebView webView;
    /**
     * Receives the messages built by StockJsBridge; its no-argument constructor binds it to the
     * looper of the thread that constructs the fragment.
     */
    private final Handler handler = new EmptyHandler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = (WebView) view.findViewById(R.id.wv);

        setupWebView(webView);
        return view;
    }

    @Override
    public void onPanelHidden() {
        // Only an in-progress load is stopped; the page is loaded again on the next show.
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Override
    public void onPanelShown() {
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_FOREX_RADIO.eventId);
        AppLogger.logFormat("", this, getArguments());

        loadPage();
    }

    /**
     * Makes the view focusable in touch mode so that page inputs can take focus, and sets the page
     * background color.
     */
    private WebView setupWebView(WebView webView) {
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.page_bkgd));
        return webView;
    }

    /**
     * Each call reapplies the settings and adds both bridges again, under the names the page
     * script calls: "GET_CLIENT_DATA" and "jsStock".
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void loadPage() {
        //Loading
        showLoading("webView load");

        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setJavaScriptEnabled(true);

        ClientDataBridge obj = new ClientDataBridge();
        webView.addJavascriptInterface(obj, "GET_CLIENT_DATA");

        FxFirmBroadcastFragment.StockJsBridge jsBridge = new FxFirmBroadcastFragment.StockJsBridge();
        webView.addJavascriptInterface(jsBridge, "jsStock");

        String url = WebUrls.getFxBroadcastUrl();
        webView.loadDataWithBaseURL(url, null, "text/html", "utf-8", null);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
            }

            @Override
            public void onReceivedTitle(WebView web, String title) {
                super.onReceivedTitle(web, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The indicator is hidden only at 100 percent, so a load that never completes
                // leaves it showing.
                if (newProgress == 100) {
                    hideLoading("webView load");
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_FOREX__RADIO_LOAD.eventId);
        webView.loadUrl(url);
    }

    /**
     * getStock puts the code and name into a Bundle under "stockCode" and "stockName", sets what
     * to 0 and sends it to the handler.
     */
    public final class StockJsBridge {
        @JavascriptInterface
        public void getStock(String stockCode, String stockName) {
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("stockCode", stockCode);
            bundle.putString("stockName", stockName);
            msg.setData(bundle);
            msg.what = 0;
            msg.sendToTarget();
        }
    }

    /**
     * fetch returns a fixed string to the page.
     */
    public final class ClientDataBridge {
        @JavascriptInterface
        public String fetch() {
            return "";
        }
    }

    /**
     * 空实现 handler
     */
    private static class EmptyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
        }
    }
}
