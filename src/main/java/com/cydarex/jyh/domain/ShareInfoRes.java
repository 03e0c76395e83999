/*
 * Holds the title, content, icon and URL returned for a share action, as plain strings.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class ShareInfoRes extends BaseRes {


    private static final long serialVersionUID = -977221704687125065L;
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

    public static class Body extends BaseRes.Body{

        private static final long serialVersionUID = 6523280763416577132L;

        public String shareTitle;
        /**
         * Field name kept as written, since it has to match the JSON key for deserialization.
         */
        public String shareCotent;
        public String shareIcon;
        public String shareUrl;
    }
}
