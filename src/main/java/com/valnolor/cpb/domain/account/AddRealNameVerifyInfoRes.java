/*
 * Response to adding real-name information. Its body returns realName, identityCard and an
 * isVerified string beside the inherited check result, and getBody returns it under the base type,
 * or null.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

/**
 * 创建新增实名报文
 */
public class AddRealNameVerifyInfoRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 8041058354939256293L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 7286083818711598752L;

        public String realName;
        public String identityCard;
        public String isVerified;
    }
}
