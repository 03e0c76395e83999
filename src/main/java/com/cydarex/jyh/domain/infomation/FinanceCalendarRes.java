/*
 * Response wrapper for finance calendar entries. getResponseBody forwards to getBody, which
 * returns the nullable public body field.
 */
package com.cydarex.jyh.domain.infomation;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class FinanceCalendarRes extends BaseRes {

    private static final long serialVersionUID = -7450791176561024137L;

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
     * Unlike the other list bodies, it carries no paging fields.
     */
    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 7971966859865629762L;
        public List<FinanceIndicatorPublish> items;
    }
}
