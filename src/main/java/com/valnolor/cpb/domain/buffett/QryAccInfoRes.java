/*
 * Response holder for account figures: Body extends CheckResultBody and carries balances, margins,
 * equity, leverage and profit rates, nearly all as Strings that callers must parse, and getBody
 * returns it as BaseRes.Body.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class QryAccInfoRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 2856862956198921503L;

        /**
         * Gson's SerializedName binds this field to the JSON key extAccEnable, the same as the
         * field name.
         */
        @SerializedName(value = "extAccEnable")
        public String extAccEnable;
        public String extAccNo;
        @SerializedName(value = "accountNo")
        public int accountNo;       // 	MT4分配账号
        public String balance;      //	余额
        public String margin;       // 	占用保证金
        public String marginAmount; // 	保证金上限
        public String marginRate;   //	预警保证金率
        public String surplusMargin;//	可用保证金(净值-保证金)
        public String equity;       // 	净值
        public String leverage;     // 	杠杆
        public String password;     //   密码
        public String sumProfit;    //	总收益
        public String weeklyYieldsRate;   //	周收益率
        public String sevenDaysProfit;   //	7日收益率
        public String posOrderCount; //持仓订单笔数
    }
}
