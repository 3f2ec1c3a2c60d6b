/*
 * Stand-in for com.videogo.util.SDCardUtil of the EZVIZ camera SDK (not served): whether external
 * storage is mounted and how many bytes are free on it.
 */
package com.videogo.util;

import android.os.Environment;
import android.os.StatFs;

public class SDCardUtil {

    public static boolean isSDCardUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes, or 0 when external storage is not mounted. */
    public static long getSDCardRemainSize() {
        if (!isSDCardUseable()) {
            return 0;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBytes();
    }
}
