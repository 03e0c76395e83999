/*
 * Serializable record of one third-party account binding. Every field, isBinded and token
 * included, is a plain string, and nothing here parses them.
 */
package com.valnolor.cpb.domain.account;

import java.io.Serializable;

public class BindInfo implements Serializable {
    private static final long serialVersionUID = -730037265708204105L;

    // 绑定账户的类型(weixin--微信  qq--qq )
    public String bindType;
    public String isBinded;
    public String bindNickname;
    public String uid;
    public String headIconUrl;
    public String token;
}
