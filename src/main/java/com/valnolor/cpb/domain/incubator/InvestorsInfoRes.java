/*
 * Response with a page of investor records and a raised total, where Body holds the list with the
 * current page, page size and total item count. Each Record has value equality over all eight
 * fields, and hashCode is built from the same fields, so equal records hash alike as set members
 * and map keys. getBody is typed as BaseRes.Body, so callers cast to this Body.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.List;

/**
 * 投资者
 */
public class InvestorsInfoRes extends BaseRes {


    private static final long serialVersionUID = -1115261642369786258L;

    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Record implements Serializable {



        private static final long serialVersionUID = 8259280890480432679L;

        public String amount;

        public String tradeOrderNo;
        public String nickname;
        public String jyhUid;
        public String headIcon;
        public String memberId;
        /**
         * -1 marks a time that was never set, so two records that both lack times still match on
         * these fields in equals.
         */
        public long crtTime = -1;
        public long updTime = -1;

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // An instanceof check is used rather than a class comparison, so an instance of a
            // subclass can equal a Record.
            if (!(o instanceof Record)) {
                return false;
            }

            final Record record = (Record) o;

            // The primitive times are compared first as the cheapest checks, then the strings are
            // compared null-safely, with two nulls counting as equal.
            if (crtTime != record.crtTime) {
                return false;
            }
            if (updTime != record.updTime) {
                return false;
            }
            if (amount != null ? !amount.equals(record.amount) : record.amount != null) {
                return false;
            }
            if (tradeOrderNo != null ? !tradeOrderNo.equals(record.tradeOrderNo)
                    : record.tradeOrderNo != null) {
                return false;
            }
            if (nickname != null ? !nickname.equals(record.nickname) : record.nickname != null) {
                return false;
            }
            if (jyhUid != null ? !jyhUid.equals(record.jyhUid) : record.jyhUid != null) {
                return false;
            }
            if (headIcon != null ? !headIcon.equals(record.headIcon) : record.headIcon != null) {
                return false;
            }
            return memberId != null ? memberId.equals(record.memberId) : record.memberId == null;

        }

        @Override
        public int hashCode() {
            int result = amount != null ? amount.hashCode() : 0;
            // Folds the long into an int by XORing its high half into its low half. For crtTime
            // 4294967297 (high half 1, low half 1) the folded value is 0.
            result = 31 * result + (int) (crtTime ^ (crtTime >>> 32));
            result = 31 * result + (int) (updTime ^ (updTime >>> 32));
            result = 31 * result + (tradeOrderNo != null ? tradeOrderNo.hashCode() : 0);
            result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
            result = 31 * result + (jyhUid != null ? jyhUid.hashCode() : 0);
            result = 31 * result + (headIcon != null ? headIcon.hashCode() : 0);
            return 31 * result + (memberId != null ? memberId.hashCode() : 0);
        }
    }

    public static class Body extends CheckResultBody{


        private static final long serialVersionUID = 4235865625075338045L;

        public String raiseActualAmount;
        public int currentPage;
        public List<Record> items;
        public int pageSize;
        public int totalItems;
    }
}
