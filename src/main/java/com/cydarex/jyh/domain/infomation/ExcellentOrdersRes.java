/*
 * Response wrapper for a paged list of excellent orders. getResponseBody forwards to getBody,
 * which returns the public body field.
 */
package com.cydarex.jyh.domain.infomation;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.util.List;

public class ExcellentOrdersRes extends BaseRes {

    private static final long serialVersionUID = 152793956912512638L;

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
     * The load fields are strings that keep the paging position beside the items.
     */
    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = -7015809933372962858L;
        public List<ExcellentOrder> items;
        public String nextLoad;
        public String currentLoad;
        public String loadSize;
    }
}
