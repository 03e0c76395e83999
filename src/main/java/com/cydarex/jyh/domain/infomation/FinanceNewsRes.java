/*
 * Response wrapper for news items; getResponseBody forwards to getBody, so both return the same
 * nullable body field.
 */
package com.cydarex.jyh.domain.infomation;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class FinanceNewsRes extends BaseRes {

    private static final long serialVersionUID = -5964475925774800402L;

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
     * Keeps nextLoad and currentLoad but has no loadSize, unlike the other paged bodies.
     */
    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = -4267415994219559307L;
        public List<FinanceNews> items;
        public String nextLoad;
        public String currentLoad;
    }
}
