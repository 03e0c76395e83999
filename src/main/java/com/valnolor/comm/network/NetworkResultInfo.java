/*
 * Known response codes with their descriptions; only the numeric code is exposed, through
 * getValue, so SESSION_TIMEOUT.getValue() returns 1012.
 */
package com.valnolor.comm.network;

/**
 * Response Code
 */
public enum NetworkResultInfo{

    SESSION_TIMEOUT(1012, "session过期"),
    SYSTEM_BUSY(9998, "系统繁忙，稍后再试"),
    SUCCESS(100, "成功");

    /** 错误码*/
    private final int value;
    private final String name;

    private NetworkResultInfo(int value, String name){
        this.value = value;
        this.name = name;
    }

    public int getValue(){
        return this.value;
    }

}
