/*
 * Response carrying plans sent by the server. Its body lists Record entries, each pairing an int
 * times count with a list of Scheme entries. The body also holds cpsy, the stock name and code,
 * and a setPayPwdUrl string, on top of the check result from CheckResultBody.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.List;

/**
 * 服务端下发方案（回）报文
 */
public class WcpSchemasRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = -368815083382642726L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -9018854565050243027L;
        public List<Record> records;
        public String cpsy;//真实收益率

        public String stockName;
        public String stockCode;

        public String setPayPwdUrl;
    }

    public static class Record implements Serializable {
        private static final long serialVersionUID = -7771428722833224305L;
        public int times;//份数
        public List<Scheme> schemas;
    }

    /**
     * Every amount, fee, fund and time in a scheme is a string, so nothing here validates or
     * parses them; ruleType is also kept raw as a string code.
     */
    public static class Scheme implements Serializable {
        private static final long serialVersionUID = 4032457218987524686L;
        public String amount;
        public String feinong;
        public String earnest;
        public String fee;
        public String zyFund;
        public String zsFund;
        public String ruleType;//1||H-- A类 0||L-- B类 	A-- AB类 CpbProduct exRule A:AB AB
        public String schemeNum;//方案编号
        public String startTime;
        public String stopTime;
    }
}
