/*
 * Response wrapper for a ranking table; getResponseBody forwards to getBody, so both return the
 * same nullable body field.
 */
package com.cydarex.jyh.domain.fxsim;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class RankingTableRes extends BaseRes{

    private static final long serialVersionUID = -2970503602554796562L;

    public Body body;

    @Nullable
    public BaseRes.Body getResponseBody() {
        return getBody();
    }
    
    /**
     * Carries the version flags as strings next to the table itself.
     */
    static public class Body extends CheckResultBody {

        private static final long serialVersionUID = 5375996369814222934L;

        public String isLatestVersion;
        public String lastestVersion;
        public RankingTable challengeRank;
    }

    @Nullable
    public Body getBody() {
        return body;
    }
}
