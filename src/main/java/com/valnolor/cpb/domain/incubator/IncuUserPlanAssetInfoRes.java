/*
 * Response whose body wraps a UserPlanAsset that holds three totals as strings: investment,
 * management fee and actual amount. getBody is typed as BaseRes.Body, so callers cast to this Body
 * to reach it.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

public class IncuUserPlanAssetInfoRes extends BaseRes {

    private static final long serialVersionUID = 5957746627470159905L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class UserPlanAsset implements Serializable {

        private static final long serialVersionUID = -1632094975391271771L;

        public String sumInvestmentAmount;
        public String sumManageFee;
        public String sumActualAmount;

    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 334105882540722997L;

        /**
         * This is a nested object, so callers check it for null before reading the totals.
         */
        public UserPlanAsset userPlanAsset;

    }
}
