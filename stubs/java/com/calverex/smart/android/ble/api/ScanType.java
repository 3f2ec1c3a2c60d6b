/*
 * Stand-in for com.calverex.smart.android.ble.api.ScanType of the device-cloud SDK (not served):
 * the kinds of device a Bluetooth scan looks for.
 */
package com.calverex.smart.android.ble.api;

public enum ScanType {
    SINGLE
}
