/*
 * Formats a trading account's performance record into display strings with units. Counts get "笔",
 * money gets "美元", and rates get "%". Empty or unparsable values fall back to a dash.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.domain.incubator.AnalysisPlanRes;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

import java.math.BigDecimal;

/**
 * 业绩详情
 */
public class ProjectAnalysisInfo extends BaseViewModel {
    public ProjectAnalysisInfo(NavPage navPage) {
        super(navPage);
    }

	public ObservableField<CharSequence> transactionNumber = new ObservableField<>();
	public ObservableField<CharSequence> averageTransactionTime = new ObservableField<>();
	public ObservableField<CharSequence> currentWinRate = new ObservableField<>();
	public ObservableField<CharSequence> winTransactionNumber = new ObservableField<>();
	public ObservableField<CharSequence> profitLoss = new ObservableField<>();
	public ObservableField<CharSequence> currentReturnRate = new ObservableField<>();
	public ObservableField<CharSequence> highestYield = new ObservableField<>();
	public ObservableField<CharSequence> highestLoss = new ObservableField<>();

    public void set(@NonNull AnalysisPlanRes.Body.Record customRecord) {
        if (customRecord == null) {
            return;
        }

		//交易笔数
		String trades = customRecord.trades;
		transactionNumber.set(getVolumeWithUnit(trades));
		//平均交易时长
		String averageTradeTime = customRecord.averageTradeTime;
		averageTransactionTime.set(getAverageTradeTimeInHour(averageTradeTime));
		//当前账户胜率
		String winningRate = customRecord.winningRate;
		// Rates and amounts go through formatAmountDashed with 2 decimal places and a suffix.
		currentWinRate.set(TextFormatter.formatAmountDashed(winningRate, 2, "%"));
		//盈利交易笔数
		String winningTrades = customRecord.winningTrades;
		// The winning-trade count keeps the server text as is, unlike the total count, which is
		// truncated to a whole number.
		winTransactionNumber.set(TextFormatter.formatWithDashSuffix(winningTrades, "笔"));
		//盈利/亏损
		String profit = customRecord.profit;
		profitLoss.set(TextFormatter.formatAmountDashed(profit, 2, "美元"));
		//当前收益率
		String profitRatio = customRecord.profitRatio;
		currentReturnRate.set(TextFormatter.formatAmountDashed(profitRatio, 2, "%"));
		//单笔最高盈利
		String bestTradeAmount = customRecord.bestTradeAmount;
		highestYield.set(TextFormatter.formatAmountDashed(bestTradeAmount, 2, "美元"));
		//单笔最高亏损
		String worstTradeAmount = customRecord.worstTradeAmount;
		highestLoss.set(TextFormatter.formatAmountDashed(worstTradeAmount, 2, "美元"));
	}

	/**
	 * ROUND_DOWN drops the fraction toward zero: "12.9" becomes "12笔" and "-3.7" becomes "-3笔".
	 */
	private String getVolumeWithUnit(String volume) {
		String ret;

		if (TextUtils.isEmpty(volume)) {
			ret = ResourceUtils.getString(R.string.dash_line);
		} else {
			BigDecimal volumeDecimal = NumberParser.parseDecimal(volume);
			volumeDecimal = volumeDecimal.setScale(0, BigDecimal.ROUND_DOWN);
			String unit = "笔";
			ret = TextFormatter.formatWithSuffix(volumeDecimal.toPlainString(), unit);
		}

		return ret;
	}

	/**
	 * Only whole-number seconds are accepted. A value such as "3600.5" fails Long.parseLong and
	 * shows the dash instead.
	 */
	private String getAverageTradeTimeInHour(String time) {
		String ret;

		if (TextUtils.isEmpty(time)) {
			ret = ResourceUtils.getString(R.string.dash_line);
		} else {
			long second;
			try {
				second = Long.parseLong(time);
			} catch (NumberFormatException ex) {
				return ResourceUtils.getString(R.string.dash_line);
			}
			// The input is treated as seconds and shown as whole hours and minutes:
			// 3725 gives "1小时2分".
			long hour = second / 3600;
			long min = second % 3600 / 60;
			ret = hour + "小时" + min + "分";
		}

		return ret;
	}
}
