/*
 * Keeps one user's gesture-lock record as a single 480-character string made of three device-key
 * encryptions, and answers each check by encrypting the input again and comparing it with the
 * matching segment. Records come from AppSettings for the current user or from the NameCache by
 * account, and fromStored turns any string that is not exactly 480 characters into the shared
 * EMPTY instance. Setters rewrite one segment and return this, so edits chain into save or
 * saveUnder. EMPTY, a NoUserInfo, answers false to every check and ignores every write.
 */
package com.cydarex.jyh.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.valnolor.comm.log.AppLogger;
import com.valnolor.comm.sqlite.NameCache;
import com.raltator.android.app.encrypt.EncryptUtils;
import com.cydarex.jyh.common.settings.AppSettings;

public class EncInfo {
    /**
     * A NoUserInfo holding null; its overrides return false or this without reading info.
     */
    public static final EncInfo EMPTY = new NoUserInfo();
    // 480 chars: user key [0, 160), gesture password [160, 320), gesture flag [320, 480)
    private String info;

    /**
     * Private, so new records come only from fromStored, build, loadCurrent or loadFor.
     */
    private EncInfo(String info) {
        this.info = info;
    }

    /**
     * True only when encoding true gives exactly the stored flag segment.
     */
    public boolean isGestureEnabled() {
        String f = encodeFlag(true);
        return TextUtils.equals(f, readEnabledFlag());
    }

    /**
     * Encrypts the candidate password and compares it with the stored password segment; the plain
     * password is never kept.
     */
    public boolean verifyGesturePassword(String password) {
        String p = encodePassword(password);
        return TextUtils.equals(p, readPasswordPart());
    }

    /**
     * Encrypts the account and compares it with the user segment, so no plain account id needs to
     * be stored.
     */
    public boolean matchesUser(String account) {
        String a = encodeUserKey(account);
        return TextUtils.equals(a, readUserPart());
    }

    public EncInfo setGestureEnabled(boolean enabled) {
        // The encoded flag must be 160 characters long for the record to stay 480; any other
        // length shifts the layout, and fromStored would then reject the saved string.
        info = new StringBuilder(info).replace(320, 480, encodeFlag(enabled)).toString();
        return this;
    }

    public EncInfo setGesturePassword(String code) {
        // Same rule as for the flag: the encoded password must fill exactly the 160 characters of
        // its segment.
        info = new StringBuilder(info).replace(160, 320, encodePassword(code)).toString();
        return this;
    }

    private String readEnabledFlag() {
        return info.substring(320, 480);
    }

    private String readPasswordPart() {
        return info.substring(160, 320);
    }

    private String readUserPart() {
        return info.substring(0, 160);
    }

    /**
     * Writes the record to the AppSettings key that loadCurrent reads and also upserts it into the
     * NameCache that loadFor searches.
     */
    public EncInfo save() {
        Context context = AppInitHelper.getAppContext();
        AppSettings appSettings = AppSettings.getInstance();
        appSettings.encInfo.set(info);
        NameCache nameCache = NameCache.getInstance(context);
        nameCache.upsertName(info);
        return this;
    }

    /**
     * Adds the record to the NameCache under the given account only; AppSettings is left
     * unchanged, so loadCurrent does not see it.
     */
    public EncInfo saveUnder(String account) {
        Context context = AppInitHelper.getAppContext();
        NameCache nameCache = NameCache.getInstance(context);
        nameCache.addName(info, account);
        return this;
    }

    @Override
    public String toString() {
        return "EncInfo{" + "gestureEnable:" + isGestureEnabled() + "info='" + info + '\'' + '}';
    }

    /**
     * Returns EMPTY when nothing is stored or the stored string is not 480 characters long.
     */
    public static EncInfo loadCurrent() {
        AppSettings appSettings = AppSettings.getInstance();
        String info = appSettings.encInfo.get();
        return fromStored(info);
    }

    /**
     * False when no last member id is stored; otherwise the stored id must encrypt to this
     * record's user segment.
     */
    public boolean isOwnedByCurrentUser() {
        AppSettings appSettings = AppSettings.getInstance();
        String current = appSettings.lastMemberId.get();
        return !TextUtils.isEmpty(current) && matchesUser(current);
    }

    public static EncInfo loadFor(String account) {
        Context context = AppInitHelper.getAppContext();
        NameCache nameCache = NameCache.getInstance(context);
        // Looks up the cache by the account's encrypted key, the same value that forms the
        // record's first segment, and passes whatever comes back through fromStored.
        String fullName = nameCache.findFullName(encodeUserKey(account));
        return fromStored(fullName);
    }

    @NonNull
    public static EncInfo fromStored(String stored) {
        // Only the length is checked: null or a 479-character string gives EMPTY, while any
        // 480-character string becomes a record, whatever its content.
        if (stored == null || stored.length() != 480)
            return EMPTY;
        return new EncInfo(stored);
    }

    /**
     * All three encoders use the same device-key encryption, so equal inputs are compared through
     * equal outputs on the same device.
     */
    public static String encodeUserKey(@NonNull String account) {
        return EncryptUtils.encryptWithDeviceKey(account);
    }

    public static String encodePassword(@NonNull String password) {
        return EncryptUtils.encryptWithDeviceKey(password);
    }

    public static String encodeFlag(boolean enabled) {
        return EncryptUtils.encryptWithDeviceKey(enabled ? "1" : "0");
    }

    /**
     * Concatenates the user, password and flag encodings; the result is EMPTY unless their
     * combined length is exactly 480.
     */
    public static EncInfo build(String user, String password, boolean enable) {
        return fromStored(encodeUserKey(user) + encodePassword(password) + encodeFlag(enable));
    }

    private static class NoUserInfo extends EncInfo {

        public NoUserInfo() {
            super(null);
        }

        /**
         * Logs a warning instead of writing anything, so a missing record cannot overwrite the
         * stored one.
         */
        @Override
        public EncInfo save() {
            AppLogger.warn("EncInfo", "try save NO_USER_INFO !!!");
            return this;
        }

        @Override
        public boolean isGestureEnabled() {
            return false;
        }

        @Override
        public boolean verifyGesturePassword(String password) {
            return false;
        }

        @Override
        public EncInfo setGestureEnabled(boolean enable) {
            return this;
        }

        @Override
        public boolean matchesUser(String account) {
            return false;
        }

        @Override
        public EncInfo setGesturePassword(String code) {
            return this;
        }

        @Override
        public EncInfo saveUnder(String account) {
            return this;
        }
    }
}
