/*
 * Stand-in API server (see ApiServer): the server side of the app's field encryption
 * (com.raltator.android.app.encrypt.EncryptUtils): salted password hashes and salt-keyed AES.
 */
package com.valnolor.standin;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Secrets {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String SALT_CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private Secrets() {
    }

    /** 16 characters: the app uses the salt's bytes as an AES-128 key. */
    public static String newSalt() {
        StringBuilder salt = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            salt.append(SALT_CHARS.charAt(RANDOM.nextInt(SALT_CHARS.length())));
        }
        return salt.toString();
    }

    public static String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    public static String hex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a password is kept as: the salt-free part of EncryptUtils.hashWithSalt. */
    public static String inner(String password) {
        return hex("SHA-512", hex("SHA-256", password));
    }

    /** EncryptUtils.hashWithSalt(password, salt) from inner(password). */
    public static String salted(String inner, String salt) {
        return hex("SHA-256", inner + salt);
    }

    /** Whether sent is EncryptUtils.hashWithSalt(the member's password, salt). */
    public static boolean matches(Member member, String sent, String salt) {
        return member.hasPayPassword() && salt != null && salted(member.passwordDigest, salt).equals(sent);
    }

    /** Reverses EncryptUtils.aesEncrypt(value, salt) (AES/ECB/PKCS5Padding, key = salt, hex); null if it can't. */
    public static String aesDecrypt(String hex, String salt) {
        if (hex == null || salt == null || hex.isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(salt.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * The inner(password) carried by EncryptUtils.setPassword(password, salt) (register, bind
     * mobile, reset, open account), or null when the value does not decode.
     */
    public static String fromSetPassword(String sent, String salt) {
        return aesDecrypt(sent, salt);
    }
}
