/*
 * Response whose CheckResultBody body names a trade account by trade account, external and member
 * ids together with its Broker; getBody hands back the body field as is, null if unset.
 */
package com.cydarex.jyh.domain.tradeAccount;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class FxTradeAccountRes extends BaseRes {
    private static final long serialVersionUID = -4033956461344953601L;
    public Body body;
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 5469633214894403351L;
        public String tradeAccountId;
        public String externalId;
        public String memberId;
        public Broker broker;
    }
}
