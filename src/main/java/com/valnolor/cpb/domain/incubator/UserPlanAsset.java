/*
 * Serializable summed actual amount, invested amount and management fee, each kept as a string.
 */
package com.valnolor.cpb.domain.incubator;

import java.io.Serializable;

public class UserPlanAsset implements Serializable {
  private static final long serialVersionUID = -4933749069566568112L;

  public String             sumActualAmount;

  public String             sumInvestmentAmount;
  public String             sumManageFee;
}
