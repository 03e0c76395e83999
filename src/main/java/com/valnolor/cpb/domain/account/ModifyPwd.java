/*
 * Password-change response whose Body adds no fields beyond the inherited check result; getBody
 * exposes it to the base class and may return null.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class ModifyPwd extends BaseRes {
	private static final long serialVersionUID = -6075162288096704038L;
    public ModifyPwd.Body body;
    
    @Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = -580435020448327256L;
    }
}
