/*
 * Response whose body holds an account id, available balance, plan short name, a LimitSummary, and
 * an exchange rate with its switch, all strings except the summary.
 */
package com.cydarex.jyh.domain.projectCreate;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class ProjectCreatePreRes extends BaseRes {
    private static final long serialVersionUID = 1724151391589933421L;
    public Body body;

    /**
     * Hands back the same body as getTypedBody, seen as BaseRes.Body; null when no body was set.
     */
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return getTypedBody();
    }

    @Nullable
    public Body getTypedBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = -8857766520391116746L;
        public String accountId;
        public String aviBalance;
        public String planShortName;
        public LimitSummary crtLimitSummary;
        /**
         * 外汇账户和充值账户的汇率
         */
        public String exchangeRate;
        public String exchangeSwitch;
    }
}
