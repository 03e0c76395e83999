/*
 * Models a response whose body holds one record of a manager's figures as strings: plan name and
 * type, profile, managed total, annualized return, win counts and rates, best and worst term and
 * trade, and averages. getBaseBody forwards to getBody, so both expose the same possibly null
 * body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

public class AnalysisManagerRes extends BaseRes {

    private static final long serialVersionUID = 8878843076940409768L;

    public Body body;
    @Nullable
    public BaseRes.Body getBaseBody() {
        return getBody();
    }

    @Nullable
    public AnalysisManagerRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = 1116201677982737511L;
        /**
         * This is a single object, not a list, so callers read one manager's figures and must
         * check it for null.
         */
        public Data record;

        public static class Data implements Serializable {


            private static final long serialVersionUID = 1217876521590804569L;
            public String planShortName;
            public String planType;
            public String jyhUid;
            public String nickname;
            public String headIcon;
            public String managedAmountTotal;
            public String roiAnnualized;
            public String winningRate;
            public String winningTrades;
            public String allTermCount;

            public String allTermWinRatio;
            public String bestTermWinRatio;
            public String bestTradeAmount;
            public String worstTermWinRatio;
            public String worstTradeAmount;

            public String averageAmount;
            public String averageProfitRatePerOrder;
        }


    }
}
