/*
 * Converts between byte arrays and lowercase hex strings, and hashes strings with MD5 into hex.
 * fromHex looks nibbles up in HEX_VALUES, a table filled from HEX_DIGITS in the static block, so
 * the two always agree.
 */
package com.cydarex.commonlib;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import java.security.MessageDigest;

public class HexUtils {
    public final static char[] HEX_DIGITS = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    private static final SparseIntArray HEX_VALUES = new SparseIntArray(HEX_DIGITS.length);

    static {
        for (int i = 0, len = HEX_DIGITS.length; i < len; i++) {
            HEX_VALUES.put(HEX_DIGITS[i], i);
        }
    }

    public static String toHex(final byte[] data) {
        final int size = data.length;
        final StringBuilder result = new StringBuilder(size << 1);
        for (final byte b : data) {
            // b is sign-extended when promoted to int, and the mask keeps just the nibble.
            // Example: byte 0xA7 gives 0xA and then 0x7, appended as "a7".
            final int high4bits = b >>> 4 & 0xF;
            result.append(HEX_DIGITS[high4bits]);
            final int low4bits = b & 0xF;
            result.append(HEX_DIGITS[low4bits]);
        }
        return result.toString();
    }

    public static byte[] fromHex(String hex) {
        byte[] result = null;
        // Null, empty or odd-length input returns null. Input is lowercased first, so uppercase
        // digits decode too.
        if (!TextUtils.isEmpty(hex) && hex.length() % 2 == 0) {
            int len = hex.length();
            char[] buffer = hex.toLowerCase().toCharArray();
            result = new byte[len >> 1];
            byte tmp;
            for (int i = 0; i < len; i += 2) {
                tmp = (byte) (HEX_VALUES.get(buffer[i]) << 4 | 0);
                // SparseIntArray.get returns 0 for a missing key, so any non-hex character decodes
                // as a zero nibble.
                tmp |= HEX_VALUES.get(buffer[i + 1]);
                result[i >> 1] = tmp;
            }
        }
        return result;
    }

    public static String md5(String src) {

        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            Log.w("Bytes Operation", "can't get algorithm MD5");
        }

        if (md != null) {
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // across devices.
            byte[] md5 = md.digest(src.getBytes());
            return toHex(md5);
        } else {
            // When MD5 is unavailable, a fixed 32-character uppercase string is returned instead
            // of a digest.
            return "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
        }
    }
}
