/*
 * Response to creating an order. Its body adds three things to the inherited check result: a list
 * of integer pIds, a url string and a list of PrtclsList.Prtcls entries. getBody returns that
 * body, or null when it is unset.
 */
package com.valnolor.cpb.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.transaction.PrtclsList;

import java.util.List;

/**
 * 创建订单接口（回）报文
 */
public class AgCreateRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 7371776364559645934L;
    public Body body;

    public static class Body extends CheckResultBody {
        private static final long serialVersionUID = 5805607293889882131L;

        public List<Integer> pId;

        public String url;

        public List<PrtclsList.Prtcls> prtcls;
    }
}
