/*
 * Account-opening response whose Body returns the bound identity card data together with mobile,
 * member and user identifiers and a URL string; getBody passes it to the base class as
 * BaseRes.Body.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class OpenAccountRes extends BaseRes {
    private static final long serialVersionUID = 5123327385985316176L;
    public Body body;
    
    @Nullable
	@Override
	public BaseRes.Body getBody() {
		return body;
	}

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 6624515837926749315L;

        public IdentityCardBindInfo identityCardBindInfo;
        public String mobile;
        public String memberId;
        public String jyhUid;
        public String url;
    }
}
