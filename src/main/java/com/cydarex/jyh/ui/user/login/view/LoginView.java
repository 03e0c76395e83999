/*
 * Screen contract the login presenter drives: navigation targets, activity launching and the
 * launching intent.
 */
package com.cydarex.jyh.ui.user.login.view;

import android.content.Intent;

import com.valnolor.cpb.comm.ActivityHost;

public interface LoginView extends ActivityHost {
    void startActivity(Intent intent);

    void goToMain();

    void goToForgetPassword();

    Intent getIntent();

    void goToRegister();
}
