/*
 * Display model for a plan, filled by two static factories from either an invested-plan entry or
 * an invest-plan list entry, each tagged with the caller's page and invest types. The factories
 * copy only some fields, so the rest keep their defaults: null for strings and -1 for times and
 * day counts. The getters turn these raw fields into display text. They choose a name, pick a net
 * value by plan status, format a trade end date, and build a run progress and a service fee label,
 * each handling missing values itself.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.comm.text.TextFormatter;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.domain.InvestedPlan;
import com.cydarex.jyh.ui.home.invest.model.InvestPlanRes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 显示用的model
 */
public class ProjectRecord implements Serializable {
  private static final long serialVersionUID = -1081267304922395664L;

  public String               actualAmount;          // 投资人份额

  public String               actualProfit;          // 投资人收益

  public String               accountType;           // 资金账号类型

  public String               adviserFees;           // 引荐手续费

  public String               adviserProfit;         // 引荐收益

  public String               adviserShareRate;

  public String               appendMargin;          // 本金追加
  public String               repaymentType;         // 回报类型
  public String               repaymentTypeDesc;

  public String               commission;            // 手续费金额

  public String               currency;              // 募集币种

  public String               endTime;

  public String               exchangeRate;          // 汇率

  public String               inComeDistributions[][]; // 收益分配比例

  public String               freezeAmount;          // 冻结金额

  /**
   * 代表净值产品的累计收益比例和基金的基金分红收益描述，所以用这个字段表示这两个值
   */
  public String               profitRatio;

  public String               manageFee;             // 管理费
  public String               principal;             // 本金
  public String               profit;                // 总收益
  public String               raiseFee;              // 期间费用
  public String               raiseLimit;            // 募集规模上限（元）
  public String               serviceFee;

  /**
   * Time fields use -1 as unset; the date getters only format values above 0.
   */
  public long                 raiseBeginTime = -1;   // 计划募集开始时间
  public long                 raiseEndTime   = -1;   // 计划募集结束时间
  public String               mzBeginTime;
  public String               mzEndTime;
  /**
   * Each factory overwrites both defaults with the arguments passed in, even when those are null.
   */
  public String               pageType       = "page_public";
  public String               investType     = "invest_own";

  public String               initalAmount;          // 参与本金
  public String               initalExchangeAmount;

  public String               investmentAmount;      // 投入金额

  public String               produceAmount;         // 产品收益

  public String               produceExchangeAmount; // 收益汇率
  public String               memberId;
  public String               managerOpeningAmount;
  public long                 tradeBeginTime = -1;

  public List<Protocol>       protocols;

  public String               planShowName;
  public long                 tradeEndTime   = -1;

  public String               planId;
  public String               planName;
  public String               planType;
  public String               jyhUid;
  public String               planShortName;
  public String               netValue;

  public String               planStatus;

  public String               accountId;

  public String               allTermWinRatio;
  public String               bestTermWinRatio;
  public String               worstTermWinRatio;

  public String               raiseAmount;           // 募金额

  // 我的投资项目
  public String               investAnnualizedYield;
  public String               myInvestProfitLoss;
  public String               myInvestProfitRate;
  /**
   * Day counts also default to -1, which getRunProgress prints as is, for example "-1/-1" when no
   * factory has set them.
   */
  public int                  runDays        = -1;
  public int                  remainDays     = -1;  //剩余天数
  public int                  totalDays      = -1;   //年限
  public long                 repaymentDate  = -1;
  public String               myInvestAnnualizedYield;

  public String               raiseAnnualizedYield;
  public String               goodsId;
  public String               goodsStatus;

  static public class Protocol implements Serializable {
    private static final long serialVersionUID = 2126557223028000308L;
    public String             protocolNO;
    public String             protocolName;
    public String             protocolURL;
  }

  /**
   * Copies the top-level creation time and raise amount, then copies from planInfo,
   * investPlanCapital and memberRate only when each part is non-null; a null part leaves its
   * fields at their defaults. The plan argument itself is dereferenced directly, so it must not be
   * null.
   */
  static public ProjectRecord fromInvestedPlan(InvestedPlan plan, String pageType, String investType) {
    ProjectRecord newInvest = new ProjectRecord();
    newInvest.crtTime = plan.crtTime;
    newInvest.raiseAmount = plan.raiseAmount;

    if (plan.planInfo != null) {
      newInvest.planId = plan.planInfo.planId;
      newInvest.planName = plan.planInfo.planName;
      newInvest.jyhUid = plan.planInfo.jyhUid;
      newInvest.planShortName = plan.planInfo.planShortName;

      newInvest.planShowName = plan.planInfo.planShowName;

      newInvest.raiseBeginTime = plan.planInfo.raiseBeginTime;
      newInvest.raiseEndTime = plan.planInfo.raiseEndTime;
      newInvest.tradeBeginTime = plan.planInfo.tradeBeginTime;
      newInvest.tradeEndTime = plan.planInfo.tradeEndTime;

      newInvest.planStatus = plan.planInfo.planStatus;

      newInvest.runDays = plan.planInfo.runDays;
      newInvest.remainDays = plan.planInfo.remainDays;
      newInvest.totalDays = plan.planInfo.totalDays;
    }

    if (plan.investPlanCapital != null) {
      newInvest.principal = plan.investPlanCapital.expectPrincipal;
      newInvest.myInvestProfitLoss = plan.investPlanCapital.profit;
      newInvest.myInvestProfitRate = plan.investPlanCapital.profitRadio;
      newInvest.myInvestAnnualizedYield = plan.investPlanCapital.investAnnualizedYield;
    }

    if (plan.memberRate != null) {
      newInvest.allTermWinRatio = plan.memberRate.allTermWinRatio;
      newInvest.bestTermWinRatio = plan.memberRate.bestTermWinRatio;
      newInvest.worstTermWinRatio = plan.memberRate.worstTermWinRatio;
    }

    newInvest.pageType = pageType;
    newInvest.investType = investType;
    return newInvest;
  }

