/*
 * Stand-in for com.calverex.sdk.core.AbstractComponentService of the device-cloud SDK (not
 * served): the base of the SDK's component services, which the SDK starts with the application.
 */
package com.calverex.sdk.core;

import android.app.Application;

public abstract class AbstractComponentService {

    public abstract void init(Application application);

    /** Other components this one needs started first. */
    public abstract void dependencies();
}
