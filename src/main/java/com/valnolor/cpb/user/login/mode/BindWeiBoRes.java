/*
 * Serializable response model whose body adds wbId and headImgURL to the CheckResultBody fields.
 * getBody returns that body as BaseRes.Body.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

public class BindWeiBoRes  extends BaseRes implements Serializable {
	public BindWeiBoRes.Body body;

	public static class Body extends CheckResultBody {
		private static final long serialVersionUID = 4512154887349022815L;
		public String wbId;
		public String headImgURL;
	}

	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// Returns the public body field as it is, which may be null.
		return body;
	}

	private static final long serialVersionUID = -4055787174075882608L;

}
