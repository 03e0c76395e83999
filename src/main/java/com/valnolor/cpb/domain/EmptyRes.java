/*
 * Response for calls whose reply needs no handling. Its body adds nothing to CheckResultBody, so
 * the inherited check result is its only content.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

//无需处理的返回报文
public class EmptyRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = -810307981790722507L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -5083030974681480112L;
    }
}
