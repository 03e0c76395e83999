/*
 * Response model for an SMS code check. Its body adds correct and identityCardBinded strings to
 * the CheckResultBody fields, and getBody returns it possibly null.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class ValidateSmsCode extends BaseRes {
	public ValidateSmsCode.Body body;

	public static class Body extends CheckResultBody {

		private static final long serialVersionUID = 1807839462843096983L;
		/**
		 * Both results are kept as strings, exactly as the response delivers them.
		 */
		public String correct;
		public String identityCardBinded;
	}

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}

	private static final long serialVersionUID = -3285672354609891914L;
}
