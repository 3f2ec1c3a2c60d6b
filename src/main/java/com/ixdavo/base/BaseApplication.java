/*
 * Application base class that stores itself in a static field during onCreate so that getInstance
 * can reach it from anywhere. It installs MultiDex while the base context is attached and caches a
 * context that callers can read or replace.
 */
package com.ixdavo.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

public class BaseApplication extends Application {
    /**
     * Set in onCreate; until then getInstance throws.
     */
    protected static Application instance;

    /**
     * Shared static flags for logging and background state; no code here reads or writes them.
     */
    public static boolean isSaveLog;
    public static boolean isLogDebug;
    public static boolean isSaveHttpLog;
    public static boolean isAppBackground;

    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, so MultiDex is set up before onCreate.
        MultiDex.install(base);
    }

    /**
     * Throws NullPointerException if called before onCreate has stored the instance.
     */
    public static BaseApplication getInstance() {
        if (instance == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return (BaseApplication) instance;
    }

    //替代getApplicationContext()
    public Context getContext(){
        // Falls back to the application context the first time it is asked, unless setContext
        // supplied one earlier.
        if (mContext == null){
            mContext = getApplicationContext();
        }
        return mContext;
    }

    /**
     * Replaces the value that getContext returns; passing null makes the next getContext fall back
     * to the application context again.
     */
    public void setContext(Context mContext){
        this.mContext = mContext;
    }

}
