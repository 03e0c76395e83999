/*
 * Response holding the member's nickname, mobile, avatar and member id in body. Body also has a
 * constructor that takes all four, so code can build one locally as well as receive it in a
 * response.
 */
package com.valnolor.cpb.user.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

/**
 * 用户信息: 昵称、手机号、头像和加密的会员号
 */
public class GetUserInfo extends BaseRes {
    private static final long serialVersionUID = -3507129733516926785L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 7712496211745905563L;
        public String nick;
        public String mobile;
        public String icon;
        public String memId;

        public Body(String nick, String mobile, String icon, String memId) {
            this.nick = nick;
            this.mobile = mobile;
            this.icon = icon;
            this.memId = memId;
        }
    }
}
