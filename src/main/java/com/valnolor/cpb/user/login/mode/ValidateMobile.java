/*
 * Response model for a mobile number check. Its body adds a yesNo string to the CheckResultBody
 * fields, and getBody returns it possibly null.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class ValidateMobile extends BaseRes {
	public ValidateMobile.Body body;

	public static class Body extends CheckResultBody {
		private static final long serialVersionUID = 457546627414699206L;
		public String yesNo;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// The result is typed as BaseRes.Body, so callers cast it to read yesNo.
		return body;
	}

	private static final long serialVersionUID = 35163258408907794L;
}
