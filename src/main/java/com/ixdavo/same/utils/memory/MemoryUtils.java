/*
 * Reads the device's RAM figures from ActivityManager and returns them as byte counts or readable
 * strings. getMemoryInfo fills a fresh MemoryInfo. getRAMMemoryInfo derives used memory as total
 * minus available and wraps the three counts in a MemoryBean, whose formatter the string helpers
 * call. Each helper takes its own snapshot, so consecutive calls can report different moments.
 */
package com.ixdavo.same.utils.memory;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Locale;

@SuppressWarnings("unused")
public class MemoryUtils {
    private static final String TAG = MemoryUtils.class.getSimpleName();

    public MemoryUtils() {
    }

    /**
     * Returns a newly allocated MemoryInfo filled at call time; its values do not update
     * afterwards.
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        am.getMemoryInfo(memoryInfo);

        return memoryInfo;
    }

    public static MemoryBean getRAMMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
        long freeMemory = memoryInfo.availMem;
        long totalMemory = memoryInfo.totalMem;
        // Used memory is derived: a total of 8,000,000,000 with 3,000,000,000 available gives
        // 5,000,000,000 used.
        long usedMemory = totalMemory - freeMemory;

        return new MemoryBean(totalMemory, freeMemory, usedMemory);
    }

    public static String getTotalMemoryInfo(Context context) {
        MemoryBean info = getRAMMemoryInfo(context);

        return info.convertToString(info.getTotalBytes());
    }

    public static String getAvailableMemoryInfo(Context context) {
        MemoryBean info = getRAMMemoryInfo(context);

        return info.convertToString(info.getFreeBytes());
    }

    public static String getUsedMemoryInfo(Context context) {
        MemoryBean info = getRAMMemoryInfo(context);

        return info.convertToString(info.getUsedBytes());
    }

    /**
     * Passes through the system's own low-memory flag rather than a threshold computed here.
     */
    public static boolean isLowMemory(Context context) {
        return getMemoryInfo(context).lowMemory;
    }

    /**
     * Counts are stored as given; nothing keeps used equal to total minus free.
     */
    public static class MemoryBean {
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
         * Divisor between adjacent units; setting 1024 changes the math but not the KB and MB
         * labels.
         */
        private float radix = 1000;

        public MemoryBean() {
        }

        public MemoryBean(long totalBytes, long freeBytes, long usedBytes) {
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

            // Zero returns early as 0 B, without the two decimals used elsewhere.
            if (size == 0) {
                return 0 + " " + UNITS[0];
            }

            // Divides until the value is below radix or the unit is TB: 1,500,000 becomes 1500,
            // then 1.5, printed as 1.50 MB.
            while (size >= radix && (i != UNITS.length - 1)) {
                size /= radix;
                i++;
            }

            // The default locale picks the decimal separator, so some devices show 1,50 MB.
            result = String.format(Locale.getDefault(), "%.2f %s", size, UNITS[i]);

            return result;
        }

        public String convertToString(long bytes, String conversionUnit) {
            return convertToString(bytes, conversionUnit, radix);
        }

        /**
         * The unit is matched case-insensitively, and its index in UNITS is the power of radix:
         * 2,000,000 with mb gives 2.00 mb, keeping the caller's spelling. Non-positive counts or
         * unknown units give an empty string.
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
