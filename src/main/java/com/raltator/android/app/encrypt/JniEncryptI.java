/*
 * Password hashing, salted hashing and AES encryption done in Java, reached through a lazily
 * created singleton. Hashes go through HashUtils.digest and come back as lowercase hex. Both AES
 * methods use AES/ECB/PKCS5Padding and return the ciphertext through toHexString, or log any
 * failure and return null.
 */
package com.raltator.android.app.encrypt;

import android.util.Log;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class JniEncryptI {
    private static JniEncryptI getInstance;
    private JniEncryptI(){}
    public static JniEncryptI getInstance(){
        if(getInstance==null){
            getInstance=new JniEncryptI();
        }
        return getInstance;
    }

    // libencrypt is not available: the three former native calls are done in Java.
    public String setPasswordFromJNI(String password, String salt) {
        // The password is hashed with SHA-256, and that hex is hashed with SHA-512. The result is
        // encrypted with AES using the salt's UTF-8 bytes as key, so the salt must be 16, 24 or 32
        // bytes long or cipher.init fails and null is returned.
        return aesEncrypt(HashUtils.digest("SHA-512", sha256(password), "UTF-8"), salt);
    }

    public String setPassword(String password, String salt) {
       return setPasswordFromJNI(password, salt);

    }

    //jni aes
    public String aes256FromJNI(String plainText, String key) {
        String result = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Arrays.copyOf pads the key bytes with zeros or cuts them to 32, so a key of any
            // length yields AES-256.
            SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(key.getBytes("UTF-8"), 32), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, k);
            result = toHexString(cipher.doFinal(plainText.getBytes("UTF-8")));
        } catch (Exception ex) {
            Log.e("", ex.getMessage(), ex);
        }
        return result;
    }

    public String aesEncrypt(String content,String key){
        String result = null;
        try {
            Cipher cipher= Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Unlike aes256FromJNI, the key bytes are used as they are, so only 16, 24 or 32 UTF-8
            // bytes are accepted.
            SecretKeySpec k= new SecretKeySpec(key.getBytes("UTF-8"),"AES");
            cipher.init( Cipher.ENCRYPT_MODE, k);
            result = toHexString(cipher.doFinal(content.getBytes("UTF-8")));
        }catch (Exception ex){
            Log.e("",ex.getMessage(),ex);
        }
        return result;
    }
    public static String toHexString(byte[] b) {  //二行制转字符串
        StringBuilder hs = new StringBuilder();
        String stmp;
        // Null or empty input gives null rather than an empty string.
        if (b==null||b.length==0) {
            return null;
        }
        for (int n = 0; n < b.length; n++) {
            stmp = Integer.toHexString(b[n] & 0XFF);
            // Integer.toHexString drops the leading zero, so 0x0A would come back as "a"; the
            // padding keeps two chars per byte.
            if (stmp.length() == 1) {
                hs.append('0');
            }
            hs.append(stmp);
        }
        return hs.toString();
    }

    public String saltedHash(String rawSecret, String salt) {
        String firstSha256 = sha256(rawSecret);
        // The secret is hashed with SHA-256, and that hex with SHA-512. The salt is appended as
        // text, and the whole string is hashed with SHA-256.
        String hashedNew = HashUtils.digest("SHA-512", firstSha256, "UTF-8") + salt;
        return sha256(hashedNew);

    }

    //jni
    public String sha256FromJNI(String text) {
        return HashUtils.digest("SHA-256", text, "UTF-8");
    }

    public String sha256(String text) {
        return sha256FromJNI(text);
    }
}
