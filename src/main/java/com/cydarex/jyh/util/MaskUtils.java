/*
 * Masks a string by keeping its first character and replacing every later one with '*', so "abcd"
 * becomes "a***".
 */
package com.cydarex.jyh.util;

import android.text.TextUtils;

import java.util.Arrays;

public class MaskUtils {

    public static String maskString(String sourceString) {
        String mask = sourceString;

        // A null or empty input skips masking and is returned as it is, and a one-character string
        // comes back unchanged.
        if (!TextUtils.isEmpty(sourceString)) {
            char[] chars = sourceString.toCharArray();
            Arrays.fill(chars, 1, chars.length, '*');
            mask = String.valueOf(chars);
        }

        return mask;
    }
}
