/*
 * Open or closed forex position order that adds margin, quote and rule fields to the base order.
 * It also turns its string fields into display text: whether stop loss or take profit is set,
 * formatted open and close times, profit and loss split by sign, and volume with a lot suffix.
 */
package com.cydarex.jyh.domain.fx;

import com.valnolor.comm.text.TextFormatter;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.NumberParser;

public class FxPositionOrder extends FxBaseOrder {
    private static final long serialVersionUID = 1321057682919095432L;

    public String exchangeSign;// 单笔机会币+交易金额
    public String exchangeRate; // 机会币兑换RMB汇率
    public String margin;// 保证金
    public String ask; // 卖出价
    public String bid; // 买入价
    public String orderType;// 委托类型 0:市价;1:限价,2:止损
    public String openType;// 委托类型 0:市价;1:限价,2:止损
    public String contractSize; // 合约大小
    public String spreads; // 点差
    public String closeType;// 平仓规则
    public String profitPlan;// 盈亏方案
    public String marginPlan; // 保证金规则
    public String currentSl; // 泛金的止损
    public String currentTp; // 泛金的止赢
    public String comments; // 备注
    public String failureReason; // 挂单的失效原因

    /**
     * 是否设置了止损
     */
    public boolean isStopLossSet() {
        // A price that parses to 0.0, which is also the fallback passed in, counts as not set.
        final double sl = NumberParser.parseDouble(this.sl, 0.0);
        return sl != 0.0;
    }

    /**
     * 是否设置了止赢
     */
    public boolean isTakeProfitSet() {
        final double tp = NumberParser.parseDouble(this.tp, 0.0);
        return tp != 0.0;
    }

    /**
     * 开仓时间
     *
     * @return 返回格式化之后的时间
     */
    public CharSequence getOpenTimeText() {
        // The time is treated as epoch milliseconds. Zero, a negative value or an unparsed value
        // (fallback 0) gives an empty string.
        long time = NumberParser.parseLong(openTime, 0L);
        if (time > 0) {
            return DateUtils.formatMillis(time, DateUtils.getFormat("yyyy-MM-dd HH:mm:ss"));
        } else {
            return "";
        }
    }

    /**
     * 平仓时间
     *
     * @return 返回格式化之后的时间
     */
    public CharSequence getCloseTimeText() {
        long time = NumberParser.parseLong(closeTime, 0L);
        if (time > 0) {
            return DateUtils.formatMillis(time, DateUtils.getFormat("yyyy-MM-dd HH:mm:ss"));
        } else {
            return "";
        }
    }

    /**
     * 获取盈利
     *
     * @return 0.00 表示没有盈利, 其他表示盈利的金额
     */
    public CharSequence getProfitText() {
        // Only positive profit is shown: "12.50" returns "12.50", while "-3.20" or "0" returns
        // "0.00". The original string is returned, not a reformatted number.
        return NumberParser.parseDecimal(profit).signum() <= 0 ? "0.00" : profit;
    }

    /**
     * 获取亏损
     *
     * @return 0.00 表示没有亏损, 其他表示亏损的金额(他是负数的)
     */
    public CharSequence getLossText() {
        // Mirror of getProfitText: "-3.20" returns "-3.20", while "12.50" or "0" returns "0.00".
        return NumberParser.parseDecimal(profit).signum() >= 0 ? "0.00" : profit;
    }

    /**
     * True only for the exact status string "3".
     */
    public boolean isStatusThree() {
        return "3".equals(status);
    }

    /**
     * 获取展示的手数
     */
    public CharSequence getVolumeText() {
        return TextFormatter.formatWithSuffix(volume, "手");
    }
}
