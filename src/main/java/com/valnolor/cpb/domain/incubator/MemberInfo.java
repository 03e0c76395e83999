/*
 * Serializable holder of a member's id, nickname, head URL and short plan name, all as strings.
 */
package com.valnolor.cpb.domain.incubator;

import java.io.Serializable;

public class MemberInfo implements Serializable {

    private static final long serialVersionUID = -2476231583778282542L;

    public String jyhUid;
    public String nickname;
    public String headUrl;
    public String planShortName;

}
