/*
 * Adapts network callbacks to a page: successful replies go to ok, and failures end in
 * handleError, which by default only logs, unless handleErrorCode consumed them. A BaseRes reply
 * is checked for a business error first, giving handleErrorCode the chance to show the server
 * message on the page.
 */
package com.valnolor.cpb.navigation;

import android.support.annotation.MainThread;

import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.network.NetClient;
import com.valnolor.comm.network.NetUnreachableException;
import com.valnolor.comm.network.ServiceException;
import com.valnolor.cpb.comm.BaseRes;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 网络回调。统一处理返回结果、业务错误码及网络异常
 */
@Deprecated
public abstract class PageCallback<T>
        implements NetClient.Callback<T> {

    /**
     * Held weakly so a pending request does not keep the page from being collected; a collected
     * page makes handleErrorCode return false.
     */
    private final WeakReference<NavPage> pageRef;

    public PageCallback(NavPage page) {
        pageRef = new WeakReference<>(page);
    }

    public boolean handleErrorCode(BaseRes res) {
        switch (res.head.code) {
            // Only this code is handled, by showing head.msg on the page; any other code, or a
            // page already gone, returns false so onSuccess falls back to handleError.
            case 1012:
                NavPage page = pageRef.get();
                if (page == null) {
                    return false;
                }
                page.showMessage(res.head.msg);
                return true;
        }
        return false;
    }

    @Override
    public final void onSuccess(T t) {

        if (t instanceof BaseRes){
            BaseRes br = (BaseRes) t;
            if (br.isSuccess()){
                ok(t);
            } else {
                if (!handleErrorCode(br)) {
                    // Built with true here, while onError and onStatusError build it with false.
                    handleError(new ServiceException(br.head.msg, true));
                }
            }
        } else {
            ok(t);
        }
    }

    @MainThread
    public abstract void ok(T t);

    @Override
    public void onUnreachable(NetUnreachableException e) {
        handleError(e);
    }

    @Override
    public void onIoError(IOException e) {
        handleError(e);
    }

    @Override
    public void onError(String reason) {
        handleError(new ServiceException(reason, false));
    }

    @Override
    public void onStatusError(int statusCode) {
        handleError(new ServiceException("Http code:" + statusCode, false));
    }

    @MainThread
    public void handleError(Exception e) {

        AppLogger.logThrowable(e);
    }
}
