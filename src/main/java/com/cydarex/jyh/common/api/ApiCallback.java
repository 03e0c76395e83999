/*
 * Adapts the network client's success and failure callbacks into a fixed sequence for subclasses.
 * Every reply runs onFinish first. Then, unless shouldSkipCallback returns true, a BaseRes reply
 * is checked in order by head code, isSuccess and any CheckResult body, a non-BaseRes reply goes
 * straight to ok, and every transport failure goes to onError. afterResponse closes each path that
 * was not skipped. Subclasses override the hooks that return false to claim an error and keep it
 * from reaching onError.
 */
package com.cydarex.jyh.common.api;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.network.NetClient;
import com.valnolor.comm.network.NetUnreachableException;
import com.valnolor.comm.network.NetworkResultInfo;
import com.valnolor.comm.network.ServiceException;
import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.IOException;

/**
 * 网络请求回调：先 onFinish，再分派到 ok / onHeadError / onCheckError / onError 之一，最后 afterResponse.
 */
public abstract class ApiCallback<T> implements NetClient.Callback<T> {

    @MainThread
    public abstract void ok(@NonNull T response);

    /**
     * Called for every response that has a head.
     * @return true if handled; the response then goes no further
     */
    public boolean handleResult(@NonNull Head head, T body) {
        // onHeadError is asked only when head.code differs from SUCCESS, so a successful head
        // always returns false and dispatch goes on.
        return head.code != NetworkResultInfo.SUCCESS.getValue() && onHeadError(head, body);
    }

    /**
     * @return true if the head error has been handled; otherwise it goes on to onError
     */
    public boolean onHeadError(@NonNull Head head, T body) {
        return false;
    }

    /**
     * @return true if the check error has been handled; otherwise it goes on to onError
     */
    public boolean onCheckError(CheckResult checkResult, T body) {
        return false;
    }

    public void onError(Exception e) {
        AppLogger.logThrowable(e);
    }

    public void onFinish() {
    }

    public void afterResponse() {
    }

    protected boolean shouldSkipCallback() {
        return false;
    }

    @Override
    public final void onSuccess(T response) {
        // Runs before the skip check, so it fires even for skipped replies, while afterResponse
        // does not.
        onFinish();
        if (shouldSkipCallback()) {
            return;
        }
        if (response instanceof BaseRes) {
            dispatch((BaseRes) response, response);
        } else {
            ok(response);
        }
        afterResponse();
    }

    private void dispatch(BaseRes res, T response) {
        Head head = res.head;
        // A reply with no head skips handleResult but still faces isSuccess, and if that fails its
        // ServiceException carries a null message.
        if (head != null && handleResult(head, response)) {
            return;
        }
        if (!res.isSuccess()) {
            onError(new ServiceException(head == null ? null : head.msg, true));
            return;
        }
        BaseRes.Body body = res.getBody();
        if (body instanceof CheckResultBody) {
            CheckResult checkResult = ((CheckResultBody) body).checkResult;
            if (checkResult != null && !checkResult.isSuccess()) {
                // When onCheckError claims the failure, neither onError nor ok runs, but
                // afterResponse still follows in onSuccess.
                if (!onCheckError(checkResult, response)) {
                    onError(new ServiceException(checkResult.errorMsg, true));
                }
                return;
            }
        }
        ok(response);
    }

    private void fail(Exception e) {
        onFinish();
        if (shouldSkipCallback()) {
            return;
        }
        onError(e);
        afterResponse();
    }

    @Override
    public final void onUnreachable(NetUnreachableException e) {
        fail(e);
    }

    @Override
    public final void onIoError(IOException e) {
        fail(e);
    }

    @Override
    public final void onStatusError(int statusCode) {
        // A 404, for example, becomes ServiceException("Http code:404", false).
        fail(new ServiceException("Http code:" + statusCode, false));
    }

    @Override
    public final void onError(String reason) {
        fail(new ServiceException(reason, false));
    }
}
