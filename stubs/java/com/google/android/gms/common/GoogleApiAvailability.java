/*
 * Stand-in for com.google.android.gms.common.GoogleApiAvailability of Play services (not usable
 * without Google config here): whether Play services can be used. Play services are not on this
 * machine and cannot be installed, so making them available fails.
 */
package com.google.android.gms.common;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public Task<Void> makeGooglePlayServicesAvailable(Activity activity) {
        return Tasks.forException(new IllegalStateException("Google Play services are not available"));
    }
}
