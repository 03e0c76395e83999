/*
 * SMS step screen: supplies phone and code, hears send results, and navigates to identity check or
 * password reset.
 */
package com.cydarex.jyh.ui.user.resetpassword.view;

import com.valnolor.cpb.comm.ActivityHost;

public interface SmsView extends ActivityHost {

    String getPhone();

    String getSmsCode();

    void onSmsCodeSent();

    void onSmsCodeFailed();

    void goToPasswordReset();

    void goToIdentityCheck();
}
