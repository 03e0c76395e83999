/*
 * Response for the available withdrawal amount. The body keeps each component amount and the final
 * avilableWithdraw as the strings received, and no code here recomputes the final figure from the
 * others.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

/*
*查询可用的提现金额 返回的报文体
 */
public class AvilableWithdrawRes extends BaseRes {
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = -7020225787095204038L;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 9135765183627782416L;

        public String depositAmt; // 投入金额
        public String splitAmt; // 拆分金额
        public String balance; // 理财可用余额

        public String unfreeProfitAmt;  // 未释放收益
        public String withdrawinfAmt; // 提现中金额
        public String avilableWithdraw; // 可用提现金额 可用提现金额=理财可用余额-投入金额-拆分金额-未释放收益-提现中金额
    }
}
