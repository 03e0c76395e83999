/*
 * Response wrapper for a paged list of excellent plans. getResponseBody forwards to getBody, so
 * both return the same nullable field.
 */
package com.cydarex.jyh.domain.infomation;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class ExcellentPlansRes extends BaseRes {

    private static final long serialVersionUID = 920127696125033977L;

    public Body body;

    @Nullable
    public BaseRes.Body getResponseBody() {
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    /**
     * Same nextLoad, currentLoad and loadSize paging strings as the order and trader lists.
     */
    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = -6876292494389191937L;
        public List<ExcellentPlan> items;
        public String nextLoad;
        public String currentLoad;
        public String loadSize;
    }
}
