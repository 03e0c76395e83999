/*
 * Response model whose body carries sina_weibo_uid, nickname and pic strings. getBody exposes it
 * through the BaseRes.Body type.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class GetCPBLoginRes extends BaseRes {
	public GetCPBLoginRes.Body body;

	public static class Body extends BaseRes.Body{
		private static final long serialVersionUID = 3649304078438917834L;
		public String sina_weibo_uid;
		public String nickname;
		public String pic;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// May return null, as the @Nullable annotation allows.
		return body;
	}

	private static final long serialVersionUID = -4632996129929146638L;
}
