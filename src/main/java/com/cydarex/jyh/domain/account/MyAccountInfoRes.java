/*
 * Response model for the main "my account" screen. Body holds the member's base info, a trade
 * account detail with its assets, a list of tradable products and an unread count.
 */
package com.cydarex.jyh.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.jyh.domain.MemberBaseInfo;
import com.cydarex.jyh.domain.tradeAccount.Broker;
import com.cydarex.jyh.domain.tradeAccount.FnAccountDetailRes;

import java.io.Serializable;
import java.util.List;

/**
 * 获取我的帐户主界面信息
 */
public class MyAccountInfoRes extends BaseRes {

    private static final long serialVersionUID = 2066890778255619991L;

    public Body body;

    @Nullable
    public Body getResultBody() {
        return body;
    }

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        // Delegates to getResultBody. Callers that know this class get the typed Body, and callers
        // using the base type get the same object.
        return getResultBody();
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = -8060519760016999304L;

        public MemberBaseInfo baseMemberInfo;

        public WexFnAccountDetail wexFnAccountDetail;

        public List<TradeProduct> products;

        public int unReadCount;

        /**
         * True only when both the detail wrapper and its account are present. A detail that holds
         * only assets still counts as no account.
         */
        public boolean hasAccount() {
            return wexFnAccountDetail != null && wexFnAccountDetail.account != null;
        }

        public static class WexFnAccountDetail implements Serializable {

            private static final long serialVersionUID = 2099339841105566364L;

            public FnAccountDetailRes.Account account;

            public FnAccountDetailRes.FnAccountAsset accountAsset;
        }

        public static class TradeProduct implements Serializable {
            public Broker broker;
            /**
             * Holds one of the three SeriesCode values defined below, or null.
             */
            public SeriesCode seriesCode;
            public String productName;
        }
    }

    /**
     * 产品系列
     */
    public static enum SeriesCode {
        CPB,
        LIVE,
        DEMO;
    }
}
