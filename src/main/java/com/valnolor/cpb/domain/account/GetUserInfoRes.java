/*
 * Holds the user-info response. getBody hands the base class the typed Body, which carries profile
 * strings, bound identity data, lists of bind, trade and asset accounts, and summed plan figures
 * in UserPlanAsset.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserInfoRes extends BaseRes {
	private static final long serialVersionUID = 6835445654969802509L;
    public Body body;
    
    @Nullable
	@Override
	public BaseRes.Body getBody() {
		// May return null when no body was set, so callers check before reading fields.
		return body;
	}

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 7101348898235548747L;
        public ArrayList<BindInfo> bindInfo;
        public String mobile;
        public String jyhUid;
        public ArrayList<TradeAccountInfo> tradeAccountInfo;
        public ArrayList<AssetAccountInfo> assetAccountInfo;
        public String nickname;
        public String headIconUrl;
        public IdentityCardBindInfo identityCardBindInfo;
        public UserPlanAsset userPlanAsset;
        public String memberId;
    }

    /**
     * The plan sums are strings, so callers parse them before doing any arithmetic.
     */
    public static class UserPlanAsset implements Serializable {
        private static final long serialVersionUID = 7229089605205147387L;
        public String sumManageFee;
        public String sumInvestmentAmount;
        public String sumActualAmount;
    }
}
