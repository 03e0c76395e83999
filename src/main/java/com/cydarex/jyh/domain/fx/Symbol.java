/*
 * Tradable symbol description whose equality and hash cover all four fields.
 */
package com.cydarex.jyh.domain.fx;

import java.io.Serializable;

/**
 * 代码信息
 */
public class Symbol implements Serializable {

    private static final long serialVersionUID = 4522324056986467934L;

    public String symbol; //SYMBOL缩写

    public String name;   //名称

    public String iconUrl;// 图标地址

    public String brokerId; //broker Id

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Symbol)) return false;

        final Symbol symbol1 = (Symbol) o;

        // Two symbols are equal only when symbol, name, iconUrl and brokerId all match, with two
        // nulls counting as equal. A changed icon alone makes them differ.
        if (symbol != null ? !symbol.equals(symbol1.symbol) : symbol1.symbol != null) return false;
        if (name != null ? !name.equals(symbol1.name) : symbol1.name != null) return false;
        if (iconUrl != null ? !iconUrl.equals(symbol1.iconUrl) : symbol1.iconUrl != null)
            return false;
        return brokerId != null ? brokerId.equals(symbol1.brokerId) : symbol1.brokerId == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals, with null counting as 0 and each step
        // multiplying by 31, so equal symbols always hash alike.
        int result = symbol != null ? symbol.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (brokerId != null ? brokerId.hashCode() : 0);
        return result;
    }
}
