/*
 * Shows the silver live broadcast page in a WebView panel and lets the page hand a chosen stock
 * back to the app. Each time the panel is shown, loadPage clears the WebView's cache, history and
 * form data, enables JavaScript with two bridge objects and loads the AG broadcast URL. The
 * loading indicator is hidden once progress reaches 100, and hiding the panel stops loading. When
 * the page calls getStock, the code and name are packed in a Message, and the handler navigates to
 * the AG category at index 0 with them.
 */
package com.valnolor.cpb.agsh;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.valnolor.cpb.comm.WebUrls;
import com.valnolor.cpb.navigation.NavCategory;
import com.valnolor.cpb.navigation.NavPanelFragment;
import com.valnolor.cpb.umeng.GAEvents;
import com.valnolor.cpb.umeng.UmengAnalytics;
import com.valnolor.comm.log.AppLogger;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.WeakHandler;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.WebFileUtils;

public class AgLiveFragment extends NavPanelFragment {



    /**
     * Created together with the fragment so that JavaScript callbacks can post to it; its
     * onMessage receives the fragment as a non-null host.
     */
    private final Handler handler = new FragmentHandler(this);

    private WebView webView;

    private static class FragmentHandler extends WeakHandler<AgLiveFragment> {

        public FragmentHandler(AgLiveFragment owner) {
            super(owner);
        }

        @Override
        protected void onMessage(Message msg, @NonNull AgLiveFragment host) {
            // Index 0 is the order tab's position in AgActivity's pager; the bundle carries the
            // stockCode and stockName set in getStock.
            host.navigateTo(NavCategory.AG, 0, msg.getData());
        }
    }

    @Override
    public void onPanelHidden() {
        // webView stays null until onCreateView runs, so hiding the panel before the view exists
        // does nothing.
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = (WebView) view.findViewById(R.id.wv);
        configureWebView(webView);
        return view;
    }


    @Override
    public void onPanelShown() {
        UmengAnalytics.onEvent(getContext(),
                GAEvents.JYH_SILVER_RADIO.eventId);
        AppLogger.logFormat("", this, getArguments());
        loadPage();
    }

    private WebView configureWebView(WebView webView) {
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.page_bkgd));

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // The helper decides whether to handle the certificate error itself; the default
                // WebViewClient handling runs only when it returns false.
                if (!WebFileUtils.proceedOnIntranetSsl(view, handler, error)) {
                    super.onReceivedSslError(view, handler, error);
                }
            }
        });
        return webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadPage() {
        // This tag pairs with the hideLoading call in onProgressChanged, which uses the same tag.
        showLoading("webView load");

        webView.setVisibility(View.VISIBLE);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Together with the clear calls below, this makes every show fetch the page anew instead
        // of reading it from cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches these objects under the names GET_CLIENT_DATA and jsStock, and they are
        // added again on every show.
        webView.addJavascriptInterface(new JsToJava(), "GET_CLIENT_DATA");
        webView.addJavascriptInterface(new JSToStockCode(), "jsStock");

        getActivity().getApplicationContext();

        String url = WebUrls.getBroadcastUrl(NavCategory.AG);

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
                // Only full progress hides the indicator; earlier progress values just pass
                // through to the base client.
                if (newProgress == 100) {
                    hideLoading("webView load");
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        UmengAnalytics.onEvent(getContext(),
                GAEvents.JYH_SILVER_RADIO_LOAD.eventId);
        webView.loadUrl(url);
    }



    public final class JSToStockCode {
        @JavascriptInterface
        public void getStock(String stockCode, String stockName) {
            UmengAnalytics.onEvent(getContext(),
                    GAEvents.JYH_SILVER_RADIO_CLICK.eventId);

            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("stockCode", stockCode);
            bundle.putString("stockName", stockName);
            msg.setData(bundle);
            // The handler's onMessage does not check what, so this message always leads to
            // navigation.
            msg.what = 0;
            msg.sendToTarget();
        }
    }

    public final class JsToJava {
        @JavascriptInterface
        public String fetch() {
            return "";
        }
    }

}
