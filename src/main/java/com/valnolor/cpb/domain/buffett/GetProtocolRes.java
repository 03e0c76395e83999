/*
 * Response holder for a single protocol record: Body carries its code, name, URL, id, version and
 * signing state, all as Strings, and getBody returns that Body as BaseRes.Body, or null if none
 * was set.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

/**
 * 协议查询
 */
public class GetProtocolRes extends BaseRes {

    private static final long serialVersionUID = 6028421363045501393L;

    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 194928166771591552L;

        public String protNo; //协议代码
        public String protName; //协议名称
        public String protUrl; //协议URL
        public String protId; //协议编号
        public String protVersion; //协议版本号
        public String isSign; //是否签署。0：未签署；1：已签署；2：有新版本未签署；
    }
}