  /**
   * Copies flat fields from a list entry, including investmentAmount, which the other factory
   * never sets. Times, day counts and crtTime stay at their defaults, so getTradeEndDate returns
   * "" for these records.
   */
  static public ProjectRecord fromInvestPlan(InvestPlanRes.InvestPlan plan, String pageType,
                                             String investType) {
    ProjectRecord newInvest = new ProjectRecord();
    newInvest.planId = plan.planId;
    newInvest.planName = plan.planName;
    newInvest.jyhUid = plan.jyhUid;
    newInvest.planShortName = plan.planShortName;
    newInvest.investmentAmount = plan.investmentAmount;
    newInvest.planStatus = plan.planStatus;

    newInvest.allTermWinRatio = plan.allTermWinRatio;
    newInvest.bestTermWinRatio = plan.bestTermWinRatio;
    newInvest.worstTermWinRatio = plan.worstTermWinRatio;

    newInvest.raiseAmount = plan.raiseAmount;
    newInvest.pageType = pageType;
    newInvest.investType = investType;
    return newInvest;
  }

  @NonNull
  public String getDisplayName() {
    if (!TextUtils.isEmpty(planShowName)) {
      return planShowName;
    }
    if (TextUtils.isEmpty(planShortName) && TextUtils.isEmpty(planName)) {
      return "--";
    }
    if (TextUtils.isEmpty(planShortName)) {
      return TextFormatter.textOrEmpty(planName);
    }
    if (TextUtils.isEmpty(planName)) {
      return TextFormatter.textOrEmpty(planShortName);
    }
    return TextFormatter.textOrEmpty(planShortName) + "•" + TextFormatter.textOrEmpty(planName);
  }

  public String computeNetValue() {
    // Statuses in the first group return the stored netValue unchanged, statuses in the second
    // group derive one when it is missing, and any other status yields an empty string.
    switch (TextFormatter.textOrEmpty(planStatus)) {
      case "RAISECACEL":
      case "EARLYCLOSE":
      case "DEPOSITING":
      case "SETTELING":
      case "PRC":
        return this.netValue;
      case "CANCELED":
      case "EARLYCLOSED":
      case "FAIL":
      case "END":
        // 无净值时按产品收益/投入金额计算
        if (this.netValue == null
                && NumberParser.parseDecimal(this.investmentAmount).signum() != 0) {
          return NumberParser.parseDecimal(this.produceAmount).divide(
                  NumberParser.parseDecimal(this.investmentAmount),
                  4,
                  BigDecimal.ROUND_DOWN).toPlainString();
        } else {
          // An existing netValue wins over the computed ratio, even if it is not numeric; with a
          // zero investment this branch can return null.
          return this.netValue;
        }
      default:
        return "";
    }
  }

  public String getTradeEndDate() {
    // Formats the end time with a fixed year-month-day pattern, or returns "" while it is unset or
    // not positive.
    return (tradeEndTime > 0) ? DateUtils.formatMillis(tradeEndTime,
                                                           DateUtils.getFormat("yyyy-MM-dd")) : "";
  }

  /**
   * Same rule as getTradeEndDate, but with a caller-supplied date pattern.
   */
  public String formatTradeEndTime(String format) {
    return (tradeEndTime > 0) ? DateUtils.formatMillis(tradeEndTime,
                                                           DateUtils.getFormat(format)) : "";
  }

  /**
   * Only fromInvestedPlan sets this, from the plan's creation time.
   */
  public String crtTime;

  @NonNull
  public String getRunProgress() {
    // Joins the two day counts with a slash; for example 30 run days of 90 give "30/90".
    return runDays + "/" + totalDays;
  }

  public String getServiceFeeText() {
    // Empty fee text gives "", numeric text goes through formatYuan, and any other text is shown
    // unchanged.
    return TextUtils.isEmpty(serviceFee) ? "" :
    NumberParser.isNumeric(serviceFee) ?
    TextFormatter.formatYuan(serviceFee) : serviceFee;
  }
}
