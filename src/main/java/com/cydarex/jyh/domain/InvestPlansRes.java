/*
 * Holds a page of invested plans. Its paging numbers arrive as ints, while the total count stays a
 * string, so callers parse only totalItems.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class InvestPlansRes extends BaseRes {

    private static final long serialVersionUID = 2166445983029316822L;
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
        // Returns the subclass type, so callers get at the paging fields and the list without a
        // cast.
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -7050193774447612718L;
        public int currentPage;
        public int pageSize;
        public String totalItems;
        /**
         * Can be null or empty when the server sends no plans, so callers should check it before
         * iterating.
         */
        public List<InvestedPlan> items;
    }
}
