/*
 * Models a response whose body holds one record describing a plan's run: its id, name and owner
 * profile, status, remaining and elapsed days, equity and investment, trade counts, volume, profit
 * and ratios. Every figure is a String, so callers parse numbers themselves. getBaseBody returns
 * the same body as getBody, typed as the base type.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

public class AnalysisPlanRes extends BaseRes {


    private static final long serialVersionUID = -5228008920104398682L;

    public Body body;
    @Nullable
    public BaseRes.Body getBaseBody() {
        return getBody();
    }

    @Nullable
    public AnalysisPlanRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = 3655839760421450028L;
        public Record record;

        public static class Record implements Serializable {


            /**
             * Each public field name is part of the Java-serialized form pinned by this UID, so
             * renaming or retyping a field breaks reading previously serialized records.
             */
            private static final long serialVersionUID = -245075644235501057L;

            public String planId;
            public String planName;
            public String headIcon;
            public String jyhUid;
            public String nickname;
            public String status;
            public String remainingDays;
            public String runDays;
            public String period;
            public String equity;
            public String netInvestment;
            public String profitRatioByEquity;
            public String bestTradeAmount;
            public String worstTradeAmount;
            public String averageTradeTime;
            public String trades;
            public String volume;
            public String profit;
            public String winningTrades;
            public String maxUpdTime;
            public String winningRate;
            public String profitRatio;
        }
    }
}
