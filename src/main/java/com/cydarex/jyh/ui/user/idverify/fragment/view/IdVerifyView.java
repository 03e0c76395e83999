package com.cydarex.jyh.ui.user.idverify.fragment.view;

import com.valnolor.cpb.comm.ActivityHost;

public interface IdVerifyView extends ActivityHost {

    String getName();

    String getIdCard();

    String getPassword();

    String getMobile();

    /**
     * 打开网页
     * @param url url
     */
    void setUrl(String url);

    /**
     * 也是网页
     * @param protocolUrl 协议url
     */
    void setProtocolUrl(String protocolUrl);
}
