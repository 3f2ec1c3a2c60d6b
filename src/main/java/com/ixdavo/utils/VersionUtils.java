package com.ixdavo.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Versions are dotted numbers such as "1.2.10", optionally led by "V". A gateway SDK version also
 * carries its build date after an underscore, e.g. "V3.0.5_20230512".
 */
public class VersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Greater than 0 when newVersion is newer than version, 0 when equal, less than 0 when older.
     * Parts are compared as numbers: "1.2.10" is newer than "1.2.9".
     */
    public static int compareVersion(String version, String newVersion) {
        int[] current = parseVersion(version);
        int[] latest = parseVersion(newVersion);
        int len = Math.max(current.length, latest.length);
        for (int i = 0; i < len; i++) {
            int c = i < current.length ? current[i] : 0;
            int l = i < latest.length ? latest[i] : 0;
            if (c != l) {
                return l > c ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Compares the build dates (the digits after the last underscore) of two versions: less than
     * 0 when version's date is earlier than other's, 0 when equal or when either has no date.
     * For example ("_20230512", "V3.0.5_20230601") gives less than 0.
     */
    public static int compareVersionDate(String version, String other) {
        long date = parseDate(version);
        long otherDate = parseDate(other);
        if (date < 0 || otherDate < 0) {
            return 0;
        }
        return Long.compare(date, otherDate);
    }

    /**
     * True when the gateway SDK version is below 3.0.5, or unknown.
     */
    public static boolean isLowerSdkVersion3_0_5(String sdkVersion) {
        return isLowerSdkVersion(sdkVersion, "3.0.5");
    }

    /**
     * True when the gateway SDK version is below 3.0.4, or unknown.
     */
    public static boolean isLowerSdkVersion3_0_4(String sdkVersion) {
        return isLowerSdkVersion(sdkVersion, "3.0.4");
    }

    private static boolean isLowerSdkVersion(String sdkVersion, String target) {
        if (TextUtils.isEmpty(sdkVersion)) {
            return true;
        }
        int underscore = sdkVersion.indexOf('_');
        String version = underscore >= 0 ? sdkVersion.substring(0, underscore) : sdkVersion;
        if (TextUtils.isEmpty(version)) {
            return true;
        }
        return compareVersion(version, target) > 0;
    }

    private static int[] parseVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return new int[0];
        }
        String[] parts = version.trim().replaceFirst("^[vV]", "").split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String digits = parts[i].replaceAll("\\D.*$", "");
            numbers[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
        return numbers;
    }

    private static long parseDate(String version) {
        if (TextUtils.isEmpty(version) || version.lastIndexOf('_') < 0) {
            return -1;
        }
        String digits = version.substring(version.lastIndexOf('_') + 1).replaceAll("\\D.*$", "");
        if (digits.isEmpty()) {
            return -1;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
