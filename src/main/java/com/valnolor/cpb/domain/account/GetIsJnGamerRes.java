/*
 * Response on whether an account has been opened. Apart from the inherited check result, the body
 * holds only the extAccNo string, and getBody returns it, or null when it is unset.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

/**
 * 获取是否开户响应包文
 */
public class GetIsJnGamerRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 6835445654969802509L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 7101348898235548747L;

        public String extAccNo;//在证券或银行的妙赚那个账户
    }
}
