/*
 * Response whose body, a CheckResultBody, carries an operate status string, the package-level
 * Account and an FxAccountAsset; getBody returns that body field, which may be null.
 */
package com.cydarex.jyh.domain.tradeAccount;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class FxTradeAccountDetailRes extends BaseRes {
    private static final long serialVersionUID = 7291840278771837311L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 6882647450283397021L;
        public String operateStatus;
        public Account account;
        public FxAccountAsset accountAsset;
    }
}
