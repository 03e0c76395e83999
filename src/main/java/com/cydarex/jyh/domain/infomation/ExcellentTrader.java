/*
 * Pairs a member's base info with a plan short name and an amount string.
 */
package com.cydarex.jyh.domain.infomation;

import com.cydarex.jyh.domain.MemberBaseInfo;

import java.io.Serializable;

public class ExcellentTrader implements Serializable {

    private static final long serialVersionUID = -5644185792712359172L;
    public MemberBaseInfo memberInfo;
    public String planShortName;
    public String amount;
}
