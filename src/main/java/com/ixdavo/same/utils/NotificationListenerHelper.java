/*
 * Checks whether this app has notification listener access, opens the system listener settings
 * with REQUEST_CODE, and switches the NotificationService component on or off. Callers start with
 * toSettingNotification and forward the activity result to executeResult. That method sets the
 * component state from whether access was granted.
 */
package com.ixdavo.same.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import com.ixdavo.same.service.NotificationService;

import java.util.Set;

/**
 * NotificationListener辅助类，动态获取使用权限
 */
public class NotificationListenerHelper {

    private static final String TAG = "NotificationListenerHelper";

    /**
     * Only results carrying this code are acted on in executeResult; other codes are ignored.
     */
    public static final int REQUEST_CODE = 8989;

    public static boolean isServiceEnabled(Context context) {
        Set<String> packages = NotificationManagerCompat.getEnabledListenerPackages(context);
        return packages.contains(context.getPackageName());
    }

    public static void toSettingNotification(Activity activity) {
        activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), REQUEST_CODE);
    }

    /**
     * Returns false and changes nothing when access is missing; when access exists it disables the
     * component and returns true.
     */
    public static boolean requestPermission(Activity activity) {
        if (!isServiceEnabled(activity)) {
            return false;
        }
        toggleNotificationListenerService(activity, true);
        return true;
    }

    /**
     * disable=true sets the component DISABLED and false sets it ENABLED; DONT_KILL_APP keeps the
     * app process alive across the change.
     */
    public static void toggleNotificationListenerService(Context context, boolean disable) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context.getApplicationContext(), NotificationService.class),
                disable ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * No access leads to the component being enabled (false passed), and granted access leads to
     * it being disabled (true passed).
     */
    public static void executeResult(int requestCode, Activity activity) {
        if (requestCode == REQUEST_CODE) {
            if (!isServiceEnabled(activity)) {
                toggleNotificationListenerService(activity, false);
            } else {
                toggleNotificationListenerService(activity, true);
            }
        }
    }
}
