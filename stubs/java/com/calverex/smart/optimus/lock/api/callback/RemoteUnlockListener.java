/*
 * Stand-in for com.calverex.smart.optimus.lock.api.callback.RemoteUnlockListener of the device-cloud SDK (not served):
 * a lock asking the app to unlock it remotely.
 */
package com.calverex.smart.optimus.lock.api.callback;

public interface RemoteUnlockListener {
    void onReceive(String devId, int second);
}
