/*
 * Holds the operational notice fetched for the loading page, as a body that wraps a single
 * NoticeRecord. The record, the body or both may be null when no notice exists.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;

/**
 * 在载入页面需要 获取到运营通知 的返回对象
 */
public class LoadNoticeRes extends BaseRes {


    private static final long serialVersionUID = -5960070493008303447L;

    public Body body;

    /**
     * 返回对象
     */
    @Nullable
    public BaseRes.Body getResBody() {
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {

        private static final long serialVersionUID = -5103582786787968427L;

        /**
         * Can be null, so callers must check it before reading the notice id or content.
         */
        public NoticeRecord record;
    }

    public static class NoticeRecord implements Serializable {


        private static final long serialVersionUID = -2604927795695577111L;

        /**
         * A long here, while Notification keeps its noticeId as a String.
         */
        public long noticeId;
        public String noticeContent;
    }
}
