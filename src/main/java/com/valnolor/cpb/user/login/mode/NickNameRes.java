/*
 * Serializable response model whose body holds one nickname string. getBody returns that body,
 * which may be null.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;

public class NickNameRes extends BaseRes implements Serializable {
	public NickNameRes.Body body;

	public static class Body extends BaseRes.Body{
		private static final long serialVersionUID = 7954216471293803958L;
		public String nickname;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// The result is typed as BaseRes.Body, so callers cast it to reach nickname.
		return body;
	}


	private static final long serialVersionUID = -3626624086703805427L;
}
