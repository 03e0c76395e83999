/*
 * Serializable response model whose body is a CheckResultBody with no fields of its own. The check
 * result is the only content, and getBody returns it possibly null.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

public class SafeCheckRes extends BaseRes implements Serializable {
	public SafeCheckRes.Body body;

	/**
	 * The nested subclass gives this response its own serialVersionUID.
	 */
	public static class Body extends CheckResultBody {

		private static final long serialVersionUID = -687375985103209769L;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}


	private static final long serialVersionUID = -8473268502454702226L;
}
