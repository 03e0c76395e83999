/*
 * Paged fund transaction list response. The body has string totals with their currencies, an int
 * pageNo and pageSize, and a list of Record rows. getBody returns the body as its own Body type,
 * so its fields can be read without a cast. getResponseBody returns the same object under the base
 * type. Record defines value equality and a matching hash over most of its fields, leaving out
 * extension and marqueeMark.
 */
package com.valnolor.cpb.domain.account;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.List;

/**
 * 资金交易列表查询接口响应
 */
public class CapitalTradeListRes extends BaseRes {
    private static final long serialVersionUID = -315115195802731854L;
    public Body body;

    public BaseRes.Body getResponseBody() {
        // Delegates to getBody, so both accessors always yield the same object, null included.
        return getBody();
    }

    public Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = -1012895940306759293L;
        public String totalItems; // 共计条数
        public String totalIncome; // 收入共计金额
        public String totalIncomeCurrency; // 收入共计金额币种
        public String totalPayout; // 支出共计金额
        public String totalPayoutCurrency; // 支出共计金额币种
        public int pageNo; // 页码
        public int pageSize; // 页大小
        public List<Record> records; // 交易记录列表
    }

    /***
     * 交易记录
     */
    public static class Record implements Serializable {
        private static final long serialVersionUID = 5336971710765831063L;

        public String summary; // 交易摘要
        public long createdTime; // 交易时间
        public String direction; // 交易类型
        public String orderAmount; // 交易金额
        public String orderAmountCurrency; // 交易币种
        public String balance; // 账户余额
        public String balanceCurrency; // 余额币种
        public String businessType; // 业务类
        public String extension; // 拓展字段
        /**
         * transient keeps this mark out of Java serialization, so a deserialized record has it at
         * 0. equals and hashCode also skip it, so changing it never changes equality.
         */
        public transient int marqueeMark; // 界面显示marquee效果的标记

        @Override
        public String toString() {
            // Prints all ten fields, extension and marqueeMark included, so it shows more than
            // equals compares.
            return "Record{" +
                    "summary='" + summary + '\'' +
                    ", createdTime=" + createdTime +
                    ", direction='" + direction + '\'' +
                    ", orderAmount='" + orderAmount + '\'' +
                    ", orderAmountCurrency='" + orderAmountCurrency + '\'' +
                    ", balance='" + balance + '\'' +
                    ", balanceCurrency='" + balanceCurrency + '\'' +
                    ", businessType='" + businessType + '\'' +
                    ", extension='" + extension + '\'' +
                    ", marqueeMark=" + marqueeMark +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Record record = (Record) o;

            // Compares the long first, then each string null-safely: two nulls match, but a null
            // and a value do not.
            if (createdTime != record.createdTime) return false;
            if (summary != null ? !summary.equals(record.summary) : record.summary != null)
                return false;
            if (direction != null ? !direction.equals(record.direction) : record.direction != null)
                return false;
            if (orderAmount != null ? !orderAmount.equals(record.orderAmount) : record.orderAmount != null)
                return false;
            if (orderAmountCurrency != null ? !orderAmountCurrency.equals(record.orderAmountCurrency) : record.orderAmountCurrency != null)
                return false;
            if (balance != null ? !balance.equals(record.balance) : record.balance != null)
                return false;
            if (balanceCurrency != null ? !balanceCurrency.equals(record.balanceCurrency) : record.balanceCurrency != null)
                return false;
            return businessType != null ? businessType.equals(record.businessType) : record.businessType == null;

        }

        @Override
        public int hashCode() {
            // A null string adds 0. The long is folded by XOR with its upper half: createdTime
            // 4294967298 (0x100000002) becomes 0x100000003 and casts to 3. These are the same
            // fields equals uses, so equal records hash alike.
            int result = summary != null ? summary.hashCode() : 0;
            result = 31 * result + (int) (createdTime ^ (createdTime >>> 32));
            result = 31 * result + (direction != null ? direction.hashCode() : 0);
            result = 31 * result + (orderAmount != null ? orderAmount.hashCode() : 0);
            result = 31 * result + (orderAmountCurrency != null ? orderAmountCurrency.hashCode() : 0);
            result = 31 * result + (balance != null ? balance.hashCode() : 0);
            result = 31 * result + (balanceCurrency != null ? balanceCurrency.hashCode() : 0);
            result = 31 * result + (businessType != null ? businessType.hashCode() : 0);
            return result;
        }
    }
}
