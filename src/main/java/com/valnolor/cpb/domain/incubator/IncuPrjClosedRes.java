/*
 * Response whose body lists ProjectRecord entries. getBody is typed as BaseRes.Body, so callers
 * cast to this Body to reach the records, which may be null.
 */
package com.valnolor.cpb.domain.incubator;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class IncuPrjClosedRes extends BaseRes {

    private static final long serialVersionUID = 1232094463794057574L;

    public Body body;
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends CheckResultBody{

        private static final long serialVersionUID = 1070032188798489607L;
        public List<ProjectRecord> records;

    }
}
