/*
 * Serializable set of string parameters for creating a plan, covering naming, brand, broker,
 * account, raise and trade windows, amounts, and a sign with its salt. Only the two raise times
 * start as empty strings; every other field starts null until the caller fills it.
 */
package com.valnolor.cpb.domain.incubator;

import java.io.Serializable;

public class ProjectCreateParameters implements Serializable {
  private static final long serialVersionUID = 5594354223418645681L;

  public String                planName;
  public String                planType;
  public String                brandName;             // 品牌名
  public String                exchangeRate;          // 初始汇率 基金
  public String                amount;                // 定投金额 基金
  public String                brokerId;
  public String                raiseBeginTime = "";
  public String                raiseEndTime   = "";
  public String                tradeBeginTime;
  public String                tradeEndTime;
  public String                raiseAmount;           // 募集额度 基金
  public String                sign;
  public String                salt;
  public String                accountId;
  public String                voucherNo;             // 凭单
}
