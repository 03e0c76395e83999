/*
 * Serializable holder for one account inside CapitalDetailsRes. Every field is a string, amounts
 * and the isOpened flag included, so callers parse numbers themselves.
 */
package com.valnolor.cpb.domain.account;

import java.io.Serializable;

public class AssetAccountInfo implements Serializable {
    private static final long serialVersionUID = 3190943752144220001L;

    public String accountType;
    public String accountId;
    public String currency;
    public String balance;
    public String frzBalance;
    public String aviBalance;
    public String accountDesc;
    public String bonus;
    public String yesBonus;
    public String sevenDayYield;
    public String isOpened;


}
