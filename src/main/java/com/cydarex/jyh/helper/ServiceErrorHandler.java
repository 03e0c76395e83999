/*
 * Shows an exception's message as a toast only when it is a ServiceException whose hasUserNotify
 * flag is set; every other exception is dropped without any output.
 */
package com.cydarex.jyh.helper;

import com.valnolor.comm.network.ServiceException;
import com.cydarex.commonlib.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class ServiceErrorHandler {
    public static void showServiceError(Exception e) {
        // Observable.just emits the single exception synchronously on the calling thread, so the
        // toast is requested before this method returns; RxJava rejects a null e with
        // NullPointerException.
        Observable.just(e)
                .filter(new Predicate<Exception>() {
                    private boolean hasUserNotify(Exception e) throws Exception {
                        return e instanceof ServiceException
                                && ((ServiceException) e).hasUserNotify;
                    }

                    @Override
                    public boolean test(Exception e) throws Exception {
                        return hasUserNotify(e);
                    }
                })
                .subscribe(new Consumer<Exception>() {
                    public void showMessage(Exception e) throws Exception {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void accept(Exception e) throws Exception {
                        showMessage(e);
                    }
                });
    }
}
