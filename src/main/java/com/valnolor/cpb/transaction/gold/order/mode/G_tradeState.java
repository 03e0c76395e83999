/*
 * Response model for time-share product states; its Body holds a list of OrderState records, and
 * getBody returns it as the base type.
 */
package com.valnolor.cpb.transaction.gold.order.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @describe 分时站定产品状态,返回数据
 */
public class G_tradeState extends BaseRes{

	private static final long serialVersionUID = -4613196466816977233L;

	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = 530966208437738135L;
		public ArrayList<OrderState> records;
	}

	/**
	 * Every field here also appears in G_tradeOrders.Order, which adds buy details and the
	 * creation time.
	 */
	public static class OrderState implements Serializable {
		private static final long serialVersionUID = -8166609681385070464L;
		public String pId;
		public String floatingProfitLoss;
		public String newPrice;
		public String orderNo;
		public String orderStateDesc;
		public int orderState;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}
}
