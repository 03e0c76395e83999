/*
 * Serializable record of one crash that CrashHandler fills and writes as JSON with Gson, so the
 * public field names become the JSON keys.
 */
package com.valnolor.comm.statistics;

import java.io.Serializable;

public class WPLogInfo implements Serializable {
    private static final long serialVersionUID = -54767146583463636L;

    public String uid; // 用户ID

    public String level; // 日志级别

    public String happenTime; // 发生时间

    public String source; // 来源

    public String detail; // 详细描述

    public ClientInfo clientInfo; // 客户端信息

    public String sessionId; // 用户sessionId

    public static class ClientInfo implements Serializable {
        private static final long serialVersionUID = -2396846688733910729L;

        public String cpuModel;
        public String cpuFrequency;
        /**
         * collectDeviceInfo stores a fixed label followed by true or false here.
         */
        public String sessionId;
        public String deviceBrand;
        public String deviceType;
        public String deviceNetworkType;
        public String deviceNetworkIsisAvailable;
        public String usedMemory;
        public String freeMemory;
        /**
         * Holds android.os.Build.VERSION.INCREMENTAL.
         */
        public String room;
        public String clientVersion;
    }
}
