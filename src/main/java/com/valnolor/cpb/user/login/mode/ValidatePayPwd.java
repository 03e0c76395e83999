/*
 * Response model for a pay password check. Its body adds binding and profile fields to the
 * CheckResultBody fields: bind uid, head image URL, member id, mobile, real name and wbId.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class ValidatePayPwd extends BaseRes {
	public ValidatePayPwd.Body body;

	public static class Body extends CheckResultBody {
		private static final long serialVersionUID = -7480197957251424141L;
		public String bindUid;
		public String headImgURL;
		public String memberId;
		public String mobile;
		public String realName;
		public String wbId;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// Returns the public body field as BaseRes.Body, which may be null.
		return body;
	}

	private static final long serialVersionUID = -5067660606582227357L;
}
