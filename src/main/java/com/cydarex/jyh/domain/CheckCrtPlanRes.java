/*
 * Holds the server reply to a plan-creation check, read through the base response accessors.
 * getResBody delegates to getBody, so both return the same body object, or null when the reply had
 * none.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class CheckCrtPlanRes extends BaseRes {

    private static final long serialVersionUID = -8567645213709299310L;


    public Body body;

    /**
     * 返回对象
     */
    @Nullable
    public BaseRes.Body getResBody() {
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    /**
     * Its body extends CheckResultBody, which, from the return type of getResBody, must be
     * assignable to BaseRes.Body.
     */
    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = -5164741145269059316L;

        private String isCanCrtMz;
        private String isCanCrtFmz;

    }

}
