/*
 * Stand-in for com.calverex.smart.sdk.enums.ActivatorModelEnum of the device-cloud SDK (not served):
 * the Wi-Fi pairing modes.
 */
package com.calverex.smart.sdk.enums;

public enum ActivatorModelEnum {
    THING_EZ
}
