package com.ixdavo.same.bean;

/**
 * Status of a camera in the camera cloud. battryStatus is the battery percent, negative when the
 * camera has no battery.
 */
public class YSDeviceStatus {
    private int battryStatus;

    public int getBattryStatus() {
        return battryStatus;
    }
}
