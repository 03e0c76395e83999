/*
 * Paged trade-history response. Body holds one page of Record entries and its page number. Each
 * Record pairs an amount string with an operation type, descriptions and two numeric time fields.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

public class TradeListRes extends BaseRes {

    private static final long serialVersionUID = 4021778382468891755L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    /**
     * Extends BaseRes.Body directly, unlike the check-result bodies of sibling responses.
     */
    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = -6935488673730722324L;

        public ArrayList<Record> records;
        public int pageNo;
    }

    public static class Record implements Serializable {
        private static final long serialVersionUID = -3811194397593772417L;

        public String orderId;
        public String amount;
        public String opTime;
        public long creatTime;

        public String extensions;
        public String opDesc;
        public String statusDesc;
        public String opType;
        public long crtTime;
    }
}
