/*
 * Holds one process-wide screen wake lock so callers can force the screen on and later let it go.
 * The lock is built once, from the application context, when the singleton is first created. It is
 * not reference-counted, so any number of setScreenOn calls is undone by a single setScreenOff.
 */
package com.ixdavo.same.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

public class PowerHelper {
    private static final String TAG = "PowerOnHelper";

    private static PowerHelper instance;
    private Context mContext;
    private PowerManager.WakeLock wLock = null;
    private PowerManager pm = null;

    private PowerHelper(Context context) {
        // Keeps the application context rather than an activity, since the singleton lives as long
        // as the process.
        mContext = context instanceof Application ? context : context.getApplicationContext();
        initManager();
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked creation: only the first caller's context is used, and later arguments are
     * ignored.
     */
    public static PowerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PowerHelper.class) {
                if (instance == null) {
                    instance = new PowerHelper(context);
                }
            }
        }
        return instance;
    }


    public void initManager() {
        pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // These flags light the screen at acquire time and keep it lit briefly after release.
        wLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "ScreenOn");
        if (wLock != null) {
            // With reference counting off, the isHeld checks below make setScreenOn and
            // setScreenOff idempotent.
            wLock.setReferenceCounted(false);
        }
    }

    public void setScreenOn() {
        if (wLock != null && !wLock.isHeld()) {
            // Acquired with no timeout, so the screen stays on until setScreenOff.
            wLock.acquire();
        }
    }

    public void setScreenOff() {
        if (wLock != null && wLock.isHeld()) {
            wLock.release();
        }
    }
}
