/*
 * Response model whose body holds salt and xuid as private strings. The body field is private too,
 * so callers reach it only through getBody, which may return null.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class GetSaltRes extends BaseRes {
	private GetSaltRes.Body body;

	public static class Body extends BaseRes.Body{
		private static final long serialVersionUID = -1613239745212055369L;
		private String salt ;
		private String xuid;

	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}

	private static final long serialVersionUID = -4120715773725284009L;
}
