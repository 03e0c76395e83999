/*
 * Describes one closed simulated trade, with prices, profit, volume and digits kept as strings.
 * accept treats two records as the same trade when their extOrderNo values match. reject holds
 * only when every field matches, which lets a list update tell a new trade from a changed one.
 */
package com.cydarex.jyh.domain.fxsim;

import com.cydarex.commonlib.Filter2;
import com.cydarex.jyh.domain.fx.Symbol;

import java.io.Serializable;

public class OrderRecord implements Filter2<OrderRecord>, Serializable {
  private static final long serialVersionUID = 2553882328006586106L;

  /**
   * 外部订单号
   */
  public String extOrderNo;

  /**
   * 开仓时间
   */
  public long openTime;

  /**
   * 平仓时间
   */
  public long closeTime;

  /**
   * 品种信息
   */
  public Symbol variety;

  /**
   * 盈亏
   */
  public String profit;

  /**
   * 开仓价格
   */
  public String openPrice;

  /**
   * 平仓价格
   */
  public String closePrice;

  /**
   * 手数
   */
  public String volume;

  /**
   * 小数保留位数
   */
  public String digits;

  /**
   * 买卖方向
   */
  public String side;

  /**
   * A null extOrderNo on both sides counts as a match, so two records without an order number are
   * treated as the same trade.
   */
  @Override
  public boolean accept(OrderRecord orderRecord) {
    if (this == orderRecord) return true;
    if (orderRecord == null) return false;

    if (extOrderNo != null ? !extOrderNo.equals(orderRecord.extOrderNo) :
        orderRecord.extOrderNo != null) return false;

    return true;
  }

  @Override
  public boolean reject(OrderRecord orderRecord) {
    if (this == orderRecord) return true;

    // Numeric fields are compared as text, so a profit of "1.0" and one of "1.00" count as
    // different. variety is compared through Symbol's equals.
    return openTime == orderRecord.openTime
        && closeTime == orderRecord.closeTime
        && (extOrderNo != null ? extOrderNo.equals(orderRecord.extOrderNo) :
          orderRecord.extOrderNo == null)
        && (variety != null ? variety.equals(orderRecord.variety) :
          orderRecord.variety == null)
        && (profit != null ? profit.equals(orderRecord.profit) :
          orderRecord.profit == null)
        && (openPrice != null ? openPrice.equals(orderRecord.openPrice) :
          orderRecord.openPrice == null)
        && (closePrice != null ? closePrice.equals(orderRecord.closePrice) :
          orderRecord.closePrice == null)
        && (volume != null ? volume.equals(orderRecord.volume) :
          orderRecord.volume == null)
        && (digits != null ? digits.equals(orderRecord.digits) :
          orderRecord.digits == null)
        && (side != null ? side.equals(orderRecord.side) : orderRecord.side == null);
  }
}
