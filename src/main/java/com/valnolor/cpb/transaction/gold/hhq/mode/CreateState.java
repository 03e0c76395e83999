/*
 * Response model for a purchase position-opening state; its Body holds the queue count, stage and
 * state codes and an ordered map of flags, and getBody hands that Body back as the base type.
 */
package com.valnolor.cpb.transaction.gold.hhq.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.util.LinkedHashMap;

/**
 * @describe 购买建仓状态
 */
public class CreateState extends BaseRes{
	private static final long serialVersionUID = 6395086645313912536L;

	public static class Body extends BaseRes.Body{
		private static final long serialVersionUID = -2470832898231641000L;
		/**
		 * 分时排队处于前面的人数
		 */
		public int waitNumber;
		/**
		 * 分时交易处于建仓的阶段
		 */
		public int createProcess;
		/**
		 * 分时交易建仓状态
		 */
		public int createState;

		/**
		 *
		 * @note 开通交易功能的标志:
		 * <ul><li>1.前置机返回可以进行交易的标志</li>
		 * <li>2.前置机返回可以显示分时界面的标志</li>
		 * <li>3.服务器数据库返回可以进行交易的标志</li></ul>
		 */
		public LinkedHashMap<String, Integer> orderState;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}
}
