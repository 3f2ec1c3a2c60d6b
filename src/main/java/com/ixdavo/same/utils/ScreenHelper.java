/*
 * Reports screen-on, screen-off and unlock events to a single listener through a broadcast
 * receiver registered on the application context. Setting a non-null listener registers the
 * receiver once and immediately reports the current screen state. Setting null, or calling
 * release, unregisters it. The receiver reads the outer listener field on each broadcast, so
 * replacing one non-null listener with another needs no re-registration.
 */
package com.ixdavo.same.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.ixdavo.iot.utils.logger.ILogger;

import java.util.HashMap;
import java.util.Map;

public class ScreenHelper {

    private Context mContext;
    private ScreenReceiver mScreenReceiver;
    private OnScreenStateListener mOnScreenStateListener;
    private Map<String,ScreenReceiver> mMap = new HashMap<>();


    public ScreenHelper(Context context) {
        init(context);
    }

    private void init(Context context) {
        // A null context is stored as null, which turns every register and unregister step into a
        // no-op.
        mContext = (context == null || context instanceof Application) ? context : context.getApplicationContext();
    }

    private void registerScreenReceiver() {
        // The mScreenReceiver guard keeps repeated listener changes from registering twice.
        if (mContext == null || mScreenReceiver != null)
            return;

        mScreenReceiver = new ScreenReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);

    }

    private void unregisterScreenReceiver() {
        if (mContext != null && mScreenReceiver != null) {
            mContext.unregisterReceiver(mScreenReceiver);
            // Cleared so that a later non-null listener can register again.
            mScreenReceiver = null;
        }
    }

    public void setOnScreenStateListener(OnScreenStateListener listener) {
        mOnScreenStateListener = listener;

        if (mOnScreenStateListener == null) {
            unregisterScreenReceiver();
            return;
        }

        if (mContext == null)
            return;

        registerScreenReceiver();
        // 判断手机活跃屏幕
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // Reports the current state synchronously, so the listener does not wait for the next
        // broadcast.
        if (powerManager.isScreenOn()) {
            mOnScreenStateListener.onScreenOn();
        } else {
            mOnScreenStateListener.onScreenOff();
        }

    }

    public void release() {
        unregisterScreenReceiver();
    }


    public interface OnScreenStateListener {
        /**
         * screen on, screen has light
         */
        public void onScreenOn();

        /**
         * screen off, screen has no light
         */
        public void onScreenOff();

        /**
         * Unlocked the screen
         */
        public void onUserPresent();
    }

    /**
     * screen Broadcast Receiver
     */
    public class ScreenReceiver extends BroadcastReceiver {

        private static final String TAG = "ScreenReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mOnScreenStateListener != null) {
                ILogger.e(TAG, "onReceive: -->" + intent.getAction());
                // Any other action is ignored.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    mOnScreenStateListener.onScreenOn();
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    mOnScreenStateListener.onScreenOff();
                } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                    mOnScreenStateListener.onUserPresent();
                }
            }
        }
    }


}
