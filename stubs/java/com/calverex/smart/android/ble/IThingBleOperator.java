/*
 * Stand-in for com.calverex.smart.android.ble.IThingBleOperator of the device-cloud SDK (not served):
 * Bluetooth scanning.
 */
package com.calverex.smart.android.ble;

import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.LeScanSetting;

public interface IThingBleOperator {
    void startLeScan(LeScanSetting setting, BleScanResponse response);

    void stopLeScan();
}
