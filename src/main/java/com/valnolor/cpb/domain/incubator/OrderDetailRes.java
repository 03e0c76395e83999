/*
 * Response whose body is a single position order; getResultBody returns that same object through
 * the base-class type, so it may be null.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.jyh.domain.fx.FxPositionOrder;

public class OrderDetailRes extends BaseRes {
	private static final long serialVersionUID = -5077342111184118135L;

	public FxPositionOrder body;
	
	@Nullable
	public BaseRes.Body getResultBody() {
		return getBody();
	}

	@Nullable
	public FxPositionOrder getBody() {
		return body;
	}

}
