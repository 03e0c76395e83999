package com.valnolor.comm.network;

import android.support.annotation.NonNull;

import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.navigation.NavManager;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.api.ApiCallback;

import java.lang.ref.WeakReference;

/**
 * 私有网络请求回调，统一处理回调错误结果
 */
public abstract class NetworkCallback<T> extends ApiCallback<T> {
    /**
     * Weak, so a pending request does not keep the page alive; it can read as null later.
     */
    private final WeakReference<NavPage> navigatorRef;
    private final boolean checkNetwork;

    public NetworkCallback(NavPage navigator) {
        this(navigator, false);
    }

    /**
     * 构造NetworkCallback，
     * @param checkNetwork 若为 true,在回调执行前比较当前页面是否和发出请求时的页面一致；不一致则不执行回调
     */
    public NetworkCallback(NavPage navigator, boolean checkNetwork) {
        this.navigatorRef = new WeakReference<>(navigator);
        this.checkNetwork = checkNetwork;
    }
    /**
     * 父类未处理时，session过期由发出请求的页面提示消息
     * @param head response head
     * @param body response body
     * @return 已处理返回 true, 否则返回 false
     */
    @Override
    public boolean handleResult(@NonNull Head head, T body) {
        NavPage navigator = getNavigator();
        // Handled only when the parent does not; 1012 is handled only when the page still exists.
        if (!super.handleResult(head, body)) {
            if (navigator == null) {
                return false;
            } else {
                switch (head.code) {
                case 1012: // session过期
                    navigator.showMessage(head.msg);
                    break;
                default:
                    return false;
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Query navigator of current session.
     * @return the NavPage that sent the request; null if it has been released
     */
    protected NavPage getNavigator() {
        return navigatorRef.get();
    }

    /**
     * Handle exceptions for result callback.
     * @param e the exception
     */
    @Override
    public void onError(Exception e) {
        super.onError(e);
        // The toast appears only while the requesting page is still reachable.
        if (e instanceof NetUnreachableException && getNavigator() != null) {
            ToastUtils.show(ResourceUtils.getString(R.string.network_unavailable_check));
        }
    }

    /**
     * Compare the navigator from  received request and current navigator.
     * @return true if the same; else false.
     */
    protected final boolean isNavigatorCurrent() {
        return NavManager.getCurrentPage() == getNavigator();
    }

    @Override
    protected boolean shouldSkipCallback() {
        // Skips only when checking was requested and the requesting page is no longer current, or
        // has been released while another page is current.
        return checkNetwork && !isNavigatorCurrent();
    }

}
