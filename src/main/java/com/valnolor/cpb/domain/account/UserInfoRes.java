/*
 * User-info response exposing a typed Body. getBody returns it as Body, narrowing the base return
 * type, and getResponseBody returns the same object typed as BaseRes.Body. Body holds profile
 * fields, a single asset account, an unread count and trade products.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.valnolor.cpb.domain.incubator.TradeProduct;

import java.io.Serializable;
import java.util.List;

public class UserInfoRes extends BaseRes {
    private static final long serialVersionUID = 4444645968348158633L;
    public Body body;

    /**
     * 可以为NULL
     */
    @Nullable
    public BaseRes.Body getResponseBody() {
        // Goes through getBody, so any subclass override of getBody also decides this result.
        return getBody();
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 6628511372307518321L;

        public List<BindInfo> bindInfo;
        public String mobile;
        public String nickname;
        public String hasSetPayPwd;
        public String headIconUrl;
        public AssetAccountInfo assetAccountInfo;
        public UserPlanAsset userPlanAsset;
        /**
         * 实名认证
         */
        public IdentityCardBindInfo identityCardBindInfo;
        public String jyhUid;
        public String memberId;
        public int unReadCount;
        public List<TradeProduct> tradeProducts;

        /**
         * Nested inside Body, so it is a separate type from the UserPlanAsset in GetUserInfoRes
         * even though the fields match.
         */
        public static class UserPlanAsset implements Serializable {

            private static final long serialVersionUID = 6261967226845328893L;
            public String sumInvestmentAmount;
            public String sumManageFee;
            public String sumActualAmount;
        }
    }

    /**
     * 可以为NULL
     */
    @Nullable
    public Body getBody() {
        return body;
    }
}
