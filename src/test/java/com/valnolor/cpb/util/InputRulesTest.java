/*
 * Plain JUnit tests pin down the ValidationUtils and Validator checks with boundary cases: lengths
 * just inside and outside each range, wrong characters, and null.
 */
package com.valnolor.cpb.util;

import com.valnolor.comm.text.Validator;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the login, register, bind and reset screens check input with.
 */
public class InputRulesTest {

    @Test
    public void mobileIsElevenDigitsStartingWithOne() {
        assertTrue(ValidationUtils.isMobile("13812345678"));
        assertFalse(ValidationUtils.isMobile("23812345678"));
        assertFalse(ValidationUtils.isMobile("1381234567"));
        assertFalse(ValidationUtils.isMobile("138123456789"));
        // Spaces make isMobile fail; only isMobileIgnoringSpaces accepts the 3-4-4 form that
        // formatMobile produces.
        assertFalse(ValidationUtils.isMobile("138 1234 5678"));
        assertFalse(ValidationUtils.isMobile(null));
    }

    @Test
    public void formattedMobileIsValidOnlyIgnoringSpaces() {
        String formatted = ValidationUtils.formatMobile("13812345678");
        assertEquals("138 1234 5678", formatted);
        assertTrue(ValidationUtils.isMobileIgnoringSpaces(formatted));
        assertFalse(ValidationUtils.isMobileIgnoringSpaces("138 1234 567"));
    }

    @Test
    public void smsCodeIsSixDigits() {
        // The leading zero is kept, so the code is checked as a string of six digits, not as a
        // number.
        assertTrue(ValidationUtils.isSixDigitCode("012345"));
        assertFalse(ValidationUtils.isSixDigitCode("12345"));
        assertFalse(ValidationUtils.isSixDigitCode("1234567"));
        assertFalse(ValidationUtils.isSixDigitCode("12345a"));
        assertFalse(ValidationUtils.isSixDigitCode(null));
    }

    @Test
    public void idCardIsFifteenOrEighteenWithCheckCharacter() {
        // Fifteen characters pass without a check character. Eighteen pass with a digit or X last,
        // while Y fails, and lengths of sixteen and nineteen fail.
        assertTrue(Validator.isIdCard("110105491231002"));
        assertTrue(Validator.isIdCard("110105194912310021"));
        assertTrue(Validator.isIdCard("11010519491231002X"));
        assertFalse(Validator.isIdCard("11010519491231002Y"));
        assertFalse(Validator.isIdCard("1101051949123100"));
        assertFalse(Validator.isIdCard("1101051949123100211"));
    }

    @Test
    public void passwordIsSixToTwentyKeyboardCharacters() {
        // Six and twenty are the inclusive bounds, so five and twenty-one fail. A space or a
        // non-ASCII character fails even at a valid length.
        assertTrue(ValidationUtils.isValidPassword("abc12!"));
        assertTrue(ValidationUtils.isValidPassword("abcdefghij0123456789"));
        assertFalse(ValidationUtils.isValidPassword("abc12"));
        assertFalse(ValidationUtils.isValidPassword("abcdefghij01234567890"));
        assertFalse(ValidationUtils.isValidPassword("abc 123"));
        assertFalse(ValidationUtils.isValidPassword("密码abc123"));
        assertFalse(ValidationUtils.isValidPassword(null));
    }

    @Test
    public void repeatedAndRunningPasswordsAreCaught() {
        assertTrue(ValidationUtils.isAllSameChar("888888"));
        assertFalse(ValidationUtils.isAllSameChar("888889"));
        // A run counts in either direction; a single swapped pair, or a step of two, is not a run.
        assertTrue(ValidationUtils.isSequential("123456"));
        assertTrue(ValidationUtils.isSequential("654321"));
        assertFalse(ValidationUtils.isSequential("124356"));
        assertFalse(ValidationUtils.isSequential("135791"));
    }
}
