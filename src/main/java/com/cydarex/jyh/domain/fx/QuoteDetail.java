/*
 * Quote extended with margin, plan, spread and exchange fields, plus the price value of the
 * spread.
 */
package com.cydarex.jyh.domain.fx;

import com.cydarex.commonlib.NumberParser;

import java.math.BigDecimal;

public class QuoteDetail extends Quote {

    private static final long serialVersionUID = 4588878346979582193L;

    public String margin;//单手保证金

    public String marginPlan;// 保证金方案

    public String profitPlan;// 收益方案

    public String spreads; // 点差

    public String exchangeRate; // 汇率

    public String exchangeSign; // 汇率符号

    public BigDecimal getPointValue() {
        // The result is spreads times 10^-scale; for example, scale 5 and spreads "2" give
        // 0.00002. A negative scale, or a spread that is zero or negative, throws
        // IllegalArgumentException.
        final BigDecimal point = NumberParser.parseDecimal(spreads);
        if (scale >= 0 && point.signum() == 1) {
            return BigDecimal.ONE.scaleByPowerOfTen(-scale).multiply(point);
        } else {
            throw new IllegalArgumentException("精度为负或点差系数不合法");
        }
    }

}
