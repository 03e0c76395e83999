/*
 * Actions the registration screen triggers: requesting an SMS code and submitting the
 * registration.
 */
package com.cydarex.jyh.ui.user.register.presenter;

public interface RegisterPresenter {

    /**
     * 发送验证码
     */
    void sendSmsCode();

    /**
     * 注册
     */
    void register();
}
