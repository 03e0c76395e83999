/*
 * Response holder for operation records plus the caller's own standing: Body pairs a list of
 * OpRecord entries with one OwnInfo, and getBody exposes that Body through the BaseRes.Body type.
 * OpRecord keeps all values as Strings, while OwnInfo mixes Strings with doubles for profitRatio,
 * volume and volumeLimit, so the two need different handling when shown or compared.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

public class BuffettQryOpRecordRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        // Yields null when body was never set, so callers check before reading opRecord or
        // ownInfo.
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 2856862956198921503L;

        public ArrayList<OpRecord> opRecord;
        public OwnInfo ownInfo;

    }

    public static class OwnInfo implements Serializable {
        private static final long serialVersionUID = 2002788311537028641L;

        public String headIcon;

        public String nickName;

        public String phone;

        public String extAccNo;

        public String termId;

        /**
         * Held as a double, unlike the String totalIncome and chlgTargetRatio beside it, so it
         * defaults to 0.0 in a new instance.
         */
        public double profitRatio;

        public double volume;

        public String totalIncome;

        public double volumeLimit;

        public String recordId;

        //挑战目标差距
        public String chlgTargetRatio;
    }

    public static class OpRecord implements Serializable {

        private static final long serialVersionUID = 5197872162188208185L;

        public String symbol; // 		交易品种
        public String symbolName; // 		产品中文名
        public String side; //   	方向 保留字段
        public String opType; //   	操作类型
        public String opTime ;//	操作时间
        public String status; //   	订单状态
        public String price; //   	均价
        public String volume; //   	手数
        public String profit; //   	盈亏
        public String closePrice; //    	平仓价
        public String termId; //   	轮次期号
        public String crtTime; //   	委托时间
        public String extOrderNo; //   	统一外部订单号
    }
}
