/*
 * Stand-in for com.calverex.smart.optimus.lock.api.IThingLockManager of the device-cloud SDK (not served):
 * finds the locks of the signed-in user.
 */
package com.calverex.smart.optimus.lock.api;

public interface IThingLockManager {
    IThingWifiLock getWifiLock(String devId);

    IThingBleLock getBleLock(String devId);
}
