/*
 * Nickname-update response; like the password response, its Body only inherits the check-result
 * fields, and getBody may return null when none was set.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class NickNameMyAccountRes extends BaseRes {

    private static final long serialVersionUID = -2627614656326558059L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -7242851301188822826L;

    }
}
