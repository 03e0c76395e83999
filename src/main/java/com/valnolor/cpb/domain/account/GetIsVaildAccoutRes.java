/*
 * Response reporting whether a required account exists. Its body adds only a setPayPwdUrl string
 * to the inherited check result, and getBody may return null.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

/**
 * 获取是否有妙股账户响应包文
 */
public class GetIsVaildAccoutRes extends BaseRes {
    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 6835445654969802509L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 7101348898235548747L;
        public String setPayPwdUrl;
    }
}
