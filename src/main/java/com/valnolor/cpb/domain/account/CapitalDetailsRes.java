/*
 * Response for the user's funds. Its body holds an ArrayList of AssetAccountInfo entries, and
 * getBody hands it out under the base body type, or null if none was set.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询我的资金返回的消息报文
 */
public class CapitalDetailsRes extends BaseRes implements Serializable {
    private static final long serialVersionUID = 4444735875169451218L;
    public Body body;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 842996904842069924L;
        public ArrayList<AssetAccountInfo> accounts;
    }
}
