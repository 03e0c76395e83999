/*
 * Stand-in API server (see ApiServer): one client session, found by its cookie.
 */
package com.valnolor.standin;

public class ApiSession {
    public final String id;
    private final Members members;
    volatile long lastSeen;
    /** Salt handed out by the last getSalt; password hashes and AES fields of later calls use it. */
    public volatile String salt;
    /** Signed-in member, or null. */
    public volatile String memberId;
    /** The last SMS code sent in this session, its flow and mobile, and whether it was validated. */
    public volatile String smsFlow;
    public volatile String smsMobile;
    public volatile String smsCode;
    public volatile boolean smsValidated;

    ApiSession(String id, Members members) {
        this.id = id;
        this.members = members;
    }

    public Member member() {
        return memberId == null ? null : members.byId(memberId);
    }
}
