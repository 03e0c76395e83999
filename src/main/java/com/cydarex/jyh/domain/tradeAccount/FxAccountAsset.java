/*
 * Serializable snapshot of an account's assets: net value, balance, profit, used and available
 * margin, and margin rate, each kept as a string.
 */
package com.cydarex.jyh.domain.tradeAccount;

import java.io.Serializable;

public class FxAccountAsset implements Serializable {
    private static final long serialVersionUID = 4513768942703619947L;
    /**
     * 资产净值
     */
    public String assetNetValueAmount;
    /**
     * 余额
     */
    public String balanceAmount;
    /**
     * 收益
     */
    public String profitAmount;
    /**
     * 已用保证金
     */
    public String marginAmount;
    /**
     * 可用保证金
     */
    public String availableMargin;
    /**
     * 风险率
     */
    public String marginRate;
}
