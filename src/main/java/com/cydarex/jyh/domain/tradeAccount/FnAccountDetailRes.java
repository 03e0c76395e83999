/*
 * Response for one account's detail: its body extends CheckResultBody and holds a nested Account
 * and an FnAccountAsset with balance, available, frozen and income amounts plus a yield, all as
 * strings. getBody and getTypedBody return the same body field, which may be null. The nested
 * Account carries an asset account id where the package-level Account carries a trade account id.
 */
package com.cydarex.jyh.domain.tradeAccount;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

public class FnAccountDetailRes extends BaseRes {
    private static final long serialVersionUID = -7202042380085635073L;
    public Body body;

    /**
     * Goes through getTypedBody, so both getters always agree on the same field.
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

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 2005019551846063871L;
        public Account account;
        public FnAccountAsset accountAsset;
    }

    /**
     * This nested type shadows the package-level Account, so the Account field in Body refers to
     * this class, not the one with a trade account id.
     */
    public static class Account implements Serializable {
        private static final long serialVersionUID = 7207083847365255533L;
        public String memberId;
        public String assetAccountId;
        public String externalId;
        public Broker broker;
    }

    public static class FnAccountAsset implements Serializable {
        private static final long serialVersionUID = -751155122107066458L;
        public String balanceAmount;
        public String availableAmount;
        public String frozenAmount;
        public String yesterdayIncome;
        public String totalIncome;
        public String sevenThOfYearYield; //七日年化
    }
}
