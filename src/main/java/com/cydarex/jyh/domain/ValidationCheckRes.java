/*
 * Holds a validation check reply, whose body carries a checkToken string next to the check result
 * fields.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class ValidationCheckRes extends BaseRes {


    private static final long serialVersionUID = 4190885121180324453L;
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

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = -3139717602140632714L;
        /**
         * Stored as received; nothing here checks whether it is null or empty.
         */
        public String checkToken;
    }
}
