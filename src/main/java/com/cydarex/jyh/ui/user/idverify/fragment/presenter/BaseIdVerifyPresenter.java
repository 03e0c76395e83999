/*
 * Base for the identity presenters: it holds the view and navigator that subclasses use and routes
 * submit to the subclass's doSubmit. loadProtocol shows progress and requests the protocol with a
 * fixed string argument. It passes the returned protocol URL to view.setProtocolUrl when a body is
 * present, toasts server errors, and dismisses progress in onFinish.
 */
package com.cydarex.jyh.ui.user.idverify.fragment.presenter;

import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.Head;
import com.valnolor.cpb.domain.CheckResult;
import com.valnolor.cpb.domain.buffett.GetProtocolRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.ui.user.idverify.fragment.view.IdVerifyView;

public abstract class BaseIdVerifyPresenter implements IdVerifyPresenter {

    /**
     * Protected so subclasses and their anonymous callbacks can reach the view and pass navigator
     * into each NetworkCallback.
     */
    protected IdVerifyView view;
    protected NavPage navigator;

    public BaseIdVerifyPresenter(IdVerifyView view, NavPage navigator) {
        this.view = view;
        this.navigator = navigator;
    }

    @Override
    public void submit() {
        doSubmit();
    }

    /**
     * 真正提交事件
     */
    public abstract void doSubmit();


    @Override
    public void loadProtocol() {
        view.showProgress("");
        ApiRequests.getProtocol(new NetworkCallback<GetProtocolRes>(navigator) {
            @Override
            public void ok(@NonNull GetProtocolRes response) {
                // With no body the view is left unchanged rather than given null.
                if (response.body != null) {
                    view.setProtocolUrl(response.body.protUrl);
                }
            }

            @Override
            public boolean onHeadError(@NonNull Head head, GetProtocolRes response) {
                ToastUtils.show(head.msg);
                return true;
            }

            @Override
            public boolean onCheckError(CheckResult checkResult, GetProtocolRes response) {
                ToastUtils.show(checkResult.errorMsg);
                return true;
            }

            @Override
            public void onFinish() {
                view.dismissProgress("");
                super.onFinish();
            }
        }, "10004");
    }
}
