/*
 * Password reset screen: supplies the new password and is told when the reset succeeds.
 */
package com.cydarex.jyh.ui.user.resetpassword.view;

import com.valnolor.cpb.comm.ActivityHost;

public interface PasswordResetView extends ActivityHost {
    /**
     * 获得设置的密码
     */
    String getPassword();

    /**
     * 密码设置成功后执行的操作
     */
    void onPasswordReset();

}
