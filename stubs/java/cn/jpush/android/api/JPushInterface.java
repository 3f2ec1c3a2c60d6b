/*
 * Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (not served). The push service
 * is not rebuilt: init registers this install, giving it a registration id that is kept in the
 * SDK's preferences; messages pushed to that id arrive as broadcasts to the SDK's receiver
 * (cn.jpush.android.service.PushReceiver), which shows them while push is not stopped.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {
    private static final String PREFS = "cn.jpush.preferences";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this install once; later calls keep its registration id. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, null) == null) {
            byte[] random = new byte[10];
            new SecureRandom().nextBytes(random);
            StringBuilder id = new StringBuilder();
            for (byte b : random) {
                id.append(String.format("%02x", b));
            }
            prefs.edit().putString(KEY_REGISTRATION_ID, id.substring(0, 19)).commit();
            if (debugMode) {
                android.util.Log.d("JPush", "registered: " + id.substring(0, 19));
            }
        }
    }

    /** The registration id, or "" before this install registered. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
