/*
 * Stand-in for com.calverex.smart.home.sdk.api.IActivator of the device-cloud SDK (not served):
 * makes the Bluetooth and dual-mode activators.
 */
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.sdk.api.IBleActivator;
import com.calverex.smart.sdk.api.IMultiModeActivator;

public interface IActivator {
    IBleActivator newBleActivator();

    IMultiModeActivator newMultiModeActivator();
}
