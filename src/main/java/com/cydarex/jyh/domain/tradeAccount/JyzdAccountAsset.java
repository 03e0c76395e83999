/*
 * Serializable balances of an account: total, available, available out, frozen and seven-day
 * profit amounts, all as strings.
 */
package com.cydarex.jyh.domain.tradeAccount;

import java.io.Serializable;

public class JyzdAccountAsset implements Serializable {
    private static final long serialVersionUID = -9002592259358811255L;
    public String balanceAmount;
    public String availableAmount;
    public String availableOutAmount;
    public String frozenAmount;
    public String sevenDailyProfitAmount;
}
