package com.ixdavo.utils;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Stateless static helpers. Each formatter or parser object is created inside its call, so no
 * formatting state is shared between calls or threads.
 */
public class DataUtils {

    // 1. Number Formatting

    // Format a number to N decimal places
    public static double formatToNDecimalPlaces(double number, int places) {
        // Scales by 10^places, rounds, then scales back. For example, 3.14159 with 2 gives
        // 314.159, then 314, then 3.14. Math.round rounds halves toward positive infinity, so -2.5
        // becomes -2.
        double scale = Math.pow(10, places);
        return Math.round(number * scale) / scale;
    }

    // Format a number to a specified scale using BigDecimal
    public static double formatNumber(double value, int decimalPlaces) {
        // BigDecimal(double) takes the exact binary value, and HALF_UP is applied to that value.
        // NaN or infinity throws NumberFormatException. A negative scale rounds left of the point:
        // 1234.0 with -2 gives 1200.0.
        return new BigDecimal(value).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
    }

    // Format a number to a string with a specified number of decimal places
    public static String formatNumberToString(double value, int decimalPlaces) {
        // String.format uses the default locale, so the decimal separator can be a comma (for
        // example "3,14").
        return String.format("%." + decimalPlaces + "f", value);
    }

    // Format a number to a string using a custom format pattern
    public static String formatNumberToString(double value, String pattern) {
        // Symbols come from the default locale, and an invalid pattern throws
        // IllegalArgumentException. DecimalFormat rounds HALF_EVEN by default, so "#,##0.00" on
        // 1234.5678 gives "1,234.57".
        DecimalFormat formatter = new DecimalFormat(pattern);
        return formatter.format(value);
    }

    // Parse a string into a number
    public static double parseNumber(String str) throws NumberFormatException {
        // Null throws NullPointerException. Surrounding whitespace is accepted.
        return Double.parseDouble(str);
    }

    // 2. Date and Time Formatting

    // Format a date as a string using a pattern
    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is created per call because instances keep mutable state. The
        // default locale and default time zone apply.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    // Parse a date string into a Date object
    public static Date parseDate(String str, String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        // Parsing is lenient by default. Only the start of the string must match, and any trailing
        // text is ignored.
        return sdf.parse(str);
    }

    // 3. Percentage Formatting

    // Format a percentage (e.g., 0.12345 to "12.35%")
    public static String formatPercentage(double value, int decimalPlaces) {
        // The percent instance multiplies by 100. Only the maximum fraction digits are set, so
        // trailing zeros are dropped: 0.5 with 2 gives "50%" in a US-style locale.
        NumberFormat percentFormat = NumberFormat.getPercentInstance(Locale.getDefault());
        percentFormat.setMaximumFractionDigits(decimalPlaces);
        return percentFormat.format(value);
    }

    // 4. Number with Commas (Thousands Separator)

    // Format a number with commas (e.g., 1234567.89 to "1,234,567.89")
    public static String formatWithCommas(double number) {
        // The number instance keeps at most three fraction digits by default, so 1.23456 gives
        // "1.235". Grouping and separators follow the default locale.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        return numberFormat.format(number);
    }

    // 5. Value Conversion

    // Parse a boolean value from a string
    public static boolean parseBoolean(String str) throws IllegalArgumentException {
        // Only "true" or "false" in any letter case are accepted. Null, "1", "yes" and " true" all
        // reach the exception.
        if ("true".equalsIgnoreCase(str)) {
            return true;
        } else if ("false".equalsIgnoreCase(str)) {
            return false;
        } else {
            throw new IllegalArgumentException("Invalid boolean value: " + str);
        }
    }

