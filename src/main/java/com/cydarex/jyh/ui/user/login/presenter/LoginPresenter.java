/*
 * Login actions a login screen delegates, plus forwarding of activity results for third-party
 * authorization.
 */
package com.cydarex.jyh.ui.user.login.presenter;

import android.content.Intent;

public interface LoginPresenter {

    void checkSafety();

    void login(String mobileNo, String password);

    void loginWeChat();

    void loginWeibo();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
