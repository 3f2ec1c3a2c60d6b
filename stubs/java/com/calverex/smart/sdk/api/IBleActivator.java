/*
 * Stand-in for com.calverex.smart.sdk.api.IBleActivator of the device-cloud SDK (not served):
 * pairs Bluetooth devices.
 */
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.BleActivatorBean;

public interface IBleActivator {
    void startActivator(BleActivatorBean bean, IBleActivatorListener listener);

    void stopActivator(String uuid);
}
