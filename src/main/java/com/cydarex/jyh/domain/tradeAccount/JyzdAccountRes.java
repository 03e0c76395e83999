/*
 * Response whose CheckResultBody body names a trade account by trade account, external and member
 * ids plus its Broker; getBody returns the body field itself, null when absent.
 */
package com.cydarex.jyh.domain.tradeAccount;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class JyzdAccountRes extends BaseRes {
    private static final long serialVersionUID = 7291840278771837311L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -1728342768559219245L;
        public String tradeAccountId;
        public String externalId;
        public String memberId;
        public Broker broker;
    }
}
