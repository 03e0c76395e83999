/*
 * Static entry points for hashing and encryption. Most methods delegate to the JniEncryptI
 * singleton. The device-key pair combines DeviceIdProvider's tag, SHA-256 and scrambleHex into a
 * per-install AES key, and md5WithSalt hashes locally with MessageDigest and HexUtils.toHex.
 */
package com.raltator.android.app.encrypt;

import android.support.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class EncryptUtils {

    public static String setPassword(String password, String salt) {
        return JniEncryptI.getInstance().setPassword(password, salt);
    }

    public static String hashWithSalt(String rawSecret, String salt) {
        return JniEncryptI.getInstance().saltedHash(rawSecret, salt);
    }

    public static String aesEncrypt(String sourceValue, String key) {
        return JniEncryptI.getInstance().aesEncrypt(sourceValue, key);
    }

    public static  String md5WithSalt(@NonNull String value){
        String saltKey = "abcdefghijklmnopqrstuvwxyz9876543210";
        // A fixed suffix is appended before hashing, so the result is the MD5 of value plus that
        // suffix, as lowercase hex.
        value = value+saltKey;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            // Returns an empty string, not null, when MD5 is unavailable.
            return "";
        }
        byte[] digest = messageDigest.digest(value.getBytes( Charset.forName("utf-8")));
        String encryptedUserPwd = com.cydarex.commonlib.HexUtils.toHex(digest);
        return encryptedUserPwd;
    }

    @NonNull
    public static String getDeviceKey() {
        String deviceTag = DeviceIdProvider.getDeviceTag();
        // The tag is hashed to 64 lowercase hex chars with SHA-256, then scrambled into 64 ASCII
        // chars. aes256FromJNI later keeps only the first 32 bytes of these as the AES key.
        return scrambleHex(JniEncryptI.getInstance().sha256(deviceTag));
    }

    public static String encryptWithDeviceKey(String sourceValue) {
        // The SHA-256 hex of sourceValue is encrypted, not sourceValue itself, so decrypting
        // yields the hash rather than the original value.
        String hashedValue = JniEncryptI.getInstance().sha256(sourceValue);
        return JniEncryptI.getInstance().aes256FromJNI(hashedValue, EncryptUtils.getDeviceKey());
    }

    public static String scrambleHex(String hex) {
        // 去除冒号
        char[] chars = hex.toUpperCase().replace(":", "").toCharArray();

        char[] scrambled = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Each digit rises by 52 and each A-F letter by 5, so '0'..'9' become 'd'..'m' and
            // 'A'..'F' become 'F'..'K'. Any other character leaves the array's default null
            // character in place.
            if (chars[i] >= '0' && chars[i] <= '9') {
                // map digits to letters
                scrambled[i] = (char) (chars[i] + 52);
            } else if (chars[i] >= 'A' && chars[i] <= 'F') {
                // shift letters
                scrambled[i] = (char) (chars[i] + 5);
            }
        }

        // Example with three chars "FGH": swapping positions 0-2, then 1-0, then 2-1 gives "GFH".
        // For a 64-char input the pairs are 0-63, 1-61 and 2-62.
        if (scrambled.length >= 3) {
            // swap the first 3 chars with chars at the end
            char tmp = scrambled[0];
            scrambled[0] = scrambled[scrambled.length - 1];
            scrambled[scrambled.length - 1] = tmp;
            tmp = scrambled[1];
            scrambled[1] = scrambled[scrambled.length - 3];
            scrambled[scrambled.length - 3] = tmp;
            tmp = scrambled[2];
            scrambled[2] = scrambled[scrambled.length - 2];
            scrambled[scrambled.length - 2] = tmp;
        }

        return new String(scrambled);
    }
}
