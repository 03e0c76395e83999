/*
 * Encrypts and decrypts strings with AES in CFB mode without padding, and hex-encodes the
 * ciphertext so it can be stored as text. encrypt puts 16 random bytes in front of the UTF-8
 * plaintext and encrypts under a fresh random IV. decrypt uses another fresh IV and drops the
 * first 16 decrypted bytes; this works because in CFB a wrong IV garbles only the first block.
 * encryptBytes and decryptBytes return null on any checked cryptographic failure, and both string
 * methods pass that null on. deriveKey turns any string into a key of a length AES accepts.
 */
package com.valnolor.comm.network;

import android.support.annotation.NonNull;

import com.cydarex.commonlib.HexUtils;
import com.cydarex.commonlib.IoUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes加解密.
 */
public class AesCrypto {
    public static String encrypt(@NonNull String plainContent, @NonNull final byte[] key) {
        // The IV passed here is never stored with the output; the random first block added by
        // prependIv takes its place.
        byte[] encrypted = encryptBytes("AES/CFB/NoPadding", "AES", prependIv(plainContent.getBytes(IoUtils.UTF8)), key, newIv());
        // Null when encryptBytes failed, for example when the key is not 16, 24 or 32 bytes long.
        return encrypted != null ? HexUtils.toHex(encrypted) : null;
    }

    /**
     * 在明文前加 16 字节随机数，解密时丢弃，因此解密时无需原来的 IV.
     */
    protected static byte[] prependIv(byte[] plainBytes) {
        // The buffer layout is [16 random bytes][plaintext], so a 5-byte plaintext gives a 21-byte
        // buffer. With NoPadding in CFB, the ciphertext has the same length.
        byte[] buf = new byte[plainBytes.length + 16];
        byte[] bits128 = randomBytes(16);
        System.arraycopy(plainBytes, 0, buf, 16, plainBytes.length);
        System.arraycopy(bits128, 0, buf, 0, 16);
        return buf;
    }

    public static String decrypt(@NonNull String encryptedContent, @NonNull final byte[] key) {
        String result = null;
        // When fromHex returns null, decryption is skipped and the method returns null.
        byte[] encryptedBytes = HexUtils.fromHex(encryptedContent);
        if (encryptedBytes != null) {
            // A new random IV is enough here, because CFB decryption with the wrong IV corrupts
            // only the first 16-byte block, which is the random prefix dropped below.
            byte[] decryptedBytes = decryptBytes("AES/CFB/NoPadding", "AES", encryptedBytes, key, newIv());
            if (decryptedBytes != null) {
                // Skips the 16-byte prefix and decodes the rest as UTF-8.
                result = new String(decryptedBytes, 16, decryptedBytes.length - 16, IoUtils.UTF8);
            }
        }
        return result;
    }

    public static byte[] encryptBytes(@NonNull final String aesModes,
                                      final String semantics,
                                      @NonNull final byte[] content, @NonNull final byte[] key, AlgorithmParameterSpec algorithmParameterSpec) {
        byte[] encrypted = null;
        try {
            Cipher cipher = null;
            // semantics is the key algorithm name (the callers here pass "AES"), while aesModes is
            // the full transformation string.
            SecretKeySpec skeySpec = new SecretKeySpec(key, semantics);
            cipher = Cipher.getInstance(aesModes);
            // A null spec lets the provider choose its own parameters, such as a random IV when
            // encrypting.
            if (algorithmParameterSpec != null) {
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, algorithmParameterSpec);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            }
            encrypted = cipher.doFinal(content);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    public static byte[] decryptBytes(@NonNull final String aesModes,
                                      final String semantics,
                                      @NonNull final byte[] encrypted, @NonNull final byte[] key, AlgorithmParameterSpec algorithmParameterSpec) {
        byte[] decrypted = null;
        try {
            Cipher cipher = null;
            SecretKeySpec skeySpec = new SecretKeySpec(key, semantics);
            cipher = Cipher.getInstance(aesModes);
            if (algorithmParameterSpec != null) {
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, algorithmParameterSpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            }
            decrypted = cipher.doFinal(encrypted);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    /**
     * 转成 128/192/256 bit Key, 少于 16 字节补 0, 否则取尾部 32/24/16 字节.
     */
    public static byte[] deriveKey(@NonNull String data) {
        byte[] oldKey = data.getBytes(IoUtils.UTF8);
        byte[] newKey;
        // When the UTF-8 form is already 16, 24 or 32 bytes, the array from getBytes is returned
        // as the key without copying.
        switch (oldKey.length) {
            case 16:
            case 24:
            case 32:
                newKey = oldKey;
                break;
            default:
                int maxLen = 0;
                // Longer inputs keep their last bytes. A 40-byte input keeps bytes 8..39 (32
                // bytes), a 28-byte input keeps bytes 4..27 (24 bytes), and a 20-byte input keeps
                // bytes 4..19 (16 bytes).
                if (oldKey.length > 32) {
                    maxLen = 32;
                } else if (oldKey.length > 24) {
                    maxLen = 24;
                } else if (oldKey.length > 16) {
                    maxLen = 16;
                } else {
                    // Inputs of up to 15 bytes are copied to the front of a 16-byte array. For
                    // example, a 10-byte input is followed by 6 zero bytes.
                    newKey = new byte[16];
                    System.arraycopy(oldKey, 0, newKey, 0, oldKey.length);
                    break;
                }
                newKey = new byte[maxLen];
                System.arraycopy(oldKey, oldKey.length - maxLen, newKey, 0, maxLen);
                break;

        }
        return newKey;
    }

    public static IvParameterSpec newIv() {
        byte[] iv = randomBytes(16);
        return new IvParameterSpec(iv);
    }

    /**
     * Creates a new SecureRandom on every call; newIv and prependIv both draw 16 bytes from it.
     */
    public static byte[] randomBytes(int count) {
        byte[] random = new byte[count];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(random);
        return random;
    }
}
