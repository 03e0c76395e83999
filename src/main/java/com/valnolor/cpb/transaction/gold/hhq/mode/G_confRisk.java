/*
 * Response model for a risk confirmation; its Body holds only a result code kept as text rather
 * than a boolean, which getBody returns through the base type.
 */
package com.valnolor.cpb.transaction.gold.hhq.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class G_confRisk extends BaseRes{

	private static final long serialVersionUID = 2518414210720551529L;
	
	public static class Body extends BaseRes.Body {
		private static final long serialVersionUID = -9018854565050243027L;
		/**
		 * true: 购买成功</br>
		 * false: 购买失败
		 * */
		public String resultCode;
	}

	public Body body;

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}
}
