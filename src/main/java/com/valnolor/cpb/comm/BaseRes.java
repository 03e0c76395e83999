/*
 * Base of every server response: a shared head holds the result code and the server time, and each
 * subclass exposes its payload through getBody(). isSuccess and getServerTime both return a
 * failure value when the head is missing.
 */
package com.valnolor.cpb.comm;

import android.support.annotation.Nullable;

import com.cydarex.commonlib.NumberParser;

import java.io.Serializable;

/**
 * 接口返回报文: {"head":{...},"body":{...}}
 */
public abstract class BaseRes implements Serializable {
    private static final long serialVersionUID = -2408545723447095453L;

    public Head head;

    /**
     * Success only when the head is present with code 100.
     */
    public boolean isSuccess() {
        return head != null && head.code == 100;
    }

    /**
     * head.serverTime in milliseconds; 0 when absent or not a number.
     */
    public long getServerTime() {
        // For example, a serverTime of "1500" gives 1500.
        return head == null ? 0 : NumberParser.parseLong(head.serverTime);
    }

    @Nullable
    public abstract Body getBody();

    public static class Body implements Serializable {
        private static final long serialVersionUID = 2546046331796580536L;
    }
}
