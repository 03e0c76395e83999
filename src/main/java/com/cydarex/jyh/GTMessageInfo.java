/*
 * Data model for a push message payload, filled from JSON by Gson in GTPushReceiver and
 * Serializable so it can be passed on. Field names match JSON keys directly. @SerializedName maps
 * the enum constants to their wire strings, and keys missing from the JSON leave fields null or 0.
 */
package com.cydarex.jyh;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GTMessageInfo implements Serializable {

    private static final long serialVersionUID = -2939237992949817094L;

    /**
     * 跳转的文章的id
     */
    public String jump_id;

    /**
     * 跳转的类型
     */
    @SerializedName("jump_type")
    public JumpType jump_type;

    /**
     * 跳转url
     */
    public String jump_content;

    public String notice_id;

    public String member_id;

    public String title;

    public String text;

    public String pageType;

    public LinkContent linkContent;

    /**
     * GTPushReceiver shows a notification only when this is empty or equals 2.2.0.
     */
    public String msgVer;

    /**
     * Parsed from the noticeId key as an int, separate from the string notice_id; 0 when absent.
     */
    public int noticeId;

    /**
     * Gson matches each constant by its serialized string, and a string it does not know gives
     * null.
     */
    public static enum JumpType {

        @SerializedName("none") NONE,

        @SerializedName("notice_detail") NOTICE_DETAIL,

        @SerializedName("message_detail") MESSAGE_DETAIL,

        @SerializedName("single_plan") SINGLE_PLAN,

        @SerializedName("single_user") SINGLE_USER,

        @SerializedName("url") URL;

    }

    public static class LinkContent implements Serializable {
        private static final long serialVersionUID = -3802337062335687025L;
        public String url;
        public LinkTarget goodsId;

        public static enum LinkTarget {

            @SerializedName("MESSAGE") MESSAGE,

            @SerializedName("AU") AU,

            @SerializedName("AU_TRADE") AU_TRADE,

            @SerializedName("AU_SETTLE") AU_SETTLE,

            @SerializedName("AU_LIVE") AU_LIVE,

            @SerializedName("AG") AG,

            @SerializedName("AG_TRADE") AG_TRADE,

            @SerializedName("AG_SETTLE") AG_SETTLE,

            @SerializedName("AG_LIVE") AG_LIVE,

            @SerializedName("BUFFETT_TRADE") BUFFETT_TRADE,

            @SerializedName("BUFFETT") BUFFETT,

            @SerializedName("BUFFETT_SETTLE") BUFFETT_SETTLE,

            BUFFETT_LIVE
        }
    }

}
