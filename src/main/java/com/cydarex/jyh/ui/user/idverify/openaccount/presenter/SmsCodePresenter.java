/*
 * Send and verify actions for the SMS code step of opening an account.
 */
package com.cydarex.jyh.ui.user.idverify.openaccount.presenter;

public interface SmsCodePresenter {
    void sendSmsCode();

    void verifySmsCode();
}
