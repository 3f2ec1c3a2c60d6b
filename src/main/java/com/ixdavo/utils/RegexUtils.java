/*
 * Checks user input (mainland and international phone numbers, email, password, verification code,
 * HTTP URL) by matching the whole string against fixed patterns; each public check goes through
 * isMatch, which rejects null or empty input before matching.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 中国大陆手机号: 11 digits starting with 1.
     */
    private static final String REGEX_PHONE = "^1\\d{10}$";
    /**
     * 国际电话: an optional +, then 5 to 20 digits, which may be split by spaces or dashes.
     */
    private static final String REGEX_COMMON_PHONE = "^\\+?\\d[\\d -]{3,22}\\d$";
    /**
     * Local part of letters, digits and ._%+-; the domain needs at least one dot and must end in a
     * label of two or more letters.
     */
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
    /**
     * 6 to 16 printable ASCII characters, no spaces.
     */
    private static final String REGEX_PASSWORD = "^[\\x21-\\x7E]{6,16}$";
    private static final String REGEX_VERIFY_CODE = "^\\d{4,6}$";
    /**
     * After the scheme the first character may not be whitespace, '/', '$', '.', '?' or '#'; the
     * rest may be anything but whitespace.
     */
    private static final String REGEX_HTTP_URL = "^https?://[^\\s/$.?#][^\\s]*$";

    public static boolean isMatchPhone(String input) {
        return isMatch(REGEX_PHONE, input);
    }

    public static boolean isMatchCommonPhone(String input) {
        if (TextUtils.isEmpty(input)) return false;
        // The pattern bounds length, not digits: "1 - 2" matches it with only 2 digits, so the
        // digit count is checked separately.
        int digits = input.replaceAll("\\D", "").length();
        return digits >= 5 && digits <= 20 && isMatch(REGEX_COMMON_PHONE, input);
    }

    public static boolean isMatchEmail(String input) {
        return isMatch(REGEX_EMAIL, input);
    }

    public static boolean isMatchPassword(String input) {
        return isMatch(REGEX_PASSWORD, input);
    }

    public static boolean isMatchVerifyCode(String input) {
        return isMatch(REGEX_VERIFY_CODE, input);
    }

    public static boolean isMatchHttpUrl(String input) {
        return isMatch(REGEX_HTTP_URL, input);
    }

    private static boolean isMatch(String regex, String input) {
        return !TextUtils.isEmpty(input) && Pattern.matches(regex, input);
    }
}
