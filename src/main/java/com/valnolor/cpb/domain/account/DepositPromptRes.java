/*
 * System prompt response. Its body adds isSvpOpened, setPwdPayUrl, a maxLimitNote and two
 * balances, all strings, to the inherited check result, and getBody returns it under the base
 * type, or null.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;

/**
 * 系统提示报文
 */

public class DepositPromptRes extends BaseRes implements Serializable {

    private static final long serialVersionUID = 4444735875169451218L;
    public Body body;

    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 842996904842069924L;
        public String isSvpOpened;
        public String setPwdPayUrl;
        public String maxLimitNote;
        public String cpbAviBalance;
        public String svpAviBalance;

    }
}
