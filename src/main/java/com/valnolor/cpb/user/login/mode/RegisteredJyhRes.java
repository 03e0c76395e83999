/*
 * Response model for a registration call. Its body extends CheckResultBody with the head icon,
 * uid, member id, mobile and nickname. getBody returns that body as BaseRes.Body.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class RegisteredJyhRes extends BaseRes {
	public RegisteredJyhRes.Body body;

	public static class Body extends CheckResultBody {
		public String headIcon;
		public String jyhUid;
		public String memberId;
		public String mobile;
		public String nickname;
		private static final long serialVersionUID = 3264476708250780080L;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// May return null, as the @Nullable annotation allows.
		return body;
	}

	private static final long serialVersionUID = -3523570325569783666L;
}
