/*
 * Resolves the current process name and locates the foreground activity. getProcessName first asks
 * getProcessNameFromActivityThread, which uses Application.getProcessName on API 28 and above and
 * otherwise calls ActivityThread.currentProcessName by reflection, returning an empty string on
 * any failure. If that result is null or empty, it scans ActivityManager's running processes for
 * this pid. getRunningActivity reads ActivityThread's activity records by reflection.
 */
package com.calverex.security.prompt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SecurityPromptUtil {

    public static String getProcessName(Context context) {
        String processName = getProcessNameFromActivityThread();
        // isEmpty covers both null and the empty string returned on reflection failure.
        if (TextUtils.isEmpty(processName)) {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                        if (processInfo.pid == pid) {
                            // Without a pid match the method falls through and returns the
                            // original null or empty name.
                            return processInfo.processName;
                        }
                    }
                }
            }
        }
        return processName;
    }

    public static String getProcessNameFromActivityThread() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try {
            @SuppressLint("PrivateApi") Class<?> activityThreadClassType = Class.forName("android.app.ActivityThread");
            Method declaredMethod = activityThreadClassType.getDeclaredMethod("currentProcessName");
            return (String) declaredMethod.invoke(null);
        } catch (Throwable ignore) {
            return "";
        }
    }

    /**
     * Returns the activity of the first record, in ArrayMap iteration order, whose paused field is
     * false; callers must expect a RuntimeException, thrown both on any reflection failure and
     * when no record is unpaused.
     */
    public static Activity getRunningActivity() {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field mActivitiesField = activityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            // A null map throws inside the try and is rewrapped like any other reflection failure.
            ArrayMap<Object, Object> activities = (ArrayMap<Object, Object>) mActivitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityClass = activityRecord.getClass();
                Field pausedField = activityClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new RuntimeException("Didn't find the running activity");
    }
}
