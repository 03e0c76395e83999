/*
 * Response wrapper for a list of quotes, which the base response reaches through getResponseBody.
 * That method forwards to getBody, so both return the same public body field, and either may be
 * null.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.jyh.domain.fx.Quote;

import java.util.List;

public class QuoteListRes extends BaseRes {

    private static final long serialVersionUID = -3144725615399614207L;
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
     * The nested Body extends CheckResultBody and adds only the quotes list.
     */
    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = -8785937709045703892L;
        public List<Quote> quotes;
    }
}
