/*
 * Static checks for input fields. The Validator-based checks and hasValidLength return false for
 * null instead of throwing. isAllSameChar, isSequential and formatMobile need non-null text.
 */
package com.valnolor.cpb.util;

import com.valnolor.comm.text.Validator;

/**
 * Input rules for mobiles, SMS codes and passwords, on Validator's patterns.
 */
public class ValidationUtils {

    /**
     * 11 digits starting with 1, no spaces.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && Validator.mobilePattern.matcher(mobile).matches();
    }

    /**
     * Same as isMobile after removing the spaces formatMobile puts in.
     */
    public static boolean isMobileIgnoringSpaces(String mobile) {
        // Example: "138 1234 5678" is checked as "13812345678". Only spaces are removed, so dashes
        // or other separators still fail.
        return mobile != null && isMobile(mobile.replaceAll(" ", ""));
    }

    public static boolean isSixDigitCode(String code) {
        return code != null && Validator.sixDigitPattern.matcher(code).matches();
    }

    /**
     * Only common keyboard characters: ASCII letters, digits and symbols.
     */
    public static boolean hasValidCharset(String password) {
        return password != null && Validator.printableAsciiPattern.matcher(password).matches();
    }

    /**
     * 6 to 20 characters.
     */
    public static boolean hasValidLength(String password) {
        // Both ends count: 6 and 20 characters pass, 5 and 21 fail. length counts UTF-16 units.
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    public static boolean isValidPassword(String password) {
        // Both checks must pass: a 6-character string with a non-ASCII character fails even though
        // its length is valid.
        return hasValidCharset(password) && hasValidLength(password);
    }

    /**
     * True when every character is the same, like "111111".
     */
    public static boolean isAllSameChar(String text) {
        // Empty and one-character strings return true, because the loop never runs.
        for (int i = 1; i < text.length(); i++) {
            if (text.charAt(i) != text.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when each character is one above the one before ("123456") or each one below
     * ("654321").
     */
    public static boolean isSequential(String text) {
        // Fewer than two characters is not a sequence, while isAllSameChar counts such strings as
        // all the same.
        if (text.length() < 2) {
            return false;
        }
        // The first pair fixes the direction. "1234" has step 1 and passes; "1243" fails at its
        // last pair, whose step is -1.
        int step = text.charAt(1) - text.charAt(0);
        if (step != 1 && step != -1) {
            return false;
        }
        for (int i = 2; i < text.length(); i++) {
            if (text.charAt(i) - text.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes a mobile in groups of 3, 4 and 4 digits: "13812345678" gives "138 1234 5678".
     */
    public static String formatMobile(String mobile) {
        // Spaces already there are removed first, so formatting a formatted number changes
        // nothing. Example: "138 12345" becomes "13812345" and then "138 1234 5".
        String digits = mobile.replaceAll(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Spaces go before indices 3 and 7 only. Other characters are kept as they are, and
            // anything past the eleventh character stays in the last group.
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }
}
