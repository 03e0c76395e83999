/*
 * Holds the reply for a single invested plan, whose body wraps one InvestedPlan next to the check
 * result fields.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class InvestPlanInfoRes extends BaseRes {

    private static final long serialVersionUID = 3159991943248686894L;
    public Body body;

    /**
     * 返回对象
     */
    @Nullable
    public BaseRes.Body getResBody() {
        // Delegates to the covariant getBody, so both accessors return the same object or null.
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 6214539581585475659L;
        public InvestedPlan item;

    }
}
