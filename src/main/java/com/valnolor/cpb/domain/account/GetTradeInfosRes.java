/*
 * Response on whether a funds account exists. Its body holds an ArrayList of TradeAccountInfo
 * entries and no check result, and getBody returns it under the base type, or null.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.util.ArrayList;

/**
 * 获取是否有资金账户响应包文
 */
public class GetTradeInfosRes extends BaseRes {
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    private static final long serialVersionUID = 6835445654969802509L;
    public Body body;

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 7101348898235548747L;
        public ArrayList<TradeAccountInfo> accounts;
    }
}
