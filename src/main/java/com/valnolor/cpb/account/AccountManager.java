/*
 * Holds the logged-in member in one static AccountSession shared across the process and mirrors
 * the member id into AppSettings for the next start. saveLoginRes routes a login through
 * setCurrentMember and then fills in the profile fields. logout clears both the session and the
 * stored id. Other screens read the session and write nickname or avatar into it directly.
 */
package com.valnolor.cpb.account;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.domain.MemberBaseInfo;
import com.valnolor.cpb.user.login.mode.LoginJyhRes;

/**
 * 当前登录的会员
 */
public class AccountManager {

    private static AccountSession session;

    /**
     * @return the logged-in member's session; null when nobody is logged in
     */
    @Nullable
    public static AccountSession getSession() {
        return session;
    }

    @Nullable
    public static String getMemberId() {
        return session == null ? null : session.memberId;
    }

    @Nullable
    public static String getAccountId() {
        // Reads the private field of the nested AccountStore, which the outer class may access. It
        // stays null until saveAccountId is called.
        return session == null ? null : session.accountStore.accountId;
    }

    /**
     * Makes memberId the current member and remembers it for the next start.
     */
    public static void setCurrentMember(String memberId) {
        // A repeat call with the same id keeps the existing session, so its nickname, avatar and
        // account store survive. A different id, or no session yet, starts a fresh empty session.
        if (session == null || !TextUtils.equals(session.memberId, memberId)) {
            session = new AccountSession(memberId);
        }
        // The stored id is written on every call, even when the session was kept.
        AppSettings.getInstance().lastMemberId.set(memberId);
    }

    /**
     * Forgets the logged-in member, also for the next start.
     */
    public static void logout() {
        session = null;
        AppSettings.getInstance().lastMemberId.set(null);
    }

    public static void saveLoginRes(LoginJyhRes res) {
        setCurrentMember(res.body.memberId);
        // The session is non-null here because setCurrentMember has just ensured it. res.body must
        // be non-null, since it is read before that call.
        session.nickname = res.body.nickname;
        session.avatarUrl = res.body.headIconUrl;
        AppSettings.getInstance().userInfo.set(res.body.jyhUid);
    }

    public static class AccountSession {
        public final String memberId;
        public final AccountStore accountStore = new AccountStore();
        public String nickname;
        public String avatarUrl;

        /**
         * The id is fixed for the session's life; switching member replaces the whole session.
         */
        AccountSession(String memberId) {
            this.memberId = memberId;
        }

        public void updateMemberInfo(MemberBaseInfo info) {
            nickname = info.nickname;
            avatarUrl = info.headIcon;
        }
    }

    public static class AccountStore {
        private String accountId;

        public void saveAccountId(String accountId) {
            this.accountId = accountId;
        }
    }
}
