/*
 * Response holder for modifying an order whose Body adds nothing to CheckResultBody, so callers
 * read only the fields that base type defines; getBody returns it as BaseRes.Body.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class ModifyOrderRes extends BaseRes {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 2856862956198921503L;
    }
}
