/*
 * Shows a gold broadcast web page in a navigation panel and lets that page ask the app to open a
 * stock. Each time the panel is shown, the page is reloaded with JavaScript enabled and two Java
 * objects exposed to it, and a loading indicator stays up until progress reaches 100. A stock tap
 * in the page arrives on a bridge method, which packs it into a Message for a Handler that
 * navigates to the AU category. Hiding the panel stops any load in progress.
 */
package com.valnolor.cpb.aush;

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
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.lang.ref.WeakReference;

public class AuLiveFragment extends NavPanelFragment {
    /**
     * Holds the fragment through a weak reference so a queued message does not keep a discarded
     * fragment reachable; a message arriving after the fragment is gone is dropped.
     */
    private static class LiveHandler extends Handler {
        private final WeakReference<AuLiveFragment> fragmentRef;

        public LiveHandler(AuLiveFragment fragment) {
            // The no-argument Handler binds to the looper of the thread that creates it, the
            // fragment's thread, so navigateTo runs there rather than on the thread that called
            // the bridge.
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AuLiveFragment fragment = fragmentRef.get();
            // Only the message's bundle of stockCode and stockName is passed on, as the data for
            // index 0 of the AU category.
            if (fragment != null)
                fragment.navigateTo(NavCategory.AU, 0, msg.getData());
        }

    }

    public final class JsToJava {
        @JavascriptInterface
        public String fetch() {
            return "";
        }
    }

    public final class JSToStockCode {
        @JavascriptInterface
        public void getStock(String stockCode, String stockName) {
            // Called from page JavaScript as jsStock.getStock. WebView runs bridge methods on a
            // background thread, so the UI work is handed to the handler instead of being done
            // here.
            UmengAnalytics.onEvent(getContext(), GAEvents.JYH_GOLD_RADIO_CLICK.eventId);
            Message message = handler.obtainMessage();
            Bundle b = new Bundle();
            b.putString("stockCode", stockCode);
            b.putString("stockName", stockName);
            message.setData(b);
            message.what = 0;
            message.sendToTarget();
        }
    }

    private final Handler handler = new LiveHandler(this);
    private WebView webView;

    private WebView configureWebView(WebView wv) {
        wv.setFocusable(true);
        wv.setFocusableInTouchMode(true);

        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        wv.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.page_bkgd));
        return wv;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = (WebView) root.findViewById(R.id.wv);
        configureWebView(webView);
        return root;
    }

    @Override
    public void onPanelHidden() {
        if (webView != null)
            webView.stopLoading();
    }

    @Override
    public void onPanelShown() {
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_GOLD_RADIO.eventId);
        AppLogger.logFormat("", this, getArguments());
        // Every show reloads the page from the start and registers the bridge objects again.
        loadPage();
    }

    public void loadPage() {
        // The tag matches the hideLoading call in onProgressChanged, which closes this indicator
        // once progress reaches 100.
        showLoading("webView load");
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // JavaScript must be enabled for the page to call the two objects added next. Objects
        // added this way become visible to the page only on its next load, which is why they are
        // added before loadUrl.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsToJava(), "GET_CLIENT_DATA");
        webView.addJavascriptInterface(new JSToStockCode(), "jsStock");
        String url = WebUrls.getGoldBroadcastUrl();
        webView.loadDataWithBaseURL(url,
                null, "text/html", "utf-8", null);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    hideLoading("webView load");
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        UmengAnalytics.onEvent(getContext(), GAEvents.JYH_GOLD_RADIO_LOAD.eventId);
        webView.loadUrl(url);
    }
}
