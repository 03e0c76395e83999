/*
 * Response model for selling a product; its Body holds a text result code and the product id, and
 * getBody returns it as the base type.
 */
package com.valnolor.cpb.transaction.gold.order.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

/**
 * @describe 出售产品,返回的数据
 */
public class G_sell extends BaseRes{

	private static final long serialVersionUID = -6045264934278308896L;
	
	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = 7536260702836571535L;
		/**
		 * true:出售成功
		 */
		public String resultCode;
		/**
		 * A single string id, unlike the int array in G_create's body.
		 */
		public String pId;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}
}
