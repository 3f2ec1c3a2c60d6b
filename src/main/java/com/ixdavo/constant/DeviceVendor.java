/*
 * Holds the vendor key TUYA, the prefix of DeviceCategoryIconType's Tuya keys.
 */
package com.ixdavo.constant;

public class DeviceVendor {

    /**
     * tuya
     */
    public static final String TUYA = "TUYA";

}
