/*
 * Entry point of the identity-card check in the password reset flow.
 */
package com.cydarex.jyh.ui.user.resetpassword.presenter;

public interface IdentityPresenter {

    void verify();
}
