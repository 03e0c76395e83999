/*
 * Response model whose public body holds a single salt string, returned by getBody as
 * BaseRes.Body.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class GetSalt extends BaseRes {
	public GetSalt.Body body;

	public static class Body extends BaseRes.Body{
		private static final long serialVersionUID = -5892837794168292214L;
		public String salt;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// The result may be null.
		return body;
	}

	private static final long serialVersionUID = -8249376766166715103L;
}
