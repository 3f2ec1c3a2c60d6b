/*
 * Stand-in for com.tencent.bugly.crashreport.CrashReport of Bugly (served, but it starts uploads to
 * its servers). Nothing is uploaded: initCrashReport records the app's details and puts in a
 * handler that logs each uncaught crash with them before handing it on to the handler that was
 * there before.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static boolean initialised;

    public static class UserStrategy {
        private String appChannel;
        private String appVersion;
        private String appPackageName;

        public UserStrategy(Context context) {
            appPackageName = context.getPackageName();
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        if (initialised || TextUtils.isEmpty(appId)) {
            return;
        }
        initialised = true;
        UserStrategy details = strategy != null ? strategy : new UserStrategy(context);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e(TAG, "crash in " + details.appPackageName + " " + details.appVersion + " (" + details.appChannel
                    + "), app " + appId + ", thread " + thread.getName(), error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
