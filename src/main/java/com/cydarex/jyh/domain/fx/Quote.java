/*
 * Price quote for a symbol at one broker, identified by its quote id and broker id.
 */
package com.cydarex.jyh.domain.fx;

import java.io.Serializable;

/**
 * 报价
 */
public class Quote implements Serializable {

    private static final long serialVersionUID = 2142505770695384295L;

    public String quoteId; // 报价Id

    public String brokerId; // broker Id

    public String symbol; // SYMBOL 前缀
    public String iconPath;
    public String bid; // 卖出价
    public String ask; // 买入价
    public int scale; // 小数位数
    public boolean hided; // 报价是否隐藏

    public String symbolName; //其实是show_name

    public long pubTime;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Quote)) {
            return false;
        }
        final Quote quote = (Quote) o;
        // Only quoteId and brokerId count; bid, ask and pubTime are ignored, so a newer price for
        // the same quote equals the older one. This object's quoteId and brokerId must be non-null
        // here.
        return quoteId.equals(quote.quoteId) && brokerId.equals(quote.brokerId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal quotes get equal hashes. Both ids must be
        // non-null.
        return 31 * quoteId.hashCode() + brokerId.hashCode();
    }

    @Override
    public String toString() {
        return "Quote{" +
                "symbol='" + symbol + '\'' +
                ", symbolName='" + symbolName + '\'' +
                ", hided=" + hided +
                '}';
    }
}
