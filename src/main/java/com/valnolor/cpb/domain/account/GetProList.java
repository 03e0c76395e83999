/*
 * Response listing the agreements currently in force. Its body holds an ArrayList of Protocols,
 * each a serializable set of strings for number, id, name, version, address, signed flag and
 * signing time. The body extends BaseRes.Body directly, so it carries no check result.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 客户端获取有效协议列表响应
 */
public class GetProList extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        // Returns the body under the base type; null when none was assigned.
        return body;
    }

    private static final long serialVersionUID = 597669789049530844L;
    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 6272986876883573455L;
        public ArrayList<Protocols> protocols;
    }

    public static class Protocols implements Serializable {
        private static final long serialVersionUID = 174139571805738879L;
        public String protNo; //协议编号
        public String protId; // id
        public String protName; // 协议名称
        public String protVersion; // 协议版本
        public String protUrl; //  协议地址
        public String isSign; // 是否签署
        public String signTime; // 签署时间
        //仅在 is_sign = 1 时生效
    }
}