    // Parse an enum value from a string
    public static <T extends Enum<T>> T parseEnum(Class<T> enumClass, String value) throws IllegalArgumentException {
        try {
            // Upper-casing follows the default locale, so the constant names must be upper case. A
            // null value throws NullPointerException, which the catch does not handle.
            return Enum.valueOf(enumClass, value.toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid enum value: " + value + " for class " + enumClass.getName());
        }
    }

    // 6. String Manipulation

    // Trim whitespace from a string
    public static String trim(String str) {
        return str == null ? null : str.trim();
    }

    // Remove all spaces from a string
    public static String removeSpaces(String str) {
        // \s+ removes tabs and line breaks as well as spaces.
        return str == null ? null : str.replaceAll("\\s+", "");
    }

    // Extract a substring from a string
    public static String substring(String str, int start, int end) {
        // Both bounds are clamped to the string: ("Hello", -3, 99) gives "Hello". After clamping,
        // start must not exceed end, or substring throws.
        return str == null ? null : str.substring(Math.max(0, start), Math.min(str.length(), end));
    }

    // Reverse a string
    public static String reverseString(String str) {
        // Null is not passed through here. The StringBuilder constructor throws
        // NullPointerException on null.
        return new StringBuilder(str).reverse().toString();
    }

    // Convert a string to uppercase
    public static String toUpperCase(String str) {
        return str == null ? null : str.toUpperCase();
    }

    // Convert a string to lowercase
    public static String toLowerCase(String str) {
        return str == null ? null : str.toLowerCase();
    }

    // 7. Collection Handling

    // Merge multiple collections into one
    public static <T> List<T> mergeCollections(Collection<T>... collections) {
        // Streams need API 24, so older devices use the loop. Both branches skip null collections
        // and keep the argument order. Only the loop branch promises an ArrayList.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            List<T> mergedList = new ArrayList<>();
            for (Collection<T> collection : collections) {
                if (collection != null) {
                    mergedList.addAll(collection);
                }
            }
            return mergedList;
        }else{
            return Arrays.stream(collections)
                    .filter(Objects::nonNull)
                    .flatMap(java.util.Collection::stream)
                    .collect(Collectors.toList());
        }
    }

    // Remove duplicates from a collection
    public static <T> List<T> removeDuplicates(Collection<T> collection) {
        // Duplicates are judged by equals and hashCode. The output order follows the HashSet, not
        // the input.
        return new ArrayList<>(new HashSet<>(collection));
    }

    // Sort a collection
    public static <T extends Comparable<? super T>> List<T> sortCollection(Collection<T> collection) {
        // The input is copied so it stays unmodified. Natural ordering applies, and a null element
        // throws NullPointerException.
        List<T> sortedList = new ArrayList<>(collection);
        Collections.sort(sortedList);
        return sortedList;
    }

    // 8. Date Arithmetic

