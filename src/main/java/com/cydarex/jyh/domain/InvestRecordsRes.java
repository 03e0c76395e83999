/*
 * Holds one page of investment records, with int paging fields and a string total count.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class InvestRecordsRes extends BaseRes {

    private static final long serialVersionUID = 8343228347384914449L;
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
        // Covariant override of the base accessor, which returns the same field that getResBody
        // exposes.
        return body;
    }

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 7791456488815831001L;
        public String totalItems;
        public int currentPage;
        public int pageSize;
        /**
         * Elements are InvestmentRecord, whose static helpers turn tradeType and status codes into
         * display text.
         */
        public List<InvestmentRecord> items;
    }
}
