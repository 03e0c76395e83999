/*
 * Response listing a user's operation records: symbol and its name, side, volume, price, profit,
 * operation type and time, and order number. Record sits beside Body, not inside it, so it is
 * referenced as IncuGetUserOpRecordRes.Record. getBody needs a cast to reach the list.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.List;

public class IncuGetUserOpRecordRes extends BaseRes {


    private static final long serialVersionUID = -8415064911152928717L;

    public Body body;
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = -510918346317503595L;

        public List<Record> records;
    }

    public static class Record implements Serializable{


        private static final long serialVersionUID = -3685042961919775638L;

        public String symbol;

        public String volume;
        public String symbolName;
        /**
         * crtTime is a primitive long that defaults to 0, while opTime is a String.
         */
        public long crtTime;
        public String side;
        public String price;
        public String profit;
        public String opType;
        public String opTime;
        public String extOrderNo;
    }
}
