/*
 * Screen that supplies the mobile and SMS code and receives send results and the verified mobile.
 */
package com.cydarex.jyh.ui.user.idverify.openaccount.view;

import com.valnolor.cpb.comm.ActivityHost;

public interface OpenAccountView extends ActivityHost {
    void setMobile(String mobile);

    String getMobile();

    String getSmsCode();

    void onSmsSent();

    void onSmsSendFailed();
}
