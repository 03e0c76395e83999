/*
 * Serializable pair of an identity card number and a real name, reused by several response bodies.
 */
package com.valnolor.cpb.domain.account;

import java.io.Serializable;

public class IdentityCardBindInfo implements Serializable{
	private static final long serialVersionUID = -4895076842205036090L;
    public String identityCard;
    public String realName;
}
