/*
 * Stand-in API server (see ApiServer): the member accounts, seeded from the data file's "members".
 */
package com.valnolor.standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Members {
    private final Map<String, Member> byId = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong(1017010100000000L);

    Members(ApiData data) {
        for (JsonElement seed : data.list("members")) {
            Member member = Json.GSON.fromJson(seed, Member.class);
            if (member.password != null) {
                member.passwordDigest = Secrets.inner(member.password);
                member.password = null;
            }
            add(member);
        }
    }

    public Member add(Member member) {
        while (member.memberId == null || byId.containsKey(member.memberId)) {
            member.memberId = String.valueOf(lastId.incrementAndGet());
        }
        if (member.jyhUid == null) {
            member.jyhUid = member.memberId;
        }
        if (member.nickname == null) {
            member.nickname = member.hasMobile() ? "jyh" + member.mobile.substring(member.mobile.length() - 4) : "jyh" + member.memberId.substring(12);
        }
        byId.put(member.memberId, member);
        return member;
    }

    public Member create() {
        return add(new Member());
    }

    public Member byId(String memberId) {
        return byId.get(memberId);
    }

    public Member byJyhUid(String jyhUid) {
        for (Member member : byId.values()) {
            if (jyhUid.equals(member.jyhUid)) {
                return member;
            }
        }
        return null;
    }

    public Member byMobile(String mobile) {
        for (Member member : byId.values()) {
            if (mobile.equals(member.mobile)) {
                return member;
            }
        }
        return null;
    }

    public Member byBinding(String bindType, String uid) {
        for (Member member : byId.values()) {
            Member.Binding binding = member.binding(bindType);
            if (binding != null && uid.equals(binding.uid)) {
                return member;
            }
        }
        return null;
    }

    public List<Member> all() {
        return new ArrayList<>(byId.values());
    }
}
