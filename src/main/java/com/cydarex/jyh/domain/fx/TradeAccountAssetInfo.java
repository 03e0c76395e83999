package com.cydarex.jyh.domain.fx;

import java.io.Serializable;

//available_balance	String	可用金额
//withdrawing	String	提现中金额
//balance	String	账户余额
//frez_balance	String	冻结金额
//ext_acc_enable	String	外部账户是否可用 1：可用 0：不可用

public class TradeAccountAssetInfo implements Serializable {
    private static final long serialVersionUID = 5960215360439943686L;
    public String accountId;
    public String jyhUid;
    public String accountType;
    public String accountNo;
    public String availableBalance;
    public String withdrawing;
    public String balance;
    public String frezBalance;
    public String extAccNo;
    public String extAccEnable;
    public String margin;// 已占用保证金
    public String equity;//权益
    public String aviWithdraw;// 可提取保证金
    public String availableMargin;//可用保证金
    /**
     * Per the field note, 0 means usable and 1 means not usable.
     */
    public String status;//账户状态 0：可用 1：不可用
    public String accountDesc;//账户描述信息
    public String weekYieldsRate;//7日年化收益
    public String sevenDaysProfit;//前7日盈亏 金额
    public String brokerId;
    public String marginAmount;
    public String marginRate;
    public String surplusMargin;
    public String sumProfit;
}
