/*
 * Settlement response whose body adds plan status, currency and rate, the user's icon and
 * nickname, and plan identity to the check-result base. It then splits the figures into three
 * parts: plan totals, the investor's share and fees, and the manager's profit and fees. All
 * amounts are kept as strings. getResultBody returns the same body through the base-class type,
 * and each nested part is null when the response leaves it out.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

public class SettlementRes extends BaseRes {
	private static final long serialVersionUID = 5839209677327923236L;

	public Body body;
	@Nullable
	public BaseRes.Body getResultBody() {
		return getBody();
	}
	@Nullable
	public Body getBody() {
		return body;
	}

	public static class Body extends CheckResultBody {
		private static final long serialVersionUID = -1699837524686039649L;
		// basic info
		public String status;
		public String planStatus;
		public String exchangeCurrency;
		public String exchangeRate;
		public String jyhUid;

		// user info
		public String headIcon;
		public String nickname;
		
		public String planId;
		public String planName;
		
		public String currency;

		public PlanSettlement planSettlement;
		public InvestorSettlement investorSettlement;
		public ManagerSettlement managerSettlement;

		public static class PlanSettlement implements Serializable {
			private static final long serialVersionUID = -8337398010259045364L;
			public String investmentAmount;
			public String produceAmount;

		}

		public static class InvestorSettlement implements Serializable {
			
			private static final long serialVersionUID = 1974358871321367014L;
			public String actualAmount;
			public String actualProfit;
			public String adviserFees;
		}

		public static class ManagerSettlement implements Serializable {
			private static final long serialVersionUID = 7247901691630735695L;
			public String adviserProfit;
			public String serviceFee;
			/**
			 * Adviser fees appear both here and in the investor part, so each side's figure is
			 * held separately.
			 */
			public String adviserFees;
			public String investmentAmount;
		}
	}
}
