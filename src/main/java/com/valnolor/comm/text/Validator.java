/*
 * Groups form-field input checks: precompiled regex patterns for whole-value validation, static
 * checks built on them, and InputFilter arrays that an editable text field applies to each edit.
 * getInputFilters maps a numeric field-type code to one of the shared arrays. Each non-empty array
 * pairs a character filter, which rejects inserted text containing any disallowed character, with
 * a LengthFilter that caps the total length. The arrays and filters are static and are returned
 * without copying, so every caller shares the same objects.
 */
package com.valnolor.comm.text;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/***
 * <p/>
 * Validator, offering some regex pattern as well as InputFilter implementations.
 * <p/>
 */
public class Validator {

    /**
     * Accepts 15 or 18 digits, or 17 digits followed by a digit or X/x; a 17-digit run ending in X
     * matches, 16 digits does not.
     */
    public static final Pattern idCardPattern       = Pattern.compile("^(\\d{15}$|^\\d{18}$|" +
            "^\\d{17}(\\d|X|x))$");                     //身份证

    public static final Pattern threeDigitPattern    = Pattern.compile("^([0-9]{3})$");         //数字字符三位
    public static final Pattern fourDigitPattern    = Pattern.compile("^([0-9]{4})$");         //数字字符四位
    /**
     * One or more integer digits with an optional fraction of one or two digits: 12, 12.5 and
     * 12.50 match, while .5, 12. and 12.345 do not.
     */
    public static final Pattern amountPattern       = Pattern.compile("^[0-9]+(\\.[0-9]{1,2})?$");  // 数字+小数点后两位
    public static final Pattern emailPattern        = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)" +
            "|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");                  // 邮箱
    public static final Pattern mobilePattern       = Pattern.compile("^([1])([0-9]{10})$");    // 手机号
    public static final Pattern sixDigitPattern     = Pattern.compile("^([0-9]{6})$");          //数字字符六位
    public static final Pattern printableAsciiPattern = Pattern.compile("^[A-Za-z0-9`~!@#$%^&*()+=|{}':;',\"\\" +
            "[\\].\\\\<>/\\-_?~]+$");                   //常用键盘字符

    private static final Pattern symbolPattern          = Pattern.compile("[`~!@#$%^&*()+" +
            "=|{}':;',\"\\" + "[\\].\\\\<>/\\-_?~]+");    // 标点符号
    private static final Pattern lowercasePattern       = Pattern.compile("[a-z]+");   // 小写字母
    public static final Pattern uppercasePattern        = Pattern.compile("[A-Z]+");   // 大写字母
    private static final Pattern digitsPattern          = Pattern.compile("[0-9]+");   // 数字
    private static final Pattern alnumChinesePattern    = Pattern.compile("[a-zA-Z0-9\\u4e00-\\u9fa5]+");    // 字母、数字或汉字

    /**
     * Zero-length array, so unknown field types get no filtering instead of null.
     */
    private static final InputFilter[] emptyFilters         = new InputFilter[] {};

    private static final InputFilter[] mobileFilters        = new InputFilter[] {
            new DigitFilter(), new InputFilter.LengthFilter(11)};

    /**
     * The length filter counts spaces as well, so 13 characters hold an 11-digit mobile with its two
     * separating spaces.
     */
    private static final InputFilter[] spacedMobileFilters  = new InputFilter[] {
            new DigitSpaceFilter(), new InputFilter.LengthFilter(13)};

    private static final InputFilter[] verifyCodeFilters    = new InputFilter[] {
            new DigitFilter(), new InputFilter.LengthFilter(6)};

    /**
     * SymbolFilter admits only ASCII letters, digits and the listed punctuation, so spaces and
     * Chinese characters are dropped; at most 20 characters.
     */
    private static final InputFilter[] accountNameFilters   = new InputFilter[] {
            new SymbolFilter(), new InputFilter.LengthFilter(20)};

    private static final InputFilter[] idCardFilters        = new InputFilter[] {
            new IdCardCharFilter(), new InputFilter.LengthFilter(18)};

    /**
     * DecimalFilter lets digits, '.', '+' and '-' through in any order; the strict amount format
     * is checked later by isValidAmount.
     */
    private static final InputFilter[] amountFilters        = new InputFilter[] {
            new DecimalFilter(), new InputFilter.LengthFilter(20)};


    public static boolean isIdCard(String id){
        // Pattern.matcher throws NullPointerException on null, so callers must pass a non-null id.
        return idCardPattern.matcher(id).matches();
    }

    public static boolean isValidNickname(String nickname) {
        // Valid only when non-null, 2 to 14 UTF-16 chars long and free of '*': "ab" passes, while
        // "a" and "a*b" fail.
        if (nickname == null || nickname.contains("*") || nickname.length() < 2 ||
                nickname.length() > 14) {
            return false;
        }
        return true;
    }
    public static boolean isValidAmount(String amount) {
        // Null and empty are rejected up front, so the matcher never sees null.
        if(amount == null || "".equals(amount)){
            return false;
        }
        return amountPattern.matcher(amount).matches();
    }
    /**
     * Codes without their own case, including 10, get the empty array.
     */
    public static InputFilter[] getInputFilters(int type) {
        InputFilter[] inputFilter;
        switch (type) {
            case 11: // 手机号
                inputFilter = mobileFilters;
                break;
            case 16: // 手机号（带空格）
                inputFilter = spacedMobileFilters;
                break;
            case 12: // 验证码
                inputFilter = verifyCodeFilters;
                break;
            case 13: // 账户名
                inputFilter = accountNameFilters;
                break;
            case 14: // 身份证
                inputFilter = idCardFilters;
                break;
            case 15: // 金额
                inputFilter = amountFilters;
                break;
            case 10:
            default:
                inputFilter = emptyFilters;
                break;
        }
        return inputFilter;
    }

    public static class DigitFilter implements InputFilter {

        public static final Pattern DIGIT_PATTERN = Pattern.compile("[0-9]*");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // By the InputFilter contract, null keeps the inserted text as typed and "" drops it;
            // the whole source is tested, so a paste with one non-digit is dropped entirely, while
            // the empty source of a deletion matches the * and passes.
            return DIGIT_PATTERN.matcher(source).matches() ? null : "";
        }
    }

    public static class DigitSpaceFilter implements InputFilter {

        public static final Pattern DIGIT_SPACE_PATTERN = Pattern.compile("[0-9 ]*");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Spaces are allowed along with digits, so a number typed with separating spaces
            // passes.
            return DIGIT_SPACE_PATTERN.matcher(source).matches() ? null : "";
        }
    }
    public static class DecimalFilter implements InputFilter {

        public static final Pattern DECIMAL_PATTERN = Pattern.compile("[0-9.+-]*");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return DECIMAL_PATTERN.matcher(source).matches() ? null : "";
        }
    }

    public static class SymbolFilter implements InputFilter {

        /**
         * Same character set as printableAsciiPattern, but with * instead of + so an empty source
         * from a deletion passes.
         */
        public static final Pattern SYMBOL_PATTERN = Pattern.compile("^[A-Za-z0-9`~!@#$%^&*()" +
                "+=|{}':;',\"\\" + "[\\].\\\\<>/\\-_?~]*$");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            return SYMBOL_PATTERN.matcher(source).matches() ? null : "";
        }
    }

    public static class IdCardCharFilter implements InputFilter {

        public static final Pattern ID_CHAR_PATTERN = Pattern.compile("(\\d|X|x)*");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // X and x are accepted in any position here; only idCardPattern limits the letter to
            // the last of 18 characters.
            return ID_CHAR_PATTERN.matcher(source.toString()).matches() ? null : "";
        }
    }

}
