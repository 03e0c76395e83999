/*
 * Holds a share-configuration response. Its body carries one Data entry per share destination, and
 * each entry has a title, text, icon and link.
 */
package com.cydarex.jyh.wxapi;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

import java.io.Serializable;

public class ShareRes extends BaseRes {


    private static final long serialVersionUID = -7566561067109288414L;


    public Body body;

    /**
     * Overrides the base accessor to return this subclass's typed body, which is null until the
     * response is filled in.
     */
    @Override
    @Nullable
    public BaseRes.Body getBody() {
        return body;
    }

    public static class Body extends BaseRes.Body {
        private static final long serialVersionUID = 6913669604422517867L;


        public Data weChat;
        public Data moments;
        public Data qqIm;
        public Data qqZone;
        public Data sinaWb;
        public Data contacts;
    }

    public static class Data implements Serializable{
        private static final long serialVersionUID = -8378432366138383242L;
        public String shareContent;
        public String shareIcon; //图标
        public String shareTitle;
        public String shareUrl;
    }
}
