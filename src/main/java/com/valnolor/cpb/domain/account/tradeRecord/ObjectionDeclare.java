/*
 * Response that lists objection declaration records in body.dissents. Each Dissents compares and
 * hashes by orderNo only, not by orderId, so two records with the same order number but a
 * different type or status count as the same record.
 */
package com.valnolor.cpb.domain.account.tradeRecord;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 异议申报记录返回报文
 */
public class ObjectionDeclare extends BaseRes {
    private static final long serialVersionUID = -7350181707346006214L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 3316424915437264391L;
        public ArrayList<Dissents> dissents;
    }

    public static class Dissents implements Serializable {
        private static final long serialVersionUID = -853000406806398520L;
        public String type;
        public String status;
        public String orderId;
        public String orderNo;

        /**
         * One record per orderNo, so a page that repeats loaded records is not shown twice.
         */
        @Override
        public boolean equals(Object o) {
            // TextUtils.equals treats two null orderNo values as equal, so records without a
            // number merge into one in a set.
            return o instanceof Dissents && TextUtils.equals(orderNo, ((Dissents) o).orderNo);
        }

        @Override
        public int hashCode() {
            // Matches equals: a null orderNo hashes to 0, and equal numbers give equal hashes.
            return orderNo == null ? 0 : orderNo.hashCode();
        }
    }
}
