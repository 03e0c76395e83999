/*
 * Loads one plan's settlement and formats the principal, returned funds, profit and a profit rate
 * for binding, plus an expand toggle that starts expanded. load passes showLoading straight to
 * setBusy and clears the busy key in onFinish, and the callback hands only a non-null body to set.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.domain.incubator.InvestPlanSettlementRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.math.BigDecimal;

public class MySettlementInfo extends BaseViewModel {

    public ObservableField<CharSequence> myInvestment = new ObservableField<>();
    public ObservableField<CharSequence> projectRepayment = new ObservableField<>();
    public ObservableField<CharSequence> profitLoss = new ObservableField<>();
    public ObservableField<CharSequence> profitRateName = new ObservableField<>();
    public ObservableField<CharSequence> profitRate = new ObservableField<>();
    public ObservableBoolean expanded = new ObservableBoolean(true);

    public MySettlementInfo(NavPage page) {
        super(page);
    }

    /**
     * 项目结算
     */
    public void load(String planId, boolean showLoading) {
        setBusy(showLoading, "mySettlementInfo");
        ApiRequests.getInvestPlanSettlement(planId, new NetworkCallback<InvestPlanSettlementRes>(getPage()) {
            @Override
            public void onFinish() {
                setBusy(false, "mySettlementInfo");
            }

            @Override
            public void ok(@NonNull InvestPlanSettlementRes res) {
                if (res.body != null) {
                    set(res.body);
                }
            }
        });
    }

    /**
     * Each amount field is updated only when its source string is non-null, so missing values keep
     * what was shown before. Principal and returned funds get the yuan unit appended as they are,
     * while profit is formatted to two decimals first.
     */
    public void set(InvestPlanSettlementRes.Body body) {
        String yuanUnit = ResourceUtils.getString(R.string.currency_yuan);
        if (body.expectPrincipal != null) {
            myInvestment.set(body.expectPrincipal.concat(yuanUnit));
        }
        if (body.returnFunds != null) {
            projectRepayment.set(body.returnFunds.concat(yuanUnit));
        }
        if (body.profit != null) {
            profitLoss.set(TextFormatter.formatAmountWithSuffix(body.profit, 2, ResourceUtils.getString(R.string.currency_yuan)));
        }
        // 盈利时显示年化利润率，否则显示利润率
        BigDecimal profit = NumberParser.parseDecimal(body.profit);
        // The sign of the parsed profit picks both the label and the rate. For example, a profit
        // of 12.5 gives the annual profit rate label with investAnnualizedYield, while 0 or -3
        // gives the plain label with profitRadio.
        String rateName = (profit.signum() > 0 ? ResourceUtils.getString(R.string.my_annual_profit_rate)
                : ResourceUtils.getString(R.string.my_profit_rate));
        profitRateName.set(rateName);
        // A null rate leaves the previous rate text in place, even though the label above has
        // already changed.
        String profitRate = (profit.signum() > 0 ? body.investAnnualizedYield : body.profitRadio);
        if (profitRate != null) {
            this.profitRate.set(profitRate.concat("%"));
        }
    }

    public void toExpand() {
        expanded.set(!expanded.get());
    }
}
