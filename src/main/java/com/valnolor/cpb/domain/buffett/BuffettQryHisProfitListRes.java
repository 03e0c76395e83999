/*
 * Response holder for a list of past-round profit records: getBody hands the nested Body, which
 * carries an ArrayList of HisProfit rows, to callers that work with the BaseRes.Body type. Every
 * HisProfit value, numeric ones included, is kept as a String, so callers must parse amounts,
 * dates and ratios themselves.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

public class BuffettQryHisProfitListRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        // Returns the typed body field as the base type; it is null when no body was set, so
        // callers check before reading records.
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 2856862956198921503L;
        public ArrayList<HisProfit> records;
    }

    public static class HisProfit implements Serializable {
        private static final long serialVersionUID = -9008050022390157331L;

        public String termId;//轮次期号(numeric(38, 0))
        public String beginDate;//开始日期(character varying(10 char))
        public String endDate;//结束日期(character varying(10 char))
        public String joinDate;//参与时间(character varying(20 char))
        public String status;//状态(numeric(38, 0))
        public String initAsset;//初始资产，总分(numeric(38, 2))
        public String volume;//份数
        public String marginAmount;//保证金(numeric(38, 2))
        public String volumeLimit;//上限(numeric(38, 2))
        public String balance;//账户余额(numeric(38, 2))
        public String profit;//盈利(numeric(38, 2))
        public String profitRatio;//净利比例（盈利/初始化资产） (numeric(38, 4))
        public String realIncome;//实际收益，保证金收益（余额-保证金）(numeric(38, 2))
    }
}
