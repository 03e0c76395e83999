/*
 * Submit and agreement-loading actions a verification screen calls on its presenter.
 */
package com.cydarex.jyh.ui.user.idverify.fragment.presenter;

public interface IdVerifyPresenter {

    void submit();

    /**
     * 加载用户协议
     */
    void loadProtocol();
}
