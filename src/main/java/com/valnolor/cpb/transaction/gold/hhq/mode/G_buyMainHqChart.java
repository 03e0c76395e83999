/*
 * Response model for the quote chart; its Body pairs price summaries kept as floats with a time
 * axis and a table of string records.
 */
package com.valnolor.cpb.transaction.gold.hhq.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class G_buyMainHqChart extends BaseRes{

	private static final long serialVersionUID = 2518414210720551529L;
	
	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = -9018854565050243027L;
		public int recordCount;
		public int maxCount;
		public String marketTime;
		public float newPrice;
		public float preSettlementPrice;
		public float highPrice;
		public float lowPrice;
		public String[] timeAxis;
		/**
		 * Each record is a string array whose columns are read by position; this class sets no
		 * column layout.
		 */
		public String[][] records;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}
}
