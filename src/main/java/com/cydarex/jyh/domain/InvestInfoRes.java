/*
 * Holds a paged reply that combines invested plans with the member's investment totals. getResBody
 * and getBody return the same body field, which may be null.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.util.List;

public class InvestInfoRes extends BaseRes {

    private static final long serialVersionUID = -7376496395035660344L;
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

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -4046638942700995641L;

        /**
         * Reuses the body type of InvestStatisticsRes, so the totals have the same shape in both
         * replies.
         */
        public InvestStatisticsRes.Body investStatistics;
        /**
         * Paging values here are strings, unlike the int fields in InvestPlansRes, so callers must
         * parse them before doing arithmetic.
         */
        public String currentPage;
        public String pageSize;
        public String totalItems;
        public List<InvestedPlan> items;
    }
}
