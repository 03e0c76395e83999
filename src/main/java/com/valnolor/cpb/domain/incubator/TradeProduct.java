/*
 * Serializable description of a tradable product: its account type and description, broker id, and
 * the broker's full and short names.
 */
package com.valnolor.cpb.domain.incubator;

import java.io.Serializable;

public class TradeProduct implements Serializable {
  private static final long serialVersionUID = 4273182457190595626L;
  public String accountType;
  public String brokerFullName;
  public String brokerId;
  public String brokerShortName;
  public String productName;

  public String accountDesc;
}
