/*
 * Response carrying a list of records, one per hour label, with win and loss amounts and counts,
 * total count and win rate, all kept as unparsed strings. getResultBody returns the same body
 * through the base-class type.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.List;

public class OrderTimeDistributionRes extends BaseRes {
    private static final long serialVersionUID = 9106813127609616557L;

	public Body body;
	
	@Nullable
	public BaseRes.Body getResultBody() {
		return getBody();
	}

	@Nullable
	public Body getBody() {
		return body;
	}

	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = 2120591862227146338L;
		public List<Record> records;

		public static class Record implements Serializable {
			private static final long serialVersionUID = -2513798851405015687L;
			public String loseAmount;
			public String loseCount;
			public String winAmount;
			public String winCount;
			public String hourLable;
			public String totalCount;
			public String winRate;
		}
	}
}
