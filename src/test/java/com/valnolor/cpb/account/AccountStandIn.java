/*
 * Extends ApiStandIn with one member: member() looks it up on the shared server by its mobile, and
 * login() logs in with that mobile and password.
 */
package com.valnolor.cpb.account;

import com.valnolor.standin.ApiStandIn;
import com.valnolor.standin.Member;

/**
 * The API stand-in the account screens' tests talk to, and the seeded member they log in as.
 */
public class AccountStandIn extends ApiStandIn {

    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "abc12345";

    public static Member member() {
        return server.members().byMobile(MOBILE);
    }

    public static void login() throws Exception {
        login(MOBILE, PASSWORD);
    }
}
