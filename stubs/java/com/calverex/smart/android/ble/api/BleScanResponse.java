/*
 * Stand-in for com.calverex.smart.android.ble.api.BleScanResponse of the device-cloud SDK (not served):
 * each device a Bluetooth scan finds.
 */
package com.calverex.smart.android.ble.api;

public interface BleScanResponse {
    void onResult(ScanDeviceBean bean);
}
