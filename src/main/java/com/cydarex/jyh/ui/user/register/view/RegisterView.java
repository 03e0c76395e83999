package com.cydarex.jyh.ui.user.register.view;

import com.valnolor.cpb.comm.ActivityHost;
import com.valnolor.cpb.user.login.mode.RegisteredJyhRes;

/**
 * 注册界面
 */
public interface RegisterView extends ActivityHost {
    /**
     * 获取输入的手机号
     */
    String getPhone();

    /**
     * 获取输入的验证码
     */
    String getSmsCode();

    /**
     * 获取输入的密码
     */
    String getPassword();

    /**
     * 验证码发送成功
     */
    void showSmsCodeSent();

    /**
     * 重置验证码状态
     */
    void resetSmsInput();

    /**
     * 跳转至登录页面
     */
    void goToLogin();

    /**
     * 提示更换手机号码
     */
    void changePhoneNumber();

    /**
     * 注册成功
     */
    void onRegistered(RegisteredJyhRes response);
}
