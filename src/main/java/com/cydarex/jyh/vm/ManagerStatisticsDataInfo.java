/*
 * Loads a manager's trading statistics once and formats them into styled text fields for binding.
 * load records the plan type, then either re-renders from the cached record or fetches it. set
 * reads the cached record and the current plan type, which chooses dollar or yuan formatting for
 * the three trade amount fields. The cached record is the state shared by load, the callback and
 * set, and set assumes it is non-null.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.domain.incubator.AnalysisManagerRes;
import com.valnolor.cpb.domain.incubator.PlanType;
import com.valnolor.cpb.navigation.NavPage;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;

public class ManagerStatisticsDataInfo extends BaseViewModel {

	public ManagerStatisticsDataInfo(NavPage page) {
		super(page);
	}

	public ObservableField<CharSequence> allTermCount = new ObservableField<>();
	public ObservableField<CharSequence> allTermWinRatio = new ObservableField<>();
	public ObservableField<CharSequence> managedAmountTotal = new ObservableField<>();
	public ObservableField<CharSequence> roiAnnualized = new ObservableField<>();
	public ObservableField<CharSequence> bestTermWinRatio = new ObservableField<>();
	public ObservableField<CharSequence> worstTermWinRatio = new ObservableField<>();
	public ObservableField<CharSequence> winningTrades = new ObservableField<>();
	public ObservableField<CharSequence> winningRate = new ObservableField<>();
	public ObservableField<CharSequence> averageAmount = new ObservableField<>();
	public ObservableField<CharSequence> averageAmountRate = new ObservableField<>();
	public ObservableField<CharSequence> bestTradeAmount = new ObservableField<>();
	public ObservableField<CharSequence> worstTradeAmount = new ObservableField<>();

	/**
	 * Defaults to Fxlv, so amounts format in dollars until load sets another type.
	 */
	public ObservableField<PlanType> planTypeOF = new ObservableField<>(PlanType.Fxlv);
	/**
	 * Cached record from the first successful response; once it is set, later load calls never
	 * reach the network.
	 */
	private AnalysisManagerRes.Body.Data data;

	/**
	 * Must only run after data is non-null; both callers check that first. Ratios get a % suffix,
	 * winning trades get a 笔 suffix, and the winning trades and winning rate text pass through
	 * concatWithColor with the gold4P and red colors.
	 */
	private void set() {
		allTermCount.set(TextFormatter.textOrEmpty(data.allTermCount));
		allTermWinRatio.set(TextFormatter.formatWithSuffix(data.allTermWinRatio, "%"));
		managedAmountTotal.set(TextFormatter.formatYuan(data.managedAmountTotal));
		roiAnnualized.set(TextFormatter.formatAmountWithSuffix(data.roiAnnualized, 2, "%"));
		bestTermWinRatio.set(TextFormatter.formatAmountWithSuffix(data.bestTermWinRatio, 2, "%"));
		worstTermWinRatio.set(TextFormatter.formatAmountWithSuffix(data.worstTermWinRatio, 2, "%"));
		winningTrades.set(TextFormatter.concatWithColor(ResourceUtils.getColor(R.color.gold4P),
				TextFormatter.formatWithSuffix(data.winningTrades, "笔")));
		winningRate.set(TextFormatter.concatWithColor(ResourceUtils.getColor(R.color.red),
				TextFormatter.formatWithSuffix(data.winningRate, "%")));
		// Fxlv plans show the average, best and worst trade amounts in dollars, and any other plan
		// type shows them in yuan.
		averageAmount.set(planTypeOF.get() == PlanType.Fxlv ? TextFormatter.formatDollar(data.averageAmount) :
				TextFormatter.formatYuan(data.averageAmount));
		averageAmountRate.set(TextFormatter.formatAmountWithSuffix(data.averageProfitRatePerOrder, 2, "%"));
		bestTradeAmount.set(planTypeOF.get() == PlanType.Fxlv ? TextFormatter.formatDollar(data.bestTradeAmount) :
				TextFormatter.formatYuan(data.bestTradeAmount));
		worstTradeAmount.set(planTypeOF.get() == PlanType.Fxlv ? TextFormatter.formatDollar(data.worstTradeAmount) :
				TextFormatter.formatYuan(data.worstTradeAmount));
	}

	/**
	 * The cached data ignores managerId, so a different manager id on a later call still shows the
	 * first manager's statistics.
	 */
	public void load(PlanType planType, String managerId) {
		planTypeOF.set(planType);
		// statistics already loaded: only re-render for the new plan type
		if (data != null) {
			set();
			return;
		}
		// The statisticData busy key is cleared in onFinish, separately from whether the response
		// held a usable record.
		setBusy(true, "statisticData");
		ApiRequests.getAnalysisByManager(new NetworkCallback<AnalysisManagerRes>(getPage()) {
			@Override
			public void onFinish() {
				setBusy(false, "statisticData");
			}

			@Override
			public void ok(@NonNull AnalysisManagerRes res) {
				if (res.getBody() == null) {
					return;
				}
				// Stored even when null, so a response without a record leaves the cache empty and
				// the next load requests again.
				data = res.body.record;
				if (data != null) {
					set();
				}
			}
		}, managerId, planType.type);

	}

}
