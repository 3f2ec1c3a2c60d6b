/*
 * Provides one process-wide instance through a nested holder class, created on the first
 * getInstance call; the private constructor prevents others.
 */
package com.ixdavo.same.yatai;

import android.app.Application;

public class YaTaiLockManager {

    private static final String TAG = "YaTaiLockManager";

    private static final class InstanceHolder {
        private static final YaTaiLockManager instance = new YaTaiLockManager();
    }

    public static YaTaiLockManager getInstance() {
        return InstanceHolder.instance;
    }

    private YaTaiLockManager() {
    }

    public void init(Application application) {
    }

}
