/*
 * Base activity that fixes the start-up order for its subclasses and shares a few helpers with
 * them. onCreate removes the title bar, records the context, class name and screen metrics, then
 * calls the hooks initWindow, initData, initView, initTitle and setListeners, and finally
 * loadData, so each step can rely on the ones before it. Each resume repeats the network check,
 * and destroy closes any loading dialog that is still showing.
 */
package com.raltarel.quote;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.raltarel.quote.util.Parse;
import com.valnolor.comm.text.DialogUtils;
import com.valnolor.cpb.customview.ApkDownloadDialog;
import com.cydarex.commonlib.ToastUtils;

/**
 * Activity 基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements
        View.OnClickListener {

	/**当前加载状态。默认值为0 **/
	protected int loadState;
	/**动画效果,打开左进右出**/
	private final int enterAnim = android.R.anim.slide_in_left;
	private final int exitAnim = android.R.anim.slide_out_right;
	
	/**当前Activity上下文**/
	protected Context activityContext;
	/**当前Activity的类名**/
	protected String className;
	/**屏幕距离参数**/
	protected DisplayMetrics displayMetrics = new DisplayMetrics();
	
	/**加载进度框**/
	protected Dialog loadingDialog;

    @SuppressLint("NewApi")
	@TargetApi(21)
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        activityContext = this;
        super.onCreate(savedInstanceState);
        this.loadState = 0;
        
        className = getLocalClassName();
		// The metrics are filled before initWindow, so every hook can read the screen size.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        initWindow();
        initData(savedInstanceState);
        initView();
        initTitle();
        setListeners();
        
        // Runs last, after views and listeners exist, so loaded data has somewhere to go.
        loadData();
    }

    
	/**
	 * 初始化窗口
	 * **/
	protected void initWindow() {
    }

	protected abstract void initData(Bundle savedInstanceState);

	protected abstract void initView();

	protected abstract void setListeners();

	protected abstract void loadData();

	protected abstract void initTitle();

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		checkNetwork();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		// Closes the dialog before the activity's window is torn down.
		dismissDialog();
		super.onDestroy();
		System.gc();
	}
	
	@Override
	public void finish(){
		super.finish();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * 解析类
	 * **/
	protected Parse getParser(){
	    return Parse.getInstance();
	}
	
	/**
	 * 判断网络状况
	 * **/
	protected boolean checkNetwork(){
		boolean flag = true;
		// Shows a toast and returns false only when the helper reports no network; otherwise it
		// returns true.
		if(!ApkDownloadDialog.isNetworkAvailable(this)){
	        ToastUtils.show("网络连接异常");
	        flag = false;
	    }
		return flag;
	}
	
	/**
	 * 关闭加载框
	 * **/
	protected void dismissDialog(){
		// A dialog that exists but is not showing is left alone and keeps its reference.
		if(loadingDialog != null && loadingDialog.isShowing()){
		    DialogUtils.dismissSafely(loadingDialog);
			loadingDialog = null;
		}
	}
    
    /**
     * 重写软键盘隐藏事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only a finger-down that no child view consumed reaches here. It hides the keyboard of
        // the focused view, and the event still goes on to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
