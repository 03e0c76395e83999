/*
 * Response whose CheckResultBody body carries an operate status, the package-level Account and a
 * JyzdAccountAsset; getBody returns the body field unchanged and may give null.
 */
package com.cydarex.jyh.domain.tradeAccount;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class JyzdAccountDetailRes extends  BaseRes {
    private static final long serialVersionUID = -1615209463882961832L;
    public Body body;
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -6243667445114643043L;
        public String operateStatus;
        public Account account;
        public JyzdAccountAsset accountAsset;
    }
}
