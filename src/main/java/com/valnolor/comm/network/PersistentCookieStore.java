/*
 * A java.net.CookieStore that keeps cookies in memory, grouped by a domain key, and mirrors each
 * one into SharedPreferences as AES-encrypted JSON. The constructor derives the AES key from the
 * given string and loads all stored entries, deleting any whose key or value cannot be decoded.
 * add and get prune the affected domain's expired cookies from both memory and storage before they
 * work. The public methods are synchronized on the store, and the private helpers are called from
 * them. Each domain/name pair occupies one preference entry, whose key is 'c' plus the hex of
 * "domain,name".
 */
package com.valnolor.comm.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valnolor.comm.log.AppLogger;
import com.cydarex.commonlib.HexUtils;
import com.cydarex.commonlib.IoUtils;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 持久化的 Cookie Store, Cookie 加密后保存在 SharedPreferences 中.
 */
public class PersistentCookieStore implements CookieStore {
    final private static String LOG_TAG = "C1CookieStore";
    final private Map<String, List<HttpCookie>> cookieMap = new HashMap<>();
    final private SharedPreferences prefs;
    @NonNull
    final private byte[] encryptionKey;

    public PersistentCookieStore(Context context, @NonNull String appEncryptKey) {
        // The "c1" preferences file is opened in private mode.
        prefs = context.getSharedPreferences("c1", Context.MODE_PRIVATE);
        encryptionKey = AesCrypto.deriveKey(appEncryptKey);

        // Runs in the constructor, so the store is populated before the CookieManager uses it.
        loadCookies();
    }

    private synchronized void loadCookies() {
        List<String> corruptKeys = new ArrayList<>();
        Gson gson = new Gson();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            String[] decoded = decodeKeyParts(key);
            // A valid key decodes to exactly two parts. A domain or name that contains a comma
            // yields more parts and is treated as corrupt.
            if (decoded.length != 2 || TextUtils.isEmpty(decoded[0])) {
                AppLogger.logFormat(LOG_TAG, "load corrupt:", key);
                corruptKeys.add(key);
                continue;
            }

            String domain = decoded[0];
            // The domain's list is created before decryption, so an entry dropped below still
            // leaves an empty list for its domain.
            List<HttpCookie> cookieList = cookieMap.get(domain);
            if (cookieList == null) {
                cookieList = new ArrayList<>();
                cookieMap.put(domain, cookieList);
            }

            String cookieJson = decrypt(entry.getValue().toString());
            // A null result from decrypt, caused by bad hex or a cipher failure, marks the entry
            // corrupt.
            if (cookieJson == null) {
                AppLogger.logFormat(LOG_TAG, "load can't dec", key);
                corruptKeys.add(key);
                continue;
            }
            try {
                HttpCookie cookie = gson.fromJson(cookieJson, HttpCookie.class);
                AppLogger.logFormat(LOG_TAG, "load", domain, cookie.getName());
                cookieList.add(cookie);
            } catch (JsonSyntaxException e) {
                AppLogger.logFormat(LOG_TAG, "load can't deserialize", key);
                corruptKeys.add(key);
            }
        }

