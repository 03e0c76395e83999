/*
 * Serializable record of one trading account: identifiers, type and status flags plus balance,
 * margin, profit and yield figures, all held as strings.
 */
package com.valnolor.cpb.domain.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeAccountInfo implements Serializable {

    private static final long serialVersionUID = -6197377120958866843L;
    @SerializedName("brokerId")
    public String brokerId;
    @SerializedName("accountDesc")
    public String accountDesc;
    public String margin;
    @SerializedName("extAccNo")
    public String extAccNo;
    @SerializedName("surplusMargin")
    public String surplusMargin;
    @SerializedName("extAccEnable")
    public String extAccEnable;
    @SerializedName("jyhUid")
    public String jyhUid;
    public String sevenDaysProfit;
    public String availableBalance;
    /**
     * 可申赎资金
     */
    public String aviWithdraw;
    public String profit;
    public String availableMargin;
    @SerializedName("accountNo")
    public String accountNo;
    public String weekYieldsRate;
    public String frezBalance;
    /**
     * 总资产
     */
    public String balance;
    /**
     * 利多宝资产
     */
    public String equity;
    @SerializedName("accountId")
    public String accountId;
    @SerializedName("status")
    public String status;
    @SerializedName("accountType")
    public String accountType;
}
