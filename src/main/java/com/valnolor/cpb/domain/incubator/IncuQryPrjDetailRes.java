/*
 * Response whose body carries one ProjectRecord as planInfo. getBaseBody and getBody return the
 * same object, and getBody is typed as this Body, so no cast is needed.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class IncuQryPrjDetailRes extends BaseRes {

    private static final long serialVersionUID = 8801711932818741785L;

    public Body body;

    @Nullable
    public BaseRes.Body getBaseBody() {
        return getBody();
    }
    @Nullable
    public Body getBody() {
        return body;
    }
    public static class Body extends CheckResultBody{


        private static final long serialVersionUID = -2335755012642534126L;
        public ProjectRecord planInfo;
    }
}
