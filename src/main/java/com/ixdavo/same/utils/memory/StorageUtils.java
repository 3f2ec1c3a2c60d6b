/*
 * Reports total, free and used space of the device's shared storage, as byte counts in a
 * StorageBean or as readable strings. getStorageInfo uses StorageStatsManager on Android O and
 * later, keyed by the UUID of the volume holding the external storage directory. On older
 * versions, or if any step throws, it falls back to StatFs block counts for that same directory.
 * StatFs helpers also cover the data directory and arbitrary paths, and StorageBean formats bytes
 * like the memory bean.
 */
package com.ixdavo.same.utils.memory;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

@SuppressWarnings("unused")
public class StorageUtils {

    private static final String TAG = StorageUtils.class.getSimpleName();

    public static String getTotalStorage(Context context) {
        StorageBean storage = getStorageInfo(context);

        return storage.convertToString(storage.getTotalBytes());
    }

    public static String getFreeStorage(Context context) {
        StorageBean storage = getStorageInfo(context);

        return storage.convertToString(storage.getFreeBytes());
    }

    public static String getUsedStorage(Context context) {
        StorageBean storage = getStorageInfo(context);

        return storage.convertToString(storage.getUsedBytes());
    }

    public static StorageBean getStorageInfo(Context context) {

        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // use on android api version greater than or equals O
                StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);

                // Any exception from this lookup or the stats calls is caught below, sending
                // control to the StatFs fallback.
                UUID uuid = storageManager.getUuidForPath(Environment.getExternalStorageDirectory());

                long totalStorage = storageStatsManager.getTotalBytes(uuid);
                long freeStorage = storageStatsManager.getFreeBytes(uuid);
                long usedStorage = totalStorage - freeStorage;

                return new StorageBean(totalStorage, freeStorage, usedStorage);
            }
        } catch (Exception e) {
            // The exception is printed and swallowed so the method still returns a result.
            e.printStackTrace();
        }

        // Reached before Android O or after a caught failure.
        return getExternalStorage();
    }

    public static StatFs getInternalStatFs() {
        return getStatFs(Environment.getDataDirectory());
    }

    public static StatFs getExternalStatFs() {
        return getStatFs(Environment.getExternalStorageDirectory());
    }

    /**
     * Returns null for a null or nonexistent path instead of building a StatFs, so callers must
     * handle null.
     */
    public static StatFs getStatFs(File path) {
        StatFs statFs = null;

        if (path != null && path.exists()) {
            statFs = new StatFs(path.getPath());
        }

        return statFs;
    }

    public static StorageBean getInternalStorage() {
        return getStorageFromStatFs(getInternalStatFs());
    }

    public static StorageBean getExternalStorage() {
        return getStorageFromStatFs(getExternalStatFs());
    }

    /**
     * Goes through getStatFs, so a missing path yields an all-zero bean rather than an exception.
     */
    public static StorageBean getStorageFromStatFs(File path) {
        return getStorageFromStatFs(getStatFs(path));
    }

    public static StorageBean getStorageFromStatFs(StatFs statFs) {
        // A missing StatFs yields a bean with all counts zero, which convertToString prints as 0
        // B.
        if (statFs == null) {
            return new StorageBean();
        }

        long blockSize = statFs.getBlockSizeLong();
        long totalBlocks = statFs.getBlockCountLong();
        // Available blocks are those usable by ordinary apps, which can be fewer than all free
        // blocks.
        long freeBlocks = statFs.getAvailableBlocksLong();

        // Bytes are blocks times block size: 1,000,000 blocks of 4096 bytes give 4,096,000,000,
        // shown as 4.10 GB.
        long totalBytes = totalBlocks * blockSize;
        long freeBytes = freeBlocks * blockSize;

        long usedBytes = totalBytes - freeBytes;

        return (new StorageBean(totalBytes, freeBytes, usedBytes));
    }

    /**
     * Same fields and formatting as MemoryUtils.MemoryBean; counts are stored as given and not
     * checked against each other.
     */
    public static class StorageBean {
        private static final String UNITS_B = "B";
        private static final String UNITS_KB = "KB";
        private static final String UNITS_MB = "MB";
        private static final String UNITS_GB = "GB";
        private static final String UNITS_TB = "TB";

        private static final String[] UNITS = {
                UNITS_B,
                UNITS_KB,
                UNITS_MB,
                UNITS_GB,
                UNITS_TB
        };

        private long totalBytes;
        private long freeBytes;
        private long usedBytes;

        /**
         * The default of 1000 gives decimal steps; setRadix changes it for every later conversion
         * on this bean.
         */
        private float radix = 1000;

        public StorageBean() {
        }

        public StorageBean(long totalBytes, long freeBytes, long usedBytes) {
            this.totalBytes = totalBytes;
            this.freeBytes = freeBytes;
            this.usedBytes = usedBytes;
        }

        public float getRadix() {
            return radix;
        }

        public void setRadix(float radix) {
            this.radix = radix;
        }

        public long getTotalBytes() {
            return totalBytes;
        }

        public void setTotalBytes(long totalBytes) {
            this.totalBytes = totalBytes;
        }

        public long getFreeBytes() {
            return freeBytes;
        }

        public void setFreeBytes(long freeBytes) {
            this.freeBytes = freeBytes;
        }

        public long getUsedBytes() {
            return usedBytes;
        }

        public void setUsedBytes(long usedBytes) {
            this.usedBytes = usedBytes;
        }

        public String convertToString(long bytes) {
            String result;

            double size = bytes;
            int i = 0;

            // Zero short-circuits to 0 B; negative counts skip the loop and print as they are, in
            // bytes.
            if (size == 0) {
                return 0 + " " + UNITS[0];
            }

            // With radix 1024, 1,048,576 bytes step to 1024 and then 1, printed as 1.00 MB in the
            // default locale's format.
            while (size >= radix && (i != UNITS.length - 1)) {
                size /= radix;
                i++;
            }

            result = String.format(Locale.getDefault(), "%.2f %s", size, UNITS[i]);

            return result;
        }

        public String convertToString(long bytes, String conversionUnit) {
            return convertToString(bytes, conversionUnit, radix);
        }

        /**
         * The radix parameter shadows the field for this call only, and the two-argument form
         * passes the field. Non-positive counts or unknown units return an empty string.
         */
        public String convertToString(long bytes, String conversionUnit, float radix) {
            String result = "";

            double size = 0;

            if (bytes > 0) {
                for (int i = 0; i < UNITS.length; i++) {
                    if (UNITS[i].equalsIgnoreCase(conversionUnit)) {
                        size = bytes / Math.pow(radix, i);
                        result = String.format(Locale.getDefault(), "%.2f %s", size, conversionUnit);

                        break;
                    }
                }
            }

            return result;
        }


    }
}
