/*
 * Response whose body, a CheckResultBody, identifies a member's asset account by member, asset
 * account and external ids and names its Broker; getBody returns that body field directly,
 * possibly null.
 */
package com.cydarex.jyh.domain.tradeAccount;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class FnAccountRes extends BaseRes {
    private static final long serialVersionUID = 7064748510676692178L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 2657354328529771588L;
        public String memberId;
        public String assetAccountId;
        public String externalId;
        public Broker broker;
    }
}
