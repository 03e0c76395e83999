/*
 * Identity step screen: supplies the entered ID card number and receives successful verification.
 */
package com.cydarex.jyh.ui.user.resetpassword.view;

import com.valnolor.cpb.comm.ActivityHost;

public interface IdentityView extends ActivityHost {
    String getIdentityCard();

    void onIdentityVerified();
}
