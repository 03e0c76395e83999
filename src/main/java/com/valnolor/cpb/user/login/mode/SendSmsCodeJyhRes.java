/*
 * Response model for sending an SMS code. Its body adds correct and isIdentityCardBinded strings
 * to the CheckResultBody fields. getBody returns it as BaseRes.Body.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class SendSmsCodeJyhRes extends BaseRes {
	public SendSmsCodeJyhRes.Body body;

	public static class Body extends CheckResultBody {
		private static final long serialVersionUID = 457546627414699206L;
		public String correct;
		public String isIdentityCardBinded;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// May return null, as the @Nullable annotation allows.
		return body;
	}

	private static final long serialVersionUID = 35163258408907794L;
}
