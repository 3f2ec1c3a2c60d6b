/*
 * Reads application-level manifest meta-data through PackageManager. The string reader falls back
 * to an empty string and the int reader to 0 when the package lookup fails.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取Application标签的meta-data
 */
public class MetaDataHelper {

    public static String getMetaDataValue(Context context, String name) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null for a missing key, so callers can see null as well as
            // "".
            return ai.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getMetaDataResId(Context context, String name) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key also yields 0, so a missing key looks the same as a failed lookup.
            return ai.metaData.getInt(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