        // Corrupt keys are collected during the loop and removed afterwards with one editor, so
        // the map from getAll is not touched while it is being iterated.
        SharedPreferences.Editor editor = prefs.edit();
        for (String corruptKey : corruptKeys) {
            editor.remove(corruptKey);
        }
        editor.apply();
        AppLogger.info(LOG_TAG, "Cookie load complete");
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        addCookie(uri, cookie);
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        // A copy: the caller reads it outside the lock while other requests add cookies.
        return new ArrayList<>(getCookiesFor(uri));
    }

    private void addCookie(URI uri, HttpCookie cookie) {
        String domain = domainOf(uri);
        List<HttpCookie> cookies = cookieMap.get(domain);
        if (cookies == null) {
            cookies = new ArrayList<>();
            cookieMap.put(domain, cookies);
        }
        // Expired cookies are pruned before matching, so an expired cookie with the same name is
        // dropped and the new cookie is added rather than replacing it.
        removeExpired(cookies, domain);

        boolean found = false;
        boolean shouldSave = true;
        for (ListIterator<HttpCookie> it = cookies.listIterator(); it.hasNext(); ) {
            HttpCookie old = it.next();
            // Two cookies count as the same when their domain attribute and name match, ignoring
            // case. Path is not compared, so cookies that differ only in path replace each other.
            if (old.getDomain().equalsIgnoreCase(cookie.getDomain())
                    && old.getName().equalsIgnoreCase(cookie.getName())) {
                found = true;
                // A lifetime counts from when the cookie was received, so only an equal value
                // without one is unchanged.
                if (TextUtils.equals(old.getValue(), cookie.getValue())
                        && old.getMaxAge() == -1 && cookie.getMaxAge() == -1) {
                    // 未变化
                    shouldSave = false;
                } else {
                    // 替换
                    it.set(cookie);
                    AppLogger.logFormat(LOG_TAG, "replace", old.getDomain(), old.getName(), cookie.getDomain(), cookie.getName());
                }
                break;
            }
        }
        if (!found) {
            cookies.add(cookie);
            AppLogger.logFormat(LOG_TAG, "add new : ", cookie.getName(), cookie.getDomain(), cookie.getPath());
        }
        // An unchanged cookie is not re-saved; one with a lifetime is, as its lifetime starts anew.
        if (shouldSave)
            saveCookie(domain, cookie);
    }

    /**
     * Removes each expired cookie through the iterator and also deletes its preference entry,
     * which keeps memory and storage in step.
     */
    private synchronized void removeExpired(List<HttpCookie> cookies, String domain) {
        for (ListIterator<HttpCookie> it = cookies.listIterator(); it.hasNext(); ) {
            HttpCookie cookie = it.next();
            if (cookie.hasExpired()) {
                it.remove();
                removeStoredCookie(domain, cookie);
                AppLogger.logFormat(LOG_TAG, "Cookie expired & removed:", cookie.getName());
            }
        }
    }

    @NonNull
    private List<HttpCookie> getCookiesFor(URI uri) {
        String domain = domainOf(uri);
        // An unknown domain gets an empty list inserted into the map, which getURIs later filters
        // out.
        List<HttpCookie> result = cookieMap.get(domain);
        if (result == null) {
            result = new ArrayList<>();
            cookieMap.put(domain, result);
        }
        removeExpired(result, domain);
        AppLogger.logFormat(LOG_TAG, "get:" + uri.toString() + " -> ", domain);
        AppLogger.logFormat(LOG_TAG, result.size());
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        for (Map.Entry<String, List<HttpCookie>> entry : cookieMap.entrySet()) {
            result.addAll(entry.getValue());
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> result = new ArrayList<>();
        for (String domain : cookieMap.keySet()) {
            result.add(URI.create(domain));
        }
        for (ListIterator<URI> it = result.listIterator(); it.hasNext(); ) {
            URI uri = it.next();
            List<HttpCookie> cookies = cookieMap.get(domainOf(uri));
            if (cookies == null || cookies.isEmpty()) {
                it.remove();
            }
        }
        return result;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        String domain = domainOf(uri);
        List<HttpCookie> cookies = cookieMap.get(domain);
        // The stored entry is deleted even when the cookie is not in memory; the in-memory removal
        // relies on HttpCookie.equals.
        removeStoredCookie(domain, cookie);
        boolean result = cookies != null && cookies.remove(cookie);
        AppLogger.logFormat(LOG_TAG, "Cookie remove:", uri, cookie.getName(), result);
        return result;
    }

    @Override
    public synchronized boolean removeAll() {
        // 只要有一个 Cookie 被删除就返回 true.
        boolean anyRemoved = false;
        for (Map.Entry<String, List<HttpCookie>> entry : cookieMap.entrySet()) {
            // Once anyRemoved is true, later sizes are not checked, but the loop still clears
            // every list. The domain keys stay in the map with empty lists.
            anyRemoved = anyRemoved || entry.getValue().size() > 0;
            for (HttpCookie cookie : entry.getValue()) {
                removeStoredCookie(entry.getKey(), cookie);
            }
            entry.getValue().clear();
        }
        AppLogger.logFormat(LOG_TAG, "Cookies remove all:", anyRemoved);
        return anyRemoved;
    }

    private void removeStoredCookie(@NonNull String domain, @NonNull HttpCookie cookie) {
        // apply() writes asynchronously; reads are always served from the in-memory map.
        prefs.edit().remove(storageKey(domain, cookie)).apply();
    }

    private void saveCookie(@NonNull String domain, @NonNull HttpCookie cookie) {
        prefs.edit()
                .putString(storageKey(domain, cookie), encrypt(new Gson().toJson(cookie)))
                .apply();
    }

    @NonNull
    private String storageKey(@NonNull String domain, @NonNull HttpCookie cookie) {
        String keyContent = domain + ',' + cookie.getName();
        return 'c' + HexUtils.toHex(keyContent.getBytes(IoUtils.UTF8));
    }

    /**
     * 解析存储 key 中的 domain 和 cookie name.
     * 出错时返回空数组，不符合规范的 key 在加载时删除.
     */
    @NonNull
    private String[] decodeKeyParts(String key) {
        try {
            // Drops the first character without checking it. Any exception, such as the one from
            // substring on an empty key, gives an empty array.
            byte[] data = HexUtils.fromHex(key.substring(1, key.length()));
            if (data != null)
                return new String(data, IoUtils.UTF8).split(",");
        } catch (Exception e) {
            // ignore
        }
        return new String[0];
    }

    /**
     * encrypt string and convert to hex string.
     */
    private String encrypt(@NonNull String data) {
        return AesCrypto.encrypt(data, encryptionKey);
    }

    /**
     * decrypt hex string and convert to string.
     */
    private String decrypt(@NonNull String data) {
        return AesCrypto.decrypt(data, encryptionKey);
    }

    private String domainOf(URI uri) {
        String result = null;
        if (uri != null) {
            String domain = uri.getHost();
            result = TextUtils.isEmpty(domain) ? uri.toString() : "http://" + domain;
        }
        return result;
    }
}
