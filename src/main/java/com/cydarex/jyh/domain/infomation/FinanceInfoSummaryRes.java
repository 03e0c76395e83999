/*
 * Response wrapper that gathers orders, plans, traders, news flashes and calendar entries into one
 * body. It reuses the item types of the separate list responses.
 */
package com.cydarex.jyh.domain.infomation;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class FinanceInfoSummaryRes extends BaseRes {

    private static final long serialVersionUID = 3523449845557556087L;

    public Body body;

    @Nullable
    public BaseRes.Body getResponseBody() {
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    /**
     * Each list is a separate nullable field.
     */
    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = -4683059082329889632L;
        public List<ExcellentOrder> orders;
        public List<ExcellentPlan> plans;
        public List<ExcellentTrader> traders;
        public List<FinanceNews> newsFlash;
        public List<FinanceIndicatorPublish> financeCalendar;
    }
}
