/*
 * Result of verifying the trade password. The body adds no fields, so the outcome lies wholly in
 * the inherited check result, and getBody returns that body or null.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

/**
 * 交易密码验证结果报文
 */
public class CheckPayPwd extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = -2846679618614172107L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -6414073795578629135L;

    }
}