    // Add a specified number of days to a date
    public static Date addDays(Date date, int days) {
        // Uses the default zone, and local clock time is kept across daylight-saving changes.
        // Month ends roll over, for example Jan 31 plus 1 gives Feb 1. Negative days go back in
        // time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    // Compare two dates
    public static int compareDates(Date date1, Date date2) {
        // Returns a negative, zero or positive value. A null date throws NullPointerException.
        return date1.compareTo(date2);
    }

    // 9. Data Type Conversion

    // Convert a Date to a timestamp (long)
    public static long toTimestamp(Date date) {
        return date.getTime();
    }

    // Convert a timestamp (long) to a Date
    public static Date fromTimestamp(long timestamp) {
        return new Date(timestamp);
    }

    // 10. Miscellaneous Utilities

    // Generate a random number within a specified range
    public static int getRandomNumberInRange(int min, int max) {
        // min must be strictly below max. Both bounds are inclusive: (1, 100) calls nextInt(100) +
        // 1, which gives 1 to 100.
        if (min >= max) {
            throw new IllegalArgumentException("Max must be greater than min");
        }
        Random random = new Random();
        return random.nextInt((max - min) + 1) + min;
    }

    // Check if a number is within a specified range
    public static boolean isInRange(double number, double min, double max) {
        // Both ends are inclusive. NaN is never in range.
        return number >= min && number <= max;
    }

    // Convert a decimal number to binary
    public static String toBinary(int number) {
        // Negative input is shown as unsigned two's complement: -1 gives thirty-two 1s.
        return Integer.toBinaryString(number);
    }

    // Convert a decimal number to hexadecimal
    public static String toHexadecimal(int number) {
        // Digits are lower case. -1 gives "ffffffff".
        return Integer.toHexString(number);
    }

    // Test code
    public static void main(String[] args) {
        // The expected outputs in the comments assume a US-style default locale. The first
        // exception skips every later line.
        try {
            // 1. Number Formatting
            System.out.println("Formatted Number: " + DataUtils.formatNumber(3.14159, 2)); // 3.14
            System.out.println("Formatted Number to String: " + DataUtils.formatNumberToString(3.14159, 2)); // "3.14"
            System.out.println("Formatted Number with Pattern: " + DataUtils.formatNumberToString(1234.5678, "#,##0.00")); // "1,234.57"

            // 2. Date and Time Formatting
            Date now = new Date();
            System.out.println("Formatted Date: " + DataUtils.formatDate(now, "yyyy-MM-dd HH:mm:ss")); // "2024-02-28 12:34:56" (example)

            // 3. Percentage Formatting
            System.out.println("Formatted Percentage: " + DataUtils.formatPercentage(0.12345, 2)); // "12.35%"

            // 4. Number with Commas (Thousands Separator)
            System.out.println("Formatted with Commas: " + DataUtils.formatWithCommas(1234567.89)); // "1,234,567.89"

            // 5. Value Conversion
            System.out.println("Parsed Number: " + DataUtils.parseNumber("123.45")); // 123.45
            System.out.println("Parsed Boolean: " + DataUtils.parseBoolean("true")); // true

            // 6. String Manipulation
            System.out.println("Trimmed String: " + DataUtils.trim("   Hello World   ")); // "Hello World"
            System.out.println("Removed Spaces: " + DataUtils.removeSpaces("Hello World")); // "HelloWorld"
            System.out.println("Substring: " + DataUtils.substring("Hello World", 0, 5)); // "Hello"
            System.out.println("Reversed String: " + DataUtils.reverseString("Hello")); // "olleH"
            System.out.println("Uppercase: " + DataUtils.toUpperCase("hello")); // "HELLO"
            System.out.println("Lowercase: " + DataUtils.toLowerCase("HELLO")); // "hello"

            // 7. Collection Handling
            List<Integer> list1 = Arrays.asList(1, 2, 3);
            List<Integer> list2 = Arrays.asList(4, 5, 6);
            System.out.println("Merged Collections: " + DataUtils.mergeCollections(list1, list2)); // [1, 2, 3, 4, 5, 6]

            List<Integer> duplicates = Arrays.asList(1, 2, 2, 3);
            System.out.println("Removed Duplicates: " + DataUtils.removeDuplicates(duplicates)); // [1, 2, 3]

            List<Integer> unsorted = Arrays.asList(3, 1, 2);
            System.out.println("Sorted Collection: " + DataUtils.sortCollection(unsorted)); // [1, 2, 3]

            // 8. Date Arithmetic
            System.out.println("Date after adding 5 days: " + DataUtils.formatDate(DataUtils.addDays(now, 5), "yyyy-MM-dd")); // Date 5 days from now

            // Compare Dates
            System.out.println("Date comparison: " + DataUtils.compareDates(now, new Date())); // -1 or 0 (depending on the current time)

            // 9. Data Type Conversion
            System.out.println("Timestamp: " + DataUtils.toTimestamp(now)); // Timestamp in milliseconds
            System.out.println("Date from Timestamp: " + DataUtils.formatDate(DataUtils.fromTimestamp(1709049600000L), "yyyy-MM-dd HH:mm:ss")); // "2024-02-28 00:00:00" (example)

            // 10. Miscellaneous Utilities
            System.out.println("Random Number (1-100): " + DataUtils.getRandomNumberInRange(1, 100)); // Random number between 1 and 100
            System.out.println("Is 5 in range [1, 10]? " + DataUtils.isInRange(5, 1, 10)); // true
            System.out.println("Binary of 10: " + DataUtils.toBinary(10)); // "1010"
            System.out.println("Hexadecimal of 10: " + DataUtils.toHexadecimal(10)); // "a"

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
