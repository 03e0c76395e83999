/*
 * Response model for the list of time-share orders. Its Body holds Order entries. The static
 * joinPIds reads a half-open slice of any such list and returns the pIds of that slice as one
 * comma-separated string, or null when the slice is invalid.
 */
package com.valnolor.cpb.transaction.gold.order.mode;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 分时订单列表及分时的状态
 */
public class G_tradeOrders extends BaseRes{

	private static final long serialVersionUID = -1099974098238539808L;

	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = 8875414822000399797L;
		public ArrayList<Order> orders;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}

	/**
	 * 按照一定数量生成用逗号分割的pId字符串
	 * @note fromIndex包括，toIndex不包括
	 * @return 范围无效时返回null
	 */	
	public static String joinPIds(List<Order> orders, int fromIndex, int toIndex){
		// Remains null unless every check below passes.
		String pIds = null;
		// The null test comes first, so size() is never called on null; fromIndex <= toIndex keeps
		// the array length from going negative, and the bounds keep get(i) in range.
		if (orders != null &&
				fromIndex <= toIndex &&	
				fromIndex >= 0 &&
				toIndex <= orders.size()){
			// Example: fromIndex 1 and toIndex 3 give two slots holding the pIds of orders 1 and
			// 2; equal indexes give an empty array.
			String[] ids = new String[toIndex - fromIndex];
			for (int i = fromIndex; i < toIndex; i++){
				ids[i - fromIndex] = orders.get(i).pId;
			}
			// The separator goes only between elements, so {"a","b"} joins to "a,b". An empty
			// slice yields an empty string rather than null.
			pIds = TextUtils.join(",", ids);
		}
		
		return pIds;
	}	

	public static class Order implements Serializable {
		private static final long serialVersionUID = 7886754461118545892L;
		public int buyType; 		   // 购买的方式 1：预约建仓，2：及时建仓数
		public String pId; 			   // 产品订单名称
		public String buyPrice; 	   // 买入单价
		public String orderNo; 		   // 订单编号
		public String orderStateDesc;  // 订单状态描述
		public String floatingProfitLoss; // 浮动盈亏金额
		public String stopLossAmount;  // 止损金额
		public String newPrice;		   // 最新价格
		public int orderState; 	   // 订单状态
		public long createTime;  	   // 创建建仓时间，精确到ms
	}
}
