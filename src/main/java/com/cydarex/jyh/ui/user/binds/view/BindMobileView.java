/*
 * Screen contract for binding a mobile: it supplies the typed number, password and SMS code, and
 * reacts to loading, the countdown and success.
 */
package com.cydarex.jyh.ui.user.binds.view;

import com.valnolor.cpb.comm.ActivityHost;

public interface BindMobileView extends ActivityHost
{

    public abstract String getMobile();

    public abstract String getPassword();

    public abstract String getSmsCode();

    public abstract void hideLoading();

    public abstract void onBindSuccess();

    public abstract void showCountdown();
}
