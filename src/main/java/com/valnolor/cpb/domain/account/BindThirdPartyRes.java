/*
 * Response to binding a third-party account. Its body declares no fields of its own, so the check
 * result from CheckResultBody is all it carries, and getBody returns it or null.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

/**
 * 账户绑定微信或者qq报文
 */
public class BindThirdPartyRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 4444735875169451218L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 842996904842069924L;

    }
}
