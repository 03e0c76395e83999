/*
 * SMS actions of password reset: sending a code and verifying it.
 */
package com.cydarex.jyh.ui.user.resetpassword.presenter;

public interface SmsPresenter {
    /**
     * 发送短信验证码
     */
    void sendSmsCode();

    /**
     * 验证短信验证码
     */
    void verifySmsCode();
}
