/*
 * Response to binding a mobile number. Its body returns memberId, mobile and jyhUid strings beside
 * the inherited check result, and getBody yields it under the base body type, or null when unset.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

/**
 * 账户绑定手机号码响应包文
 */
public class BindMobileRes extends BaseRes implements Serializable {

    private static final long serialVersionUID = 2467806362210719617L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -7165010579023398684L;
        public String memberId;
        public String mobile;
        public String jyhUid;
    }
}
