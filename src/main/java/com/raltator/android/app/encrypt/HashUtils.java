/*
 * Hashes a string encoded in a given charset and returns lowercase hex.
 */
package com.raltator.android.app.encrypt;

import android.text.TextUtils;

import java.security.MessageDigest;

public class HashUtils {

    public static String digest(String algorithm, String raw, String encoding) {
        try {
            byte[] data = raw.getBytes(encoding);
            // A null or empty algorithm means SHA-256. Any failure, such as an unknown algorithm,
            // an unknown charset or a null raw, ends in null.
            MessageDigest md = MessageDigest.getInstance(TextUtils.isEmpty(algorithm) ? "SHA-256" : algorithm);
            md.update(data);
            return com.cydarex.commonlib.HexUtils.toHex(md.digest());
        } catch (Exception e) {

        }
        return null;
    }
}
