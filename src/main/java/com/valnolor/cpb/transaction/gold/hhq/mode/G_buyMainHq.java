/*
 * Response model for the main time-share quote. Its Body carries the product name and code, the
 * latest, buy and sell prices, the buy and sell quantities, a time axis, open and close moments, a
 * workday flag and the next trading day. getBody returns that Body as the base type.
 */
package com.valnolor.cpb.transaction.gold.hhq.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.util.ArrayList;

/**
 * @describe 分时交易的主要行情
 */
public class G_buyMainHq extends BaseRes{

	private static final long serialVersionUID = 2564470193625317631L;

	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = -801400549890820629L;
		public String stockName;
		public String stockCode;
		/**
		 * 最新价格
		 */
		public String newPrice;
		/**
		 * Buy and sell quotes stay strings, as newPrice does, so any numeric parsing falls to the
		 * code that reads them.
		 */
		public String buyPrice;
		public String sellPrice;
		/**
		 * 数量(0表示封板)
		 */
		public String buyNumber;
		/**
		 * 数量(0表示封板)
		 */
		public String sellNumber;
		/**
		 * 盘口时间轴
		 */
		public ArrayList<String> timeAxis;
		/**
		 * 开闭市的时间点
		 */
		public long startTime;
		public long endTime;
		/**
		 * 是否是工作日,其中不是工作日1,是工作日0
		 */
		public String isWorkDay;
		/**
		 * 下一个交易日
		 */
		public String nextWorkDay;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}
}
