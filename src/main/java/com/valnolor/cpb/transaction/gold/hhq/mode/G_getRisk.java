/*
 * Deprecated response model for purchase risks and notes. Its Body carries product details, a
 * pay-password URL and a list of Records, and each Record groups Rule entries under a times count.
 * Every Rule value is a string, so amounts, fees and times have to be parsed by the reader.
 */
package com.valnolor.cpb.transaction.gold.hhq.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @describe 获取购买风险及注意事项
 */
@Deprecated
public class G_getRisk extends BaseRes{

	private static final long serialVersionUID = 2518414210720551529L;
	
	public static class Body extends CheckResultBody {
		private static final long serialVersionUID = -9018854565050243027L;
		public String cpsy;
		public String stockCode;
		public String stockName;
		public String setPayPwdUrl;

		public ArrayList<Records> records;

	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}

	public static class Records implements Serializable {
		private static final long serialVersionUID = -7771428722833224305L;
		/**
		 * Count that the rules list below is grouped under.
		 */
		public int times;
		public ArrayList<Rule> rules;
	}

	public static class Rule implements Serializable{
		private static final long serialVersionUID = 4032457218987524686L;
		public String ruleType;
		public String amount;
		public String feinong;
		public String fee;
		public String earnest;
		public String zsFund;
		public String zyFund;
		public String schemeNum;
		/**
		 * Start and stop times are plain strings, and no format is fixed here.
		 */
		public String startTime;
		public String stopTime;
	}
}
