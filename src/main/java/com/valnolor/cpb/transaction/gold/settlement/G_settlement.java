/*
 * Response model for the position-closing list. Its Body types its orders as
 * AgCheckTradeOrdersRes.Order. The nested Settlement class is a separate serializable record of
 * close prices, profit and loss, and how the close happened, and the Body does not refer to it.
 */
package com.valnolor.cpb.transaction.gold.settlement;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.AgCheckTradeOrdersRes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @describe 分时平仓列表
 */
public class G_settlement extends BaseRes{

	/**
	 * Same value as G_tradeOrders; serialization keys on the class name as well, so the two do not
	 * clash.
	 */
	private static final long serialVersionUID = -1099974098238539808L;

	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = 8875414822000399797L;
		public ArrayList<AgCheckTradeOrdersRes.Order> orders;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}

	public static class Settlement implements Serializable {
		private static final long serialVersionUID = 7886754461118545892L;
		public String offerorProfitLoss;
		public String pId; 				// 产品订单名称
		public String buyPrice; 		// 买入价格
		public String sellPrice; 		// 卖出价格
		public String checkOutTypeDesc;  // 平仓描述
		/**
		 * A plain int, so the codes in the note are compared as raw numbers.
		 */
		public int dealType; 		   // 方式,3，爽约；2，潜在違約；1，超时；0，手动平仓
		public String checkOutDate; 	   // 平仓日期，格式为1991-8-1
		public String orderNo; 			// 订单编号
		public String userProfit; 		// 用户盈亏
		public String orderId;
		public String lossCompensate; 	// 亏损补偿
		public String checkOutProfitLoss;
	}
}
