/*
 * Response model for a login call. Its body extends CheckResultBody with profile data, phone
 * numbers, several account identifiers and identity card binding info. getBody returns it as
 * BaseRes.Body.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.valnolor.cpb.domain.account.IdentityCardBindInfo;

public class LoginJyhRes extends BaseRes {
	public Body body;

	public static class Body extends CheckResultBody {
		private static final long serialVersionUID = 8511126687870798292L;
		/* *登录成功返回数据 */
		public String headIconUrl;
		/**
		 * Identifier fields are kept as strings, exactly as the response delivers them.
		 */
		public String jyhUid;
		public String extAccNo;
		public String nickname;
		public String mobile;
		public String securityMobile;
		public String memberId;
		public String lvTradeAccountId;
		/** 废弃字段 @see #extAccNo */
		@Deprecated
		public String lvExtAccNo;
		public IdentityCardBindInfo identityCardBindInfo;
	}

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// May return null, as the @Nullable annotation allows.
		return body;
	}

	private static final long serialVersionUID = 3073944242006997438L;
}
