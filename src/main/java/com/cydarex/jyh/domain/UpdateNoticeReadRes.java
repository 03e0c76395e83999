/*
 * Holds the reply after a notice is marked read, whose body carries the updated unread count.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class UpdateNoticeReadRes extends BaseRes {


    private static final long serialVersionUID = 2663894531497306553L;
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

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = -4320851033217638057L;
        /**
         * An int, so it reads as 0 when the JSON leaves it out.
         */
        public int unReadCount;
    }
}
