/*
 * Plan summary with boxed, nullable dates and day count, and a conversion into a ProjectRecord.
 */
package com.cydarex.jyh.domain.infomation;

import android.support.annotation.Nullable;

import com.valnolor.cpb.domain.incubator.ProjectRecord;

import java.io.Serializable;

public class ExcellentPlan implements Serializable {

    private static final long serialVersionUID = 2923187366007629285L;
    public String planId;
    public String jyhUid;
    public String planName;
    public String planShortName;
    public String profitRatio;
    public String amount;
    @Nullable
    public Long endDate;
    @Nullable
    public Long startDate;
    public String status;
    public Integer totalDays;

    /**
     * Copies each field across, with amount going to investmentAmount and status to planStatus. A
     * null totalDays, endDate or startDate becomes 0 instead of being unboxed, so unboxing cannot
     * throw.
     */
    public ProjectRecord toProjectRecord() {
        ProjectRecord pp = new ProjectRecord();
        pp.planId = planId;
        pp.jyhUid = jyhUid;
        pp.planName = planName;
        pp.planShortName = planShortName;
        pp.investmentAmount = amount;
        pp.profitRatio = profitRatio;
        pp.totalDays = totalDays == null? 0 : totalDays;
        pp.tradeEndTime = endDate == null ? 0 : endDate;
        pp.tradeBeginTime = startDate == null ? 0 : startDate;
        pp.planStatus = status;
        return pp;
    }
}
