/*
 * Holds whether a banner should be shown, as a string flag that isShowBanner turns into a boolean.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

public class ShowBannerRes extends BaseRes {


    private static final long serialVersionUID = 7562400232971628815L;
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

    public static class Body extends CheckResultBody{


        private static final long serialVersionUID = -7090836871276457603L;

        /**
         * 是否显示banner： 1->显示 其他->不显示
         */
        public String isShow;

        /**
         * Compares with "1" as the receiver, so null, "0", "true" and " 1" all give false without
         * a NullPointerException.
         */
        public boolean isShowBanner(){
            return "1".equals(isShow);
        }
    }

}
