/*
 * Shows either raw HTML or a URL in a WebView that is rebuilt for every load. Before each load,
 * the previous WebView has its cache, history, form data, session cookies and named WebView
 * databases cleared, and is removed from the container before a fresh one is added. URL loads also
 * enable JavaScript, keep link navigation inside the view, show a loading state on the owning
 * activity and expose two script bridges. One bridge closes that activity with RESULT_OK; the
 * other forwards a yes/no answer to a listener.
 */
package com.valnolor.cpb.comm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.valnolor.comm.log.AppLogger;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.callback.FlagCallback;
import com.cydarex.jyh.helper.WebFileUtils;
import com.cydarex.jyh.ui.base.BaseCompatActivity;

public class WealthManagementProductsWebview extends LinearLayout  {

	/**
	 * Last URL given to loadUrl; loadHtml leaves it unchanged.
	 */
	public String url = ""; 	//要加载的url
	WebView webView = null;
	LinearLayout webViewContainer; //webview的容器
	public WealthManagementProductsWebview(Context context) {
		super(context);
		this.context = context;

	}
	
	public WealthManagementProductsWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	/**
	 * Each call adds another WebView to the container, so callers remove the old one first. The
	 * layout is inflated into this view only on the first call.
	 */
	private WebView getWebView(){
		
		WebView webView = new WebView(context);
		if(webViewContainer == null){
			LayoutInflater inflater = (LayoutInflater) this.getContext()  
			.getSystemService( Context.LAYOUT_INFLATER_SERVICE );  
			View view = inflater.inflate( R.layout.wealth_management_products_webview ,this, true );
			webViewContainer = (LinearLayout)view.findViewById(R.id.webviewid);
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		webViewContainer.addView(webView, params);
		webView.setScrollbarFadingEnabled(false);
		return webView;
	}
	
	/**
	 * 加载html以string格式
	 * @param html 
	 */
	public void loadHtml(String html, BaseActivity activity){
		// HTML loads install no page client or bridges, so this activity is not called back for
		// them.
		this.activity = activity;
		if(webView != null){
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.clearCache(true);
			webView.clearHistory();
			webView.clearFormData();
			// These databases are deleted through the context, so they are removed for the whole
			// app, not just this view.
			context.deleteDatabase("webview.db");
			context.deleteDatabase("webviewCache.db");
			CookieManager cookieManager = CookieManager.getInstance();  
			cookieManager.removeSessionCookie();  
			webViewContainer.removeView(webView);
			webView = null;
		}
		webView = getWebView();
		webView.loadData(html, "text/html; charset=UTF-8",null);
	}
	
	
	/**
	 * 加载一个url
	 * @param loadUrl 要加载的地址
	 * @param activity 属于哪一个activity
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	public void loadUrl(String loadUrl,BaseCompatActivity activity) {
		this.activity = activity;
		url = loadUrl;
		if(webView != null){
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.clearCache(true);
			webView.clearHistory();
			webView.clearFormData();
			context.deleteDatabase("webview.db");
			context.deleteDatabase("webviewCache.db");
			CookieManager cookieManager = CookieManager.getInstance();  
			cookieManager.removeSessionCookie();  
			webViewContainer.removeView(webView);
			webView = null;
		}
		webView = getWebView();
		webView.setVisibility(View.VISIBLE);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		webView.getSettings().setJavaScriptEnabled(true);						//可使用javascript
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean  shouldOverrideUrlLoading(WebView view, String url){
				// Every navigation, including link clicks, loads again in this same view.
				view.loadUrl(url);
				return true;
			}
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Reads the activity field at call time, so callbacks use whichever activity the
				// latest load supplied.
				WealthManagementProductsWebview.this.activity.showLoading();
				super.onPageStarted(view, url, favicon);
			 }
			
			@Override
			public void onPageFinished(WebView view, String url) {
				WealthManagementProductsWebview.this.activity.dismissLoading();
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				WealthManagementProductsWebview.this.activity.dismissLoading();
				// A failure ends the loading state and also shows a fixed toast.
				ToastUtils.show("网络请求失败!");
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
			
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// The default SSL handling runs only when the helper declines to proceed.
				if(!WebFileUtils.proceedOnIntranetSsl(view, handler, error)) {
					super.onReceivedSslError(view, handler, error);
				}
			}
		});
		
		// Page scripts see these objects as jsObj and questionSurvey, and can call only their
		// annotated methods.
		webView.addJavascriptInterface(new JsToJava(), "jsObj");
		webView.addJavascriptInterface(new JsToJava2(), "questionSurvey");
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
				AppLogger.debug("com.cydarex.jyh_App", "progress-->" + newProgress);
				super.onProgressChanged(view, newProgress);
			}
		});
		webView.loadUrl(url);
	}
	
	final class JsToJava2 {
		public JsToJava2() {
		}
		
		@JavascriptInterface
		public void getAnswer(boolean str) {
			// Answers that arrive before a listener is set are dropped.
			if(onBooleanListener != null) {
				onBooleanListener.onResult(str);
			}
		}
	}
	
	private FlagCallback onBooleanListener;
	
	public void setOnJSBooleanListener(FlagCallback listener) {
		this.onBooleanListener = listener;
	}
	
	
	private BaseCompatActivity activity;
	private Context context;
	final class JsToJava{
		public JsToJava(){
			
		}
		
		@JavascriptInterface
		public void onClose(){
			// Ends the owning activity with an OK result when the page asks to close.
			activity.setResult(android.app.Activity.RESULT_OK);
			activity.finish();
		}
	}
}
