/*
 * Response holder for a list of Quote entries: Body wraps an ArrayList of Quote and getBody
 * returns it as BaseRes.Body, or null when absent. It also declares Serializable directly
 * alongside extending BaseRes.
 */
package com.valnolor.cpb.domain.buffett;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.cydarex.jyh.domain.fx.Quote;

import java.io.Serializable;
import java.util.ArrayList;

public class QrySymbolsRes extends BaseRes implements Serializable {
    public Body body;

    private static final long serialVersionUID = 7675901961467996482L;

    @Nullable
    @Override
    public BaseRes.Body getBody() {
        return body;
    }
    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = 2856862956198921503L;

        public ArrayList<Quote> quote; // 		品种
    }
}
