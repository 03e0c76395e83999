/*
 * Entry point for submitting the new password in password reset.
 */
package com.cydarex.jyh.ui.user.resetpassword.presenter;

public interface PasswordResetPresenter {
    /**
     * 提交重置后的密码，验证通过后执行view.onPasswordReset(), 否则在界面提示失败原因
     */
    void submit();
}
