/*
 * Models the invest-plan list response and each plan it carries. The Body holds the InvestPlan
 * list together with the queryType filter, and getBody returns that body under the BaseRes.Body
 * type, or null when unset. An InvestPlan can be copied field by field into a ProjectRecord. It
 * also defines value equality over every plan field except loadCase, and hashCode uses the same
 * set of fields, so equal plans hash equally.
 */
package com.cydarex.jyh.ui.home.invest.model;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.valnolor.cpb.domain.incubator.ProjectRecord;

import java.io.Serializable;
import java.util.List;

public class InvestPlanRes extends BaseRes {

  private static final long serialVersionUID = -6890752400728932085L;

  public InvestPlanRes.Body body;

  /**
   * Returns the typed field widened to BaseRes.Body, so callers that want investPlans read the
   * body field or cast.
   */
  @Nullable
  @Override
  public com.valnolor.cpb.comm.BaseRes.Body getBody() {
    return body;
  }

  public static class Body extends CheckResultBody {

    private static final long serialVersionUID = -3348072328812258363L;

    public List<InvestPlan> investPlans;

    /**
     * allTerm-全期,allRunTerm-持仓期,allRunNotProfitTerm-持仓未盈利期次
     */
    public String queryType;

  }

  /**
   * Amounts, ratios and net value are held as Strings, so equality compares their text, not their
   * numeric value: "1.0" and "1.00" are unequal.
   */
  public static class InvestPlan implements Serializable {

    private static final long serialVersionUID = -4951546529591955510L;

    public String planId;

    public String planName;

    public String jyhUid;

    public String planShortName;

    public String planShowName;

    public String investmentAmount;

    public String profitRatio;

    /**
     * The day counts are ints and the times are longs, so unset values read as 0, never null.
     */
    public int remainingDays;

    public int runDays;

    public long tradeEndTime;

    public long tradeBeginTime;

    public String planStatus;

    public int totalDays;

    public String netValue;

    /**
     * 策略参数胜率
     */
    public String allTermWinRatio;

    /**
     * 最好期次胜率
     */
    public String bestTermWinRatio;

    /**
     * 最差期次胜率
     */
    public String worstTermWinRatio;

    /**
     * 本期募集开始时间
     */
    public long raiseBeginTime;

    /**
     * 本期募集结束时间
     */
    public long raiseEndTime;

    /**
     * 募集金额
     */
    public String raiseAmount;


    /**
     * Builds a new ProjectRecord by assigning each plan field in turn. remainingDays lands in the
     * record's remainDays, and loadCase is not carried over.
     */
    public ProjectRecord toProjectRecord() {
      ProjectRecord record = new ProjectRecord();
      record.planId = planId;
      record.planName = planName;
      record.jyhUid = jyhUid;
      record.planShortName = planShortName;
      record.planShowName = planShowName;
      record.investmentAmount = investmentAmount;
      record.profitRatio = profitRatio;
      record.remainDays = remainingDays;
      record.runDays = runDays;
      record.tradeEndTime = tradeEndTime;
      record.tradeBeginTime = tradeBeginTime;
      record.planStatus = planStatus;
      record.totalDays = totalDays;
      record.netValue = netValue;
      record.allTermWinRatio = allTermWinRatio;
      record.raiseBeginTime = raiseBeginTime;
      record.raiseEndTime = raiseEndTime;
      record.raiseAmount = raiseAmount;
      record.bestTermWinRatio = bestTermWinRatio;
      record.worstTermWinRatio = worstTermWinRatio;
      return record;
    }

    /**
     * isLoadCase-是否从数据库加载更多
     */
    public String loadCase;

