/*
 * Response wrapper whose getBody returns the typed body field, a BaseRes.Body subclass holding two
 * public strings; getBody yields null until body is assigned.
 */
package com.valnolor.cpb.transaction.comm.detail.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class AgreementDetailRes extends BaseRes {
    private static final long serialVersionUID = -6359682872566404242L;
    public  Body body;//	返回消息体

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    /**
     * 返回体
     */

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -3245161812849648666L;
        public String prtclId;//	协议ID
        public String prtclContent;//	协议内容
    }
}
