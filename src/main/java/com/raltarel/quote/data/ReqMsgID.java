package com.raltarel.quote.data;

/**
 * Request ids of the quote services; a K-line request uses its period's number instead.
 */
public class ReqMsgID {
    public static final long STATIC_CODE = 4000L;
    public static final long DYNA = 4001L;
    public static final long MIN = 4002L;
    public static final long MMP = 4003L;
    public static final long KLINE = 4004L;
    public static final long TICK = 4005L;
    public static final long PRE_DAY_MIN = 4020L;
}
