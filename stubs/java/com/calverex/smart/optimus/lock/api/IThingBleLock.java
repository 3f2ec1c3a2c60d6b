/*
 * Stand-in for com.calverex.smart.optimus.lock.api.IThingBleLock of the device-cloud SDK (not served):
 * a Bluetooth lock.
 */
package com.calverex.smart.optimus.lock.api;

public interface IThingBleLock {
    boolean isOnline();
}
