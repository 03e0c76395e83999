/*
 * Response model for a cleared or closed order. Its Body holds the order's buy and sell details,
 * times, amounts and profit-and-loss figures, and nearly all of them are strings. isBuyTypeOne
 * tests the buy type code. getBody returns the Body as the base type.
 */
package com.valnolor.cpb.transaction.gold.settlement;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class G_clear extends BaseRes{

	private static final long serialVersionUID = 1865472667713587799L;

	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = 8875414822000399797L;
		public int buyType;			// 购买方式，1：预约建仓，2：及时建仓
		public String checkOutTime; 	// 查看时间
		public String createTime; 	// 订单创建时间
		public String stockCount;	// 交易数量
		public String sellAmount;		//卖出总金额
		public String offerorProfitLoss;	//主系统盈亏
		public String productName;	//产品名称
		public String buyPrice;		//购买价格
		public String sellPrice;		//卖出价格
		public String sellTime;		//卖出时间
		public String stockAmount;		//合同金额
		public String stockCode;		//股票代码
		public String buyTime;		//买入时间
		public String stockName;		//股票简称
		public String checkOutProfitLoss;	//查看盈亏
		/**
		 * The one profit value held as a double; every other amount in this body is a string.
		 */
		public double userProfit;	//客户盈亏
		public String profitLoss;	//盈亏
		public String pId;			//产productId
		public String no; 			
		
		public String buyMode; 		// 买涨买跌 ，1：买涨，2：买跌
		public String buyNumber; 		// 买入数量
		public String endTime; 		// 结束时间
		public String sellMode; 		// 买涨买跌
		public String sellNumber; 		// 卖出数量
		public String clearTime; 		// 清算时间
		public String clearTypeDesc; 	// 清算描述
		public String returnFee;		// 手续费
		public String settlemntFlag;	//结算情况标志位，1、代表结算成功，
		public String zsAmount;
		public String zyAmount;
			
		/**
		 * True only when buyType is 1, the scheduled opening in the field note; 2 or any other
		 * value gives false.
		 */
		public boolean isBuyTypeOne() {
			return buyType == 1;
		}
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}
}