    /**
     * Instances are compared by value, and instanceof lets a subclass such as HomeRes.Plan equal a
     * plain InvestPlan whose shared fields match. Primitive fields are checked first, then each
     * String with a null-safe test in which two nulls count as equal. loadCase is left out,
     * matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof InvestPlan)) return false;

      InvestPlan that = (InvestPlan) o;

      if (remainingDays != that.remainingDays) return false;
      if (runDays != that.runDays) return false;
      if (tradeEndTime != that.tradeEndTime) return false;
      if (tradeBeginTime != that.tradeBeginTime) return false;
      if (totalDays != that.totalDays) return false;
      if (raiseBeginTime != that.raiseBeginTime) return false;
      if (raiseEndTime != that.raiseEndTime) return false;
      if (planId != null ? !planId.equals(that.planId) : that.planId != null) return false;
      if (planName != null ? !planName.equals(that.planName) : that.planName != null) return false;
      if (jyhUid != null ? !jyhUid.equals(that.jyhUid) : that.jyhUid != null) return false;
      if (planShortName != null ? !planShortName.equals(that.planShortName) : that.planShortName != null)
        return false;
      if (planShowName != null ? !planShowName.equals(that.planShowName) : that.planShowName != null)
        return false;
      if (investmentAmount != null ? !investmentAmount.equals(that.investmentAmount) : that.investmentAmount != null)
        return false;
      if (profitRatio != null ? !profitRatio.equals(that.profitRatio) : that.profitRatio != null)
        return false;
      if (planStatus != null ? !planStatus.equals(that.planStatus) : that.planStatus != null)
        return false;
      if (netValue != null ? !netValue.equals(that.netValue) : that.netValue != null) return false;
      if (allTermWinRatio != null ? !allTermWinRatio.equals(that.allTermWinRatio) : that.allTermWinRatio != null)
        return false;
      if (bestTermWinRatio != null ? !bestTermWinRatio.equals(that.bestTermWinRatio) : that.bestTermWinRatio != null)
        return false;
      if (worstTermWinRatio != null ? !worstTermWinRatio.equals(that.worstTermWinRatio) : that.worstTermWinRatio != null)
        return false;
      // The last field is folded into the return: true only when raiseAmount is null on both sides
      // or equal.
      return !(raiseAmount != null ? !raiseAmount.equals(that.raiseAmount) : that.raiseAmount != null);

    }

    /**
     * Uses the usual 31-multiplier hash over exactly the fields equals compares, with a null
     * String contributing 0.
     */
    @Override
    public int hashCode() {
      int result = planId != null ? planId.hashCode() : 0;
      result = 31 * result + (planName != null ? planName.hashCode() : 0);
      result = 31 * result + (jyhUid != null ? jyhUid.hashCode() : 0);
      result = 31 * result + (planShortName != null ? planShortName.hashCode() : 0);
      result = 31 * result + (planShowName != null ? planShowName.hashCode() : 0);
      result = 31 * result + (investmentAmount != null ? investmentAmount.hashCode() : 0);
      result = 31 * result + (profitRatio != null ? profitRatio.hashCode() : 0);
      result = 31 * result + remainingDays;
      result = 31 * result + runDays;
      // Each long is folded into an int by XOR-ing its high and low halves. For 0x100000002L that
      // is 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
      result = 31 * result + (int) (tradeEndTime ^ (tradeEndTime >>> 32));
      result = 31 * result + (int) (tradeBeginTime ^ (tradeBeginTime >>> 32));
      result = 31 * result + (planStatus != null ? planStatus.hashCode() : 0);
      result = 31 * result + totalDays;
      result = 31 * result + (netValue != null ? netValue.hashCode() : 0);
      result = 31 * result + (allTermWinRatio != null ? allTermWinRatio.hashCode() : 0);
      result = 31 * result + (bestTermWinRatio != null ? bestTermWinRatio.hashCode() : 0);
      result = 31 * result + (worstTermWinRatio != null ? worstTermWinRatio.hashCode() : 0);
      result = 31 * result + (int) (raiseBeginTime ^ (raiseBeginTime >>> 32));
      result = 31 * result + (int) (raiseEndTime ^ (raiseEndTime >>> 32));
      result = 31 * result + (raiseAmount != null ? raiseAmount.hashCode() : 0);
      return result;
    }
  }

}
